/*
 * Checks that the generated message classes serialize a request and parse it back equal, nested
 * message included, and that the other descriptor holds a service named MyService.
 */
package ir.zennovik.connector.intr;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import org.junit.jupiter.api.Test;

class DescriptorTest {

  @Test
  void bothDescriptorsLoad() throws Exception {
    MiniAppRequest request = MiniAppRequest.newBuilder()
      .setServiceName("example")
      .setRequestType(RequestType.MESSAGE)
      .setMessage(MiniAppMessage.newBuilder().setTrackCode("7").setType(MiniAppMessageType.UPDATE).setData("<page/>"))
      .build();

    assertEquals(request, MiniAppRequest.parseFrom(request.toByteArray()));
    assertNotNull(HelloWorldProto.getDescriptor().findServiceByName("MyService"));
  }
}

/*
 * Read-only view of a request message that the message and its builder share. The name field is
 * offered as a String and as its raw UTF-8 bytes.
 */
package ir.zennovik.connector.intr;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface HelloRequestOrBuilder extends
    // @@protoc_insertion_point(interface_extends:ir.zennovik.connector.intr.HelloRequest)
    MessageOrBuilder {

  /**
   * <code>string name = 1;</code>
   */
  String getName();
  /**
   * <code>string name = 1;</code>
   */
  ByteString
      getNameBytes();
}

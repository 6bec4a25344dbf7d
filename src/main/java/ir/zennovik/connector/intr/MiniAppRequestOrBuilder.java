/*
 * Read-only view of a mini-app request that the message and its builder share. It covers three
 * string fields, a request type enum and an optional nested message.
 */
package ir.zennovik.connector.intr;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface MiniAppRequestOrBuilder extends
    // @@protoc_insertion_point(interface_extends:ir.zennovik.connector.intr.MiniAppRequest)
    MessageOrBuilder {

  String getChannelName();
  ByteString
      getChannelNameBytes();

  String getServiceName();
  ByteString
      getServiceNameBytes();

  String getToken();
  ByteString
      getTokenBytes();

  int getRequestTypeValue();
  RequestType getRequestType();

  /**
   * Tells an unset nested message from a set one; getMessage returns a default instance in both
   * cases.
   */
  boolean hasMessage();
  MiniAppMessage getMessage();
  MiniAppMessageOrBuilder getMessageOrBuilder();
}

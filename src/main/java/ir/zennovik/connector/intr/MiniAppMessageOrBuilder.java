/*
 * Read-only view of a mini-app message that the message and its builder share. Each string field
 * comes as a String and as raw bytes, and each enum field comes as the enum and as its wire
 * number.
 */
package ir.zennovik.connector.intr;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface MiniAppMessageOrBuilder extends
    // @@protoc_insertion_point(interface_extends:ir.zennovik.connector.intr.MiniAppMessage)
    MessageOrBuilder {

  String getTrackCode();
  ByteString
      getTrackCodeBytes();

  /**
   * The int form keeps numbers that the enum has no constant for.
   */
  int getTypeValue();
  MiniAppMessageType getType();

  int getRequestTypeValue();
  MiniAppRequestType getRequestType();

  String getRequestKey();
  ByteString
      getRequestKeyBytes();

  String getUserKey();
  ByteString
      getUserKeyBytes();

  String getData();
  ByteString
      getDataBytes();

  String getQualifier();
  ByteString
      getQualifierBytes();
}

/*
 * Read-only view of a reply message that the message and its builder share. The message field is
 * offered as a String and as its raw UTF-8 bytes.
 */
package ir.zennovik.connector.intr;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface HelloReplyOrBuilder extends
    // @@protoc_insertion_point(interface_extends:ir.zennovik.connector.intr.HelloReply)
    MessageOrBuilder {

  /**
   * <code>string message = 1;</code>
   */
  String getMessage();
  /**
   * <code>string message = 1;</code>
   */
  ByteString
      getMessageBytes();
}

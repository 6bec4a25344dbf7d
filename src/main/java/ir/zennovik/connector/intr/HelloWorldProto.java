/*
 * Holds the schema of the file that defines the hello request and reply messages. The schema is
 * rebuilt once, when the class loads, from a serialized descriptor. Both message descriptors and
 * their field accessor tables are then taken from it by position. They are kept in package-visible
 * fields for the message classes to read.
 */
package ir.zennovik.connector.intr;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;

public final class HelloWorldProto {
  private HelloWorldProto() {}
  /**
   * Both overloads end here, so a registry of either kind is returned unchanged.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    // The cast picks the Lite overload rather than calling this method again.
    registerAllExtensions(
        (ExtensionRegistryLite) registry);
  }
  /**
   * Assigned only in the static initializer, from the file descriptor's first message type.
   */
  static final Descriptors.Descriptor
    internal_static_ir_zennovik_connector_intr_HelloRequest_descriptor;
  /**
   * Lets reflective get and set calls reach the request's single field.
   */
  static final
    GeneratedMessageV3.FieldAccessorTable
      internal_static_ir_zennovik_connector_intr_HelloRequest_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_ir_zennovik_connector_intr_HelloReply_descriptor;
  static final
    GeneratedMessageV3.FieldAccessorTable
      internal_static_ir_zennovik_connector_intr_HelloReply_fieldAccessorTable;

  /**
   * Returns the descriptor that the assigner callback stored during class initialization.
   */
  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  /**
   * Not final, because it is assigned inside the anonymous callback rather than directly in the
   * initializer.
   */
  private static  Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized descriptor split into string pieces that are joined before parsing; each escape
    // is one raw byte.
    String[] descriptorData = {
      "\n\013hello.proto\022\032ir.zennovik.connector.intr\""
          + "\034\n\014HelloRequest\022\014\n\004name\030\001 \001(\t\"\035\n\nHelloR"
          + "eply\022\017\n\007message\030\001 \001(\t2\322\001\n\tMyService\022^\n\010"
          + "SayHello\022(.ir.zennovik.connector.intr.Hell"
          + "oRequest\032&.ir.zennovik.connector.intr.Hell"
          + "oReply\"\000\022e\n\013StreamHello\022(.ir.zennovik.conn"
          + "ector.intr.HelloRequest\032&.ir.zennovik.conn"
          + "ector.intr.HelloReply\"\000(\0010\001B-\n\030ir.appsa"
          + "n.connector.intrB\017HelloWorldProtoP\001b\006pro"
          + "to3"
    };

    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.    InternalDescriptorAssigner() {
          // Called with the built root; storing it here is what lets getDescriptor serve the
          // lookups that follow.
          public ExtensionRegistry assignDescriptors(
              Descriptors.FileDescriptor root) {
            descriptor = root;
            return null;
          }
        };
    // The dependency array is empty, so the descriptor is built without reference to any other
    // file.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
        }, assigner);
    // Message types come back in declaration order, so index 0 must stay the request and index 1
    // the reply.
    internal_static_ir_zennovik_connector_intr_HelloRequest_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // Each name in the list is matched to the camel-case accessor methods of the message and its
    // builder.
    internal_static_ir_zennovik_connector_intr_HelloRequest_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_ir_zennovik_connector_intr_HelloRequest_descriptor,
        new String[] { "Name", });
    internal_static_ir_zennovik_connector_intr_HelloReply_descriptor =
      getDescriptor().getMessageTypes().get(1);
    internal_static_ir_zennovik_connector_intr_HelloReply_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_ir_zennovik_connector_intr_HelloReply_descriptor,
        new String[] { "Message", });
  }

}

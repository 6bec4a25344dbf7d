/*
 * Holds the protobuf file descriptor for the MiniApp messages and service, with a descriptor and
 * field accessor table for each of its three message types. A static initializer parses serialized
 * descriptor data together with the Any proto dependency, then picks the message types by position
 * and pairs each with its field names. Message classes in the package and the gRPC descriptor
 * suppliers read these through getDescriptor and the package-private fields. No extensions are
 * registered.
 */
package ir.zennovik.connector.intr;

public final class MiniAppServiceProto {
  private MiniAppServiceProto() {}
  /**
   * Empty because no extensions are declared. The ExtensionRegistry overload upcasts and delegates
   * here, so both share this one body.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }
  /**
   * Package-private so the message classes in this package can reach their descriptor and
   * reflection table.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_ir_zennovik_connector_intr_MiniAppMessage_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_ir_zennovik_connector_intr_MiniAppMessage_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_ir_zennovik_connector_intr_MiniAppRequest_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_ir_zennovik_connector_intr_MiniAppRequest_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_ir_zennovik_connector_intr_MiniAppResponse_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_ir_zennovik_connector_intr_MiniAppResponse_fieldAccessorTable;

  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  /**
   * Assigned only in the static initializer, which runs before any caller can reach getDescriptor.
   */
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized descriptor data split over several string literals. The literals are joined and
    // parsed by internalBuildGeneratedFileFrom below.
    String[] descriptorData = {
      "\n\rminiApp.proto\022\032ir.zennovik.connector.i" +
      "ntr\032\031google/protobuf/any.proto\"\354\001\n\016MiniA" +
      "ppMessage\022\021\n\ttrackCode\030\001 \001(\t\022<\n\004type\030\002 \001" +
      "(\0162..ir.zennovik.connector.intr.MiniAppM" +
      "essageType\022C\n\013requestType\030\003 \001(\0162..ir.zen" +
      "novik.connector.intr.MiniAppRequestType\022" +
      "\022\n\nrequestKey\030\004 \001(\t\022\017\n\007userKey\030\005 \001(\t\022\014\n\004" +
      "data\030\006 \001(\t\022\021\n\tqualifier\030\007 \001(\t\"\304\001\n\016MiniAp" +
      "pRequest\022\023\n\013channelName\030\001 \001(\t\022\023\n\013service" +
      "Name\030\002 \001(\t\022\r\n\005token\030\005 \001(\t\022<\n\013requestType" +
      "\030\003 \001(\0162\'.ir.zennovik.connector.intr.Requ" +
      "estType\022;\n\007message\030\004 \001(\0132*.ir.zennovik.c" +
      "onnector.intr.MiniAppMessage\"\266\001\n\017MiniApp" +
      "Response\022\023\n\013channelName\030\001 \001(\t\022\023\n\013service" +
      "Name\030\002 \001(\t\022<\n\013requestType\030\003 \001(\0162\'.ir.zen" +
      "novik.connector.intr.RequestType\022;\n\007mess" +
      "age\030\004 \001(\0132*.ir.zennovik.connector.intr.M" +
      "iniAppMessage*9\n\013RequestType\022\013\n\007CONNECT\020" +
      "\000\022\013\n\007MESSAGE\020\001\022\020\n\014HEALTH_CHECK\020\002**\n\022Mini" +
      "AppMessageType\022\010\n\004VIEW\020\000\022\n\n\006UPDATE\020\001*=\n\022" +
      "MiniAppRequestType\022\023\n\017REQUEST_COMMAND\020\000\022" +
      "\022\n\016REQUEST_UPDATE\020\0012\200\001\n\016MiniAppService\022n" +
      "\n\rStreamConnect\022*.ir.zennovik.connector." +
      "intr.MiniAppRequest\032+.ir.zennovik.connec" +
      "tor.intr.MiniAppResponse\"\000(\0010\001B3\n\032ir.zen" +
      "novik.connector.intrB\023MiniAppServiceProt" +
      "oP\001b\006proto3"
    };
    // The dependency array lists the files this descriptor imports. Parsing needs them already
    // built, so Any's descriptor is passed in here.
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          com.google.protobuf.AnyProto.getDescriptor(),
        });
    // Positions 0, 1 and 2 follow the order in which messages appear in the descriptor data.
    // Reordering them here would attach the wrong descriptor to a message class.
    internal_static_ir_zennovik_connector_intr_MiniAppMessage_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // FieldAccessorTable pairs these names with the descriptor's fields by position and uses them
    // to find the message's accessor methods. Their order must match the fields' order in the
    // descriptor.
    internal_static_ir_zennovik_connector_intr_MiniAppMessage_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_ir_zennovik_connector_intr_MiniAppMessage_descriptor,
        new String[] { "TrackCode", "Type", "RequestType", "RequestKey", "UserKey", "Data", "Qualifier", });
    internal_static_ir_zennovik_connector_intr_MiniAppRequest_descriptor =
      getDescriptor().getMessageTypes().get(1);
    internal_static_ir_zennovik_connector_intr_MiniAppRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_ir_zennovik_connector_intr_MiniAppRequest_descriptor,
        new String[] { "ChannelName", "ServiceName", "Token", "RequestType", "Message", });
    internal_static_ir_zennovik_connector_intr_MiniAppResponse_descriptor =
      getDescriptor().getMessageTypes().get(2);
    internal_static_ir_zennovik_connector_intr_MiniAppResponse_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_ir_zennovik_connector_intr_MiniAppResponse_descriptor,
        new String[] { "ChannelName", "ServiceName", "RequestType", "Message", });
    // Touches Any's descriptor so its class is initialized along with this one. The result is
    // unused.
    com.google.protobuf.AnyProto.getDescriptor();
  }

  // @@protoc_insertion_point(outer_class_scope)
}

package ir.zennovik.connector.intr;

public final class MiniAppServiceProto {
  private MiniAppServiceProto() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }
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
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    String[] descriptorData = {
      "\n\rminiApp.proto\022\030ir.zennovik.connector.int" +
      "r\032\031google/protobuf/any.proto\"\350\001\n\016MiniApp" +
      "Message\022\021\n\ttrackCode\030\001 \001(\t\022:\n\004type\030\002 \001(\016" +
      "2,.ir.zennovik.connector.intr.MiniAppMessa" +
      "geType\022A\n\013requestType\030\003 \001(\0162,.ir.zennovik." +
      "connector.intr.MiniAppRequestType\022\022\n\nreq" +
      "uestKey\030\004 \001(\t\022\017\n\007userKey\030\005 \001(\t\022\014\n\004data\030\006" +
      " \001(\t\022\021\n\tqualifier\030\007 \001(\t\"\300\001\n\016MiniAppReque" +
      "st\022\023\n\013channelName\030\001 \001(\t\022\023\n\013serviceName\030\002" +
      " \001(\t\022\r\n\005token\030\005 \001(\t\022:\n\013requestType\030\003 \001(\016" +
      "2%.ir.zennovik.connector.intr.RequestType" +
      "\0229\n\007message\030\004 \001(\0132(.ir.zennovik.connect" +
      "or.intr.MiniAppMessage\"\262\001\n\017MiniAppRespon" +
      "se\022\023\n\013channelName\030\001 \001(\t\022\023\n\013serviceName\030\002" +
      " \001(\t\022:\n\013requestType\030\003 \001(\0162%.ir.zennovik.con" +
      "nector.intr.RequestType\0229\n\007message\030\004" +
      " \001(\0132(.ir.zennovik.connector.intr.MiniAppM" +
      "essage*9\n\013RequestType\022\013\n\007CONNECT\020\000\022\013\n\007ME" +
      "SSAGE\020\001\022\020\n\014HEALTH_CHECK\020\002**\n\022MiniAppMess" +
      "ageType\022\010\n\004VIEW\020\000\022\n\n\006UPDATE\020\001*=\n\022MiniApp" +
      "RequestType\022\023\n\017REQUEST_COMMAND\020\000\022\022\n\016REQUE" +
      "ST_UPDATE\020\0012|\n\016MiniAppService\022j\n\rStreamC" +
      "onnect\022(.ir.zennovik.connector.intr.MiniAp" +
      "pRequest\032).ir.zennovik.connector.intr.Mini" +
      "AppResponse\"\000(\0010\001B1\n\030ir.zennovik.connector" +
      ".intrB\023MiniAppServiceProtoP\001b\006proto3"
    };
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          com.google.protobuf.AnyProto.getDescriptor(),
        });
    internal_static_ir_zennovik_connector_intr_MiniAppMessage_descriptor =
      getDescriptor().getMessageTypes().get(0);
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
    com.google.protobuf.AnyProto.getDescriptor();
  }

  // @@protoc_insertion_point(outer_class_scope)
}

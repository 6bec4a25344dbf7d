/*
 * Defines the gRPC binding for a service with one bidirectional-streaming method, StreamConnect,
 * which carries MiniAppRequest messages in and MiniAppResponse messages out. The method and
 * service descriptors are built lazily once and cached in volatile fields shared by clients and
 * servers. Clients get async, blocking or future stubs over a Channel. Servers subclass
 * MiniAppServiceImplBase, whose bindService routes incoming calls through MethodHandlers, by a
 * numeric method id, to streamConnect. The descriptor suppliers tie these descriptors back to
 * MiniAppServiceProto's file descriptor, so the service and method can be looked up by name.
 */
package ir.zennovik.connector.intr;

public final class MiniAppServiceGrpc {

  private MiniAppServiceGrpc() {}

  /**
   * Joined with a method name to form the wire name, e.g.
   * "ir.zennovik.connector.intr.MiniAppService/StreamConnect".
   */
  public static final java.lang.String SERVICE_NAME = "ir.zennovik.connector.intr.MiniAppService";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<ir.zennovik.connector.intr.MiniAppRequest,
      ir.zennovik.connector.intr.MiniAppResponse> getStreamConnectMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "StreamConnect",
      requestType = ir.zennovik.connector.intr.MiniAppRequest.class,
      responseType = ir.zennovik.connector.intr.MiniAppResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.BIDI_STREAMING)
  public static io.grpc.MethodDescriptor<ir.zennovik.connector.intr.MiniAppRequest,
      ir.zennovik.connector.intr.MiniAppResponse> getStreamConnectMethod() {
    // Double-checked locking: the volatile field is read once into a local, and it is checked
    // again under the class lock so racing threads build only one descriptor. Volatile makes the
    // fully built descriptor visible to other threads.
    io.grpc.MethodDescriptor<ir.zennovik.connector.intr.MiniAppRequest, ir.zennovik.connector.intr.MiniAppResponse> getStreamConnectMethod;
    if ((getStreamConnectMethod = MiniAppServiceGrpc.getStreamConnectMethod) == null) {
      synchronized (MiniAppServiceGrpc.class) {
        if ((getStreamConnectMethod = MiniAppServiceGrpc.getStreamConnectMethod) == null) {
          // The marshallers use the default message instances to parse and serialize protobuf
          // bytes. The schema supplier resolves the proto method descriptor by the name
          // "StreamConnect" only when it is asked for.
          MiniAppServiceGrpc.getStreamConnectMethod = getStreamConnectMethod =
              io.grpc.MethodDescriptor.<ir.zennovik.connector.intr.MiniAppRequest, ir.zennovik.connector.intr.MiniAppResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.BIDI_STREAMING)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "StreamConnect"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  ir.zennovik.connector.intr.MiniAppRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  ir.zennovik.connector.intr.MiniAppResponse.getDefaultInstance()))
              .setSchemaDescriptor(new MiniAppServiceMethodDescriptorSupplier("StreamConnect"))
              .build();
        }
      }
    }
    return getStreamConnectMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static MiniAppServiceStub newStub(io.grpc.Channel channel) {
    // AbstractStub calls this factory to create the stub with default call options. It calls it
    // again whenever a with* method derives a stub with changed options.
    io.grpc.stub.AbstractStub.StubFactory<MiniAppServiceStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<MiniAppServiceStub>() {
        @java.lang.Override
        public MiniAppServiceStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new MiniAppServiceStub(channel, callOptions);
        }
      };
    return MiniAppServiceStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static MiniAppServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<MiniAppServiceBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<MiniAppServiceBlockingStub>() {
        @java.lang.Override
        public MiniAppServiceBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new MiniAppServiceBlockingStub(channel, callOptions);
        }
      };
    return MiniAppServiceBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static MiniAppServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<MiniAppServiceFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<MiniAppServiceFutureStub>() {
        @java.lang.Override
        public MiniAppServiceFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new MiniAppServiceFutureStub(channel, callOptions);
        }
      };
    return MiniAppServiceFutureStub.newStub(factory, channel);
  }

  /**
   * Servers extend this and override streamConnect. The returned observer receives the client's
   * requests, and responseObserver sends responses back.
   */
  public static abstract class MiniAppServiceImplBase implements io.grpc.BindableService {

    public io.grpc.stub.StreamObserver<ir.zennovik.connector.intr.MiniAppRequest> streamConnect(
        io.grpc.stub.StreamObserver<ir.zennovik.connector.intr.MiniAppResponse> responseObserver) {
      // With no override, the call ends with an UNIMPLEMENTED status instead of running any
      // service logic.
      return io.grpc.stub.ServerCalls.asyncUnimplementedStreamingCall(getStreamConnectMethod(), responseObserver);
    }

    /**
     * Final so every server registers exactly the one method, wired to MethodHandlers with
     * METHODID_STREAM_CONNECT. An override of streamConnect is therefore reached through
     * MethodHandlers.invoke.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getStreamConnectMethod(),
            io.grpc.stub.ServerCalls.asyncBidiStreamingCall(
              new MethodHandlers<
                ir.zennovik.connector.intr.MiniAppRequest,
                ir.zennovik.connector.intr.MiniAppResponse>(
                  this, METHODID_STREAM_CONNECT)))
          .build();
    }
  }

  public static final class MiniAppServiceStub extends io.grpc.stub.AbstractAsyncStub<MiniAppServiceStub> {
    private MiniAppServiceStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Used by AbstractStub to copy this stub with new channel or call options while keeping its
     * concrete type.
     */
    @java.lang.Override
    protected MiniAppServiceStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new MiniAppServiceStub(channel, callOptions);
    }

    /**
     * Each call opens a new ClientCall on the channel. Requests go into the returned observer,
     * while responses, errors and completion arrive at responseObserver.
     */
    public io.grpc.stub.StreamObserver<ir.zennovik.connector.intr.MiniAppRequest> streamConnect(
        io.grpc.stub.StreamObserver<ir.zennovik.connector.intr.MiniAppResponse> responseObserver) {
      return io.grpc.stub.ClientCalls.asyncBidiStreamingCall(
          getChannel().newCall(getStreamConnectMethod(), getCallOptions()), responseObserver);
    }
  }

  /**
   * Exposes no call methods, because the service's only method is bidirectional streaming, which
   * this stub style does not carry.
   */
  public static final class MiniAppServiceBlockingStub extends io.grpc.stub.AbstractBlockingStub<MiniAppServiceBlockingStub> {
    private MiniAppServiceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected MiniAppServiceBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new MiniAppServiceBlockingStub(channel, callOptions);
    }
  }

  /**
   * Like the blocking stub, it has no call methods: the only method streams in both directions,
   * and future stubs serve unary calls.
   */
  public static final class MiniAppServiceFutureStub extends io.grpc.stub.AbstractFutureStub<MiniAppServiceFutureStub> {
    private MiniAppServiceFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected MiniAppServiceFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new MiniAppServiceFutureStub(channel, callOptions);
    }
  }

  /**
   * Switch key in MethodHandlers, and it must match the id passed in bindService. A second method
   * would need its own distinct value.
   */
  private static final int METHODID_STREAM_CONNECT = 0;

  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    private final MiniAppServiceImplBase serviceImpl;
    private final int methodId;

    MethodHandlers(MiniAppServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    /**
     * Unary and server-streaming shape: no method of this kind exists, so every id ends in
     * AssertionError.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // The unchecked casts hold because bindService pairs this id only with the
      // MiniAppRequest/MiniAppResponse descriptor. An unknown id is a wiring error and throws
      // AssertionError.
      switch (methodId) {
        case METHODID_STREAM_CONNECT:
          return (io.grpc.stub.StreamObserver<Req>) serviceImpl.streamConnect(
              (io.grpc.stub.StreamObserver<ir.zennovik.connector.intr.MiniAppResponse>) responseObserver);
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Gives the file descriptor from MiniAppServiceProto and finds the service in it by the name
   * "MiniAppService", which must match the service declared there.
   */
  private static abstract class MiniAppServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoFileDescriptorSupplier, io.grpc.protobuf.ProtoServiceDescriptorSupplier {
    MiniAppServiceBaseDescriptorSupplier() {}

    @java.lang.Override
    public com.google.protobuf.Descriptors.FileDescriptor getFileDescriptor() {
      return ir.zennovik.connector.intr.MiniAppServiceProto.getDescriptor();
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.ServiceDescriptor getServiceDescriptor() {
      return getFileDescriptor().findServiceByName("MiniAppService");
    }
  }

  private static final class MiniAppServiceFileDescriptorSupplier
      extends MiniAppServiceBaseDescriptorSupplier {
    MiniAppServiceFileDescriptorSupplier() {}
  }

  /**
   * Stores only the method name and resolves the proto method descriptor from the service
   * descriptor on each request.
   */
  private static final class MiniAppServiceMethodDescriptorSupplier
      extends MiniAppServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoMethodDescriptorSupplier {
    private final java.lang.String methodName;

    MiniAppServiceMethodDescriptorSupplier(java.lang.String methodName) {
      this.methodName = methodName;
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.MethodDescriptor getMethodDescriptor() {
      return getServiceDescriptor().findMethodByName(methodName);
    }
  }

  /**
   * Cached service descriptor, built on first use with the same double-checked locking as the
   * method descriptor.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (MiniAppServiceGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          // Adds the same cached StreamConnect descriptor the stubs and bindService use, so every
          // path shares one instance.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .setSchemaDescriptor(new MiniAppServiceFileDescriptorSupplier())
              .addMethod(getStreamConnectMethod())
              .build();
        }
      }
    }
    return result;
  }
}

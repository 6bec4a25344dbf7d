/*
 * Stand-in for the Zennovik core server, which can't be had here. It is not the core: a small gRPC
 * server on localhost that serves MiniAppService.StreamConnect, so that the SDK's CoreHelper and the
 * example mini-app can be run and tested. It answers CONNECT and HEALTH_CHECK, prints what the
 * services send back, and sends one MESSAGE for each line read from standard input.
 */
package ir.zennovik.stubs;

import io.grpc.Server;
import io.grpc.netty.shaded.io.grpc.netty.NettyServerBuilder;
import io.grpc.stub.StreamObserver;

import ir.zennovik.connector.intr.MiniAppMessage;
import ir.zennovik.connector.intr.MiniAppRequest;
import ir.zennovik.connector.intr.MiniAppRequestType;
import ir.zennovik.connector.intr.MiniAppResponse;
import ir.zennovik.connector.intr.MiniAppServiceGrpc;
import ir.zennovik.connector.intr.RequestType;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class StandInCore extends MiniAppServiceGrpc.MiniAppServiceImplBase {

  public static final String USAGE = "usage: SERVICE COMMAND|UPDATE REQUEST_KEY USER_KEY DATA [QUALIFIER_JSON]";

  private final Map<String, StreamObserver<MiniAppResponse>> services = new ConcurrentHashMap<>();
  private final AtomicInteger trackCodes = new AtomicInteger();
  private final PrintStream out;
  private Server server;

  public StandInCore(PrintStream out) {
    this.out = out;
  }

  public void start(int port) throws IOException {
    this.server = NettyServerBuilder.forAddress(new InetSocketAddress("localhost", port)).addService(this).build().start();
    out.println("stand-in core listening on localhost:" + port);
  }

  public void stop() throws InterruptedException {
    server.shutdownNow().awaitTermination(10, TimeUnit.SECONDS);
  }

  /** Ends a service's stream normally, as a core that closes it does. */
  public void close(String serviceName) {
    StreamObserver<MiniAppResponse> observer = services.remove(serviceName);
    synchronized (observer) {
      observer.onCompleted();
    }
  }

  @Override
  public StreamObserver<MiniAppRequest> streamConnect(final StreamObserver<MiniAppResponse> responseObserver) {
    return new StreamObserver<MiniAppRequest>() {
      @Override
      public void onNext(MiniAppRequest request) {
        String serviceName = request.getServiceName();
        switch (request.getRequestType()) {
        case CONNECT:
          services.put(serviceName, responseObserver);
          out.println("connected: service " + serviceName + ", token " + request.getToken());
          send(responseObserver, MiniAppResponse.newBuilder().setServiceName(serviceName).setRequestType(RequestType.CONNECT).build());
          break;
        case HEALTH_CHECK:
          out.println("health check: service " + serviceName);
          send(responseObserver, MiniAppResponse.newBuilder().setServiceName(serviceName).setRequestType(RequestType.HEALTH_CHECK).build());
          break;
        case MESSAGE:
          MiniAppMessage message = request.getMessage();
          out.println("message from " + serviceName + ": trackCode " + message.getTrackCode() + ", " + message.getType() + ", " + message.getData());
          break;
        default:
          break;
        }
      }

      @Override
      public void onError(Throwable throwable) {
        services.values().remove(responseObserver);
      }

      @Override
      public void onCompleted() {
        services.values().remove(responseObserver);
        responseObserver.onCompleted();
      }
    };
  }

  /** Sends one MESSAGE for a line: SERVICE COMMAND|UPDATE REQUEST_KEY USER_KEY DATA [QUALIFIER_JSON]. */
  public void sendLine(String line) {
    String[] parts = line.trim().split("\\s+", 6);
    if (parts.length < 5 || !(parts[1].equals("COMMAND") || parts[1].equals("UPDATE"))) {
      out.println(USAGE);
      return;
    }
    StreamObserver<MiniAppResponse> observer = services.get(parts[0]);
    if (observer == null) {
      out.println("no connected service: " + parts[0]);
      return;
    }
    String trackCode = String.valueOf(trackCodes.incrementAndGet());
    MiniAppMessage message = MiniAppMessage.newBuilder()
      .setTrackCode(trackCode)
      .setRequestType(MiniAppRequestType.valueOf("REQUEST_" + parts[1]))
      .setRequestKey(parts[2])
      .setUserKey(parts[3])
      .setData(parts[4])
      .setQualifier(parts.length > 5 ? parts[5] : "")
      .build();
    send(observer, MiniAppResponse.newBuilder().setServiceName(parts[0]).setRequestType(RequestType.MESSAGE).setMessage(message).build());
    out.println("sent trackCode " + trackCode + " to " + parts[0]);
  }

  private static void send(StreamObserver<MiniAppResponse> observer, MiniAppResponse response) {
    synchronized (observer) {
      observer.onNext(response);
    }
  }

  public static void main(String[] args) throws Exception {
    StandInCore core = new StandInCore(System.out);
    core.start(args.length > 0 ? Integer.parseInt(args[0]) : 50051);
    System.out.println(USAGE);
    BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
    for (String line = in.readLine(); line != null; line = in.readLine()) {
      if (!line.trim().isEmpty()) {
        core.sendLine(line);
      }
    }
    core.server.awaitTermination();
  }
}

/*
 * Connects named services to a server over one gRPC channel, giving each service its own two-way
 * stream and answering server messages through a caller-supplied handler. connectService starts a
 * repeating health-check timer, opens the stream with a CONNECT request that carries the token,
 * then parks the calling thread. Stream responses either change the service's state in serviceMap
 * or are turned into an InteractionRequest for the handler, whose InteractionResponse goes back as
 * a MESSAGE request. The timer thread and gRPC's callback thread share serviceMap and each stream,
 * and they write to a stream only while holding its lock.
 */
package ir.zennovik.sdk.wfp.connection;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import io.grpc.ManagedChannel;
import io.grpc.ManagedChannelBuilder;
import io.grpc.stub.StreamObserver;

import ir.zennovik.connector.intr.MiniAppMessage;
import ir.zennovik.connector.intr.MiniAppMessageType;
import ir.zennovik.connector.intr.MiniAppRequest;
import ir.zennovik.connector.intr.MiniAppResponse;
import ir.zennovik.connector.intr.MiniAppServiceGrpc;
import ir.zennovik.connector.intr.RequestType;
import ir.zennovik.sdk.wfp.model.InteractionRequest;
import ir.zennovik.sdk.wfp.model.InteractionRequestType;
import ir.zennovik.sdk.wfp.model.InteractionResponse;
import ir.zennovik.sdk.wfp.model.ServiceConnectionState;
import ir.zennovik.sdk.wfp.model.ServiceSession;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CoreHelper {

  private final static Logger LOGGER = LoggerFactory.getLogger(CoreHelper.class);
  private String token;
  private MiniAppServiceGrpc.MiniAppServiceStub miniAppServiceStub;
  /**
   * Keyed by service name; each session holds the outgoing stream in an AtomicReference plus the
   * connection state, and re-registering replaces the entry.
   */
  private HashMap<String, ServiceSession> serviceMap;
  private Gson gson;
  private ManagedChannel channel;

  private static final String CORE_CHANNEL_NAME = "miniApp";

  /**
   * The channel and stub are built here, before any service is connected, and every service
   * registered later shares them.
   */
  public CoreHelper(String host, int port, String token) {
    this.token = token;
    this.serviceMap = new HashMap<>();
    this.gson = new Gson();

    initialConnection(host, port);
  }

  private void initialConnection(String host, int port) {
    // port 443 uses the default (TLS) transport, any other port is plaintext
    if (port == 443) {
      this.channel = ManagedChannelBuilder.forTarget(host + ":" + port)
        .build();
    }
    else {
      this.channel = ManagedChannelBuilder.forTarget(host + ":" + port).usePlaintext().build();
    }

    this.miniAppServiceStub = MiniAppServiceGrpc.newStub(channel);
  }

  public void connectService(String serviceName, CoreHandlerSync handler) {
    CountDownLatch countDownLatch = new CountDownLatch(1);

    // The timer is created first, but its first run comes 5 s later, after registerService below
    // has put the session into serviceMap.
    registerHealthCheck(serviceName, handler);

    registerService(serviceName, handler);

    // the latch is never counted down, so this blocks the calling thread
    try {
      countDownLatch.await();
    }
    catch (InterruptedException e) {
      e.printStackTrace();
    }
  }

  private void registerService(String serviceName, CoreHandlerSync handler) {
    // Response callbacks run on a gRPC thread and look up the session by name each time, so they
    // act on whichever session is current in serviceMap.
    final StreamObserver<MiniAppRequest> observer = this.miniAppServiceStub.streamConnect(new StreamObserver<MiniAppResponse>() {
      @Override
      public void onNext(MiniAppResponse miniAppResponse) {
        switch (miniAppResponse.getRequestType()) {
        case CONNECT:
          serviceMap.get(serviceName).setConnectionState(ServiceConnectionState.CONNECTED);
          LOGGER.trace("connection established!, service: " + serviceName);
          System.out.println("connection established!, service: " + serviceName);

          break;
        case MESSAGE:
          handleMessage(serviceName, miniAppResponse.getMessage(), handler);
          break;
        case HEALTH_CHECK:
          LOGGER.trace("health check response, service: " + serviceName);
          break;
        default:
          break;
        }
      }

      @Override
      public void onError(Throwable throwable) {
        serviceMap.get(serviceName).setConnectionState(ServiceConnectionState.DISCONNECTED);

        LOGGER.error("connection error", throwable);
        System.out.println("connection error");
      }

      @Override
      public void onCompleted() {
        serviceMap.get(serviceName).setConnectionState(ServiceConnectionState.DISCONNECTED);

        LOGGER.error("connection closed by server");
        System.out.println("connection closed by server");
      }
    });

    final AtomicReference<StreamObserver<MiniAppRequest>> atomicObserver = new AtomicReference<>(observer);

    final MiniAppRequest connectRequest = MiniAppRequest.newBuilder()
      .setChannelName(CoreHelper.CORE_CHANNEL_NAME)
      .setServiceName(serviceName)
      .setToken(this.token)
      .setRequestType(RequestType.CONNECT)
      .build();
    // A session starts as CONNECTING and only a CONNECT response from the server moves it to
    // CONNECTED.
    final ServiceSession serviceSession = new ServiceSession(atomicObserver, ServiceConnectionState.CONNECTING);

    // Only this request carries the token; health checks and replies identify themselves by
    // channel and service name alone.
    atomicObserver.get().onNext(connectRequest);
    // Putting the session replaces any older session for the same name, so later health checks and
    // replies use this new stream.
    this.serviceMap.put(serviceName, serviceSession);
  }

  private void registerHealthCheck(String serviceName, CoreHandlerSync handler) {
    final Timer healthCheckTimer = new Timer("healthCheckTimer", true);
    TimerTask timerTask = new TimerTask() {
      @Override
      public void run() {
        // When the state is DISCONNECTED or isConnectingTakesTooLong is true, a new stream is
        // opened and stored first, so the health check below goes out on the new stream.
        if (serviceMap.get(serviceName).getConnectionState() == ServiceConnectionState.DISCONNECTED
          || serviceMap.get(serviceName).isConnectingTakesTooLong()) {
          LOGGER.trace("Trying to re register to server");
          System.out.println("Trying to re register to server");
          registerService(serviceName, handler);
        }

        final MiniAppRequest healthCheckRequest = MiniAppRequest.newBuilder()
          .setChannelName(CoreHelper.CORE_CHANNEL_NAME)
          .setServiceName(serviceName)
          .setRequestType(RequestType.HEALTH_CHECK)
          .build();
        final StreamObserver<MiniAppRequest> observer = serviceMap.get(serviceName).getObserver().get();
        // replies to messages are sent on gRPC's thread: one call at a time on the stream
        synchronized (observer) {
          observer.onNext(healthCheckRequest);
        }
        // getState(false) only reads the channel state and does not trigger a connection attempt.
        LOGGER.trace("HealthCheck requested!, state: " + channel.getState(false));
        System.out.println("HealthCheck requested!, state: " + channel.getState(false));
      }
    };

    // The first run is after 5000 ms, then every 2000 ms; the timer was created as a daemon, so it
    // does not keep the JVM alive.
    healthCheckTimer.scheduleAtFixedRate(timerTask, 5 * 1000, 2 * 1000);
  }

  /**
   * Any exception from parsing, from the handler or from building the reply is logged here and no
   * reply is sent for that message.
   */
  private void handleMessage(String serviceName, MiniAppMessage message, CoreHandlerSync handler) {
    try {
      InteractionRequest interactionRequest = createInteractionRequest(message);
      InteractionResponse interactionResponse = handler.OnReceive(interactionRequest);

      MiniAppRequest miniAppRequest = createMiniAppRequest(serviceName, message, interactionResponse);
      final StreamObserver<MiniAppRequest> observer = this.serviceMap.get(serviceName).getObserver().get();
      synchronized (observer) {
        observer.onNext(miniAppRequest);
      }
    }
    catch (Exception e) {
      LOGGER.error("exception in process message", e);
      System.out.println("exception in process message");
      e.printStackTrace();
    }
  }

  private InteractionRequest createInteractionRequest(MiniAppMessage message) {
    // The protobuf enum number is cast to a byte before lookup, so the two enums must keep
    // matching numbers.
    InteractionRequestType interactionRequestType = InteractionRequestType.getEnum((byte) message.getRequestType().getNumber());
    JsonObject qualifier = null;
    // An empty qualifier string gives a null qualifier instead of being parsed; any non-empty text
    // must be a JSON object.
    if (!message.getQualifier().isEmpty()) {
      qualifier = gson.fromJson(message.getQualifier(), JsonObject.class);
    }

    return new InteractionRequest(message.getTrackCode(), interactionRequestType, message.getRequestKey(),
      message.getUserKey(), message.getData(), qualifier);
  }

  private MiniAppRequest createMiniAppRequest(String serviceName, MiniAppMessage message, InteractionResponse interactionResponse) {
    // protobuf's forNumber returns null for an unknown number, and setType then throws, which
    // handleMessage catches.
    MiniAppMessageType miniAppMessageType = MiniAppMessageType.forNumber(interactionResponse.getResponseType().value);

    MiniAppMessage.Builder responseMessage = MiniAppMessage.newBuilder()
      .setData(interactionResponse.getData())
      .setTrackCode(message.getTrackCode())
      .setType(miniAppMessageType);

    return MiniAppRequest.newBuilder()
      .setChannelName(CORE_CHANNEL_NAME)
      .setServiceName(serviceName)
      .setRequestType(RequestType.MESSAGE)
      .setMessage(responseMessage)
      .build();
  }
}

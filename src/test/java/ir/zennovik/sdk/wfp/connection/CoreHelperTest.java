package ir.zennovik.sdk.wfp.connection;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.fail;

import ir.zennovik.example.ExampleMiniApp;
import ir.zennovik.sdk.wfp.model.InteractionRequestType;
import ir.zennovik.sdk.wfp.model.InteractionResponse;
import ir.zennovik.sdk.wfp.model.InteractionResponseType;
import ir.zennovik.stubs.StandInCore;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.ServerSocket;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class CoreHelperTest {

  /**
   * Echoes the request fields back, so the expected output lines show what reached the handler;
   * data equal to fail makes it throw instead.
   */
  private static final CoreHandlerSync ECHO = request -> {
    if (request.getData().equals("fail")) {
      throw new IllegalStateException("handler failed");
    }
    InteractionResponseType responseType = request.getRequestType() == InteractionRequestType.COMMAND
      ? InteractionResponseType.VIEW : InteractionResponseType.UPDATE;
    return new InteractionResponse(request.getTrackCode(), responseType,
      request.getRequestKey() + " " + request.getUserKey() + " " + request.getData() + " " + request.getQualifier());
  };

  private int port;
  private ByteArrayOutputStream output;
  private StandInCore core;

  @BeforeEach
  void startCore() throws Exception {
    try (ServerSocket socket = new ServerSocket(0)) {
      port = socket.getLocalPort();
    }
    startCoreOnPort();
  }

  @AfterEach
  void stopCore() throws Exception {
    core.stop();
  }

  private void startCoreOnPort() throws Exception {
    output = new ByteArrayOutputStream();
    core = new StandInCore(new PrintStream(output, true, "UTF-8"));
    core.start(port);
  }

  // each test names its own service, so that a helper left from another test can't take its place
  private void connect(final String serviceName) throws Exception {
    connect(serviceName, () -> new CoreHelper("localhost", port, "test-token").connectService(serviceName, ECHO));
  }

  private void connect(String serviceName, Runnable service) throws Exception {
    Thread thread = new Thread(service);
    // A daemon thread can't keep the test JVM running if the service never returns.
    thread.setDaemon(true);
    thread.start();
    awaitOutput("connected: service " + serviceName + ", token test-token", 10);
  }

  private void awaitOutput(String text, int seconds) throws Exception {
    long deadline = System.currentTimeMillis() + seconds * 1000L;
    while (!output.toString("UTF-8").contains(text)) {
      if (System.currentTimeMillis() > deadline) {
        fail("no '" + text + "' within " + seconds + " s in:\n" + output.toString("UTF-8"));
      }
      Thread.sleep(50);
    }
  }

  @Test
  void connectsWithItsToken() throws Exception {
    connect("connect");
  }

  @Test
  void answersMessagesWithTheirTrackCodes() throws Exception {
    connect("messages");

    core.sendLine("messages COMMAND home user-1 first {\"night_mode\":\"night\"}");
    // This request has no qualifier, so its echo below is expected to end in null.
    core.sendLine("messages UPDATE home user-2 second");

    awaitOutput("message from messages: trackCode 1, VIEW, home user-1 first {\"night_mode\":\"night\"}", 10);
    awaitOutput("message from messages: trackCode 2, UPDATE, home user-2 second null", 10);
  }

  @Test
  void handlerExceptionSendsNoReplyAndKeepsTheStream() throws Exception {
    connect("failing");

    core.sendLine("failing COMMAND home user fail");
    core.sendLine("failing COMMAND home user ok");

    awaitOutput("message from failing: trackCode 2, VIEW, home user ok null", 10);
    // The failing request, track code 1, must get no reply, while the next request on the same
    // stream still gets one.
    assertFalse(output.toString("UTF-8").contains("trackCode 1,"));
  }

  @Test
  void sendsHealthChecks() throws Exception {
    connect("health");

    awaitOutput("health check: service health", 10);
  }

  @Test
  void registersAgainWhenTheCoreRestartsOrClosesTheStream() throws Exception {
    connect("restart");

    core.stop();
    startCoreOnPort();

    awaitOutput("connected: service restart, token test-token", 30);
    core.sendLine("restart COMMAND home user again");
    awaitOutput("message from restart: trackCode 1, VIEW, home user again null", 10);

    // Clearing the output keeps the earlier connected line from satisfying the wait after the
    // stream is closed.
    output.reset();
    core.close("restart");
    awaitOutput("connected: service restart, token test-token", 30);
  }

  @Test
  void exampleRendersOnlyItsLayouts() throws Exception {
    connect("example", () -> ExampleMiniApp.main(new String[] {"localhost", String.valueOf(port), "test-token"}));

    core.sendLine("example COMMAND ../values/strings user -");
    core.sendLine("example COMMAND home user -");

    awaitOutput("message from example: trackCode 2, VIEW, <page title=\"Zennovik Example\">", 10);
    assertFalse(output.toString("UTF-8").contains("trackCode 1,"));
  }
}

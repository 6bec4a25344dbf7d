/*
 * Holds a session's stream observer reference, its connection state and the time that state was
 * last set. The constructor and setConnectionState both stamp the current time, which
 * isConnectingTakesTooLong compares against one minute ago.
 */
package ir.zennovik.sdk.wfp.model;

import io.grpc.stub.StreamObserver;

import ir.zennovik.connector.intr.MiniAppRequest;

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.atomic.AtomicReference;

public class ServiceSession {
  private AtomicReference<StreamObserver<MiniAppRequest>> observer;
  private ServiceConnectionState connectionState;
  private Date lastStateDate;

  public ServiceSession(AtomicReference<StreamObserver<MiniAppRequest>> observer, ServiceConnectionState connectionState) {
    this.observer = observer;
    this.connectionState = connectionState;
    this.lastStateDate = new Date();
  }

  public AtomicReference<StreamObserver<MiniAppRequest>> getObserver() {
    return observer;
  }

  /**
   * Replaces the whole AtomicReference holder, not the observer stored inside it.
   */
  public void setObserver(AtomicReference<StreamObserver<MiniAppRequest>> observer) {
    this.observer = observer;
  }

  public ServiceConnectionState getConnectionState() {
    return connectionState;
  }

  public void setConnectionState(ServiceConnectionState connectionState) {
    this.connectionState = connectionState;
    this.lastStateDate = new Date();
  }

  public boolean isConnectingTakesTooLong() {
    Calendar now = Calendar.getInstance();
    now.add(Calendar.MINUTE, -1);
    Date oneMinutePast = now.getTime();
    // True only while CONNECTING and the state was set more than a minute ago: set 90 seconds
    // earlier gives true, 30 seconds gives false.
    return connectionState == ServiceConnectionState.CONNECTING && lastStateDate.before(oneMinutePast);
  }
}

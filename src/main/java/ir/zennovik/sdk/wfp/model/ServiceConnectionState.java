/*
 * Connection states with byte codes starting at 0x01; this enum has no byte-to-constant lookup.
 */
package ir.zennovik.sdk.wfp.model;

public enum ServiceConnectionState {
  CONNECTED((byte) 0x01),
  CONNECTING((byte) 0x02),
  DISCONNECTED((byte) 0x03);

  public final byte value;

  private ServiceConnectionState(byte value) {
    this.value = value;
  }
}

/*
 * Request kinds, each carrying a one-byte code, with getEnum mapping a byte back to its constant.
 */
package ir.zennovik.sdk.wfp.model;

public enum InteractionRequestType {
  COMMAND((byte) 0x00),
  UPDATE((byte) 0x01);

  public final byte value;

  private InteractionRequestType(byte value) {
    this.value = value;
  }

  public static InteractionRequestType getEnum(byte value) {
    for (InteractionRequestType num : InteractionRequestType.values()) {
      if (value == num.value) {
        return num;
      }
    }
    // Reached when no code matches, for example byte 0x02, so unknown bytes fail instead of
    // returning null.
    throw new RuntimeException("Your byte " + value + " was not a backing value for enum.");
  }
}

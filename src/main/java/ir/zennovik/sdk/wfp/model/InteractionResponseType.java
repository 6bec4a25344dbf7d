/*
 * Response kinds, each carrying a one-byte code: VIEW is 0x00 and UPDATE is 0x01.
 */
package ir.zennovik.sdk.wfp.model;

public enum InteractionResponseType {
  VIEW((byte) 0x00),
  UPDATE((byte) 0x01);

  public final byte value;

  private InteractionResponseType(byte value) {
    this.value = value;
  }

  /**
   * Scans the constants in order and returns the one whose code equals the byte; any other byte
   * throws RuntimeException.
   */
  public static InteractionResponseType getEnum(byte value) {
    for (InteractionResponseType num : InteractionResponseType.values()) {
      if (value == num.value) {
        return num;
      }
    }
    throw new RuntimeException("Your byte " + value + " was not a backing value for enum.");
  }
}

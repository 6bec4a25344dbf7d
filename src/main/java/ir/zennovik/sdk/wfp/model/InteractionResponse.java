/*
 * Pairs a track code and a response type with string data; the constructor sets every field and no
 * setters exist.
 */
package ir.zennovik.sdk.wfp.model;

public class InteractionResponse {
  private String trackCode;
  private InteractionResponseType responseType;
  private String data;

  /**
   * Arguments are stored as given, with no null or format checks.
   */
  public InteractionResponse(String trackCode, InteractionResponseType responseType, String data) {
    this.trackCode = trackCode;
    this.responseType = responseType;
    this.data = data;
  }

  public String getTrackCode() {
    return trackCode;
  }

  public InteractionResponseType getResponseType() {
    return responseType;
  }

  public String getData() {
    return data;
  }
}

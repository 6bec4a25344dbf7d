/*
 * Holds one incoming server message, already converted for the handler: the track code, the
 * request type, the request and user keys, the raw data string, and an optional parsed qualifier.
 */
package ir.zennovik.sdk.wfp.model;

import com.google.gson.JsonObject;

public class InteractionRequest {
  private String trackCode;
  private InteractionRequestType requestType;
  private String requestKey;
  private String userKey;
  private String data;
  /**
   * Null when the incoming message had an empty qualifier; otherwise it is the parsed JSON object.
   */
  private JsonObject qualifier;

  public InteractionRequest(String trackCode, InteractionRequestType requestType, String requestKey, String userKey, String data, JsonObject qualifier) {
    this.trackCode = trackCode;
    this.requestType = requestType;
    this.requestKey = requestKey;
    this.userKey = userKey;
    this.data = data;
    this.qualifier = qualifier;
  }

  public String getTrackCode() {
    return trackCode;
  }

  public InteractionRequestType getRequestType() {
    return requestType;
  }

  public String getRequestKey() {
    return requestKey;
  }

  public String getUserKey() {
    return userKey;
  }

  public String getData() {
    return data;
  }

  public JsonObject getQualifier() {
    return qualifier;
  }
}

/*
 * Synchronous callback contract: given one interaction request, return its response or throw any
 * exception.
 */
package ir.zennovik.sdk.wfp.connection;

import ir.zennovik.sdk.wfp.model.InteractionRequest;
import ir.zennovik.sdk.wfp.model.InteractionResponse;

public interface CoreHandlerSync {
  InteractionResponse OnReceive(InteractionRequest request) throws Exception;
}

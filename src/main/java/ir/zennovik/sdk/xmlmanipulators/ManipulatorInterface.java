/*
 * Contract for named, ordered transforms that rewrite a jsoup document using JSON data.
 */
package ir.zennovik.sdk.xmlmanipulators;

import com.google.gson.JsonObject;

import org.jsoup.nodes.Document;

public interface ManipulatorInterface {
    Document manipulate(Document _source, JsonObject _data);
    String getName();
    int getOrder();
}

/*
 * Expands every `include` element in the document into the XML of the layout file it names,
 * filling `{{key}}` placeholders from the include's child elements. Each child supplies text
 * either from a file (`src`) or inline (`value`). The new markup is inserted after the include
 * node, and the node is then removed. The pass repeats until no include nodes are left, so layouts
 * may nest.
 */
package ir.zennovik.sdk.xmlmanipulators;

import com.google.gson.JsonObject;

import ir.zennovik.sdk.FileUtils;

import java.io.IOException;
import java.net.URISyntaxException;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.parser.Parser;
import org.jsoup.select.Elements;

public class IncludeManipulation implements ManipulatorInterface {
    @Override
    public Document manipulate(Document _source, JsonObject _data) {
        Elements includeNodes = _source.select("include");
        for (Element includeNode : includeNodes) {
            String layoutPath = includeNode.attr("layout");
            try {
                // A read failure on the layout or on any `src` file lands in the catch below,
                // which drops the include without inserting anything.
                String file = FileUtils.readFile(layoutPath);
                // An include with no parent gets no content inserted, but it is still removed
                // below.
                if (includeNode.parent() != null) {

                    Element newElement = Jsoup.parse(file, Parser.xmlParser());
                    for (Element nodeData : includeNode.children()) {
                        if (nodeData.hasAttr("src")) {
                            String dataFile = FileUtils.readFile(nodeData.attr("src"));
                            // `src` wins over `value` when both are present, and children with
                            // neither are ignored. For example, `<data key="title" value="Hi"/>`
                            // turns every `{{title}}` in the layout into `Hi`.
                            newElement.html(newElement.html().replace("{{" + nodeData.attr("key") + "}}", dataFile));
                        } else if (nodeData.hasAttr("value")) {
                            newElement.html(newElement.html().replace("{{" + nodeData.attr("key") + "}}", nodeData.attr("value")));
                        }
                    }
                    // The layout's inner markup goes in as siblings right after the include node,
                    // so the surrounding structure stays in place.
                    includeNode.after(newElement.html());
                }
                includeNode.remove();
            } catch (URISyntaxException | IOException e) {
                includeNode.remove();
                e.printStackTrace();
            }
        }
        if (_source.select("include").size() > 0) {
            // included layouts may contain further include nodes
            manipulate(_source, _data);
        }
        return _source;
    }

    @Override
    public String getName() {
        return "includeManipulator";
    }

    @Override
    public int getOrder() {
        return 0;
    }
}

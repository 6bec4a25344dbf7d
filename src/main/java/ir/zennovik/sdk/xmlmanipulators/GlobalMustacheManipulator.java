/*
 * Substitutes {{key}} placeholders in a document's serialized markup with values stored through
 * addKeyValue, then reparses the text with jsoup's XML parser. Unregistered keys stay as literal
 * text, and the JSON data argument is not read.
 */
package ir.zennovik.sdk.xmlmanipulators;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.parser.Parser;

public class GlobalMustacheManipulator implements ManipulatorInterface {

    Map<String, String> globalKeyMap = new HashMap<>();

    @Override
    public Document manipulate(Document _source, JsonObject _data) {
        try {
            String code = _source.toString();
            // The lazy match ends at the first closing braces, so "{{a}}{{b}}" yields the keys "a"
            // and "b".
            Pattern p = Pattern.compile("\\{\\{(.+?)}}");
            Matcher m = p.matcher(code);
            while (m.find()) {
                String key = m.group(1);
                if (globalKeyMap.containsKey(key)) {
                    // Replaces every occurrence at once, while the matcher keeps scanning the
                    // original text.
                    code = code.replace("{{" + key + "}}", globalKeyMap.get(key));
                }
            }
            return Jsoup.parse(code, Parser.xmlParser());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public String getName() {
        return "Global Mustache Manipulator";
    }

    @Override
    public int getOrder() {
        return 2;
    }

    public void addKeyValue(String _key, String _value) {
        globalKeyMap.put(_key, _value);
    }
}

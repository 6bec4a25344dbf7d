/*
 * Replaces `@@file/id` references in the document with values looked up in the qualifier
 * directories. The directories are chosen from the device fields in `_data`, or the default
 * `values` directory when `_data` is null. For each reference, the directories are searched in
 * their given order. The first element whose id matches supplies its `value` attribute or its
 * text. The rewritten text is then reparsed as XML.
 */
package ir.zennovik.sdk.xmlmanipulators;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.parser.Parser;
import org.jsoup.select.Elements;

public class QualifierManipulator implements ManipulatorInterface {
    @Override
    public Document manipulate(Document _source, JsonObject _data) {
        try {

            String code = _source.toString();
            List<QualifierManager.QualifierDir> candidateDirs;
            if (_data != null) {
                // Every one of these keys must be present in `_data`. A missing key fails and the
                // catch below returns null.
                candidateDirs = QualifierManager.getInstance().getCandidateDirs(_data.get("size").getAsString(), _data.get("ratio").getAsString(),
                        _data.get("density").getAsString(), _data.get("night_mode").getAsString(),
                        _data.get("android_version").getAsInt(), _data.get("zennovik_version").getAsInt());
            } else {
                candidateDirs = QualifierManager.getInstance().getDefaultDir();
            }
            // references look like @@file/id inside attribute values
            Pattern p = Pattern.compile("@@(.*?\\/.*?)\"");
            // The matcher scans the original text, so the replacements made in `code` do not shift
            // it. For example, `attr="@@strings/title"` captures `strings/title`.
            Matcher m = p.matcher(code);
            while (m.find()) {
                String key = m.group(1);
                String[] split = key.split("/");
                // A reference found in no candidate directory is replaced with an empty string.
                String value = "";
                for (QualifierManager.QualifierDir dir : candidateDirs) {
                    if (!dir.getFiles().containsKey(split[0])) {
                        continue;
                    }
                    Elements elements = dir.getFiles().get(split[0]).select("#" + split[1]);
                    if (elements.size() > 0) {
                        if (elements.get(0).hasAttr("value")) {
                            value = elements.get(0).attr("value");
                        } else {
                            value = elements.get(0).text();
                        }
                        // Stopping at the first hit means the most specific candidate directory
                        // wins.
                        break;
                    }
                }
                // `replace` rewrites every copy of this reference at once, so later matches of the
                // same key change nothing.
                code = code.replace("@@" + key, value);
            }
            return Jsoup.parse(code, Parser.xmlParser());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public String getName() {
        return "Qualifier Manipulator";
    }

    @Override
    public int getOrder() {
        return 1;
    }

}

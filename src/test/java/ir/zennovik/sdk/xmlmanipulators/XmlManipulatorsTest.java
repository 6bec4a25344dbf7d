/*
 * Tests the XML manipulators one at a time, on parsed XML and on layouts and values from the test
 * resources. The qualifier cases build a JSON qualifier and read back which values folder supplied
 * each reference. The include and mustache cases check what is replaced, what is kept as written
 * and what is dropped.
 */
package ir.zennovik.sdk.xmlmanipulators;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import ir.zennovik.sdk.FileUtils;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.parser.Parser;
import org.junit.jupiter.api.Test;

class XmlManipulatorsTest {

    /**
     * Holds one reference each to colors, dimens and strings, so a single result shows which
     * folder each type came from.
     */
    private static final String REFERENCES = "<text background=\"@@colors/background\" padding=\"@@dimens/padding\" value=\"@@strings/greeting\"/>";

    private static Document xml(String code) {
        return Jsoup.parse(code, Parser.xmlParser());
    }

    private static JsonObject qualifier(String nightMode, String density, int androidVersion, int zennovikVersion) {
        return new Gson().fromJson("{\"size\":\"normal\",\"ratio\":\"notlong\",\"density\":\"" + density + "\",\"night_mode\":\""
                + nightMode + "\",\"android_version\":" + androidVersion + ",\"zennovik_version\":" + zennovikVersion + "}", JsonObject.class);
    }

    private static String qualified(JsonObject data) {
        Document result = new QualifierManipulator().manipulate(xml(REFERENCES), data);
        return result.select("text").attr("background") + " " + result.select("text").attr("padding") + " " + result.select("text").attr("value");
    }

    @Test
    void includesFillValueSrcAndNestedLayouts() throws Exception {
        // Only the include manipulation runs, so the footer's string reference is expected to stay
        // unresolved.
        Document result = new IncludeManipulation().manipulate(xml(FileUtils.readFile("layouts/home.xml")), null);

        assertEquals(0, result.select("include").size());
        assertEquals("Welcome", result.select("header > title").attr("value"));
        assertEquals(FileUtils.readFile("layouts/intro.txt"), result.select("header > text").text());
        assertEquals("@@strings/footer", result.select("header > footer").attr("value"));
    }

    @Test
    void includeValuesAreInsertedAsWrittenAndChildrenWithoutValueOrSrcLeftAlone() {
        Document result = new IncludeManipulation().manipulate(xml("<page><include layout=\"layouts/header.xml\">"
                + "<param key=\"title\" value=\"$1 \\ off\"/><param key=\"intro\"/></include></page>"), null);

        // Both $ and backslash are special in a java.util.regex replacement string, so this checks
        // that the value goes in literally.
        assertEquals("$1 \\ off", result.select("header > title").attr("value"));
        // A param with neither value nor src leaves its placeholder in place.
        assertEquals("{{intro}}", result.select("header > text").text());
    }

    @Test
    void unreadableIncludeIsDropped() {
        Document result = new IncludeManipulation().manipulate(xml("<page><include layout=\"layouts/missing.xml\"/><text/></page>"), null);

        assertEquals(0, result.select("include").size());
        assertEquals(1, result.select("page > text").size());
    }

    @Test
    void qualifiersPickTheBestValuesDirectory() {
        // A null qualifier takes every value from the plain values folder.
        assertEquals("#FFFFFF 8dp Hello", qualified(null));
        // values-night holds only colors.xml: strings and dimens come from values
        assertEquals("#121212 8dp Hello", qualified(qualifier("night", "hdpi", 30, 1)));
        // xxhdpi changes only the padding, from 8dp to 12dp.
        assertEquals("#FFFFFF 12dp Hello", qualified(qualifier("notnight", "xxhdpi", 30, 1)));
    }

    @Test
    void versionQualifiersAreMinimumVersions() {
        // values-v21-va2 holds only strings.xml
        assertEquals("#FFFFFF 8dp Hi", qualified(qualifier("notnight", "hdpi", 30, 3)));
        // With android_version 19 the folder values-v21-va2 no longer applies, and with
        // zennovik_version 1 below it does not apply either.
        assertEquals("#FFFFFF 8dp Hello", qualified(qualifier("notnight", "hdpi", 19, 3)));
        assertEquals("#FFFFFF 8dp Hello", qualified(qualifier("notnight", "hdpi", 30, 1)));
    }

    @Test
    void qualifierValuesAreInsertedAsWritten() {
        // The stored value also contains $ and a backslash and must come out unchanged.
        assertEquals("$5 \\ off", new QualifierManipulator().manipulate(xml("<text value=\"@@strings/price\"/>"), null).select("text").attr("value"));
    }

    @Test
    void globalKeysAreReplacedAndUnknownKeysKept() {
        GlobalMustacheManipulator manipulator = new GlobalMustacheManipulator();
        manipulator.addKeyValue("app_name", "Example");

        Document result = manipulator.manipulate(xml("<page title=\"{{app_name}}\"><text>{{unknown}}</text></page>"), null);

        assertEquals("Example", result.select("page").attr("title"));
        // Keys with no value set stay as written rather than becoming empty.
        assertEquals("{{unknown}}", result.select("text").text());
    }
}

/*
 * Loads every resource-value directory once and splits its dash-separated name into qualifiers
 * (size, ratio, density, night mode, platform version, zennovik version). It keeps each file in
 * the directory as a parsed XML document. `getCandidateDirs` filters these directories against a
 * device description and orders them so that the one with the most qualifiers comes first.
 * `getDefaultDir` returns only the plain `values` directory. Callers then search the returned
 * directories in order for a resource.
 */
package ir.zennovik.sdk.xmlmanipulators;

import ir.zennovik.sdk.FileUtils;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.parser.Parser;

public class QualifierManager {

    /**
     * Created lazily by `getInstance` and then reused, so the directories are read and parsed only
     * once.
     */
    private static QualifierManager _Instance = null;

    /**
     * Sizes are listed from smallest to largest. `getCandidateDirs` relies on this order, treating
     * every entry up to the requested size as acceptable.
     */
    private List<String> sizeTypes = Arrays.asList("small", "normal", "large", "xlarge");
    private List<String> ratioTypes = Arrays.asList("long", "notlong");
    /**
     * Densities are ordered from lowest to highest, for the same prefix match as sizes.
     */
    private List<String> densityTypes = Arrays.asList("mdpi", "hdpi", "xhdpi", "xxhdpi", "xxxhdpi");
    private List<String> nightTypes = Arrays.asList("night", "notnight");

    private List<QualifierDir> qualifierDirs;
    private QualifierDir defaultDir;

    public static QualifierManager getInstance() throws URISyntaxException, IOException {
        if (_Instance == null) {
            _Instance = new QualifierManager();
        }
        return _Instance;
    }

    public QualifierManager() throws URISyntaxException, IOException {
        qualifierDirs = new ArrayList<>();
        for (File directory : FileUtils.readValueDirectories()) {
            // For example, `values-large-hdpi-v21` gives the tokens `values`, `large`, `hdpi` and
            // `v21`.
            String[] splitName = directory.getName().split("-");
            QualifierDir qualifierDir = new QualifierDir(directory.getName());
            for (File file : directory.listFiles()) {
                // Keyed by the file name before its first dot, so `strings.xml` is stored under
                // `strings`. Two files that share that base name overwrite each other.
                qualifierDir.getFiles().put(file.getName().split("\\.")[0], Jsoup.parse(FileUtils.readFile(directory.getName() + "/" + file.getName()), Parser.xmlParser()));
            }
            for (String qualifier : splitName) {
                if (!qualifier.equals("values")) {
                    if (sizeTypes.contains(qualifier)) {
                        qualifierDir.setSize(qualifier);
                        qualifierDir.addQualifier();
                    }
                    if (ratioTypes.contains(qualifier)) {
                        qualifierDir.setRatio(qualifier);
                        qualifierDir.addQualifier();
                    }
                    // Any token containing `dpi` is taken as the density, even one not in
                    // `densityTypes`.
                    if (qualifier.contains("dpi")) {
                        qualifierDir.setDensity(qualifier);
                        qualifierDir.addQualifier();
                    }
                    if (nightTypes.contains(qualifier)) {
                        qualifierDir.setNightMode(qualifier);
                        qualifierDir.addQualifier();
                    }
                    // `v21` sets the platform version to `21`, and `va3` sets the zennovik version
                    // to `3`. The `va` check keeps the two prefixes apart. Each recognised token
                    // adds one to the qualifier count.
                    if (qualifier.startsWith("v") && !qualifier.startsWith("va")) {
                        qualifierDir.setAndroidVersion(qualifier.substring(1));
                        qualifierDir.addQualifier();
                    }
                    if (qualifier.startsWith("va")) {
                        qualifierDir.setZennovikVersion(qualifier.substring(2));
                        qualifierDir.addQualifier();
                    }
                }
            }
            qualifierDirs.add(qualifierDir);
            // The directory named exactly `values` becomes the default. If there is none,
            // `defaultDir` stays null.
            if (qualifierDir.getName().equals("values")) {
                defaultDir = qualifierDir;
            }
        }

    }

    /**
     * For size, with `large` the allowed range is `small` through `large`, so an `xlarge`
     * directory is excluded. A size not in the list gives `indexOf` -1 and an empty range, so only
     * directories without a size match; density works the same way. Ratio and night mode must
     * match exactly, and a directory's versions must not exceed the requested ones. Directories
     * that lack a qualifier accept any value for it.
     */
    public List<QualifierDir> getCandidateDirs(String size, String ratio, String density, String nightMode, Integer androidVersion, Integer zennovikVersion) {
        List<QualifierDir> candidates = new ArrayList<>();
        for (QualifierDir dir : qualifierDirs) {
            if ((dir.getSize() == null || sizeTypes.subList(0, sizeTypes.indexOf(size) + 1).contains(dir.getSize()))
                    && (dir.getRatio() == null || ratio.equals(dir.getRatio()))
                    && (dir.getDensity() == null || densityTypes.subList(0, densityTypes.indexOf(density) + 1).contains(dir.getDensity()))
                    && (dir.getNightMode() == null || nightMode.equals(dir.getNightMode()))
                    && (dir.getAndroidVersion() == null || Integer.parseInt(dir.getAndroidVersion()) <= androidVersion)
                    && (dir.getZennovikVersion() == null || Integer.parseInt(dir.getZennovikVersion()) <= zennovikVersion)) {
                candidates.add(dir);
            }
        }
        // most specific directories first
        candidates = candidates.stream().sorted(Comparator.comparingInt(QualifierDir::getQualifierCount).reversed()).collect(Collectors.toList());
        // The stream sort is stable, so directories with equal counts keep their listing order.
        // The plain `values` directory has a count of 0, so it falls among the last.
        return candidates;
    }

    /**
     * Wrapped in a one-element list so that callers can loop over it exactly like candidate
     * directories; it holds null when no `values` directory exists.
     */
    public List<QualifierDir> getDefaultDir() {
        return Collections.singletonList(defaultDir);
    }

    /**
     * Null qualifier fields mean the directory places no constraint on that property.
     */
    public class QualifierDir {
        private String name;
        private String size;
        private String ratio;
        private String density;
        private String nightMode;
        private String androidVersion;
        private String zennovikVersion;
        /**
         * The number of recognised qualifier tokens in the name, used to rank directories by
         * specificity.
         */
        private int qualifierCount;
        /**
         * Maps each file's base name to its parsed XML.
         */
        private Map<String, Document> files;

        public QualifierDir(String name) {
            this.name = name;
            this.files = new HashMap<>();
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSize(String size) {
            this.size = size;
        }

        public void setRatio(String ratio) {
            this.ratio = ratio;
        }

        public void setDensity(String density) {
            this.density = density;
        }

        public void setNightMode(String nightMode) {
            this.nightMode = nightMode;
        }

        public void setAndroidVersion(String androidVersion) {
            this.androidVersion = androidVersion;
        }

        public void setZennovikVersion(String zennovikVersion) {
            this.zennovikVersion = zennovikVersion;
        }


        public String getName() {
            return name;
        }

        public String getSize() {
            return size;
        }

        public String getRatio() {
            return ratio;
        }

        public String getDensity() {
            return density;
        }

        public String getNightMode() {
            return nightMode;
        }

        public String getAndroidVersion() {
            return androidVersion;
        }

        public String getZennovikVersion() {
            return zennovikVersion;
        }

        public int getQualifierCount() {
            return qualifierCount;
        }

        public void addQualifier() {
            this.qualifierCount++;
        }

        public Map<String, Document> getFiles() {
            return files;
        }

        public void setFiles(Map<String, Document> files) {
            this.files = files;
        }
    }
}

/*
 * Reads the mini-app's resources from the classpath: a layout or value file as UTF-8 text, or the
 * list of values folders that sit beside the values resource.
 */
package ir.zennovik.sdk;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public class FileUtils {

    // the mini-app's layouts and values are resources on its classpath
    public static String readFile(String path) throws URISyntaxException, IOException {
        URL resource = FileUtils.class.getClassLoader().getResource(path);
        if (resource == null) {
            throw new FileNotFoundException(path);
        }
        // The URL is turned into a file path, so the resource must be a file on the file system
        // for this to read it.
        return new String(Files.readAllBytes(Paths.get(resource.toURI())), StandardCharsets.UTF_8);
    }

    public static File[] readValueDirectories() throws URISyntaxException {
        File root = new File(FileUtils.class.getClassLoader().getResource("values").toURI()).getParentFile();
        return root.listFiles(file -> file.isDirectory() && (file.getName().equals("values") || file.getName().startsWith("values-")));
    }
}

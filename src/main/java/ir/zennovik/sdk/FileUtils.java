package ir.zennovik.sdk;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public class FileUtils {

    // the mini-app's layouts and values are resources on its classpath
    public static String readFile(String path) throws URISyntaxException, IOException {
        return new String(Files.readAllBytes(Paths.get(FileUtils.class.getClassLoader().getResource(path).toURI())), StandardCharsets.UTF_8);
    }

    public static File[] readValueDirectories() throws URISyntaxException {
        File root = new File(FileUtils.class.getClassLoader().getResource("values").toURI()).getParentFile();
        return root.listFiles(file -> file.isDirectory() && (file.getName().equals("values") || file.getName().startsWith("values-")));
    }
}

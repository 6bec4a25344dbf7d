/*
 * Runs a mini-app service that connects to a core at the host, port and token given in the
 * arguments. It answers each request by loading the layout file its request key names and passing
 * the parsed XML through the manipulators in ascending getOrder, each taking the previous one's
 * output. It replies with the result under the request's track code. A request whose key leads
 * outside the layouts folder is refused with an exception.
 */
package ir.zennovik.example;

import ir.zennovik.sdk.FileUtils;
import ir.zennovik.sdk.wfp.connection.CoreHelper;
import ir.zennovik.sdk.wfp.model.InteractionRequestType;
import ir.zennovik.sdk.wfp.model.InteractionResponse;
import ir.zennovik.sdk.wfp.model.InteractionResponseType;
import ir.zennovik.sdk.xmlmanipulators.GlobalMustacheManipulator;
import ir.zennovik.sdk.xmlmanipulators.IncludeManipulation;
import ir.zennovik.sdk.xmlmanipulators.ManipulatorInterface;
import ir.zennovik.sdk.xmlmanipulators.QualifierManipulator;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.parser.Parser;

/**
 * A mini-app service: each request's requestKey names a layout in layouts/, rendered with the
 * example's values and sent back as the view.
 */
public class ExampleMiniApp {

  public static void main(String[] args) {
    String host = args.length > 0 ? args[0] : "localhost";
    int port = args.length > 1 ? Integer.parseInt(args[1]) : 50051;
    String token = args.length > 2 ? args[2] : "example-token";

    GlobalMustacheManipulator globalKeys = new GlobalMustacheManipulator();
    globalKeys.addKeyValue("app_name", "Zennovik Example");
    final List<ManipulatorInterface> manipulators = Arrays.asList(globalKeys, new QualifierManipulator(), new IncludeManipulation());
    // Sorting fixes the run order by getOrder, so the order the manipulators are written in the
    // list above does not matter.
    manipulators.sort(Comparator.comparingInt(ManipulatorInterface::getOrder));

    new CoreHelper(host, port, token).connectService("example", request -> {
      // Example: the key ../values/strings resolves to layouts/../values/strings.xml and
      // normalizes to values/strings.xml; Path.startsWith compares whole name elements, so that
      // path fails the check below.
      Path layout = Paths.get("layouts").resolve(request.getRequestKey() + ".xml").normalize();
      if (!layout.startsWith("layouts")) {
        throw new IllegalArgumentException("not a layout: " + request.getRequestKey());
      }
      Document view = Jsoup.parse(FileUtils.readFile(layout.toString()), Parser.xmlParser());
      for (ManipulatorInterface manipulator : manipulators) {
        view = manipulator.manipulate(view, request.getQualifier());
      }
      InteractionResponseType responseType = request.getRequestType() == InteractionRequestType.COMMAND
        ? InteractionResponseType.VIEW : InteractionResponseType.UPDATE;
      return new InteractionResponse(request.getTrackCode(), responseType, view.toString());
    });
  }
}

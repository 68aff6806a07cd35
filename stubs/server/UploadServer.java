// Stand-in for the game's image upload server (not rebuilt): a JDK HttpServer on loopback that
// takes the multipart form that SendImage posts (fields mid, type, image), stores the image in a
// folder and answers {"path": <where it stored it>}.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

public class UploadServer {
    private final HttpServer server;
    private final File folder;

    /** Starts on a free loopback port, storing images in folder. */
    public UploadServer(File folder) throws IOException {
        this.folder = folder;
        folder.mkdirs();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::upload);
        server.start();
    }

    public String url() {
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/upload";
    }

    public void stop() {
        server.stop(0);
    }

    private void upload(HttpExchange exchange) throws IOException {
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        byte[] body = exchange.getRequestBody().readAllBytes();
        String boundary = type == null ? "" : type.substring(type.indexOf("boundary=") + 9);
        byte[] image = part(body, boundary, "image");
        byte[] mid = part(body, boundary, "mid");
        String reply;
        int status = 200;
        if (image == null || image.length == 0 || mid == null) {
            status = 400;
            reply = "{\"path\":\"\"}";
        } else {
            File stored = new File(folder, new String(mid, StandardCharsets.UTF_8) + "_" + System.nanoTime() + ".jpg");
            Files.write(stored.toPath(), image);
            reply = "{\"path\":\"" + stored.getAbsolutePath() + "\"}";
        }
        byte[] answer = reply.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    /** The content of the form field name, or null when the form has none. */
    private static byte[] part(byte[] body, String boundary, String name) {
        byte[] delimiter = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] header = ("name=\"" + name + "\"").getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, header, 0);
        if (at < 0) {
            return null;
        }
        int start = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), at) + 4;
        int end = indexOf(body, delimiter, start);
        return start < 4 || end < 0 ? null : Arrays.copyOfRange(body, start, end);
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}

/*
 * Stand-in for the game's web servers (the API hosts, the icon media host and the paperdoll
 * image host), which can't be reached here. Not the real service: it answers on this machine,
 * HTTPS on port 443 and HTTP on port 80, and serves for each request path the JSON file found
 * under the data folder given on the command line (query string ignored): /d3/profile/Bob-1234/
 * is <data>/d3/profile/Bob-1234.json. With no such file it answers 404 with {"code":"NOTFOUND"}.
 * Image paths (.png, .jpg) get a plain solid-colour placeholder; paperdolls are 860x645.
 * The host names reach it through stubs/server/hosts (-Djdk.net.hosts.file=) and its
 * self-signed certificate through stubs/server/truststore.p12 (-Djavax.net.ssl.trustStore=).
 *
 * Run: java stubs/server/StandInServer.java src/test/resources/api
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class StandInServer implements HttpHandler {
    private static final char[] PASSWORD = "changeit".toCharArray();
    private final Path data;

    StandInServer(Path data) {
        this.data = data;
    }

    public static void main(String[] args) throws Exception {
        Path data = Paths.get(args[0]).toAbsolutePath();
        Path here = Paths.get("stubs", "server");
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(here.resolve("standin.p12").toFile())) {
            keys.load(in, PASSWORD);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, PASSWORD);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);

        HttpsServer https = HttpsServer.create(new InetSocketAddress(443), 50);
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        https.createContext("/", new StandInServer(data));
        https.start();
        HttpServer http = HttpServer.create(new InetSocketAddress(80), 50);
        http.createContext("/", new StandInServer(data));
        http.start();
        System.out.println("stand-in server serving " + data);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body;
        int status = 200;
        String type = "application/json; charset=utf-8";
        if (path.endsWith(".png") || path.endsWith(".jpg")) {
            boolean paperdoll = path.contains("/paperdoll/");
            body = placeholder(paperdoll ? 860 : 64, paperdoll ? 645 : 64, path.endsWith(".png") ? "png" : "jpg",
                    paperdoll ? new Color(0x4a, 0x3b, 0x2a) : new Color(0xb0, 0x7a, 0x1e));
            type = path.endsWith(".png") ? "image/png" : "image/jpeg";
        } else {
            String name = path.replaceAll("/+$", "");
            Path file = data.resolve(name.substring(1) + ".json").normalize();
            if (file.startsWith(data) && Files.isRegularFile(file)) {
                body = Files.readAllBytes(file);
            } else {
                status = 404;
                body = "{\"code\":\"NOTFOUND\",\"reason\":\"The account could not be found.\"}".getBytes("UTF-8");
            }
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] placeholder(int width, int height, String format, Color color) throws IOException {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(color);
        g.fillRect(0, 0, width, height);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, format, out);
        return out.toByteArray();
    }
}

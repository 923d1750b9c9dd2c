package promotion;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * Stand-in for the promotion ad service that weldevo_ads.DownloadIcon asks (its real host is a
 * placeholder and an ad service is not reachable here). A plain HTTP server on 127.0.0.1 and a
 * free port that answers from its own data:
 * GET /api/v1/apps/check-promote?package_name=P gives the app to promote as JSON
 * ({"name", "package_name": P, "promoteAppPackageName", "promoteAppGraphic"}), and
 * GET /{promoteAppGraphic} serves that app's icon, a small solid PNG it generates.
 * The app is pointed at it by the system property weldevo_ads.baseUrl = baseUrl().
 * Run alone: java stubs/promotion/PromotionServer.java (prints the base URL, Ctrl-C stops).
 */
public class PromotionServer implements AutoCloseable {
    public static final String PROMOTED_NAME = "Promoted Diary";
    public static final String PROMOTED_PACKAGE = "com.example.promoted.diary";
    public static final String ICON_PATH = "graphics/promoted_icon.png";
    /** Colour (RGB) of every pixel of the 16 x 16 icon. */
    public static final int ICON_RGB = 0x00A000;

    private final HttpServer server;
    private final byte[] icon = solidPng(16, ICON_RGB);

    public PromotionServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/api/v1/apps/check-promote", this::checkPromote);
        server.createContext("/" + ICON_PATH, exchange -> send(exchange, 200, "image/png", icon));
        server.createContext("/", exchange -> send(exchange, 404, "text/plain", bytes("not found")));
        server.start();
    }

    /** The base URL the app's DownloadIcon takes, ending in "/". */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public byte[] icon() {
        return icon.clone();
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private void checkPromote(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getQuery();
        String asker = null;
        for (String pair : query == null ? new String[0] : query.split("&")) {
            if (pair.startsWith("package_name=")) asker = pair.substring("package_name=".length());
        }
        if (asker == null || asker.isEmpty()) {
            send(exchange, 400, "text/plain", bytes("package_name missing"));
            return;
        }
        String json = "{\"name\":\"" + PROMOTED_NAME + "\",\"package_name\":\"" + asker
                + "\",\"promoteAppPackageName\":\"" + PROMOTED_PACKAGE
                + "\",\"promoteAppGraphic\":\"" + ICON_PATH + "\"}";
        send(exchange, 200, "application/json", bytes(json));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body)
            throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] bytes(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }

    /** A size x size PNG (8-bit RGB) whose pixels all have the colour rgb. */
    static byte[] solidPng(int size, int rgb) {
        try {
            ByteArrayOutputStream pixels = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(pixels)) {
                for (int y = 0; y < size; y++) {
                    z.write(0); // filter: none
                    for (int x = 0; x < size; x++) {
                        z.write(rgb >> 16 & 0xFF);
                        z.write(rgb >> 8 & 0xFF);
                        z.write(rgb & 0xFF);
                    }
                }
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            png.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
            chunk(png, "IHDR", ByteBuffer.allocate(13).putInt(size).putInt(size)
                    .put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0).array());
            chunk(png, "IDAT", pixels.toByteArray());
            chunk(png, "IEND", new byte[0]);
            return png.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream png, String type, byte[] data) throws IOException {
        byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(data);
        png.write(ByteBuffer.allocate(4).putInt(data.length).array());
        png.write(typeBytes);
        png.write(data);
        png.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    public static void main(String[] args) throws Exception {
        PromotionServer server = new PromotionServer();
        System.out.println("Promotion stand-in at " + server.baseUrl());
        Thread.currentThread().join();
    }
}

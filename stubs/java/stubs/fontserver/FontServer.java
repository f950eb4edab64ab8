// Stand-in for the app's font download server: a minimal HTTP server on loopback that
// answers GET /fonts/<id>.zip with a password-protected zip holding <id>.ttf; anything else is 404.
package stubs.fontserver;

import net.lingala.zip4j.io.outputstream.ZipOutputStream;
import net.lingala.zip4j.model.ZipParameters;
import net.lingala.zip4j.model.enums.AesKeyStrength;
import net.lingala.zip4j.model.enums.EncryptionMethod;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class FontServer {

    /** The password the app's unzip code (FontCacheManager, FontManager) opens the archive with. */
    private static final String ZIP_PASSWORD = "ZIP_PASSWORD_PLACEHOLDER";

    private static final Pattern FONT_PATH = Pattern.compile("/fonts/([^/]+)\\.zip");

    private static ServerSocket serverSocket;

    private FontServer() {
    }

    /**
     * Listens on 127.0.0.1:port and serves every font id with the bytes of fontFile. Requests are
     * answered one at a time on a daemon thread.
     */
    public static synchronized void start(int port, File fontFile) throws IOException {
        ServerSocket socket = new ServerSocket();
        socket.setReuseAddress(true);
        socket.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        serverSocket = socket;
        Thread thread = new Thread(() -> {
            while (!socket.isClosed()) {
                try (Socket client = socket.accept()) {
                    handle(client, fontFile);
                } catch (IOException e) {
                    // A closed server socket ends the loop; a failed client is dropped.
                }
            }
        }, "FontServer");
        thread.setDaemon(true);
        thread.start();
    }

    public static synchronized void stop() throws IOException {
        if (serverSocket != null) {
            serverSocket.close();
            serverSocket = null;
        }
    }

    private static void handle(Socket client, File fontFile) throws IOException {
        BufferedReader reader = new BufferedReader(
                new InputStreamReader(client.getInputStream(), StandardCharsets.ISO_8859_1));
        String requestLine = reader.readLine();
        // The headers are read and ignored.
        String header;
        do {
            header = reader.readLine();
        } while (header != null && !header.isEmpty());

        OutputStream out = client.getOutputStream();
        String[] parts = requestLine == null ? new String[0] : requestLine.split(" ");
        Matcher matcher = parts.length >= 2 ? FONT_PATH.matcher(parts[1]) : null;
        if (matcher == null || !parts[0].equals("GET") || !matcher.matches()) {
            out.write(("HTTP/1.1 404 Not Found\r\nContent-Length: 0\r\nConnection: close\r\n\r\n")
                    .getBytes(StandardCharsets.ISO_8859_1));
            out.flush();
            return;
        }
        byte[] body = zipFont(matcher.group(1) + ".ttf", Files.readAllBytes(fontFile.toPath()));
        out.write(("HTTP/1.1 200 OK\r\nContent-Type: application/zip\r\nContent-Length: " + body.length
                + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
        out.write(body);
        out.flush();
    }

    /** An AES-256 encrypted zip holding one entry. */
    private static byte[] zipFont(String entryName, byte[] font) throws IOException {
        ZipParameters parameters = new ZipParameters();
        parameters.setFileNameInZip(entryName);
        parameters.setEncryptFiles(true);
        parameters.setEncryptionMethod(EncryptionMethod.AES);
        parameters.setAesKeyStrength(AesKeyStrength.KEY_STRENGTH_256);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes, ZIP_PASSWORD.toCharArray())) {
            zip.putNextEntry(parameters);
            zip.write(font);
            zip.closeEntry();
        }
        return bytes.toByteArray();
    }
}

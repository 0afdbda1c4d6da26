/*
 * Stand-in for the app's content server (stubs/), which can't be had here. It serves the files under
 * its data folder over HTTPS, the same for both of the app's content hosts, each body encrypted as
 * the app's String.decrypt() reads it: AES (ECB, PKCS5 padding) under the shared key, then Base64.
 * A missing file answers 404.
 *
 * Run: java ContentServer.java <PKCS12 keystore, password changeit> <data folder> <port>
 */
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.Base64;
import java.util.concurrent.Executors;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class ContentServer {

    /** The key that the app's String.decrypt() uses. */
    private static final String CONTENT_KEY = "LoveTalkContent!";

    public static void main(String[] args) throws Exception {
        char[] password = "changeit".toCharArray();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(args[0])) {
            keyStore.load(in, password);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keys.getKeyManagers(), null, null);

        Path data = Paths.get(args[1]).toAbsolutePath().normalize();
        int port = Integer.parseInt(args[2]);
        HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.createContext("/", exchange -> {
            Path file = data.resolve(exchange.getRequestURI().getPath().substring(1)).normalize();
            byte[] body;
            int status;
            if (file.startsWith(data) && Files.isRegularFile(file)) {
                body = encrypt(Files.readAllBytes(file));
                status = 200;
            } else {
                body = "not found".getBytes(StandardCharsets.UTF_8);
                status = 404;
            }
            exchange.sendResponseHeaders(status, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        System.out.println("content server: https://127.0.0.1:" + port + " serving " + data);
    }

    private static byte[] encrypt(byte[] plain) throws IOException {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(CONTENT_KEY.getBytes(StandardCharsets.UTF_8), "AES"));
            return Base64.getEncoder().encode(cipher.doFinal(plain));
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
    }
}

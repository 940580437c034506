/*
 * Stand-in backend (not part of the app): one small server that answers, on a loopback address,
 * the HTTP calls the app makes to its backend hosts (gateway, EPG host, stream host, CDN and image
 * hosts), from its own data set (Catalogue) and state. Not for production use.
 *
 * How the app reaches it, without changing the app's host names: the JVM that runs the app gets
 *   -Djdk.net.hosts.file=<dir>/hosts            (every host name below resolves to the bind address)
 *   -Djavax.net.ssl.trustStore=<dir>/truststore.p12 -Djavax.net.ssl.trustStorePassword=changeit
 * and the stub listens for HTTPS on port 443 of that address (the app's URLs carry no port).
 * Its certificate is made at the first start with the JDK's keytool, for all those names, into
 * <dir> (default target/stub); -Dstub.certificateExpired=true makes it an expired one.
 *
 * Start: Backend.start(port) (HTTPS) or Backend.startPlain(port) (HTTP), each returning a handle
 * with stop(); or main(): java -cp <classes> backend.Backend [--port 443] [--http-port N]
 * [--bind 127.0.0.1] [--dir target/stub]. System properties stub.port, stub.httpPort, stub.bind
 * and stub.dir do the same.
 */
package backend;

import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import javax.net.ssl.KeyManagerFactory;
import java.security.Provider;
import java.security.Security;
import java.util.Arrays;
import javax.net.ssl.SSLContext;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class Backend {

    /** Every host name the stub answers for (found in the app's sources; GraphQL hosts left out). */
    public static final List<String> HOSTS = List.of(
            // gateway (Retrofit base https://{APIs.gatewayHost}, the token-refresh client, constants, config mirrors)
            "gateway.mediaapp.example", "gateway.tvsite.example", "gateway.tvapp.example", "gateway.streamhost.example",
            "gateway.streaming.example", "gateway.mirror1.example", "gateway.mirror2.example", "gateway.mirror3.example",
            "gateway.media.example",
            // EPG host and stream host (absolute URLs in MainService and MainServiceOak)
            "gateway.tvservice.example", "vod.tvservice.example",
            // CDN hosts (APIs.cdnUrl / cdnAltUrl, LinkGeneratorKt, remote config)
            "cdn.mediaapp.example", "cdna.mediaapp.example", "cdn.tvsite.example", "cdna.tvsite.example",
            "cdn.streamhost.example", "cdna.streamhost.example",
            // image hosts
            "static.mediaapp.example", "static.tvsite.example", "static.streamhost.example",
            "space.mediaapp.example", "space.tvsite.example",
            // the network check's host (NetworkErrorFunctionality: a TCP connection to its port 80)
            "jalvatec.ir",
            // the in-app update's download (version_config_url_for_web, Sazeh)
            "tvapp.example");

    public static final String STORE_PASSWORD = "changeit";

    private static final Object LOG_LOCK = new Object();
    private static final List<String> LOGGED = new ArrayList<>();

    /** A running stub: one state, answered on an HTTPS and/or a plain-HTTP listener. */
    public static final class Handle {
        private final List<HttpServer> servers;
        private final List<InetSocketAddress> addresses = new ArrayList<>();
        private final Http.Router router;
        private final ExecutorService executor;
        /** Where this stub's lines start in the log, which the JVM's earlier stubs began. */
        private final int logFrom;
        public final Catalogue catalogue;
        public final Shenaseh shenaseh;
        public final Gisheh gisheh;
        /** The hosts file and trust store for the app's JVM (null without an HTTPS listener). */
        public final Path hostsFile;
        public final Path trustStore;

        Handle(List<HttpServer> servers, Http.Router router, ExecutorService executor, Catalogue catalogue,
               Shenaseh shenaseh, Gisheh gisheh, Path hostsFile, Path trustStore) {
            this.servers = servers;
            for (HttpServer s : servers) addresses.add(s.getAddress());
            this.router = router;
            this.executor = executor;
            synchronized (LOG_LOCK) {
                this.logFrom = LOGGED.size();
            }
            this.catalogue = catalogue;
            this.shenaseh = shenaseh;
            this.gisheh = gisheh;
            this.hostsFile = hostsFile;
            this.trustStore = trustStore;
        }

        /** The port of the first listener (HTTPS if there is one). */
        public int port() {
            return servers.get(0).getAddress().getPort();
        }

        /** The port of the plain-HTTP listener, or -1. */
        public int httpPort() {
            for (HttpServer s : servers) {
                if (!(s instanceof HttpsServer)) return s.getAddress().getPort();
            }
            return -1;
        }

        public InetAddress address() {
            return servers.get(0).getAddress().getAddress();
        }

        /** The last login code "sent" to a phone (country code and number, e.g. 989120000001). */
        public String lastOtp(String phone) {
            return shenaseh.lastOtp(phone);
        }

        /**
         * Stops listening while keeping the state and the sessions (to the app, the network is
         * gone), or listens again on the same addresses.
         */
        public synchronized void setListening(boolean listening) throws IOException {
            for (int i = 0; i < servers.size(); i++) {
                HttpServer old = servers.get(i);
                if (!listening) {
                    old.stop(0);
                    log("stopped on " + addresses.get(i));
                    continue;
                }
                HttpServer fresh;
                if (old instanceof HttpsServer https) {
                    fresh = HttpsServer.create(addresses.get(i), 50);
                    ((HttpsServer) fresh).setHttpsConfigurator(https.getHttpsConfigurator());
                } else {
                    fresh = HttpServer.create(addresses.get(i), 50);
                }
                fresh.createContext("/", router);
                fresh.setExecutor(executor);
                fresh.start();
                servers.set(i, fresh);
                log("listening again on " + addresses.get(i));
            }
        }

        /** Whether a line this stub logged so far holds the text (a request is logged as "GET /path -> 200"). */
        public boolean logged(String text) {
            synchronized (LOG_LOCK) {
                return LOGGED.subList(logFrom, LOGGED.size()).stream().anyMatch(line -> line.contains(text));
            }
        }

        public void stop() {
            for (HttpServer s : servers) {
                s.stop(0);
                log("stopped on " + s.getAddress());
            }
            executor.shutdownNow();
        }
    }

    private Backend() {
    }

    // ----- shared helpers for the services -----

    public static long now() {
        return System.currentTimeMillis() / 1000;
    }

    public static LocalDateTime localNow() {
        return LocalDateTime.now();
    }

    /** The CDN base the stream links point at (the host the remote config names). */
    public static String cdnBase() {
        return System.getProperty("stub.cdnBase", "https://cdn.tvsite.example");
    }

    public static void log(String message) {
        synchronized (LOG_LOCK) {
            LOGGED.add(message);
            System.out.println("[stub " + LocalTime.now().withNano(0) + "] " + message);
        }
    }

    // ----- start -----

    private static InetAddress bindAddress() throws IOException {
        InetAddress address = InetAddress.getByName(System.getProperty("stub.bind", "127.0.0.1"));
        if (!address.isLoopbackAddress()) throw new IOException("stub.bind must be a loopback address: " + address);
        return address;
    }

    private static Path dir() {
        return Path.of(System.getProperty("stub.dir", "target/stub"));
    }

    /**
     * Starts the stub for HTTPS on the port (0 = any free port) of the bind address (default
     * 127.0.0.1). On 443, the app's own port, it listens for HTTP on 80 too, where the app's
     * network check connects.
     */
    public static Handle start(int port) throws IOException {
        return start(port, port == 443 ? 80 : -1);
    }

    /** Starts the stub for plain HTTP (for checks with curl, and for tests that do not need TLS). */
    public static Handle startPlain(int port) throws IOException {
        return start(-1, port);
    }

    /** Starts one stub on an HTTPS port and/or a plain-HTTP port (-1 = no such listener). */
    public static Handle start(int httpsPort, int httpPort) throws IOException {
        InetAddress address = bindAddress();
        List<HttpServer> servers = new ArrayList<>();
        Path hosts = null;
        Path trustStore = null;
        if (httpsPort >= 0) {
            Path dir = dir();
            Path keyStore = certificate(dir, address);
            trustStore = trustStore(dir, keyStore);
            hosts = hostsFile(dir, address);
            HttpsServer server = HttpsServer.create(new InetSocketAddress(address, httpsPort), 50);
            server.setHttpsConfigurator(new HttpsConfigurator(sslContext(keyStore)));
            servers.add(server);
        }
        if (httpPort >= 0) servers.add(HttpServer.create(new InetSocketAddress(address, httpPort), 50));
        if (servers.isEmpty()) throw new IllegalArgumentException("no port to listen on");

        Catalogue catalogue = new Catalogue();
        Shenaseh shenaseh = new Shenaseh(catalogue);
        Gisheh gisheh = new Gisheh(catalogue, shenaseh);
        Http.Router router = new Http.Router();
        shenaseh.routes(router);
        new Kandoo(catalogue).routes(router);
        new Pouya(catalogue).routes(router);
        new Sazeh().routes(router);
        gisheh.routes(router);
        new Broker().routes(router);
        new Images().routes(router);
        new Playback(catalogue, shenaseh, gisheh).routes(router);
        ExecutorService executor = Executors.newFixedThreadPool(8, r -> {
            Thread t = new Thread(r, "stub-backend");
            t.setDaemon(true);
            return t;
        });
        for (HttpServer server : servers) {
            server.createContext("/", router);
            server.setExecutor(executor);
            server.start();
            log("listening on " + (server instanceof HttpsServer ? "https" : "http") + "://"
                    + address.getHostAddress() + ":" + server.getAddress().getPort());
        }
        return new Handle(servers, router, executor, catalogue, shenaseh, gisheh, hosts, trustStore);
    }

    // ----- hosts file and certificate -----

    /** Writes <dir>/hosts: localhost and every stub host name on the bind address. */
    static Path hostsFile(Path dir, InetAddress address) throws IOException {
        Files.createDirectories(dir);
        StringBuilder out = new StringBuilder("# stand-in backend: pass as -Djdk.net.hosts.file\n127.0.0.1 localhost\n");
        for (String host : HOSTS) out.append(address.getHostAddress()).append(' ').append(host).append('\n');
        Path file = dir.resolve("hosts");
        Files.writeString(file, out.toString());
        return file;
    }

    /**
     * Makes <dir>/stub-keystore.p12 with keytool, unless one for the same names and address is there.
     * With -Dstub.certificateExpired=true, <dir>/stub-keystore-expired.p12 instead, made at each
     * start: its certificate was valid for one day a month ago (as a device whose clock is wrong
     * sees a valid one). A stand-in CA signs it, whose certificate the trust store holds, since a
     * trust anchor is trusted whatever its dates.
     */
    static Path certificate(Path dir, InetAddress address) throws IOException {
        Files.createDirectories(dir);
        boolean expired = Boolean.getBoolean("stub.certificateExpired");
        String name = expired ? "stub-keystore-expired" : "stub-keystore";
        Path keyStore = dir.resolve(name + ".p12");
        Path names = dir.resolve(name + ".names");
        StringBuilder san = new StringBuilder("SAN=ip:" + address.getHostAddress() + ",dns:localhost");
        for (String host : HOSTS) san.append(",dns:").append(host);
        if (!expired && Files.exists(keyStore) && Files.exists(names) && Files.readString(names).equals(san.toString())) return keyStore;
        Files.deleteIfExists(keyStore);
        List<String> store = List.of("-keystore", keyStore.toString(), "-storetype", "PKCS12",
                "-storepass", STORE_PASSWORD, "-keypass", STORE_PASSWORD);
        keytool(store, "-genkeypair", "-alias", "stub", "-keyalg", "RSA", "-keysize", "2048", "-validity", "825",
                "-dname", "CN=stand-in backend, O=stub", "-ext", san.toString());
        if (expired) {
            Path caStore = dir.resolve("stub-ca.p12");
            Files.deleteIfExists(caStore);
            List<String> ca = List.of("-keystore", caStore.toString(), "-storetype", "PKCS12",
                    "-storepass", STORE_PASSWORD, "-keypass", STORE_PASSWORD);
            Path request = dir.resolve("stub.csr"), signed = dir.resolve("stub.pem");
            keytool(ca, "-genkeypair", "-alias", "ca", "-keyalg", "RSA", "-keysize", "2048", "-validity", "825",
                    "-dname", "CN=stand-in CA, O=stub", "-ext", "bc:c");
            keytool(store, "-certreq", "-alias", "stub", "-file", request.toString());
            keytool(ca, "-gencert", "-alias", "ca", "-infile", request.toString(), "-outfile", signed.toString(),
                    "-rfc", "-startdate", "-30d", "-validity", "1", "-ext", san.toString());
            // The key gets the signed certificate alone: a server sends no root, and keytool's
            // import would chain the CA's to it (so would a PKCS12 file holding both).
            try (InputStream in = Files.newInputStream(signed)) {
                KeyStore keys = load(keyStore);
                char[] password = STORE_PASSWORD.toCharArray();
                Certificate certificate = CertificateFactory.getInstance("X.509").generateCertificate(in);
                keys.setKeyEntry("stub", keys.getKey("stub", password), password, new Certificate[] {certificate});
                try (OutputStream out = Files.newOutputStream(keyStore)) {
                    keys.store(out, password);
                }
            } catch (GeneralSecurityException e) {
                throw new IOException(e);
            }
        }
        Files.writeString(names, san.toString());
        log("made " + (expired ? "an expired certificate" : "a certificate") + " for " + HOSTS.size()
                + " host names in " + keyStore);
        return keyStore;
    }

    /** Runs the JDK's keytool with the arguments and then the store's. */
    private static void keytool(List<String> store, String... arguments) throws IOException {
        List<String> command = new ArrayList<>(List.of(Path.of(System.getProperty("java.home"), "bin", "keytool").toString()));
        command.addAll(List.of(arguments));
        command.addAll(store);
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        String output;
        try (InputStream in = process.getInputStream()) {
            output = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        try {
            if (process.waitFor() != 0) throw new IOException("keytool failed: " + output);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IOException("interrupted while running keytool", e);
        }
    }

    /** Writes <dir>/truststore.p12 holding the stub's certificate alone, or the CA's that signed it. */
    static Path trustStore(Path dir, Path keyStore) throws IOException {
        try {
            KeyStore keys = load(keyStore);
            Certificate certificate = Boolean.getBoolean("stub.certificateExpired")
                    ? load(dir.resolve("stub-ca.p12")).getCertificate("ca") : keys.getCertificate("stub");
            KeyStore trust = KeyStore.getInstance("PKCS12");
            trust.load(null, null);
            trust.setCertificateEntry("stub-backend", certificate);
            Path file = dir.resolve("truststore.p12");
            try (OutputStream out = Files.newOutputStream(file)) {
                trust.store(out, STORE_PASSWORD.toCharArray());
            }
            return file;
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    private static KeyStore load(Path file) throws IOException, GeneralSecurityException {
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(file)) {
            store.load(in, STORE_PASSWORD.toCharArray());
        }
        return store;
    }

    private static SSLContext sslContext(Path keyStore) throws IOException {
        try {
            KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            factory.init(load(keyStore), STORE_PASSWORD.toCharArray());
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(factory.getKeyManagers(), null, null);
            // Under Robolectric, Conscrypt comes first among the security providers, and the JDK's
            // TLS tables, built once on first use, can't take its EC parameters: build them
            // without it.
            Provider conscrypt = Security.getProvider("Conscrypt");
            int position = Arrays.asList(Security.getProviders()).indexOf(conscrypt) + 1;
            if (conscrypt != null) Security.removeProvider(conscrypt.getName());
            try {
                context.createSSLEngine();
            } finally {
                if (conscrypt != null) Security.insertProviderAt(conscrypt, position);
            }
            return context;
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    // ----- command line -----

    public static void main(String[] args) throws IOException {
        for (int i = 0; i + 1 < args.length; i += 2) {
            switch (args[i]) {
                case "--port" -> System.setProperty("stub.port", args[i + 1]);
                case "--http-port" -> System.setProperty("stub.httpPort", args[i + 1]);
                case "--bind" -> System.setProperty("stub.bind", args[i + 1]);
                case "--dir" -> System.setProperty("stub.dir", args[i + 1]);
                default -> throw new IllegalArgumentException("unknown option " + args[i]);
            }
        }
        String httpPort = System.getProperty("stub.httpPort");
        Handle handle = start(Integer.getInteger("stub.port", 443), httpPort == null ? -1 : Integer.parseInt(httpPort));
        log("app JVM flags: -Djdk.net.hosts.file=" + handle.hostsFile.toAbsolutePath()
                + " -Djavax.net.ssl.trustStore=" + handle.trustStore.toAbsolutePath()
                + " -Djavax.net.ssl.trustStorePassword=" + STORE_PASSWORD);
        log("users: 989120000001 (a main profile with PIN 1234 and a kid profile), 989120000002 (password, one session), 989120000003;"
                + " login codes are written to this log");
        Runtime.getRuntime().addShutdownHook(new Thread(handle::stop));
    }
}

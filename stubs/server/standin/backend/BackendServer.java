package standin.backend;

import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.InputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.security.KeyStore;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for the app's own backend server, which can't be had: a small HTTP server on loopback with
 * real in-memory data, seeded from seed.json and changed by requests.
 *
 * The app builds its URLs from its server setting (the saved login server, NetConstants.SERVER_IP):
 * Volley and the legacy net.newapi classes call http://HOST:9000, Retrofit calls https://HOST (443).
 * Both ports serve the same routes and data; HTTPS uses the self-signed certificate for "localhost" in
 * localhost.p12 (trusted by the run through -Djavax.net.ssl.trustStore=stubs/server/truststore.p12).
 * socket.io (speed networking, engine.io v3) is served on both ports at /socket.io/.
 * The run's hosts file (stubs/server/hosts, -Djdk.net.hosts.file) sends the API hosts of a magic link and the
 * sign-in servers of WeChat and Twitter (SnsProvidersArea) here too; the certificate names each of them.
 *
 * Start: `mvn -q test-compile exec:java@backend` (README), or BackendServer.ensureStarted() from a test.
 */
public final class BackendServer {

    /** The host name the app's server setting is set to. */
    public static final String HOST = System.getProperty("backend.host", "localhost");
    public static final int HTTP_PORT = Integer.getInteger("backend.httpPort", 9000);
    public static final int HTTPS_PORT = Integer.getInteger("backend.httpsPort", 443);

    private static final String RUNNING = "standin.backend.running";
    private static final char[] KEY_PASSWORD = "changeit".toCharArray();

    public final Store store;
    private final HttpServer http;
    private final HttpsServer https;

    private BackendServer(Store store, HttpServer http, HttpsServer https) {
        this.store = store;
        this.http = http;
        this.https = https;
    }

    /**
     * Starts the stand-in once per JVM and returns the host name to put in the app's server setting.
     * Robolectric loads test classes once per sandbox, so "once" is kept in a system property.
     */
    public static synchronized String ensureStarted() throws Exception {
        if (System.getProperty(RUNNING) == null) {
            start(Store.seeded());
            System.setProperty(RUNNING, HOST);
        }
        return HOST;
    }

    public static BackendServer start(Store store) throws Exception {
        Router router = new Router(store);
        AccountArea.register(router, store);
        EventsArea.register(router, store);
        CommunityArea.register(router, store);
        OrganizationsArea.register(router, store);
        NotificationsArea.register(router, store);
        SettingsArea.register(router, store);
        SpeedNetworkingArea.register(router, store);
        SnsProvidersArea.register(router, store);

        ExecutorService pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        InetAddress address = InetAddress.getByName(HOST);
        if (!address.isLoopbackAddress()) {
            throw new IllegalStateException(HOST + " is not a loopback host");
        }
        HttpServer http = bind(() -> HttpServer.create(new InetSocketAddress(address, HTTP_PORT), 50));
        HttpsServer https = bind(() -> HttpsServer.create(new InetSocketAddress(address, HTTPS_PORT), 50));
        https.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
        for (HttpServer server : new HttpServer[]{http, https}) {
            server.createContext("/", router);
            server.setExecutor(pool);
            server.start();
        }
        // this server also plays Pushy's push service (NotificationsArea): the Pushy stand-in of the app in this run fetches there
        if (System.getProperty("pushy.endpoint") == null) System.setProperty("pushy.endpoint", "http://" + HOST + ":" + HTTP_PORT + "/pushy");
        return new BackendServer(store, http, https);
    }

    public void stop() {
        http.stop(0);
        https.stop(0);
    }

    private interface Binder<T> {
        T bind() throws Exception;
    }

    /** A port held by another run of the stand-in (another build's tests) is waited for, not shared. */
    private static <T> T bind(Binder<T> binder) throws Exception {
        long deadline = System.currentTimeMillis() + 1000L * Integer.getInteger("backend.bindWaitSeconds", 300);
        while (true) {
            try {
                return binder.bind();
            } catch (BindException e) {
                if (System.currentTimeMillis() > deadline) throw e;
                System.err.println("backend stand-in: port busy (" + e.getMessage() + "), waiting");
                Thread.sleep(2000);
            }
        }
    }

    /**
     * The JDK's own TLS. Its handshakes stall when Conscrypt is the first security provider, as
     * Robolectric makes it by default: the tests run with -Drobolectric.conscryptMode=OFF (pom, surefire).
     */
    private static SSLContext sslContext() throws Exception {
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = BackendServer.class.getResourceAsStream("localhost.p12")) {
            keyStore.load(in, KEY_PASSWORD);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
        kmf.init(keyStore, KEY_PASSWORD);
        SSLContext context = SSLContext.getInstance("TLS", "SunJSSE");
        context.init(kmf.getKeyManagers(), null, null);
        return context;
    }

    public static void main(String[] args) throws Exception {
        start(Store.seeded());
        System.out.println("backend stand-in: http://" + HOST + ":" + HTTP_PORT + "  https://" + HOST
                + (HTTPS_PORT == 443 ? "" : ":" + HTTPS_PORT) + "  (socket.io at /socket.io/ on both)");
        System.out.println("set the app's server (saved login server / NetConstants.SERVER_IP) to " + HOST);
        Thread.currentThread().join();
    }
}

// Part of the test stand-ins (replaces no app class): hands a stand-in's fixed port over between
// Robolectric sandboxes. Each sandbox (e.g. another graphics mode) loads its own copy of the
// stand-in classes, so a server left running by one copy would keep the port from the next one.
// A named daemon thread, visible to every copy, stops its own copy's server when interrupted.
package standin;

import java.io.IOException;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

public final class PortOwner {

    private PortOwner() {
    }

    /** A stand-in's running server, its threads and the owner thread of its port. */
    public static final class Served {
        private final HttpServer server;
        private final ExecutorService pool;
        private Thread owner;

        private Served(HttpServer server, ExecutorService pool) {
            this.server = server;
            this.pool = pool;
        }

        public void stop() {
            server.stop(0);
            pool.shutdownNow();
            owner.interrupt();
        }
    }

    /**
     * Serves [handler] on 127.0.0.1:[port] with [threads] daemon threads named [name]; [takenOver]
     * runs when another copy of the stand-in takes the port.
     */
    public static Served serve(int port, int threads, String name, HttpHandler handler, Runnable takenOver) {
        HttpServer server;
        try {
            server = bind(port);
        } catch (IOException e) {
            throw new IllegalStateException("cannot listen on 127.0.0.1:" + port, e);
        }
        Served s = new Served(server, Executors.newFixedThreadPool(threads, r -> {
            Thread t = new Thread(r, name);
            t.setDaemon(true);
            return t;
        }));
        server.setExecutor(s.pool);
        server.createContext("/", handler);
        server.start();
        s.owner = own(port, takenOver);
        return s;
    }

    /** Asks the servers other copies left on 127.0.0.1:[port] to stop, then binds it (waiting up to 5 s). */
    private static HttpServer bind(int port) throws IOException {
        for (Thread t : Thread.getAllStackTraces().keySet())
            if (t.getName().equals(name(port))) t.interrupt();
        for (int i = 0; ; i++) {
            try {
                return HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            } catch (BindException e) {
                if (i == 100) throw e;
                try {
                    Thread.sleep(50);
                } catch (InterruptedException ie) {
                    throw new IOException(ie);
                }
            }
        }
    }

    /** Starts the owner thread of [port]: interrupting it runs [stop]. */
    private static Thread own(int port, Runnable stop) {
        Thread t = new Thread(() -> {
            try {
                Thread.sleep(Long.MAX_VALUE);
            } catch (InterruptedException e) {
                stop.run();
            }
        }, name(port));
        t.setDaemon(true);
        t.start();
        return t;
    }

    private static String name(int port) {
        return "standin-port-" + port;
    }
}

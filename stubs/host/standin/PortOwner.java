// Part of the test stand-ins (replaces no app class): hands a stand-in's fixed port over between
// Robolectric sandboxes. Each sandbox (e.g. another graphics mode) loads its own copy of the
// stand-in classes, so a server left running by one copy would keep the port from the next one.
// A named daemon thread, visible to every copy, stops its own copy's server when interrupted.
package standin;

import java.io.IOException;
import java.net.BindException;
import java.net.InetSocketAddress;

import com.sun.net.httpserver.HttpServer;

public final class PortOwner {

    private PortOwner() {
    }

    /** Asks the servers other copies left on 127.0.0.1:[port] to stop, then binds it (waiting up to 5 s). */
    public static HttpServer bind(int port) throws IOException {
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
    public static Thread own(int port, Runnable stop) {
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

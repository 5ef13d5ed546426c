// Stand-in for the gateway device's local HTTP interface (reached on its Wi-Fi hotspot): Wi-Fi and
// LTE scans plus the custom verbs RESETS, POSTL, POSTW, COML, COMW and EXIT, served on 127.0.0.1:2000.
// It keeps what it is sent and, on EXIT, reports itself online to the backend stand-in when that runs
// in the same JVM.
package standin.gateway;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import standin.PortOwner;
import standin.backend.BackendServer;

public final class GatewayDevice {

    public static final int PORT = 2000;

    /** Nearby networks at start: SSID, channel (2 digits), signal strength. */
    private static final List<String[]> NEARBY = List.of(
        new String[] {"HomeNet", "06", "67"},
        new String[] {"HomeNet-Guest", "06", "61"},
        new String[] {"Office 2", "11", "42"},
        new String[] {"Neighbour_5G", "36", "23"});

    private static GatewayDevice running;

    private final String mac;
    private PortOwner.Served served;

    // what the app sent (guarded by this)
    private String apn = "";
    private boolean lteSettingsPosted;
    private String wifiSsid = "", wifiPassword = "";
    private boolean wifiSettingsPosted;
    private String primaryComms = "";   // "LTE" or "WIFI"
    private List<String[]> nearby = new ArrayList<>(NEARBY);
    private int lteRssi = 24, lteRsrq = 12;   // what the modem measures once it is attached
    private boolean exited;
    private int resets;

    private GatewayDevice(String mac) {
        this.mac = mac.toUpperCase(Locale.ROOT);
    }

    /** Starts the device for this MAC (12 hex digits); a running device with another MAC is replaced. */
    public static synchronized GatewayDevice start(String mac) {
        if (running != null && !running.mac.equalsIgnoreCase(mac)) stop();
        if (running == null) {
            GatewayDevice d = new GatewayDevice(mac);
            d.served = PortOwner.serve(PORT, 2, "gateway-standin", d::handle, () -> {
                synchronized (GatewayDevice.class) {
                    if (running == d) stop();
                }
            });
            running = d;
        }
        return running;
    }

    public static synchronized void stop() {
        if (running != null) {
            running.served.stop();
            running = null;
        }
    }

    public static synchronized GatewayDevice current() {
        return running;
    }

    public String mac() {
        return mac;
    }

    public synchronized String apn() {
        return apn;
    }

    public synchronized String wifiSsid() {
        return wifiSsid;
    }

    public synchronized String wifiPassword() {
        return wifiPassword;
    }

    /** "LTE" after COML, "WIFI" after COMW, "" before. */
    public synchronized String primaryComms() {
        return primaryComms;
    }

    public synchronized boolean exited() {
        return exited;
    }

    public synchronized int resets() {
        return resets;
    }

    /** Replaces the Wi-Fi networks in range: SSID, channel (2 digits), signal strength, three values per network. */
    public synchronized void setNearby(String... ssidChannelStrength) {
        nearby = new ArrayList<>();
        for (int i = 0; i + 2 < ssidChannelStrength.length; i += 3)
            nearby.add(new String[] {ssidChannelStrength[i], ssidChannelStrength[i + 1], ssidChannelStrength[i + 2]});
    }

    /** The LTE signal the modem measures once attached (RSSI and RSRQ as the scan reports them). */
    public synchronized void setLteSignal(int rssi, int rsrq) {
        lteRssi = rssi;
        lteRsrq = rsrq;
    }

    // ---------------- HTTP ----------------

    private void handle(HttpExchange ex) throws IOException {
        try {
            int code;
            String body;
            String type = "text/plain; charset=utf-8";
            ex.getRequestBody().readAllBytes();
            String method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
            String raw = ex.getRequestURI().getRawQuery();
            Map<String, String> q = parseQuery(raw);
            if (!ex.getRequestURI().getPath().equals("/")) {
                code = 404;
                body = "";
            } else {
                synchronized (this) {
                    switch (method) {
                        case "GET":
                            if (q.containsKey("scan_data")) {
                                body = json("scan_data", scanData());
                                type = "application/json";
                                code = 200;
                            } else if (q.containsKey("scan_lte")) {
                                body = json("scan_lte", scanLte());
                                type = "application/json";
                                code = 200;
                            } else {
                                code = 404;
                                body = "";
                            }
                            break;
                        case "RESETS":
                            // reset_sigs: forget the signal state; LTE has to be set up again before it reports signal
                            resets++;
                            lteSettingsPosted = false;
                            code = 200;
                            body = "OK";
                            break;
                        case "POSTL":
                            apn = q.getOrDefault("LTE_APN", "");
                            lteSettingsPosted = true;
                            code = 200;
                            body = "OK";
                            break;
                        case "POSTW":
                            wifiSsid = q.getOrDefault("WIFI_SSID", "");
                            wifiPassword = q.getOrDefault("WIFI_PASS", "");
                            wifiSettingsPosted = true;
                            code = 200;
                            body = "OK";
                            break;
                        case "COML":
                            primaryComms = "LTE";
                            code = 200;
                            body = "OK";
                            break;
                        case "COMW":
                            primaryComms = "WIFI";
                            code = 200;
                            body = "OK";
                            break;
                        case "EXIT":
                            exited = true;
                            BackendServer backend = BackendServer.current();
                            if (backend != null && hasWorkingComms()) backend.setGatewayOnline(mac, true);
                            code = 200;
                            body = "OK";
                            break;
                        default:
                            code = 405;
                            body = "";
                    }
                }
            }
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            if (bytes.length == 0) {
                ex.sendResponseHeaders(code, -1);
            } else {
                ex.getResponseHeaders().set("Content-Type", type);
                ex.sendResponseHeaders(code, bytes.length);
                ex.getResponseBody().write(bytes);
            }
        } finally {
            ex.close();
        }
    }

    /** The chosen primary link works: an APN for LTE, a network in range for Wi-Fi (any link if none was chosen). */
    private boolean hasWorkingComms() {
        boolean lte = lteSettingsPosted && !apn.isEmpty();
        boolean wifi = false;
        if (wifiSettingsPosted) for (String[] n : nearby) wifi |= n[0].equals(wifiSsid);
        if (primaryComms.equals("LTE")) return lte;
        if (primaryComms.equals("WIFI")) return wifi;
        return lte || wifi;
    }

    /** Entries "<ssid> <channel>-<strength>" separated by ','. */
    private String scanData() {
        StringBuilder b = new StringBuilder();
        for (String[] n : nearby) {
            if (b.length() > 0) b.append(',');
            b.append(n[0]).append(' ').append(n[1]).append('-').append(n[2]);
        }
        return b.toString();
    }

    /** "<mode>,<rssi>,<rsrq>,<rsrp>": zeros until LTE settings with an APN were posted. */
    private String scanLte() {
        return lteSettingsPosted && !apn.isEmpty() ? "LTE," + lteRssi + "," + lteRsrq + ",95" : "LTE,0,0,0";
    }

    private static String json(String key, String value) {
        JsonObject o = new JsonObject();
        o.addProperty(key, value);
        return o.toString();
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> m = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return m;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            } catch (IllegalArgumentException e) {
                m.put(k, v);
            }
        }
        return m;
    }
}

// Stand-in for the app's cloud backend: REST API, image API, certificate PDF generator, identity
// (sign-up / forgotten password) pages and address lookup, all served in memory
// on 127.0.0.1:8089 (the app's "dev" environment) for tests.
package standin.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

import standin.PortOwner;
import standin.detector.DetectorMemory;

public final class BackendServer {

    public static final int PORT = 8089;

    /** termsAccepted given to a newly created installer profile (the app never sets it). */
    private static final boolean NEW_INSTALLER_TERMS_ACCEPTED = true;

    private static BackendServer running;

    // ---- state (guarded by this) ----
    private final Map<String, String> passwords = new LinkedHashMap<>();   // login key -> password
    private final Map<String, String> tokens = new HashMap<>();            // token -> login key
    private final Map<String, JsonObject> installers = new LinkedHashMap<>(); // login key -> profile
    private final Map<String, Account> accounts = new LinkedHashMap<>();   // accountId
    private final Map<String, Site> sites = new LinkedHashMap<>();         // propertyId
    private final Map<String, Gateway> gateways = new LinkedHashMap<>();   // MAC (upper case)
    private final Map<String, Standalone> standalones = new LinkedHashMap<>(); // unitId
    private final Map<String, Image> images = new LinkedHashMap<>();       // thingId + "/" + filename
    private final Map<String, byte[]> uploads = new HashMap<>();           // filename -> bytes
    private final Map<String, JsonObject> certificates = new HashMap<>();  // propertyId -> posted fields
    private final List<JsonObject> resetRequests = new ArrayList<>();
    private final List<JsonObject> auditLog = new ArrayList<>();
    private int nextAccountId = 1001;
    private int nextPropertyId = 5001;
    private int nextDiagnosticsId = 1;
    private long networkTestMillis = 3000;

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private PortOwner.Served served;

    private static final class Account {
        String accountId, installer, email = "", firstName = "", lastName = "", telephone = "",
            addressLine1 = "", addressLine2 = "", city = "", county = "", postCode = "", country = "";
        boolean termsAcceptedApp, termsAcceptedUser, installerApproveTerms = true, allowImageUpload = true;
        final List<Site> sites = new ArrayList<>();
    }

    private static final class Site {
        String propertyId, addressLine1 = "", addressLine2 = "", city = "", county = "", country = "", postCode = "";
        Account account;
        int timeZoneId = 56, risk = 3;
        boolean standaloneDeclared;
        final List<String> gatewayMacs = new ArrayList<>();
        final List<Standalone> standalones = new ArrayList<>();
    }

    private static final class Gateway {
        String mac, deviceType, propertyId = "", installedDate = "", nextServiceDate = "", lastNetworkRemoval = "",
            location = "", firmwareName = "1.0.0", certificateGrade = "battery";
        boolean online, learnMode, zigbeeLearnMode, soundTest, silenceAll, locateDevice, removeAllSensors,
            networkTest, networkTestWithDelete, testComplete;
        long testDueAt;   // 0 = no test running
        final List<Sensor> sensors = new ArrayList<>();
        final JsonArray faults = new JsonArray();
    }

    private static final class Sensor {
        String sensorId, sensorType, location = "", lastTested = "", lastNetworkRemoval = "";
        boolean online, inNetwork, reachable;
        final JsonArray faults = new JsonArray();
    }

    private static final class Standalone {
        String unitId, location = "", created;
        Site site;
        JsonObject maintenance = new JsonObject();
    }

    private static final class Image {
        String thingId, filename;
        int uploadSuccessful;
    }

    // ================= lifecycle =================

    /** Starts the server (once) with the seeded data; returns the running instance. */
    public static synchronized BackendServer start() {
        if (running == null) {
            BackendServer s = new BackendServer();
            s.seed();
            s.served = PortOwner.serve(PORT, 4, "backend-standin", s::handle, () -> {
                synchronized (BackendServer.class) {
                    if (running == s) stop();
                }
            });
            running = s;
        }
        return running;
    }

    /** Stops the server; the next start() begins again from the seeded data. */
    public static synchronized void stop() {
        if (running != null) {
            running.served.stop();
            running = null;
        }
    }

    /** The running instance, or null. */
    public static synchronized BackendServer current() {
        return running;
    }

    private void seed() {
        addLogin("installer@example.com", "Password1");
        addLogin("new.installer@example.com", "Password1");

        JsonObject p = new JsonObject();
        p.addProperty("userName", "installer@example.com");
        p.addProperty("email", "installer@example.com");
        p.addProperty("firstName", "Sam");
        p.addProperty("lastName", "Fitter");
        p.addProperty("companyName", "Example Safety Ltd");
        p.addProperty("cultureName", "en-GB");
        p.addProperty("address1", "Unit 4 Trade Park");
        p.addProperty("address2", "");
        p.addProperty("address3", "");
        p.addProperty("address4", "Eastbrook");
        p.addProperty("postcode", "AB1 2CE");
        p.addProperty("countryCode", "GBR");
        p.addProperty("termsAccepted", true);
        installers.put("installer@example.com", p);

        Account a = new Account();
        a.accountId = String.valueOf(nextAccountId++);
        a.installer = "installer@example.com";
        a.email = "jo.home@example.com";
        a.firstName = "Jo";
        a.lastName = "Homeowner";
        a.telephone = "+447123456789";
        a.addressLine1 = "1 Mill Lane";
        a.city = "Eastbrook";
        a.county = "Northshire";
        a.postCode = "AB1 2CD";
        a.country = "GBR";
        a.termsAcceptedApp = true;
        a.termsAcceptedUser = true;
        accounts.put(a.accountId, a);

        Site s = new Site();
        s.propertyId = String.valueOf(nextPropertyId++);
        s.account = a;
        s.addressLine1 = a.addressLine1;
        s.city = a.city;
        s.county = a.county;
        s.postCode = a.postCode;
        s.country = a.country;
        a.sites.add(s);
        sites.put(s.propertyId, s);

        addGateway("0A1B2C3D4E5F", "WG2", true);
        addSensor("0A1B2C3D4E5F", "10000001", "WST-630", true);
        addSensor("0A1B2C3D4E5F", "10000002", "WHT-630", true);
        addSensor("0A1B2C3D4E5F", "10000003", "W2-CO-10X", false);
        link(gateways.get("0A1B2C3D4E5F"), s);
        gateways.get("0A1B2C3D4E5F").location = "Hall";

        addGateway("001122AABBCC", "WG1", true);
        addGateway("E41E0AA01234", "WG3", false);
    }

    // ================= seeding / inspection for tests =================

    /** Adds (or replaces the password of) a login usable with PUT /api/LoginUser/auth. */
    public synchronized void addLogin(String email, String password) {
        passwords.put(key(email), password);
    }

    /** Makes a gateway known to the server, unlinked (propertyId ""). MAC: 12 hex digits. */
    public synchronized void addGateway(String mac, String deviceType, boolean online) {
        Gateway g = new Gateway();
        g.mac = mac.toUpperCase(Locale.ROOT);
        g.deviceType = deviceType;
        g.online = online;
        gateways.put(g.mac, g);
    }

    /** Links a known gateway to a property, as installing it there does; false if either is unknown or it is linked already. */
    public synchronized boolean linkGateway(String mac, String propertyId) {
        Gateway g = gateways.get(mac.toUpperCase(Locale.ROOT));
        Site s = sites.get(propertyId);
        if (g == null || s == null || !g.propertyId.isEmpty()) return false;
        link(g, s);
        return true;
    }

    /** Adds a sensor paired with a gateway; online=false means out of reach (a network test will not find it). */
    public synchronized void addSensor(String mac, String sensorId, String sensorType, boolean online) {
        Sensor s = new Sensor();
        s.sensorId = sensorId;
        s.sensorType = sensorType;
        s.online = online;
        s.inNetwork = true;
        s.reachable = online;
        gateways.get(mac.toUpperCase(Locale.ROOT)).sensors.add(s);
    }

    /** A fault the gateway reports for itself (sensorId null) or for one of its sensors; false if either is unknown. */
    public synchronized boolean addFault(String mac, String sensorId, int code, String description) {
        Gateway g = gateways.get(mac.toUpperCase(Locale.ROOT));
        if (g == null) return false;
        JsonArray faults = null;
        if (sensorId == null) faults = g.faults;
        else for (Sensor s : g.sensors) if (s.sensorId.equals(sensorId)) faults = s.faults;
        if (faults == null) return false;
        JsonObject f = new JsonObject();
        f.addProperty("faultcode", code);
        f.addProperty("faultDescription", description);
        faults.add(f);
        return true;
    }

    /** A picture already uploaded and linked to a thing id (gateway "0000<mac>_0002_00", sensor id or unit id). */
    public synchronized void addImage(String thingId, String filename, byte[] bytes) {
        Image i = new Image();
        i.thingId = thingId;
        i.filename = filename;
        i.uploadSuccessful = 1;
        images.put(thingId + "/" + filename, i);
        uploads.put(filename, bytes.clone());
    }

    /** The alarm grade the cloud works out for a gateway's certificate: "battery" (F1 in the app) or another power source. */
    public synchronized void setCertificateGrade(String mac, String grade) {
        gateways.get(mac.toUpperCase(Locale.ROOT)).certificateGrade = grade;
    }

    /**
     * A wireless device's learn button pressed near a gateway: it joins the gateway's network only while the
     * gateway is in the learn mode for its radio (zigbeeLearnMode for zigbee devices, learnMode for the others).
     */
    public synchronized boolean pressLearnButton(String mac, String sensorId, String sensorType, boolean zigbee) {
        Gateway g = gateways.get(mac.toUpperCase(Locale.ROOT));
        if (g == null || !g.online || !(zigbee ? g.zigbeeLearnMode : g.learnMode)) return false;
        addSensor(mac, sensorId, sensorType, true);
        return true;
    }

    /** Adds a customer account of an installer at 2 Mill Lane, without sites; returns its accountId. */
    public synchronized String addAccount(String installer, String firstName, String lastName,
                                          boolean termsAccepted, boolean installerApproveTerms) {
        Account a = new Account();
        a.accountId = String.valueOf(nextAccountId++);
        a.installer = key(installer);
        a.email = (firstName + "." + lastName + "@example.com").toLowerCase(Locale.ROOT);
        a.firstName = firstName;
        a.lastName = lastName;
        a.telephone = "+447000000000";
        a.addressLine1 = "2 Mill Lane";
        a.city = "Eastbrook";
        a.county = "Northshire";
        a.postCode = "AB1 2CD";
        a.country = "GBR";
        a.termsAcceptedApp = termsAccepted;
        a.termsAcceptedUser = termsAccepted;
        a.installerApproveTerms = installerApproveTerms;
        accounts.put(a.accountId, a);
        return a.accountId;
    }

    /** Adds an installation address (no devices) to an account; returns its propertyId. */
    public synchronized String addSite(String accountId, String addressLine1, String postCode) {
        Site s = new Site();
        s.propertyId = String.valueOf(nextPropertyId++);
        s.account = accounts.get(accountId);
        s.addressLine1 = addressLine1;
        s.postCode = postCode;
        s.country = "GBR";
        s.account.sites.add(s);
        sites.put(s.propertyId, s);
        return s.propertyId;
    }

    /** Registers a standalone alarm at a property, as a scan registration does. */
    public synchronized void addStandalone(String propertyId, String unitId, String location) {
        Standalone d = new Standalone();
        d.unitId = unitId;
        d.location = location;
        d.site = sites.get(propertyId);
        d.created = now("yyyy-MM-dd'T'HH:mm:ss");
        standalones.put(unitId, d);
        d.site.standalones.add(d);
    }

    /** Ends every session of a login: its access tokens are refused (401) from now on. */
    public synchronized void endSessions(String email) {
        tokens.values().removeIf(k -> k.equals(key(email)));
    }

    /** Installation address as it appears in GET /api/Accounts/{id}, or null. */
    public synchronized JsonObject site(String propertyId) {
        Site s = sites.get(propertyId);
        return s == null ? null : siteJson(s);
    }

    /** What the gateway device reports to the cloud; false if the MAC is unknown. */
    public synchronized boolean setGatewayOnline(String mac, boolean online) {
        Gateway g = gateways.get(mac.toUpperCase(Locale.ROOT));
        if (g == null) return false;
        g.online = online;
        return true;
    }

    /** Flips an installer profile's approval (the app's termsAccepted); false if there is no profile. */
    public synchronized boolean setInstallerTermsAccepted(String email, boolean accepted) {
        JsonObject p = installers.get(key(email));
        if (p == null) return false;
        p.addProperty("termsAccepted", accepted);
        return true;
    }

    /** How long a gateway network test takes before testComplete turns true (default 3000 ms). */
    public synchronized void setNetworkTestMillis(long millis) {
        networkTestMillis = millis;
    }

    /** Installer profile as GET /api/Accounts/Installer/{email} returns it, or null. */
    public synchronized JsonObject installer(String email) {
        JsonObject p = installers.get(key(email));
        return p == null ? null : p.deepCopy();
    }

    /** Customer account as GET /api/Accounts/{id} returns it, or null. */
    public synchronized JsonObject account(String accountId) {
        advance();
        Account a = accounts.get(accountId);
        return a == null ? null : accountJson(a);
    }

    /** Gateway as GET /api/Gateway/{mac} returns it, or null. */
    public synchronized JsonObject gateway(String mac) {
        advance();
        Gateway g = gateways.get(mac.toUpperCase(Locale.ROOT));
        return g == null ? null : gatewayJson(g);
    }

    /** Sensors as GET /api/Gateway/{mac}/Sensors lists them, or null. */
    public synchronized JsonArray sensors(String mac) {
        advance();
        Gateway g = gateways.get(mac.toUpperCase(Locale.ROOT));
        return g == null ? null : sensorsJson(g);
    }

    /** A registered standalone device plus "accountId" and the last "maintenance" answers, or null. */
    public synchronized JsonObject standalone(String unitId) {
        Standalone d = standalones.get(unitId);
        if (d == null) return null;
        JsonObject o = standaloneJson(d);
        o.addProperty("accountId", d.site.account.accountId);
        o.add("maintenance", d.maintenance.deepCopy());
        return o;
    }

    /** Image links of one thing id, as GET {apigw}/image/{thingId} returns them. */
    public synchronized JsonArray images(String thingId) {
        return imagesJson(thingId);
    }

    /** Bytes received by POST {apigw}/upload/{filename}, or null. */
    public synchronized byte[] upload(String filename) {
        byte[] b = uploads.get(filename);
        return b == null ? null : b.clone();
    }

    /** Password reset requests: email, callbackUrl, cultureCode, clientId, token, link. */
    public synchronized JsonArray resetRequests() {
        JsonArray a = new JsonArray();
        for (JsonObject o : resetRequests) a.add(o.deepCopy());
        return a;
    }

    /** Audit log entries as posted, plus "user". */
    public synchronized JsonArray auditLog() {
        JsonArray a = new JsonArray();
        for (JsonObject o : auditLog) a.add(o.deepCopy());
        return a;
    }

    // ================= HTTP plumbing =================

    private static final class Reply {
        final int code;
        final byte[] body;
        final String type;
        final String location;

        Reply(int code, byte[] body, String type, String location) {
            this.code = code;
            this.body = body;
            this.type = type;
            this.location = location;
        }

        static Reply empty(int code) {
            return new Reply(code, null, null, null);
        }

        static Reply html(int code, String html) {
            return new Reply(code, html.getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8", null);
        }

        static Reply redirect(Req r, String path) {
            String host = r.ex.getRequestHeaders().getFirst("Host");
            return new Reply(302, null, null, host == null ? path : "http://" + host + path);
        }
    }

    private Reply json(int code, JsonElement e) {
        return new Reply(code, gson.toJson(e).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8", null);
    }

    private final class Req {
        final HttpExchange ex;
        final String method;
        final List<String> seg;
        final Map<String, String> query;
        private byte[] body;

        Req(HttpExchange ex) {
            this.ex = ex;
            this.method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
            this.seg = new ArrayList<>();
            for (String s : ex.getRequestURI().getRawPath().split("/"))
                if (!s.isEmpty()) seg.add(decodePath(s));
            this.query = parseForm(ex.getRequestURI().getRawQuery());
        }

        /** Path captures for a pattern like "api/Accounts/{}/InstallAddress" (literals case-insensitive), or null. */
        String[] match(String pattern) {
            String[] parts = pattern.split("/");
            if (parts.length != seg.size()) return null;
            List<String> caps = new ArrayList<>();
            for (int i = 0; i < parts.length; i++) {
                if (parts[i].equals("{}")) caps.add(seg.get(i));
                else if (!parts[i].equalsIgnoreCase(seg.get(i))) return null;
            }
            return caps.toArray(new String[0]);
        }

        boolean is(String m) {
            return method.equals(m);
        }

        byte[] body() throws IOException {
            if (body == null) body = ex.getRequestBody().readAllBytes();
            return body;
        }

        String text() throws IOException {
            return new String(body(), StandardCharsets.UTF_8);
        }

        JsonObject json() throws IOException {
            try {
                JsonElement e = JsonParser.parseString(text());
                return e.isJsonObject() ? e.getAsJsonObject() : null;
            } catch (RuntimeException e) {
                return null;
            }
        }

        /** The Base64 dump sent as a JSON string literal (raw text also accepted), decoded; null if none. */
        byte[] base64() throws IOException {
            String t = text().trim();
            try {
                JsonElement e = JsonParser.parseString(t);
                if (e.isJsonPrimitive()) t = e.getAsString();
            } catch (RuntimeException ignored) {
            }
            if (t.isEmpty()) return null;
            try {
                return Base64.getMimeDecoder().decode(t);
            } catch (IllegalArgumentException e) {
                return null;
            }
        }

        /** Login key of the Bearer token, or null. */
        String user() {
            String h = ex.getRequestHeaders().getFirst("Authorization");
            if (h == null || !h.startsWith("Bearer ")) return null;
            return tokens.get(h.substring(7).trim());
        }

        String q(String name) {
            String v = query.get(name);
            return v == null ? "" : v;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            Reply r;
            try {
                Req req = new Req(ex);
                synchronized (this) {
                    advance();
                    r = route(req);
                }
            } catch (Exception e) {
                e.printStackTrace();
                r = Reply.empty(500);
            }
            if (r.type != null) ex.getResponseHeaders().set("Content-Type", r.type);
            if (r.location != null) ex.getResponseHeaders().set("Location", r.location);
            if (r.body == null || r.body.length == 0) {
                ex.sendResponseHeaders(r.code, -1);
            } else {
                ex.sendResponseHeaders(r.code, r.body.length);
                ex.getResponseBody().write(r.body);
            }
        } finally {
            ex.close();
        }
    }

    private static final Reply NOT_ALLOWED = Reply.empty(405);

    private Reply route(Req r) throws IOException {
        String[] p;
        // ---- login ----
        if (r.match("api/LoginUser/auth") != null) return r.is("PUT") ? login(r) : NOT_ALLOWED;
        if ((p = r.match("api/LoginUser/{}/resetpassword")) != null) return r.is("PUT") ? resetPassword(r, p[0]) : NOT_ALLOWED;

        // ---- address lookup, identity pages (no token) ----
        if (r.match("Capture/Interactive/Find/v1.1/json3.ws") != null)
            return r.is("GET") ? json(200, AddressBook.find(r.q("Text"), r.q("Key"), r.q("Container"), r.q("Countries"), r.q("Limit"))) : NOT_ALLOWED;
        if (r.match("Capture/Interactive/Retrieve/v1.1/json3.ws") != null)
            return r.is("GET") ? json(200, AddressBook.retrieve(r.q("Key"), r.q("Id"))) : NOT_ALLOWED;
        if (!r.seg.isEmpty() && r.seg.get(0).equalsIgnoreCase("identity")) return identity(r);
        if ((p = r.match("apigw/upload/{}")) != null) return r.is("POST") || r.is("PUT") ? upload(r, p[0]) : NOT_ALLOWED;

        // ---- everything else needs a valid Bearer token ----
        if (r.seg.isEmpty()) return Reply.empty(404);
        String user = r.user();
        if (user == null) return Reply.empty(401);

        // installer profile
        if (r.match("api/Accounts/Installer") != null) return r.is("POST") ? createInstaller(r, user) : NOT_ALLOWED;
        if ((p = r.match("api/Accounts/Installer/{}")) != null) {
            if (r.is("GET")) return getInstaller(p[0]);
            if (r.is("PUT")) return updateInstaller(r, p[0]);
            return NOT_ALLOWED;
        }
        // customer accounts
        if (r.match("api/Accounts/AccountsInstallerV2") != null) return r.is("GET") ? accountsList(r, user) : NOT_ALLOWED;
        if (r.match("api/Accounts/StandaloneDevice/Verify/P0230") != null) return r.is("POST") ? verifyStandalone(r) : NOT_ALLOWED;
        if (r.match("api/Accounts") != null) return r.is("POST") ? createAccount(r, user) : NOT_ALLOWED;
        if ((p = r.match("api/Accounts/{}")) != null) {
            if (r.is("GET")) return getAccount(user, p[0]);
            if (r.is("PUT")) return updateAccount(r, user, p[0]);
            return NOT_ALLOWED;
        }
        if ((p = r.match("api/Accounts/{}/AcceptTermsAndConditions")) != null) return r.is("PUT") ? acceptTerms(r, user, p[0]) : NOT_ALLOWED;
        if ((p = r.match("api/Accounts/{}/InstallAddress")) != null) return r.is("POST") ? createInstallAddress(r, user, p[0]) : NOT_ALLOWED;
        if ((p = r.match("api/Accounts/{}/InstallAddress/StandaloneDevices")) != null) return r.is("GET") ? standaloneList(r, user, p[0]) : NOT_ALLOWED;
        if ((p = r.match("api/Accounts/{}/InstallAddress/{}")) != null) return r.is("PUT") ? updateInstallAddress(r, user, p[0], p[1]) : NOT_ALLOWED;
        if ((p = r.match("api/Accounts/{}/InstallAddress/{}/StandaloneDevice/P0230")) != null && r.is("POST")) return registerStandalone(r, user, p[0], p[1]);
        if ((p = r.match("api/Accounts/{}/InstallAddress/{}/StandaloneDevice/{}")) != null) return r.is("PUT") ? updateStandalone(r, user, p[0], p[1], p[2]) : NOT_ALLOWED;
        // gateways
        if (r.match("api/gateway/certificate") != null) return r.is("GET") ? certificateFields(r, user) : NOT_ALLOWED;
        if (r.match("api/Gateway/NetworkProvider") != null) return r.is("GET") ? json(200, networkProviders()) : NOT_ALLOWED;
        if ((p = r.match("api/Gateway/{}")) != null) {
            if (r.is("GET")) return getGateway(p[0]);
            if (r.is("PUT")) return updateGateway(r, user, p[0]);
            return NOT_ALLOWED;
        }
        if ((p = r.match("api/Gateway/{}/Sensors")) != null) return r.is("GET") ? getSensors(p[0]) : NOT_ALLOWED;
        if ((p = r.match("api/Gateway/{}/Sensors/{}")) != null) return r.is("PUT") ? updateSensor(r, p[0], p[1]) : NOT_ALLOWED;
        // diagnostics
        if (r.match("api/Diagnostics/P0230") != null) return r.is("POST") ? diagnostics(r) : NOT_ALLOWED;
        // image API
        if ((p = r.match("apigw/image/{}")) != null) return r.is("GET") ? json(200, imagesJson(p[0])) : NOT_ALLOWED;
        if ((p = r.match("apigw/image/{}/{}")) != null) return r.is("DELETE") ? deleteImage(p[0], p[1]) : NOT_ALLOWED;
        if (r.match("apigw/image_link") != null) {
            if (r.is("POST")) return postImageLink(r);
            if (r.is("PUT")) return putImageLink(r);
            return NOT_ALLOWED;
        }
        if ((p = r.match("apigw/installation_certificate/{}")) != null) return r.is("POST") ? postCertificate(r, user, p[0]) : NOT_ALLOWED;
        if (r.match("apigw/audit_log") != null) return r.is("POST") ? postAuditLog(r, user) : NOT_ALLOWED;
        // certificate PDF generator
        if (r.match("certificate/generate") != null) return r.is("GET") ? certificatePdf(r) : NOT_ALLOWED;

        return Reply.empty(404);
    }

    // ================= 1-2: login =================

    private Reply login(Req r) throws IOException {
        JsonObject b = r.json();
        if (b == null) return Reply.empty(400);
        String userName = str(b, "userName");
        String password = str(b, "password");
        if (userName.isEmpty() || password.isEmpty()) return Reply.empty(400);
        String stored = passwords.get(key(userName));
        if (stored == null || !stored.equals(password)) return Reply.empty(401);
        String token = UUID.randomUUID().toString().replace("-", "") + UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, key(userName));
        JsonObject o = new JsonObject();
        o.addProperty("accessToken", token);
        o.addProperty("tokenType", "Bearer");
        o.addProperty("expiresIn", 3600);
        return json(200, o);
    }

    private Reply resetPassword(Req r, String userName) throws IOException {
        if (!passwords.containsKey(key(userName))) return Reply.empty(404);
        JsonObject b = r.json();
        if (b == null) return Reply.empty(400);
        recordReset(key(userName), str(b, "callbackUrl"), str(b, "cultureCode"), str(b, "clientId"));
        return Reply.empty(200);
    }

    private void recordReset(String email, String callbackUrl, String cultureCode, String clientId) {
        String token = UUID.randomUUID().toString().replace("-", "");
        JsonObject o = new JsonObject();
        o.addProperty("email", email);
        o.addProperty("callbackUrl", callbackUrl);
        o.addProperty("cultureCode", cultureCode);
        o.addProperty("clientId", clientId);
        o.addProperty("token", token);
        String base = callbackUrl.isEmpty() ? "http://127.0.0.1:" + PORT + "/identity/ResetPassword" : callbackUrl;
        o.addProperty("link", base + (base.contains("?") ? "&" : "?") + "email=" + enc(email) + "&token=" + token);
        resetRequests.add(o);
    }

    // ================= 3-5: installer profile =================

    private static final String[] INSTALLER_FIELDS = {"email", "firstName", "lastName", "companyName", "cultureName",
        "address1", "address2", "address3", "address4", "postcode", "countryCode"};

    private Reply getInstaller(String userName) {
        JsonObject p = installers.get(key(userName));
        return p == null ? Reply.empty(404) : json(200, p);
    }

    private Reply createInstaller(Req r, String user) throws IOException {
        JsonObject b = r.json();
        if (b == null) return Reply.empty(400);
        String userName = str(b, "userName").isEmpty() ? user : str(b, "userName");
        if (str(b, "firstName").isEmpty() || str(b, "lastName").isEmpty()) return Reply.empty(400);
        if (installers.containsKey(key(userName))) return Reply.empty(409);
        JsonObject p = new JsonObject();
        p.addProperty("userName", userName);
        for (String f : INSTALLER_FIELDS) p.addProperty(f, str(b, f));
        if (str(b, "email").isEmpty()) p.addProperty("email", userName);
        p.addProperty("termsAccepted", NEW_INSTALLER_TERMS_ACCEPTED);
        installers.put(key(userName), p);
        return json(201, p);
    }

    private Reply updateInstaller(Req r, String userName) throws IOException {
        JsonObject p = installers.get(key(userName));
        if (p == null) return Reply.empty(404);
        JsonObject b = r.json();
        if (b == null) return Reply.empty(400);
        for (String f : INSTALLER_FIELDS) if (b.has(f)) p.addProperty(f, str(b, f));
        return Reply.empty(200);
    }

    // ================= 6-12: customer accounts and properties =================

    private static final String[] ACCOUNT_FIELDS = {"email", "firstName", "lastName", "telephone", "addressLine1",
        "addressLine2", "city", "county", "postCode", "country"};

    private Reply accountsList(Req r, String user) {
        String search = r.q("search").trim();
        int pageCount = 2000;
        try {
            if (!r.q("pageCount").isEmpty()) pageCount = Integer.parseInt(r.q("pageCount"));
        } catch (NumberFormatException ignored) {
        }
        List<Account> list = new ArrayList<>();
        for (Account a : accounts.values()) {
            if (!a.installer.equals(user)) continue;
            if (search.isEmpty() || a.accountId.equals(search) || matches(a, search)) list.add(a);
        }
        Comparator<Account> byId = Comparator.comparingLong(a -> Long.parseLong(a.accountId));
        if ("true".equalsIgnoreCase(r.q("sortDescending"))) byId = byId.reversed();
        list.sort(byId);
        if (!search.isEmpty()) list.sort(Comparator.comparing(a -> !a.accountId.equals(search)));  // stable: exact id first
        JsonArray arr = new JsonArray();
        for (Account a : list) if (arr.size() < pageCount) arr.add(accountJson(a));
        JsonObject o = new JsonObject();
        o.add("accountList", arr);
        return json(200, o);
    }

    private static boolean matches(Account a, String search) {
        String s = search.toLowerCase(Locale.ROOT);
        for (String v : new String[] {a.firstName, a.lastName, a.email, a.addressLine1, a.postCode})
            if (v.toLowerCase(Locale.ROOT).contains(s)) return true;
        for (Site site : a.sites) if (site.addressLine1.toLowerCase(Locale.ROOT).contains(s)) return true;
        return false;
    }

    private Reply createAccount(Req r, String user) throws IOException {
        JsonObject b = r.json();
        if (b == null || str(b, "firstName").isEmpty() || str(b, "lastName").isEmpty() || str(b, "email").isEmpty())
            return Reply.empty(400);
        Account a = new Account();
        a.accountId = String.valueOf(nextAccountId++);
        a.installer = user;
        applyAccount(a, b);
        accounts.put(a.accountId, a);
        return json(200, accountJson(a));
    }

    private static void applyAccount(Account a, JsonObject b) {
        if (b.has("email")) a.email = str(b, "email");
        if (b.has("firstName")) a.firstName = str(b, "firstName");
        if (b.has("lastName")) a.lastName = str(b, "lastName");
        if (b.has("telephone")) a.telephone = str(b, "telephone");
        if (b.has("addressLine1")) a.addressLine1 = str(b, "addressLine1");
        if (b.has("addressLine2")) a.addressLine2 = str(b, "addressLine2");
        if (b.has("city")) a.city = str(b, "city");
        if (b.has("county")) a.county = str(b, "county");
        if (b.has("postCode")) a.postCode = str(b, "postCode");
        if (b.has("country")) a.country = str(b, "country");
    }

    private Account ownAccount(String user, String accountId) {
        Account a = accounts.get(accountId);
        return a != null && a.installer.equals(user) ? a : null;
    }

    private Site ownSite(String user, String accountId, String propertyId) {
        Account a = ownAccount(user, accountId);
        Site s = sites.get(propertyId);
        return a != null && s != null && s.account == a ? s : null;
    }

    private Reply getAccount(String user, String accountId) {
        Account a = ownAccount(user, accountId);
        return a == null ? Reply.empty(404) : json(200, accountJson(a));
    }

    private Reply updateAccount(Req r, String user, String accountId) throws IOException {
        Account a = ownAccount(user, accountId);
        if (a == null) return Reply.empty(404);
        JsonObject b = r.json();
        if (b == null) return Reply.empty(400);
        applyAccount(a, b);
        return Reply.empty(200);
    }

    private Reply acceptTerms(Req r, String user, String accountId) throws IOException {
        Account a = ownAccount(user, accountId);
        if (a == null) return Reply.empty(404);
        JsonObject b = r.json();
        if (b == null || !b.has("accepted")) return Reply.empty(400);
        boolean accepted = bool(b, "accepted");
        a.termsAcceptedApp = accepted;
        a.termsAcceptedUser = accepted;
        return Reply.empty(200);
    }

    private Reply createInstallAddress(Req r, String user, String accountId) throws IOException {
        Account a = ownAccount(user, accountId);
        if (a == null) return Reply.empty(404);
        JsonObject b = r.json();
        if (b == null || str(b, "addressLine1").isEmpty()) return Reply.empty(400);
        Site s = new Site();
        s.propertyId = String.valueOf(nextPropertyId++);
        s.account = a;
        applySite(s, b);
        a.sites.add(s);
        sites.put(s.propertyId, s);
        return json(201, siteJson(s));
    }

    private static void applySite(Site s, JsonObject b) {
        if (b.has("addressLine1")) s.addressLine1 = str(b, "addressLine1");
        if (b.has("addressLine2")) s.addressLine2 = str(b, "addressLine2");
        if (b.has("city")) s.city = str(b, "city");
        if (b.has("county")) s.county = str(b, "county");
        if (b.has("country")) s.country = str(b, "country");
        if (b.has("postCode")) s.postCode = str(b, "postCode");
        if (b.has("timeZoneId")) s.timeZoneId = integer(b, "timeZoneId", s.timeZoneId);
        if (b.has("risk")) s.risk = integer(b, "risk", s.risk);
        if (b.has("StandaloneDevicesPresent")) s.standaloneDeclared = bool(b, "StandaloneDevicesPresent");
    }

    private Reply updateInstallAddress(Req r, String user, String accountId, String propertyId) throws IOException {
        Site s = ownSite(user, accountId, propertyId);
        if (s == null) return Reply.empty(404);
        JsonObject b = r.json();
        if (b == null) return Reply.empty(400);
        applySite(s, b);
        return Reply.empty(200);
    }

    // ================= 13-15: standalone devices =================

    private String unitIdOf(byte[] dump) {
        return String.valueOf(DetectorMemory.unitId(dump));
    }

    private Reply verifyStandalone(Req r) throws IOException {
        byte[] dump = r.base64();
        if (dump == null || dump.length != 512) return Reply.empty(400);
        String unitId = unitIdOf(dump);
        Standalone d = standalones.get(unitId);
        JsonObject o = new JsonObject();
        o.addProperty("unitId", unitId);
        o.addProperty("propertyId", d == null ? "" : d.site.propertyId);
        o.addProperty("accountId", d == null ? "" : d.site.account.accountId);
        return json(200, o);
    }

    private Reply registerStandalone(Req r, String user, String accountId, String propertyId) throws IOException {
        Site s = ownSite(user, accountId, propertyId);
        if (s == null) return Reply.empty(404);
        byte[] dump = r.base64();
        if (dump == null || dump.length != 512) return Reply.empty(400);
        String unitId = unitIdOf(dump);
        if (unitId.equals("0")) return Reply.empty(400);
        if (standalones.containsKey(unitId)) return Reply.empty(409);
        Standalone d = new Standalone();
        d.unitId = unitId;
        d.site = s;
        d.created = now("yyyy-MM-dd'T'HH:mm:ss");
        standalones.put(unitId, d);
        s.standalones.add(d);
        return json(200, standaloneJson(d));
    }

    private Reply updateStandalone(Req r, String user, String accountId, String propertyId, String unitId) throws IOException {
        Site s = ownSite(user, accountId, propertyId);
        Standalone d = standalones.get(unitId);
        if (s == null || d == null || d.site != s) return Reply.empty(404);
        JsonObject b = r.json();
        if (b == null) return Reply.empty(400);
        JsonObject answers = new JsonObject();
        for (Map.Entry<String, JsonElement> e : b.entrySet()) {
            if (e.getKey().equals("location")) d.location = str(b, "location");
            else answers.add(e.getKey(), e.getValue());
        }
        if (answers.size() > 0) {
            answers.addProperty("received", now("yyyy-MM-dd'T'HH:mm:ss"));
            d.maintenance = answers;
        }
        return Reply.empty(200);
    }

    private Reply standaloneList(Req r, String user, String accountId) {
        Site s = ownSite(user, accountId, r.q("propertyID"));
        if (s == null) return Reply.empty(404);
        JsonArray a = new JsonArray();
        for (Standalone d : s.standalones) a.add(standaloneJson(d));
        return json(200, a);
    }

    // ================= 16-21: gateways =================

    private Reply getGateway(String mac) {
        Gateway g = gateways.get(mac.toUpperCase(Locale.ROOT));
        return g == null ? Reply.empty(404) : json(200, gatewayJson(g));
    }

    private Reply updateGateway(Req r, String user, String mac) throws IOException {
        Gateway g = gateways.get(mac.toUpperCase(Locale.ROOT));
        if (g == null) return Reply.empty(404);
        JsonObject b = r.json();
        if (b == null) return Reply.empty(400);
        if (b.has("propertyId")) {
            Site s = sites.get(str(b, "propertyId"));
            if (s == null || !s.account.installer.equals(user)) return Reply.empty(404);
            if (!g.propertyId.isEmpty() && !g.propertyId.equals(s.propertyId)) return Reply.empty(409);
            if (g.propertyId.isEmpty()) link(g, s);
        }
        if (b.has("location")) g.location = str(b, "location");
        if (b.has("learnMode")) g.learnMode = bool(b, "learnMode");
        if (b.has("zigbeeLearnMode")) g.zigbeeLearnMode = bool(b, "zigbeeLearnMode");
        if (b.has("soundTest")) g.soundTest = bool(b, "soundTest");
        if (b.has("silenceAll")) g.silenceAll = bool(b, "silenceAll");
        if (b.has("locateDevice")) g.locateDevice = bool(b, "locateDevice");
        if (b.has("removeAllSensors")) g.removeAllSensors = bool(b, "removeAllSensors");
        boolean plain = b.has("networkTest") && bool(b, "networkTest");
        boolean withDelete = b.has("networkTestWithDelete") && bool(b, "networkTestWithDelete");
        if (plain || withDelete) {
            g.networkTest = true;
            g.networkTestWithDelete = withDelete;
            g.testComplete = false;
            g.testDueAt = System.currentTimeMillis() + networkTestMillis;
        }
        return Reply.empty(200);
    }

    private void link(Gateway g, Site s) {
        g.propertyId = s.propertyId;
        Date d = new Date();
        g.installedDate = format(d, "yyyy-MM-dd'T'HH:mm:ss");
        g.nextServiceDate = format(new Date(d.getTime() + 365L * 24 * 3600 * 1000), "yyyy-MM-dd'T'HH:mm:ss");
        s.gatewayMacs.add(g.mac);
    }

    /** Finishes network tests that are due on online gateways. */
    private void advance() {
        long t = System.currentTimeMillis();
        for (Gateway g : gateways.values()) {
            if (g.testDueAt == 0 || t < g.testDueAt || !g.online) continue;
            String stamp = now("yyyy-MM-dd'T'HH:mm:ss");
            boolean removed = false;
            for (Iterator<Sensor> it = g.sensors.iterator(); it.hasNext(); ) {
                Sensor s = it.next();
                if (g.removeAllSensors || (g.networkTestWithDelete && !s.reachable)) {
                    it.remove();
                    removed = true;
                } else {
                    s.online = s.reachable;
                    s.inNetwork = s.reachable || s.inNetwork;
                    if (s.reachable) s.lastTested = stamp;
                }
            }
            if (removed) g.lastNetworkRemoval = stamp;
            g.removeAllSensors = false;
            g.networkTest = false;
            g.networkTestWithDelete = false;
            g.testComplete = true;
            g.testDueAt = 0;
        }
    }

    private Reply getSensors(String mac) {
        Gateway g = gateways.get(mac.toUpperCase(Locale.ROOT));
        if (g == null) return Reply.empty(404);
        JsonObject o = new JsonObject();
        o.add("sensorList", sensorsJson(g));
        return json(200, o);
    }

    private Reply updateSensor(Req r, String mac, String sensorId) throws IOException {
        Gateway g = gateways.get(mac.toUpperCase(Locale.ROOT));
        Sensor s = null;
        if (g != null) for (Sensor x : g.sensors) if (x.sensorId.equals(sensorId)) s = x;
        if (s == null) return Reply.empty(404);
        JsonObject b = r.json();
        if (b == null) return Reply.empty(400);
        if (b.has("location")) s.location = str(b, "location");
        return Reply.empty(200);
    }

    private static JsonArray networkProviders() {
        JsonArray a = new JsonArray();
        a.add(provider("Soracom", "soracom.io", "sora", "sora"));
        a.add(provider("Example Mobile", "internet", "", ""));
        JsonObject other = new JsonObject();
        other.addProperty("Provider", "Other");
        a.add(other);
        return a;
    }

    private static JsonObject provider(String name, String apn, String user, String password) {
        JsonObject o = new JsonObject();
        o.addProperty("Provider", name);
        o.addProperty("APN", apn);
        o.addProperty("Username", user);
        o.addProperty("Password", password);
        return o;
    }

    private Reply certificateFields(Req r, String user) {
        Site s = sites.get(r.q("propertyId"));
        Gateway g = gateways.get(r.q("macAddress").toUpperCase(Locale.ROOT));
        JsonObject c = certificates.get(r.q("propertyId"));
        if (s == null || !s.account.installer.equals(user) || c == null || g == null || !g.propertyId.equals(s.propertyId))
            return Reply.empty(404);
        JsonObject installer = installers.get(user);
        JsonObject o = new JsonObject();
        o.addProperty("property_id", s.propertyId);
        o.addProperty("mac_address", g.mac);
        o.addProperty("customer_name", s.account.firstName + " " + s.account.lastName);
        o.addProperty("address_line1", s.addressLine1);
        o.addProperty("address_line2", s.addressLine2);
        o.addProperty("city", s.city);
        o.addProperty("post_code", s.postCode);
        o.addProperty("installer_name", installer == null ? "" : str(installer, "firstName") + " " + str(installer, "lastName"));
        o.addProperty("company_name", installer == null ? "" : str(installer, "companyName"));
        o.add("number_of_rooms", c.get("number_of_rooms"));
        o.add("variations", c.get("variations"));
        o.add("protection_level", c.get("protection_level"));
        o.add("grade", c.get("grade"));
        JsonArray devices = new JsonArray();
        for (Sensor x : g.sensors) if (x.inNetwork) devices.add(x.sensorType + " " + x.sensorId);
        o.addProperty("sensor_count", devices.size());
        o.add("device_list", devices);
        o.add("date", c.get("date"));
        return json(200, o);
    }

    // ================= 22: diagnostics =================

    private Reply diagnostics(Req r) throws IOException {
        byte[] dump = r.base64();
        if (dump == null || dump.length != 768) return Reply.empty(400);
        JsonObject d = DetectorMemory.diagnostics(dump).deepCopy();
        putIfAbsent(d, "ID", new JsonPrimitive(nextDiagnosticsId++));
        putIfAbsent(d, "ReferenceNumber", new JsonPrimitive(r.q("referenceNumber")));
        putIfAbsent(d, "BatchNumber", new JsonPrimitive(r.q("batchNumber")));
        putIfAbsent(d, "Comment", new JsonPrimitive(r.q("comments")));
        putIfAbsent(d, "Created", new JsonPrimitive(now("yyyy-MM-dd'T'HH:mm:ss")));
        return json(200, d);
    }

    private static void putIfAbsent(JsonObject o, String key, JsonElement value) {
        if (!o.has(key) || o.get(key).isJsonNull()) o.add(key, value);
    }

    // ================= 23-28: image API, certificate fields =================

    private JsonArray imagesJson(String thingId) {
        JsonArray a = new JsonArray();
        for (Image i : images.values()) {
            if (!i.thingId.equals(thingId)) continue;
            JsonObject o = new JsonObject();
            o.addProperty("device_id", i.thingId);
            o.addProperty("filename", i.filename);
            o.addProperty("upload_successful", i.uploadSuccessful);
            a.add(o);
        }
        return a;
    }

    private Reply postImageLink(Req r) throws IOException {
        JsonObject b = r.json();
        if (b == null || str(b, "filename").isEmpty() || str(b, "sensorId").isEmpty()) return Reply.empty(400);
        Image i = new Image();
        i.thingId = str(b, "sensorId");
        i.filename = str(b, "filename");
        i.uploadSuccessful = 0;
        images.put(i.thingId + "/" + i.filename, i);
        return Reply.empty(200);
    }

    private Reply putImageLink(Req r) throws IOException {
        JsonObject b = r.json();
        if (b == null) return Reply.empty(400);
        Image i = images.get(str(b, "sensorId") + "/" + str(b, "filename"));
        if (i == null) return Reply.empty(404);
        if (!uploads.containsKey(i.filename)) return Reply.empty(409);
        i.uploadSuccessful = 1;
        return Reply.empty(200);
    }

    private Reply deleteImage(String thingId, String filename) {
        Image i = images.remove(thingId + "/" + filename);
        if (i == null) return Reply.empty(404);
        uploads.remove(filename);
        return Reply.empty(200);
    }

    private Reply upload(Req r, String filename) throws IOException {
        byte[] b = r.body();
        if (b.length == 0) return Reply.empty(400);
        uploads.put(filename, b);
        return Reply.empty(200);
    }

    private Reply postCertificate(Req r, String user, String propertyId) throws IOException {
        Site s = sites.get(propertyId);
        if (s == null || !s.account.installer.equals(user)) return Reply.empty(404);
        JsonObject b = r.json();
        if (b == null || !b.has("number_of_rooms")) return Reply.empty(400);
        JsonObject c = new JsonObject();
        c.addProperty("number_of_rooms", integer(b, "number_of_rooms", 0));
        c.addProperty("variations", str(b, "variations"));
        c.addProperty("protection_level", str(b, "protection_level"));
        c.addProperty("grade", str(b, "grade"));
        long seconds = System.currentTimeMillis() / 1000 * 1000;   // whole seconds: fraction "0000000"
        c.addProperty("date", format(new Date(seconds), "yyyy-MM-dd'T'HH:mm:ss.SSSSSSSZ"));
        certificates.put(propertyId, c);
        return Reply.empty(200);
    }

    private Reply postAuditLog(Req r, String user) throws IOException {
        JsonObject b = r.json();
        if (b == null) return Reply.empty(400);
        b.addProperty("user", user);
        auditLog.add(b);
        return Reply.empty(200);
    }

    // ================= 29: certificate PDF =================

    private Reply certificatePdf(Req r) {
        if (r.query.isEmpty()) return Reply.empty(400);
        Map<String, String> fields = new LinkedHashMap<>(r.query);
        String title = "true".equalsIgnoreCase(fields.get("signing")) ? "Installation Certificate (signed)" : "Installation Certificate";
        return new Reply(200, CertificatePdf.build(title, fields), "application/pdf", null);
    }

    // ================= identity pages =================

    private Reply identity(Req r) throws IOException {
        if (r.match("identity/account/register") != null) {
            if (r.is("GET")) return Reply.html(200, registerPage(""));
            if (!r.is("POST")) return NOT_ALLOWED;
            Map<String, String> f = parseForm(r.text());
            String email = f.getOrDefault("email", "").trim();
            String password = f.getOrDefault("password", "");
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return Reply.html(200, registerPage("Enter a valid email address."));
            if (password.length() < 6) return Reply.html(200, registerPage("The password must have at least 6 characters."));
            if (!password.equals(f.getOrDefault("confirm", ""))) return Reply.html(200, registerPage("The passwords do not match."));
            if (passwords.containsKey(key(email))) return Reply.html(200, registerPage("An account with this email already exists."));
            passwords.put(key(email), password);
            return Reply.redirect(r, "/identity/account/UserCreated");
        }
        if (r.match("identity/account/UserCreated") != null)
            return Reply.html(200, page("Account created", "<p>Your account has been created. You can now sign in.</p>"));
        if (r.match("identity/Forgot") != null) {
            if (r.is("GET")) return Reply.html(200, page("Forgotten password",
                "<form method=\"post\"><label>Email <input name=\"email\" type=\"email\"></label>"
                    + "<button type=\"submit\">Send reset link</button></form>"));
            if (!r.is("POST")) return NOT_ALLOWED;
            String email = parseForm(r.text()).getOrDefault("email", "").trim();
            if (passwords.containsKey(key(email)))
                recordReset(key(email), "http://127.0.0.1:" + PORT + "/identity/ResetPassword", "en-GB", "");
            return Reply.redirect(r, "/identity/Forgot/ForgottenPasswordConfirmed");
        }
        if (r.match("identity/Forgot/ForgottenPasswordConfirmed") != null)
            return Reply.html(200, page("Check your email", "<p>If the address is registered, a reset link has been sent.</p>"));
        if (r.match("identity/ResetPassword") != null) {
            Map<String, String> f = r.is("POST") ? parseForm(r.text()) : r.query;
            String email = f.getOrDefault("email", "");
            String token = f.getOrDefault("token", "");
            if (r.is("GET")) return Reply.html(200, page("Choose a new password",
                "<form method=\"post\"><input type=\"hidden\" name=\"email\" value=\"" + esc(email) + "\">"
                    + "<input type=\"hidden\" name=\"token\" value=\"" + esc(token) + "\">"
                    + "<label>New password <input name=\"password\" type=\"password\"></label>"
                    + "<button type=\"submit\">Save</button></form>"));
            if (!r.is("POST")) return NOT_ALLOWED;
            String password = f.getOrDefault("password", "");
            boolean known = false;
            for (JsonObject o : resetRequests)
                if (str(o, "email").equals(key(email)) && str(o, "token").equals(token)) known = true;
            if (!known || password.length() < 6) return Reply.html(400, page("Reset failed", "<p>The link is invalid or the password too short.</p>"));
            passwords.put(key(email), password);
            resetRequests.removeIf(o -> str(o, "email").equals(key(email)));
            return Reply.html(200, page("Password changed", "<p>Your password has been changed. You can now sign in.</p>"));
        }
        return Reply.empty(404);
    }

    private static String registerPage(String error) {
        return page("Create an account",
            (error.isEmpty() ? "" : "<p class=\"error\">" + esc(error) + "</p>")
                + "<form method=\"post\" action=\"/identity/account/register\">"
                + "<label>Email <input name=\"email\" type=\"email\"></label><br>"
                + "<label>Password <input name=\"password\" type=\"password\"></label><br>"
                + "<label>Confirm password <input name=\"confirm\" type=\"password\"></label><br>"
                + "<button type=\"submit\">Register</button></form>");
    }

    private static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(title) + "</title></head><body><h1>"
            + esc(title) + "</h1>" + body + "</body></html>";
    }

    // ================= JSON views =================

    private JsonObject accountJson(Account a) {
        JsonObject o = new JsonObject();
        o.addProperty("accountId", a.accountId);
        o.addProperty("email", a.email);
        o.addProperty("firstName", a.firstName);
        o.addProperty("lastName", a.lastName);
        o.addProperty("telephone", a.telephone);
        o.addProperty("addressLine1", a.addressLine1);
        o.addProperty("addressLine2", a.addressLine2);
        o.addProperty("city", a.city);
        o.addProperty("county", a.county);
        o.addProperty("postCode", a.postCode);
        o.addProperty("country", a.country);
        o.addProperty("termsAcceptedApp", a.termsAcceptedApp);
        o.addProperty("termsAcceptedUser", a.termsAcceptedUser);
        o.addProperty("installerApproveTerms", a.installerApproveTerms);
        o.addProperty("allowImageUpload", a.allowImageUpload);
        JsonArray list = new JsonArray();
        for (Site s : a.sites) list.add(siteJson(s));
        o.add("installationSiteList", list);
        return o;
    }

    private JsonObject siteJson(Site s) {
        JsonObject o = new JsonObject();
        o.add("zones", new JsonArray());
        o.addProperty("propertyId", s.propertyId);
        o.addProperty("accountId", s.account.accountId);
        o.addProperty("addressLine1", s.addressLine1);
        o.addProperty("addressLine2", s.addressLine2);
        o.addProperty("city", s.city);
        o.addProperty("county", s.county);
        o.addProperty("country", s.country);
        o.addProperty("postCode", s.postCode);
        o.addProperty("firstName", s.account.firstName);
        o.addProperty("lastName", s.account.lastName);
        o.addProperty("termsAcceptedApp", s.account.termsAcceptedApp);
        o.addProperty("termsAcceptedUser", s.account.termsAcceptedUser);
        o.addProperty("installerApproveTerms", s.account.installerApproveTerms);
        o.add("contacts", new JsonArray());
        o.addProperty("timeZoneId", s.timeZoneId);
        o.addProperty("pendingInstallation", s.gatewayMacs.isEmpty());
        o.addProperty("risk", s.risk);
        // Sensor is not Serializable in the app and sites travel inside a Serializable Account: no sensors here.
        o.add("sensors", new JsonArray());
        o.add("offlineSensors", new JsonArray());
        JsonArray gws = new JsonArray();
        for (String mac : s.gatewayMacs) gws.add(gatewayJson(gateways.get(mac)));
        o.add("gatewayList", gws);
        o.addProperty("linkType", 0);
        o.addProperty("teleSupport", "");
        JsonArray devices = new JsonArray();
        for (Standalone d : s.standalones) devices.add(standaloneJson(d));
        o.add("standaloneDeviceList", devices);
        o.addProperty("standaloneDevicesPresent", s.standaloneDeclared || !s.standalones.isEmpty());
        return o;
    }

    private JsonObject gatewayJson(Gateway g) {
        int unknown = 0, online = 0;
        for (Sensor s : g.sensors) {
            if (!s.inNetwork) unknown++;
            if (s.online) online++;
        }
        JsonObject o = new JsonObject();
        o.addProperty("zoneId", 0);
        o.addProperty("propertyId", g.propertyId);
        o.addProperty("deviceType", g.deviceType);
        o.addProperty("installedDate", g.installedDate);
        o.addProperty("lastNetworkRemoval", g.lastNetworkRemoval);
        o.addProperty("nextServiceDate", g.nextServiceDate);
        o.addProperty("macAddress", g.mac);
        o.addProperty("location", g.location);
        o.addProperty("isOnline", g.online);
        o.addProperty("sensorCount", g.sensors.size());
        o.addProperty("unknownSensorCount", unknown);
        o.addProperty("certificateSensorCount", online);
        o.addProperty("certificateGrade", g.certificateGrade);
        o.addProperty("learnMode", g.learnMode);
        o.addProperty("zigbeeLearnMode", g.zigbeeLearnMode);
        o.addProperty("networkTest", g.networkTest);
        o.addProperty("networkTestWithDelete", g.networkTestWithDelete);
        // Sensors come from /Sensors; the gateway travels inside Serializable objects in the app.
        o.add("sensorsList", new JsonArray());
        o.add("faultList", g.faults.deepCopy());
        o.addProperty("removeAllSensors", g.removeAllSensors);
        o.addProperty("testComplete", g.testComplete);
        o.addProperty("locateDevice", g.locateDevice);
        o.addProperty("firmwareName", g.firmwareName);
        o.addProperty("firmwareUpdateStatus", 0);
        o.addProperty("firmwareUpdateError", 0);
        o.addProperty("imageUploaded", hasUploadedImage("0000" + g.mac + "_0002_00"));
        o.addProperty("soundTest", g.soundTest);
        o.addProperty("silenceAll", g.silenceAll);
        return o;
    }

    private JsonArray sensorsJson(Gateway g) {
        JsonArray a = new JsonArray();
        for (Sensor s : g.sensors) {
            JsonObject o = new JsonObject();
            o.addProperty("inNetwork", s.inNetwork);
            o.addProperty("isOnline", s.online);
            o.addProperty("sensorId", s.sensorId);
            o.addProperty("unitId", s.sensorId);
            o.addProperty("location", s.location);
            o.addProperty("sensorType", s.sensorType);
            o.addProperty("description", s.sensorType);
            o.addProperty("lastTested", s.lastTested);
            o.addProperty("state", s.online ? 0 : 1);
            o.add("faultList", s.faults.deepCopy());
            o.addProperty("lastNetworkRemoval", s.lastNetworkRemoval);
            o.addProperty("imageUploaded", hasUploadedImage(s.sensorId));
            o.addProperty("locate", false);
            o.addProperty("markedForRemoval", false);
            o.addProperty("bypass", false);
            o.addProperty("zoneId", 0);
            o.addProperty("sensorGroup", "");
            a.add(o);
        }
        return a;
    }

    private JsonObject standaloneJson(Standalone d) {
        JsonObject o = new JsonObject();
        o.addProperty("sensorGroup", "CO");
        o.addProperty("firmware", "");
        o.addProperty("model", "P0230");
        o.addProperty("sensorType", "Battery CO Alarm");
        o.addProperty("location", d.location);
        o.addProperty("description", "Battery CO alarm");
        o.addProperty("unitId", d.unitId);
        o.addProperty("sensorId", d.unitId);
        o.addProperty("propertyId", d.site.propertyId);
        o.addProperty("created", d.created);
        o.addProperty("imageUploaded", hasUploadedImage(d.unitId));
        return o;
    }

    private boolean hasUploadedImage(String thingId) {
        for (Image i : images.values()) if (i.thingId.equals(thingId) && i.uploadSuccessful == 1) return true;
        return false;
    }

    // ================= helpers =================

    private static String key(String email) {
        return email == null ? "" : email.trim().toLowerCase(Locale.ROOT);
    }

    private static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e != null && e.isJsonPrimitive() ? e.getAsString() : "";
    }

    private static boolean bool(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e != null && e.isJsonPrimitive() && (e.getAsJsonPrimitive().isBoolean() ? e.getAsBoolean()
            : "true".equalsIgnoreCase(e.getAsString().trim()));
    }

    private static int integer(JsonObject o, String k, int fallback) {
        try {
            return Integer.parseInt(str(o, k).trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static String format(Date d, String pattern) {
        SimpleDateFormat f = new SimpleDateFormat(pattern, Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(d);
    }

    private static String now(String pattern) {
        return format(new Date(), pattern);
    }

    private static String enc(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** Percent-decoding of one path segment ('+' stays '+'). */
    private static String decodePath(String s) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < s.length(); ) {
            if (s.charAt(i) == '%' && i + 2 < s.length()) {
                try {
                    out.write(Integer.parseInt(s.substring(i + 1, i + 3), 16));
                    i += 3;
                    continue;
                } catch (NumberFormatException ignored) {
                }
            }
            int cp = s.codePointAt(i);
            byte[] b = new String(Character.toChars(cp)).getBytes(StandardCharsets.UTF_8);
            out.write(b, 0, b.length);
            i += Character.charCount(cp);
        }
        return out.toString(StandardCharsets.UTF_8);
    }

    /** application/x-www-form-urlencoded (also query strings). */
    private static Map<String, String> parseForm(String raw) {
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

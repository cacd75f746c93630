/*
 * Stand-in for the app's backend server (the REST service behind http://api.example/,
 * http://service.example/ and the image/page hosts), which cannot be had. It answers the requests
 * the app's Retrofit interfaces send (yyb/api, library_common/mvvm/api, module_medicine/api,
 * module_onekey/api) with the bean shapes they declare. Every answer is computed from seed.json
 * (users, pharmacies, pictures, diseases, symptoms, drugs, plan slots, reactions, pages) and from
 * what was posted since start; nothing is canned. Requests arrive through the JVM's http.proxyHost
 * in absolute form, so only the path and query are used, whatever the host. Images are plain
 * one-colour PNGs made from their path unless one was uploaded under that path.
 */
package com.ixvedex.host;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public final class BackendServer {

    // ---------------------------------------------------------------- seed model (seed.json keys)

    static final class Seed {
        Limits limits = new Limits();
        List<Pharmacy> pharmacies = new ArrayList<>();
        List<Staff> staff = new ArrayList<>();
        List<Picture> pictures = new ArrayList<>();
        List<Disease> diseases = new ArrayList<>();
        List<Symptom> symptoms = new ArrayList<>();
        Map<String, String> aliases = new LinkedHashMap<>();
        List<Drug> drugs = new ArrayList<>();
        List<Slot> slots = new ArrayList<>();
        List<Reaction> reactions = new ArrayList<>();
        List<Recipe> recipes = new ArrayList<>();
        List<NonDrug> non_drugs = new ArrayList<>();
        List<Event> events = new ArrayList<>();
        Map<String, Page> pages = new LinkedHashMap<>();
    }

    /** Seed records found by id. */
    static class Row {
        int id;
    }

    static final class Limits {
        int collect_per_type = 3;
        int custom_per_disease = 3;
        int page_size = 10;
    }

    static final class Pharmacy extends Row {
        int pid;
        String name = "", ename = "", address = "", district = "", city = "";
    }

    static final class Staff extends Row {
        int level, pharmacy, pid;
        String login_name, password, username, avatar, position, email = "", date_of_birth = "";
        boolean is_active = true, is_admin, is_online;
        String last_login = "";
    }

    static final class Picture extends Row {
        String name = "", title = "", picture_class, description = "", url, direct_to = "";
        Integer pharmacy;
    }

    static final class Disease extends Row {
        int diagnostics, display_order, pid;
        String name, weight = "1", description = "", notice = "", recipe_class = "", non_drug = "";
    }

    static final class Symptom extends Row {
        int disease, weight = 1, symptom_number, weight_disease = 1, pid = 1;
        float weight_symptom = 1f;
        String name, symptom = "";
        Integer parent;
        List<Integer> drug_types = new ArrayList<>();
    }

    static final class Drug extends Row {
        String name, herbal = "西药", orally = "口服", prescription = "OTC", ingredients = "",
                characteristics = "", indications = "", contraindications = "", adr = "", instructions = "",
                remind2children = "", remind2elders = "", remind2pregnant = "", storage = "";
        List<Integer> drugtypes = new ArrayList<>(), diseases = new ArrayList<>();
        List<String> symptoms = new ArrayList<>();
        List<Detail> details = new ArrayList<>();
    }

    static final class Detail {
        int id;
        String nickname, approval = "", specifications = "", dosage = "", validity = "", manufacture = "",
                encasement = "", introduction = "", picture = "", function = "", grade;
        float price, purchase, sales;
        Float commission;
        boolean pharmacy_prompt, manufacture_prompt, near_prompt, push_prompt;
        transient Drug drug;
    }

    static final class Slot extends Row {
        int disease;
        String name, description = "";
        boolean essential;
        List<Integer> drugs = new ArrayList<>();
        List<String> symptoms = new ArrayList<>();
    }

    static final class Reaction extends Row {
        int host, guest;
        String description, notice = "";
    }

    /** A collected (custom=false) or custom plan; kind is "onekey" or "intelligent". */
    static final class Recipe extends Row {
        int staff, days_ago;
        String kind, disease, recipe_type;
        boolean custom;
        List<String> symptoms = new ArrayList<>();
        Integer essential;
        List<Integer> adjuvants = new ArrayList<>();
        String createtime;
    }

    static final class NonDrug extends Row {
        int staff;
        String disease, content;
    }

    /** Statistic event: 0 onekey, 1 disease, 2 symptom, 3 disease + symptom. */
    static final class Event {
        int staff, event, days_ago;
        long time;
    }

    static final class Page {
        String title;
        List<String> body = new ArrayList<>();
    }

    static final class HttpError extends RuntimeException {
        final int status;

        HttpError(int status, String detail) {
            super(detail);
            this.status = status;
        }
    }

    static final class Reply {
        final int status;
        final String type;
        final byte[] bytes;

        Reply(int status, String type, byte[] bytes) {
            this.status = status;
            this.type = type;
            this.bytes = bytes;
        }
    }

    private static final String SMART = "智能方案", OPTIONAL = "自选方案", COLLECTED = "收藏方案", CUSTOM = "自定义方案";
    private static final String ONEKEY = "onekey", INTELLIGENT = "intelligent";
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Seed db;
    private final Map<Integer, Detail> details = new HashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final Map<String, Integer> wordHits = new HashMap<>();
    private int nextId = 1000;
    private HttpServer http;
    private ExecutorService pool;

    private BackendServer(Seed seed) {
        db = seed;
        long start = now();
        for (Drug d : db.drugs) for (Detail t : d.details) { t.drug = d; details.put(t.id, t); }
        for (Recipe r : db.recipes) {
            if (r.createtime == null) r.createtime = LocalDateTime.now().minusDays(r.days_ago).format(TIME);
            nextId = Math.max(nextId, r.id + 1);
        }
        for (NonDrug n : db.non_drugs) nextId = Math.max(nextId, n.id + 1);
        for (Event e : db.events) if (e.time == 0) e.time = start - e.days_ago * 86_400_000L;
    }

    // ---------------------------------------------------------------- public API

    /** Starts the server on 127.0.0.1:port (0 = any free port). */
    public static BackendServer start(int port) throws IOException {
        BackendServer s = new BackendServer(loadSeed());
        s.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        s.pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        s.http.setExecutor(s.pool);
        s.http.createContext("/", s::handle);
        s.http.start();
        return s;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** Marks an account active or inactive (an inactive one is kicked out on HomeAct's next resume). */
    public synchronized void setActive(int staffId, boolean active) {
        staff(staffId).is_active = active;
    }

    /** Sets a product's packaging photo path ("" for one without a photo). */
    public synchronized void setEncasement(int detailId, String path) {
        details.get(detailId).encasement = path;
    }

    /** Sets how many entries a page holds (plans, non-drug entries, a chain's pharmacies). */
    public synchronized void setPageSize(int size) {
        db.limits.page_size = size;
    }

    public static void main(String[] args) throws IOException {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(s.port());
    }

    private static Seed loadSeed() throws IOException {
        InputStream in = BackendServer.class.getResourceAsStream("seed.json");
        if (in == null) {
            File f = new File("stubs/host/com/ixvedex/host/seed.json");
            if (!f.isFile()) throw new IOException("seed.json is neither on the class path nor at " + f.getAbsolutePath());
            in = new FileInputStream(f);
        }
        try (InputStreamReader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new Gson().fromJson(r, Seed.class);
        }
    }

    // ---------------------------------------------------------------- transport

    private void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            URI uri = ex.getRequestURI();
            List<String> seg = segments(uri.getRawPath());
            Map<String, String> query = query(uri.getRawQuery());
            byte[] body = readAll(ex.getRequestBody());
            synchronized (this) {
                reply = route(ex.getRequestMethod().toUpperCase(Locale.ROOT), seg, query, body, ex.getRequestHeaders());
            }
        } catch (HttpError e) {
            reply = json(e.status, m("detail", e.getMessage()));
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = json(500, m("detail", String.valueOf(e)));
        }
        ex.getResponseHeaders().set("Content-Type", reply.type);
        ex.sendResponseHeaders(reply.status, reply.bytes.length == 0 ? -1 : reply.bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(reply.bytes);
        }
    }

    /** Splits the raw path and percent-decodes each segment; drops the leading and trailing empty ones. */
    static List<String> segments(String rawPath) {
        List<String> seg = new ArrayList<>();
        for (String s : (rawPath == null ? "" : rawPath).split("/", -1)) seg.add(decode(s, false));
        while (!seg.isEmpty() && seg.get(0).isEmpty()) seg.remove(0);
        while (!seg.isEmpty() && seg.get(seg.size() - 1).isEmpty()) seg.remove(seg.size() - 1);
        return seg;
    }

    static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw != null) for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) q.put(decode(kv.substring(0, i), true), decode(kv.substring(i + 1), true));
        }
        return q;
    }

    static String decode(String s, boolean plusIsSpace) {
        byte[] in = s.getBytes(StandardCharsets.UTF_8);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < in.length; i++) {
            int hi = i + 2 < in.length ? Character.digit(in[i + 1], 16) : -1, lo = hi < 0 ? -1 : Character.digit(in[i + 2], 16);
            if (in[i] == '%' && lo >= 0) {
                out.write(hi * 16 + lo);
                i += 2;
            } else {
                out.write(in[i] == '+' && plusIsSpace ? ' ' : in[i]);
            }
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    /** Only plain JDK collections go out: Gson 2.8.5 can't reflect into java.util's private ones on JDK 9+. */
    private Reply json(int status, Object o) {
        return new Reply(status, "application/json; charset=utf-8", gson.toJson(o).getBytes(StandardCharsets.UTF_8));
    }

    private Reply ok(Object o) {
        return json(200, o);
    }

    // ---------------------------------------------------------------- routing

    private Reply route(String method, List<String> p, Map<String, String> q, byte[] raw, Headers headers) {
        int n = p.size();
        String s0 = n > 0 ? p.get(0) : "", s1 = n > 1 ? p.get(1) : "", s2 = n > 2 ? p.get(2) : "";
        String s3 = n > 3 ? p.get(3) : "";
        boolean get = method.equals("GET"), post = method.equals("POST"), patch = method.equals("PATCH");

        if (s0.equals("api") && n == 2 && post && s1.equals("token")) return ok(login(body(raw)));
        if (s0.equals("api") && n == 2 && post && s1.equals("logout")) return ok(logout(body(raw)));
        if (s0.equals("standin") && n == 4 && post && s1.equals("staff") && s3.equals("active")) {
            setActive(toInt(s2), Boolean.parseBoolean(new String(raw, StandardCharsets.UTF_8).trim()));
            return ok(user(staff(toInt(s2))));
        }
        if (s0.equals("service") && n == 2 && get && s1.endsWith(".html")) return page(s1.substring(0, s1.length() - 5));
        if (!s0.equals("YaoEPlus")) {
            if (get && (s0.equals("media") || p.get(n - 1).matches("(?i).*\\.(png|jpe?g|gif|webp)"))) return image("/" + String.join("/", p));
            throw new HttpError(404, "Not found.");
        }

        int staffQ = q.containsKey("staff") ? toInt(q.get("staff")) : tokenStaff(headers);
        switch (s1) {
            case "staff":
                if (n == 3 && get) return ok(user(staff(toInt(s2))));
                break;
            case "pictures":
                if (n == 3 && get) return ok(pictures(s2, headers));
                break;
            case "pictures1":
                if (n == 3 && get) {
                    List<String> urls = new ArrayList<>();
                    for (Map<String, Object> pic : pictures(s2, headers)) urls.add((String) pic.get("url"));
                    return ok(urls);
                }
                break;
            case "prompts":
                if (n == 5 && get && s3.equals("drug_detail")) return ok(searchDrugs(p.get(4)));
                break;
            case "drug-detail":
                if (n == 4 && get) {
                    Detail d = details.get(toInt(s3));
                    return ok(d == null ? new ArrayList<>() : detail(d));
                }
                if (n == 4 && post) return ok(upload(toInt(s3), raw, headers.getFirst("Content-Type")));
                break;
            case "words":
                if (n == 4 && get) return ok(parseWords(s3));
                break;
            case "disease_or_symptom":
                if (n == 3 && get) return ok(diseaseOrSymptom(s2, staffQ));
                break;
            case "disease":
                if (n == 2 && post) return ok(symptomsOfDisease(body(raw)));
                break;
            case "drug_reaction":
                if (n == 2 && post) return ok(conflicts(ints(body(raw).get("drugs"))));
                break;
            case "non-drug":
                if (n == 2 && post) return ok(editNonDrug(body(raw)));
                if ((n == 4 || n == 5) && get) return ok(nonDrugPage(toInt(s2), toInt(s3), n == 5 ? p.get(4) : null));
                break;
            case "mycenter":
                if (n == 3 && post && s2.equals("statistic")) return ok(postStatistic(body(raw)));
                if (n == 5 && get && s2.equals("statistic")) return ok(statistics(staff(toInt(s3)), toInt(p.get(4))));
                if (n == 5 && get && s2.equals("find-pharmacy")) return ok(findPharmacy(staff(toInt(s3)), p.get(4)));
                if (n == 4 && get && s2.equals("count-in-pharmacy")) return ok(countInPharmacy(toInt(s3)));
                break;
            case "intelligent":
            case "onekey": {
                String kind = s1.equals("onekey") ? ONEKEY : INTELLIGENT;
                if (s2.equals("symptom") && n == 3 && post && kind.equals(INTELLIGENT)) return ok(diseasesOfSymptoms(body(raw)));
                if (s2.equals("disease-or-symptom") && n == 4 && get && kind.equals(ONEKEY)) return ok(onekeyDisease(s3, staffQ));
                if (s2.equals("which-recipe") && (n == 4 || n == 5) && get)
                    return ok(whichRecipe(kind, s3, n == 5 ? p.get(4) : "", staffQ));
                if (s2.equals("essential") && n == 3 && post) return ok(essential(kind, body(raw)));
                boolean diy = s2.equals("recipe-diy");
                if ((diy || s2.equals("recipe")) && n >= 4 && s3.equals("search-disease")) {
                    if (get && (n == 5 || n == 6))
                        return ok(recipePage(kind, diy, n == 6 ? p.get(4) : null, toInt(p.get(n - 1)), staffQ));
                    if (!diy && n == 4 && post) return ok(collectedList(kind, body(raw)));
                    if (!diy && n == 4 && patch) return ok(changeCandidates(body(raw)));
                }
                if (s2.equals("recipe") && n == 3 && patch) return ok(changeCandidates(body(raw)));
                if ((diy || s2.equals("recipe")) && n == 3 && post) {
                    JsonObject b = body(raw);
                    if (truthy(b.get("collect_del"))) return ok(deleteRecipe(kind, diy, b));
                    if (truthy(b.get("collect_set"))) return diy ? ok(createCustom(kind, b)) : ok(collect(kind, b));
                    if (truthy(b.get("collect_list"))) return ok(diy ? customList(kind, b) : collectedList(kind, b));
                    throw new HttpError(400, "collect_list, collect_set or collect_del is required");
                }
                break;
            }
            default:
                break;
        }
        throw new HttpError(404, "Not found.");
    }

    // ---------------------------------------------------------------- auth, user, pictures, pages

    private Map<String, Object> login(JsonObject b) {
        String name = str(b.get("login_name")).trim(), pwd = str(b.get("password"));
        if (name.isEmpty() || pwd.isEmpty()) throw new HttpError(400, "login_name and password are required");
        for (Staff s : db.staff) {
            if (s.login_name.equals(name) && s.password.equals(pwd) && s.is_active) {
                String access = "access-" + s.id + "-" + UUID.randomUUID();
                tokens.put(access, s.id);
                s.is_online = true;
                s.last_login = LocalDateTime.now().format(TIME);
                return m("refresh", "refresh-" + s.id + "-" + UUID.randomUUID(), "access", access, "staff", s.id, "error", "");
            }
        }
        throw new HttpError(401, "No active account found with the given credentials");
    }

    private String logout(JsonObject b) {
        if (!b.has("staff")) throw new HttpError(400, "staff is required");
        Staff s = find(db.staff, toInt(b.get("staff")));
        if (s == null) throw new HttpError(400, "unknown staff");
        s.is_online = false;
        tokens.values().removeIf(id -> id == s.id);
        return "ok";
    }

    private int tokenStaff(Headers headers) {
        String auth = headers.getFirst("Authorization");
        if (auth == null) return 0;
        Integer id = tokens.get(auth.replaceFirst("^(?i)(Bearer|JWT)\\s+", "").trim());
        return id == null ? 0 : id;
    }

    private Staff staff(int id) {
        Staff s = find(db.staff, id);
        if (s == null) throw new HttpError(404, "staff " + id + " not found");
        return s;
    }

    private Map<String, Object> user(Staff s) {
        return m("id", s.id, "last_login", s.last_login, "username", s.username, "avatar", s.avatar,
                "login_name", s.login_name, "is_online", s.is_online, "email", s.email, "date_of_birth", s.date_of_birth,
                "is_active", s.is_active, "is_admin", s.is_admin, "pharmacy", pharmacy(find(db.pharmacies, s.pharmacy)),
                "pid", s.pid, "position", s.position);
    }

    private Map<String, Object> createdBy(Staff s) {
        return m("id", s.id, "password", "", "last_login", s.last_login, "username", s.username, "avatar", s.avatar,
                "login_name", s.login_name, "is_online", s.is_online, "email", s.email, "date_of_birth", s.date_of_birth,
                "is_active", s.is_active, "is_admin", String.valueOf(s.is_admin), "pharmacy", s.pharmacy, "pid", s.pid,
                "position", s.level);
    }

    private Map<String, Object> pharmacy(Pharmacy ph) {
        if (ph == null) return null;
        List<Map<String, Object>> members = new ArrayList<>();
        for (Staff s : db.staff) if (s.pharmacy == ph.id) members.add(statItem(s));
        List<Map<String, Object>> banner = picturesOf(ph.id, "banner"), ads = picturesOf(ph.id, "advertisement");
        List<String> adUrls = new ArrayList<>();
        for (Map<String, Object> a : ads) adUrls.add((String) a.get("url"));
        return m("id", ph.id, "name", ph.name, "ename", ph.ename, "address", ph.address, "district", ph.district,
                "city", ph.city, "banner", banner.isEmpty() ? null : banner.get(0).get("url"), "pid", ph.pid,
                "carousel", picturesOf(ph.id, "slide"), "advertisement", adUrls, "other_staffs", members);
    }

    private List<Map<String, Object>> picturesOf(Integer pharmacy, String cls) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Picture p : db.pictures) {
            if (p.picture_class.equals(cls) && (pharmacy == null ? p.pharmacy == null : pharmacy.equals(p.pharmacy)))
                out.add(m("id", p.id, "name", p.name, "title", p.title, "picture_class", p.picture_class,
                        "description", p.description, "url", p.url, "direct_to", p.direct_to,
                        "pharmacy", p.pharmacy == null ? "" : String.valueOf(p.pharmacy)));
        }
        return out;
    }

    /** The caller's pharmacy pictures when a known Bearer token came with the request and it has some, else the general ones. */
    private List<Map<String, Object>> pictures(String cls, Headers headers) {
        Staff s = find(db.staff, tokenStaff(headers));
        List<Map<String, Object>> own = s == null ? Collections.<Map<String, Object>>emptyList() : picturesOf(s.pharmacy, cls);
        return own.isEmpty() ? picturesOf(null, cls) : own;
    }

    private Reply page(String name) {
        Page pg = db.pages.get(name);
        if (pg == null) throw new HttpError(404, "Not found.");
        StringBuilder sb = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>")
                .append(pg.title).append("</title></head><body><h1>").append(pg.title).append("</h1>");
        for (String para : pg.body) sb.append("<p>").append(para).append("</p>");
        return new Reply(200, "text/html; charset=utf-8", sb.append("</body></html>").toString().getBytes(StandardCharsets.UTF_8));
    }

    private Reply image(String path) {
        String clean = path.replaceAll("/+", "/");
        byte[] up = uploads.get(clean);
        return up != null ? new Reply(200, "image/jpeg", up) : new Reply(200, "image/png", png(clean));
    }

    /** A 48x48 PNG of one colour derived from the name. */
    static byte[] png(String name) {
        int h = name.hashCode() * 0x9E3779B1, w = 48;
        byte r = (byte) (60 + (h & 0xBF)), g = (byte) (60 + ((h >>> 8) & 0xBF)), b = (byte) (60 + ((h >>> 16) & 0xBF));
        byte[] rows = new byte[w * (1 + w * 3)];
        for (int y = 0, i = 0; y < w; y++) {
            rows[i++] = 0;
            for (int x = 0; x < w; x++) { rows[i++] = r; rows[i++] = g; rows[i++] = b; }
        }
        Deflater def = new Deflater();
        def.setInput(rows);
        def.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        while (!def.finished()) z.write(buf, 0, def.deflate(buf));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'}, 0, 8);
        chunk(out, "IHDR", new byte[]{0, 0, 0, (byte) w, 0, 0, 0, (byte) w, 8, 2, 0, 0, 0});
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        int len = data.length;
        out.write(new byte[]{(byte) (len >>> 24), (byte) (len >>> 16), (byte) (len >>> 8), (byte) len}, 0, 4);
        out.write(t, 0, 4);
        out.write(data, 0, len);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        long c = crc.getValue();
        out.write(new byte[]{(byte) (c >>> 24), (byte) (c >>> 16), (byte) (c >>> 8), (byte) c}, 0, 4);
    }

    // ---------------------------------------------------------------- drugs (knowledge base)

    private List<Map<String, Object>> searchDrugs(String word) {
        String w = norm(word);
        List<Map<String, Object>> out = new ArrayList<>();
        if (w.isEmpty()) return out;
        for (Drug d : db.drugs) for (Detail t : d.details) {
            if (norm(t.nickname).contains(w) || norm(d.name).contains(w) || norm(t.manufacture).contains(w))
                out.add(m("id", t.id, "nickname", t.nickname, "manufacture", t.manufacture));
        }
        return out;
    }

    private Map<String, Object> detail(Detail t) {
        Drug d = t.drug;
        return m("id", t.id, "drug_id", d.id, "nickname", t.nickname, "approval", t.approval,
                "specifications", t.specifications, "dosage", t.dosage, "validity", t.validity,
                "manufacture", t.manufacture, "name", d.name, "encasement", t.encasement,
                "introduction", t.introduction, "picture", t.picture, "price", t.price, "function", t.function,
                "ingredients", d.ingredients, "characteristics", d.characteristics, "indications", d.indications,
                "contraindications", d.contraindications, "adr", d.adr, "instructions", d.instructions,
                "remind2children", d.remind2children, "remind2elders", d.remind2elders,
                "remind2pregnant", d.remind2pregnant, "storage", d.storage, "herbal", d.herbal, "orally", d.orally,
                "prescription", d.prescription, "pharmacy_prompt", t.pharmacy_prompt,
                "manufacture_prompt", t.manufacture_prompt, "near_prompt", t.near_prompt, "push_prompt", t.push_prompt,
                "purchase", t.purchase, "sales", t.sales, "commission", t.commission, "grade", t.grade, "conflict", false);
    }

    /** A generic drug with one product (details object) or, for change candidates, all of them (list). */
    private Map<String, Object> drug(Drug d, Detail one) {
        Object dets;
        if (one != null) {
            dets = detail(one);
        } else {
            List<Object> all = new ArrayList<>();
            for (Detail t : d.details) all.add(detail(t));
            dets = all;
        }
        return m("id", d.id, "name", d.name, "ingredients", d.ingredients, "characteristics", d.characteristics,
                "indications", d.indications, "contraindications", d.contraindications, "adr", d.adr,
                "instructions", d.instructions, "remind2children", d.remind2children, "remind2elders", d.remind2elders,
                "remind2pregnant", d.remind2pregnant, "storage", d.storage, "herbal", d.herbal, "orally", d.orally,
                "prescription", d.prescription, "drugtypes", d.drugtypes, "disease", d.diseases, "diseases", d.diseases,
                "symptoms", new ArrayList<>(), "reaction", new ArrayList<>(), "details", dets);
    }

    private static Detail preferred(Drug d) {
        for (Detail t : d.details) if (t.pharmacy_prompt) return t;
        return d.details.isEmpty() ? null : d.details.get(0);
    }

    /** multipart: part 1 is nameless with filename="<field>", part 2 is name="<field>"; both carry the image. */
    private String upload(int detailId, byte[] raw, String contentType) {
        Detail t = details.get(detailId);
        if (t == null) throw new HttpError(404, "drug detail " + detailId + " not found");
        String boundary = contentType == null ? null : param(contentType, "boundary");
        if (boundary == null) throw new HttpError(400, "multipart/form-data expected");
        String field = null;
        byte[] data = null;
        for (Object[] part : multipart(raw, boundary)) {
            String disp = (String) part[0], name = param(disp, "name"), file = param(disp, "filename");
            String f = name != null ? name : file;
            if ("introduction".equals(f) || "encasement".equals(f)) {
                if (field == null || name != null) { field = f; data = (byte[]) part[1]; }
            }
        }
        if (field == null || data.length == 0) throw new HttpError(400, "an introduction or encasement image is required");
        String path = "/media/upload/detail-" + detailId + "-" + field + "-" + (nextId++) + ".jpg";
        uploads.put(path, data);
        if (field.equals("introduction")) t.introduction = path; else t.encasement = path;
        return path;
    }

    /** Returns {Content-Disposition, bytes} per part. */
    static List<Object[]> multipart(byte[] raw, String boundary) {
        List<Object[]> parts = new ArrayList<>();
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(raw, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < raw.length && raw[start] == '-' && raw[start + 1] == '-') break;
            start += 2; // CRLF
            int headEnd = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(raw, delim, start);
            if (headEnd < 0 || next < 0) break;
            String disp = "";
            for (String line : new String(raw, start, headEnd - start, StandardCharsets.UTF_8).split("\r\n")) {
                if (line.toLowerCase(Locale.ROOT).startsWith("content-disposition:")) disp = line.substring(20).trim();
            }
            int end = Math.max(headEnd + 4, next - 2);
            parts.add(new Object[]{disp, Arrays.copyOfRange(raw, headEnd + 4, end)});
            pos = next;
        }
        return parts;
    }

    static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** Value of key=... in a header such as `form-data; name="x"; filename="y"` (not matching filename for name). */
    static String param(String header, String key) {
        for (String piece : header.split(";")) {
            String t = piece.trim();
            if (t.toLowerCase(Locale.ROOT).startsWith(key + "=")) {
                String v = t.substring(key.length() + 1).trim();
                return v.startsWith("\"") && v.endsWith("\"") && v.length() >= 2 ? v.substring(1, v.length() - 1) : v;
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- diseases, symptoms, words

    private Disease diseaseByName(String name) {
        String w = norm(name);
        if (db.aliases.containsKey(name.trim())) w = norm(db.aliases.get(name.trim()));
        if (w.isEmpty()) return null;
        for (Disease d : db.diseases) if (norm(d.name).equals(w)) return d;
        return null;
    }

    /** Exact name or alias first, then the longest disease name the word contains, then one that contains the word. */
    private Disease diseaseLoosely(String word) {
        Disease d = diseaseByName(word);
        String w = norm(word);
        if (d != null || w.isEmpty()) return d;
        for (Disease c : byLength(db.diseases)) if (w.contains(norm(c.name))) return c;
        for (Disease c : db.diseases) if (norm(c.name).contains(w)) return c;
        return null;
    }

    private static List<Disease> byLength(List<Disease> list) {
        List<Disease> out = new ArrayList<>(list);
        out.sort(Comparator.comparingInt((Disease d) -> -d.name.length()));
        return out;
    }

    private String canonicalSymptom(String name) {
        String n = db.aliases.containsKey(name.trim()) ? db.aliases.get(name.trim()) : name.trim();
        for (Symptom s : db.symptoms) if (norm(s.name).equals(norm(n))) return s.name;
        return null;
    }

    private Map<String, Object> diseaseBase(Disease d) {
        return m("id", d.id, "name", d.name, "weight", d.weight, "description", d.description, "notice", d.notice,
                "is1", !children(d).isEmpty(), "diagnostics", d.diagnostics, "display_order", d.display_order, "pid", d.pid);
    }

    private Map<String, Object> diseaseItem(Disease d) {
        Map<String, Object> o = diseaseBase(d);
        List<Object> kids = new ArrayList<>();
        for (Disease c : children(d)) kids.add(diseaseBase(c));
        o.put("children", kids);
        return o;
    }

    private List<Disease> children(Disease d) {
        List<Disease> out = new ArrayList<>();
        for (Disease c : db.diseases) if (c.pid == d.id) out.add(c);
        return out;
    }

    /** A recipe's disease: the stored one, or a nameholder for a name the seed doesn't know. */
    private Map<String, Object> diseaseOf(String name) {
        Disease d = diseaseByName(name);
        if (d != null) return diseaseItem(d);
        Disease x = new Disease();
        x.name = name;
        Map<String, Object> o = diseaseBase(x);
        o.put("children", new ArrayList<>());
        return o;
    }

    private Map<String, Object> symptom(Symptom s, Integer onlyDisease) {
        Map<String, Object> o = m("id", s.id, "name", s.name, "symptom", s.symptom.isEmpty() ? "S" + s.id : s.symptom,
                "weight", s.weight, "symptom_number", s.symptom_number, "weight_disease", s.weight_disease,
                "weight_symptom", s.weight_symptom, "disease", s.disease, "pid", s.pid, "drug_types", s.drug_types);
        List<Object> kids = new ArrayList<>();
        for (Symptom c : db.symptoms)
            if (c.parent != null && c.parent == s.id && (onlyDisease == null || c.disease == onlyDisease)) kids.add(symptom(c, null));
        o.put("children", kids);
        return o;
    }

    /** A recipe's symptom by name: the link of that disease, else a nameholder. */
    private Map<String, Object> symptomOf(String name, String diseaseName) {
        Disease d = diseaseByName(diseaseName);
        for (Symptom s : db.symptoms) if (s.name.equals(name) && d != null && s.disease == d.id) {
            Map<String, Object> o = symptom(s, null);
            o.remove("children");
            return o;
        }
        Symptom x = new Symptom();
        x.name = name;
        x.symptom = "S0";
        Map<String, Object> o = symptom(x, null);
        o.remove("children");
        return o;
    }

    private List<Map<String, Object>> parseWords(String text) {
        Map<String, String> forms = new HashMap<>(); // form -> canonical
        Map<String, String> origin = new HashMap<>();
        for (Disease d : db.diseases) { forms.put(norm(d.name), d.name); origin.put(d.name, "疾病"); }
        for (Symptom s : db.symptoms) { forms.put(norm(s.name), s.name); if (!origin.containsKey(s.name)) origin.put(s.name, "症状"); }
        for (Map.Entry<String, String> a : db.aliases.entrySet()) if (origin.containsKey(a.getValue())) forms.put(norm(a.getKey()), a.getValue());
        List<String> keys = new ArrayList<>(forms.keySet());
        keys.sort(Comparator.comparingInt((String k) -> -k.length()));
        String t = norm(text);
        boolean[] used = new boolean[t.length()];
        Map<Integer, String> hits = new HashMap<>();
        for (String k : keys) {
            if (k.isEmpty()) continue;
            for (int i = t.indexOf(k); i >= 0; i = t.indexOf(k, i + 1)) {
                boolean free = true;
                for (int j = i; j < i + k.length(); j++) free &= !used[j];
                if (!free) continue;
                for (int j = i; j < i + k.length(); j++) used[j] = true;
                hits.put(i, forms.get(k));
            }
        }
        List<Integer> at = new ArrayList<>(hits.keySet());
        Collections.sort(at);
        Set<String> names = new LinkedHashSet<>();
        for (int i : at) names.add(hits.get(i));
        List<Map<String, Object>> out = new ArrayList<>();
        long time = now();
        for (String name : names) {
            Integer c = wordHits.get(name);
            wordHits.put(name, c == null ? 1 : c + 1);
            Disease d = diseaseByName(name);
            int id = d != null ? d.id : firstSymptomId(name);
            out.add(m("id", id, "name", name, "frequency", wordHits.get(name), "origin", origin.get(name),
                    "last_modified", time / 1000.0));
        }
        return out;
    }

    private int firstSymptomId(String name) {
        for (Symptom s : db.symptoms) if (s.name.equals(name)) return s.id;
        return 0;
    }

    /** Answers [{has_diy}, {disease:[...]}, {symptom: [...]}], read by position; 500 when no word is known. */
    private List<Map<String, Object>> diseaseOrSymptom(String word, int staff) {
        List<Disease> diseases = new ArrayList<>();
        List<String> symptoms = new ArrayList<>();
        for (String token : word.trim().split("[\\s、,，]+")) {
            if (token.isEmpty()) continue;
            Disease d = diseaseByName(token);
            String s = d == null ? canonicalSymptom(token) : null;
            if (d != null && !diseases.contains(d)) diseases.add(d);
            if (s != null && !symptoms.contains(s)) symptoms.add(s);
        }
        if (diseases.isEmpty() && symptoms.isEmpty()) throw new HttpError(500, "no disease or symptom in \"" + word + "\"");
        List<Object> diseaseJson = new ArrayList<>();
        for (Disease d : diseases) diseaseJson.add(diseaseItem(d));
        List<Object> symptomJson = new ArrayList<>();
        if (!diseases.isEmpty()) {
            Disease d = diseases.get(0);
            for (String name : symptoms) for (Symptom s : db.symptoms) {
                if (!s.name.equals(name)) continue;
                if (s.disease == d.id) symptomJson.add(symptom(s, null));
                else if (s.disease == 0 && hasChildOf(s, d.id)) symptomJson.add(symptom(s, d.id));
            }
        } else {
            for (String name : symptoms) for (Symptom s : db.symptoms) {
                if (!s.name.equals(name)) continue;
                Map<String, Object> o = symptom(s, null);
                symptomJson.add(m("id", String.valueOf(s.id), "name", s.name, "children", o.get("children"), "disease", s.disease));
            }
        }
        boolean hasDiy = !diseases.isEmpty() && !customMatches(staff, INTELLIGENT, diseases.get(0).name, symptoms, false).isEmpty();
        return new ArrayList<>(Arrays.asList(m("has_diy", hasDiy), m("disease", diseaseJson), m("symptom", symptomJson)));
    }

    private boolean hasChildOf(Symptom group, int disease) {
        for (Symptom c : db.symptoms) if (c.parent != null && c.parent == group.id && c.disease == disease) return true;
        return false;
    }

    /** Diseases linked to the given symptom ids, most links first. */
    private Map<String, Object> diseasesOfSymptoms(JsonObject b) {
        final Map<Integer, Integer> count = new LinkedHashMap<>();
        for (int id : ints(b.get("symptoms"))) {
            Symptom s = find(db.symptoms, id);
            if (s == null) continue;
            List<Symptom> links = new ArrayList<>();
            if (s.disease != 0) links.add(s);
            for (Symptom c : db.symptoms) if (c.parent != null && c.parent == s.id) links.add(c);
            for (Symptom l : links) count.put(l.disease, count.containsKey(l.disease) ? count.get(l.disease) + 1 : 1);
        }
        List<Disease> found = new ArrayList<>();
        for (int id : count.keySet()) if (find(db.diseases, id) != null) found.add(find(db.diseases, id));
        found.sort(Comparator.comparingInt((Disease d) -> -count.get(d.id)).thenComparingInt(d -> d.display_order));
        List<Object> out = new ArrayList<>();
        for (Disease d : found) out.add(diseaseBase(d));
        return m("diseases", out);
    }

    /** A disease and its symptoms. */
    private Map<String, Object> symptomsOfDisease(JsonObject b) {
        Disease d = find(db.diseases, toInt(b.get("disease")));
        if (d == null) throw new HttpError(404, "disease not found");
        List<Object> out = new ArrayList<>();
        for (Symptom s : db.symptoms) if (s.disease == d.id) out.add(symptom(s, null));
        return m("disease", diseaseBase(d), "symptoms", out);
    }

    private Map<String, Object> onekeyDisease(String word, int staff) {
        Disease d = diseaseLoosely(word);
        if (d == null) return m("has_diy", false);
        boolean diy = !customMatches(staff, ONEKEY, d.name, Collections.<String>emptyList(), false).isEmpty();
        List<Object> kids = new ArrayList<>();
        for (Disease c : children(d)) kids.add(diseaseBase(c));
        return m("has_diy", diy, "disease", m("id", d.id, "name", d.name, "is1", !kids.isEmpty(), "children", kids));
    }

    /** The user's collected plans for the disease, else the custom ones, else a smart-plan stub; 404 for an unknown disease. */
    private Map<String, Object> whichRecipe(String kind, String word, String symptomWords, int staff) {
        Disease d = kind.equals(ONEKEY) ? diseaseLoosely(word) : diseaseByName(word);
        if (d == null) throw new HttpError(404, "disease \"" + word.trim() + "\" not found");
        List<String> names = new ArrayList<>();
        for (String t : symptomWords.trim().split("[\\s、,，]+")) if (!t.isEmpty() && !t.equals("症状")) names.add(t);
        List<Recipe> col = collectedMatches(staff, kind, d.name, names);
        if (!col.isEmpty()) return m("recipe_type", COLLECTED, "recipe", renderAll(col));
        List<Recipe> cus = customMatches(staff, kind, d.name, names, false);
        if (!cus.isEmpty()) return m("recipe_type", CUSTOM, "recipe", renderAll(cus));
        return m("recipe_type", SMART, "recipe", m("id", d.id, "recipe_class", d.recipe_class, "recipe_type", SMART,
                "disease", d.id, "non_drug", nonDrugText(staff, d.name)));
    }

    // ---------------------------------------------------------------- plans

    /** The disease's remark plus the user's own non-drug entries for it, "|"-separated. */
    private String nonDrugText(int staff, String disease) {
        List<String> parts = new ArrayList<>();
        Disease d = diseaseByName(disease);
        if (d != null && !d.non_drug.isEmpty()) parts.add(d.non_drug);
        for (NonDrug n : db.non_drugs) if (n.staff == staff && norm(n.disease).equals(norm(disease))) parts.add(n.content);
        return String.join("|", parts);
    }

    /** Candidates of a slot, best match for the symptoms first (stable on seed order). */
    private List<Drug> rank(Slot slot, final Collection<String> symptoms) {
        List<Drug> out = new ArrayList<>();
        for (int id : slot.drugs) {
            Drug d = find(db.drugs, id);
            if (d != null && preferred(d) != null) out.add(d);
        }
        out.sort(Comparator.comparingInt((Drug d) -> {
            int n = 0;
            for (String s : d.symptoms) if (symptoms.contains(s)) n++;
            return -n;
        }));
        return out;
    }

    /** One drug per slot (smart = best match, optional = the next one); 500 when the disease has none. */
    private Map<String, Object> essential(String kind, JsonObject b) {
        int staff = toInt(b.get("staff"));
        Disease d = b.has("disease") ? find(db.diseases, toInt(b.get("disease"))) : null;
        if (d == null) throw new HttpError(500, "no drugs for this disease");
        String type = b.has("type") ? str(b.get("type")) : SMART;
        boolean optional = type.equals(OPTIONAL);
        Set<String> names = new LinkedHashSet<>();
        if (b.has("symptoms")) for (JsonElement e : array(b.get("symptoms"))) {
            String name = symptomName(e);
            if (name != null) names.add(name);
        }
        List<Object> main = new ArrayList<>(), adj = new ArrayList<>();
        Set<Integer> mainDetails = new LinkedHashSet<>();
        List<Integer> adjDetails = new ArrayList<>();
        for (Slot slot : db.slots) {
            if (slot.disease != d.id) continue;
            if (!slot.essential && kind.equals(INTELLIGENT) && !names.isEmpty() && !slot.symptoms.isEmpty()
                    && Collections.disjoint(slot.symptoms, names)) continue;
            List<Drug> ranked = rank(slot, names);
            if (ranked.isEmpty()) continue;
            if (optional && ranked.size() > 1) ranked.add(ranked.remove(0));
            Drug first = ranked.get(0);
            if (slot.essential) {
                main.add(slotItem(slot, first));
                mainDetails.add(preferred(first).id);
                for (Drug other : ranked) if (!other.herbal.equals(first.herbal)) {
                    main.add(slotItem(slot, other));
                    mainDetails.add(preferred(other).id);
                    break;
                }
            } else {
                adj.add(slotItem(slot, first));
                adjDetails.add(preferred(first).id);
            }
        }
        if (main.isEmpty() && adj.isEmpty()) throw new HttpError(500, "no drugs for this disease");
        boolean collected = false;
        for (Recipe r : db.recipes) {
            collected |= !r.custom && r.staff == staff && r.kind.equals(kind) && norm(r.disease).equals(norm(d.name))
                    && type.equals(r.recipe_type) && (r.essential == null ? mainDetails.isEmpty() : mainDetails.contains(r.essential))
                    && new LinkedHashSet<>(r.adjuvants).equals(new LinkedHashSet<>(adjDetails));
        }
        return m("id", d.id, "recipe_class", d.recipe_class, "recipe_type", type, "disease", d.id,
                "non_drug", nonDrugText(staff, d.name), "essential", main, "adjuvants", adj, "createdby", staff,
                "collect", collected);
    }

    private Map<String, Object> slotItem(Slot slot, Drug d) {
        return m("id", slot.id, "name", slot.name, "essential", slot.essential, "description", slot.description,
                "disease", slot.disease, "drugs", drug(d, preferred(d)), "conflict", false);
    }

    /** The slot with every candidate drug and all of its products. */
    private Map<String, Object> changeCandidates(JsonObject b) {
        Slot slot = find(db.slots, toInt(b.get("id")));
        if (slot == null) throw new HttpError(404, "slot not found");
        List<Object> drugs = new ArrayList<>();
        for (int id : slot.drugs) if (find(db.drugs, id) != null) drugs.add(drug(find(db.drugs, id), null));
        return m("id", slot.id, "name", slot.name, "essential", slot.essential, "description", slot.description,
                "disease", slot.disease, "drugs", drugs);
    }

    /** The reactions among the given drug ids. */
    private List<Map<String, Object>> conflicts(Collection<Integer> drugs) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Reaction r : db.reactions)
            if (drugs.contains(r.host) && drugs.contains(r.guest))
                out.add(m("id", r.id, "description", r.description, "notice", r.notice, "host", r.host, "guest", r.guest));
        return out;
    }

    // ---------------------------------------------------------------- collected and custom plans

    private List<Map<String, Object>> renderAll(List<Recipe> list) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Recipe r : list) out.add(render(r));
        return out;
    }

    /** One shape for every recipe bean; one-key custom plans carry disease and symptoms as plain strings. */
    private Map<String, Object> render(Recipe r) {
        boolean plain = r.custom && r.kind.equals(ONEKEY);
        Detail main = r.essential == null ? null : details.get(r.essential);
        List<Object> adj = new ArrayList<>();
        Set<Integer> drugIds = new LinkedHashSet<>();
        if (main != null) drugIds.add(main.drug.id);
        for (int id : r.adjuvants) {
            Detail t = details.get(id);
            if (t != null) { adj.add(detail(t)); drugIds.add(t.drug.id); }
        }
        List<Object> symptoms = new ArrayList<>();
        for (String s : r.symptoms) symptoms.add(plain ? s : symptomOf(s, r.disease));
        Disease d = diseaseByName(r.disease);
        Staff owner = find(db.staff, r.staff);
        return m("id", r.id, "recipe_type", r.recipe_type, "recipe_class", d == null ? "" : d.recipe_class,
                "createtime", r.createtime, "disease", plain ? r.disease : diseaseOf(r.disease),
                "non_drug", nonDrugText(r.staff, r.disease), "essential", main == null ? null : drug(main.drug, main),
                "adjuvants", adj, "createdby", owner == null ? null : createdBy(owner), "symptom", symptoms,
                "collect", !r.custom, "reactions", conflicts(drugIds));
    }

    private List<Recipe> collectedMatches(int staff, String kind, String disease, Collection<String> symptoms) {
        List<Recipe> out = new ArrayList<>();
        for (Recipe r : newestFirst()) {
            if (!r.custom && r.staff == staff && r.kind.equals(kind) && norm(r.disease).equals(norm(disease))
                    && r.symptoms.containsAll(symptoms)) out.add(r);
        }
        return out;
    }

    /** Custom plans of a user: for a disease name (or, with loose, names containing the keyword) having all the symptoms. */
    private List<Recipe> customMatches(int staff, String kind, String disease, Collection<String> symptoms, boolean loose) {
        List<Recipe> out = new ArrayList<>();
        List<String> wanted = new ArrayList<>();
        for (String s : symptoms) {
            String c = canonicalSymptom(s);
            if (!s.trim().isEmpty() && !s.trim().equals("症状")) wanted.add(c != null ? c : s.trim());
        }
        for (Recipe r : newestFirst()) {
            boolean name = loose ? norm(r.disease).contains(norm(disease)) : norm(r.disease).equals(norm(disease));
            if (r.custom && r.staff == staff && r.kind.equals(kind) && name && r.symptoms.containsAll(wanted)) out.add(r);
        }
        return out;
    }

    private List<Recipe> newestFirst() {
        List<Recipe> list = new ArrayList<>(db.recipes);
        Collections.reverse(list);
        return list;
    }

    /** Collected plans for a disease id or name and symptom ids or names. */
    private List<Map<String, Object>> collectedList(String kind, JsonObject b) {
        int staff = toInt(b.get("staff"));
        String disease = diseaseNameOf(b.get("disease"));
        List<String> names = new ArrayList<>();
        if (b.has("symptom")) for (JsonElement e : array(b.get("symptom"))) {
            String n = symptomName(e);
            if (n != null && !n.equals("症状")) names.add(n);
        }
        return renderAll(collectedMatches(staff, kind, disease, names));
    }

    /** Lists a disease's custom plans, or searches them by keyword and symptom names (in "adjuvants"). */
    private List<Map<String, Object>> customList(String kind, JsonObject b) {
        int staff = toInt(b.get("staff"));
        String disease = b.has("disease") ? str(b.get("disease")).trim() : "";
        List<String> names = new ArrayList<>();
        boolean search = kind.equals(ONEKEY) ? b.has("recipe_type") : !b.has("symptom");
        for (JsonElement e : array(b.get(search ? "adjuvants" : "symptom"))) names.add(str(e));
        if (search && disease.isEmpty() && names.isEmpty()) return new ArrayList<>(); // no word was recognised
        return renderAll(customMatches(staff, kind, disease, names, search));
    }

    /** Save a plan to the collection; 429 once the user has the limit for this disease and type. */
    private List<Map<String, Object>> collect(String kind, JsonObject b) {
        int staff = staff(toInt(b.get("staff"))).id;
        Disease d = find(db.diseases, toInt(b.get("disease")));
        if (d == null) throw new HttpError(404, "disease not found");
        String type = b.has("recipe_type") ? str(b.get("recipe_type")) : SMART;
        Recipe r = new Recipe();
        r.kind = kind;
        r.staff = staff;
        r.disease = d.name;
        r.recipe_type = type;
        if (b.has("symptom")) for (JsonElement e : array(b.get("symptom"))) {
            String n = symptomName(e);
            if (n != null && !r.symptoms.contains(n)) r.symptoms.add(n);
        }
        r.essential = detailId(b.get("essential"));
        for (JsonElement e : array(b.get("adjuvants"))) if (detailId(e) != null) r.adjuvants.add(detailId(e));
        int same = 0;
        for (Recipe o : db.recipes) {
            if (o.custom || o.staff != staff || !o.kind.equals(kind) || !o.disease.equals(d.name) || !o.recipe_type.equals(type)) continue;
            if (o.symptoms.equals(r.symptoms) && String.valueOf(o.essential).equals(String.valueOf(r.essential))
                    && new LinkedHashSet<>(o.adjuvants).equals(new LinkedHashSet<>(r.adjuvants)))
                return renderAll(collectedMatches(staff, kind, d.name, Collections.<String>emptyList()));
            same++;
        }
        if (same >= db.limits.collect_per_type) throw new HttpError(429, "collection limit reached for this disease and type");
        add(r);
        return renderAll(collectedMatches(staff, kind, d.name, Collections.<String>emptyList()));
    }

    /** Create a custom plan; 429 once the user has the limit for this disease. */
    private Map<String, Object> createCustom(String kind, JsonObject b) {
        int staff = staff(toInt(b.get("staff"))).id;
        String disease = b.has("disease") ? str(b.get("disease")).trim() : "";
        if (disease.isEmpty()) throw new HttpError(400, "disease is required");
        Disease known = diseaseByName(disease);
        Recipe r = new Recipe();
        r.kind = kind;
        r.custom = true;
        r.staff = staff;
        r.disease = known != null ? known.name : disease;
        r.recipe_type = CUSTOM;
        if (b.has("symptom")) for (JsonElement e : array(b.get("symptom"))) {
            String n = str(e).trim(), c = canonicalSymptom(n);
            if (c != null) n = c;
            if (!n.isEmpty() && !r.symptoms.contains(n)) r.symptoms.add(n);
        }
        r.essential = detailId(b.get("essential"));
        for (JsonElement e : array(b.get("adjuvants"))) if (detailId(e) != null) r.adjuvants.add(detailId(e));
        if (r.essential == null && r.adjuvants.isEmpty()) throw new HttpError(500, "a plan needs at least one drug");
        int same = 0;
        for (Recipe o : db.recipes) if (o.custom && o.staff == staff && o.kind.equals(kind) && norm(o.disease).equals(norm(r.disease))) same++;
        if (same >= db.limits.custom_per_disease) throw new HttpError(429, "custom plan limit reached for this disease");
        add(r);
        return render(r);
    }

    private void add(Recipe r) {
        r.id = nextId++;
        r.createtime = LocalDateTime.now().format(TIME);
        db.recipes.add(r);
    }

    /** Delete the owner's plan; answers the number removed. */
    private int deleteRecipe(String kind, boolean custom, JsonObject b) {
        int id = toInt(b.get("id")), staff = toInt(b.get("staff"));
        int before = db.recipes.size();
        db.recipes.removeIf(r -> r.id == id && r.staff == staff && r.kind.equals(kind) && r.custom == custom);
        return before - db.recipes.size();
    }

    /** A page of a user's collected or custom plans, optionally those whose disease or symptoms contain word. */
    private Map<String, Object> recipePage(String kind, boolean custom, String word, int page, int staff) {
        List<Recipe> list = new ArrayList<>();
        String w = word == null ? "" : norm(word);
        for (Recipe r : newestFirst()) {
            if (r.custom != custom || r.staff != staff || !r.kind.equals(kind)) continue;
            boolean hit = w.isEmpty() || norm(r.disease).contains(w);
            for (String s : r.symptoms) hit |= norm(s).contains(w);
            if (hit) list.add(r);
        }
        List<Recipe> slice = page(list, page);
        return m("page_no", page, "page_total", pages(list.size()), "recipes", renderAll(slice));
    }

    // ---------------------------------------------------------------- non-drug entries

    private Map<String, Object> nonDrug(NonDrug n) {
        return m("id", n.id, "disease", n.disease, "content", n.content, "staff", n.staff);
    }

    private Map<String, Object> nonDrugPage(int staff, int page, String word) {
        List<NonDrug> list = new ArrayList<>();
        String w = word == null ? "" : norm(word);
        for (int i = db.non_drugs.size() - 1; i >= 0; i--) {
            NonDrug n = db.non_drugs.get(i);
            if (n.staff == staff && (w.isEmpty() || norm(n.disease).contains(w) || norm(n.content).contains(w))) list.add(n);
        }
        List<Object> out = new ArrayList<>();
        for (NonDrug n : page(list, page)) out.add(nonDrug(n));
        return m("page_no", page, "page_total", pages(list.size()), "non_drugs", out);
    }

    /** N3: no id = create; id with empty or no content = delete; id with content = update. */
    private Map<String, Object> editNonDrug(JsonObject b) {
        int staff = toInt(b.get("staff"));
        String content = b.has("content") ? str(b.get("content")).trim() : "";
        if (!b.has("id")) {
            String disease = b.has("disease") ? str(b.get("disease")).trim() : "";
            if (disease.isEmpty() || content.isEmpty()) throw new HttpError(400, "disease and content are required");
            NonDrug n = new NonDrug();
            n.id = nextId++;
            n.staff = staff(staff).id;
            n.disease = disease;
            n.content = content;
            db.non_drugs.add(n);
            return nonDrug(n);
        }
        int id = toInt(b.get("id"));
        for (NonDrug n : db.non_drugs) {
            if (n.id != id || n.staff != staff) continue;
            if (content.isEmpty()) db.non_drugs.remove(n);
            else n.content = content;
            return nonDrug(n);
        }
        throw new HttpError(404, "non-drug entry " + id + " not found");
    }

    // ---------------------------------------------------------------- statistics and pharmacies

    /** Today = events of today's date; the _month fields count the events of this calendar month. */
    private Map<String, Object> statItem(Staff s) {
        int[] today = new int[4], month = new int[4];
        LocalDate date = LocalDate.now(ZoneId.systemDefault());
        for (Event e : db.events) {
            if (e.staff != s.id || e.event < 0 || e.event > 3) continue;
            LocalDate day = LocalDateTime.ofInstant(Instant.ofEpochMilli(e.time), ZoneId.systemDefault()).toLocalDate();
            if (day.getYear() == date.getYear() && day.getMonth() == date.getMonth()) month[e.event]++;
            if (day.equals(date)) today[e.event]++;
        }
        int collected = 0, custom = 0, nonDrugs = 0;
        for (Recipe r : db.recipes) if (r.staff == s.id) { if (r.custom) custom++; else collected++; }
        for (NonDrug n : db.non_drugs) if (n.staff == s.id) nonDrugs++;
        return m("id", s.id, "score_onekey", today[0], "score_symptom", today[2], "score_disease", today[1],
                "score_disease_symptom", today[3], "score_onekey_month", month[0], "score_symptom_month", month[2],
                "score_disease_month", month[1], "score_disease_symptom_month", month[3], "staff", s.id,
                "staff_name", s.username, "quantitiy_recipes", collected, "quantity_recipe_diys", custom,
                "quantity_no_drugs", nonDrugs);
    }

    private Map<String, Object> postStatistic(JsonObject b) {
        Staff s = staff(toInt(b.get("staff")));
        int event = toInt(b.get("event"));
        if (event < 0 || event > 3) throw new HttpError(400, "event must be 0..3");
        Event e = new Event();
        e.staff = s.id;
        e.event = event;
        e.time = now();
        db.events.add(e);
        return statItem(s);
    }

    /** Own counts, subordinates in my own pharmacy (the app names them by it) and, for a chain head, a page of the chain's pharmacies. */
    private Map<String, Object> statistics(Staff s, int page) {
        Map<String, Object> o = statItem(s);
        List<Object> members = new ArrayList<>();
        for (Staff x : db.staff) if (x.pid == s.id && x.pharmacy == s.pharmacy) members.add(statItem(x));
        List<Pharmacy> chain = chain(s);
        List<Object> phs = new ArrayList<>();
        for (Pharmacy ph : page(chain, page)) phs.add(pharmacy(ph));
        o.put("other_staffs", members);
        o.put("page_total", pages(chain.size()));
        o.put("page_no", page);
        o.put("pharmacies", phs);
        return o;
    }

    private List<Pharmacy> chain(Staff s) {
        List<Pharmacy> out = new ArrayList<>();
        for (Pharmacy ph : db.pharmacies) if (ph.pid == s.pharmacy && ph.id != s.pharmacy) out.add(ph);
        return out;
    }

    private List<Object> findPharmacy(Staff s, String name) {
        List<Object> out = new ArrayList<>();
        for (Pharmacy ph : chain(s)) if (norm(ph.name).contains(norm(name)) || norm(ph.ename).contains(norm(name))) out.add(pharmacy(ph));
        return out;
    }

    private List<Object> countInPharmacy(int shopId) {
        if (find(db.pharmacies, shopId) == null) throw new HttpError(404, "pharmacy " + shopId + " not found");
        List<Object> out = new ArrayList<>();
        for (Staff s : db.staff) if (s.pharmacy == shopId) out.add(statItem(s));
        return out;
    }

    // ---------------------------------------------------------------- helpers

    private <T> List<T> page(List<T> list, int page) {
        int size = db.limits.page_size, from = Math.max(0, (page - 1) * size);
        return new ArrayList<>(list.subList(Math.min(from, list.size()), Math.min(list.size(), from + size)));
    }

    private int pages(int n) {
        return (n + db.limits.page_size - 1) / db.limits.page_size;
    }

    /** Wall-clock time read through java.time, which a test sandbox never rewrites (unlike calls to System in its own classes). */
    static long now() {
        return Instant.now().toEpochMilli();
    }

    private static <T extends Row> T find(List<T> list, int id) {
        for (T t : list) if (t.id == id) return t;
        return null;
    }

    private String diseaseNameOf(JsonElement e) {
        String v = str(e).trim();
        if (v.matches("-?\\d+(\\.0+)?")) {
            Disease d = find(db.diseases, toInt(e));
            return d == null ? "" : d.name;
        }
        Disease d = diseaseByName(v);
        return d == null ? v : d.name;
    }

    /** A symptom given as a link id or a name, as its name. */
    private String symptomName(JsonElement e) {
        String v = str(e).trim();
        if (v.isEmpty()) return null;
        if (v.matches("-?\\d+(\\.0+)?")) {
            Symptom s = find(db.symptoms, toInt(e));
            return s == null ? null : s.name;
        }
        String c = canonicalSymptom(v);
        return c != null ? c : v;
    }

    private Integer detailId(JsonElement e) {
        String v = str(e).trim();
        if (!v.matches("-?\\d+(\\.0+)?")) return null;
        int id = toInt(e);
        return details.containsKey(id) ? id : null;
    }

    private JsonObject body(byte[] raw) {
        String s = new String(raw, StandardCharsets.UTF_8).trim();
        if (s.isEmpty()) return new JsonObject();
        try {
            JsonElement e = new JsonParser().parse(s);
            if (e.isJsonObject()) return e.getAsJsonObject();
        } catch (RuntimeException ignored) {
            // fall through
        }
        throw new HttpError(400, "a JSON object body is expected");
    }

    static JsonArray array(JsonElement e) {
        if (e == null || e.isJsonNull()) return new JsonArray();
        if (e.isJsonArray()) return e.getAsJsonArray();
        JsonArray a = new JsonArray();
        a.add(e);
        return a;
    }

    static List<Integer> ints(JsonElement e) {
        List<Integer> out = new ArrayList<>();
        for (JsonElement x : array(e)) if (str(x).trim().matches("-?\\d+(\\.0+)?")) out.add(toInt(x));
        return out;
    }

    static String str(JsonElement e) {
        if (e == null || e.isJsonNull()) return "";
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int toInt(JsonElement e) {
        return toInt(str(e));
    }

    static int toInt(String s) {
        try {
            return (int) Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            throw new HttpError(400, "not a number: " + s);
        }
    }

    static boolean truthy(JsonElement e) {
        if (e == null || e.isJsonNull()) return false;
        if (!e.isJsonPrimitive()) return true;
        JsonPrimitive p = e.getAsJsonPrimitive();
        if (p.isBoolean()) return p.getAsBoolean();
        if (p.isNumber()) return p.getAsDouble() != 0;
        String s = p.getAsString().trim();
        return !s.isEmpty() && !s.equals("0") && !s.equalsIgnoreCase("false");
    }

    static String norm(String s) {
        return s == null ? "" : s.trim().toLowerCase(Locale.ROOT);
    }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> o = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) o.put((String) kv[i], kv[i + 1]);
        return o;
    }
}

/*
 * StubServer: a small stand-in for the Calrelio VPN app's REST backend, for local runs and tests.
 *
 * It serves every endpoint declared in src/main/java/com/calrelio/fast/app/http/service/*.java at
 * the full path the app requests (base segment + relative path) and answers in the app's
 * BaseResponse envelope {"code":200,"msg":"...","data":...}; code 100 means "token not accepted"
 * (the app logs out), other codes carry an error message. Seed data (nodes, products, settings,
 * notices...) is read from stubs/server/data.json; everything that changes at run time (accounts,
 * tokens, codes, orders, feedback, devices, uploads) lives in memory and is lost on stop.
 *
 * Stand-ins: verification codes are printed to stdout ("code for <account>: <code>") instead of
 * being sent; orders stay pending (this billing stand-in never marks them paid); the OSS STS answer
 * points the Aliyun OSS SDK at this server, which stores PUT objects in memory and serves them by GET.
 *
 * Run (one file, JDK 17 + Gson):  java -cp gson-2.10.1.jar stubs/server/java/stubserver/StubServer.java [port]
 * Port: args[0], else system property stub.port, else 8080. Data file: args[1], else system property
 * stub.data, else stubs/server/data.json (or data.json) relative to the working directory.
 * Tests: StubServer s = StubServer.start(0); s.getPort(); ... s.stop();
 * Debug (never called by the app): GET /_debug/last_code?account=... returns the last code sent.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs one HTTP server on one port that answers the app's form-encoded API calls and also imitates
 * an object store. handle() sorts each request in a fixed order. A registered route (POST or GET,
 * with one trailing slash ignored) goes to api(), which parses a Req, runs the route under the
 * single lock and wraps its result or ApiError in an envelope. After that come the debug code
 * lookup and the /pay/ pages, and any other PUT, GET or HEAD falls through to the object store, so
 * a GET that matches a route never reaches the store. Once the constructor has run, accounts,
 * sessions, codes, orders, rewards and heartbeats are read and changed only under lock. Stored
 * objects sit in a ConcurrentHashMap that is used outside it. Routes wrapped by authed() get
 * r.session and r.user filled in; the others must look the token up themselves, as servers() does.
 * An instance comes only from start(), which reads the seed file before binding the port, so
 * getPort() and stop() need that call to have succeeded.
 */
public final class StubServer {

    // ------------------------------------------------------------------ start / stop

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("stub.port", 8080);
        Path data = args.length > 1 ? Paths.get(args[1]) : defaultDataFile();
        StubServer s = start(port, data);
        System.out.println("StubServer listening on http://127.0.0.1:" + s.getPort() + "/ (data " + data + ")");
    }

    public static StubServer start(int port) throws IOException {
        return start(port, defaultDataFile());
    }

    public static StubServer start(int port, Path dataFile) throws IOException {
        StubServer s = new StubServer(JsonParser.parseString(Files.readString(dataFile)).getAsJsonObject());
        s.http = HttpServer.create(new InetSocketAddress(port), 0);
        s.http.createContext("/", s::handle);
        s.pool = Executors.newFixedThreadPool(8);
        s.http.setExecutor(s.pool);
        s.http.start();
        return s;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    /** The last verification code made for an account (null if none); also GET /_debug/last_code. */
    public String lastCode(String account) {
        synchronized (lock) {
            return account == null ? null : lastCodes.get(account.trim().toLowerCase());
        }
    }

    /** The heartbeats started so far (for tests): id, user_id, server_ip, down, upload, ends (hb_end reports). */
    public List<Map<String, Object>> heartbeats() {
        synchronized (lock) {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Heartbeat h : heartbeats.values()) {
                out.add(mapOf("id", h.id, "user_id", h.userId, "server_ip", h.serverIp, "down", h.down, "upload", h.upload, "ends", h.ends));
            }
            return out;
        }
    }

    static Path defaultDataFile() {
        String p = System.getProperty("stub.data");
        if (p != null) return Paths.get(p);
        for (String c : new String[]{"stubs/server/data.json", "data.json", "../data.json"}) {
            if (Files.isRegularFile(Paths.get(c))) return Paths.get(c);
        }
        return Paths.get("stubs/server/data.json");
    }

    // ------------------------------------------------------------------ state

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final SecureRandom RND = new SecureRandom();

    private HttpServer http;
    private ExecutorService pool;
    private final Object lock = new Object();
    private final JsonObject seed;
    private final JsonObject settings;
    private final Map<String, Route> routes = new HashMap<>();

    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, Code> codes = new HashMap<>();
    private final Map<String, String> lastCodes = new HashMap<>();
    private final Map<Integer, Order> orders = new LinkedHashMap<>();
    private final List<Map<String, Object>> feedback = new ArrayList<>();
    private final Map<String, Heartbeat> heartbeats = new HashMap<>();
    private final List<Map<String, Object>> rewards = new ArrayList<>();
    private final Map<String, Long> stsTokens = new HashMap<>();
    private final Map<String, OssObject> objects = new ConcurrentHashMap<>();
    private int nextUserId = 10001, nextOrderId = 1001, nextHeartbeat = 1, nextReward = 1;

    static final class User {
        int id;
        String username, email, mobile, countryCode, salt, passwordHash, connectPassword, inviteCode, guestDevice, lastIp;
        boolean guest;
        Integer invitedBy;
        int points; // spent on blind boxes (v1/reward/open); only a data file gives any
        long created;
        LocalDateTime trialExpires, vipBasicExpires, vipHighExpires;
        final Map<String, Device> devices = new LinkedHashMap<>();
        final List<Integer> nodeHistory = new ArrayList<>();
    }

    record Session(String token, int userId, String device, long expires) {}

    record Device(String uuid, String brand, String oem, String os, long createTime) {}

    static final class Code {
        String uuid, account, code, action;
        long expires;
        int attempts;
    }

    static final class Order {
        int id, userId, payStatus = 1; // 1 pending, 2 paid, 3 refunded, 4 cancelled (utils/PayStatus)
        String orderNo, payType, plat;
        JsonObject product;
        LocalDateTime created;
    }

    static final class Heartbeat {
        String id, serverIp;
        int userId;
        LocalDateTime start, last;
        double down, upload;
        int ends;
    }

    record OssObject(byte[] bytes, String contentType, String etag) {}

    /** An answer with code != 200 (HTTP status stays 200, as the app's ResponseTransformer expects). */
    static final class ApiError extends Exception {
        private static final long serialVersionUID = 1L;
        final int code;

        ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    interface Route {
        Object handle(Req r) throws ApiError;
    }

    private StubServer(JsonObject seed) {
        this.seed = seed;
        this.settings = seed.getAsJsonObject("settings");
        for (JsonElement e : arr("accounts")) {
            JsonObject a = e.getAsJsonObject();
            User u = newUser(str(a, "username"), false);
            u.email = str(a, "email");
            u.mobile = str(a, "mobile");
            setPassword(u, str(a, "password"));
            if (a.has("invite_code")) u.inviteCode = str(a, "invite_code");
            if (a.has("vip_basic_days")) u.vipBasicExpires = LocalDateTime.now().plusDays(a.get("vip_basic_days").getAsInt());
            if (a.has("points")) u.points = a.get("points").getAsInt();
        }
        for (JsonElement e : arr("rewards")) {
            rewards.add(GSON.fromJson(e, new TypeToken<LinkedHashMap<String, Object>>() {}.getType()));
            nextReward = Math.max(nextReward, e.getAsJsonObject().get("id").getAsInt() + 1);
        }
        registerRoutes();
    }

    // ------------------------------------------------------------------ routes

    private void registerRoutes() {
        // LoginApi -> api/user/
        route("api/user/code", this::sendCode);
        route("api/user/login", this::login);
        route("api/user/guest/login", this::guestLogin);
        route("api/user/register", this::register);
        route("api/user/reset/password", this::resetPassword);
        route("api/user/reset/pass", authed(this::changePassword));
        route("api/user/login/logout", authed(r -> {
            sessions.remove(r.session.token());
            return List.of();
        }));
        route("api/user/profile/query", authed(r -> userJson(r.user, r.session.token(), r.ip)));
        route("api/user/profile/bind_email", authed(r -> bind(r, "email")));
        route("api/user/profile/bind_mobile", authed(r -> bind(r, "mobile")));

        // CmsApi + CommonApi -> api/cms/
        route("api/cms/cms/notice", r -> arr("notices"));
        route("api/cms/servers", this::servers);
        route("api/cms/hb_start", authed(this::heartbeatStart));
        route("api/cms/hb_end", authed(this::heartbeatEnd));
        route("api/cms/tools", r -> arr("tools"));
        route("api/cms/feedback/submit", authed(this::submitFeedback));
        route("api/cms/ feedback/submit", authed(this::submitFeedback)); // CommonApi's @POST(" feedback/submit") as sent today
        route("api/cms/feedback/topics", r -> arr("feedback_topics"));
        route("api/cms/devices", authed(this::devices));

        // NodeApi -> api/server/
        route("api/server/node/default", r -> mapOf("default_node", nodeItem(defaultNode())));
        route("api/server/node/level", r -> nodeLevels());
        route("api/server/node/interaction", authed(this::interactNode));
        route("api/server/node/config", authed(this::nodeConfig));

        // PayApi -> api/order/
        route("api/order/android/pay", authed(this::createPayment));
        route("api/order/android/queryStatus", authed(this::paymentStatus));
        route("api/order/my/history", authed(this::orderHistory));
        route("api/order/my/detail", authed(r -> orderDetail(findOrder(r, r.need("order_id")))));

        // ProductApi, ApkApi, ProjectApi
        route("api/product/list", this::products);
        route("api/index/appVersion", r -> seed.getAsJsonObject("app_version").get(r.opt("plat", "android")));
        route("api/tool/project/config", r -> arr("project_config"));
        route("api/tool/upload/getOssSts", authed(this::ossSts));

        // UserApi -> v1/
        route("v1/h5pay", authed(this::createH5Pay));
        route("v1/app_setting", r -> appSetting(r.opt("setting_type", "1")));
        route("v1/del_device", authed(this::deleteDevice));
        route("v1/reward/point/packages", r -> mapOf("list", arr("reward_packages")));
        route("v1/box_banner", this::banners);
        route("v1/invite_code", authed(this::useInviteCode));
        route("v1/user/reward/list", authed(this::rewardHistory));
        route("v1/reward/latest", r -> mapOf("lists", latestRewards()));
        route("v1/reward/open", authed(this::openBox));
    }

    private void route(String path, Route h) {
        routes.put("/" + path, h);
    }

    /** Wraps a handler that needs a logged-in user: a missing, unknown or expired token answers code 100. */
    private Route authed(Route h) {
        return r -> {
            Session s = r.token == null ? null : sessions.get(r.token);
            if (s == null || s.expires() < System.currentTimeMillis() || !users.containsKey(s.userId())) {
                if (s != null) sessions.remove(s.token());
                throw new ApiError(100, "登录已失效，请重新登录");
            }
            r.session = s;
            r.user = users.get(s.userId());
            return h.handle(r);
        };
    }

    // ------------------------------------------------------------------ accounts

    private Object sendCode(Req r) throws ApiError {
        String account = r.need("account");
        String action = r.opt("action", "");
        User existing = findUser(account);
        if ("register".equals(action) && existing != null) throw new ApiError(400, "该账号已注册");
        if ("reset_password".equals(action) && existing == null) throw new ApiError(404, "账号不存在");
        Code c = new Code();
        c.uuid = UUID.randomUUID().toString();
        c.account = account.toLowerCase();
        c.code = String.format("%06d", RND.nextInt(1_000_000));
        c.action = action;
        c.expires = System.currentTimeMillis() + setting("code_ttl_minutes", 10) * 60_000L;
        codes.put(c.uuid, c);
        lastCodes.put(c.account, c.code);
        System.out.println("code for " + account + ": " + c.code + " (action " + action + ", code_uuid " + c.uuid + ")");
        return mapOf("result", true, "code_uuid", c.uuid, "dest", mask(account), "message", "验证码已发送");
    }

    /** account null: the code only has to be valid (registration names the phone by the code). */
    private Code checkCode(String account, String uuid, String value) throws ApiError {
        if (uuid == null || value == null) throw new ApiError(400, "请输入验证码");
        Code c = codes.get(uuid);
        if (c == null || c.expires < System.currentTimeMillis()) {
            codes.remove(uuid);
            throw new ApiError(400, "验证码已失效，请重新获取");
        }
        if (account != null && !c.account.equalsIgnoreCase(account.trim())) throw new ApiError(400, "验证码与账号不匹配");
        if (!c.code.equals(value.trim())) {
            if (++c.attempts >= 5) codes.remove(uuid);
            throw new ApiError(400, "验证码错误");
        }
        codes.remove(uuid);
        return c;
    }

    private Object login(Req r) throws ApiError {
        String account = r.need("account");
        User u = findUser(account);
        if (r.has("verify_code") || r.has("code_uuid")) {
            checkCode(account, r.opt("code_uuid", null), r.opt("verify_code", null));
            if (u == null) { // a verified code login for an unknown account creates it
                u = newUser(account, false);
                setContact(u, account, r.opt("country_code", null));
            }
        } else {
            String password = r.need("password");
            if (u == null || u.passwordHash == null || !u.passwordHash.equals(hash(u.salt, password))) {
                throw new ApiError(400, "账号或密码错误");
            }
        }
        return issue(r, u);
    }

    private Object guestLogin(Req r) throws ApiError {
        String device = r.need("device_uuid");
        User u = users.values().stream().filter(x -> device.equals(x.guestDevice)).findFirst().orElse(null);
        if (u == null) {
            u = newUser(null, true);
            u.username = "guest" + u.id;
            u.guestDevice = device;
        }
        return issue(r, u);
    }

    private Object register(Req r) throws ApiError {
        String account = r.need("account");
        String password = r.need("password");
        Code code = r.has("code_uuid") || r.has("verify_code")
                ? checkCode(null, r.opt("code_uuid", null), r.opt("verify_code", null)) : null;
        if (findUser(account) != null) throw new ApiError(400, "该账号已注册");
        checkPassword(password);
        User u = newUser(account, false);
        setContact(u, code != null ? code.account : account, r.opt("country_code", null));
        setPassword(u, password);
        return issue(r, u);
    }

    private Object resetPassword(Req r) throws ApiError {
        String account = r.need("account");
        String password = r.need("password");
        User u = findUser(account);
        if (u == null) throw new ApiError(404, "账号不存在");
        checkCode(account, r.need("code_uuid"), r.need("verify_code"));
        checkPassword(password);
        setPassword(u, password);
        sessions.values().removeIf(s -> s.userId() == u.id); // every device signs in again
        return true;
    }

    private Object changePassword(Req r) throws ApiError {
        String old = r.need("password");
        String fresh = r.need("new_password");
        User u = r.user;
        if (u.passwordHash != null && !u.passwordHash.equals(hash(u.salt, old))) throw new ApiError(400, "原密码错误");
        checkPassword(fresh);
        setPassword(u, fresh);
        sessions.values().removeIf(s -> s.userId() == u.id && !s.token().equals(r.session.token()));
        return true;
    }

    private Object bind(Req r, String field) throws ApiError {
        String value = r.need(field);
        if (field.equals("email") && !value.contains("@")) throw new ApiError(400, "邮箱格式不正确");
        if (field.equals("mobile") && !value.matches("\\+?[0-9 -]{5,20}")) throw new ApiError(400, "手机号格式不正确");
        User other = findUser(value);
        if (other != null && other.id != r.user.id) throw new ApiError(400, "该账号已被其他用户绑定");
        checkCode(value, r.need("code_uuid"), r.need("verify_code"));
        if (field.equals("email")) {
            r.user.email = value;
        } else {
            r.user.mobile = value;
            r.user.countryCode = r.opt("country_code", r.user.countryCode);
        }
        r.user.guest = false;
        return true;
    }

    /** Starts a session on this request's device and answers the user with its new token. */
    private Object issue(Req r, User u) throws ApiError {
        String device = r.opt("device_uuid", r.header("androidId"));
        if (device == null || device.isEmpty()) device = "ip-" + r.ip;
        if (!u.devices.containsKey(device)) {
            if (u.devices.size() >= setting("max_devices", 5)) throw new ApiError(403, "登录设备数量已达上限，请先在设备管理中删除设备");
            u.devices.put(device, new Device(device, r.header("brand"), r.header("oem"), r.opt("os", "android"), System.currentTimeMillis()));
        }
        String token = hex(24);
        sessions.put(token, new Session(token, u.id, device, System.currentTimeMillis() + setting("token_ttl_days", 30) * 86_400_000L));
        u.lastIp = r.ip;
        return userJson(u, token, r.ip);
    }

    /** One shape for UserEntity and LoginEntity (usage_expired is a number, readable by both). */
    private Map<String, Object> userJson(User u, String token, String ip) {
        LocalDateTime latest = latest(u.trialExpires, u.vipBasicExpires, u.vipHighExpires);
        boolean vip = after(u.vipBasicExpires) || after(u.vipHighExpires);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", u.id);
        m.put("ip", ip);
        m.put("is_guest", u.guest ? 1 : 0);
        m.put("username", u.username);
        m.put("country_code", u.countryCode);
        m.put("email", u.email);
        m.put("mobile", u.mobile);
        m.put("connect_password", u.connectPassword);
        m.put("user_type", vip ? 2 : 1); // the app's VipCheckUtils: 1 trial user, 2 VIP user
        m.put("usage_expired", latest == null ? 0 : latest.atZone(ZoneId.systemDefault()).toEpochSecond());
        m.put("usage_expired_time", fmt(latest));
        m.put("access_token", token);
        m.put("vip_basic_expired", fmt(u.vipBasicExpires));
        m.put("vip_high_expired", fmt(u.vipHighExpires));
        m.put("free_trial_expired", fmt(u.trialExpires));
        m.put("device_num", u.devices.size());
        m.put("invite_code", u.inviteCode);
        return m;
    }

    private User newUser(String account, boolean guest) {
        User u = new User();
        u.id = nextUserId++;
        u.username = account;
        u.guest = guest;
        u.created = System.currentTimeMillis();
        u.connectPassword = hex(8);
        // Six characters (C + 3 base-36 digits + 2 hex), the length of the app's invite code field.
        u.inviteCode = "C" + Integer.toString(u.id, 36).toUpperCase() + hex(1).toUpperCase();
        u.trialExpires = LocalDateTime.now().plusDays(setting("trial_days", 1));
        users.put(u.id, u);
        return u;
    }

    private User findUser(String account) {
        String a = account.trim();
        for (User u : users.values()) {
            if (a.equalsIgnoreCase(u.username) || a.equalsIgnoreCase(u.email) || a.equals(u.mobile)) return u;
        }
        return null;
    }

    private static void setContact(User u, String account, String countryCode) {
        if (account.contains("@")) u.email = account;
        else if (account.matches("\\+?[0-9]{5,20}")) {
            u.mobile = account;
            u.countryCode = countryCode;
        }
    }

    private static void checkPassword(String p) throws ApiError {
        if (p.length() < 6) throw new ApiError(400, "密码至少 6 位");
    }

    private static void setPassword(User u, String password) {
        if (password == null) return;
        u.salt = hex(8);
        u.passwordHash = hash(u.salt, password);
    }

    // ------------------------------------------------------------------ devices, invites, rewards

    private Object devices(Req r) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Device d : r.user.devices.values()) {
            out.add(mapOf("uuid", d.uuid(), "brand", d.brand(), "oem", d.oem(), "os", d.os(),
                    "create_time", d.createTime(), "current", d.uuid().equals(r.session.device())));
        }
        return out;
    }

    private Object deleteDevice(Req r) throws ApiError {
        String uuid = r.need("uuid");
        if (r.user.devices.remove(uuid) == null) throw new ApiError(404, "设备不存在");
        int uid = r.user.id;
        sessions.values().removeIf(s -> s.userId() == uid && s.device().equals(uuid)); // that device is signed out
        return null;
    }

    private Object useInviteCode(Req r) throws ApiError {
        String code = r.need("code");
        User inviter = users.values().stream().filter(u -> code.equalsIgnoreCase(u.inviteCode)).findFirst().orElse(null);
        if (inviter == null) throw new ApiError(404, "邀请码无效");
        if (inviter.id == r.user.id) throw new ApiError(400, "不能使用自己的邀请码");
        if (r.user.invitedBy != null) throw new ApiError(400, "已使用过邀请码");
        r.user.invitedBy = inviter.id;
        int days = setting("invite_reward_days", 3);
        for (User u : List.of(r.user, inviter)) {
            u.vipBasicExpires = latest(u.vipBasicExpires, LocalDateTime.now()).plusDays(days);
            rewards.add(mapOf("id", nextReward++, "user_id", u.id, "username", u.username, "reward_name", "邀请奖励 " + days + "天VIP",
                    "card_no", "", "card_pwd", "", "create_time", fmt(LocalDateTime.now())));
        }
        return null;
    }

    private Object rewardHistory(Req r) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> w : rewards) {
            Object uid = w.get("user_id");
            boolean mine = uid != null ? ((Number) uid).intValue() == r.user.id : r.user.username != null && r.user.username.equals(w.get("username"));
            if (mine) out.add(0, rewardRow(w, false));
        }
        return mapOf("lists", out);
    }

    /** A box costs a point package's expense_point; this stand-in's box always holds that package's reward. */
    private Object openBox(Req r) throws ApiError {
        String cost = r.need("expense_point");
        JsonObject p = null;
        for (JsonElement e : arr("reward_packages")) if (cost.equals(str(e.getAsJsonObject(), "expense_point"))) p = e.getAsJsonObject();
        if (p == null) throw new ApiError(404, "盲盒不存在");
        int points = p.get("expense_point").getAsInt();
        if (r.user.points < points) throw new ApiError(400, "积分不足");
        r.user.points -= points;
        r.user.vipBasicExpires = latest(r.user.vipBasicExpires, LocalDateTime.now()).plusDays(p.get("day").getAsInt());
        rewards.add(mapOf("id", nextReward++, "user_id", r.user.id, "username", r.user.username, "reward_name", str(p, "name"),
                "card_no", "", "card_pwd", "", "create_time", fmt(LocalDateTime.now())));
        return List.of(mapOf("reward_name", str(p, "name"), "price", str(p, "price")));
    }

    private List<Map<String, Object>> latestRewards() {
        List<Map<String, Object>> out = new ArrayList<>();
        for (int i = rewards.size() - 1; i >= 0 && out.size() < 10; i--) out.add(rewardRow(rewards.get(i), true));
        return out;
    }

    private static Map<String, Object> rewardRow(Map<String, Object> w, boolean masked) {
        Map<String, Object> m = new LinkedHashMap<>(w);
        m.remove("user_id");
        m.put("id", ((Number) w.get("id")).intValue());
        if (masked) {
            m.put("username", mask(String.valueOf(w.get("username"))));
            m.remove("card_no");
            m.remove("card_pwd");
        }
        return m;
    }

    private Object banners(Req r) {
        String oem = r.opt("oem", null);
        JsonArray out = new JsonArray();
        for (JsonElement e : arr("banners")) {
            String b = str(e.getAsJsonObject(), "oem");
            if (oem == null || b == null || b.equals(oem)) out.add(e);
        }
        return out;
    }

    private Object appSetting(String type) {
        JsonElement s = seed.getAsJsonObject("app_settings").get(type);
        return s != null ? s : mapOf("is_show", false, "content", "", "box_notice", "", "server_only_cn", false);
    }

    // ------------------------------------------------------------------ nodes, heartbeat

    private List<JsonObject> nodes() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : arr("nodes")) out.add(e.getAsJsonObject());
        return out;
    }

    private JsonObject node(String id) throws ApiError {
        for (JsonObject n : nodes()) if (n.get("id").getAsString().equals(id.trim())) return n;
        throw new ApiError(404, "节点不存在");
    }

    private JsonObject defaultNode() throws ApiError {
        return node(seed.get("default_node_id").getAsString());
    }

    private static Map<String, Object> nodeItem(JsonObject n) {
        return mapOf("id", n.get("id").getAsInt(), "level", n.get("level").getAsInt(), "region_id", n.get("region_id").getAsInt(),
                "name", str(n, "name"), "desc", str(n, "desc"), "recommended", n.get("recommended").getAsInt(),
                "is_free", n.get("is_free").getAsInt(), "logo", str(n, "logo"));
    }

    private Object nodeLevels() {
        List<Map<String, Object>> groups = new ArrayList<>();
        for (JsonElement t : arr("node_types")) {
            int type = t.getAsJsonObject().get("type").getAsInt();
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonObject n : nodes()) if (n.get("type").getAsInt() == type) list.add(nodeItem(n));
            groups.add(mapOf("type", type, "title", str(t.getAsJsonObject(), "title"), "list", list));
        }
        return mapOf("node_list", groups);
    }

    private Object servers(Req r) {
        String type = r.opt("server_type", null);
        // The app's server lists ask for "1" (VIP lines, node type 1) and "2" (ordinary lines, node type 0).
        if ("2".equals(type)) type = "0";
        List<Map<String, Object>> lists = new ArrayList<>(), history = new ArrayList<>();
        for (JsonObject n : nodes()) {
            if (type == null || n.get("type").getAsString().equals(type)) lists.add(serverRow(n));
        }
        Session s = r.token == null ? null : sessions.get(r.token); // history only when signed in
        if (s != null && users.containsKey(s.userId())) {
            for (Integer id : users.get(s.userId()).nodeHistory) {
                for (JsonObject n : nodes()) if (n.get("id").getAsInt() == id) history.add(serverRow(n));
            }
        }
        return mapOf("lists", lists, "history", history);
    }

    private static Map<String, Object> serverRow(JsonObject n) {
        return mapOf("id", n.get("id").getAsInt(), "ip", str(n, "ip"), "logo", str(n, "logo"),
                "max_ping", str(n, "max_ping"), "name", str(n, "name"), "tip", str(n, "tip"));
    }

    private Object nodeConfig(Req r) throws ApiError {
        JsonObject n = node(r.need("node_id"));
        User u = r.user;
        if (n.get("is_free").getAsInt() == 0 && !(after(u.trialExpires) || after(u.vipBasicExpires) || after(u.vipHighExpires))) {
            throw new ApiError(403, "该节点仅限会员使用，请先购买套餐");
        }
        u.nodeHistory.remove(Integer.valueOf(n.get("id").getAsInt()));
        u.nodeHistory.add(0, n.get("id").getAsInt());
        String config = n.has("config") ? str(n, "config") : String.join("\n", GSON.fromJson(seed.get("ovpn_template"), String[].class)) + "\n";
        config = config.replace("{name}", str(n, "name")).replace("{proto}", n.has("proto") ? str(n, "proto") : "udp")
                .replace("{remote}", str(n, "ip")).replace("{port}", n.has("port") ? str(n, "port") : "1194")
                .replace("{username}", u.username).replace("{password}", u.connectPassword);
        return mapOf("config", config);
    }

    private Object interactNode(Req r) throws ApiError {
        String action = r.need("action");
        Object nodeId = null;
        if (r.has("node_id")) nodeId = node(r.need("node_id")).get("id").getAsInt();
        System.out.println("node " + action + " by user " + r.user.id + " node " + nodeId + " plat " + r.opt("plat", ""));
        return mapOf("node_id", nodeId, "action", action, "time", fmt(LocalDateTime.now()));
    }

    private Object heartbeatStart(Req r) {
        Heartbeat h = new Heartbeat();
        h.id = String.valueOf(nextHeartbeat++);
        h.userId = r.user.id;
        h.serverIp = r.opt("server_ip", "");
        h.start = h.last = LocalDateTime.now();
        heartbeats.put(h.id, h);
        return mapOf("id", h.id, "server_ip", h.serverIp, "start_time", fmt(h.start));
    }

    private Object heartbeatEnd(Req r) throws ApiError {
        Heartbeat h = heartbeats.get(r.need("id"));
        if (h == null || h.userId != r.user.id) throw new ApiError(404, "心跳不存在");
        h.down += parseDouble(r.opt("down", "0"));
        h.upload += parseDouble(r.opt("upload", "0"));
        h.last = LocalDateTime.now();
        h.ends++;
        return null;
    }

    // ------------------------------------------------------------------ products, orders

    private Object products(Req r) {
        String platform = r.opt("platform", null);
        boolean sandbox = Boolean.parseBoolean(r.opt("isSandbox", "false"));
        JsonArray out = new JsonArray();
        for (JsonElement e : arr("products")) {
            JsonObject p = e.getAsJsonObject();
            boolean isSandbox = p.has("sandbox") && p.get("sandbox").getAsBoolean();
            String plat = str(p, "sales_platform");
            if ((isSandbox && !sandbox) || (platform != null && plat != null && !plat.equalsIgnoreCase(platform))) continue;
            out.add(p);
        }
        return out;
    }

    private JsonObject product(String id, boolean alsoRewardPackages) throws ApiError {
        for (JsonElement e : arr("products")) if (e.getAsJsonObject().get("id").getAsString().equals(id.trim())) return e.getAsJsonObject();
        if (alsoRewardPackages) {
            for (JsonElement e : arr("reward_packages")) {
                JsonObject p = e.getAsJsonObject();
                if (!p.get("id").getAsString().equals(id.trim())) continue;
                JsonObject q = new JsonObject(); // a point package priced like a product
                q.add("id", p.get("id"));
                q.add("title", p.get("name"));
                q.add("discounted_price", p.get("price"));
                q.addProperty("period", p.get("day").getAsInt() + str(p, "unit"));
                q.add("days", p.get("day"));
                return q;
            }
        }
        throw new ApiError(404, "商品不存在");
    }

    private Order newOrder(Req r, JsonObject product, String payType, String plat) {
        Order o = new Order();
        o.id = nextOrderId++;
        o.userId = r.user.id;
        o.product = product;
        o.payType = payType;
        o.plat = plat;
        o.created = LocalDateTime.now();
        o.orderNo = "SO" + o.created.format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + o.id;
        orders.put(o.id, o);
        System.out.println("order " + o.orderNo + " created pending for user " + o.userId + " (" + str(product, "title") + ")");
        return o;
    }

    private Object createPayment(Req r) throws ApiError {
        Order o = newOrder(r, product(r.need("product_id"), false), r.opt("pay_type", "alipay"), r.opt("plat", "android"));
        return mapOf("pay_type", o.payType, "order_id", o.orderNo, "pay_info", r.base() + "/pay/" + o.orderNo);
    }

    private Object createH5Pay(Req r) throws ApiError {
        String payType = r.opt("pay_type", "alipay_h5");
        Order o = newOrder(r, product(r.need("pak_id"), true), payType, "h5");
        String url = r.base() + "/pay/" + o.orderNo;
        return mapOf("order_id", String.valueOf(o.id), "trade_order_id", o.orderNo, "pay_url", url, "wap_url", url, "type", payType);
    }

    /** Accepts the order number (as createPayment answers) or the numeric id (as history rows carry). */
    private Order findOrder(Req r, String key) throws ApiError {
        for (Order o : orders.values()) {
            if (o.userId == r.user.id && (o.orderNo.equals(key.trim()) || String.valueOf(o.id).equals(key.trim()))) {
                expire(o);
                return o;
            }
        }
        throw new ApiError(404, "订单不存在");
    }

    private void expire(Order o) {
        if (o.payStatus == 1 && o.created.plusMinutes(setting("order_timeout_minutes", 30)).isBefore(LocalDateTime.now())) o.payStatus = 4;
    }

    private Object paymentStatus(Req r) throws ApiError {
        Order o = findOrder(r, r.need("order_id"));
        // queryStatus numbering (PayActivity): "0" pending, "1" paid, "2" refunded, "3" failed/closed
        String status = switch (o.payStatus) { case 2 -> "1"; case 3 -> "2"; case 4 -> "3"; default -> "0"; };
        return mapOf("status", status, "order_id", o.orderNo);
    }

    private Object orderHistory(Req r) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Order o : orders.values()) {
            if (o.userId != r.user.id) continue;
            expire(o);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", o.id);
            m.put("order_no", o.orderNo);
            m.put("pay_status", o.payStatus);
            m.put("pay_type", payTypeCode(o.payType));
            m.put("pay_url", null);
            m.put("title", str(o.product, "title"));
            m.put("product_id", o.product.get("id").getAsInt());
            m.put("period", str(o.product, "period"));
            m.put("amount", o.product.get("discounted_price").getAsDouble());
            m.put("amount_currency", settings.has("currency") ? settings.get("currency").getAsString() : "CNY");
            m.put("start_time", null);
            m.put("end_time", null);
            m.put("create_time", fmt(o.created));
            m.put("product_info", o.product);
            out.add(0, m);
        }
        return out;
    }

    /** main_order carries the plan: its id is the plan's (pay again), and a paid order its period. */
    private Object orderDetail(Order o) {
        boolean paid = o.payStatus == 2 || o.payStatus == 3;
        int days = o.product.has("days") ? o.product.get("days").getAsInt() : 0;
        Map<String, Object> main = new LinkedHashMap<>();
        main.put("id", o.product.get("id").getAsInt());
        main.put("usage_status", 0);
        main.put("pay_status", o.payStatus);
        main.put("pay_type", payTypeCode(o.payType));
        main.put("start_time", paid ? fmt(o.created) : null);
        main.put("end_time", paid ? fmt(o.created.plusDays(days)) : null);
        main.put("title", str(o.product, "title"));
        main.put("period", str(o.product, "period"));
        main.put("data_limit", o.product.has("data_limit") ? o.product.get("data_limit").getAsInt() : 0);
        main.put("monthly_reset", o.product.has("monthly_reset") ? o.product.get("monthly_reset").getAsInt() : 0);
        main.put("amount", o.product.get("discounted_price").getAsDouble());
        main.put("order_no", o.orderNo);
        main.put("create_time", fmt(o.created));
        main.put("pay_time", null);
        return mapOf("main_order", main, "sub_order", List.of(), "payment", List.of());
    }

    private static int payTypeCode(String payType) {
        String p = payType == null ? "" : payType.toLowerCase();
        return p.contains("alipay") ? 1 : p.contains("wechat") || p.contains("wx") ? 2 : 0;
    }

    // ------------------------------------------------------------------ feedback, OSS

    private Object submitFeedback(Req r) throws ApiError {
        String topic = r.need("topic");
        String desc = r.need("desc");
        List<String> images = new ArrayList<>();
        for (String v : r.all("images")) for (String s : v.split(",")) if (!s.isBlank()) images.add(s.trim());
        for (String v : r.all("images[]")) if (!v.isBlank()) images.add(v.trim());
        Map<String, Object> f = mapOf("id", feedback.size() + 1, "user_id", r.user.id, "topic", topic, "desc", desc,
                "contact", r.opt("contact", ""), "images", images, "create_time", fmt(LocalDateTime.now()));
        feedback.add(f);
        System.out.println("feedback #" + f.get("id") + " from user " + r.user.id + ": " + topic + " " + images);
        return images;
    }

    private Object ossSts(Req r) {
        String token = "CAIS" + hex(32);
        Instant exp = Instant.now().plusSeconds(3600).truncatedTo(ChronoUnit.SECONDS);
        stsTokens.put(token, exp.toEpochMilli());
        String bucket = settings.get("oss_bucket").getAsString();
        return mapOf("AccessKeyId", "STS." + hex(8), "AccessKeySecret", hex(16),
                "Expiration", DateTimeFormatter.ISO_INSTANT.format(exp), "SecurityToken", token,
                "bucket", bucket, "endpoint", r.base(), "domain", r.base() + "/" + bucket);
    }

    /** PUT/GET of an object, path style /<bucket>/<key> or virtual-host style (Host: <bucket>.<host>). */
    private void oss(HttpExchange ex, String path) throws IOException {
        String bucket = settings.get("oss_bucket").getAsString();
        String host = ex.getRequestHeaders().getFirst("Host");
        String key;
        if (host != null && host.startsWith(bucket + ".")) key = path.substring(1);
        else if (path.startsWith("/" + bucket + "/")) key = path.substring(bucket.length() + 2);
        else {
            sendXml(ex, 404, "NoSuchBucket", "The specified bucket does not exist.");
            return;
        }
        if (key.isEmpty()) {
            sendXml(ex, 400, "InvalidObjectName", "Empty object key.");
        } else if (ex.getRequestMethod().equals("PUT")) {
            String token = ex.getRequestHeaders().getFirst("x-oss-security-token");
            Long exp;
            synchronized (lock) {
                exp = token == null ? null : stsTokens.get(token);
            }
            // The upload is checked only for a token that this server issued and that has not
            // expired. Aliyun OSS also verifies the request's signature, which is made with the
            // AccessKeySecret. ossSts hands out a random secret and never keeps it, so this server
            // accepts a PUT whatever its Authorization header holds.
            if (exp == null || exp < System.currentTimeMillis()) {
                sendXml(ex, 403, "InvalidAccessKeyId", "The security token you provided is invalid or expired.");
                return;
            }
            byte[] bytes = ex.getRequestBody().readAllBytes();
            String md5 = ex.getRequestHeaders().getFirst("Content-MD5");
            if (md5 != null && !md5.equals(Base64.getEncoder().encodeToString(md5(bytes)))) {
                sendXml(ex, 400, "InvalidDigest", "The Content-MD5 you specified did not match what was received.");
                return;
            }
            String etag = "\"" + HexFormat.of().withUpperCase().formatHex(md5(bytes)) + "\"";
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            objects.put(key, new OssObject(bytes, type == null ? "application/octet-stream" : type, etag));
            System.out.println("oss put " + bucket + "/" + key + " (" + bytes.length + " bytes)");
            ex.getResponseHeaders().set("ETag", etag);
            ex.getResponseHeaders().set("x-oss-request-id", hex(12));
            ex.sendResponseHeaders(200, -1);
            ex.close();
        } else {
            OssObject o = objects.get(key);
            if (o == null) {
                sendXml(ex, 404, "NoSuchKey", "The specified key does not exist.");
                return;
            }
            ex.getResponseHeaders().set("Content-Type", o.contentType());
            ex.getResponseHeaders().set("ETag", o.etag());
            boolean head = ex.getRequestMethod().equals("HEAD");
            // The whole object is always sent with status 200, and any Range header is ignored.
            // Aliyun OSS answers a valid range with 206 and only the requested bytes. No
            // Last-Modified header is set here either, while OSS sends one with every object it
            // returns.
            ex.sendResponseHeaders(200, head ? -1 : o.bytes().length);
            if (!head) ex.getResponseBody().write(o.bytes());
            ex.close();
        }
    }

    private static void sendXml(HttpExchange ex, int status, String code, String msg) throws IOException {
        send(ex, status, "application/xml", "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error><Code>" + code
                + "</Code><Message>" + msg + "</Message><RequestId>" + hex(12) + "</RequestId></Error>");
    }

    // ------------------------------------------------------------------ HTTP plumbing

    /** One request: its form fields (body + query), bearer token, caller address and base URL. */
    final class Req {
        final HttpExchange ex;
        final Map<String, List<String>> form = new LinkedHashMap<>();
        final String token, ip;
        Session session;
        User user;

        Req(HttpExchange ex, String body) {
            this.ex = ex;
            parseForm(ex.getRequestURI().getRawQuery());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type == null || type.contains("x-www-form-urlencoded")) parseForm(body);
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            token = auth != null && auth.regionMatches(true, 0, "Bearer ", 0, 7) ? auth.substring(7).trim() : null;
            ip = ex.getRemoteAddress().getAddress().getHostAddress();
        }

        private void parseForm(String s) {
            if (s == null || s.isEmpty()) return;
            for (String pair : s.split("&")) {
                int i = pair.indexOf('=');
                String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8);
                String v = i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8);
                form.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
            }
        }

        boolean has(String k) {
            List<String> v = form.get(k);
            return v != null && !v.get(0).isBlank();
        }

        String opt(String k, String def) {
            return has(k) ? form.get(k).get(0).trim() : def;
        }

        String need(String k) throws ApiError {
            if (!has(k)) throw new ApiError(400, "缺少参数 " + k);
            return form.get(k).get(0).trim();
        }

        List<String> all(String k) {
            return form.getOrDefault(k, List.of());
        }

        String header(String k) {
            return ex.getRequestHeaders().getFirst(k);
        }

        /** This server as the caller reached it (Host header), e.g. http://127.0.0.1:8080 or http://10.0.2.2:8080. */
        String base() {
            String host = header("Host");
            return "http://" + (host != null && !host.isBlank() ? host : "127.0.0.1:" + getPort());
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod();
            Route route = routes.get(path.length() > 1 && path.endsWith("/") ? path.substring(0, path.length() - 1) : path);
            if (route != null && (method.equals("POST") || method.equals("GET"))) {
                api(ex, route);
            } else if (path.equals("/_debug/last_code") && method.equals("GET")) {
                Req r = new Req(ex, "");
                String account = r.opt("account", "");
                String code = lastCode(account);
                sendJson(ex, envelope(code == null ? 404 : 200, code == null ? "no code for " + account : "ok",
                        code == null ? null : mapOf("account", account, "code", code)));
            } else if (path.startsWith("/pay/") && method.equals("GET")) {
                payPage(ex, path.substring(5));
            } else if (method.equals("PUT") || method.equals("GET") || method.equals("HEAD")) {
                oss(ex, path);
            } else {
                send(ex, 404, "application/json; charset=utf-8", GSON.toJson(envelope(404, "not found: " + method + " " + path, null)));
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "application/json; charset=utf-8", GSON.toJson(envelope(500, "server error: " + e, null)));
        }
    }

    private void api(HttpExchange ex, Route route) throws IOException {
        Req r = new Req(ex, new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        Map<String, Object> answer;
        synchronized (lock) {
            try {
                answer = envelope(200, "success", route.handle(r));
            } catch (ApiError e) {
                answer = envelope(e.code, e.getMessage(), null);
            }
        }
        System.out.println(ex.getRequestMethod() + " " + ex.getRequestURI().getPath() + " -> " + answer.get("code")
                + (answer.get("code").equals(200) ? "" : " " + answer.get("msg")));
        sendJson(ex, answer);
    }

    private void payPage(HttpExchange ex, String orderNo) throws IOException {
        boolean known;
        synchronized (lock) {
            known = orders.values().stream().anyMatch(o -> o.orderNo.equals(orderNo));
        }
        String msg = known ? "订单 " + orderNo + " 仍为待支付：此测试服务器不提供支付，订单不会被标记为已支付。<br>"
                + "Payment is unavailable in this stand-in; the order stays pending." : "订单不存在 / unknown order";
        send(ex, known ? 200 : 404, "text/html; charset=utf-8", "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width\"><title>支付不可用</title></head><body><h3>支付不可用</h3><p>"
                + msg + "</p></body></html>");
    }

    private static Map<String, Object> envelope(int code, String msg, Object data) {
        return mapOf("code", code, "msg", msg, "data", data);
    }

    private static void sendJson(HttpExchange ex, Object body) throws IOException {
        send(ex, 200, "application/json; charset=utf-8", GSON.toJson(body));
    }

    private static void send(HttpExchange ex, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    // ------------------------------------------------------------------ small helpers

    private JsonArray arr(String key) {
        return seed.has(key) ? seed.getAsJsonArray(key) : new JsonArray();
    }

    private int setting(String key, int def) {
        return settings.has(key) ? settings.get(key).getAsInt() : def;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** An insertion-ordered map from alternating keys and values (values may be null). */
    static Map<String, Object> mapOf(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static String fmt(LocalDateTime t) {
        return t == null ? null : t.format(TIME);
    }

    private static boolean after(LocalDateTime t) {
        return t != null && t.isAfter(LocalDateTime.now());
    }

    private static LocalDateTime latest(LocalDateTime... ts) {
        LocalDateTime best = null;
        for (LocalDateTime t : ts) if (t != null && (best == null || t.isAfter(best))) best = t;
        return best;
    }

    private static double parseDouble(String s) {
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String mask(String account) {
        if (account == null || account.length() < 3) return account;
        int at = account.indexOf('@');
        if (at > 0) return account.charAt(0) + "***" + account.substring(at);
        return account.length() <= 6 ? account.charAt(0) + "***" : account.substring(0, 3) + "****" + account.substring(account.length() - 2);
    }

    private static String hex(int bytes) {
        byte[] b = new byte[bytes];
        RND.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    private static String hash(String salt, String password) {
        try {
            MessageDigest d = MessageDigest.getInstance("SHA-256");
            return HexFormat.of().formatHex(d.digest((salt + ":" + password).getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] md5(byte[] bytes) {
        try {
            return MessageDigest.getInstance("MD5").digest(bytes);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}

/*
 * Stand-in backend (not part of the app): the gateway's "shenaseh" account service. It stands in
 * for login by phone number and one-time code (the code is written to the stub's log, as an SMS
 * gateway would send it), the sessions of each user with their limit, and the tokens it issues,
 * refreshes, switches to another profile and revokes.
 *
 * Tokens are JWTs signed here with HMAC-SHA256. Their claims are the ones the app reads
 * (tv/jalvatec/repository/auth/AuthRepositoryImp.kt, getUserState): auid, suid, bool, phone,
 * ls (2 = the session limit is reached and the user must close a session first), sl (the
 * limit), pr (the profiles: id, nm, ps, ph, ag, im) and exp; jti names the session.
 */
package backend;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class Shenaseh {

    /** A code sent to a phone, waiting for step two. */
    private static final class OtpRequest {
        final String phone;
        final String code;
        final long expiresAt;
        int wrongTries;

        OtpRequest(String phone, String code, long expiresAt) {
            this.phone = phone;
            this.code = code;
            this.expiresAt = expiresAt;
        }
    }

    /** A logged-in device. A limited session (ls=2) may only list and close sessions. */
    public static final class Session {
        public final String jti;
        public final int number;
        public final String userId;
        public final String device;
        public volatile String profileId;
        public volatile boolean limited;
        public volatile long lastActivity;

        Session(String jti, int number, String userId, String profileId, String device, boolean limited) {
            this.jti = jti;
            this.number = number;
            this.userId = userId;
            this.profileId = profileId;
            this.device = device;
            this.limited = limited;
            this.lastActivity = Backend.now();
        }
    }

    static final int MAX_WRONG_TRIES = 5;

    private final Catalogue data;
    private final byte[] key = new byte[32];
    private final SecureRandom random = new SecureRandom();
    private final long tokenTtl = Long.getLong("stub.tokenTtl", 3600);
    private final long otpTtl = Long.getLong("stub.otpTtl", 120);
    private final Map<String, OtpRequest> otpRequests = new ConcurrentHashMap<>();
    private final Map<String, String> lastOtp = new ConcurrentHashMap<>();
    private final Map<String, Session> sessions = new ConcurrentHashMap<>();
    private final AtomicInteger sessionNumbers = new AtomicInteger();
    private final AtomicInteger userNumbers = new AtomicInteger(100);

    public Shenaseh(Catalogue data) {
        this.data = data;
        random.nextBytes(key);
        // -Dstub.otherDevices=989120000002,...: those users are logged in on another device.
        for (String phone : System.getProperty("stub.otherDevices", "").split(",")) {
            Catalogue.User user = phone.isBlank() ? null : data.userByPhone(phone.trim());
            if (user == null) continue;
            Session session = new Session(UUID.randomUUID().toString(), sessionNumbers.incrementAndGet(), user.id(),
                    mainProfile(user).id(), "another device", false);
            sessions.put(session.jti, session);
        }
    }

    public void routes(Http.Router router) {
        String base = "/shenaseh/api/v2";
        router.add("POST", base + "/auth/step-one", this::stepOne)
                .add("POST", base + "/user/forget-password", this::forgetPassword)
                .add("POST", base + "/auth/step-two", this::stepTwo)
                .add("GET", base + "/session/list", this::sessionList)
                .add("POST", base + "/auth/temp-login", this::tempLogin)
                .add("POST", base + "/session/close-all", this::closeAll)
                .add("POST", base + "/token/refresh", this::refresh)
                .add("POST", base + "/token/change", this::change)
                .add("GET", base + "/auth/logout", this::logout);
    }

    /** The last code sent to a phone (country code and number, e.g. 989120000001), for tests. */
    public String lastOtp(String phone) {
        return lastOtp.get(phone);
    }

    // ----- step one: a code is "sent" to the phone -----

    private static String phoneOf(Map<String, Object> body) {
        String code = String.valueOf(body.getOrDefault("code", "98")).replaceFirst("^0+", "");
        String phone = String.valueOf(body.getOrDefault("phone", "")).replaceFirst("^0+", "");
        if (!phone.matches("\\d{6,13}") || !code.matches("\\d{1,4}")) {
            throw new Http.Failure(400, "شماره موبایل معتبر نیست");
        }
        return code + phone;
    }

    private String sendCode(String phone) {
        // Four digits: the login screen takes exactly four (LoginFragment, step two).
        String code = String.format("%04d", random.nextInt(10000));
        String token = UUID.randomUUID().toString();
        otpRequests.put(token, new OtpRequest(phone, code, Backend.now() + otpTtl));
        lastOtp.put(phone, code);
        Backend.log("SMS to +" + phone + ": login code " + code);
        return token;
    }

    private void stepOne(Http.Call call) throws IOException {
        String phone = phoneOf(call.bodyJson());
        Catalogue.User user = data.userByPhone(phone);
        boolean hasPass = user != null && user.password() != null;
        // An account with a password gets its code through forget-password, as the app asks.
        String token = hasPass ? UUID.randomUUID().toString() : sendCode(phone);
        call.json(200, Json.obj(
                "message", Json.arr(hasPass ? "رمز عبور را وارد کنید" : "کد تایید ارسال شد"),
                "dest", user == null ? "register" : "login",
                "hasPass", hasPass,
                "token", token,
                "waiting", otpTtl));
    }

    private void forgetPassword(Http.Call call) throws IOException {
        String phone = phoneOf(call.bodyJson());
        if (data.userByPhone(phone) == null) throw new Http.Failure(404, "کاربری با این شماره یافت نشد");
        call.json(200, Json.obj(
                "message", Json.arr("کد تایید ارسال شد"),
                "dest", "login",
                "hasPass", false,
                "token", sendCode(phone),
                "waiting", otpTtl));
    }

    // ----- step two: the code is checked and a session opened -----

    private void stepTwo(Http.Call call) throws IOException {
        Map<String, Object> body = call.bodyJson();
        String token = String.valueOf(body.get("token"));
        String code = String.valueOf(body.get("verifyCode")).trim();
        OtpRequest request = otpRequests.get(token);
        if (request == null) throw new Http.Failure(400, "درخواست ورود معتبر نیست، دوباره کد بگیرید");
        if (Backend.now() > request.expiresAt) {
            otpRequests.remove(token);
            throw new Http.Failure(400, "کد تایید منقضی شده است");
        }
        if (!MessageDigest.isEqual(request.code.getBytes(StandardCharsets.UTF_8), code.getBytes(StandardCharsets.UTF_8))) {
            if (++request.wrongTries >= MAX_WRONG_TRIES) otpRequests.remove(token);
            throw new Http.Failure(400, "کد وارد شده اشتباه است");
        }
        otpRequests.remove(token);
        Catalogue.User user = data.userByPhone(request.phone);
        if (user == null) {
            String id = "u" + userNumbers.incrementAndGet();
            user = new Catalogue.User(id, request.phone, "", null, 2,
                    List.of(new Catalogue.Profile(id, "", null, null, 30, true)));
            data.users.add(user);
            Backend.log("registered user " + id + " for +" + request.phone);
        }
        String device = String.valueOf(body.getOrDefault("device", "unknown device"));
        boolean limited = fullSessions(user.id()) >= user.sessionLimit();
        Session session = new Session(UUID.randomUUID().toString(), sessionNumbers.incrementAndGet(), user.id(),
                mainProfile(user).id(), device, limited);
        sessions.put(session.jti, session);
        sendToken(call, session, limited ? "تعداد نشست‌های فعال به حد مجاز رسیده است" : "خوش آمدید");
    }

    private long fullSessions(String userId) {
        return sessions.values().stream().filter(s -> s.userId.equals(userId) && !s.limited).count();
    }

    private static Catalogue.Profile mainProfile(Catalogue.User user) {
        return user.profiles().stream().filter(Catalogue.Profile::main).findFirst().orElse(user.profiles().get(0));
    }

    /** Replies {access_token, exp, message}, the shape of AuthResponseStepTwo and RefreshTokenResponse. */
    private void sendToken(Http.Call call, Session session, String message) throws IOException {
        long exp = Backend.now() + tokenTtl;
        call.json(200, Json.obj("access_token", sign(session, exp), "exp", String.valueOf(exp), "message", message));
    }

    // ----- sessions -----

    private void sessionList(Http.Call call) throws IOException {
        Session current = authenticate(call, true);
        List<Object> list = new ArrayList<>();
        for (Session s : sessions.values()) {
            if (!s.userId.equals(current.userId) || s == current || s.limited) continue;
            list.add(Json.obj("id", s.number, "jti", s.jti, "last_activity", s.lastActivity, "name", s.device, "icon", "tv"));
        }
        call.json(200, Json.obj("data", list, "message", "OK"));
    }

    private void tempLogin(Http.Call call) throws IOException {
        Session current = authenticate(call, true);
        String jti = String.valueOf(call.bodyJson().get("jti"));
        Session other = sessions.get(jti);
        if (other == null || !other.userId.equals(current.userId) || other == current) {
            throw new Http.Failure(404, "نشست یافت نشد");
        }
        sessions.remove(jti);
        current.limited = fullSessions(current.userId) >= data.user(current.userId).sessionLimit();
        sendToken(call, current, "نشست بسته شد");
    }

    private void closeAll(Http.Call call) throws IOException {
        Session current = authenticate(call, true);
        sessions.values().removeIf(s -> s.userId.equals(current.userId) && s != current);
        current.limited = false;
        sendToken(call, current, "همه نشست‌ها بسته شد");
    }

    // ----- tokens -----

    private void refresh(Http.Call call) throws IOException {
        String header = call.header("Authorization");
        if (header == null) header = call.formField("Authorization");
        Session session = header == null ? null : verify(header.replaceFirst("^Bearer ", ""), false);
        if (session == null) throw new Http.Failure(401, "نشست شما پایان یافته است، دوباره وارد شوید");
        sendToken(call, session, "OK");
    }

    private void change(Http.Call call) throws IOException {
        Session session = authenticate(call, false);
        String suid = String.valueOf(call.bodyJson().get("suid"));
        Catalogue.User user = data.user(session.userId);
        if (user.profiles().stream().noneMatch(p -> p.id().equals(suid))) throw new Http.Failure(400, "پروفایل یافت نشد");
        session.profileId = suid;
        sendToken(call, session, "OK");
    }

    private void logout(Http.Call call) throws IOException {
        Session session = authenticate(call, true);
        sessions.remove(session.jti);
        call.json(200, Json.obj("body", null, "message", "خارج شدید"));
    }

    /**
     * The caller's session from its "Authorization: Bearer" token: 401 when the token is missing,
     * forged, expired or its session closed (the app then refreshes or logs out), 403 when the
     * session is limited and the call needs a full one.
     */
    public Session authenticate(Http.Call call, boolean limitedAllowed) {
        String header = call.header("Authorization");
        if (header == null || !header.startsWith("Bearer ")) throw new Http.Failure(401, "ابتدا وارد شوید");
        Session session = verify(header.substring(7), true);
        if (session == null) throw new Http.Failure(401, "توکن معتبر نیست یا منقضی شده است");
        if (session.limited && !limitedAllowed) throw new Http.Failure(403, "ابتدا یکی از نشست‌ها را ببندید");
        session.lastActivity = Backend.now();
        return session;
    }

    /** Like authenticate, but a call without a token is anonymous (null) rather than refused. */
    public Session optional(Http.Call call) {
        return call.header("Authorization") == null ? null : authenticate(call, false);
    }

    public Catalogue.User user(Session session) {
        return data.user(session.userId);
    }

    // ----- JWT (HS256) -----

    private String sign(Session session, long exp) {
        Catalogue.User user = data.user(session.userId);
        List<Object> profiles = new ArrayList<>();
        for (Catalogue.Profile p : user.profiles()) {
            profiles.add(Json.obj("id", p.id(), "nm", p.name(), "ps", p.password(), "ph", p.avatar(), "ag", p.age(), "im", p.main()));
        }
        Map<String, Object> claims = Json.obj(
                "jti", session.jti,
                "auid", user.id(),
                "suid", session.profileId,
                "bool", user.password() != null ? "1" : "0",
                "phone", user.phone(),
                "ls", session.limited ? 2 : 1,
                "sl", String.valueOf(user.sessionLimit()),
                "pr", profiles,
                "iat", Backend.now(),
                "exp", exp);
        String unsigned = b64(Json.write(Json.obj("alg", "HS256", "typ", "JWT"))) + "." + b64(Json.write(claims));
        return unsigned + "." + Base64.getUrlEncoder().withoutPadding().encodeToString(hmac(unsigned));
    }

    /** The open session a token names, or null if the token is forged, (when checked) expired, or its session closed. */
    private Session verify(String token, boolean checkExpiry) {
        String[] parts = token.trim().split("\\.");
        if (parts.length != 3) return null;
        byte[] expected = hmac(parts[0] + "." + parts[1]);
        byte[] given;
        try {
            given = Base64.getUrlDecoder().decode(parts[2]);
        } catch (IllegalArgumentException e) {
            return null;
        }
        if (!MessageDigest.isEqual(expected, given)) return null;
        Map<String, Object> claims = Json.parseObject(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8));
        Object exp = claims.get("exp");
        if (checkExpiry && (!(exp instanceof Number) || ((Number) exp).longValue() < Backend.now())) return null;
        return sessions.get(String.valueOf(claims.get("jti")));
    }

    private static String b64(String text) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }

    private byte[] hmac(String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            return mac.doFinal(text.getBytes(StandardCharsets.UTF_8));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}

// Stand-in for the app's backend: the in-memory state and the endpoint handlers behind
// BackendServer. Answers are worked out from what was sent and stored; the JSON uses the field
// names of the app's response classes (com.live.jk.net.response.*, *.entity.*). Not the real service.
package stub.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;

public class Backend {

    /** Returned by a handler whose answer has no "data". */
    public static final Object NO_DATA = new Object();

    public static class ApiError extends RuntimeException {
        public final String code;

        public ApiError(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    // ---- catalogue (seed data a test may change) ----

    public static class Gift {
        public final int id;
        public final String name;
        public final int coin;
        public final String logo;

        public Gift(int id, String name, int coin, String logo) {
            this.id = id;
            this.name = name;
            this.coin = coin;
            this.logo = logo;
        }
    }

    public final String base;
    public final List<Gift> gifts = new ArrayList<>();
    /** Room labels: id, name, label colour (hex without '#'). */
    public final List<String[]> roomLabels = new ArrayList<>();
    /** Recharge combos: id, coin, fee (yuan), first-charge flag "Y"/"N". */
    public final List<String[]> rechargeCombos = new ArrayList<>();
    /** Diamond to coin combos: id, dot, coin. */
    public final List<String[]> exchangeCombos = new ArrayList<>();
    /** Interactions: id, name, rule_type ("emoji" or "rand_row"), image. */
    public final List<String[]> interactions = new ArrayList<>();
    /** Customer-service quick replies: id, content. */
    public final List<String[]> quickReplies = new ArrayList<>();
    public final List<String> anchorLabels = new ArrayList<>(Arrays.asList("温柔", "活泼", "御姐", "萌妹", "大叔", "唱歌"));
    public final Map<String, String> agreements = new LinkedHashMap<>();
    public int imAppId = 1400000001;
    public int hammerPrice = 20;
    /** Percent of the coins an invited friend recharges that the inviter gets as invite diamonds. */
    public int inviteShare = 10;

    // ---- state ----

    public static class User {
        public int id;
        public String number, phone, nickname, avatar = "", gender = "", birth = "", constellation = "", city = "", province = "";
        public String intro = "", label = "", height = "", weight = "", token;
        public final Map<String, String> logins = new HashMap<>(); // "wx" -> openid, "qq" -> openid, "wb" -> uid ...
        public long coin, liveDot, inviteDot, experience;
        public String anchorFlag = "N", realNameFlag = "N", cameraStatus = "D";
        public int anchorCoin = 10, eggConfig, hammers;
        public Integer invitedBy;
        public String roomId = "0";
        public final Set<Integer> following = new LinkedHashSet<>(), blacklist = new LinkedHashSet<>();
        public final Set<String> collections = new LinkedHashSet<>();
        public final List<Map<String, Object>> images = new ArrayList<>(), videos = new ArrayList<>();
        public final Map<Integer, Integer> bag = new LinkedHashMap<>(); // gift id -> count
        public final List<Map<String, Object>> walletLog = new ArrayList<>(), exchangeLog = new ArrayList<>(), eggLog = new ArrayList<>(),
                inviteLog = new ArrayList<>();
        public final List<Map<String, Object>> notices = new ArrayList<>(), withdrawals = new ArrayList<>();
        public Map<String, Object> certify, identity, payAccount;
        public int noticesUnread;
        public long created = now();
    }

    public static class Room {
        public String id, name, label, cover, category, type, notice = "", background, authKey = "", welcome = "";
        public int owner, openSweet;
        public String hostSeat = ""; // user id on the host seat
        public boolean open = true;
        public final Set<Integer> online = new LinkedHashSet<>(), admins = new LinkedHashSet<>(), muted = new LinkedHashSet<>(),
                black = new LinkedHashSet<>(), micClosed = new LinkedHashSet<>();
        public final Integer[] seats = new Integer[9]; // 1..8
        public final boolean[] locked = new boolean[9];
        public final Map<Integer, Long> sweet = new HashMap<>();
        public final List<Map<String, Object>> giftLog = new ArrayList<>();
        public final List<Integer> microphone = new ArrayList<>(); // co-hosts of a video room
        public long giftCoin, opened = now(), newFans;
        public int peak;
    }

    public static class Message {
        public int id, from, to;
        public String type, content, room; // room: set for a gift sent in a live room (not a chat message)
        public Map<String, Object> extra;
        public long time = now();
    }

    public static class Call {
        public int id, from, to;
        public String roomId, category, status = "apply";
        public long start, end, callCoin, giftCoin; // coins the caller paid for the talk and for gifts in it
        public final Set<Integer> deletedBy = new LinkedHashSet<>();
    }

    public final Map<Integer, User> users = new LinkedHashMap<>();
    public final Map<String, Room> rooms = new LinkedHashMap<>();
    public final List<Message> messages = new ArrayList<>();
    public final Map<String, Integer> unread = new HashMap<>(); // "to:from" -> count
    public final Map<Integer, Call> calls = new LinkedHashMap<>();
    public final Map<String, Map<String, Object>> orders = new LinkedHashMap<>();
    public final List<Map<String, Object>> reports = new ArrayList<>(), feedbacks = new ArrayList<>();
    /** Every IM message the backend produced: {group, to, from, text}. */
    public final List<String[]> imLog = new ArrayList<>();
    /** IM work for the relay, in order: {group, to, from, text} messages and {group, user, "join"/"quit"} membership changes. */
    private final List<String[]> relayQueue = new ArrayList<>();

    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, String> wxCodes = new HashMap<>(), wxTokens = new HashMap<>();
    private final Map<String, Route> routes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private int seq = 1;

    private interface Route {
        Object handle(Req r);
    }

    /** One request: its parameters and the user of its token (null when not logged in). */
    public class Req {
        public final Map<String, String> p;
        public User user;

        Req(Map<String, String> p) {
            this.p = p;
        }

        String s(String k) {
            String v = p.get(k);
            return v == null ? null : v.trim();
        }

        String s(String k, String def) {
            String v = s(k);
            return v == null || v.isEmpty() ? def : v;
        }

        int i(String k, int def) {
            String v = s(k);
            return v == null || v.isEmpty() ? def : Integer.parseInt(v);
        }

        User me() {
            if (user == null) throw new ApiError("401", "未登录");
            return user;
        }

        Room room(String k) {
            Room room = rooms.get(s(k));
            if (room == null) throw new ApiError("1", "房间不存在");
            return room;
        }

        User other(String k) {
            User u = s(k) == null ? null : users.get(Integer.parseInt(s(k)));
            if (u == null) throw new ApiError("1", "用户不存在");
            return u;
        }
    }

    public Backend(String base) {
        this.base = base;
        gifts.addAll(Arrays.asList(new Gift(1, "玫瑰", 1, file("gift/1.png")), new Gift(2, "爱心", 10, file("gift/2.png")),
                new Gift(3, "跑车", 520, file("gift/3.png")), new Gift(4, "火箭", 1314, file("gift/4.png"))));
        roomLabels.addAll(Arrays.asList(new String[]{"1", "交友", "ff6a8c"}, new String[]{"2", "唱歌", "7b6cff"}, new String[]{"3",
                "聊天", "22c1c3"}));
        rechargeCombos.addAll(Arrays.asList(new String[]{"1", "60", "6", "Y"}, new String[]{"2", "300", "30", "N"},
                new String[]{"3", "980", "98", "N"}));
        exchangeCombos.addAll(Arrays.asList(new String[]{"1", "100", "10"}, new String[]{"2", "1000", "100"}));
        interactions.addAll(Arrays.asList(new String[]{"1", "骰子", "rand_row", file("interaction/dice.png")},
                new String[]{"2", "笑脸", "emoji", file("interaction/smile.png")}));
        quickReplies.addAll(Arrays.asList(new String[]{"1", "你好，在吗？"}, new String[]{"2", "怎么充值？"}));
        agreements.put("用户注册协议", "<h3>用户注册协议</h3><p>本地测试服务的用户注册协议。</p>");
        agreements.put("隐私权政策", "<h3>隐私权政策</h3><p>本地测试服务的隐私权政策。</p>");
        routes();
    }

    // ---- entry points used by BackendServer and tests ----

    /**
     * Runs one request on the state; the IM messages it produced are handed on after the state
     * lock is released.
     */
    public Object handle(String method, String route, Map<String, String> params, String token) {
        return relayed(() -> route(method, route, params, token));
    }

    private Object relayed(Supplier<Object> work) {
        List<String[]> produced = new ArrayList<>();
        try {
            synchronized (this) {
                try {
                    return work.get();
                } finally {
                    produced.addAll(relayQueue);
                    relayQueue.clear();
                }
            }
        } finally {
            BackendServer.ImRelay relay = BackendServer.imRelay;
            for (String[] m : produced) {
                if (relay == null) continue;
                if (m.length == 3) relay.member(m[0], m[1], "join".equals(m[2]));
                else relay.deliver(m[0], m[1], m[2], m[3]);
            }
        }
    }

    private Object route(String method, String route, Map<String, String> params, String token) {
        Route handler = routes.get(method + " " + route);
        if (handler == null) handler = routes.get("* " + route);
        if (handler == null) throw new ApiError("404", "no such api: " + route);
        Req r = new Req(params);
        for (User u : users.values()) if (token != null && token.equals(u.token)) r.user = u;
        return handler.handle(r);
    }

    public synchronized String issuedCode(String phone) {
        return smsCodes.get(phone);
    }

    /** A user's coins, for a test that needs a balance (payments here stay unpaid). */
    public synchronized void grantCoins(int userId, long coins) {
        users.get(userId).coin += coins;
    }

    /** Marks a payment order paid, as the payment platform's notify would, and credits its coins. */
    public void markPaid(String orderId) {
        relayed(() -> {
            Map<String, Object> order = orders.get(orderId);
            if (order == null || "paid".equals(order.get("status"))) return NO_DATA;
            order.put("status", "paid");
            User u = users.get((Integer) order.get("user_id"));
            long coin = Long.parseLong(String.valueOf(order.get("coin")));
            u.coin += coin;
            log(u, "coin", "充值", "+" + coin);
            User inviter = u.invitedBy == null ? null : users.get(u.invitedBy);
            if (inviter != null) {
                long dot = coin * inviteShare / 100;
                inviter.inviteDot += dot;
                inviter.inviteLog.add(obj("user_nickname", u.nickname, "user_avatar", u.avatar, "action_type", "add",
                        "action_remark", "好友充值", "value", str(dot), "create_time", now()));
            }
            im("999", null, u.id, "recharge", "充值", obj("from_account", account(u), "detail", obj("coin", coin)));
            return NO_DATA;
        });
    }

    // ---- WeChat / Weibo ----

    synchronized Object wxAccessToken(String appid, String code) {
        if (code == null || code.isEmpty()) return null;
        // The code stands for the WeChat account that signed in: the same code gives the same openid.
        String openid = wxCodes.computeIfAbsent(code, c -> "o" + UUID.nameUUIDFromBytes((appid + c).getBytes()).toString().replace("-", ""));
        String token = UUID.randomUUID().toString().replace("-", "");
        wxTokens.put(token, openid);
        // Unlike WeChat's OAuth access_token answer, this one has no refresh_token, and an empty
        // or missing code gives null here, where WeChat answers with an errcode body.
        return obj("access_token", token, "expires_in", 7200, "openid", openid, "unionid", "u" + openid, "scope", "snsapi_userinfo");
    }

    synchronized Object wxUserInfo(String token, String openid) {
        if (token == null || openid == null || !openid.equals(wxTokens.get(token))) return null;
        User u = findBy("wx", openid);
        // Only openid, nickname and headimgurl are given here, while WeChat's userinfo answer also
        // carries sex, province, city, country, privilege and unionid.
        return obj("openid", openid, "nickname", u != null ? u.nickname : "微信用户" + openid.substring(openid.length() - 4),
                "headimgurl", u != null ? u.avatar : "");
    }

    synchronized Object weiboUser(String token, String uid) {
        // Any non-empty token is accepted here without checking it against an issued one, whereas
        // Weibo rejects an access token it did not issue.
        if (token == null || token.isEmpty() || uid == null) return null;
        User u = findBy("wb", uid);
        return obj("idstr", uid, "nickName", u != null ? u.nickname : "微博用户" + uid, "profile_image_url", u != null ? u.avatar : "");
    }

    // ---- endpoints ----

    private void on(String route, Route handler) {
        String[] parts = route.split(" ", 2);
        routes.put(parts.length == 2 ? route : "* " + route, handler);
    }

    private void routes() {
        // login and account
        on("live_login/send_msg", r -> sendCode(r.s("phone")));
        on("live_user/send_sms", r -> sendCode(r.s("phone")));
        on("live_login/login", r -> {
            checkCode(r.s("phone"), r.s("value"));
            User u = findBy("phone", r.s("phone"));
            if (u == null) u = newUser("phone", r.s("phone"), null, null, r.s("invite_code"));
            u.phone = r.s("phone");
            return login(u);
        });
        on("live_login/auto_login", r -> {
            if (r.s("value") == null || r.s("value").isEmpty()) throw new ApiError("1", "登录凭证为空");
            // a one-key login hands in the operator's token, which the operator turns into the phone number
            String value = "phone".equals(r.s("type")) ? com.chuanglan.shanyan_sdk.ShanYanServer.mobileQuery(r.s("value")) : r.s("value");
            if (value == null) throw new ApiError("1", "登录凭证无效");
            User u = findBy(r.s("type"), value);
            if (u == null) u = newUser(r.s("type"), value, r.s("user_nickname"), r.s("user_avatar"), r.s("invite_code"));
            return login(u);
        });
        on("live_user/logout", r -> done(() -> r.me().token = null));
        on("live_login/agreement", r -> obj("content", agreements.getOrDefault(r.s("title", "用户注册协议"),
                agreements.values().iterator().next())));
        on("live_user/get_im_config", r -> obj("user_sig", sign("im", r.me()), "app_id", imAppId));
        on("live_user/bind_account", r -> {
            if (findBy(r.s("type"), r.s("value")) != null) throw new ApiError("1", "该账号已被绑定");
            r.me().logins.put(r.s("type"), r.s("value"));
            return NO_DATA;
        });
        on("live_login/bind_verify", r -> bindPhone(r.me(), r.s("phone"), r.s("value")));
        on("live_user/sms_verify", r -> {
            if ("change_before".equals(r.s("type"))) {
                checkCode(r.s("phone"), r.s("value"));
                return NO_DATA;
            }
            return bindPhone(r.me(), r.s("phone"), r.s("value"));
        });
        // own profile
        on("live_user/get_info", r -> userInfo(r.me()));
        on("live_user/user_status", r -> obj("combo", firstCharge(r.me())));
        on("live_user/heartbeat", r -> {
            // the 1:1 call's timer (HeartbeatTimer) beats here with the call's room id
            for (Call c : calls.values()) if (c.roomId.equals(r.s("room_id"))) callHeartbeat(r.me(), c);
            return obj("combo", firstCharge(r.me()), "user_enter_room_id", r.me().roomId);
        });
        on("live_user/user_level", r -> {
            User u = r.me();
            List<Object> levels = new ArrayList<>();
            for (int l = 1; l <= 10; l++) levels.add(obj("level_value", l, "level_name", "Lv." + l, "level_exp", l * 1000));
            // "experience" is the rate of the level tip: pay() gives one experience point a coin spent
            return obj("user", obj("user_avatar", u.avatar, "experience", 1, "exp", u.experience, "next_exp", level(u) * 1000,
                    "level", level(u), "next_level", level(u) + 1, "level_exp", (level(u) - 1) * 1000), "level", levels);
        });
        on("anchor/get_anchor_info", r -> {
            User u = r.me();
            return obj("user_nickname", u.nickname, "user_avatar", u.avatar, "user_gender", u.gender, "user_birth", u.birth,
                    "user_constellation", u.constellation, "user_city", u.city, "user_province", u.province, "user_intro", u.intro,
                    "anchor_label", u.label, "user_phone", u.phone, "user_height", u.height, "user_weight", u.weight,
                    "images", u.images, "video", u.videos);
        });
        on("anchor/update_anchor_info", r -> {
            User u = r.me();
            u.nickname = r.s("user_nickname", u.nickname);
            u.avatar = r.s("user_avatar", u.avatar);
            u.gender = r.s("user_gender", u.gender);
            u.birth = r.s("user_birth", u.birth);
            u.constellation = r.s("user_constellation", u.constellation);
            u.city = r.s("user_city", u.city);
            u.intro = r.s("user_intro", u.intro);
            u.label = r.s("anchor_label", u.label);
            u.province = r.s("user_province", u.province);
            u.weight = r.s("user_weight", u.weight);
            u.height = r.s("user_height", u.height);
            return NO_DATA;
        });
        on("anchor/get_anchor_label", r -> obj("label", anchorLabels));
        on("anchor/upload_video_img", r -> {
            Map<String, Object> f = obj("id", String.valueOf(seq++), "url", r.s("url"), "status", "1");
            ("2".equals(r.s("type")) ? r.me().images : r.me().videos).add(f);
            return obj("id", f.get("id"));
        });
        on("anchor/delete_video_img", r -> {
            r.me().images.removeIf(f -> f.get("id").equals(r.s("id")));
            r.me().videos.removeIf(f -> f.get("id").equals(r.s("id")));
            return NO_DATA;
        });
        on("anchor/rank_video_img", r -> {
            // "up" is the app's JSON {"<id>":"<rank>",...}, ranks from 1, for the photo or the video wall
            Map<?, ?> up = gson.fromJson(r.s("up", "{}"), Map.class);
            List<String> order = new ArrayList<>();
            for (Object id : up.keySet()) order.add(String.valueOf(id));
            order.sort((a, b) -> Integer.parseInt(String.valueOf(up.get(a))) - Integer.parseInt(String.valueOf(up.get(b))));
            r.me().images.sort((a, b) -> rank(order, a) - rank(order, b));
            r.me().videos.sort((a, b) -> rank(order, a) - rank(order, b));
            return NO_DATA;
        });
        on("live_user/add_certify", r -> {
            User u = r.me();
            u.certify = new LinkedHashMap<>();
            for (String k : Arrays.asList("user_nickname", "user_gender", "user_birth", "user_constellation", "user_city", "user_intro",
                    "anchor_label", "images", "video", "user_height", "user_weight", "phone", "card", "user_province")) {
                u.certify.put("phone".equals(k) ? "user_phone" : k, r.s(k, ""));
            }
            u.anchorFlag = "C";
            u.certify.put("status", u.anchorFlag);
            return NO_DATA;
        });
        on("live_user/get_certify_info", r -> r.me().certify == null ? obj("status", r.me().anchorFlag) : r.me().certify);
        on("live_user/sub_identity", r -> {
            r.me().identity = new LinkedHashMap<>(r.p);
            r.me().realNameFlag = "C";
            return NO_DATA;
        });
        // the record with its review status (the user's real-name flag: C in review, Y passed, else refused)
        on("live_user/get_identity", r -> {
            Map<String, Object> record = r.me().identity == null ? obj() : new LinkedHashMap<>(r.me().identity);
            record.put("status", r.me().realNameFlag);
            return record;
        });
        on("live_user/getBeforeUrl", r -> obj("url", file("upload/" + r.me().id + "/" + r.s("file_name"))));
        on("live_user/feedback", r -> done(() -> feedbacks.add(obj("user_id", r.me().id, "content", r.s("content"),
                "user_link", r.s("user_link"), "images", r.s("images")))));
        on("live_user/get_cos_config", r -> obj("region", "ap-local", "bucket", "local-" + r.me().id));
        on("live_user/getTempCredentials", r -> obj("tmpSecretId", sign("id", r.me()), "tmpSecretKey", sign("key", r.me()),
                "sessionToken", UUID.randomUUID().toString(), "startTime", now(), "expiredTime", now() + 1800));
        on("ze_go/config", r -> obj("app_id", String.valueOf(imAppId),
                "app_sign", (UUID.randomUUID().toString() + UUID.randomUUID()).replace("-", "")));
        on("ze_go/access_token", r -> obj("token", sign("zego-token", r.me())));
        on("system/config", r -> "zego_im_build".equals(r.s("group")) ? obj("zego_im_build", "1")
                : obj("day_max", "5000", "fee", "0", "max_fee", 0, "min_dot", "100", "min_fee", 0, "month_max", "50000",
                "money_scale_coin", "10", "money_scale_dot", "10"));
        // wallet
        on("live_user/get_burse", r -> wallet(r.me()));
        on("GET Withdraw", r -> wallet(r.me()));
        on("live_user/get_coin_dot", r -> obj("coin", str(r.me().coin), "live_dot", str(r.me().liveDot),
                "invite_dot", str(r.me().inviteDot)));
        on("live_user/detail", r -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> row : r.me().walletLog) if (row.get("kind").equals(r.s("type", "coin"))) rows.add(row);
            return page(reversed(rows), r.i("page", 1));
        });
        on("live_user/get_bag", r -> page(bag(r.me()), r.i("page", 1)));
        on("live_room/gift_bag_list", r -> obj("list", bag(r.me())));
        on("live_room/gift_list", r -> obj("list", map(gifts, (Gift g) -> obj("id", str(g.id), "name", g.name, "logo", g.logo, "coin", str(g.coin),
                "gift_num", "1"))));
        on("live_user/recharge_combo", r -> obj("list", map(rechargeCombos, (String[] c) -> obj("id", c[0], "coin", c[1], "fee", c[2]))));
        on("live_user/ali_pay", r -> {
            Map<String, Object> o = order(r.me(), r.s("id"), "alipay");
            return obj("sign", "out_trade_no=" + o.get("id") + "&total_amount=" + o.get("fee") + "&subject=" + o.get("coin") + "coin&status=unpaid&sign=" + sign("alipay", r.me()));
        });
        on("live_user/wx_pay", r -> {
            Map<String, Object> o = order(r.me(), r.s("id"), "wechat");
            return obj("data", obj("appid", "YOUR_WECHAT_APP_ID", "partnerid", "local", "prepayid", o.get("id"),
                    "noncestr", sign("nonce", r.me()),
                    "timestamp", String.valueOf(now()), "package", "Sign=WXPay", "sign", sign("pay", r.me())));
        });
        on("live_user/dot_to_coin_combo", r -> obj("combo", map(exchangeCombos, (String[] c) -> obj("id", c[0], "dot", c[1], "coin", c[2]))));
        on("live_user/dot_to_coin", r -> {
            User u = r.me();
            String[] c = find(exchangeCombos, r.s("id"), "套餐不存在");
            long dot = Long.parseLong(c[1]), coin = Long.parseLong(c[2]);
            if (u.liveDot + u.inviteDot < dot) throw new ApiError("1", "钻石不足");
            long fromLive = Math.min(dot, u.liveDot);
            u.liveDot -= fromLive;
            inviteSpent(u, dot - fromLive, "兑换金币");
            u.coin += coin;
            u.exchangeLog.add(obj("id", str(seq++), "coin", str(coin), "dot", str(dot), "create_time", now()));
            log(u, "dot", "兑换金币", "-" + dot);
            log(u, "coin", "钻石兑换", "+" + coin);
            return obj("coin", str(u.coin), "live_dot", u.liveDot, "invite_dot", u.inviteDot);
        });
        on("live_user/dot_to_coin_log", r -> page(reversed(r.me().exchangeLog), r.i("page", 1)));
        on("GET withdraw/account", r -> r.me().payAccount == null ? obj() : r.me().payAccount);
        on("POST Withdraw/payOut", r -> {
            User u = r.me();
            if (!"Y".equals(u.realNameFlag)) throw new ApiError("40003", "请先进行实名认证");
            checkCode(u.phone, r.s("code_value"));
            boolean live = r.p.containsKey("liveDot");
            // the app sends the amount in yuan; money_scale_dot (10, system/config) diamonds make one yuan
            double cash = Double.parseDouble(r.s(live ? "liveDot" : "inviteDot", "0"));
            long dot = Math.round(cash * 10);
            if (dot <= 0 || dot > (live ? u.liveDot : u.inviteDot)) throw new ApiError("1", "钻石不足");
            if (live) u.liveDot -= dot; else inviteSpent(u, dot, "提现");
            u.payAccount = obj("id", str(u.id), "user_id", str(u.id), "account", r.s("account"), "category", r.s("category"),
                    "create_time", now(), "update_time", now(), "realname", r.s("realname"));
            u.withdrawals.add(obj("id", seq++, "type", live ? "liveDot" : "inviteDot", "cash", str(cash), "account", r.s("account"),
                    "create_time", date(), "check_status_name", "审核中", "fail_content", ""));
            log(u, "dot", "提现", "-" + dot);
            return NO_DATA;
        });
        on("GET Withdraw/payOut", r -> obj("count", r.me().withdrawals.size(), "data", reversed(r.me().withdrawals),
                "pageNum", r.i("page", 1)));
        on("live_user/invite_dot", r -> obj("invite_dot", str(r.me().inviteDot), "live_dot", str(r.me().liveDot),
                "rule", Arrays.asList("好友通过你的邀请码注册，即成为你邀请的好友", "好友每次充值，你获得其充值金币数" + inviteShare + "%的钻石奖励")));
        on("live_user/invite_dot_detail", r -> page(reversed(r.me().inviteLog), r.i("page", 1)));
        on("live_room/share_background", r -> obj("background", Arrays.asList(file("share/1.png"), file("share/2.png"))));
        on("GET camera/config", r -> obj("anchor_coin", r.me().anchorCoin, "anchor_max_coin", 100, "anchor_min_coin", 1,
                "enter_room_id", r.me().roomId, "status", r.me().cameraStatus));
        on("camera/save_config", r -> {
            if (r.p.containsKey("coin")) r.me().anchorCoin = r.i("coin", r.me().anchorCoin);
            if (r.p.containsKey("status")) r.me().cameraStatus = r.s("status");
            return NO_DATA;
        });
        on("live_user/black_list", r -> page(map(users(r.me().blacklist), b -> obj("user_id", str(b.id), "user_nickname", b.nickname,
                "user_avatar", b.avatar, "affinity", str(affinity(r.me(), b, 0)))), r.i("page", 1)));
        on("live_user/operate_user_black", r -> done(() -> toggle(r.me().blacklist, r.other("user_id").id, !"del".equals(r.s("type")))));
        // users, contacts
        // value "user": the users (not anchors) an anchor's "用户" tab lists (BroadCastUserFragment)
        on("live_user/user_search", r -> page(rows(users.values(), u -> u != r.user && ("user".equals(r.s("value")) ? !"Y".equals(u.anchorFlag)
                : u.nickname.contains(r.s("value", "")) || u.number.equals(r.s("value")) || str(u.id).equals(r.s("value"))),
                u -> searchUser(r.user, u)), r.i("page", 1)));
        on("live_user/attention", r -> {
            User other = r.other("user_id");
            if (other == r.me()) throw new ApiError("1", "不能关注自己");
            r.me().following.add(other.id);
            Room own = ownRoom(other);
            if (own != null) own.newFans++;
            return NO_DATA;
        });
        on("live_user/cancel_attention", r -> done(() -> r.me().following.remove(r.other("user_id").id)));
        on("live_user/address_list", r -> {
            int type = r.i("type", 1); // EContactType key: 1 following, 2 fans, 3 friends
            return page(rows(users.values(), u -> u != r.me() && u.nickname.contains(r.s("user_nickname", ""))
                            && (relation(r.me(), u) == type || relation(r.me(), u) == 3),
                    u -> obj("user_id", str(u.id), "user_nickname", u.nickname, "user_avatar", u.avatar, "status", relation(r.me(), u),
                            "user_status", userStatus(u), "affinity", str(affinity(r.me(), u, 0)))), r.i("page", 1));
        });
        on("anchor/anchorList", r -> {
            List<User> list = new ArrayList<>();
            for (User u : users.values()) if ("Y".equals(u.anchorFlag) && u != r.user) list.add(u);
            if ("new".equals(r.s("type"))) list.sort((a, b) -> Long.compare(b.created, a.created));
            else list.sort((a, b) -> Long.compare(b.liveDot, a.liveDot));
            return page(map(list, u -> obj("user_id", str(u.id), "user_number", u.number, "user_nickname", u.nickname, "user_avatar", u.avatar,
                    "user_intro", u.intro, "level", str(level(u)), "anchor_coin", u.anchorCoin, "user_status", userStatus(u))), r.i("page", 1));
        });
        on("anchor/homepage", r -> personal(r.me(), r.other("user_id")));
        on("anchor/affinity", r -> {
            User u = r.other("user_id");
            long since = since(r.s("type"), 0);
            return obj("list", map(intimates(u, since), f -> obj("relevance_user_id", str(f.id), "user_nickname", f.nickname,
                    "user_avatar", f.avatar, "value", str(affinity(u, f, since)), "level", str(level(f)), "state", str(userStatus(f)))));
        });
        on("live_user/report", r -> done(() -> reports.add(obj("user_id", r.me().id, "to_user_id", r.s("user_id"),
                "room_id", r.s("room_id"), "type", r.s("type"), "content", r.s("content")))));
        on("live_user/collection", r -> {
            Room room = r.room("dataid");
            if (!r.me().collections.remove(room.id)) r.me().collections.add(room.id);
            imRoom(room, r.me(), "collection", r.me().collections.contains(room.id) ? "收藏了房间" : "取消收藏房间", obj());
            return NO_DATA;
        });
        // messages
        on("live_user/message_list", r -> messageList(r.me(), r.i("page", 1)));
        on("live_user/message_detail", r -> {
            User me = r.me(), other = r.other("user_id");
            unread.remove(me.id + ":" + other.id);
            return page(reversed(rows(messages, m -> m.room == null && between(m, me, other),
                    m -> obj("id", str(m.id), "type", m.type, "content", m.content, "send_user_id", str(m.from), "receive_user_id", str(m.to),
                            "create_time", m.time, "date", m.time, "extra", m.extra))), r.i("page", 1));
        });
        on("live_user/clear_unread", r -> done(() -> unread.remove(r.me().id + ":" + r.s("user_id"))));
        on("live_user/system_message_detail", r -> page(reversed(r.me().notices), r.i("page", 1)));
        on("live_user/clear_system_unread", r -> done(() -> r.me().noticesUnread = 0));
        on("live_user/gift_log", r -> page(reversed(rows(messages, m -> m.to == r.me().id && "gift".equals(m.type),
                m -> obj("user_nickname", users.get(m.from).nickname, "user_avatar", users.get(m.from).avatar, "gift_name", m.extra.get("gift_name"),
                        "gift_logo", m.extra.get("gift_logo"), "gift_number", m.extra.get("gift_num"), "create_time", m.time))), r.i("page", 1)));
        on("live_send_msg/send_msg", r -> {
            User to = r.other("user_id");
            if (to.blacklist.contains(r.me().id)) throw new ApiError("1", "对方已将你拉黑");
            String content = r.s("content");
            if (r.p.containsKey("auto_id")) {
                content = find(quickReplies, r.s("auto_id"), "回复不存在")[1];
            }
            // a plain text is a "word" (the call screen shows only "word" and "gift" lines)
            privateMessage(r.me(), to, r.s("type", "word"), content, null);
            return NO_DATA;
        });
        on("live_send_msg/anchor_send_msg", r -> done(() -> privateMessage(r.me(), r.other("user_id"), "text", "你好", null)));
        on("GET live_send_msg/auto_list", r -> map(quickReplies, (String[] q) -> obj("id", q[0], "content", q[1])));
        on("live_send_msg/delete_dialog", r -> {
            User me = r.me();
            String other = r.s("id");
            messages.removeIf(m -> m.room == null && ((m.from == me.id && str(m.to).equals(other)) || (m.to == me.id && str(m.from).equals(other))));
            unread.remove(me.id + ":" + other);
            return NO_DATA;
        });
        on("live_login/send_system_msg", r -> done(() -> users.values().forEach(u -> notice(u, "system", r.s("msg")))));
        // home and rooms
        on("index/slide_show", r -> obj("list", map(openRooms().subList(0, Math.min(3, openRooms().size())),
                room -> obj("image", room.cover, "title", room.name, "href", file("room/" + room.id + ".png")))));
        on("GET system/room_label", r -> map(roomLabels, (String[] l) -> obj("id", l[0], "name", l[1])));
        on("index/room_list", r -> {
            String label = r.s("room_label"), keyword = r.s("keyword");
            List<Object> rows = new ArrayList<>();
            for (Room room : openRooms()) {
                boolean match = keyword != null ? room.name.contains(keyword) || room.id.equals(keyword)
                        : label == null || "0".equals(label) || label.equals(room.label)
                        || ("collection".equals(label) && r.user != null && r.user.collections.contains(room.id));
                if (match) rows.add(homeRoom(room));
            }
            return page(rows, r.i("page", 1));
        });
        on("live_room/check_open_room", r -> {
            Room own = ownRoom(r.me());
            return obj("power", "Y".equals(r.me().anchorFlag) ? "1|2|3" : "3", "room_id", own == null ? "" : own.id,
                    "room_open_flg", own == null ? "N" : "Y", "room_category", own == null ? "" : own.category,
                    "room_type", own == null ? "" : own.type);
        });
        on("live_room/room_background", r -> {
            List<String> bgs = Arrays.asList(file("room/bg1.png"), file("room/bg2.png"), file("room/bg3.png"));
            if (!r.p.containsKey("tree")) return obj("background", bgs);
            List<Object> labels = new ArrayList<>(), backgrounds = new ArrayList<>();
            for (String[] l : roomLabels) {
                labels.add(obj("id", Integer.parseInt(l[0]), "name", l[1], "colors", Arrays.asList(l[2], l[2]),
                        "cover", Arrays.asList(obj("img", file("room/cover" + l[0] + ".png")))));
            }
            for (String bg : bgs) backgrounds.add(obj("img", bg));
            return obj("labels", labels, "background", backgrounds);
        });
        on("live_room/create_room", r -> {
            User u = r.me();
            if (ownRoom(u) != null) throw new ApiError("1", "你已经有房间了");
            if (r.s("room_name") == null || r.s("room_name").isEmpty()) throw new ApiError("1", "请填写房间名称");
            Room room = new Room();
            room.id = str(100000 + seq++);
            room.owner = u.id;
            room.name = r.s("room_name");
            room.label = r.s("room_label", roomLabels.get(0)[0]);
            room.cover = r.s("room_cover", u.avatar);
            room.category = r.s("room_category", "audio");
            room.type = r.s("room_type", "multi");
            room.notice = r.s("room_notice_word", "");
            room.background = r.s("room_background", "");
            room.authKey = r.s("room_auth_key", "");
            rooms.put(room.id, room);
            return obj("room_id", room.id);
        });
        on("live_room/enter_room", r -> enterRoom(r.me(), r.room("room_id"), r.s("room_auth_key")));
        on("live_room/leave_room", r -> done(() -> leave(r.me(), r.room("room_id"))));
        on("live_room/close_room", r -> {
            Room room = r.room("room_id");
            if (room.owner != r.me().id) throw new ApiError("40000", "没有权限");
            Map<String, Object> stats = obj("live", obj("gift_coin", room.giftCoin, "new_fans", room.newFans,
                    "room_online_count", room.peak,
                    "time", duration(now() - room.opened)), "user", obj("user_avatar", r.me().avatar, "user_nickname", r.me().nickname));
            imRoom(room, r.me(), "close_room", "房间已关闭", obj());
            for (User u : users(room.online)) {
                u.roomId = "0";
                member(room, u, false);
            }
            room.online.clear();
            Arrays.fill(room.seats, null);
            room.hostSeat = "";
            room.open = false;
            return stats;
        });
        on("live_room/room_detail", r -> {
            Room room = r.room("room_id");
            User owner = users.get(room.owner);
            return obj("room", obj("room_id", room.id, "room_name", room.name, "room_cover", room.cover, "room_background", room.background,
                    "user_id", room.owner, "room_notice_word", room.notice, "room_online_count", room.online.size(),
                    "room_auth_flg", room.authKey.isEmpty() ? "N" : "Y", "room_welcome_word", room.welcome,
                    "is_open_sweet", room.openSweet),
                    "room_user", obj("user_id", owner.id, "user_avatar", owner.avatar, "user_nickname", owner.nickname, "level", level(owner)),
                    "admin", map(users(room.admins), u -> account(u)), "black", map(users(room.black), u -> account(u)));
        });
        on("live_room/room_microphone", r -> done(() -> r.room("room_id")));
        on("live_room/user_card", r -> {
            Room room = r.room("room_id");
            User me = r.me(), u = r.other("user_id");
            int rel = relation(me, u);
            return obj("user", obj("user_id", str(u.id), "user_number", u.number, "user_nickname", u.nickname, "user_avatar", u.avatar,
                    "user_gender", u.gender, "user_intro", u.intro, "level", str(level(u)), "attention", str(u.following.size()),
                    "fans", str(fans(u)), "consume", str(u.experience), "identity", identity(room, u)),
                    "self_user", obj("is_self", me == u ? 1 : 0),
                    "status", obj("forbidden", flag(room.muted.contains(u.id)), "microphone", flag(!room.micClosed.contains(u.id)),
                            "admin", flag(room.admins.contains(u.id)), "black", flag(me.blacklist.contains(u.id)),
                            "attention", flag(rel == 1 || rel == 3)));
        });
        on("live_room/on_line_user", r -> {
            Room room = r.room("room_id");
            return page(map(users(room.online), u -> obj("user_id", u.id, "user_number", Integer.parseInt(u.number), "user_nickname", u.nickname,
                    "user_avatar", u.avatar, "user_gender", u.gender, "level", level(u), "identity", identity(room, u), "user_status", userStatus(u),
                    "microphone_status", flag(!room.micClosed.contains(u.id)),
                    "seat_status", flag(seatOf(room, u.id) > 0 || str(u.id).equals(room.hostSeat)))), r.i("page", 1));
        });
        on("live_room/contribute", r -> {
            Room room = r.room("room_id");
            long since = since(r.s("type"), room.opened);
            Map<Integer, Long> given = new LinkedHashMap<>();
            for (Map<String, Object> g : room.giftLog) {
                if ((Long) g.get("time") >= since) given.merge((Integer) g.get("user_id"), (long) (Integer) g.get("gift_total_coin"), Long::sum);
            }
            List<User> givers = users(given.keySet());
            givers.sort((a, b) -> Long.compare(given.get(b.id), given.get(a.id)));
            return obj("list", map(givers, u -> obj("relevance_user_id", u.id, "user_nickname", u.nickname, "user_avatar", u.avatar,
                    "level", level(u), "value", given.get(u.id))));
        });
        on("live_room/set_room", r -> {
            Room room = r.p.containsKey("room_id") ? r.room("room_id") : managedRoom(r.me());
            if (room == null || !(room.owner == r.me().id || room.admins.contains(r.me().id))) throw new ApiError("40000", "没有权限");
            room.name = r.s("room_name", room.name);
            room.label = r.s("room_label", room.label);
            room.cover = r.s("room_cover", room.cover);
            room.background = r.s("room_background", room.background);
            room.welcome = r.s("room_welcome_word", room.welcome);
            room.notice = r.s("room_notice_word", room.notice);
            if (r.p.containsKey("is_open_sweet")) room.openSweet = r.i("is_open_sweet", 0);
            if (r.p.containsKey("room_auth_key")) room.authKey = "N".equals(r.s("room_auth_flg")) ? "" : r.s("room_auth_key", "");
            return NO_DATA;
        });
        on("live_room/send_msg", r -> {
            Room room = r.room("room_id");
            if (!room.online.contains(r.me().id)) throw new ApiError("1", "你不在房间内");
            if (room.muted.contains(r.me().id)) throw new ApiError("1", "你已被禁言");
            imRoom(room, r.me(), "send_room_chat", r.s("msg"), obj());
            return NO_DATA;
        });
        on("live_room/up_seat", r -> seat(r.me(), r.room("room_id"), r.i("seat_num", 0), r.me()));
        on("live_room/invite_up_seat", r -> {
            Room room = managed(r);
            User u = r.other("user_id");
            imRoom(room, r.me(), "invite_up_seat", "邀请上麦", obj("to_account", toAccount(room, u), "seat_num", r.i("seat_num", 0)));
            return NO_DATA;
        });
        on("live_room/down_seat", r -> {
            Room room = r.room("room_id");
            int seat = r.i("seat_num", seatOf(room, r.me().id));
            if (seat <= 0 || seat > 8 || room.seats[seat] == null) throw new ApiError("1", "麦位上没有人");
            if (room.seats[seat] != r.me().id) manager(room, r.me());
            downSeat(room, users.get(room.seats[seat]), r.me());
            return NO_DATA;
        });
        on("live_room/up_host_seat", r -> {
            Room room = managed(r);
            if (!room.hostSeat.isEmpty()) throw new ApiError("1", "主持麦上已有人");
            clearSeat(room, r.me().id);
            room.hostSeat = str(r.me().id);
            imRoom(room, r.me(), "up_seat_host", "上了主持麦", obj());
            return NO_DATA;
        });
        on("live_room/down_host_seat", r -> {
            Room room = r.room("room_id");
            User u = r.p.containsKey("user_id") ? r.other("user_id") : r.me();
            if (!room.hostSeat.equals(str(u.id))) throw new ApiError("1", "主持麦上没有该用户");
            if (u != r.me()) manager(room, r.me());
            room.hostSeat = "";
            imRoom(room, u, "down_seat_host", "下了主持麦", obj("to_account", toAccount(room, u)));
            return NO_DATA;
        });
        on("live_room/lock_seat", r -> {
            Room room = managed(r);
            int seat = r.i("seat", 0);
            room.locked[seat] = !"del".equals(r.s("action"));
            imRoom(room, r.me(), "lock_seat", room.locked[seat] ? "锁麦" : "解锁麦位", obj("seat", seat, "lock", room.locked[seat]));
            return NO_DATA;
        });
        on("live_room/countDown", r -> {
            Room room = managed(r);
            boolean cancel = "delete".equals(r.s("action")) || "0".equals(r.s("time"));
            imRoom(room, r.me(), cancel ? "cancel_countdown" : "countdown", "倒计时", obj("seat", r.i("seat", 0), "time", r.s("time", "0")));
            return NO_DATA;
        });
        on("live_room/clearSweet", r -> {
            Room room = managed(r);
            User u = r.other("user_id");
            room.sweet.remove(u.id);
            imRoom(room, r.me(), "clear_sweet", "清除了心动值", obj("to_account", toAccount(room, u)));
            return NO_DATA;
        });
        on("live_room/user_microphone", r -> mic(r.room("room_id"), r.me(), r.me(), r.s("type")));
        on("live_room/admin_microphone", r -> {
            Room room = managed(r);
            return mic(room, r.other("user_id"), r.me(), r.s("type"));
        });
        on("live_room/apply_microphone", r -> {
            Room room = r.room("room_id");
            imRoom(room, r.me(), "apply_microphone", "申请连麦", obj());
            return NO_DATA;
        });
        on("live_room/operate_room_banned_msg", r -> {
            Room room = managed(r);
            User u = r.other("user_id");
            boolean add = !"del".equals(r.s("type"));
            if (add) room.muted.add(u.id); else room.muted.remove(u.id);
            imRoom(room, r.me(), add ? "prohibit_talk" : "cancel_prohibit_talk", add ? "被禁言" : "被解除禁言", obj("to_account",
                    toAccount(room, u)));
            return NO_DATA;
        });
        on("live_room/operate_room_admin", r -> {
            Room room = r.room("room_id");
            if (room.owner != r.me().id) throw new ApiError("40000", "只有房主可以设置管理员");
            User u = r.other("user_id");
            boolean add = !"del".equals(r.s("type"));
            if (add) room.admins.add(u.id); else room.admins.remove(u.id);
            imRoom(room, r.me(), add ? "room_admin" : "cancel_room_admin", add ? "被设为管理员" : "被取消管理员", obj("to_account",
                    toAccount(room, u)));
            return NO_DATA;
        });
        on("live_room/operate_room_black", r -> {
            Room room = managed(r);
            User u = r.other("user_id");
            if ("del".equals(r.s("type"))) {
                room.black.remove(u.id);
            } else {
                room.black.add(u.id);
                if (room.online.contains(u.id)) kick(room, u, r.me());
            }
            return NO_DATA;
        });
        on("live_room/room_admin_list", r -> page(map(users(r.room("room_id").admins), u -> searchUser(r.me(), u)), r.i("page", 1)));
        on("live_room/room_black_list", r -> page(map(users(r.room("room_id").black), u -> searchUser(r.me(), u)), r.i("page", 1)));
        on("live_room/room_detail_list", r -> {
            Room room = r.room("room_id");
            // the admin and blacklist tabs pick from the room's users; those already admin (banned) are listed too, to be removed
            Collection<Integer> ids = new LinkedHashSet<>(room.online);
            ids.addAll("admin".equals(r.s("type")) ? room.admins : "black".equals(r.s("type")) ? room.black : new ArrayList<>());
            return page(rows(users(ids), u -> u.nickname.contains(r.s("value", "")), u -> searchUser(r.me(), u)), r.i("page", 1));
        });
        on("live_room/kick", r -> {
            Room room = managed(r);
            User u = r.other("user_id");
            if ("seat".equals(r.s("action"))) downSeat(room, u, r.me());
            else kick(room, u, r.me());
            return NO_DATA;
        });
        on("GET live_room/gift_log", r -> {
            Room room = r.room("room_id");
            long from = time(r.s("s_time"), 0), to = time(r.s("e_time"), Long.MAX_VALUE);
            java.time.LocalDate day = java.time.LocalDate.now();
            long today = time(day.toString(), 0), week = time(day.with(java.time.DayOfWeek.MONDAY).toString(), 0);
            long[] sums = new long[4]; // today, yesterday, this week, previous week
            List<Object> rows = new ArrayList<>();
            for (Map<String, Object> g : room.giftLog) {
                long t = (Long) g.get("time"), coin = (Integer) g.get("gift_total_coin");
                sums[0] += t >= today ? coin : 0;
                sums[1] += t >= today - 86400 && t < today ? coin : 0;
                sums[2] += t >= week ? coin : 0;
                sums[3] += t >= week - 7 * 86400 && t < week ? coin : 0;
                if (t >= from && t <= to) {
                    User u = users.get((Integer) g.get("user_id"));
                    Map<String, Object> row = new LinkedHashMap<>(g);
                    row.put("userInfo", obj("user_id", u.id, "user_nickname", u.nickname, "user_avatar", u.avatar, "user_gender", u.gender));
                    rows.add(row);
                }
            }
            return obj("today_coin", sums[0], "yesterday_coin", sums[1], "week_coin", sums[2], "prev_week_coin", sums[3],
                    "detail", page(reversed(rows), r.i("page", 1)));
        });
        on("GET live_room/interaction", r -> obj("data", map(interactions, (String[] it) -> obj("id", it[0], "name", it[1], "image", it[3]))));
        on("POST live_room/interaction", r -> {
            Room room = r.room("room_id");
            String[] it = find(interactions, r.s("id"), "互动不存在");
            String value = "rand_row".equals(it[2]) ? str(1 + random.nextInt(6)) : it[3];
            imRoom(room, r.me(), "start_interaction", it[1], obj("user_id", r.me().id, "user_nickname", r.me().nickname,
                    "user_avatar", r.me().avatar,
                    "rule_type", it[2], "name", it[1], "value", value, "image", it[3], "is_screen", "Y"));
            return obj("id", it[0], "name", it[1], "image", it[3], "result", value);
        });
        // gifts
        on("live_room/send_gift", r -> sendGift(r.me(), r.s("gift_id"), false, r.i("num", 1), r.s("user_id"), r.s("room_id")));
        on("live_room/batch_send_gift", r -> sendGift(r.me(), r.s("gift_id"), false, r.i("num", 1), r.s("user_ids"), r.s("room_id")));
        on("live_room/send_bag_gift", r -> sendGift(r.me(), r.s("bag_id"), true, r.i("num", 1), r.s("user_id"), r.s("room_id")));
        on("live_room/batch_send_bag_gift", r -> sendGift(r.me(), r.s("bag_id"), true, r.i("num", 1), r.s("user_ids"), r.s("room_id")));
        // smash egg
        on("live_room/egg_detail", r -> obj("user", obj("egg_config", r.me().eggConfig, "egg_num", r.me().hammers),
                "egg", obj("coin", str(hammerPrice), "user_level", 1, "open", 1)));
        on("live_room/buy_egg_num", r -> {
            User u = r.me();
            int num = r.i("num", 1);
            pay(u, (long) num * hammerPrice, "购买锤子");
            u.hammers += num;
            return NO_DATA;
        });
        on("live_room/set_egg_config", r -> done(() -> r.me().eggConfig = r.i("egg_config", 0)));
        on("live_room/break_up_egg", r -> {
            User u = r.me();
            int num = r.i("num", 1);
            if (u.hammers < num) throw new ApiError("1", "锤子不足");
            u.hammers -= num;
            Map<Integer, Integer> won = new LinkedHashMap<>();
            for (int i = 0; i < num; i++) won.merge(gifts.get(random.nextInt(gifts.size())).id, 1, Integer::sum);
            List<Object> list = new ArrayList<>(), record = new ArrayList<>();
            for (Map.Entry<Integer, Integer> e : won.entrySet()) {
                Gift g = gift(e.getKey());
                u.bag.merge(g.id, e.getValue(), Integer::sum);
                list.add(obj("gift_name", g.name, "gift_coin", str(g.coin), "gift_num", e.getValue(), "gift_logo", g.logo,
                        "egg_award_type", "gift"));
                record.add(obj("gift_id", g.id, "gift_name", g.name, "gift_coin", g.coin, "gift_num", e.getValue(), "gift_logo", g.logo));
                if (g.coin >= 500) {
                    im("999", null, u.id, "egg", "砸蛋", obj("from_account", account(u), "gift", obj("name", g.name, "logo", g.logo,
                            "num", str(e.getValue()))));
                }
            }
            u.eggLog.add(obj("id", seq++, "user_id", u.id, "egg_pond_type", 1, "create_time", (int) now(),
                    "update_time", (int) now(), "gift", record));
            return obj("gift", list);
        });
        on("live_room/egg_winning_log", r -> page(reversed(r.me().eggLog), r.i("page", 1)));
        // 1v1 video calls
        on("camera/apply", r -> {
            User me = r.me(), to = r.other("to_user_id");
            if (to == me) throw new ApiError("1", "不能呼叫自己");
            if (to.blacklist.contains(me.id)) throw new ApiError("1", "对方已将你拉黑");
            if (!"D".equals(to.cameraStatus)) throw new ApiError("1", "对方暂不接听视频");
            for (Call c : calls.values()) {
                boolean busy = ("apply".equals(c.status) || "receive".equals(c.status)) && (c.to == to.id || c.from == to.id);
                if (busy) throw new ApiError("40007", "对方正忙");
            }
            if (me.coin < to.anchorCoin) throw new ApiError("1", "余额不足");
            Call c = new Call();
            c.id = seq++;
            c.from = me.id;
            c.to = to.id;
            c.category = r.s("room_category", "video");
            c.roomId = str(seq++); // the call's room has an id of its own
            calls.put(c.id, c);
            callSignal(c, "apply_camera", "视频邀请", obj("timeout", 30));
            return obj("camera_id", str(c.id), "room_id", c.roomId);
        });
        on("camera/receive", r -> {
            Call c = call(r, "receive");
            c.start = now();
            callSignal(c, "receive_camera", "已接通", obj("room_id", c.roomId, "heartbeat", 60));
            return obj("room_id", c.roomId);
        });
        on("camera/refuse", r -> endCall(call(r, "refuse"), "refuse_camera", "对方拒绝了视频"));
        on("camera/cancel", r -> endCall(call(r, "cancel"), "cancel_camera", "对方取消了视频"));
        on("camera/timeout", r -> endCall(call(r, "timeout"), "cancel_camera", "无人接听"));
        on("camera/finish", r -> {
            Call c = call(r, "finish");
            c.end = now();
            // the end pages: the anchor sees what it earned and the caller, the caller what it spent and the anchor
            // (follower_status 0: the one looking follows the other)
            User anchor = users.get(c.to), caller = users.get(c.from);
            callSignal(c, "finish_camera", "通话结束", obj("callsec", str(c.end - c.start),
                    "anchorInfo", obj("user_id", anchor.id, "user_nickname", anchor.nickname, "user_avatar", anchor.avatar,
                            "level", level(anchor), "coin", anchor.anchorCoin, "gift_dot", c.giftCoin, "total_live_dot", c.callCoin,
                            "follower_status", caller.following.contains(anchor.id) ? 0 : 1),
                    "userInfo", obj("user_id", caller.id, "user_nickname", caller.nickname, "user_avatar", caller.avatar,
                            "total_coin", c.callCoin, "gift_coin", c.giftCoin, "callsec", str(c.end - c.start),
                            "follower_status", anchor.following.contains(caller.id) ? 0 : 1)));
            return NO_DATA;
        });
        on("camera/enter", r -> {
            Call c = callOfRoom(r.s("room_id"));
            User anchor = users.get(c.to), caller = users.get(c.from);
            // the call screen takes both accounts and the camera id from this message
            im(null, str(r.me().id), caller.id, "enter_camera", "进入通话", obj("room_id", c.roomId, "camera_id", c.id,
                    "from_account", callAccount(caller, c), "to_account", callAccount(anchor, c),
                    "user_config", obj("coin", caller.coin, "level", level(caller)),
                    "author_config", obj("is_show_coin", 1, "anchor_coin", anchor.anchorCoin)));
            return obj("author_config", obj("is_show_coin", "1", "anchor_coin", str(anchor.anchorCoin)),
                    "user_config", obj("coin", str(caller.coin)));
        });
        on("camera/heartbeat", r -> callHeartbeat(r.me(), callOfRoom(r.s("room_id"))));
        on("GET camera/index", r -> page(reversed(rows(calls.values(),
                c -> (c.from == r.me().id || c.to == r.me().id) && !c.deletedBy.contains(r.me().id),
                c -> {
                    User other = users.get(c.from == r.me().id ? c.to : c.from);
                    return obj("id", str(c.id), "user_id", str(c.from), "to_user_id", str(other.id), "status", c.status,
                            "callsec", (int) (c.end > 0 ? c.end - c.start : 0), "update_time", c.end > 0 ? c.end : now(),
                            "userInfo", obj("user_id", str(other.id), "user_nickname", other.nickname, "user_avatar", other.avatar));
                })), 1));
        on("camera/del_call", r -> done(() -> calls.values().stream().filter(c -> r.s("id", "").isEmpty() || str(c.id).equals(r.s("id")))
                .forEach(c -> c.deletedBy.add(r.me().id))));
    }

    // ---- users ----

    private Object sendCode(String phone) {
        if (phone == null || !phone.matches("1\\d{10}")) throw new ApiError("1", "手机号格式不正确");
        smsCodes.put(phone, String.format("%06d", random.nextInt(1000000)));
        return NO_DATA;
    }

    private void checkCode(String phone, String code) {
        String issued = phone == null ? null : smsCodes.get(phone);
        if (issued == null || !issued.equals(code)) throw new ApiError("1", "验证码错误");
        smsCodes.remove(phone);
    }

    private Object bindPhone(User u, String phone, String code) {
        checkCode(phone, code);
        User other = findBy("phone", phone);
        if (other != null && other != u) throw new ApiError("1", "该手机号已被绑定");
        u.phone = phone;
        u.logins.put("phone", phone);
        return NO_DATA;
    }

    private User findBy(String type, String value) {
        for (User u : users.values()) if (value != null && value.equals(u.logins.get(type))) return u;
        return null;
    }

    private User newUser(String type, String value, String nickname, String avatar, String inviteCode) {
        User u = new User();
        u.id = 10000 + users.size() + 1;
        u.number = str(100000 + u.id);
        u.nickname = nickname == null || nickname.isEmpty() ? "用户" + u.number : nickname;
        u.avatar = avatar == null ? "" : avatar;
        u.logins.put(type, value);
        for (User inviter : users.values()) if (inviter.number.equals(inviteCode)) u.invitedBy = inviter.id;
        users.put(u.id, u);
        notice(u, "system", "欢迎来到这里，" + u.nickname);
        return u;
    }

    private Object login(User u) {
        u.token = UUID.randomUUID().toString().replace("-", "");
        return obj("token", u.token, "user", obj("user_id", str(u.id), "user_number", u.number, "user_nickname", u.nickname,
                "user_avatar", u.avatar));
    }

    private Map<String, Object> userInfo(User u) {
        return obj("user_id", str(u.id), "user_number", u.number, "user_nickname", u.nickname, "user_avatar", u.avatar,
                "user_phone", u.phone,
                "level", str(level(u)), "coin", str(u.coin), "dot", str(u.liveDot + u.inviteDot), "friend", str(friends(u)),
                "attention", str(u.following.size()), "fans", str(fans(u)), "share_url", base + "/share/" + u.number,
                "anchor_certification_flg", u.anchorFlag, "user_certification_flg", u.realNameFlag,
                "user_wx_openid", u.logins.getOrDefault("wx", ""), "user_qq_openid", u.logins.getOrDefault("qq", ""),
                "camera", obj("status", u.cameraStatus));
    }

    private Map<String, Object> wallet(User u) {
        return obj("coin", str(u.coin), "dot", str(u.liveDot + u.inviteDot), "live_dot", u.liveDot, "invite_dot", str(u.inviteDot));
    }

    private Map<String, Object> personal(User me, User u) {
        Map<Integer, Integer> received = new LinkedHashMap<>(); // gift id -> count
        for (Message m : messages) {
            if (m.to == u.id && "gift".equals(m.type)) received.merge((Integer) m.extra.get("gift_id"), Integer.parseInt(str(m.extra.get("gift_num"))), Integer::sum);
        }
        List<Object> wall = map(received.keySet(), id -> obj("gift_name", gift(id).name, "gift_logo", gift(id).logo, "gift_number", received.get(id)));
        Room room = rooms.get(u.roomId);
        return obj("detail", obj("user_nickname", u.nickname, "user_avatar", u.avatar, "user_number", u.number, "user_gender", u.gender,
                        "user_birth", u.birth, "user_city", u.city, "user_constellation", u.constellation, "user_intro", u.intro,
                        "anchor_label", u.label, "anchor_certification_flg", u.anchorFlag, "attention", str(u.following.size()),
                        "fans", str(fans(u)), "consume", str(u.experience), "level", str(level(u)), "images", map(u.images, f -> f.get("url")),
                        "is_self", me == u ? 1 : 0, "status", relation(me, u), "user_status", userStatus(u), "user_enter_room_id", u.roomId),
                "camera", obj("anchor_coin", u.anchorCoin),
                "below_detail", obj("anchor_label", u.label.isEmpty() ? new ArrayList<>() : Arrays.asList(u.label.split(",")),
                        "affinity", map(intimates(u, 0), f -> obj("user_nickname", f.nickname, "user_avatar", f.avatar,
                                "value", str(affinity(u, f, 0)))),
                        "gift_wall", obj("list", wall, "total_number", wall.size()),
                        "enter_room", room == null ? null : obj("id", room.id, "room_name", room.name, "room_cover", room.cover,
                                "room_notice_title", room.notice, "room_user_id", str(room.owner))));
    }

    private Map<String, Object> searchUser(User me, User u) {
        Map<String, Object> m = obj("user_id", str(u.id), "user_nickname", u.nickname, "user_avatar", u.avatar, "user_gender", u.gender,
                "user_intro", u.intro, "level", str(level(u)), "status", me == null ? 0 : relation(me, u));
        Call busy = null;
        for (Call c : calls.values()) if ("receive".equals(c.status) && (c.to == u.id || c.from == u.id)) busy = c;
        m.put("camera_enter_room_id", busy == null ? null : busy.roomId);
        return m;
    }

    private int level(User u) {
        return 1 + (int) (u.experience / 1000);
    }

    /** 0 none, 1 I follow, 2 follows me, 3 both (EContactType keys). */
    private int relation(User me, User u) {
        boolean out = me.following.contains(u.id), in = u.following.contains(me.id);
        return out && in ? 3 : out ? 1 : in ? 2 : 0;
    }

    private int fans(User u) {
        int n = 0;
        for (User f : users.values()) if (f.following.contains(u.id)) n++;
        return n;
    }

    private int friends(User u) {
        int n = 0;
        for (User f : users.values()) if (f != u && relation(u, f) == 3) n++;
        return n;
    }

    /** Coins of the gifts between the two users, in either direction, sent since then (epoch seconds). */
    private long affinity(User a, User b, long since) {
        long v = 0;
        for (Message m : messages) {
            if ("gift".equals(m.type) && between(m, a, b) && m.time >= since) v += ((Number) m.extra.get("gift_total_coin")).longValue();
        }
        return v;
    }

    /** The users who exchanged gifts with u since then, the closest (most coins) first. */
    private List<User> intimates(User u, long since) {
        List<User> list = new ArrayList<>();
        for (User f : users.values()) if (affinity(u, f, since) > 0) list.add(f);
        list.sort((a, b) -> Long.compare(affinity(u, b, since), affinity(u, a, since)));
        return list;
    }

    /** 3 while in a room, 1 otherwise. */
    private int userStatus(User u) {
        return "0".equals(u.roomId) ? 1 : 3;
    }

    private void pay(User u, long coins, String title) {
        if (u.coin < coins) throw new ApiError("1", "余额不足");
        u.coin -= coins;
        u.experience += coins;
        log(u, "coin", title, "-" + coins);
    }

    /** Takes invite diamonds and lists them in the invite detail as a 'decr' row, as markPaid lists the credits. */
    private void inviteSpent(User u, long dot, String remark) {
        if (dot <= 0) return;
        u.inviteDot -= dot;
        u.inviteLog.add(obj("user_nickname", u.nickname, "user_avatar", u.avatar, "action_type", "decr",
                "action_remark", remark, "value", str(dot), "create_time", now()));
    }

    private void log(User u, String kind, String title, String value) {
        u.walletLog.add(obj("id", str(seq++), "kind", kind, "title", title, "value", value, "create_time", date()));
    }

    private void notice(User u, String type, String content) {
        u.notices.add(obj("send_user_id", "0", "message_type", type, "message_content", content, "create_time", now(), "date", now()));
        u.noticesUnread++;
    }

    private List<Object> firstCharge(User u) {
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> o : orders.values()) if (o.get("user_id").equals(u.id) && "paid".equals(o.get("status"))) return list;
        for (String[] c : rechargeCombos) {
            if ("Y".equals(c[3])) {
                list.add(obj("id", Integer.parseInt(c[0]), "coin", Integer.parseInt(c[1]), "fee", Integer.parseInt(c[2]), "is_first", "Y",
                        "status", "1", "gifts", Arrays.asList(obj("gift_id", str(gifts.get(0).id), "name", gifts.get(0).name,
                                "logo", gifts.get(0).logo, "coin", str(gifts.get(0).coin), "gift_num", "1"))));
            }
        }
        return list;
    }

    private Map<String, Object> order(User u, String comboId, String channel) {
        String[] c = find(rechargeCombos, comboId, "套餐不存在");
        String id = "P" + now() + (seq++);
        Map<String, Object> o = obj("id", id, "user_id", u.id, "coin", c[1], "fee", c[2], "channel", channel, "status", "unpaid");
        orders.put(id, o);
        return o;
    }

    private List<Object> bag(User u) {
        List<Object> list = new ArrayList<>();
        for (Map.Entry<Integer, Integer> e : u.bag.entrySet()) {
            Gift g = gift(e.getKey());
            list.add(obj("id", str(g.id), "gift_id", str(g.id), "name", g.name, "logo", g.logo, "coin", str(g.coin),
                    "gift_num", str(e.getValue())));
        }
        return list;
    }

    // ---- messages ----

    private void privateMessage(User from, User to, String type, String content, Map<String, Object> extra) {
        Message m = new Message();
        m.id = seq++;
        m.from = from.id;
        m.to = to.id;
        m.type = type;
        m.content = content;
        m.extra = extra;
        messages.add(m);
        unread.merge(to.id + ":" + from.id, 1, Integer::sum);
        Map<String, Object> data = obj("module", "live", "type", type,
                "from_account", obj("user_id", str(from.id), "user_nickname", from.nickname, "user_avatar", from.avatar),
                "to_account", obj("user_id", str(to.id), "user_nickname", to.nickname, "user_avatar", to.avatar));
        if (extra != null) data.put("extra", extra);
        chat(from, to, content, data);
    }

    /** A "send_chat" to the receiver and, as Tencent IM syncs a message to its sender's clients, to the sender (peer: the receiver). */
    private void chat(User from, User to, String content, Map<String, Object> data) {
        im(null, str(to.id), from.id, "send_chat", content, data);
        im(null, str(from.id), to.id, "send_chat", content, new LinkedHashMap<>(data));
    }

    private Object messageList(User me, int pageNo) {
        Map<Integer, Message> last = new LinkedHashMap<>();
        for (Message m : messages) {
            if ((m.from == me.id || m.to == me.id) && m.room == null) {
                int other = m.from == me.id ? m.to : m.from;
                last.remove(other);
                last.put(other, m);
            }
        }
        List<Object> rows = new ArrayList<>();
        int total = 0;
        for (Map.Entry<Integer, Message> e : last.entrySet()) {
            User u = users.get(e.getKey());
            int n = unread.getOrDefault(me.id + ":" + u.id, 0);
            total += n;
            rows.add(0, obj("id", u.id, "receive_user_id", str(u.id), "user_nickname", u.nickname, "user_avatar", u.avatar,
                    "anchor_certification_flg", u.anchorFlag, "user_group_flg", "N", "type", e.getValue().type,
                    "content", e.getValue().content, "last_send_time", e.getValue().time, "update_time", e.getValue().time,
                    "flg", "Y", "unread", n));
        }
        Map<String, Object> result = page(rows, pageNo);
        Map<String, Object> lastNotice = me.notices.isEmpty() ? null : me.notices.get(me.notices.size() - 1);
        result.put("system_message", obj("create_time", lastNotice == null ? now() : lastNotice.get("create_time"),
                "message_content", lastNotice == null ? "" : lastNotice.get("message_content"), "message_type", "system",
                "unread", me.noticesUnread));
        result.put("total_unread", total + me.noticesUnread);
        return result;
    }

    // ---- rooms ----

    private List<Room> openRooms() {
        List<Room> list = new ArrayList<>();
        for (Room room : rooms.values()) if (room.open) list.add(room);
        list.sort((a, b) -> b.online.size() - a.online.size());
        return list;
    }

    private Room ownRoom(User u) {
        for (Room room : rooms.values()) if (room.owner == u.id) return room;
        return null;
    }

    /** The room the user is in, or else the own room (set_room without room_id: the notice). */
    private Room managedRoom(User u) {
        Room in = rooms.get(u.roomId);
        return in != null ? in : ownRoom(u);
    }

    /** The request's room, when its user is the owner or an admin of it. */
    private Room managed(Req r) {
        Room room = r.room("room_id");
        manager(room, r.me());
        return room;
    }

    private void manager(Room room, User u) {
        if (room.owner != u.id && !room.admins.contains(u.id)) throw new ApiError("40000", "没有权限");
    }

    private String identity(Room room, User u) {
        return room.owner == u.id ? "house_admin" : room.admins.contains(u.id) ? "admin" : "user";
    }

    private Map<String, Object> homeRoom(Room room) {
        User owner = users.get(room.owner);
        String[] label = roomLabels.stream().filter(l -> l[0].equals(room.label)).findFirst().orElse(null);
        List<String> anchors = new ArrayList<>();
        for (Integer id : room.seats) if (id != null) anchors.add(users.get(id).avatar);
        List<String> mics = new ArrayList<>();
        for (int id : room.microphone) mics.add(users.get(id).avatar);
        User host = room.hostSeat.isEmpty() ? owner : users.get(Integer.parseInt(room.hostSeat));
        return obj("room_id", room.id, "room_name", room.name, "room_cover", room.cover, "room_background", room.background,
                "room_category", room.category, "room_type", room.type, "room_online_count", str(room.online.size()),
                "room_auth_flg", room.authKey.isEmpty() ? 1 : 0, "user_nickname", owner.nickname, "user_avatar", owner.avatar,
                "room_host_user_nickname", host.nickname, "room_host_user_avatar", host.avatar,
                "room_label_colors", label == null ? new ArrayList<>() : Arrays.asList(label[2], label[2]),
                "room_label_text", label == null ? "" : label[1],
                "anchor", anchors, "microphone", mics);
    }

    private Object enterRoom(User u, Room room, String key) {
        if (!room.open) {
            if (room.owner != u.id) throw new ApiError("1", "房间已关闭");
            room.open = true;
            room.opened = now();
            room.giftCoin = 0;
            room.newFans = 0;
        }
        if (room.black.contains(u.id)) throw new ApiError("1", "你已被禁止进入该房间");
        if (!room.authKey.isEmpty() && room.owner != u.id && !room.online.contains(u.id) && !room.authKey.equals(key)) {
            throw new ApiError("40001", key == null ? "房间已上锁" : "密码错误");
        }
        Room before = rooms.get(u.roomId);
        if (before != null && before != room) leave(u, before);
        boolean joined = room.online.add(u.id);
        u.roomId = room.id;
        if (joined) member(room, u, true);
        room.peak = Math.max(room.peak, room.online.size());
        if (joined) {
            imRoom(room, u, "join", "进入了房间", obj());
            imRoom(room, u, "on_line", "在线人数", obj("num", room.online.size()));
        }
        // a video room's anchor is its owner; a voice room's host is whoever sits on the host seat
        String hostId = "video".equals(room.category) ? str(room.owner) : room.hostSeat;
        User host = hostId.isEmpty() ? null : users.get(Integer.parseInt(hostId));
        List<Object> anchors = new ArrayList<>(), locks = new ArrayList<>(), mics = new ArrayList<>();
        for (int s = 1; s <= 8; s++) {
            locks.add(obj("seat_num", s, "lock", room.locked[s]));
            if (room.seats[s] != null) {
                User a = users.get(room.seats[s]);
                anchors.add(obj("user_id", a.id, "user_nickname", a.nickname, "user_avatar", a.avatar, "seat_num", s,
                        "gift_num", room.sweet.getOrDefault(a.id, 0L), "microphone_status", flag(!room.micClosed.contains(a.id)),
                        "user_rich_level", level(a)));
            }
        }
        for (int id : room.microphone) {
            User m = users.get(id);
            mics.add(obj("user_id", str(m.id), "user_nickname", m.nickname, "user_avatar", m.avatar));
        }
        return obj("identity", identity(room, u),
                "room_detail", obj("room_id", room.id, "room_name", room.name, "room_cover", room.cover, "room_background", room.background,
                        "room_category", room.category, "room_type", room.type, "room_host_user_id", hostId,
                        "room_online_count", room.online.size(), "gift_num", str(room.giftCoin),
                        "is_collection", u.collections.contains(room.id) ? "1" : "0",
                        "is_attention", flag(u.following.contains(room.owner)), "room_auth_flg", room.authKey.isEmpty() ? "N" : "Y",
                        "room_notice_word", room.notice, "stream_id", str(room.owner), "user_id", str(room.owner),
                        "user_avatar", users.get(room.owner).avatar),
                "room_host_user", host == null ? obj() : obj("user_id", str(host.id), "user_nickname", host.nickname,
                "user_avatar", host.avatar),
                "user", obj("user_id", str(u.id), "user_nickname", u.nickname, "user_avatar", u.avatar, "level", str(level(u)),
                "stream_id", str(u.id)),
                "anchor", anchors, "anchorList", locks, "microphone", mics,
                "egg", obj("open", 1, "user_level", 1, "coin", str(hammerPrice)));
    }

    private void leave(User u, Room room) {
        if (!room.online.remove(u.id)) return;
        int seat = seatOf(room, u.id);
        clearSeat(room, u.id);
        if (room.hostSeat.equals(str(u.id))) room.hostSeat = "";
        room.microphone.remove(Integer.valueOf(u.id));
        if (room.id.equals(u.roomId)) u.roomId = "0";
        imRoom(room, u, "leave", "离开房间", obj("user_id", u.id, "user_nickname", u.nickname, "seat_num", seat));
        member(room, u, false);
        imRoom(room, u, "on_line", "在线人数", obj("num", room.online.size()));
    }

    private void kick(Room room, User u, User by) {
        if (room.owner == u.id) throw new ApiError("40000", "不能踢出房主");
        imRoom(room, by, "kick", "被踢出房间", obj("to_account", toAccount(room, u)));
        member(room, u, false);
        room.online.remove(u.id);
        clearSeat(room, u.id);
        if (room.hostSeat.equals(str(u.id))) room.hostSeat = "";
        u.roomId = "0";
        imRoom(room, by, "on_line", "在线人数", obj("num", room.online.size()));
    }

    private int seatOf(Room room, int userId) {
        for (int s = 1; s <= 8; s++) if (room.seats[s] != null && room.seats[s] == userId) return s;
        return 0;
    }

    private void clearSeat(Room room, int userId) {
        int s = seatOf(room, userId);
        if (s > 0) room.seats[s] = null;
    }

    private Object seat(User u, Room room, int seat, User by) {
        if (!room.online.contains(u.id)) throw new ApiError("1", "你不在房间内");
        if (seat < 1 || seat > 8) throw new ApiError("1", "麦位不存在");
        if (room.locked[seat]) throw new ApiError("1", "该麦位已锁");
        if (room.seats[seat] != null) throw new ApiError("1", "该麦位已有人");
        clearSeat(room, u.id);
        if (room.hostSeat.equals(str(u.id))) room.hostSeat = "";
        room.seats[seat] = u.id;
        imRoom(room, u, "up_seat", "上麦了", obj("to_account", toAccount(room, u)));
        return NO_DATA;
    }

    private void downSeat(Room room, User u, User by) {
        if (seatOf(room, u.id) == 0) throw new ApiError("1", "该用户不在麦上");
        imRoom(room, u, "down_seat", "下麦了", obj("to_account", toAccount(room, u)));
        clearSeat(room, u.id);
    }

    private Object mic(Room room, User u, User by, String type) {
        boolean open = "open".equals(type) || "1".equals(type);
        if (open) room.micClosed.remove(u.id); else room.micClosed.add(u.id);
        imRoom(room, u, open ? "open_microphone" : "close_microphone", open ? "开麦" : "闭麦", obj());
        return NO_DATA;
    }

    private Object sendGift(User me, String giftId, boolean fromBag, int num, String userIds, String roomId) {
        if (giftId == null || userIds == null) throw new ApiError("1", "参数错误");
        Gift g = gift(Integer.parseInt(giftId));
        if (num < 1) throw new ApiError("1", "数量错误");
        Room room = roomId == null || roomId.isEmpty() ? null : rooms.get(roomId);
        List<User> to = new ArrayList<>();
        for (String id : userIds.split(",")) if (!id.trim().isEmpty()) to.add(users.get(Integer.parseInt(id.trim())));
        if (to.isEmpty() || to.contains(null)) throw new ApiError("1", "用户不存在");
        if (fromBag) {
            if (me.bag.getOrDefault(g.id, 0) < num * to.size()) throw new ApiError("1", "背包礼物数量不足");
            me.bag.merge(g.id, -num * to.size(), Integer::sum);
            if (me.bag.get(g.id) == 0) me.bag.remove(g.id);
            log(me, "bag", "送出" + g.name, "-" + num * to.size());
        } else {
            pay(me, (long) g.coin * num * to.size(), "送出" + g.name);
        }
        List<Object> toAccounts = new ArrayList<>();
        for (User t : to) {
            long total = (long) g.coin * num;
            t.liveDot += total;
            log(t, "dot", "收到" + g.name, "+" + total);
            Map<String, Object> extra = obj("gift_id", g.id, "gift_name", g.name, "gift_logo", g.logo, "gift_num", str(num),
                    "gift_coin", str(g.coin),
                    "gift_total_coin", total);
            Message m = new Message();
            m.id = seq++;
            m.from = me.id;
            m.to = t.id;
            m.type = "gift";
            m.content = g.name + "x" + num;
            m.extra = extra;
            m.room = room == null ? null : room.id;
            messages.add(m);
            if (room != null) {
                room.giftCoin += total;
                room.sweet.merge(t.id, total, Long::sum);
                room.giftLog.add(obj("id", seq++, "room_id", room.id, "user_id", me.id, "get_user_id", t.id, "gift_name", g.name,
                        "gift_logo", g.logo,
                        "gift_coin", g.coin, "gift_total_coin", (int) total, "create_time", date(), "time", now()));
                Map<String, Object> acc = toAccount(room, t);
                acc.put("gift_num", room.sweet.get(t.id));
                toAccounts.add(acc);
            } else {
                unread.merge(t.id + ":" + me.id, 1, Integer::sum);
                chat(me, t, m.content, obj("module", "live", "type", "gift",
                        "from_account", obj("user_id", str(me.id),
                        "user_nickname", me.nickname, "user_avatar", me.avatar), "to_account", obj("user_id", str(t.id),
                        "user_nickname", t.nickname,
                        "user_avatar", t.avatar), "extra", extra));
                Call call = null;
                for (Call c : calls.values()) if ("receive".equals(c.status) && c.from == me.id && c.to == t.id) call = c;
                if (call != null) {
                    call.giftCoin += total;
                    callSignal(call, "gift", m.content, obj("extra", extra, "from_account", account(me)));
                }
            }
        }
        if (room != null) {
            Map<String, Object> data = obj("room", obj("room_id", room.id, "room_category", room.category, "room_host_user_id", room.owner,
                    "gift_num", (int) room.giftCoin), "from_account", obj("user_id", me.id, "user_avatar", me.avatar,
                    "user_nickname", me.nickname),
                    "gift", obj("logo", g.logo, "name", g.name, "num", str(num), "svga", ""), "to_account", toAccounts, "type", "gift");
            im(room.id, null, me.id, "send_gift", "送出礼物", data);
            if (g.coin * num >= 500) im("999", null, me.id, "send_gift", "送出礼物", data);
        }
        return obj("value", str(me.coin));
    }

    private Gift gift(int id) {
        for (Gift g : gifts) if (g.id == id) return g;
        throw new ApiError("1", "礼物不存在");
    }

    // ---- calls ----

    private Call call(Req r, String status) {
        Call c = calls.get(r.i("camera_id", -1));
        if (c == null || (c.from != r.me().id && c.to != r.me().id)) throw new ApiError("1", "通话不存在");
        if ("receive".equals(status) && c.to != r.me().id) throw new ApiError("40000", "没有权限");
        c.status = status;
        return c;
    }

    private Call callOfRoom(String roomId) {
        for (Call c : calls.values()) if (c.roomId.equals(roomId)) return c;
        throw new ApiError("1", "通话不存在");
    }

    /** A beat of the caller while the call is on pays the anchor's price for it. */
    private Object callHeartbeat(User me, Call c) {
        if (me.id == c.from && "receive".equals(c.status)) {
            User anchor = users.get(c.to);
            pay(me, anchor.anchorCoin, "视频通话");
            c.callCoin += anchor.anchorCoin;
            anchor.liveDot += anchor.anchorCoin;
            log(anchor, "dot", "视频通话", "+" + anchor.anchorCoin);
            callSignal(c, "balance_camera", "余额", obj("user_config", obj("coin", me.coin, "level", level(me))));
        }
        return NO_DATA;
    }

    private Object endCall(Call c, String type, String msg) {
        callSignal(c, type, msg, obj("callsec", str(c.end > 0 ? c.end - c.start : 0)));
        return NO_DATA;
    }

    /** A call signal to both sides; each account carries the live room its user is in (0: none), which the ringing screen asks to leave. */
    private void callSignal(Call c, String type, String msg, Map<String, Object> data) {
        User from = users.get(c.from), to = users.get(c.to);
        data.put("camera_id", c.id);
        data.put("from_account", callAccount(from, c));
        data.put("to_account", callAccount(to, c));
        for (User u : Arrays.asList(from, to)) {
            im(null, str(u.id), from.id, type, msg, new LinkedHashMap<>(data));
        }
    }

    private Map<String, Object> callAccount(User u, Call c) {
        Map<String, Object> m = account(u);
        m.put("user_enter_room_id", Integer.parseInt(u.roomId));
        return m;
    }

    // ---- IM ----

    private Map<String, Object> account(User u) {
        return obj("user_id", str(u.id), "user_nickname", u.nickname, "user_avatar", u.avatar, "level", str(level(u)));
    }

    private Map<String, Object> toAccount(Room room, User u) {
        return obj("user_id", u.id, "user_nickname", u.nickname, "user_avatar", u.avatar, "user_enter_room_id", Integer.parseInt(room.id),
                "seat_num", str(seatOf(room, u.id)), "gift_num", room.sweet.getOrDefault(u.id, 0L).intValue(),
                "microphone", flag(!room.micClosed.contains(u.id)));
    }

    private void imRoom(Room room, User from, String type, String msg, Map<String, Object> data) {
        Map<String, Object> acc = account(from);
        acc.put("identity", identity(room, from));
        acc.put("seat_num", str(seatOf(room, from.id)));
        acc.put("gift_num", room.sweet.getOrDefault(from.id, 0L).intValue());
        acc.put("user_rich_level", str(level(from)));
        acc.put("user_enter_room_id", Integer.parseInt(room.id));
        data.putIfAbsent("from_account", acc);
        data.putIfAbsent("room_id", room.id);
        im(room.id, null, from.id, type, msg, data);
    }

    /** Every IM message goes through here; handle() hands it to BackendServer.imRelay. */
    private void im(String groupId, String toUserId, int fromUserId, String type, String msg, Map<String, Object> data) {
        String[] m = {groupId, toUserId, str(fromUserId), gson.toJson(obj("type", type, "msg", msg, "data", data))};
        imLog.add(m);
        relayQueue.add(m);
    }

    /** The user joins or quits the IM group of the room (the real backend does this for the app). */
    private void member(Room room, User u, boolean joined) {
        relayQueue.add(new String[]{room.id, str(u.id), joined ? "join" : "quit"});
    }

    // ---- helpers ----

    private static <T> List<Object> rows(Collection<T> items, Predicate<T> keep, Function<T, Object> row) {
        List<Object> out = new ArrayList<>();
        for (T t : items) if (keep.test(t)) out.add(row.apply(t));
        return out;
    }

    private static <T> List<Object> map(Collection<T> items, Function<T, Object> row) {
        return rows(items, t -> true, row);
    }

    private List<User> users(Collection<Integer> ids) {
        List<User> out = new ArrayList<>();
        for (int id : ids) out.add(users.get(id));
        return out;
    }

    private static <T> void toggle(Set<T> set, T item, boolean add) {
        if (add) set.add(item); else set.remove(item);
    }

    private static String[] find(List<String[]> rows, String id, String missing) {
        for (String[] row : rows) if (row[0].equals(id)) return row;
        throw new ApiError("1", missing);
    }

    private static boolean between(Message m, User a, User b) {
        return (m.from == a.id && m.to == b.id) || (m.from == b.id && m.to == a.id);
    }

    private static Object done(Runnable change) {
        change.run();
        return NO_DATA;
    }

    /** A page of 20 rows in the BaseEntityListResponse form. */
    private Map<String, Object> page(List<?> rows, int pageNo) {
        int per = 20, from = Math.max(0, (pageNo - 1) * per), last = Math.max(1, (rows.size() + per - 1) / per);
        return obj("current_page", pageNo, "last_page", last, "per_page", per, "total", rows.size(),
                "data", new ArrayList<>(rows.subList(Math.min(from, rows.size()), Math.min(from + per, rows.size()))));
    }

    private static <T> List<T> reversed(List<T> rows) {
        List<T> copy = new ArrayList<>(rows);
        java.util.Collections.reverse(copy);
        return copy;
    }

    private static int rank(List<String> order, Map<String, Object> f) {
        int i = order.indexOf(f.get("id"));
        return i < 0 ? Integer.MAX_VALUE : i;
    }

    private String sign(String what, User u) {
        return what + "-" + u.id + "-" + Long.toHexString(random.nextLong());
    }

    private String file(String path) {
        return base + "/files/" + path;
    }

    /** A time parameter: epoch seconds, or a date "yyyy-MM-dd" (the whole day for an end time). */
    private static long time(String v, long def) {
        if (v == null || v.isEmpty()) return def;
        if (v.matches("\\d+")) return Long.parseLong(v);
        long day = java.time.LocalDate.parse(v).atStartOfDay(java.time.ZoneId.systemDefault()).toEpochSecond();
        return def == 0 ? day : day + 86399;
    }

    /** Start of a ranking period: "day" today, "week" this week (from Monday), "current" the room's opening; else all time. */
    private static long since(String type, long opened) {
        java.time.LocalDate day = java.time.LocalDate.now();
        return "day".equals(type) ? time(day.toString(), 0) : "week".equals(type) ? time(day.with(java.time.DayOfWeek.MONDAY).toString(), 0)
                : "current".equals(type) ? opened : 0;
    }

    /** Now as text, e.g. "2021-03-07 18:30:00". */
    private static String date() {
        return java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' ');
    }

    private static String duration(long seconds) {
        return String.format("%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    private static int flag(boolean b) {
        return b ? 1 : 0;
    }

    private static String str(Object o) {
        return String.valueOf(o);
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }
}

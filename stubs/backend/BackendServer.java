// Stands in for the app's backend (its game server can't be had here): a loopback HTTP server that answers
// every path of the app's API interfaces (app.api.*) in the beans' JSON shapes, inside {"code","msg","data"},
// and serves the plain pages the app opens in its web views.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import backend.BackendState.User;

import static backend.BackendState.map;
import static backend.BackendState.now;

/**
 * Start: {@code BackendServer.start(port, settings...)} from a test, or {@code java backend.BackendServer [port]
 * [name=value ...]} (default 18080, or the system property backend.port; the release settings, see {@link #release});
 * stop with {@link #stop()}.
 * The client sends its token in the "token" header; an unknown token gets code 4004, bad input 400,
 * a balance too low for a withdrawal 4010.
 */
public class BackendServer {
    public static final int DEFAULT_PORT = 18080;

    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final BackendState state = new BackendState();
    private final HttpServer server;

    /** A refusal: its code and message go back in the envelope. */
    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /**
     * The release settings that user info sends, as whoever starts the stand-in sets them: isCheckVersion (not 0:
     * the store-review build, which sells energy for gold or diamonds instead of videos) and MustUpdateVersionStatus
     * (1 an upgrade that may be closed, 2 one that can't), with the upgrade's VersionUpgradeDesc and LatestVersion.
     */
    private final Map<String, Object> release = map("isCheckVersion", 0, "MustUpdateVersionStatus", 0,
            "VersionUpgradeDesc", "A new version is available.", "LatestVersion", "");

    private BackendServer(int port, String... settings) throws IOException {
        for (String setting : settings) {
            String[] nameValue = setting.split("=", 2);
            if (nameValue.length < 2 || !release.containsKey(nameValue[0])) throw new IllegalArgumentException("Not a release setting: " + setting);
            release.put(nameValue[0], release.get(nameValue[0]) instanceof Integer ? Integer.valueOf(nameValue[1]) : nameValue[1]);
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts on the port with the release settings given as name=value, e.g. "MustUpdateVersionStatus=1". */
    public static BackendServer start(int port, String... settings) throws IOException {
        return new BackendServer(port, settings);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public BackendState state() {
        return state;
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int first = args.length > 0 && !args[0].contains("=") ? 1 : 0;
        int port = first > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("backend.port", DEFAULT_PORT);
        BackendServer s = start(port, Arrays.copyOfRange(args, first, args.length));
        System.out.println("backend stand-in on http://127.0.0.1:" + s.port() + "/");
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceAll("^/+", "");
        Map<String, String> p = new HashMap<>();
        parseForm(ex.getRequestURI().getRawQuery(), p);
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.contains("json") && !body.isEmpty()) {
            JsonElement json = JsonParser.parseString(body);
            if (json.isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : ((JsonObject) json).entrySet()) {
                    JsonElement v = e.getValue();
                    p.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
                }
            }
        } else if (type.contains("form")) {
            parseForm(body, p);
        }
        String host = ex.getRequestHeaders().getFirst("Host");
        Object reply;
        try {
            String html = webPage(path, p);
            if (path.equals("json")) {
                reply = ipInfo(ex);
            } else if (path.equals("interactive/icon.gif") || path.startsWith("card/") && path.endsWith(".gif")) {
                send(ex, "image/gif", ICON_GIF);
                return;
            } else if (html != null) {
                send(ex, "text/html; charset=utf-8", "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Quiz King</title></head><body>"
                        + html + "</body></html>");
                return;
            } else if (path.equals("login/login")) {
                reply = envelope(200, "success", login(p, ex.getRequestHeaders().getFirst("token")));
            } else {
                User u = state.byToken(ex.getRequestHeaders().getFirst("token"));
                if (u == null) {
                    throw new Fail(4004, "Please log in again");
                }
                synchronized (u) {
                    Object[] r = route(path, p, u, host);
                    reply = envelope(200, r.length > 1 ? (String) r[1] : "success", r[0]);
                }
            }
        } catch (Fail f) {
            reply = envelope(f.code, f.getMessage(), null);
        } catch (NumberFormatException e) {
            reply = envelope(400, "Bad number: " + e.getMessage(), null);
        }
        send(ex, "application/json; charset=utf-8", gson.toJson(reply));
    }

    private static void parseForm(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8);
            into.put(k, i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, String type, String text) throws IOException {
        send(ex, type, text.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, Object> envelope(int code, String msg, Object data) {
        return map("code", code, "msg", msg, "data", data);
    }

    private static int num(Map<String, String> p, String key) {
        String v = p.get(key);
        if (v == null || v.isEmpty()) {
            throw new Fail(400, "Missing " + key);
        }
        return (int) Double.parseDouble(v);
    }

    private static String text(Map<String, String> p, String key) {
        String v = p.get(key);
        return v == null ? "" : v.trim();
    }

    private static List<Map<String, Object>> page(List<Map<String, Object>> all, Map<String, String> p) {
        int page = num(p, "page");
        int size = num(p, "size");
        if (page < 1 || size < 1) {
            throw new Fail(400, "Bad page");
        }
        int from = Math.min(all.size(), (page - 1) * size);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    /** A 1x1 orange GIF: the icon of the interactive (web-ad) entries. */
    private static final byte[] ICON_GIF = {'G', 'I', 'F', '8', '9', 'a', 1, 0, 1, 0, (byte) 0x80, 0, 0, (byte) 0xff, (byte) 0x99, 0,
            0, 0, 0, ',', 0, 0, 0, 0, 1, 0, 1, 0, 0, 2, 2, 0x44, 1, 0, ';'};

    /** The plain pages the app opens in its web views (the body only), or null for an API path. */
    private static String webPage(String path, Map<String, String> p) {
        switch (path) {
            case "adweb/page":
                return "<h1>Offer " + p.get("id") + "</h1>";
            case "interactive":
                return "<h1>Sponsored games</h1><p>Play " + text(p, "game") + " with our partners.</p>";
            case "invite":
                return "<h1>Quiz King</h1><p>Install Quiz King and enter the invite code " + text(p, "code") + ".</p>";
            case "privacy_policy.html":
                return "<h1>Privacy policy</h1><p>Quiz King keeps your player ID, your balances and records, and the device"
                        + " and advertising IDs it sends when you sign in, to run your account, pay rewards and show ads."
                        + " Nothing is sold. Write to us through Feedback to have your account removed.</p>";
            case "help":
                return "<h1>Help center</h1><p>Player ID " + text(p, "home_id") + "</p>"
                        + "<h2>How do I earn gold?</h2><p>Answer questions, sign in daily, spin the wheels and finish tasks.</p>"
                        + "<h2>How do I withdraw?</h2><p>" + BackendState.GOLD_TO_DOLLARS + " gold make $1; withdrawals are"
                        + " reviewed within 3 days.</p><h2>Still stuck?</h2><p>Write to us through Feedback.</p>";
            case "monopoly":
                // the board game's page: it talks to the app through the "jsObj" bridge, which calls back into it
                return "<h1>Board game</h1><p id=\"info\"></p><button onclick=\"jsObj.callStep()\">Roll</button>"
                        + "<button onclick=\"jsObj.callResult()\">Collect</button><button onclick=\"jsObj.callCommon('help')\">Rules</button>"
                        + "<button onclick=\"jsObj.callCommon('gold')\">Buy dice</button><button onclick=\"jsObj.callCommon('video')\">Free dice</button>"
                        + "<button onclick=\"jsObj.callCommon('reward')\">Records</button><script>"
                        + "function show(t){document.getElementById('info').textContent=t;}"
                        + "function initData(cell,dice,countDown,videos,buys){show('Cell '+cell+', dice '+dice);}"
                        + "function stepData(cell,dice,countDown,step){show('Rolled '+step+': cell '+cell+', dice '+dice);}"
                        + "function startGame(){show('Roll the dice');}"
                        + "window.onload=function(){jsObj.callInit();};</script>";
            case "pagsmile/bind": {
                // the PagSmile binding page: a bound account hands its id to the app's "PWA" bridge
                String id = "PS" + text(p, "home_id");
                return "<h1>Bind PagSmile</h1><p>Account " + id + "</p><button onclick=\"PWA.bindSuc('" + id + "')\">Bind</button>"
                        + "<button onclick=\"PWA.bindFail('cancelled')\">Cancel</button>";
            }
        }
        return null;
    }

    private Map<String, Object> ipInfo(HttpExchange ex) {
        String ip = ex.getRemoteAddress().getAddress().getHostAddress();
        boolean local = ex.getRemoteAddress().getAddress().isLoopbackAddress();
        return map("status", "success", "country", local ? "Local network" : "", "countryCode", "",
                "region", "", "regionName", "", "timezone", TimeZone.getDefault().getID(), "query", ip);
    }

    // ---- login ----

    private Map<String, Object> login(Map<String, String> p, String token) {
        User u;
        int isNew = 0, drawGold = 0;
        if (!text(p, "device_id").isEmpty()) {
            u = state.byDevice(text(p, "device_id"));
            if (u == null) {
                u = state.create();
                state.bindDevice(u, text(p, "device_id"));
                isNew = 1;
                String invite = text(p, "invite_id").replaceAll(".*lucky_invite-", "").replaceAll("\\D.*", "");
                if (!invite.isEmpty()) {
                    bindInviter(u, Long.parseLong(invite));
                }
            }
        } else if (!text(p, "auth_id").isEmpty()) {
            String type = text(p, "auth_type");
            if (!type.equals("google") && !type.equals("facebook")) {
                throw new Fail(400, "Unknown auth_type: " + type);
            }
            u = state.byAccount(type, text(p, "auth_id"));
            if (u == null) {
                User current = state.byToken(token);
                u = current != null && current.loginType.isEmpty() ? current : state.create();
                isNew = u == current ? 0 : 1;
                state.bindAccount(u, type, text(p, "auth_id"));
                synchronized (u) {
                    drawGold = u.payNewcomer();
                }
            }
            if (!text(p, "nickname").isEmpty()) u.nickname = text(p, "nickname");
            u.avatar = text(p, "avatar");
            u.email = text(p, "email");
        } else {
            u = state.byToken(token);
            if (u == null) {
                throw new Fail(4004, "Please log in again");
            }
        }
        return map("token", state.issueToken(u), "gold", u.gold, "draw_gold", drawGold, "is_new", isNew);
    }

    private Map<String, Object> user(User u, String host) {
        String site = "http://" + host + "/";
        Map<String, Object> m = map("home_id", u.homeId, "nickname", u.nickname, "avatar", u.avatar, "login_type", u.loginType,
                "country", 0, "gold", u.gold, "diamond", u.diamond, "GoldToDollars", BackendState.GOLD_TO_DOLLARS,
                "MonetaryUnit", "$", "is_sign", u.signedToday() ? 1 : 0, "box_num", u.boxNum,
                "machine_num", u.slotsNum, "monopoly_num", u.monopolyNum, "card_num", 10 - u.today("cards"),
                "lottery_num", Math.max(0, 5 - u.today("draws")), "google_block_at", u.googleBlockAt,
                "share_url", site + "invite?code=" + u.homeId,
                "shareContent", List.of("Join me and answer quizzes for rewards! Code: " + u.homeId),
                "ScoringPopUp", 1, "OpenScreenAds", 0,
                "EnergyCoin", BackendState.ENERGY_GOLD_PRICE, "EnergyDiamond", BackendState.ENERGY_DIAMOND_PRICE, "scratchMaxPercent", 80,
                "HomeShowSmallGameEntry", 1, "TaskShowSmallGameEntry", 1, "LotteryBlockTime", 3, "SlotMachineBlockTime", 3,
                "LoginRewards", u.newcomerPaid ? 0 : BackendState.LOGIN_REWARDS,
                "NoviceQuestionsNumber", u.newcomerPaid ? 0 : Math.max(0, BackendState.NOVICE_QUESTIONS - u.questionNumber),
                "BoxEjectTime", BackendState.BOX_EJECT_PERCENT, "BoxEjectMax", BackendState.BOX_EJECT_MAX,
                "DoubleCloseInsert", BackendState.DOUBLE_CLOSE_INSERT, "OpenTaskInsert", BackendState.OPEN_TASK_INSERT,
                "OpenWithdrawalInsert", BackendState.OPEN_WITHDRAWAL_INSERT,
                "HomeInteractiveSwitch", 1, "TaskInteractiveSwitch", 1,
                "customerServiceUrl", site + "help?home_id=" + u.homeId, "monopolyUrl", site + "monopoly",
                "SmileBindingAddress", site + "pagsmile/bind?home_id=" + u.homeId,
                "GuaranteedVideoID", map("id", "guaranteed-video", "type", 2),
                "BottomInsert", map("id", "bottom-insert", "type", 103));
        m.putAll(release);
        for (String scene : BackendState.FEED_SCENES) {
            m.put(scene + "Feeds", "1|" + scene + "-native");
            m.put(scene + "FeedsLoop", "1");
        }
        m.put("ViewTasksAD", "1|view-tasks-native");
        m.put("ViewTasksADLoop", "1");
        for (String scene : BackendState.BANNER_SCENES) {
            m.put(scene + "Banner", "3|" + scene + "-banner");
            m.put(scene + "BannerLoop", "1");
        }
        // the web-ad entries of the game screens: a page of this stand-in, with the advertising id
        for (String game : new String[]{"Lottery", "SlotMachine", "Card", "Monopoly"}) {
            m.put("Interactive" + game + "Link", site + "interactive?game=" + game + "&gaid={gaid}");
            m.put("Interactive" + game + "Icon", site + "interactive/icon.gif");
        }
        return m;
    }

    // ---- routing ----

    /** The reply's data, and optionally its message. */
    private Object[] route(String path, Map<String, String> p, User u, String host) {
        switch (path) {
            case "login/fetchUser":
            case "login/getUserInfo":
                return new Object[]{user(u, host)};
            case "report/report":
            case "report/reportAdId":
            case "report/reportIpInfo":
            case "report/reportReferrer":
            case "report/postDeviceToken":
                u.reports.add(map("path", path, "params", p, "at", now()));
                return new Object[]{null};
            case "report/reportPackage":
            case "report/reportPackages":
                u.reports.add(map("path", path, "params", p, "at", now()));
                return new Object[]{map("google_block_at", u.googleBlockAt)};
            case "ad/fetchAd":
            case "ad/fetchFullAd":
                if (text(p, "scene").isEmpty()) throw new Fail(400, "Missing scene");
                boolean full = path.endsWith("FullAd");
                return new Object[]{map("id", (full ? "interstitial-" : "rewarded-") + text(p, "scene"), "type", full ? 101 : 2)};
            case "ad/collaborateCallback":
                if (text(p, "source").equals("google") && num(p, "type") == 2) {
                    u.count("googleClicks", 1);
                    if (u.today("googleClicks") >= 5) u.googleBlockAt = now() + 3600;
                }
                u.reports.add(map("path", path, "params", p, "at", now()));
                return new Object[]{map("google_block_at", u.googleBlockAt)};
            case "ad/clickVideoAd":
                u.count("videoClicks", 1);
                return new Object[]{null};
            case "ad/clickNativeAd":
                u.count("nativeClicks", 1);
                return new Object[]{null};
            default:
                return game(path, p, u, host);
        }
    }

    private Object[] game(String path, Map<String, String> p, User u, String host) {
        String[] parts = path.split("/");
        String group = parts[0];
        String name = parts.length > 1 ? parts[1] : "";
        switch (group) {
            case "newTask":
                return tasks(name, p, u);
            case "box":
                // the quiz and personal tabs open the box with openBox, the task tab with getBoxInfo: both pay it
                if (name.equals("openBox") || name.equals("getBoxInfo")) {
                    if (u.boxNum <= 0) throw new Fail(400, "No box to open");
                    u.boxNum--;
                    int award = 50 + 50 * Math.min(u.questionLevel, 10);
                    u.award(award, 0, "Gold box", 0);
                    return new Object[]{box(u, award)};
                }
                break;
            case "home":
                return quiz(name, p, u);
            case "sign":
                return sign(name, p, u);
            case "lottery":
                return lottery(name, p, u);
            case "invent":
                if (name.equals("getInventList")) {
                    u.count("inviteViews", 1);
                    return new Object[]{page(u.invitees, p)};
                }
                if (name.equals("inviteInfo")) {
                    int gold = 0, diamond = 0, rewardDiamond = 10, activateGold = 500, days = 3, dailyAnswers = 10;
                    for (Map<String, Object> i : u.invitees) {
                        gold += (Integer) i.get("invite_gold_parent");
                        diamond += (Integer) i.get("invite_diamond_parent");
                    }
                    return new Object[]{map("home_id", u.homeId, "invite_user", u.invitees.size(), "invite_gold", gold,
                            "invite_diamond", diamond, "share_url", "http://" + host + "/invite?code=" + u.homeId,
                            "InvitationRewardDiamond", rewardDiamond, "InviteLargeGoldCoins", 1000, "InviteToActivateGoldCoins", activateGold,
                            "AnswerCumulativeDays", days, "DailyAnswers", dailyAnswers, "NumberOfDiamondAnswers", 5,
                            // the screen's texts, from the same settings
                            "t2009", "Invite friends, earn together", "t2010", "Invite friends",
                            "t2011", "Share your invite code: a friend who joins brings you rewards",
                            "t2013", "A friend who answers " + dailyAnswers + " questions a day for " + days + " days activates "
                                    + activateGold + " coins",
                            "t2014", "Each friend who joins brings you " + rewardDiamond + " diamonds",
                            "t2015", "Invited friends so far: " + u.invitees.size())};
                }
                break;
            case "inventLottery":
                return inviteWheel(name, u);
            case "coin":
                if (name.equals("getCoinDetail")) return new Object[]{page(u.goldRecords, p)};
                if (name.equals("getDiamondDetail")) return new Object[]{page(u.diamondRecords, p)};
                if (name.equals("getWithdrawRecords")) {
                    // each record's state follows its age: pending (1), in review (2), paid (3)
                    List<Map<String, Object>> list = new ArrayList<>();
                    for (Map<String, Object> w : u.withdrawals) {
                        long age = now() - (Integer) w.get("created_at");
                        Map<String, Object> r = new LinkedHashMap<>(w);
                        r.put("status", age >= BackendState.WITHDRAW_PAID ? 3 : age >= BackendState.WITHDRAW_REVIEW ? 2 : 1);
                        list.add(r);
                    }
                    return new Object[]{page(list, p)};
                }
                break;
            case "feed":
                return feedback(name, p, u);
            case "slots":
                return slots(name, p, u);
            case "card":
                return cards(name, p, u, host);
            case "monopoly":
                return monopoly(name, p, u);
            case "adWeb":
                return adWeb(name, p, u, host);
            case "withdraw":
                return withdraw(name, p, u);
        }
        throw new Fail(404, "No such path: " + path);
    }

    /** A reward doubled after a video: the scene's last reward paid once more. */
    private Object[] doubled(User u, Map<String, String> p) {
        Integer gold = u.doubleLast(num(p, "scene"));
        if (gold == null) throw new Fail(400, "Nothing to double");
        return new Object[]{map("gold", u.gold, "draw_gold", gold)};
    }

    private static Map<String, Object> box(User u, int award) {
        return map("award_gold", award, "award_diamond", 0, "gold", u.gold, "diamond", u.diamond, "box_num", u.boxNum);
    }

    // ---- tasks and invites ----

    private int taskProgress(User u, Object[] t) {
        String key = (String) t[2];
        if (key.equals("inviter")) return u.inviterId != 0 ? 1 : 0;
        if (key.equals("invited")) return u.invitees.size();
        return u.today(key);
    }

    private Map<String, Object> taskBean(User u) {
        List<Object> content = new ArrayList<>();
        for (Object[] t : BackendState.TASKS) {
            int type = (Integer) t[0], max = (Integer) t[3];
            int progress = Math.min(max, taskProgress(u, t));
            // the video task (5) is paid video by video and is done (3) once all are watched
            int status = type == 5 ? (progress >= max ? 3 : 1) : u.tasksClaimed.getOrDefault(type, false) ? 3 : progress >= max ? 2 : 1;
            content.add(map("type", type, "title", t[1], "content", t[1] + " (" + progress + "/" + max + ")",
                    "progress_min", progress, "progress_max", max, "status", status, "draw_gold", t[4],
                    "draw_diamond", t[5], "content_num", max, "video_time", type == 5 ? max - progress : 0, "draw_cash", "", "view_type", 0));
        }
        return map("content", content, "sign_content", map("is_sign", u.signedToday() ? 1 : 0,
                "t2313", "Daily sign-in", "item", signItems(u)));
    }

    private Object[] tasks(String name, Map<String, String> p, User u) {
        switch (name) {
            case "fetchTasks":
                return new Object[]{taskBean(u)};
            case "getTaskList":
                // asked for after the task tab's video (type 5) has been watched: that video is paid
                for (Object[] t : BackendState.TASKS) {
                    if ((Integer) t[0] == 5 && taskProgress(u, t) < (Integer) t[3]) {
                        u.count("taskVideos", 1);
                        u.award((Integer) t[4], 0, "Task: " + t[1], 0);
                    }
                }
                return new Object[]{taskBean(u)};
            case "getTaskDetail": {
                String code = text(p, "id").replace("\"", "").trim();
                if (!code.matches("\\d{1,18}")) throw new Fail(400, "Invalid invite code");
                bindInviter(u, Long.parseLong(code));
                return claimTask(u, 2);
            }
        }
        // the claim each type's "collect" sends (TaskStatusObserver): 8 is the download ad
        Map<String, Integer> types = Map.ofEntries(Map.entry("getHomeTask", 1), Map.entry("getDrawGoldTask", 2),
                Map.entry("getScratchTask", 3), Map.entry("getLotteryTask", 4), Map.entry("getInventTask", 6),
                Map.entry("getInventDetailTask", 7), Map.entry("getDiamondDrawTask", 8), Map.entry("getNativeAdTask", 9),
                Map.entry("getOfferwallTask", 10), Map.entry("getSuperSlotsTask", 11), Map.entry("getMonopolyTask", 12));
        if (!types.containsKey(name)) throw new Fail(404, "No such task: " + name);
        return claimTask(u, types.get(name));
    }

    private Object[] claimTask(User u, int type) {
        for (Object[] t : BackendState.TASKS) {
            if ((Integer) t[0] != type || type == 5 || type == 13) continue;
            if (u.tasksClaimed.getOrDefault(type, false)) throw new Fail(400, "Reward already claimed");
            if (taskProgress(u, t) < (Integer) t[3]) throw new Fail(400, "Task not finished");
            u.tasksClaimed.put(type, true);
            u.award((Integer) t[4], (Integer) t[5], "Task: " + t[1], 0);
            return new Object[]{map("award_gold", t[4], "award_diamond", t[5], "gold", u.gold, "diamond", u.diamond)};
        }
        throw new Fail(404, "No such task");
    }

    private void bindInviter(User u, long inviterId) {
        User inviter = state.byHomeId(inviterId);
        if (inviter == null || inviter == u) throw new Fail(400, "Invalid invite code");
        if (u.inviterId != 0) throw new Fail(400, "You already have an inviter");
        u.inviterId = inviterId;
        synchronized (inviter) {
            inviter.award(500, 10, "Invited " + u.nickname, 0);
            inviter.inviteSpins++;
            inviter.invitees.add(0, map("nickname", u.nickname, "avatar", u.avatar, "invite_gold_parent", 500,
                    "invite_diamond_parent", 10, "invite_parent_at", (int) now()));
        }
    }

    /** The wheel's button as InventLotteryActivity reads it: 1 spin, 2 invite (share) for more spins, 3 every chest open. */
    private static int inviteWheelButton(User u) {
        return u.inviteLuck >= 100 ? 3 : u.inviteSpins > 0 ? 1 : 2;
    }

    private Object[] inviteWheel(String name, User u) {
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < BackendState.INVITE_WHEEL.length; i++) {
            list.add(map("position", BackendState.INVITE_WHEEL[i][2], "type", BackendState.INVITE_WHEEL[i][0], "value", String.valueOf(BackendState.INVITE_WHEEL[i][1])));
        }
        if (name.equals("lotteryInfo")) {
            return new Object[]{map("count_down", 0, "t4301", "Each friend you invite gives one spin", "turntable_btn",
                    inviteWheelButton(u), "turntable_list", list, "turntable_luck", u.inviteLuck, "turntable_num", u.inviteSpins)};
        }
        if (name.equals("spin")) {
            if (u.inviteSpins <= 0) throw new Fail(400, "No spins left; invite a friend for more");
            u.inviteSpins--;
            u.count("inviteSpins", 1);
            int luck = BackendState.INVITE_WHEEL_SLOTS[u.random.nextInt(BackendState.INVITE_WHEEL_SLOTS.length)];
            Object item = map("position", 0, "type", 0, "value", "");
            for (int i = 0; i < BackendState.INVITE_WHEEL.length; i++) {
                int[] chest = BackendState.INVITE_WHEEL[i];
                if (u.inviteLuck < chest[2] && u.inviteLuck + luck >= chest[2]) {
                    // a chest filled: gold is credited; a prize comes with the code the redeem dialog shows
                    item = map("position", chest[2], "type", chest[0],
                            "value", chest[0] == 1 ? String.valueOf(chest[1]) : "QK" + u.homeId + "-" + (i + 1) + "-" + chest[1]);
                    u.award(chest[0] == 1 ? chest[1] : 0, 0, "Invite wheel", 0);
                }
            }
            u.inviteLuck = Math.min(100, u.inviteLuck + luck);
            return new Object[]{map("count_down", 0, "draw_item", item, "draw_luck", luck,
                    "turntable_btn", inviteWheelButton(u), "turntable_luck", u.inviteLuck, "turntable_num", u.inviteSpins)};
        }
        throw new Fail(404, "No such path: inventLottery/" + name);
    }

    // ---- quiz ----

    private Map<String, Object> answer(User u, Object result) {
        String[] q = BackendState.QUESTIONS[u.questionNumber % BackendState.QUESTIONS.length];
        return map("question", map("number", u.questionNumber + 1, "title", q[0], "content", Arrays.asList(q).subList(1, q.length)),
                "question_energy", u.energy(), "count_down", u.energyCountDown(), "question_level", u.questionLevel,
                "progress_min", u.progress + 1, "progress_max", BackendState.LEVEL_QUESTIONS, "t406", "", "t409", tips(u),
                "bottom_status", 0, "video_energy", Math.max(0, 5 - u.today("videoEnergy")),
                "award_energy", BackendState.ENERGY_PER_VIDEO, "gold_energy", BackendState.ENERGY_PER_PURCHASE, "result", result);
    }

    /** The quiz tab's tips (t409): how the current level is won and paid. */
    private static String tips(User u) {
        return "Level " + u.questionLevel + ": answer " + (BackendState.LEVEL_QUESTIONS - u.progress) + " more questions right to pass it."
                + " Each right answer pays " + 10 * u.questionLevel + " gold, and a diamond on every fifth answer of the day; each answer takes"
                + " one energy, and energy refills by one every " + BackendState.ENERGY_REFILL_SECONDS / 60 + " minutes.";
    }

    private Object[] quiz(String name, Map<String, String> p, User u) {
        switch (name) {
            case "getQuestion":
                return new Object[]{answer(u, null)};
            case "submitAnswer": {
                int result = num(p, "result");
                if (result != 0 && result != 1) throw new Fail(400, "result must be 0 or 1");
                if (u.energy() <= 0) throw new Fail(400, "No energy left");
                u.energy--;
                u.count("answers", 1);
                int rate = state.countAnswer(u.questionNumber % BackendState.QUESTIONS.length, result == 1);
                u.questionNumber++;
                // a right answer is paid (is_award) and passed (is_pass: the dialog's "great job" for the level just
                // answered); a wrong one is neither
                int level = u.questionLevel, gold = 0, diamond = 0;
                if (result == 1) {
                    gold = 10 * level;
                    diamond = u.today("answers") % 5 == 0 ? 1 : 0;
                    if (++u.progress >= BackendState.LEVEL_QUESTIONS) {
                        u.progress = 0;
                        u.questionLevel++;
                    }
                }
                u.award(gold, diamond, "Quiz answer", 20);
                if (u.questionNumber >= BackendState.NOVICE_QUESTIONS) u.payNewcomer();
                return new Object[]{answer(u, map("is_award", result, "is_pass", result, "is_double", result,
                        "rate", rate, "award_gold", gold, "award_diamond", diamond, "gold", u.gold, "diamond", u.diamond,
                        "question_level", level))};
            }
            case "buyEnergy": {
                // "times" carries what the energy dialog pays with: 0 gold (EnergyCoin), 1 diamonds (EnergyDiamond)
                int type = num(p, "times");
                if (type != 0 && type != 1) throw new Fail(400, "Pay with gold (0) or diamonds (1)");
                if (type == 0 && u.gold < BackendState.ENERGY_GOLD_PRICE) throw new Fail(400, "Not enough gold");
                if (type == 1 && u.diamond < BackendState.ENERGY_DIAMOND_PRICE) throw new Fail(400, "Not enough diamonds");
                u.award(type == 0 ? -BackendState.ENERGY_GOLD_PRICE : 0, type == 1 ? -BackendState.ENERGY_DIAMOND_PRICE : 0, "Energy", 0);
                u.energy = u.energy() + BackendState.ENERGY_PER_PURCHASE;
                return new Object[]{map("question_energy", u.energy, "gold", u.gold, "diamond", u.diamond)};
            }
            case "claimVideoEnergy": {
                if (u.today("videoEnergy") >= 5) throw new Fail(400, "No more video energy today");
                u.count("videoEnergy", 1);
                u.energy = u.energy() + BackendState.ENERGY_PER_VIDEO;
                return new Object[]{map("count_down", u.energyCountDown(), "question_energy", u.energy,
                        "video_energy", 5 - u.today("videoEnergy"), "award_energy", BackendState.ENERGY_PER_VIDEO)};
            }
            case "claimVideoReward":
                return doubled(u, p);
        }
        throw new Fail(404, "No such path: home/" + name);
    }

    // ---- sign-in and the lucky wheel ----

    private List<Object> signItems(User u) {
        int done = u.signStreak;
        if (!u.signedToday() && u.lastSignDay != java.time.LocalDate.now().toEpochDay() - 1) done = 0;
        if (!u.signedToday() && done >= 7) done = 0;
        List<Object> items = new ArrayList<>();
        for (int d = 1; d <= 7; d++) {
            boolean today = u.signedToday() ? d == done : d == done + 1;
            items.add(map("day", d, "icon", d == 7 ? 2 : 1, "is_sign", d <= done ? 1 : 0, "is_today", today ? 1 : 0,
                    "reward_amount", BackendState.SIGN_REWARDS[d - 1], "reward_item", 1));
        }
        return items;
    }

    private Object[] sign(String name, Map<String, String> p, User u) {
        switch (name) {
            case "getSignInfo": {
                int total = 0;
                for (int r : BackendState.SIGN_REWARDS) total += r;
                return new Object[]{map("CheckInTotalReward", total, "is_sign", u.signedToday() ? 1 : 0,
                        "item", signItems(u), "t704", "Daily sign-in", "t708", "Sign in every day; the 7th day pays most.")};
            }
            case "checkInDraw": {
                if (u.signedToday()) throw new Fail(400, "Already signed in today");
                long today = java.time.LocalDate.now().toEpochDay();
                u.signStreak = u.lastSignDay == today - 1 && u.signStreak < 7 ? u.signStreak + 1 : 1;
                u.lastSignDay = today;
                int gold = BackendState.SIGN_REWARDS[u.signStreak - 1];
                u.award(gold, 0, "Sign-in day " + u.signStreak, 9);
                // the seventh day's reward comes in the gift box
                return new Object[]{map("diamond", u.diamond, "draw_diamond", 0, "draw_gold", gold, "gold", u.gold,
                        "is_double", 1, "is_gift_box", u.signStreak == 7 ? 1 : 0)};
            }
            case "doubleReward":
                return doubled(u, p);
        }
        throw new Fail(404, "No such path: sign/" + name);
    }

    private Map<String, Object> lotteryBean(User u) {
        int left = Math.max(0, 5 - u.today("draws"));
        // with no draws left, the seconds until the next day's draws (the page counts down, then asks again)
        return map("is_sign", u.signedToday() ? 1 : 0, "is_video", 0, "item", signItems(u), "lottery_num", left,
                "position", u.wheelPosition, "DrawVideoOrInsert", 0, "count_down", left > 0 ? 0 : BackendState.secondsToNextDay(),
                "t1002", "Five spins a day; each prize may be doubled by a video.", "lottery_num_today", u.today("draws"));
    }

    private Object[] lottery(String name, Map<String, String> p, User u) {
        switch (name) {
            case "getLotteryInfo":
            case "lotteryInfo":
                return new Object[]{lotteryBean(u)};
            case "lotteryPrize": {
                if (u.today("draws") >= 5) throw new Fail(400, "No spins left today");
                if (num(p, "index") != u.wheelPosition) throw new Fail(400, "That is not the wheel's prize");
                int[] prize = BackendState.WHEEL[u.wheelPosition];
                int gold = prize[0] != 2 ? prize[1] : 0, diamond = prize[0] == 2 ? prize[1] : 0;
                u.count("draws", 1);
                u.award(gold, diamond, "Lucky wheel", 10);
                u.wheelPosition = u.random.nextInt(BackendState.WHEEL.length);
                Map<String, Object> m = lotteryBean(u);
                m.putAll(map("draw_gold", gold, "draw_diamond", diamond, "is_double", gold > 0 ? 1 : 0,
                        "is_gift_box", prize[0] == 3 ? 1 : 0, "gold", u.gold, "diamond", u.diamond));
                m.remove("item");
                m.remove("t1002");
                m.remove("is_sign");
                return new Object[]{m};
            }
            case "claimReward":
                return doubled(u, p);
        }
        throw new Fail(404, "No such path: lottery/" + name);
    }

    // ---- feedback ----

    private Object[] feedback(String name, Map<String, String> p, User u) {
        switch (name) {
            case "getFeedList": {
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map<String, Object> f : u.feedback) {
                    list.add(map("id", f.get("id"), "content", f.get("content"), "created_at", f.get("created_at"),
                            "is_reply", f.get("reply").toString().isEmpty() ? 0 : 1));
                }
                return new Object[]{page(list, p)};
            }
            case "getFeedbackDetail":
                for (Map<String, Object> f : u.feedback) {
                    if (f.get("id").equals((long) num(p, "id"))) {
                        return new Object[]{map("content", f.get("content"), "created_at", f.get("created_at"),
                                "reply", f.get("reply"), "reply_at", f.get("reply_at"))};
                    }
                }
                throw new Fail(400, "No such feedback");
            case "submitFeedback": {
                String content = text(p, "content");
                if (content.isEmpty()) throw new Fail(400, "Please write your feedback");
                String contact = text(p, "contact");
                u.feedback.add(0, map("id", (long) u.feedback.size() + 1, "content", content, "contact", contact,
                        "created_at", (int) now(), "reply", "Thank you, we received your feedback"
                                + (contact.isEmpty() ? "." : " and will answer you at " + contact + "."), "reply_at", (int) now()));
                return new Object[]{null, "Feedback sent"};
            }
        }
        throw new Fail(404, "No such path: feed/" + name);
    }

    // ---- slots, scratch cards, board game ----

    /** The machine; same_num announces the next spin, which the app lines its reels up for (advanceReels). */
    private Map<String, Object> machine(User u) {
        return map("count_down", u.slotsNum > 0 ? 0L : 3600L, "draw_gold", u.lastSlotWin, "machine_num", u.slotsNum, "machine_num_max", 10,
                "same_list", List.of(), "same_num", u.slotSame, "machine_num_today", u.today("spins"));
    }

    private Object[] slots(String name, Map<String, String> p, User u) {
        switch (name) {
            case "getSlotsConfig":
            case "slotInfo":
                return new Object[]{map("machine", machine(u), "t1102", String.valueOf(u.gold), "t1202", "Three alike win most.")};
            case "getSlotPride": {
                if (u.slotsNum <= 0) throw new Fail(400, "No spins left");
                u.slotsNum--;
                u.count("spins", 1);
                // this spin is paid by the outcome announced before it; the next one is decided now
                int gold = BackendState.SLOT_PRIZES[u.slotSame];
                u.slotSame = u.nextSlotSame();
                u.lastSlotWin = gold;
                u.award(gold, 0, "Slot machine", 13);
                u.slotRecords.add(0, BackendState.record(gold, 1, "Slot machine", 0));
                return new Object[]{map("diamond", u.diamond, "double", 1, "draw_diamond", 0, "draw_gold", gold,
                        "gold", u.gold, "machine", machine(u))};
            }
            case "slotReward":
                return doubled(u, p);
            case "getSlotRecords":
                return new Object[]{page(u.slotRecords, p)};
        }
        throw new Fail(404, "No such path: slots/" + name);
    }

    /** A scratch card; draw_1..draw_6 is its prize table (draw_6 the top prize), the prizes a scratch pays from. */
    private Map<String, Object> card(User u, int awardGold, int awardDiamond, int[] draws, String host) {
        // the cards left today, each an image the app loads
        List<String> items = new ArrayList<>();
        for (int i = u.today("cards"); i < 10; i++) items.add("http://" + host + "/card/" + (i + 1) + ".gif");
        Map<String, Object> m = map("card_num", 10 - u.today("cards"), "gold", u.gold, "diamond", u.diamond, "image", "",
                "item", items, "progress_min", 10 - u.today("cards"), "progress_max", 10, "t602", "Scratch three alike to win.",
                "award_gold", awardGold, "award_diamond", awardDiamond, "is_double", awardGold > 0 ? 1 : 0,
                "count_down", u.today("cards") < 10 ? 0 : BackendState.secondsToNextDay());
        for (int i = 0; i < 6; i++) m.put("draw_" + (i + 1), draws[i]);
        return m;
    }

    private Object[] cards(String name, Map<String, String> p, User u, String host) {
        switch (name) {
            case "getCard":
                return new Object[]{card(u, 0, 0, u.cardPrizes, host)};
            case "scratchCard": {
                num(p, "index");
                if (u.today("cards") >= 10) throw new Fail(400, "No cards left today");
                u.count("cards", 1);
                // one of the card's six prizes, the lower ones more often (weights 6 for the lowest down to 1 for the top)
                int[] prizes = u.cardPrizes;
                int pick = u.random.nextInt(21), i = 0;
                while (pick >= i + 1) pick -= ++i;
                int gold = prizes[5 - i];
                u.cardPrizes = u.nextCardPrizes();
                u.award(gold, 0, "Scratch card", 3);
                return new Object[]{card(u, gold, 0, prizes, host)};
            }
            case "doubleReward":
                return doubled(u, p);
        }
        throw new Fail(404, "No such path: card/" + name);
    }

    /** What the user's cell (BackendState.BOARD) gave on the last move: gold, dice or nothing. */
    private static int cellNumber(User u) {
        int type = BackendState.BOARD[u.monopolyCell];
        return type == 2 ? 10 * u.lastDice : type == 4 ? BackendState.MONOPOLY_CELL_DICE : type == 5 ? BackendState.MONOPOLY_BOX_GOLD : 0;
    }

    private Map<String, Object> board(User u) {
        return map("double", 0, "id", u.monopolyCell, "number", cellNumber(u), "type", BackendState.BOARD[u.monopolyCell],
                "monopoly_num_today", u.today("rolls"));
    }

    private Map<String, Object> energyPoint(User u, int added) {
        return map("count_down", 0, "gold", u.gold, "monopoly", board(u), "monopoly_num", u.monopolyNum,
                "count_video", 3 - u.today("boardVideos"), "count_gold", 3 - u.today("boardBuys"), "energy_num", added);
    }

    private Object[] monopoly(String name, Map<String, String> p, User u) {
        switch (name) {
            case "getMonopolyInfo":
                return new Object[]{map("count_down", 0, "monopoly", board(u), "monopoly_num", u.monopolyNum,
                        "count_video", 3 - u.today("boardVideos"), "count_gold", 3 - u.today("boardBuys"),
                        "MonopolyPrice", BackendState.MONOPOLY_PRICE, "t1502", "Roll the dice and collect what you land on.")};
            case "fetchPride": {
                int dice = num(p, "dice");
                if (dice < 0 || dice > 6) throw new Fail(400, "dice must be 0 to 6");
                // the move a pick (6) or move-again (7) cell gave is free; any other takes a die
                boolean free = u.freeMove && dice > 0;
                if (!free && u.monopolyNum <= 0) throw new Fail(400, "No dice left");
                if (dice == 0) dice = 1 + u.random.nextInt(6);
                if (!free) {
                    u.monopolyNum--;
                    u.count("rolls", 1);
                }
                u.lastDice = dice;
                u.monopolyCell = (u.monopolyCell + dice) % BackendState.BOARD.length;
                int type = BackendState.BOARD[u.monopolyCell];
                u.freeMove = type == 6 || type == 7;
                if (type == 4) u.monopolyNum += cellNumber(u);
                int gold = type == 2 || type == 5 ? cellNumber(u) : 0, diamond = type == 1 ? 1 : 0;
                u.award(gold, diamond, "Board game", 11);
                // the record row shows a gold amount, so only gold landings are listed
                if (gold > 0) u.monopolyRecords.add(0, BackendState.record(gold, 1, "Board game", 0));
                return new Object[]{map("count_down", 0, "diamond", u.diamond, "double", gold > 0 ? 1 : 0,
                        "draw_diamond", diamond, "draw_gold", gold, "gold", u.gold, "monopoly", board(u),
                        "monopoly_num", u.monopolyNum, "count_video", 3 - u.today("boardVideos"),
                        "count_gold", 3 - u.today("boardBuys"), "step", dice)};
            }
            case "receiveReward":
                return doubled(u, p);
            case "exchangeEnergy":
                if (u.today("boardBuys") >= 3) throw new Fail(400, "No more exchanges today");
                if (u.gold < BackendState.MONOPOLY_PRICE) throw new Fail(400, "Not enough gold");
                u.count("boardBuys", 1);
                u.award(-BackendState.MONOPOLY_PRICE, 0, "Dice", 0);
                u.monopolyNum += 5;
                return new Object[]{energyPoint(u, 5)};
            case "videoEnergy":
                if (u.today("boardVideos") >= 3) throw new Fail(400, "No more video dice today");
                u.count("boardVideos", 1);
                u.monopolyNum += 5;
                return new Object[]{energyPoint(u, 5)};
            case "getRecords":
                return new Object[]{page(u.monopolyRecords, p)};
        }
        throw new Fail(404, "No such path: monopoly/" + name);
    }

    // ---- web-ad tasks and withdrawals ----

    private Object[] adWeb(String name, Map<String, String> p, User u, String host) {
        if (name.equals("getAdList")) {
            List<Object> list = new ArrayList<>();
            for (Object[] t : BackendState.AD_WEB_TASKS) {
                list.add(map("id", t[0], "title", t[1], "desc", "Stay " + t[2] + " seconds", "seconds", t[2], "gold", t[3],
                        "status", u.adWebDone.getOrDefault((Integer) t[0], false) ? 1 : 0,
                        "url", "http://" + host + "/adweb/page?id=" + t[0]));
            }
            return new Object[]{map("list", list)};
        }
        if (name.equals("getAdTask")) {
            int id = num(p, "id");
            for (Object[] t : BackendState.AD_WEB_TASKS) {
                if ((Integer) t[0] != id) continue;
                if (u.adWebDone.getOrDefault(id, false)) throw new Fail(400, "Task already done");
                u.adWebDone.put(id, true);
                u.count("offers", 1);
                u.award((Integer) t[3], 0, "Web task: " + t[1], 0);
                return new Object[]{map("gold", u.gold, "diamond", u.diamond, "draw_gold", t[3], "draw_diamond", 0, "is_double", 0)};
            }
            throw new Fail(400, "No such task");
        }
        throw new Fail(404, "No such path: adWeb/" + name);
    }

    private static Object[] method(int id) {
        for (Object[] m : BackendState.WITHDRAW_METHODS) if ((Integer) m[0] == id) return m;
        throw new Fail(400, "No such withdrawal method");
    }

    /** The method's amounts, each of type 1 (paid from gold; the app reads type 3 as the invite wheel's cash). */
    private List<Map<String, Object>> amounts(User u, int methodId) {
        Object[] m = method(methodId);
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < BackendState.WITHDRAW_AMOUNTS.length; i++) {
            double money = BackendState.WITHDRAW_AMOUNTS[i];
            int gold = (int) Math.round(money * BackendState.GOLD_TO_DOLLARS), diamond = 10 * i;
            list.add(map("id", methodId * 100 + i + 1, "money", money, "gold", gold, "diamond", diamond, "country", 0,
                    "examine", 1, "type", 1, "wallet", 0, "company", m[1], "needname", m[2], "select", 0,
                    "canWithdraw", u.gold >= gold && u.diamond >= diamond ? 0 : 1, "luckynum", 0)); // 1 flags an amount the user falls short of, as the app reads it
        }
        return list;
    }

    private Object[] withdraw(String name, Map<String, String> p, User u) {
        switch (name) {
            case "getWithdrawInfo": {
                List<Object> items = new ArrayList<>();
                for (Object[] m : BackendState.WITHDRAW_METHODS) {
                    List<Object> accountTypes = new ArrayList<>();
                    for (String[] type : (String[][]) m[3]) accountTypes.add(map("code", type[0], "name", type[1]));
                    items.add(map("id", m[0], "name", m[1], "needName", m[2], "bank_list", List.of(), "account_type", accountTypes));
                }
                return new Object[]{map("gold", u.gold, "diamond", u.diamond, "item", items,
                        "t3608", List.of("Withdrawals are reviewed within 3 days.", "Gold to dollars: " + BackendState.GOLD_TO_DOLLARS + " = $1."))};
            }
            case "getWithdrawList":
                return new Object[]{amounts(u, num(p, "id"))};
            case "getPayAccount": {
                int id = num(p, "id");
                Map<String, Object> a = u.payAccounts.get(id >= 100 ? id / 100 : id);
                return new Object[]{a != null ? a : map("account", "", "name", "", "bank_code", "", "account_type", "", "document_id", "")};
            }
            case "withdraw": {
                int id = num(p, "id");
                Map<String, Object> item = null;
                for (Map<String, Object> a : amounts(u, Math.max(1, id / 100))) if (a.get("id").equals(id)) item = a;
                if (item == null) throw new Fail(400, "No such amount");
                String account = text(p, "account");
                if (account.isEmpty()) throw new Fail(400, "Please enter your account");
                if (Integer.valueOf(1).equals(item.get("needname")) && text(p, "name").isEmpty()) throw new Fail(400, "Please enter your name");
                int gold = (Integer) item.get("gold"), diamond = (Integer) item.get("diamond");
                if (u.gold < gold || u.diamond < diamond) throw new Fail(4010, "Not enough gold or diamonds for this amount");
                u.award(-gold, -diamond, "Withdrawal", 0);
                u.payAccounts.put(id / 100, map("account", account, "name", text(p, "name"), "bank_code", "",
                        "account_type", text(p, "account_type"), "document_id", text(p, "document_id")));
                u.withdrawals.add(0, map("company", item.get("company"), "created_at", (int) now(), "money", item.get("money"),
                        "status", 1, "account", account, "error_msg", "", "title", "Withdraw $" + item.get("money")));
                return new Object[]{map("diamond", u.diamond, "gold", u.gold, "abnormal", 0),
                        "Your withdrawal of $" + item.get("money") + " to " + account + " is being reviewed."};
            }
        }
        throw new Fail(404, "No such path: withdraw/" + name);
    }
}

// Stand-in for the app's server: answers the app's API paths on loopback from a drama data file and per-user state kept in memory.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;

/**
 * The app's server on the JDK's HttpServer, bound to the loopback address. Every answer is the
 * envelope the app's request code reads: {"status": 0 or an error code, "msg": text, "model": the
 * payload, "ext": the user's account (uid, coin, cash, today, ...)}. Parameters come from the
 * query, a JSON body or a form body. The user is the "token"/"uid" header or parameter, else one
 * default user. Dramas, tabs, packages, missions and the app config come from server-data.json;
 * users, follows, history, check-ins, missions, orders and withdrawals live in memory. Orders stay
 * unpaid until {@link #markPaid} (not reachable over HTTP) marks them paid.
 * <p>
 * The app config (bottom navigation tabs) is served under "app/config", the ad config ("ft": normal
 * or review mode, ad platforms and positions) at the base URL to a request naming the config "app";
 * the app's web pages ("page/...") are HTML. The WeChat sign-in's web API ("sns/...") is answered here
 * too, as WeChat answers it. The CDP content server's paths ("cdp/serverapi/...": albums, album info,
 * episodes and each episode's play address) serve the CDP dramas of the same data and answer
 * {"code", "msg", "data"}.
 */
public final class AppServer {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final int[] LEVEL_DAYS = {1, 1, 7, 30, 90, 365};
    private static final String[] LEVEL_NAMES = {"体验会员", "天卡会员", "周卡会员", "月卡会员", "季卡会员", "年卡会员"};
    private static final String DEFAULT_USER = "10001";
    private static final String WX_UNION_ID = "u" + UUID.nameUUIDFromBytes("wechat".getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
    /** The CDP content server's paths; it answers {"code", "msg", "data"}. */
    private static final String CDP = "cdp/serverapi/";

    private final Map<String, Object> data;
    private final List<Map<String, Object>> dramas = new ArrayList<>();
    private final Map<String, User> users = new HashMap<>();
    private final Map<Long, Order> orders = new LinkedHashMap<>();
    private final Map<String, Route> routes = new LinkedHashMap<>();
    /** WeChat web API access tokens handed out, with the open id each stands for. */
    private final Map<String, String> wxTokens = new HashMap<>();
    private final Random random = new Random();
    private final Map<String, Integer> served = new HashMap<>();
    private long nextOrderId = 100001;
    private HttpServer http;
    private String baseUrl;

    public AppServer() {
        try (InputStream in = AppServer.class.getResourceAsStream("server-data.json")) {
            if (in == null) {
                throw new IllegalStateException("server/server-data.json is not on the classpath");
            }
            data = map(Json.parse(new String(readAll(in), StandardCharsets.UTF_8)));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        for (Object drama : list(data.get("dramas"))) {
            dramas.add(new LinkedHashMap<>(map(drama)));
        }
        routes.put("playlet/choiceness", r -> choiceness(r, false));
        routes.put("playlet2/choiceness", r -> choiceness(r, true));
        routes.put("playlet2/custom-classify-list", r -> model("customTabs", data.get("customTabs")));
        routes.put("playlet2/promotion-list", this::promotions);
        routes.put("playlet2/recommend-list", this::recommend);
        routes.put("playlet/top-search", r -> page(r, sortByPlays(bySource(r))));
        routes.put("playlet/to-search", this::search);
        routes.put("playlet/playlet-query", this::query);
        routes.put("playlet/random-playlet-query", this::randomQuery);
        routes.put("playlet/binge-watch", this::bingeWatch);
        routes.put("playlet/binge-watch-list", this::bingeWatchList);
        routes.put("playlet/in-storage", this::inStorage);
        routes.put("playlet/playlet-delete", this::delete);
        routes.put("playlet/number-of-plays-acc", this::play);
        routes.put("playlet/member-info", r -> memberInfo(r.user));
        routes.put("playlet/recharge-index", this::rechargeIndex);
        routes.put("pay/pay-record", this::createOrder);
        routes.put("pay/pay-records", this::payRecords);
        routes.put("pay/pay-callback", this::payCallback);
        routes.put("application/checkin", this::checkIn);
        routes.put("application/checkin-list", r -> checkInList(r.user));
        routes.put("application/mission-list", this::missionList);
        routes.put("application/mission-complte", r -> claimMission(r, false));
        routes.put("video/video-award", r -> claimMission(r, true));
        routes.put("video/index", r -> model("valid", true, "roundpercount", num(data, "roundsPerPacket")));
        routes.put("video/award-coin", this::lap);
        routes.put("video/zhuan-quan-red-packet-coin", r -> model("iszhuanquan", ringFull(r.user), "coin", num(data, "packetCoin")));
        routes.put("video/zhuan-quan-red-packet-award", this::redPacket);
        routes.put("question/unlock-has-yuan-bao-award", this::unlockAward);
        routes.put("account/withdraw", this::withdraw);
        routes.put("ali/ali7-days-registration-withdraw-list", r -> sevenDayList(r.user));
        routes.put("v1/getuser", r -> userInfo(r.user));
        routes.put("blank", r -> model());
        routes.put("v1/login", r -> model("id", r.user.uid, "coin", r.user.coin, "bindStatus", r.user.openId != null ? 1 : 0,
                "isNewMember", r.user.created.toLocalDate().isEqual(LocalDate.now())));
        routes.put("v1/bindsharecode", this::bindShareCode);
        routes.put("v1/OtherTabs", this::otherTabs);
        routes.put("share/bindwechat", this::bindWechat);
        routes.put("sns/oauth2/access_token", this::wxAccessToken);
        routes.put("sns/userinfo", this::wxUserInfo);
        routes.put("app/config", r -> resolve(data.get("appConfig")));
        routes.put("Home/CheckinConfig", r -> checkinConfig(r.user));
        routes.put("Home/Checkin", this::checkinV2);
        routes.put("Charge/MultipleDo", this::claimMultiple);
        routes.put("Withdraw/WithdrawList2", r -> model("items", coinWithdrawItems(r.user)));
        routes.put("Withdraw/Withdraw2", this::coinWithdraw);
        routes.put("Home/GetAppJsonConfig", r -> model("coinsPerYuan", num(data, "coinsPerYuan"), "items", coinWithdrawItems(r.user)));
        routes.put("Home/PullUpAppConfigConfig2", r -> resolve(data.get("functionConfig")));
        routes.put("Home/SetMemberFlag", this::setMemberFlag);
        routes.put("Home/AbTest", this::abTest);
        routes.put("home/Recommend2Summary0602", this::statistic);
        routes.put("page/cash/withdraw", this::withdraw);
        routes.put(CDP + "compilations", this::cdpAlbums);
        routes.put(CDP + "compilation_info", r -> album(drama(r.get("compilationsId", ""), "2")));
        routes.put(CDP + "dramas", this::cdpEpisodes);
        routes.put(CDP + "play", r -> episode(drama(r.get("compilationsId", ""), "2"), r.getInt("sequence", 0)));
        for (Map.Entry<String, Object> page : map(data.get("webPages")).entrySet()) {
            routes.put(page.getKey(), r -> webPage(r.user, list(page.getValue())));
        }
        routes.put("friend/APP_ID_PLACEHOLDER", r -> ringtoneStore());
        for (Object ringtone : list(data.get("ringtones"))) {
            routes.put("ring/" + str(map(ringtone), "id") + ".wav", r -> tone(num(map(ringtone), "hz")));
        }
    }

    /** Starts serving on the loopback address; port 0 picks a free port. Returns the base URL, ending in "/". */
    public synchronized String start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
        String host = http.getAddress().getAddress().getHostAddress();
        baseUrl = "http://" + (host.contains(":") ? "[" + host + "]" : host) + ":" + http.getAddress().getPort() + "/";
        return baseUrl;
    }

    public synchronized void stop() {
        if (http != null) {
            http.stop(0);
            http = null;
        }
    }

    public synchronized String getBaseUrl() {
        return baseUrl;
    }

    /** Marks an order paid, as the payment provider's notice would; the user's membership follows. */
    public synchronized boolean markPaid(String orderId) {
        Order order = orders.get(parseLong(orderId, -1));
        if (order == null || order.paid != null) {
            return false;
        }
        order.paid = LocalDateTime.now();
        return true;
    }

    /** What the server serves (server-data.json), for a test to change. */
    public synchronized Map<String, Object> data() {
        return data;
    }

    /** How many requests to the path (e.g. "playlet/choiceness") were answered. */
    public synchronized int served(String path) {
        return served.getOrDefault(path, 0);
    }

    /** The id of the newest order, or null when none was made. */
    public synchronized String latestOrderId() {
        Long last = null;
        for (Long id : orders.keySet()) {
            last = id;
        }
        return last == null ? null : String.valueOf(last);
    }

    public static void main(String[] args) throws IOException {
        AppServer server = new AppServer();
        System.out.println(server.start(args.length > 0 ? Integer.parseInt(args[0]) : 8080));
    }

    // ---------------------------------------------------------------- dramas

    private Object choiceness(Req r, boolean custom) {
        String classify = r.get("classifyId", "");
        List<Map<String, Object>> list = bySource(r);
        if ("-2".equals(classify)) {
            list.sort(Comparator.comparing((Map<String, Object> d) -> str(d, "onLineTime")).reversed());
            return page(r, list);
        }
        if (!classify.isEmpty() && !"-1".equals(classify)) {
            List<Object> genres = custom ? Collections.emptyList() : Collections.singletonList(classify);
            for (Object tab : custom ? list(data.get("customTabs")) : genres) {
                if (classify.equals(String.valueOf(map(tab).get("customClassifyId")))) {
                    genres = list(map(tab).get("classify"));
                }
            }
            final List<Object> wanted = genres;
            list.removeIf(d -> !wanted.contains(str(d, "classifyId")));
        }
        return page(r, sortByPlays(list));
    }

    private Object promotions(Req r) {
        List<Map<String, Object>> list = bySource(r);
        list.removeIf(d -> !Boolean.TRUE.equals(d.get("promoted")));
        return page(r, sortByPlays(list));
    }

    /** Dramas the user neither follows nor has watched, most played first. */
    private Object recommend(Req r) {
        List<Map<String, Object>> list = bySource(r);
        list.removeIf(d -> r.user.follows.contains(str(d, "compilationsId")) || r.user.history.contains(str(d, "compilationsId")));
        return page(r, sortByPlays(list));
    }

    private Object search(Req r) {
        String keyword = r.get("title", r.get("keyword", "")).trim().toLowerCase();
        List<Map<String, Object>> list = bySource(r);
        list.removeIf(d -> keyword.isEmpty() || !str(d, "title").toLowerCase().contains(keyword)
                && !str(d, "classifyId").equals(keyword));
        return page(r, sortByPlays(list));
    }

    private Object query(Req r) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String id : r.get("compilationsIds", "").split(",")) {
            Map<String, Object> d = find(id.trim(), r.get("source", ""));
            if (d != null) {
                list.add(d);
            }
        }
        return pageOf(list, r.user, list.size());
    }

    private Object randomQuery(Req r) {
        List<Map<String, Object>> list = bySource(r);
        Collections.shuffle(list, random);
        int size = Math.min(list.size(), Math.max(1, r.getInt("ps", 1)));
        return pageOf(list.subList(0, size), r.user, list.size());
    }

    private Object bingeWatch(Req r) {
        Map<String, Object> d = drama(r.get("compilationsId", ""), r.get("source", ""));
        String id = str(d, "compilationsId");
        boolean follow = r.getInt("isfocus", 1) == 1;
        r.user.follows.remove(id);
        if (follow) {
            r.user.follows.add(id);
        }
        return model("message", "success", "compilationsId", id, "isBingeWatch", follow);
    }

    /** The user's follows, newest first. */
    private Object bingeWatchList(Req r) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String id : r.user.follows) {
            Map<String, Object> d = find(id, "");
            if (d != null && matchesSource(d, r)) {
                list.add(0, d);
            }
        }
        return page(r, list);
    }

    /** Counts one play: the drama's play count, the user's history and today's watch count. */
    private Object play(Req r) {
        Map<String, Object> d = drama(r.get("compilationsId", ""), r.get("source", ""));
        d.put("viewCount", num(d, "viewCount") + 1);
        r.user.history.remove(str(d, "compilationsId"));
        r.user.history.add(str(d, "compilationsId"));
        r.user.add("plays", 1);
        return model("compilationsId", str(d, "compilationsId"), "viewCount", d.get("viewCount"));
    }

    /** Stores uploaded dramas (objects without "sequence") and counts their episodes (objects with it). */
    private Object inStorage(Req r) {
        List<Object> all = new ArrayList<>(list(Json.parse(r.get("playletStoreJson", "[]"))));
        all.addAll(list(Json.parse(r.get("playletJson", "[]"))));
        Map<String, Integer> episodes = new HashMap<>();
        int stored = 0;
        for (Object o : all) {
            Map<String, Object> in = map(o);
            String id = str(in, "compilationsId");
            if (id.isEmpty()) {
                continue;
            }
            if (in.containsKey("sequence")) {
                episodes.merge(id, 1, Integer::sum);
                continue;
            }
            String source = in.containsKey("source") ? str(in, "source") : r.get("source", "");
            Map<String, Object> d = find(id, source);
            if (d == null) {
                d = new LinkedHashMap<>();
                d.put("compilationsId", id);
                d.put("viewCount", 0L);
                d.put("onLineTime", LocalDate.now().toString());
                dramas.add(d);
            }
            for (String key : new String[]{"title", "classifyId", "coverImgUrl", "introduce", "totalOfEpisodes", "status", "onLineTime"}) {
                if (in.get(key) != null) {
                    d.put(key, key.equals("classifyId") ? String.valueOf(in.get(key)) : in.get(key));
                }
            }
            d.put("source", parseLong(source, 1));
            if (in.get("playCount") != null) {
                d.put("viewCount", in.get("playCount"));
            }
            stored++;
        }
        for (Map.Entry<String, Integer> e : episodes.entrySet()) {
            Map<String, Object> d = find(e.getKey(), "");
            if (d != null && num(d, "totalOfEpisodes") == 0) {
                d.put("totalOfEpisodes", (long) e.getValue());
            }
        }
        if (stored == 0 && episodes.isEmpty()) {
            throw new ApiError(1, "没有可入库的短剧");
        }
        return model("dramas", stored, "episodes", episodes.values().stream().mapToInt(Integer::intValue).sum());
    }

    private Object delete(Req r) {
        int deleted = 0;
        for (String id : r.get("compilationsIds", "").split(",")) {
            Map<String, Object> d = find(id.trim(), r.get("source", ""));
            if (d != null) {
                dramas.remove(d);
                deleted++;
            }
        }
        if (deleted == 0) {
            throw new ApiError(1, "短剧不存在");
        }
        return model("deleted", deleted);
    }

    // ---------------------------------------------------------------- CDP content server

    /** Albums (the CDP dramas), optionally of one classifyId; pageSize 0 answers all of them. */
    private Object cdpAlbums(Req r) {
        List<Object> albums = new ArrayList<>();
        for (Map<String, Object> d : dramas) {
            if (num(d, "source") == 2 && (!r.params.containsKey("classifyId") || str(d, "classifyId").equals(r.get("classifyId", "")))) {
                albums.add(album(d));
            }
        }
        return cdpPage(r, albums);
    }

    /** The episodes of a CDP album, one page; pageSize 0 answers all of them. */
    private Object cdpEpisodes(Req r) {
        Map<String, Object> d = drama(r.get("compilationsId", ""), "2");
        List<Object> episodes = new ArrayList<>();
        for (int i = 1; i <= num(d, "totalOfEpisodes"); i++) {
            episodes.add(episode(d, i));
        }
        return cdpPage(r, episodes);
    }

    private static Map<String, Object> cdpPage(Req r, List<Object> all) {
        int size = Math.max(0, r.getInt("pageSize", 0));
        int number = Math.max(1, r.getInt("pageNum", 1));
        int from = size == 0 ? 0 : (int) Math.min(all.size(), (long) (number - 1) * size);
        int to = size == 0 ? all.size() : Math.min(all.size(), from + size);
        int pages = size == 0 ? 1 : (all.size() + size - 1) / size;
        return model("data", all.subList(from, to), "dataCount", all.size(), "pageCount", pages,
                "pageNumber", number, "pageSize", size);
    }

    private static Map<String, Object> album(Map<String, Object> d) {
        return model("id", str(d, "compilationsId"), "classifyId", num(d, "classifyId"), "title", d.get("title"),
                "totalOfEpisodes", num(d, "totalOfEpisodes"), "coverImgUrl", d.get("coverImgUrl"), "introduce", d.get("introduce"));
    }

    /** Episode 1..total of a CDP album; its play address is this server's "play" path. */
    private Map<String, Object> episode(Map<String, Object> d, int sequence) {
        String id = str(d, "compilationsId");
        if (sequence < 1 || sequence > num(d, "totalOfEpisodes")) {
            throw new ApiError(1, "剧集不存在");
        }
        return model("id", id + "-" + sequence, "sequence", sequence, "title", d.get("title") + " 第" + sequence + "集",
                "coverImgUrl", d.get("coverImgUrl"), "videoId", id + "-" + sequence,
                "originalVideoUrl", baseUrl + CDP + "play?compilationsId=" + id + "&sequence=" + sequence);
    }

    // ---------------------------------------------------------------- membership and payment

    /**
     * Membership follows from the user's paid orders, each adding its days after the previous one
     * ends; the level is the highest one bought in the running membership. "success" is whether a
     * membership is active (the payment flow confirms a purchase by it).
     */
    private Map<String, Object> memberInfo(User user) {
        List<Order> paid = new ArrayList<>();
        for (Order o : orders.values()) {
            if (o.uid.equals(user.uid) && o.paid != null) {
                paid.add(o);
            }
        }
        paid.sort(Comparator.comparing(o -> o.paid));
        LocalDateTime until = null;
        Order last = null;
        for (Order o : paid) {
            boolean fresh = until == null || until.isBefore(o.paid);
            until = (fresh ? o.paid : until).plusDays(o.days);
            last = fresh || o.level > last.level ? o : last;
        }
        LocalDateTime now = LocalDateTime.now();
        boolean vip = until != null && until.isAfter(now);
        long hours = vip ? Duration.between(now, until).toHours() : 0;
        return model("success", vip, "expireSeconds", 300, "vip", vip, "days", vip ? (hours + 23) / 24 : 0,
                "level", vip ? last.level : -1, "levelName", vip ? last.name : null,
                "expireDate", until == null ? null : TIME.format(until), "amount", last == null ? 0 : last.amount);
    }

    /** The packages of the asked optionType; without one the membership packages (optionType 0). */
    private Object rechargeIndex(Req r) {
        String wanted = r.get("optionType", "").isEmpty() ? "0" : r.get("optionType", "");
        List<Object> items = new ArrayList<>();
        for (Object item : list(data.get("chargeItems"))) {
            if (wanted.equals(String.valueOf(map(item).get("optionType")))) {
                items.add(item);
            }
        }
        return model("items", items, "options", items);
    }

    /** Creates an unpaid order for the package with the asked amount. */
    private Object createOrder(Req r) {
        boolean subscribe = "app-subscribe".equals(r.get("paysource", ""));
        double amount = Double.parseDouble(r.get("amount", "-1"));
        for (Object o : list(data.get("chargeItems"))) {
            Map<String, Object> item = map(o);
            if (((Number) item.get("amount")).doubleValue() == amount && item.containsKey("subscribe") == subscribe) {
                int level = (int) num(item, "type");
                Order order = new Order();
                order.id = nextOrderId++;
                order.uid = r.user.uid;
                order.amount = amount;
                order.level = level;
                order.days = level == 1 ? (int) num(item, "vipTypeInterval") : LEVEL_DAYS[level];
                order.name = level == 1 ? order.days + "天会员" : LEVEL_NAMES[level];
                order.channel = r.get("channel", "");
                order.created = LocalDateTime.now();
                orders.put(order.id, order);
                return model("id", order.id, "addPayRecordResult", model("data", model("orderId", order.id,
                        "amount", amount, "channel", order.channel, "subject", order.name, "paid", false)));
            }
        }
        throw new ApiError(1, "商品不存在");
    }

    private Object payCallback(Req r) {
        Order order = orders.get(parseLong(r.get("in_trade_no", ""), -1));
        if (order == null || !order.uid.equals(r.user.uid)) {
            throw new ApiError(1, "订单不存在");
        }
        return model("id", order.id, "paid", order.paid != null, "status", order.paid != null ? 1 : 0);
    }

    private Object payRecords(Req r) {
        List<Object> records = new ArrayList<>();
        for (Order o : orders.values()) {
            if (o.uid.equals(r.user.uid)) {
                records.add(0, model("id", o.id, "data", o.name, "amount", o.amount, "createTime", TIME.format(o.created),
                        "status", o.paid != null ? 1 : 0, "success", o.paid != null, "statusText", o.paid != null ? "支付成功" : "未支付"));
            }
        }
        int pn = Math.max(1, r.getInt("pn", 1));
        int ps = Math.max(1, r.getInt("ps", 10));
        int from = Math.min(records.size(), (pn - 1) * ps);
        int to = Math.min(records.size(), from + ps);
        return model("records", records.subList(from, to), "hasNextPage", to < records.size());
    }

    // ---------------------------------------------------------------- check-in, missions, rewards

    /** Check-ins before today in the current 7-day cycle; today's cell is the next one. */
    private int streakBeforeToday(User user) {
        int n = 0;
        for (LocalDate d = LocalDate.now().minusDays(1); user.checkins.contains(d); d = d.minusDays(1)) {
            n++;
        }
        return n % 7;
    }

    private Object checkInList(User user) {
        int signed = streakBeforeToday(user);
        boolean today = user.checkins.contains(LocalDate.now());
        List<Object> days = new ArrayList<>();
        List<Object> coins = list(data.get("checkinCoins"));
        for (int i = 0; i < 7; i++) {
            days.add(model("day", i + 1, "coin", coins.get(i), "checkedIn", i < signed || i == signed && today));
        }
        return model("signedDays", signed, "checkedToday", today, "days", days);
    }

    private Object checkIn(Req r) {
        if (r.user.checkins.contains(LocalDate.now())) {
            throw new ApiError(1, "今日已签到");
        }
        int day = streakBeforeToday(r.user);
        int coin = (int) ((Number) list(data.get("checkinCoins")).get(day)).longValue();
        r.user.checkins.add(LocalDate.now());
        r.user.earn(coin);
        return model("result", true, "coin", coin, "signedDays", day + 1);
    }

    /** Seconds until the next v2 check-in may be made. */
    private long checkinCountdown(User user) {
        long interval = num(map(data.get("checkinV2")), "intervalSeconds");
        return user.lastCheckin == null ? 0 : Math.max(0, interval - Duration.between(user.lastCheckin, LocalDateTime.now()).getSeconds());
    }

    private Object checkinConfig(User user) {
        int day = streakBeforeToday(user);
        int coin = (int) ((Number) list(data.get("checkinCoins")).get(day)).longValue();
        return model("checkinIsOpen", true, "ischeckin", true, "isDisplayRPBtn", true, "checkinCloseAble", 1,
                "checkinRemain", Math.max(0, num(map(data.get("checkinV2")), "perDay") - user.count("checkinV2")),
                "checkinCountdown", checkinCountdown(user), "checkinKeepDays", day + 1, "checkinTimes", user.count("checkinV2"),
                "checkinCoinList", data.get("checkinCoins"), "checkinFromGeneral", coin);
    }

    /**
     * The v2 check-in: a few a day, an interval apart, each paying the streak day's coins and
     * marking the day checked in. checkinType 1 (after a video) pays the multiple at once; 0 hands
     * out a one-time code that Charge/MultipleDo redeems for the rest of the multiple.
     */
    private Object checkinV2(Req r) {
        if (r.user.count("checkinV2") >= num(map(data.get("checkinV2")), "perDay")) {
            throw new ApiError(1, "今日签到次数已用完");
        }
        if (checkinCountdown(r.user) > 0) {
            throw new ApiError(1, "还没到签到时间");
        }
        int day = streakBeforeToday(r.user);
        int coin = (int) ((Number) list(data.get("checkinCoins")).get(day)).longValue();
        int multiple = (int) num(data, "packetMultiple");
        boolean video = r.getInt("checkinType", 0) == 1;
        r.user.checkins.add(LocalDate.now());
        r.user.lastCheckin = LocalDateTime.now();
        r.user.add("checkinV2", 1);
        r.user.earn(video ? coin * multiple : coin);
        String code = Long.toHexString(random.nextLong());
        if (!video) {
            r.user.multiples.put(code, coin * (multiple - 1));
        }
        return model("coin", video ? coin * multiple : coin, "checkinKeepDays", day + 1,
                "mutiple", video ? null : model("mutiple", multiple, "key", code));
    }

    private Object claimMultiple(Req r) {
        Integer coin = r.user.multiples.remove(r.get("code", ""));
        if (coin == null) {
            throw new ApiError(1, "奖励已领取");
        }
        r.user.earn(coin);
        return model("coin", coin);
    }

    private int missionProgress(User user, Map<String, Object> mission) {
        long type = num(mission, "missionType");
        return type == 24 ? user.count("plays") : type == 25 ? user.count("unlocks") : user.count("ad:" + mission.get("missionId"));
    }

    private Object missionList(Req r) {
        List<Object> missions = new ArrayList<>();
        for (Object o : list(data.get("missions"))) {
            Map<String, Object> m = new LinkedHashMap<>(map(o));
            m.put("finishedCount", missionProgress(r.user, m));
            boolean adDone = num(m, "missionType") != 24 && num(m, "missionType") != 25 && missionProgress(r.user, m) >= num(m, "targetCount");
            m.put("status", adDone || r.user.count("claimed:" + m.get("missionId")) > 0 ? 2 : 0);
            missions.add(m);
        }
        return model("missions", missions);
    }

    /** Claims a finished watch/unlock mission, or (adReward) one reward of a watch-ad mission. */
    private Object claimMission(Req r, boolean adReward) {
        Map<String, Object> mission = null;
        for (Object o : list(data.get("missions"))) {
            if (r.get("missionId", "").equals(String.valueOf(map(o).get("missionId")))) {
                mission = map(o);
            }
        }
        if (mission == null) {
            throw new ApiError(1, "任务不存在");
        }
        String id = String.valueOf(mission.get("missionId"));
        int progress = missionProgress(r.user, mission);
        int coin = (int) num(mission, "coin");
        if (adReward) {
            if (progress >= num(mission, "targetCount")) {
                throw new ApiError(1, "今日已领完,请明日再来");
            }
            r.user.add("ad:" + id, 1);
        } else {
            if (r.user.count("claimed:" + id) > 0) {
                throw new ApiError(1, "今日已领完,请明日再来");
            }
            if (progress < num(mission, "targetCount")) {
                throw new ApiError(1, "任务未完成");
            }
            r.user.add("claimed:" + id, 1);
        }
        r.user.earn(coin);
        return model("result", true, "coin", coin, "finishedCount", missionProgress(r.user, mission));
    }

    /** One lap of the red-packet ring; laps stop counting once a packet is full. */
    private Object lap(Req r) {
        r.user.laps = (int) Math.min(r.user.laps + 1, num(data, "roundsPerPacket"));
        return model("valid", true, "laps", r.user.laps);
    }

    /**
     * Whether the ring is full as the app runs it: the app reports each lap but the one that fills
     * the ring, and none when a newcomer (no coins, no packet yet) skips to the ring's last lap.
     */
    private boolean ringFull(User user) {
        return user.laps >= num(data, "roundsPerPacket") - 1 || user.coin <= 0 && user.packets == 0;
    }

    private Object redPacket(Req r) {
        if (!ringFull(r.user)) {
            return model("iszhuanquan", false, "coin", 0);
        }
        r.user.laps = 0;
        r.user.packets++;
        int multiple = r.getInt("type", 1) == 2 ? (int) num(data, "packetMultiple") : 1;
        int coin = (int) num(data, "packetCoin") * multiple;
        r.user.earn(coin);
        r.user.melvitro++;
        return model("iszhuanquan", true, "coin", coin, "melvitro", 1,
                "multiple", model("multiple", multiple, "multiplecode", "x" + multiple));
    }

    /** Counts one unlocked episode; the first few of a day bring a yuan bao each. */
    private Object unlockAward(Req r) {
        r.user.add("unlocks", 1);
        int award = r.user.count("unlocks") <= num(data, "unlockYuanBaoPerDay") ? 1 : 0;
        r.user.melvitro += award;
        return model("melvitro", award, "total", r.user.melvitro);
    }

    // ---------------------------------------------------------------- withdrawals

    /** Without "amount" the withdraw page (HTML); with it a withdrawal, checked against the balance. */
    private Object withdraw(Req r) {
        boolean html = r.accept.contains("text/html");
        String amountText = r.get("amount", "");
        if (amountText.isEmpty()) {
            return new Html(withdrawPage(r.user, null));
        }
        double amount = Double.parseDouble(amountText);
        long needed = Math.round(amount * num(data, "coinsPerYuan"));
        try {
            if (amount <= 0 || needed > r.user.coin) {
                throw new ApiError(1, "余额不足");
            }
        } catch (ApiError e) {
            if (html) {
                return new Html(withdrawPage(r.user, e.getMessage()));
            }
            throw e;
        }
        r.user.coin -= needed;
        r.user.withdrawals.add(model("id", r.user.withdrawals.size() + 1, "amount", amount, "date", LocalDate.now().toString(),
                "time", TIME.format(LocalDateTime.now())));
        return html ? new Html(withdrawPage(r.user, "提现成功：" + amount + "元"))
                : model("result", true, "amount", amount, "coin", r.user.coin, "cash", r.user.cash(num(data, "coinsPerYuan")));
    }

    private String withdrawPage(User user, String message) {
        StringBuilder page = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>提现</title></head><body>");
        page.append("<h3>提现</h3><p id=\"balance\">金币 ").append(user.coin).append(" ≈ ")
                .append(user.cash(num(data, "coinsPerYuan"))).append("元</p>");
        if (message != null) {
            page.append("<p id=\"message\">").append(message).append("</p>");
        }
        for (Object amount : list(data.get("withdrawAmounts"))) {
            page.append("<form method=\"post\" action=\"withdraw\"><input type=\"hidden\" name=\"uid\" value=\"").append(user.uid)
                    .append("\"><input type=\"hidden\" name=\"amount\" value=\"").append(amount)
                    .append("\"><button type=\"submit\">提现 ").append(amount).append("元</button></form>");
        }
        page.append("<ul>");
        for (Map<String, Object> w : user.withdrawals) {
            page.append("<li>").append(w.get("time")).append(" ").append(w.get("amount")).append("元</li>");
        }
        return page.append("</ul></body></html>").toString();
    }

    /** The coin withdrawal options: amount in coins, what is left of each one's daily count, bound payout accounts. */
    private List<Object> coinWithdrawItems(User user) {
        List<Object> items = new ArrayList<>();
        for (Object o : list(data.get("coinWithdrawItems"))) {
            Map<String, Object> item = map(o);
            long coin = Math.round(((Number) item.get("amount")).doubleValue() * num(data, "coinsPerYuan"));
            items.add(model("amount", coin, "yuan", item.get("amount"), "stock", Math.max(0, num(item, "perDay") - user.count("withdraw:" + coin)),
                    "extra", item.get("extra") == null ? null : model("value", item.get("extra")),
                    "wechatBound", user.openId != null ? 1 : 0, "alipayBound", 0));
        }
        return items;
    }

    /** Withdraws one coin option (drawtype 1 WeChat, 2 Alipay) to a bound account; its extra comes back as coins. */
    private Object coinWithdraw(Req r) {
        Map<String, Object> item = null;
        for (Object o : coinWithdrawItems(r.user)) {
            if (r.get("coin", "").equals(String.valueOf(map(o).get("amount")))) {
                item = map(o);
            }
        }
        if (item == null) {
            throw new ApiError(1, "提现档位不存在");
        }
        Object extra = map(item.get("extra")).get("value");
        if (!r.get("additional", "").equals(extra == null ? "" : String.valueOf(extra))) {
            throw new ApiError(1, "提现档位已变化，请刷新");
        }
        if (num(item, "stock") <= 0) {
            throw new ApiError(1, "该档位今日已提现");
        }
        boolean wechat = r.getInt("drawtype", 1) != 2;
        if (num(item, wechat ? "wechatBound" : "alipayBound") != 1) {
            throw new ApiError(1, wechat ? "未绑定微信" : "未绑定支付宝");
        }
        long coin = num(item, "amount");
        if (coin > r.user.coin) {
            throw new ApiError(1, "您的金币余额不足");
        }
        r.user.coin -= coin;
        r.user.add("withdraw:" + coin, 1);
        if (extra != null) {
            r.user.earn((int) num(map(item.get("extra")), "value"));
        }
        r.user.withdrawals.add(model("id", r.user.withdrawals.size() + 1, "amount", item.get("yuan"), "date", LocalDate.now().toString(),
                "time", TIME.format(LocalDateTime.now()), "drawtype", wechat ? 1 : 2));
        return model("result", true, "amount", item.get("yuan"), "coin", r.user.coin, "cash", r.user.cash(num(data, "coinsPerYuan")));
    }

    /** A web page from the data: [title, line], the line's {uid}, {nickname}, {coin}, {cash}, {withdrawals}, {time} filled in. */
    private Html webPage(User user, List<Object> page) {
        String line = String.valueOf(page.get(1)).replace("{uid}", user.uid).replace("{nickname}", user.nickname)
                .replace("{coin}", String.valueOf(user.coin)).replace("{cash}", String.valueOf(user.cash(num(data, "coinsPerYuan"))))
                .replace("{withdrawals}", String.valueOf(user.withdrawals.size())).replace("{time}", TIME.format(LocalDateTime.now()));
        return new Html("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + page.get(0) + "</title></head><body><h3>"
                + page.get(0) + "</h3><p>" + line + "</p></body></html>");
    }

    /** The ringtone store page: each ringtone with a preview and a link that hands it to the app's KuYinExt bridge. */
    private Html ringtoneStore() {
        StringBuilder page = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>铃声</title><script>"
                + "var KY = {ine: {stopPlay: function () { document.querySelectorAll('audio').forEach(function (a) { a.pause(); }); }}};"
                + "</script></head><body><h3>铃声</h3><ul>");
        for (Object o : list(data.get("ringtones"))) {
            String url = baseUrl + "ring/" + str(map(o), "id") + ".wav";
            String name = str(map(o), "name");
            page.append("<li>").append(name).append(" <audio controls src=\"").append(url).append("\"></audio> ")
                    .append("<a href=\"javascript:KuYinExt.setRingtone('").append(url).append("', '").append(name).append("')\">设为铃声</a></li>");
        }
        return new Html(page.append("</ul><a href=\"javascript:KuYinExt.goBack()\">返回</a></body></html>").toString());
    }

    /** One second of a sine tone at hz as a 16-bit mono WAV file. */
    private static byte[] tone(long hz) {
        int rate = 8000;
        ByteBuffer wav = ByteBuffer.allocate(44 + 2 * rate).order(ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + 2 * rate).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII))
                .putInt(16).putShort((short) 1).putShort((short) 1).putInt(rate).putInt(2 * rate).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(2 * rate);
        for (int i = 0; i < rate; i++) {
            wav.putShort((short) (8000 * Math.sin(2 * Math.PI * hz * i / rate)));
        }
        return wav.array();
    }

    /** The 7-day withdraw list: 1 withdrawn that day, 2 missed, 3 open today, 4 still to come. */
    private Object sevenDayList(User user) {
        LocalDate first = user.created.toLocalDate();
        int currentDay = (int) Math.min(7, Duration.between(first.atStartOfDay(), LocalDate.now().atStartOfDay()).toDays() + 1);
        Set<String> withdrawn = new TreeSet<>();
        for (Map<String, Object> w : user.withdrawals) {
            withdrawn.add(String.valueOf(w.get("date")));
        }
        List<Object> days = new ArrayList<>();
        List<Object> amounts = list(data.get("ali7DayAmounts"));
        for (int i = 0; i < amounts.size(); i++) {
            LocalDate date = first.plusDays(i);
            int state = withdrawn.contains(date.toString()) ? 1 : date.isBefore(LocalDate.now()) ? 2 : date.isEqual(LocalDate.now()) ? 3 : 4;
            days.add(model("day", i + 1, "amount", amounts.get(i), "date", date.toString(), "alipayEveryQuaroVanEnum", state));
        }
        return model("currentDay", currentDay, "list", days);
    }

    // ---------------------------------------------------------------- account

    private Object userInfo(User user) {
        return model("id", user.uid, "name", "用户" + user.uid, "nickname", user.nickname, "headImgUrl", user.headImgUrl,
                "icon", user.headImgUrl, "shareCode", user.shareCode, "shareCodeEnabled", user.shareCode == null,
                "bindStatus", user.openId != null ? 1 : 0, "wechat", user.openId != null ? 1 : 0, "alipay", 0,
                "mobile", "", "idcard", "", "state", 1, "time", TIME.format(user.created),
                "isNewMember", user.created.toLocalDate().isEqual(LocalDate.now()),
                // Home's start-up popups: the VIP offer to a non-member, a recommended drama to one who has watched none.
                "popVipwin", !Boolean.TRUE.equals(memberInfo(user).get("vip")), "recomvideopopup", user.history.isEmpty(),
                "csjTabs", data.get("csjTabs"), "ksTabs", data.get("ksTabs"), "cdpTabs", data.get("cdpTabs"));
    }

    private Object bindShareCode(Req r) {
        String code = r.get("shareCode", "").trim();
        if (code.isEmpty()) {
            throw new ApiError(1, "邀请码为空");
        }
        if (r.user.shareCode != null) {
            throw new ApiError(1, "已绑定邀请码");
        }
        r.user.shareCode = code;
        return model("shareCode", code);
    }

    private Object bindWechat(Req r) {
        String openId = r.get("openId", "");
        if (openId.isEmpty()) {
            throw new ApiError(1, "微信授权信息缺失");
        }
        for (User other : users.values()) {
            if (openId.equals(other.openId)) {
                throw new ApiError(1, "该微信号已绑定，无需重复绑定");
            }
        }
        r.user.openId = openId;
        r.user.nickname = r.get("nickname", r.user.nickname);
        r.user.headImgUrl = r.get("headImgUrl", r.user.headImgUrl);
        return model("bindStatus", 1, "nickname", r.user.nickname, "headImgUrl", r.user.headImgUrl);
    }

    /**
     * WeChat's web API for the app's sign-in, answered as WeChat does (no envelope): any code the
     * WeChat stand-in handed out stands for this machine's one WeChat user, whose open id is fixed
     * per app id; the access token given for it reads that user's profile.
     */
    private Object wxAccessToken(Req r) {
        String appId = r.get("appid", "");
        // Only checks that appid and code are present. WeChat's endpoint also requires the app
        // secret and grant_type, and takes each code once. Here any non-empty code works any
        // number of times.
        if (appId.isEmpty() || r.get("code", "").isEmpty()) {
            return new Flat(model("errcode", 40029, "errmsg", "invalid code"));
        }
        // The open id depends on the app id alone, so every code for one app id gives the same
        // user. In WeChat it differs for each signed-in account.
        String openId = "o" + UUID.nameUUIDFromBytes(appId.getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
        String token = UUID.randomUUID().toString();
        // Tokens stay in this map as long as the server runs. WeChat's tokens expire after the
        // 7200 seconds reported below; these never do.
        wxTokens.put(token, openId);
        return new Flat(model("access_token", token, "expires_in", 7200, "openid", openId, "scope", "snsapi_userinfo",
                "unionid", WX_UNION_ID));
    }

    private Object wxUserInfo(Req r) {
        String openId = wxTokens.get(r.get("access_token", ""));
        // Only the token and its open id are checked, and the profile sent back is fixed rather
        // than the signed-in account's, as WeChat would send.
        if (openId == null || !openId.equals(r.get("openid", ""))) {
            return new Flat(model("errcode", 40001, "errmsg", "invalid access_token"));
        }
        return new Flat(model("openid", openId, "nickname", "微信用户", "sex", 0, "language", "zh_CN", "city", "",
                "province", "", "country", "CN", "headimgurl", "", "unionid", WX_UNION_ID));
    }

    private Object setMemberFlag(Req r) {
        String type = r.get("type", "");
        if (type.isEmpty()) {
            throw new ApiError(1, "参数错误");
        }
        r.user.flags.put(type, r.get("value", ""));
        return model("type", type, "value", r.user.flags.get(type));
    }

    /** The user's value of an A/B test: one of the test's values by a stable hash of user and test; "" when no such test. */
    private Object abTest(Req r) {
        String id = r.get("testid", "");
        List<Object> values = list(map(data.get("abTests")).get(id));
        int group = values.isEmpty() ? -1 : Math.floorMod((r.user.uid + ":" + id).hashCode(), values.size());
        return model("testid", id, "group", group, "value", group < 0 ? "" : values.get(group));
    }

    /** Counts a statistics event (a user-center card click) for the user today. */
    private Object statistic(Req r) {
        String id = r.get("statisticid", "");
        if (id.isEmpty()) {
            throw new ApiError(1, "参数错误");
        }
        r.user.add("stat:" + id, 1);
        return model("statisticid", id, "eventName", r.get("eventName", ""), "count", r.user.count("stat:" + id));
    }

    private Object otherTabs(Req r) {
        Map<String, Object> tabs = new LinkedHashMap<>();
        Map<String, Object> stored = map(data.get("otherTabs"));
        for (String flag : r.get("flags", "").split(",")) {
            if (stored.containsKey(flag.trim())) {
                tabs.put(flag.trim(), resolve(stored.get(flag.trim())));
            }
        }
        return model("tabs", tabs);
    }

    // ---------------------------------------------------------------- helpers

    private List<Map<String, Object>> bySource(Req r) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> d : dramas) {
            if (matchesSource(d, r)) {
                list.add(d);
            }
        }
        return list;
    }

    /** Sources 1 (CSJ), 2 (CDP) and 3 (KS) filter; anything else (all, mix, none) keeps every drama. */
    private static boolean matchesSource(Map<String, Object> d, Req r) {
        long source = parseLong(r.get("source", ""), 0);
        return source < 1 || source > 3 || num(d, "source") == source;
    }

    private static List<Map<String, Object>> sortByPlays(List<Map<String, Object>> list) {
        list.sort(Comparator.comparingLong((Map<String, Object> d) -> num(d, "viewCount")).reversed());
        return list;
    }

    private Map<String, Object> page(Req r, List<Map<String, Object>> list) {
        int pn = Math.max(1, r.getInt("pn", 1));
        int ps = Math.max(1, r.getInt("ps", 20));
        int from = (int) Math.min(list.size(), (long) (pn - 1) * ps);
        return pageOf(list.subList(from, Math.min(list.size(), from + ps)), r.user, list.size());
    }

    /** One page of dramas; the app's screens read it as "list", "items" or "dramas". */
    private static Map<String, Object> pageOf(List<Map<String, Object>> dramas, User user, int total) {
        List<Object> items = new ArrayList<>();
        for (Map<String, Object> d : dramas) {
            Map<String, Object> item = new LinkedHashMap<>(d);
            item.put("isBingeWatch", user.follows.contains(str(d, "compilationsId")));
            items.add(item);
        }
        return model("list", items, "items", items, "dramas", items, "total", total);
    }

    private Map<String, Object> find(String id, String source) {
        for (Map<String, Object> d : dramas) {
            if (str(d, "compilationsId").equals(id) && (source.isEmpty() || String.valueOf(d.get("source")).equals(source)
                    || parseLong(source, 0) < 1 || parseLong(source, 0) > 3)) {
                return d;
            }
        }
        return null;
    }

    private Map<String, Object> drama(String id, String source) {
        Map<String, Object> d = find(id, source);
        if (d == null) {
            throw new ApiError(1, "短剧不存在");
        }
        return d;
    }

    /** A copy of stored data with "{base}" replaced by this server's base URL. */
    private Object resolve(Object value) {
        if (value instanceof String) {
            return ((String) value).replace("{base}", baseUrl == null ? "" : baseUrl);
        }
        if (value instanceof Map) {
            Map<String, Object> copy = new LinkedHashMap<>();
            map(value).forEach((k, v) -> copy.put(k, resolve(v)));
            return copy;
        }
        if (value instanceof List) {
            List<Object> copy = new ArrayList<>();
            list(value).forEach(v -> copy.add(resolve(v)));
            return copy;
        }
        return value;
    }

    private static Map<String, Object> model(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return m;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> map(Object o) {
        return o instanceof Map ? (Map<String, Object>) o : new LinkedHashMap<>();
    }

    @SuppressWarnings("unchecked")
    private static List<Object> list(Object o) {
        return o instanceof List ? (List<Object>) o : new ArrayList<>();
    }

    private static String str(Map<String, Object> m, String key) {
        Object v = m.get(key);
        return v == null ? "" : String.valueOf(v);
    }

    private static long num(Map<String, Object> m, String key) {
        Object v = m.get(key);
        return v instanceof Number ? ((Number) v).longValue() : parseLong(v == null ? "" : v.toString(), 0);
    }

    private static long parseLong(String s, long fallback) {
        try {
            return Long.parseLong(s.trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        int httpStatus = 200;
        String type = "application/json; charset=utf-8";
        String body;
        byte[] raw = null;
        try {
            Map<String, String> params = new LinkedHashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), params);
            String text = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8).trim();
            if (text.startsWith("{")) {
                map(Json.parse(text)).forEach((k, v) -> params.put(k, v instanceof String ? (String) v : Json.write(v)));
            } else {
                parseForm(text, params);
            }
            String path = ex.getRequestURI().getPath().replaceAll("^/+", "");
            synchronized (this) {
                // The ad config request names the config ("app") in its body at the base URL itself.
                Route route = path.isEmpty() && params.containsValue("app") && data.containsKey("adConfig")
                        ? r -> data.get("adConfig") : routes.get(path);
                for (Map.Entry<String, Route> e : routes.entrySet()) {
                    if (route == null && path.endsWith("/" + e.getKey())) {
                        route = e.getValue();
                    }
                }
                served.merge(path, 1, Integer::sum);
                Req req = new Req();
                req.params = params;
                req.user = user(ex, params);
                String accept = ex.getRequestHeaders().getFirst("Accept");
                req.accept = accept == null ? "" : accept;
                Object model;
                int status = 0;
                String msg = "success";
                try {
                    if (route == null) {
                        httpStatus = 404;
                        throw new ApiError(404, "no such path: " + path);
                    }
                    model = route.handle(req);
                } catch (ApiError e) {
                    model = null;
                    status = e.code;
                    msg = e.getMessage();
                }
                if (model instanceof byte[]) {
                    type = "audio/wav";
                    raw = (byte[]) model;
                    body = "";
                } else if (model instanceof Html) {
                    type = "text/html; charset=utf-8";
                    body = ((Html) model).text;
                } else if (model instanceof Flat) {
                    body = Json.write(((Flat) model).value);
                } else {
                    boolean cdp = path.startsWith(CDP);
                    Map<String, Object> envelope = model(cdp ? "code" : "status", status, "msg", msg);
                    if (model != null) {
                        envelope.put(cdp ? "data" : "model", model);
                    }
                    if (!cdp) {
                        envelope.put("ext", model("uid", req.user.uid, "token", req.user.uid, "ltype", 0, "coin", req.user.coin,
                                "cash", req.user.cash(num(data, "coinsPerYuan")), "today", req.user.count("coin"),
                                "ts", String.valueOf(System.currentTimeMillis()), "systime", TIME.format(LocalDateTime.now())));
                    }
                    body = Json.write(envelope);
                }
            }
        } catch (RuntimeException e) {
            httpStatus = 500;
            body = Json.write(model("status", 500, "msg", String.valueOf(e)));
        }
        byte[] bytes = raw != null ? raw : body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(httpStatus, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void parseForm(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            if (!key.isEmpty()) {
                into.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
    }

    private User user(HttpExchange ex, Map<String, String> params) {
        String uid = ex.getRequestHeaders().getFirst("token");
        for (String key : new String[]{"uid", "token"}) {
            if (uid == null || uid.isEmpty()) {
                uid = ex.getRequestHeaders().getFirst(key);
            }
            if (uid == null || uid.isEmpty()) {
                uid = params.get(key);
            }
        }
        String id = uid == null || uid.isEmpty() ? DEFAULT_USER : uid;
        return users.computeIfAbsent(id, User::new);
    }

    private interface Route {
        Object handle(Req request);
    }

    private static final class Req {
        Map<String, String> params;
        User user;
        String accept;

        String get(String key, String fallback) {
            String v = params.get(key);
            return v == null ? fallback : v;
        }

        int getInt(String key, int fallback) {
            return (int) parseLong(get(key, ""), fallback);
        }
    }

    private static final class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private static final class Html {
        final String text;

        Html(String text) {
            this.text = text;
        }
    }

    /** An answer sent as it is, without the app server's envelope (WeChat's web API). */
    private static final class Flat {
        final Object value;

        Flat(Object value) {
            this.value = value;
        }
    }

    private static final class Order {
        long id;
        String uid;
        String name;
        String channel;
        double amount;
        int level;
        int days;
        LocalDateTime created;
        LocalDateTime paid;
    }

    private static final class User {
        final String uid;
        final LocalDateTime created = LocalDateTime.now();
        final Set<LocalDate> checkins = new TreeSet<>();
        /** Followed drama ids, oldest first. */
        final Set<String> follows = new LinkedHashSet<>();
        /** Watched drama ids, least recent first. */
        final Set<String> history = new LinkedHashSet<>();
        /** Day counters keyed "date|name": plays, unlocks, coin, ad:missionId, claimed:missionId, checkinV2, withdraw:coin, stat:id. */
        final Map<String, Integer> daily = new HashMap<>();
        final List<Map<String, Object>> withdrawals = new ArrayList<>();
        /** Unclaimed check-in doubling codes and the coins each brings. */
        final Map<String, Integer> multiples = new HashMap<>();
        /** Member flags by type (Home/SetMemberFlag). */
        final Map<String, String> flags = new HashMap<>();
        LocalDateTime lastCheckin;
        long coin;
        int melvitro;
        int laps;
        int packets;
        String shareCode;
        String openId;
        String nickname = "";
        String headImgUrl = "";

        User(String uid) {
            this.uid = uid;
        }

        int count(String name) {
            return daily.getOrDefault(LocalDate.now() + "|" + name, 0);
        }

        void add(String name, int n) {
            daily.merge(LocalDate.now() + "|" + name, n, Integer::sum);
        }

        void earn(int coins) {
            coin += coins;
            add("coin", coins);
        }

        double cash(long coinsPerYuan) {
            return Math.floor(coin * 100.0 / coinsPerYuan) / 100.0;
        }
    }
}

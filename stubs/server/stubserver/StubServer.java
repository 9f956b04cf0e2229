/*
 * Stand-in for the shop's backend server: the merchant API the app reaches through UrlUtils (login, SMS codes,
 * passwords, profile and bindings, orders, confirm / refund / refuse, income, withdrawals, transactions, feedback,
 * agreements, welcome picture, file upload, message page), and a plain stand-in for WeChat's OAuth access-token
 * address (/sns/oauth2/access_token). Loopback only, JDK HttpServer + Gson. Each instance reads seed.json beside
 * this class, keeps its state in memory and computes every answer from it.
 * Alone: mvn -q exec:java -Dexec.mainClass=stubserver.StubServer -Dexec.classpathScope=test -Dexec.arguments=8080
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Serves every request through one synchronized handler, so routes run one at a time over the
 * shared State. The handler merges a JSON object body with the decoded query parameters into
 * Req.p. It then serves a stored file when the path names one; otherwise it runs the route
 * registered for the path, with any path under the message prefix sharing one route, and it
 * answers a missing route with 404 and any thrown exception with 500. Routes return JSON envelopes
 * built by ok, fail and data (code 0 or 500 with msg), HTML text for the message page, or raw
 * bytes, and the handler picks the content type from which of these came back. List routes pass
 * their rows through rows, which sorts newest first by createTime and cuts pages of ten only when
 * a page number is given.
 */
public class StubServer {

    /** The whole state of one instance, public so tests can read it (rows are Gson objects as in seed.json). */
    public static class State {
        public JsonArray businesses, users, orders, incomes, withdrawals, messages, agreements, welcomes;
        public JsonArray feedbacks = new JsonArray();
        /** last SMS code per phone */
        public Map<String, String> smsCodes = new HashMap<>();
        /** served files by path: the welcome picture and uploads */
        public Map<String, byte[]> files = new HashMap<>();
    }

    interface Route {
        Object run(Req r) throws Exception;
    }

    static class Req {
        String path, base, contentType;
        byte[] body;
        JsonObject p = new JsonObject();

        String s(String key) {
            return StubServer.s(p, key);
        }
    }

    private static final int PAGE_SIZE = 10;
    private static final String MESSAGE = "/api/message/page/";
    private final State st;
    private final HttpServer server;
    private final Map<String, Route> routes = new HashMap<>();
    private final Random random = new Random();

    private StubServer(int port) throws IOException {
        try (InputStreamReader in = new InputStreamReader(StubServer.class.getResourceAsStream("seed.json"), UTF_8);
             InputStream png = StubServer.class.getResourceAsStream("welcome.png")) {
            st = new Gson().fromJson(days(JsonParser.parseReader(in)), State.class);
            st.files.put("/static/welcome.png", png.readAllBytes());
        }
        routes();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** port 0 takes a free port; binds 127.0.0.1 only. */
    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public State state() {
        return st;
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws InterruptedException {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("StubServer " + s.baseUrl());
        Thread.currentThread().join();
    }

    private void routes() {
        routes.put("/api/business/login", r -> {
            JsonObject b = find(st.businesses, "businessPhone", r.s("phone"));
            if (b == null) return fail("该手机号未注册");
            if (!s(b, "password").equals(r.s("password"))) return fail("密码错误");
            return data("登录成功", publicBiz(b, r.base));
        });
        routes.put("/api/sms/code", r -> {
            if (!r.s("phone").matches("1\\d{10}")) return fail("请输入正确的手机号");
            String code = String.format("%06d", random.nextInt(1000000));
            st.smsCodes.put(r.s("phone"), code);
            System.out.println("SMS " + r.s("phone") + ": " + code);   // the SMS itself, not the reply
            return ok("验证码已发送");
        });
        routes.put("/api/business/resetPassword", r -> {
            JsonObject b = find(st.businesses, "businessPhone", r.s("phone"));
            if (b == null) return fail("该手机号未注册");
            if (!sent(r.s("phone"), r.s("code"))) return fail("验证码错误");
            if (r.s("password").isEmpty()) return fail("请输入密码");
            b.addProperty("password", r.s("password"));
            return ok("密码重置成功");
        });
        routes.put("/api/business/updatePassword", r -> {
            JsonObject b = biz(r.s("businessId"));
            if (b == null) return fail("商户不存在");
            if (!s(b, "password").equals(r.s("oldPassword"))) return fail("原密码错误");
            if (r.s("password").isEmpty()) return fail("请输入新密码");
            b.addProperty("password", r.s("password"));
            return ok("密码修改成功");
        });
        routes.put("/api/business/info", r -> {
            JsonObject b = biz(r.s("businessId"));
            if (b == null) return fail("商户不存在");
            JsonObject d = publicBiz(b, r.base);
            String id = s(b, "businessId");
            BigDecimal income = sum(st.incomes, id, "incomeMoney", "");
            d.addProperty("businessIncome", money(income));
            d.addProperty("businessDayIncome", money(sum(st.incomes, id, "incomeMoney", LocalDate.now().toString())));
            d.addProperty("businessBalance", money(income.subtract(sum(st.withdrawals, id, "withdrawalMoney", ""))));
            return data("查询成功", d);
        });
        routes.put("/api/business/edit", r -> update(r, "businessNickname", "businessPhoto"));
        routes.put("/api/business/update", r -> update(r, "businessPhone", "businessAlipayName",
                "businessAlipayPhone", "businessOpenid"));
        routes.put("/api/business/order/list", r -> {
            JsonObject b = find(st.businesses, "brandId", r.s("brandId"));
            if (b == null) b = biz(r.s("brandId"));     // the order tabs send the business id here
            if (b == null) return fail("商户不存在");
            String group = r.s("confirmStatus"), begin = r.s("beginTime"), end = r.s("endTime");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject o : of(st.orders, s(b, "businessId"))) {
                String day = s(o, "createTime").substring(0, 10);
                if (inGroup(o, group) && (begin.isEmpty() || day.compareTo(begin) >= 0)
                        && (end.isEmpty() || day.compareTo(end) <= 0) && matches(o, r.s("searchKey"))) {
                    list.add(orderView(o, r.base));
                }
            }
            return rows(list, r.s("pageNum").isEmpty() ? "1" : r.s("pageNum"));   // no page asked: the first
        });
        routes.put("/api/business/order/search", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject o : of(st.orders, r.s("businessId"))) {
                if (matches(o, r.s("searchKey"))) list.add(orderView(o, r.base));
            }
            return rows(list, "");
        });
        routes.put("/api/business/order/info", r -> {
            JsonObject o = find(st.orders, "orderId", r.s("orderId"));
            return o == null ? fail("订单不存在") : data("查询成功", orderView(o, r.base));
        });
        routes.put("/api/business/order/confirm", r -> {
            JsonObject o = find(st.orders, "orderId", r.s("orderId"));
            if (o == null) return fail("订单不存在");
            if (i(o, "orderStatus") != 2 || i(o, "confirmStatus") != 0) return fail("该订单不是待确认状态");
            String now = now();
            o.addProperty("confirmStatus", 1);
            o.addProperty("confirmTime", now);
            JsonObject in = new JsonObject();
            in.addProperty("incomeId", nextId(st.incomes, "incomeId"));
            in.add("businessId", o.get("businessId"));
            in.addProperty("incomeType", 2);
            in.addProperty("incomeNum", s(o, "orderNumber"));
            in.addProperty("incomeMoney", money(new BigDecimal(s(o, "businessIncome"))));
            in.addProperty("createTime", now);
            st.incomes.add(in);
            return ok("确认成功");
        });
        routes.put("/api/business/order/refund", r -> {
            JsonObject o = find(st.orders, "orderId", r.s("orderId"));
            if (o == null) return fail("订单不存在");
            if (i(o, "orderStatus") != 3) return fail("该订单不在退款申请中");
            o.addProperty("orderStatus", 4);
            o.addProperty("refundTime", now());
            return ok("退款成功");
        });
        routes.put("/api/business/order/refuse", r -> {
            JsonObject o = find(st.orders, "orderId", r.s("orderId"));
            if (o == null) return fail("订单不存在");
            if (i(o, "orderStatus") != 3) return fail("该订单不在退款申请中");
            if (r.s("refundRefuseReason").trim().isEmpty()) return fail("请输入拒绝理由");
            o.addProperty("orderStatus", 5);
            o.addProperty("refundRefuseReason", r.s("refundRefuseReason"));
            return ok("已拒绝退款");
        });
        routes.put("/api/business/income/list", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject in : of(st.incomes, r.s("businessId"))) {
                if (s(in, "createTime").startsWith(r.s("month"))) list.add(in);
            }
            return rows(list, "");
        });
        routes.put("/api/business/withdraw", r -> {
            JsonObject b = biz(r.s("businessId"));
            if (b == null) return fail("商户不存在");
            BigDecimal amount;
            try {
                amount = new BigDecimal(r.s("withdrawalMoney"));
            } catch (NumberFormatException e) {
                return fail("提现金额有误");
            }
            String id = s(b, "businessId"), to = r.s("withdrawalTo");
            if (amount.signum() <= 0) return fail("提现金额有误");
            if (amount.compareTo(sum(st.incomes, id, "incomeMoney", "")
                    .subtract(sum(st.withdrawals, id, "withdrawalMoney", ""))) > 0) return fail("提现金额超出账户余额");
            if (!to.equals("1") && !to.equals("2")) return fail("请选择提现方式");
            if (to.equals("1") && s(b, "businessOpenid").isEmpty()) return fail("请先绑定微信");
            if (to.equals("2") && s(b, "businessAlipayPhone").isEmpty()) return fail("请先绑定支付宝");
            JsonObject w = new JsonObject();
            w.addProperty("withdrawalId", nextId(st.withdrawals, "withdrawalId"));
            w.add("businessId", b.get("businessId"));
            w.addProperty("withdrawalTo", Integer.parseInt(to));
            w.addProperty("withdrawalMoney", money(amount));
            w.addProperty("createTime", now());
            st.withdrawals.add(w);
            return ok("提现申请已提交");
        });
        routes.put("/api/business/withdraw/list", r -> rows(of(st.withdrawals, r.s("businessId")), ""));
        routes.put("/api/business/transaction/list", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject o : of(st.orders, r.s("businessId"))) {
                list.add(transaction(o, 1, s(o, "createTime"), s(o, "actualMoney")));
                if (i(o, "orderStatus") == 4) list.add(transaction(o, 2, s(o, "refundTime"), s(o, "refundMoney")));
            }
            return rows(list, r.s("pageNum"));
        });
        routes.put("/api/feedback/add", r -> {
            if (r.s("content").isEmpty()) return fail("请输入反馈内容");
            JsonObject f = r.p.deepCopy();
            f.addProperty("feedbackId", st.feedbacks.size() + 1);
            f.addProperty("createTime", now());
            st.feedbacks.add(f);
            return ok("提交成功，感谢您的反馈");
        });
        routes.put("/api/agreement/list", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : st.agreements) {
                if (s(e.getAsJsonObject(), "agreementType").equals(r.s("agreementType"))) list.add(e.getAsJsonObject());
            }
            return rows(list, "");
        });
        routes.put("/api/welcome/list", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : st.welcomes) {
                list.add(pic(e.getAsJsonObject().deepCopy(), r.base, "welcomeImage"));
            }
            return rows(list, "");
        });
        routes.put("/api/common/upload", r -> {
            int b = r.contentType.indexOf("boundary=");
            String body = new String(r.body, ISO_8859_1);       // one char per byte, so indexes match the bytes
            int part = b < 0 ? -1 : body.indexOf("name=\"file\"");
            if (part < 0) return fail("请选择文件");
            int start = body.indexOf("\r\n\r\n", part) + 4;
            int end = body.indexOf("\r\n--" + r.contentType.substring(b + 9).replace("\"", ""), start);
            if (start < 4 || end < 0) return fail("文件格式有误");
            String head = body.substring(part, start);
            int fn = head.indexOf("filename=\"");
            String name = fn < 0 ? "" : head.substring(fn + 10, head.indexOf('"', fn + 10));
            String ext = name.contains(".") ? name.substring(name.lastIndexOf('.')) : "";
            String path = "/files/" + st.files.size() + ext;
            st.files.put(path, Arrays.copyOfRange(r.body, start, end));
            JsonObject o = ok("上传成功");
            o.addProperty("url", r.base + path);
            o.addProperty("fileName", path);
            return o;
        });
        routes.put(MESSAGE, r -> {
            StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                    + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"><title>消息</title><style>"
                    + "body{margin:0;padding:8px;background:#F5F5F5;font-family:sans-serif}"
                    + ".m{background:#fff;border-radius:6px;padding:12px;margin-bottom:8px}.t{font-weight:bold}"
                    + ".d{float:right;color:#999;font-size:12px}.c{color:#333;margin:8px 0}"
                    + "button{border:0;border-radius:4px;background:#EE2A1A;color:#fff;padding:6px 12px}</style></head><body>");
            List<JsonObject> list = of(st.messages, r.path.substring(MESSAGE.length()));
            list.sort(Comparator.comparing((JsonObject m) -> s(m, "createTime")).reversed());
            for (JsonObject m : list) {
                JsonObject o = find(st.orders, "orderId", s(m, "orderId"));
                html.append("<div class=\"m\"><span class=\"d\">").append(esc(s(m, "createTime")))
                        .append("</span><div class=\"t\">").append(esc(s(m, "messageTitle")))
                        .append("</div><div class=\"c\">").append(esc(s(m, "messageContent")))
                        .append(o == null ? "" : "<br>订单号：" + esc(s(o, "orderNumber")) + "（" + statusText(o) + "）")
                        .append("</div><button onclick=\"Android.toOrder(").append(i(m, "orderId"))
                        .append(")\">查看订单</button></div>");
            }
            if (list.isEmpty()) html.append("<p style=\"text-align:center;color:#999\">暂无消息</p>");
            return html.append("</body></html>").toString();
        });
        // Unlike WeChat's real endpoint, which checks appid, secret and grant_type and accepts
        // each code only once and only for a short time, this route ignores every parameter but
        // code and accepts the same non-empty code again and again.
        routes.put("/sns/oauth2/access_token", r -> {
            JsonObject o = new JsonObject();
            // Only a missing or empty code gives errcode 40029 here, while WeChat returns it for
            // any code it does not accept.
            if (r.s("code").isEmpty()) {
                o.addProperty("errcode", 40029);
                o.addProperty("errmsg", "invalid code");
                return o;
            }
            // The tokens and openid come from a name-based UUID of the code, so the same code
            // always yields the same access token, refresh token and openid.
            String id = UUID.nameUUIDFromBytes(r.s("code").getBytes(UTF_8)).toString().replace("-", "");
            o.addProperty("access_token", "ACCESS_" + id);
            o.addProperty("expires_in", 7200);
            o.addProperty("refresh_token", "REFRESH_" + id);
            o.addProperty("openid", "o" + id.substring(0, 27));
            o.addProperty("scope", "snsapi_userinfo");
            return o;
        });
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        int status = 200;
        Object out;
        String path = ex.getRequestURI().getPath();
        try {
            Req r = new Req();
            r.path = path;
            String host = ex.getRequestHeaders().getFirst("Host");
            r.base = host == null ? baseUrl() : "http://" + host;
            r.contentType = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            r.body = ex.getRequestBody().readAllBytes();
            String text = new String(r.body, UTF_8).trim();
            if (text.startsWith("{")) r.p = JsonParser.parseString(text).getAsJsonObject();
            String query = ex.getRequestURI().getRawQuery();
            for (String kv : query == null ? new String[0] : query.split("&")) {
                int eq = kv.indexOf('=');
                if (eq > 0) r.p.addProperty(URLDecoder.decode(kv.substring(0, eq), UTF_8),
                        URLDecoder.decode(kv.substring(eq + 1), UTF_8));
            }
            Route route = routes.get(path.startsWith(MESSAGE) ? MESSAGE : path);
            if (st.files.containsKey(path)) {
                out = st.files.get(path);
            } else if (route != null) {
                out = route.run(r);
            } else {
                status = 404;
                out = fail("接口不存在 " + path);
            }
        } catch (Exception e) {
            status = 500;
            out = fail("服务器错误 " + e);
        }
        String type = out instanceof String ? "text/html;charset=utf-8" : "application/json;charset=utf-8";
        if (out instanceof byte[]) {
            type = URLConnection.guessContentTypeFromName(path);
            type = type == null ? "application/octet-stream" : type;
        }
        byte[] bytes = out instanceof byte[] ? (byte[]) out : out.toString().getBytes(UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    /** Stores the given business fields that the request carries (empty values refused; a new phone or Alipay
     *  phone needs the SMS codes sent to it, and to the old phone). */
    private JsonObject update(Req r, String... keys) {
        JsonObject b = biz(r.s("businessId"));
        if (b == null) return fail("商户不存在");
        if (r.p.has("businessAlipayPhone") && !sent(r.s("businessAlipayPhone"), r.s("code"))
                || r.p.has("businessPhone") && !(sent(s(b, "businessPhone"), r.s("oldCode"))
                && sent(r.s("businessPhone"), r.s("code")))) return fail("验证码错误");
        JsonObject changed = new JsonObject();
        for (String k : keys) {
            if (!r.p.has(k)) continue;
            if (r.s(k).trim().isEmpty()) return fail("修改内容不能为空");
            changed.addProperty(k, r.s(k));
        }
        if (changed.size() == 0) return fail("没有要修改的内容");
        JsonObject other = find(st.businesses, "businessPhone", r.s("businessPhone"));
        if (other != null && other != b) return fail("该手机号已被注册");
        for (Map.Entry<String, JsonElement> e : changed.entrySet()) b.add(e.getKey(), e.getValue());
        return ok(changed.has("businessOpenid") || changed.has("businessAlipayPhone") ? "绑定成功" : "修改成功");
    }

    /** The code typed is the last one sent to this phone. */
    private boolean sent(String phone, String code) {
        return !code.isEmpty() && code.equals(st.smsCodes.get(phone));
    }

    private JsonObject biz(String businessId) {
        return find(st.businesses, "businessId", businessId);
    }

    private JsonObject publicBiz(JsonObject b, String base) {
        JsonObject d = b.deepCopy();
        d.remove("password");
        return pic(d, base, "businessImage", "businessPhoto");
    }

    /** An order with its shop, shop share and user, as the lists and the detail screen read it. */
    private JsonObject orderView(JsonObject o, String base) {
        JsonObject d = o.deepCopy(), b = biz(s(o, "businessId")), shop = new JsonObject();
        for (String k : new String[]{"businessId", "businessName", "businessImage", "businessPhone"}) {
            if (b != null && b.has(k)) shop.add(k, b.get(k));
        }
        d.add("shBusiness", pic(shop, base, "businessImage"));
        d.addProperty("businessShare", b == null ? "" : s(b, "businessShare"));
        d.add("shUser", find(st.users, "userId", s(o, "userId")));
        return d;
    }

    private static JsonObject transaction(JsonObject o, int type, String time, String money) {
        JsonObject t = new JsonObject();
        t.add("orderId", o.get("orderId"));
        t.addProperty("transactionNum", s(o, "orderNumber"));
        t.addProperty("transactionType", type);
        t.addProperty("transactionParty", s(o, "payType"));
        t.addProperty("transactionMoney", new BigDecimal(money));
        t.addProperty("transactionOriginalMoney", new BigDecimal(s(o, "totalMoney")));
        t.addProperty("createTime", time);
        return t;
    }

    /** "0" 待确认, "1" 已确认, "3" 售后, else all. */
    private static boolean inGroup(JsonObject o, String group) {
        int status = i(o, "orderStatus"), confirm = i(o, "confirmStatus");
        switch (group) {
            case "0":
                return status == 2 && confirm == 0;
            case "1":
                return status == 2 && confirm == 1;
            case "3":
                return status >= 3;
            default:
                return true;
        }
    }

    private boolean matches(JsonObject o, String key) {
        JsonObject u = find(st.users, "userId", s(o, "userId"));
        String text = s(o, "orderNumber") + (u == null ? "" : s(u, "userName") + s(u, "userNickname") + s(u, "userPhone"));
        return text.contains(key);
    }

    private static String statusText(JsonObject o) {
        int status = i(o, "orderStatus");
        if (status == 2) return i(o, "confirmStatus") == 0 ? "待确认" : "已确认";
        return status == 3 ? "申请退款" : status == 4 ? "退款成功" : "退款失败";
    }

    private static JsonObject rows(List<JsonObject> list, String pageNum) {
        list.sort(Comparator.comparing((JsonObject o) -> s(o, "createTime")).reversed());
        int from = 0, to = list.size();
        if (!pageNum.isEmpty()) {
            from = Math.min(to, Math.max(0, Integer.parseInt(pageNum) - 1) * PAGE_SIZE);
            to = Math.min(to, from + PAGE_SIZE);
        }
        JsonArray rows = new JsonArray();
        list.subList(from, to).forEach(rows::add);
        JsonObject out = ok("查询成功");
        out.addProperty("total", list.size());
        out.add("rows", rows);
        return out;
    }

    private static List<JsonObject> of(JsonArray rows, String businessId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : rows) {
            if (s(e.getAsJsonObject(), "businessId").equals(businessId)) list.add(e.getAsJsonObject());
        }
        return list;
    }

    private static JsonObject find(JsonArray rows, String key, String value) {
        for (JsonElement e : rows) {
            if (s(e.getAsJsonObject(), key).equals(value)) return e.getAsJsonObject();
        }
        return null;
    }

    private static BigDecimal sum(JsonArray rows, String businessId, String key, String dayPrefix) {
        BigDecimal total = BigDecimal.ZERO;
        for (JsonObject o : of(rows, businessId)) {
            if (s(o, "createTime").startsWith(dayPrefix)) total = total.add(new BigDecimal(s(o, key)));
        }
        return total;
    }

    private static int nextId(JsonArray rows, String key) {
        int max = 0;
        for (JsonElement e : rows) max = Math.max(max, i(e.getAsJsonObject(), key));
        return max + 1;
    }

    /** Picture paths starting with / point at this server. */
    private static JsonObject pic(JsonObject o, String base, String... keys) {
        for (String k : keys) {
            if (s(o, k).startsWith("/")) o.addProperty(k, base + s(o, k));
        }
        return o;
    }

    /** Seed times "T-n HH:mm:ss" become n days before today. */
    private static JsonElement days(JsonElement e) {
        if (e.isJsonArray()) e.getAsJsonArray().forEach(StubServer::days);
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
                String v = en.getValue().isJsonPrimitive() ? en.getValue().getAsString() : "";
                if (v.startsWith("T-")) {
                    String[] t = v.substring(2).split(" ");
                    en.setValue(new JsonPrimitive(LocalDate.now().minusDays(Integer.parseInt(t[0])) + " " + t[1]));
                } else {
                    days(en.getValue());
                }
            }
        }
        return e;
    }

    static String s(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static int i(JsonObject o, String key) {
        String v = s(o, key);
        return v.isEmpty() ? 0 : Integer.parseInt(v);
    }

    private static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static JsonObject ok(String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 0);
        o.addProperty("msg", msg);
        return o;
    }

    private static JsonObject fail(String msg) {
        JsonObject o = ok(msg);
        o.addProperty("code", 500);
        return o;
    }

    private static JsonObject data(String msg, JsonElement data) {
        JsonObject o = ok(msg);
        o.add("data", data);
        return o;
    }
}

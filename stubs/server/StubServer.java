/*
 * Stand-in for the app's backend, written for this project (the real server is not available). One JDK-only
 * program, run as `java stubs/server/StubServer.java` from the project folder (stubs/server/start.sh makes its
 * key first). HTTPS on 127.0.0.1:443 answers the API hosts, HTTP on 127.0.0.1:80 the OSS endpoint, its bucket
 * sub-hosts and the image hosts; stubs/hosts points every host the app names at this machine.
 * API calls route on the last two path segments (resource/action) whatever the host or prefix, take their
 * parameters from the query, an urlencoded form or a multipart body, and always answer HTTP 200 with
 * {"code":..,"msg":..,"data":..}: 200 for success, 500 with a msg for the business errors the app handles.
 * Everything is kept in memory. Routes under /stub/ are back-office acts no app screen does (see route()).
 */
import com.sun.net.httpserver.*;
import javax.imageio.ImageIO;
import javax.net.ssl.*;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.security.*;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.concurrent.*;
import java.util.regex.*;

public class StubServer {
    static final int PAGE = 10;
    static final String MOBILE = "^(13[0-9]|14[0-9]|15[0|1|2|3|5|6|7|8|9]|16[6]|19[9]|17[0-9]|18[0|1|2|3|4|5|6|7|8|9])\\d{8}$";
    static final SecureRandom RND = new SecureRandom();

    /** A record: its keys are the JSON fields the app reads. */
    static class Row extends LinkedHashMap<String, Object> {
        Row(Object... kv) { for (int i = 0; i + 1 < kv.length; i += 2) put((String) kv[i], kv[i + 1]); }
        String s(String k) { Object v = get(k); return v == null ? null : v.toString(); }
        Row view(String... keys) { Row r = new Row(); for (String k : keys) r.put(k, get(k)); return r; }
    }
    record Page(String html) {}
    record Part(String name, String filename, String type, byte[] bytes) {}
    record Obj(byte[] bytes, String type, String etag, String crc) {}
    static class Req {
        String method, path, token; Map<String, String> p = new HashMap<>(); List<Part> files = new ArrayList<>();
        String p(String k) { return p.get(k); }
        String p(String k, String alt) { return p.get(k) != null ? p.get(k) : p.get(alt); }
    }

    // ---- state ----
    static final List<Row> users = new ArrayList<>(), customers = new ArrayList<>(), loans = new ArrayList<>(),
            robbings = new ArrayList<>(), cards = new ArrayList<>(), ledger = new ArrayList<>(), advice = new ArrayList<>(),
            notices = new ArrayList<>(), announcements = new ArrayList<>(), files = new ArrayList<>();
    static final Map<String, Row> tokens = new HashMap<>(), sms = new HashMap<>();
    static final Map<String, List<Long>> smsSent = new HashMap<>();
    static final Map<String, String> sts = new HashMap<>(); // AccessKeyId -> SecurityToken
    static final Map<String, Obj> objects = new HashMap<>();
    static final Row version = new Row("versionCode", 1, "versionName", "1.0");
    static long lastId = 10000, lastTime;

    static String nextId() { return String.valueOf(++lastId); }
    /** Epoch ms, strictly increasing, so createtime orders records exactly. */
    static long now() { return lastTime = Math.max(System.currentTimeMillis(), lastTime + 1); }
    static String hex(int bytes) { byte[] b = new byte[bytes]; RND.nextBytes(b); return HexFormat.of().formatHex(b); }

    public static void main(String[] args) throws Exception {
        HttpsServer api;
        ServerSocket oss;
        try {
            api = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
            oss = new ServerSocket(80, 50, InetAddress.getByName("127.0.0.1"));
        } catch (BindException e) {
            System.out.println("StubServer: port 443 or 80 is taken, a server is already running; exiting");
            return;
        }
        char[] pw = "changeit".toCharArray();
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream("target/stub/stub.p12")) { ks.load(in, pw); }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509"); kmf.init(ks, pw);
        SSLContext ctx = SSLContext.getInstance("TLS"); ctx.init(kmf.getKeyManagers(), null, null);
        api.setHttpsConfigurator(new HttpsConfigurator(ctx));
        api.createContext("/", StubServer::api);
        api.setExecutor(Executors.newCachedThreadPool());
        api.start();
        ExecutorService pool = Executors.newCachedThreadPool();
        Thread http = new Thread(() -> {
            while (true) try { Socket s = oss.accept(); pool.execute(() -> oss(s)); } catch (IOException e) { e.printStackTrace(); }
        });
        http.start();
        System.out.println("StubServer listening on https://127.0.0.1:443 and http://127.0.0.1:80");
    }

    // ---- transport ----
    static void api(HttpExchange ex) throws IOException {
        try (ex) {
            Req r = read(ex);
            Object out;
            String body;
            synchronized (StubServer.class) {
                try { out = route(r); } catch (RuntimeException e) { e.printStackTrace(); out = err("服务器错误: " + e); }
                body = out instanceof Page pg ? pg.html() : json(out);
            }
            System.out.println(r.method + " " + ex.getRequestHeaders().getFirst("Host") + r.path + " " + r.p.keySet()
                    + (out instanceof Map<?, ?> m ? " -> " + m.get("code") + " " + m.get("msg") : " -> page"));
            ex.getResponseHeaders().set("Content-Type", (out instanceof Page ? "text/html" : "application/json") + ";charset=UTF-8");
            ex.getResponseHeaders().set("Cache-Control", "no-store");
            byte[] b = body.getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, b.length == 0 ? -1 : b.length);
            ex.getResponseBody().write(b);
        }
    }

    static Req read(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod(); r.path = ex.getRequestURI().getRawPath();
        r.token = ex.getRequestHeaders().getFirst("Access-Token");
        form(ex.getRequestURI().getRawQuery(), r.p);
        byte[] b = ex.getRequestBody().readAllBytes();
        String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (ct.startsWith("multipart/")) {
            Matcher m = Pattern.compile("boundary=\"?([^\";]+)").matcher(ct);
            if (m.find()) multipart(b, m.group(1), r);
        } else if (b.length > 0) form(new String(b, StandardCharsets.UTF_8), r.p);
        return r;
    }

    static void form(String s, Map<String, String> p) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) p.put(dec(kv.substring(0, i)), dec(kv.substring(i + 1)));
        }
    }

    static String dec(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }

    static void multipart(byte[] b, String boundary, Req r) {
        byte[] d = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1), crlf2 = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int i = indexOf(b, d, 0);
        while (i >= 0 && i + d.length + 2 <= b.length && b[i + d.length] != '-') {
            int start = i + d.length + 2, end = indexOf(b, d, start), he = indexOf(b, crlf2, start);
            if (end < 0 || he < 0 || he > end) break;
            String head = new String(b, start, he - start, StandardCharsets.UTF_8);
            String name = attr(head, "name"), filename = attr(head, "filename");
            Matcher t = Pattern.compile("(?i)content-type:\\s*(\\S+)").matcher(head);
            byte[] body = Arrays.copyOfRange(b, he + 4, end - 2);
            if (filename == null) r.p.put(name, new String(body, StandardCharsets.UTF_8));
            else r.files.add(new Part(name, filename, t.find() ? t.group(1) : null, body));
            i = end;
        }
    }

    static String attr(String head, String key) {
        Matcher m = Pattern.compile("[;\\s]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    static int indexOf(byte[] b, byte[] d, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= b.length - d.length; i++) {
            for (int j = 0; j < d.length; j++) if (b[i + j] != d[j]) continue outer;
            return i;
        }
        return -1;
    }

    static String json(Object o) {
        if (o == null) return "null";
        if (o instanceof Number || o instanceof Boolean) return o.toString();
        if (o instanceof Map<?, ?> m) {
            StringJoiner j = new StringJoiner(",", "{", "}");
            m.forEach((k, v) -> j.add(json(String.valueOf(k)) + ":" + json(v)));
            return j.toString();
        }
        if (o instanceof Collection<?> c) {
            StringJoiner j = new StringJoiner(",", "[", "]");
            for (Object v : c) j.add(json(v));
            return j.toString();
        }
        StringBuilder sb = new StringBuilder("\"");
        for (char ch : o.toString().toCharArray()) {
            if (ch == '"' || ch == '\\') sb.append('\\').append(ch);
            else if (ch < 0x20) sb.append(String.format("\\u%04x", (int) ch));
            else sb.append(ch);
        }
        return sb.append('"').toString();
    }

    static Row ok(Object data) { return new Row("code", 200, "msg", "操作成功", "data", data); }
    static Row err(String msg) { return new Row("code", 500, "msg", msg, "data", null); }
    static boolean blank(String s) { return s == null || s.trim().isEmpty(); }
    static String nz(String s) { return blank(s) ? null : s; }
    static int intOr(String s, int d) { try { return Integer.parseInt(s.trim()); } catch (RuntimeException e) { return d; } }
    static double num(String s) { try { return Double.parseDouble(s.trim()); } catch (RuntimeException e) { return 0; } }
    static String money(double d) { return String.format("%.2f", d); }
    static Row find(List<Row> rows, String key, String value) {
        for (Row r : rows) if (value != null && value.equals(r.s(key))) return r;
        return null;
    }

    /** The user a call means: by id (userid/userabid/upuserid/inviteid), else by phone, else by the Access-Token. */
    static Row user(Req r, String key) {
        String v = r.p(key);
        Row u = find(users, "id", v);
        if (u == null) u = find(users, "phone", v);
        return u != null ? u : r.token == null ? null : tokens.get(r.token);
    }

    /** Sorts by createtime (sort=ASC, else DESC) and cuts page currentPage (1-based) of PAGE rows. */
    static List<Row> page(List<Row> rows, Req r) {
        rows.sort(Comparator.comparingLong(x -> (Long) x.get("createtime")));
        if (!"ASC".equalsIgnoreCase(r.p("sort"))) Collections.reverse(rows);
        int from = Math.min(rows.size(), (Math.max(1, intOr(r.p("currentPage"), 1)) - 1) * PAGE);
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + PAGE)));
    }

    // ---- routes ----
    static Object route(Req r) {
        if (r.path.startsWith("/stub/")) return backOffice(r.path.substring(6), r);
        String[] seg = r.path.replaceAll("/+$", "").split("/");
        String res = seg.length > 1 ? seg[seg.length - 2] : "", act = seg[seg.length - 1];
        switch (act) {
            // users
            case "login": {
                Row u = find(users, "phone", r.p("userName"));
                if (u == null || !r.p("password", "").equals(u.s("password"))) return err("用户名或密码错误");
                String token = hex(16);
                tokens.put(token, u);
                Row d = u.view("id", "phone", "grade", "checkstatus", "realname", "idcard", "occupation", "city", "createtime");
                d.put("userid", u.get("id")); d.put("username", u.get("phone")); d.put("token", token);
                return ok(d);
            }
            case "appUserIfExists": return ok(find(users, "phone", r.p("userName", "phone")) != null);
            case "appUserRegister": {
                String phone = r.p("userName", "phone");
                if (blank(phone) || blank(r.p("password"))) return err("手机号和密码不能为空");
                if (find(users, "phone", phone) != null) return err("该手机号已注册");
                Row u = newUser(phone, r.p("password"), null, null);
                return ok(u.get("id"));
            }
            case "appUserUpdatePwd": {
                Row u = find(users, "phone", r.p("userName", "phone"));
                if (u == null) return err("用户不存在");
                if (blank(r.p("password"))) return err("密码不能为空");
                u.put("password", r.p("password"));
                return ok(null);
            }
            case "verifyUser": {
                Row u = user(r, "userid");
                if (u == null) return err("用户不存在");
                if (blank(r.p("realname")) || blank(r.p("idcard"))) return err("姓名和身份证号不能为空");
                for (String k : new String[]{"realname", "idcard", "occupation", "city"}) u.put(k, r.p(k));
                u.put("checkstatus", "A");
                return ok(null);
            }
            case "updateUserBaseInfo": {
                Row u = user(r, "userid");
                if (u == null) return err("用户不存在");
                if (r.p("city") != null) u.put("city", r.p("city"));
                if (r.p("occupation") != null) u.put("occupation", r.p("occupation"));
                return ok(null);
            }
            // sms
            case "appSmsPostByRT": {
                String phone = r.p("phone");
                if (phone == null || !phone.matches(MOBILE)) return new Row("code", 401, "msg", "手机号不可使用", "data", null);
                List<Long> sent = smsSent.computeIfAbsent(phone, k -> new ArrayList<>());
                long t = now();
                sent.removeIf(x -> x < t - 60_000);
                if (sent.size() >= 5) return err("发送次数超过限制");
                sent.add(t);
                String code = String.format("%04d", RND.nextInt(10000));
                sms.put(phone, new Row("code", code, "time", t));
                System.out.println("SMS to " + phone + ": " + code);
                return ok(null);
            }
            case "appSmsCodeCheckRT": {
                Row c = sms.get(r.p("phone"));
                if (c == null || (Long) c.get("time") < System.currentTimeMillis() - 600_000) return err("验证码尚未发送");
                if (!c.s("code").equals(r.p("smsCode"))) return err("验证码错误");
                return ok(null);
            }
            // customers and peers
            case "appCustomerManage":
            case "appCustomerVagueManage": {
                String uid = r.p("userid"), key = r.p("realname");
                int st = intOr(r.p("rtstatus"), 0);
                List<Row> rows = new ArrayList<>();
                for (Row a : loans)
                    if (a.s("inviteid").equals(uid) && (st == 0 || a.get("rtstatus").equals(st))
                            && (act.equals("appCustomerManage") || blank(key) || String.valueOf(a.get("realname")).contains(key)))
                        rows.add(a);
                return ok(page(rows, r));
            }
            case "appCustomerManageByHEK":
            case "getCustomerVagueUsers": {
                String uid = r.p("userid", "upuserid"), key = r.p("realname");
                List<Row> rows = new ArrayList<>();
                for (Row c : customers)
                    if (c.s("recommendid").equals(uid) && (blank(key) || String.valueOf(c.get("realname")).contains(key)))
                        rows.add(c.view("id", "realname", "phone", "createtime"));
                return ok(page(rows, r));
            }
            case "appPeerManage":
            case "getPeerVagueUsers": {
                String uid = r.p("userid", "upuserid"), key = r.p("realname");
                List<Row> rows = new ArrayList<>();
                for (Row u : users)
                    if (uid != null && uid.equals(u.s("inviteid")) && (blank(key) || String.valueOf(u.get("realname")).contains(key)))
                        rows.add(u.view("id", "realname", "phone", "createtime"));
                return ok(page(rows, r));
            }
            case "addByInvite": return invite(r, res.equals("user"));
            // loan applications
            case "addByAB": return addLoan(r);
            case "getUserCApplyLoanByHEK": {
                Row a = find(loans, "id", r.p("applyloanid"));
                return a == null ? err("申请不存在") : ok(a);
            }
            case "fileupload": {
                Row a = find(loans, "id", r.p("applyid"));
                String cat = r.p("filename"), flag = FLAGS.get(cat);
                if (a == null) return err("申请不存在");
                if (flag == null) return err("未知的资料类型");
                if (r.files.isEmpty()) return err("没有上传文件");
                for (Part f : r.files)
                    files.add(new Row("applyloanid", a.get("id"), "category", cat, "filename", f.filename(),
                            "contenttype", f.type(), "size", f.bytes().length, "md5", md5(f.bytes()), "createtime", now()));
                a.put(flag, "1");
                return ok(null);
            }
            // grabbing
            case "listGoingByUserid": {
                List<Row> rows = new ArrayList<>();
                for (Row a : loans) rows.add(a);
                return ok(page(rows, r));
            }
            case "robbingCustomer": {
                Row a = find(loans, "id", r.p("applyloanid")), u = user(r, "userabid");
                if (a == null) return err("订单不存在");
                if (u == null) return err("用户不存在");
                if (!"going".equals(a.get("status"))) return err("已被抢");
                a.put("status", "end");
                String uuid = hex(16);
                robbings.add(new Row("uuid", uuid, "applyloanid", a.get("id"), "userabid", u.get("id"), "createtime", now()));
                return ok(uuid);
            }
            case "listEndByUserid": {
                Row u = user(r, "userabid");
                List<Row> rows = new ArrayList<>();
                for (Row g : robbings)
                    if (u != null && g.get("userabid").equals(u.get("id"))) {
                        Row a = find(loans, "id", g.s("applyloanid")), row = new Row();
                        row.putAll(a); row.put("uuid", g.get("uuid")); row.put("robbingtime", g.get("createtime"));
                        row.put("lifestatus", life(a)); row.put("applytime", a.get("createtime")); row.put("createtime", g.get("createtime"));
                        rows.add(row);
                    }
                return ok(page(rows, r));
            }
            case "robbingInfo": return robbingInfo(r);
            // bank cards
            case "bankAuthenticate": {
                Row u = user(r, "userid");
                String card = digits(r.p("bankcard"));
                if (u == null) return err("用户不存在");
                if (bin(card) == null) return err("暂不支持该银行卡");
                for (Row c : cards) if (c.get("bankcard").equals(card) && !c.get("userid").equals(u.get("id"))) return err("银行卡信息与身份信息不一致");
                if (!"A".equals(u.get("checkstatus")) || !Objects.equals(r.p("realname"), u.get("realname"))
                        || !String.valueOf(r.p("idcard")).equalsIgnoreCase(u.s("idcard"))) return err("银行卡信息与身份信息不一致");
                if (r.p("phone") == null || !r.p("phone").matches(MOBILE)) return err("预留手机号有误");
                return ok(null);
            }
            case "insert": return res.equals("advice") ? addAdvice(r) : addCard(r);
            case "listByUserid": {
                Row u = user(r, "userid");
                List<Row> rows = new ArrayList<>();
                for (Row c : cards) if (u != null && c.get("userid").equals(u.get("id"))) rows.add(c);
                return ok(rows);
            }
            case "delete": {
                Row u = user(r, "userid"), c = find(cards, "id", r.p("bankid"));
                if (u == null || c == null || !c.get("userid").equals(u.get("id"))) return err("银行卡不存在");
                cards.remove(c);
                return ok("解绑成功");
            }
            // commissions
            case "listCommissionAndWatiAmount": {
                Row u = user(r, "userid");
                return ok(new Row("totalamount", money(balance(u)), "commissionVOS", ledgerOf(u)));
            }
            case "listCommission": return ok(ledgerOf(user(r, "userid")));
            case "getCommission": {
                Row u = user(r, "userid"), c = find(cards, "id", r.p("bankid"));
                double amount = num(r.p("totalamount"));
                if (u == null) return err("用户不存在");
                if (c == null || !c.get("userid").equals(u.get("id"))) return err("银行卡不存在");
                if (amount <= 0 || amount > balance(u) + 1e-9) return err("提现金额有误");
                ledger.add(new Row("id", nextId(), "userid", u.get("id"), "choose", "2", "bankid", c.get("id"),
                        "wstbankcard", c.get("bankcard"), "totalamount", money(amount), "wsttime", now(), "wststatus", "2"));
                return ok(money(balance(u)));
            }
            // notices, announcements, pages, version, OSS credentials
            case "getNoticeByPage": {
                String uid = r.p("userid");
                List<Row> rows = new ArrayList<>();
                for (Row n : notices)
                    if (n.get("userid") == null || n.get("userid").equals(uid)) rows.add(n.view("id", "msgtitle", "msgcontent", "createtime"));
                return ok(page(rows, r));
            }
            case "selectAnnouncementList": {
                List<Row> rows = new ArrayList<>(announcements);
                Collections.reverse(rows);
                return ok(rows);
            }
            case "protocolReadHEK": return html("用户协议", "<h3>用户注册协议</h3><p>本协议是您与本平台之间关于注册、使用本应用服务所订立的协议。"
                    + "您在注册时勾选同意即表示已阅读并同意本协议的全部内容。</p><p>一、您应提供真实、准确的身份信息，并对账号下的一切行为负责。</p>"
                    + "<p>二、平台依法保护您的个人信息，未经您同意不向第三方披露。</p>");
            case "aboutUsHEK": return html("关于我们", "<h3>关于我们</h3><p>本应用为贷款经纪人提供客户管理、助客贷款、抢单、佣金提现等服务。</p>"
                    + "<p>版本：" + version.get("versionName") + "</p>");
            case "appVersion": return new Row("code", 200, "msg", "", "data", version.clone());
            case "ossSts": {
                Row u = r.token == null ? null : tokens.get(r.token);
                if (u == null) return err("请先登录");
                String ak = "STS." + hex(8), token = hex(24);
                sts.put(ak, token);
                SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
                f.setTimeZone(TimeZone.getTimeZone("UTC"));
                return ok(new Row("AccessKeyId", ak, "AccessKeySecret", hex(16), "SecurityToken", token,
                        "Expiration", f.format(new Date(System.currentTimeMillis() + 3_600_000))));
            }
            default: return new Row("code", 404, "msg", "没有这个接口: " + res + "/" + act, "data", null);
        }
    }

    static final Map<String, String> FLAGS = Map.of("idcardpic", "isidcard", "creditstandingpic", "iscredits",
            "householdpic", "ishousehold", "marragepic", "ismarrage", "housepic", "ishouse", "businesslicencepic", "isbusinesslicence");
    static final String[] LOAN_FIELDS = {"phone", "inviteid", "realname", "cardnumber", "occupation", "loanamount", "loantime",
            "socialsecurity", "accumulationfund", "pertotalflow", "percashoperatingincome", "businesslife", "geolocation",
            "registeredplace", "businesslicense", "houseinfo", "mortgage", "mortgagetype", "hadpaycounts", "vehicleinfo",
            "vehiclenature", "vehicletype", "vehiclestatus", "salaryform", "perbankcardincome", "unitage", "percashincome"};

    static Row newUser(String phone, String password, String realname, Object inviteid) {
        Row u = new Row("id", nextId(), "phone", phone, "password", password, "grade", "B", "checkstatus", "B",
                "realname", realname, "idcard", null, "occupation", null, "city", null, "inviteid", inviteid, "createtime", now());
        users.add(u);
        return u;
    }

    /** userabapplyloan/addByAB: the 27 fields as sent ("" kept as null), rtstatus 1, and a place in the grab pool. */
    static Object addLoan(Req r) {
        Row u = user(r, "inviteid");
        if (u == null) return err("用户不存在");
        if (blank(r.p("realname"))) return err("请填写客户姓名");
        if (r.p("phone") == null || !r.p("phone").matches("\\d{7,11}")) return err("请填写正确的手机号");
        if (r.p("cardnumber") == null || !r.p("cardnumber").matches("\\d{15}|\\d{17}[\\dXx]")) return err("请填写正确的身份证号");
        Row a = new Row("id", nextId());
        for (String k : LOAN_FIELDS) a.put(k, nz(r.p(k)));
        a.put("inviteid", u.get("id"));
        a.put("accumulationfund", intOr(r.p("accumulationfund"), 0));
        a.put("applyloanid", a.get("id"));
        a.put("rtstatus", 1); a.put("loanassistance", "1"); a.put("product", null); a.put("currentstatus", null);
        a.put("income", income(a));
        for (String f : new TreeSet<>(FLAGS.values())) a.put(f, "0");
        a.put("status", "going"); a.put("createtime", now());
        loans.add(a);
        return ok(a.get("id"));
    }

    /** Monthly income band 1-4 (under 3000, 3000-6000, 6000-10000, over 10000) from what the occupation reports. */
    static String income(Row a) {
        String o = String.valueOf(a.get("occupation"));
        double m = o.equals("1") ? num(a.s("perbankcardincome")) + num(a.s("percashincome"))
                : o.equals("2") || o.equals("3") ? num(a.s("pertotalflow")) : o.equals("4") ? num(a.s("percashincome")) : -1;
        return m < 0 ? null : m < 3000 ? "1" : m < 6000 ? "2" : m < 10000 ? "3" : "4";
    }

    /** An order is done ("A") once its application is cancelled, signed or refused. */
    static String life(Row a) { return ((Integer) a.get("rtstatus")) >= 2 ? "A" : "B"; }

    static Object robbingInfo(Req r) {
        Row g = find(robbings, "uuid", r.p("robbingid"));
        if (g == null || !g.s("userabid").equals(r.p("userabid"))) return html("订单详情", "<p>没有找到这个订单</p>");
        Row a = find(loans, "id", g.s("applyloanid"));
        String phone = a.s("phone"), masked = phone.length() >= 7 ? phone.substring(0, 3) + "****" + phone.substring(7) : phone;
        String[] terms = {"", "3个月", "6个月", "12个月", "24个月", "36个月", "60个月", "120个月"},
                jobs = {"", "上班族", "个体工商户", "企业主", "无固定职业", "在校学生"}, st = {"", "审核中", "取消", "签约成功", "签约失败"};
        int t = intOr(a.s("loantime"), 0), j = intOr(a.s("occupation"), 0), s = (Integer) a.get("rtstatus");
        return html("订单详情", "<h3>订单详情</h3>"
                + "<p>客户姓名：" + esc(a.s("realname")) + "</p>"
                + "<p>联系电话：<a href=\"tel:" + esc(phone) + "\">" + esc(masked) + "</a></p>"
                + "<p>贷款金额：" + esc(a.s("loanamount")) + " 万元</p>"
                + "<p>贷款期限：" + (t > 0 && t < terms.length ? terms[t] : "-") + "</p>"
                + "<p>职业身份：" + (j > 0 && j < jobs.length ? jobs[j] : "-") + "</p>"
                + "<p>所在城市：" + esc(a.s("geolocation")) + "</p>"
                + "<p>审核状态：" + (s > 0 && s < st.length ? st[s] : "-") + "</p>"
                + "<p>订单状态：" + ("A".equals(life(a)) ? "已完成" : "未完成") + "</p>"
                + "<p>抢单时间：" + new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date((Long) g.get("createtime"))) + "</p>");
    }

    /** The share-link pages: GET shows a sign-up form, POST signs a customer (userc) or a peer (user) up under recommendPhone. */
    static Object invite(Req r, boolean peer) {
        String who = peer ? "同行" : "客户", rec = r.p("recommendPhone");
        Row broker = find(users, "phone", rec);
        if (!r.method.equals("POST") || r.p("phone") == null) {
            return html(who + "注册", "<h3>欢迎注册</h3><form method=\"post\">"
                    + "<input type=\"hidden\" name=\"recommendPhone\" value=\"" + esc(rec) + "\">"
                    + "<p>姓名 <input name=\"realname\"></p><p>手机号 <input name=\"phone\"></p>"
                    + (peer ? "<p>密码 <input type=\"password\" name=\"password\"></p>" : "")
                    + "<p><button type=\"submit\">注册</button></p></form>");
        }
        String phone = r.p("phone"), name = nz(r.p("realname"));
        if (broker == null) return html("注册失败", "<p>推荐人不存在</p>");
        if (!phone.matches(MOBILE)) return html("注册失败", "<p>请填写正确的手机号</p>");
        if (peer) {
            if (find(users, "phone", phone) != null) return html("注册失败", "<p>该手机号已注册</p>");
            newUser(phone, nz(r.p("password")), name, broker.get("id"));
        } else {
            for (Row c : customers)
                if (c.s("phone").equals(phone) && c.get("recommendid").equals(broker.get("id"))) return html("注册失败", "<p>该手机号已注册</p>");
            customers.add(new Row("id", nextId(), "realname", name, "phone", phone, "recommendid", broker.get("id"), "createtime", now()));
        }
        return html("注册成功", "<h3>注册成功</h3><p>" + esc(name) + "，欢迎您！</p>");
    }

    // prefix, bank name, card type, bankground (1 blue, 2 green, 3 red), icon name
    static final String[][] BINS = {
            {"621661", "中国银行", "储蓄卡", "3", "boc"}, {"621660", "中国银行", "储蓄卡", "3", "boc"}, {"601382", "中国银行", "储蓄卡", "3", "boc"},
            {"456351", "中国银行", "储蓄卡", "3", "boc"}, {"621700", "中国建设银行", "储蓄卡", "1", "ccb"}, {"622700", "中国建设银行", "储蓄卡", "1", "ccb"},
            {"436742", "中国建设银行", "储蓄卡", "1", "ccb"}, {"622280", "中国建设银行", "储蓄卡", "1", "ccb"}, {"622848", "中国农业银行", "储蓄卡", "2", "abc"},
            {"622845", "中国农业银行", "储蓄卡", "2", "abc"}, {"622846", "中国农业银行", "储蓄卡", "2", "abc"}, {"622202", "中国工商银行", "储蓄卡", "3", "icbc"},
            {"622208", "中国工商银行", "储蓄卡", "3", "icbc"}, {"621226", "中国工商银行", "储蓄卡", "3", "icbc"}, {"621225", "中国工商银行", "储蓄卡", "3", "icbc"},
            {"95599", "中国农业银行", "储蓄卡", "2", "abc"}, {"622588", "招商银行", "储蓄卡", "3", "cmb"}, {"621483", "招商银行", "储蓄卡", "3", "cmb"},
            {"622262", "交通银行", "储蓄卡", "1", "comm"}, {"621799", "中国邮政储蓄银行", "储蓄卡", "2", "psbc"}, {"622188", "中国邮政储蓄银行", "储蓄卡", "2", "psbc"}};

    static String digits(String s) { return s == null ? "" : s.replaceAll("\\s", ""); }
    static String[] bin(String card) {
        for (String[] b : BINS) if (card.length() >= 12 && card.startsWith(b[0])) return b;
        return null;
    }

    static Object addCard(Req r) {
        Row u = user(r, "userid");
        String card = digits(r.p("bankcard"));
        String[] b = bin(card);
        if (u == null) return err("用户不存在");
        if (!card.matches("\\d{12,19}")) return err("银行卡号有误");
        if (b == null && blank(r.p("bankname"))) return err("暂不支持该银行卡");
        if (r.p("realname") != null && (!r.p("realname").equals(u.get("realname")) || !String.valueOf(r.p("idcard")).equalsIgnoreCase(u.s("idcard"))))
            return err("银行卡信息与身份信息不一致");
        for (Row c : cards) if (c.get("userid").equals(u.get("id")) && c.get("bankcard").equals(card)) return err("该银行卡已绑定");
        Row c = new Row("id", nextId(), "userid", u.get("id"), "bankcard", card, "bankname", b != null ? b[1] : r.p("bankname"),
                "banktype", b != null ? b[2] : "储蓄卡", "bankground", b != null ? b[3] : "3",
                "bankicon", "http://oss.example/bank/" + (b != null ? b[4] : "other") + ".png",
                "realname", u.get("realname"), "idcard", u.get("idcard"), "phone", r.p("phone"), "createtime", now());
        cards.add(c);
        return ok(c.get("id"));
    }

    static Object addAdvice(Req r) {
        Row u = user(r, "userid");
        if (u == null) return err("用户不存在");
        if (blank(r.p("content"))) return err("反馈内容不能为空");
        advice.add(new Row("id", nextId(), "userid", u.get("id"), "content", r.p("content"), "createtime", now()));
        return ok(null);
    }

    static double balance(Row u) {
        double b = 0;
        for (Row l : ledgerOf(u)) b += "1".equals(l.get("choose")) ? num(l.s("commission")) : -num(l.s("totalamount"));
        return b;
    }

    /** Commission rows (choose "1") and withdrawal rows (choose "2") of a user, newest first. */
    static List<Row> ledgerOf(Row u) {
        List<Row> rows = new ArrayList<>();
        for (Row l : ledger) if (u != null && l.get("userid").equals(u.get("id"))) rows.add(l);
        rows.sort(Comparator.comparingLong((Row l) -> (Long) (l.get("paydate") != null ? l.get("paydate") : l.get("wsttime"))).reversed());
        return rows;
    }

    /** /stub/...: acts of the back office, for tests and tries. */
    static Object backOffice(String act, Req r) {
        switch (act) {
            case "sms": { // the phone's inbox: the latest code sent to it
                Row c = sms.get(r.p("phone"));
                return c == null ? err("没有发给这个手机号的验证码") : ok(c.get("code"));
            }
            case "notice": {
                Row u = r.p("userid") == null ? null : user(r, "userid");
                Row n = new Row("id", nextId(), "userid", u == null ? null : u.get("id"), "msgtitle", r.p("title"), "msgcontent", r.p("content"), "createtime", now());
                notices.add(n);
                return ok(n.get("id"));
            }
            case "announcement": {
                Row a = new Row("id", nextId(), "content", r.p("content"), "createtime", now());
                announcements.add(a);
                return ok(a.get("id"));
            }
            case "commission": {
                Row u = user(r, "userid");
                if (u == null) return err("用户不存在");
                ledger.add(new Row("id", nextId(), "userid", u.get("id"), "choose", "1", "product", r.p("product") != null ? r.p("product") : "助贷佣金",
                        "payee", r.p("payee") != null ? r.p("payee") : u.get("realname") != null ? u.get("realname") : u.get("phone"),
                        "commission", money(num(r.p("amount"))), "paydate", now()));
                return ok(money(balance(u)));
            }
            case "status": {
                Row a = find(loans, "id", r.p("applyloanid"));
                int s = intOr(r.p("rtstatus"), 0);
                if (a == null) return err("申请不存在");
                if (s < 1 || s > 4) return err("rtstatus 只能是 1-4");
                a.put("rtstatus", s);
                return ok(null);
            }
            case "withdrawal": { // a withdrawal (choose "2") moves on: wststatus 3 = 已到账
                Row w = find(ledger, "id", r.p("id"));
                if (w == null || !"2".equals(w.get("choose"))) return err("没有这笔提现");
                w.put("wststatus", r.p("wststatus"));
                return ok(null);
            }
            case "version": {
                if (r.p("versionCode") != null) version.put("versionCode", intOr(r.p("versionCode"), 1));
                if (r.p("versionName") != null) version.put("versionName", r.p("versionName"));
                return ok(version.clone());
            }
            case "grade": {
                Row u = user(r, "userid");
                if (u == null) return err("用户不存在");
                u.put("grade", r.p("grade"));
                return ok(null);
            }
            case "advice": {
                List<Row> rows = new ArrayList<>();
                for (Row a : advice) if (a.get("userid").equals(r.p("userid"))) rows.add(a.view("content", "createtime"));
                return ok(rows);
            }
            case "user": {
                Row u = find(users, "phone", r.p("phone"));
                if (u == null) u = find(users, "id", r.p("userid"));
                return u == null ? err("用户不存在") : ok(u.view("id", "phone", "grade", "checkstatus", "realname", "idcard", "occupation", "city", "inviteid", "createtime"));
            }
            case "files": {
                List<Row> rows = new ArrayList<>();
                for (Row f : files) if (f.get("applyloanid").equals(r.p("applyloanid"))) rows.add(f);
                return ok(rows);
            }
            case "object": {
                Obj o = objects.get(r.p("key"));
                return o == null ? err("没有这个对象") : ok(new Row("size", o.bytes().length, "contenttype", o.type(), "etag", o.etag()));
            }
            default: return new Row("code", 404, "msg", "没有这个后台接口: " + act, "data", null);
        }
    }

    static Page html(String title, String body) {
        return new Page("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">"
                + "<title>" + esc(title) + "</title></head><body>" + body + "</body></html>");
    }

    static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    static String md5(byte[] b) {
        try { return HexFormat.of().withUpperCase().formatHex(MessageDigest.getInstance("MD5").digest(b)); }
        catch (NoSuchAlgorithmException e) { throw new IllegalStateException(e); }
    }

    /** CRC-64/ECMA-182 as OSS reports it in x-oss-hash-crc64ecma (reflected, init and xorout all ones), unsigned decimal. */
    static String crc64(byte[] b) {
        long crc = -1;
        for (byte x : b) {
            crc ^= x & 0xff;
            for (int k = 0; k < 8; k++) crc = (crc & 1) != 0 ? (crc >>> 1) ^ 0xC96C5795D7870F42L : crc >>> 1;
        }
        return Long.toUnsignedString(~crc);
    }

    // ---- OSS objects and images (HTTP :80) ----
    // A plain socket server, not com.sun.net.httpserver: that one rewrites header names ("Etag"), while the OSS SDK
    // looks its response headers up case-sensitively ("ETag", "x-oss-request-id", "x-oss-hash-crc64ecma").
    static void oss(Socket socket) {
        try (socket) {
            InputStream in = new BufferedInputStream(socket.getInputStream());
            String[] line = String.valueOf(readLine(in)).split(" ");
            if (line.length < 2) return;
            Map<String, String> hdr = new HashMap<>();
            for (String h = readLine(in); h != null && !h.isEmpty(); h = readLine(in))
                if (h.indexOf(':') > 0) hdr.put(h.substring(0, h.indexOf(':')).trim().toLowerCase(), h.substring(h.indexOf(':') + 1).trim());
            if ("100-continue".equalsIgnoreCase(hdr.get("expect"))) socket.getOutputStream().write("HTTP/1.1 100 Continue\r\n\r\n".getBytes());
            byte[] body = "chunked".equalsIgnoreCase(hdr.get("transfer-encoding")) ? chunked(in)
                    : in.readNBytes(intOr(hdr.get("content-length"), 0));
            String m = line[0], host = String.valueOf(hdr.get("host")).replaceAll(":\\d+$", "");
            String key = dec(line[1].replaceAll("\\?.*", "").substring(1));
            if (host.equals("oss-cn-hangzhou.aliyuncs.com")) key = key.substring(key.indexOf('/') + 1); // path-style: /<bucket>/<key>
            System.out.println(m + " http://" + host + "/" + key);
            Map<String, String> out = new LinkedHashMap<>();
            out.put("x-oss-request-id", hex(12).toUpperCase());
            Obj o = null;
            int status = 200;
            if (m.equals("PUT")) {
                Matcher a = Pattern.compile("^OSS ([^:]+):").matcher(String.valueOf(hdr.get("authorization")));
                synchronized (StubServer.class) {
                    String issued = a.find() ? sts.get(a.group(1)) : null;
                    if (issued != null && issued.equals(hdr.get("x-oss-security-token"))) {
                        String type = hdr.get("content-type");
                        objects.put(key, o = new Obj(body, type == null ? "application/octet-stream" : type, "\"" + md5(body) + "\"", crc64(body)));
                    }
                }
                if (o == null) status = 403;
                else { out.put("ETag", o.etag()); out.put("x-oss-hash-crc64ecma", o.crc()); o = null; }
            } else if (m.equals("GET") || m.equals("HEAD")) {
                synchronized (StubServer.class) { o = objects.get(key); }
                if (o == null && key.matches("bank/\\w+\\.png")) o = icon(key);
                if (o == null) status = 404;
                else { out.put("Content-Type", o.type()); out.put("ETag", o.etag()); out.put("x-oss-hash-crc64ecma", o.crc()); }
            } else status = 405;
            if (status != 200) {
                String[] e = status == 403 ? new String[]{"AccessDenied", "The OSS Access Key Id you provided does not exist in our records."}
                        : status == 404 ? new String[]{"NoSuchKey", "The specified key does not exist."}
                        : new String[]{"MethodNotAllowed", "The specified method is not allowed against this resource."};
                out.put("Content-Type", "application/xml");
                o = new Obj(("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error><Code>" + e[0] + "</Code><Message>" + e[1] + "</Message><RequestId>"
                        + out.get("x-oss-request-id") + "</RequestId></Error>").getBytes(StandardCharsets.UTF_8), null, null, null);
            }
            byte[] b = o == null ? new byte[0] : o.bytes();
            SimpleDateFormat date = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
            date.setTimeZone(TimeZone.getTimeZone("GMT"));
            StringBuilder sb = new StringBuilder("HTTP/1.1 " + status + (status == 200 ? " OK" : status == 403 ? " Forbidden" : status == 404 ? " Not Found" : " Method Not Allowed") + "\r\n");
            out.put("Content-Length", String.valueOf(b.length));
            out.put("Date", date.format(new Date()));
            out.put("Server", "AliyunOSS");
            out.put("Cache-Control", "no-store");
            out.put("Connection", "close");
            out.forEach((k, v) -> sb.append(k).append(": ").append(v).append("\r\n"));
            OutputStream os = socket.getOutputStream();
            os.write(sb.append("\r\n").toString().getBytes(StandardCharsets.UTF_8));
            if (!m.equals("HEAD")) os.write(b);
            os.flush();
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
        }
    }

    static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        for (int c = in.read(); c != '\n'; c = in.read()) {
            if (c < 0) return b.size() == 0 ? null : b.toString(StandardCharsets.UTF_8);
            if (c != '\r') b.write(c);
        }
        return b.toString(StandardCharsets.UTF_8);
    }

    static byte[] chunked(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        for (int n = Integer.parseInt(readLine(in).split(";")[0].trim(), 16); n > 0; n = Integer.parseInt(readLine(in).split(";")[0].trim(), 16)) {
            b.write(in.readNBytes(n));
            readLine(in);
        }
        for (String t = readLine(in); t != null && !t.isEmpty(); t = readLine(in)) { }
        return b.toByteArray();
    }

    /** A bank's round icon (bank/<name>.png, the bankicon of a card), drawn in the bank's colour. */
    static Obj icon(String key) throws IOException {
        Color c = switch (key) {
            case "bank/ccb.png" -> new Color(0x1F5FAD);
            case "bank/abc.png" -> new Color(0x12936F);
            default -> new Color(0xC7162B);
        };
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_ARGB);
        java.awt.Graphics2D g = img.createGraphics();
        g.setColor(c); g.fillOval(0, 0, 64, 64); g.setColor(Color.WHITE); g.fillOval(20, 20, 24, 24); g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        byte[] b = out.toByteArray();
        return new Obj(b, "image/png", "\"" + md5(b) + "\"", crc64(b));
    }
}

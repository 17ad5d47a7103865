package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

/**
 * Stand-in for the business park's backend server, which can't be had here. A small in-process HTTP
 * server on 127.0.0.1 (free port) that answers the paths the app calls in the app's envelope
 * {"code":200,"message":...,"result":...}, from an in-memory store seeded from the JSON files in stubs/seed/:
 * "users" are the accounts, "tables" the stored rows, and "routes" tie each path to what it does
 * (read a table as a page or whole list, get/add/update/delete a row by id, or read/write a stored
 * value). Accounts, SMS codes and tokens are handled here; an unknown token on a path that needs a
 * login gets code 403. It is also the HTTP proxy for absolute addresses written in the code.
 */
public class ParkServer {

    private final File seedDir;
    private JSONObject seed;
    private JSONArray users;
    private JSONObject tables;
    private JSONObject routes;
    private final Map<String, JSONObject> tokens = new ConcurrentHashMap<>();
    private final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    /** Every request received, newest last: path and its parameters (for tests to read). */
    public final List<Map<String, String>> requests = new ArrayList<>();
    private HttpServer server;
    private int nextId = 10000;

    public ParkServer() throws IOException {
        this(new File(System.getProperty("park.seed", "stubs/seed")));
    }

    /** seedDir holds one or more JSON files, merged in name order (one per area of the app). */
    public ParkServer(File seedDir) throws IOException {
        this.seedDir = seedDir;
        reset();
    }

    /** Back to the seeded store: no tokens, codes or recorded requests. */
    public synchronized void reset() throws IOException {
        users = new JSONArray();
        seed = new JSONObject();
        for (String part : new String[]{"values", "tables", "routes"}) seed.put(part, new JSONObject());
        String[] names = seedDir.list();
        java.util.Arrays.sort(names);
        for (String name : names) {
            JSONObject one = JSON.parseObject(new String(Files.readAllBytes(new File(seedDir, name).toPath()), StandardCharsets.UTF_8));
            if (one.containsKey("users")) users.addAll(one.getJSONArray("users"));
            for (String part : new String[]{"values", "routes"}) {
                if (one.containsKey(part)) seed.getJSONObject(part).putAll(one.getJSONObject(part));
            }
            if (one.containsKey("tables")) {
                // a table named in several files gets the rows of each (an area adds rows to another's table)
                for (Map.Entry<String, Object> t : one.getJSONObject("tables").entrySet()) {
                    JSONArray rows = seed.getJSONObject("tables").getJSONArray(t.getKey());
                    if (rows == null) seed.getJSONObject("tables").put(t.getKey(), t.getValue());
                    else rows.addAll((JSONArray) t.getValue());
                }
            }
        }
        tables = seed.getJSONObject("tables");
        routes = seed.getJSONObject("routes");
        tokens.clear();
        smsCodes.clear();
        synchronized (requests) {
            requests.clear();
        }
    }

    public ParkServer start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The SMS code last sent to a phone number (a test reads it as a person reads the message). */
    public String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** The named stored values (a test sets one, e.g. the splash ad, as the park's staff would). */
    public synchronized JSONObject values() {
        return seed.getJSONObject("values");
    }

    public synchronized JSONArray table(String name) {
        JSONArray rows = tables.getJSONArray(name);
        if (rows == null) {
            rows = new JSONArray();
            tables.put(name, rows);
        }
        return rows;
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Map<String, String> params = new LinkedHashMap<>();
        parseQuery(ex.getRequestURI().getRawQuery(), params);
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/")) {
            parseMultipart(body, type.substring(type.indexOf("boundary=") + 9), params);
        } else if (type != null && type.contains("json") && body.length > 0) {
            JSONObject json = JSON.parseObject(new String(body, StandardCharsets.UTF_8));
            for (String key : json.keySet()) params.put(key, json.getString(key));
        } else {
            parseQuery(new String(body, StandardCharsets.UTF_8), params);
        }
        String token = ex.getRequestHeaders().getFirst("x-token");
        if (token == null) token = params.get("token");
        Map<String, String> logged = new LinkedHashMap<>(params);
        logged.put("path", path);
        synchronized (requests) {
            requests.add(logged);
        }
        Object[] answer;
        try {
            answer = answer(path, params, token == null ? null : tokens.get(token));
        } catch (RuntimeException e) {
            answer = new Object[]{500, e.toString(), null};
        }
        JSONObject envelope = new JSONObject(true);
        envelope.put("code", answer[0]);
        envelope.put("message", answer[1]);
        envelope.put("result", answer[2]);
        byte[] out = JSON.toJSONString(envelope, com.alibaba.fastjson.serializer.SerializerFeature.WriteMapNullValue)
                .getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** Returns {code, message, result}. */
    private synchronized Object[] answer(String path, Map<String, String> p, JSONObject user) {
        String account = p.containsKey("account") ? p.get("account") : p.get("phone");
        switch (path) {
            case "/app/user/sendLoginSms":
            case "/app/user/sendForgetSms":
            case "/app/user/sendRegistSms":
                if (account == null || account.isEmpty()) return fail("手机号不能为空");
                boolean known = findUser(account) != null;
                if (path.endsWith("RegistSms") == known) return fail(known ? "该手机号已注册" : "该手机号未注册");
                String code = String.valueOf(100000 + (int) (Math.random() * 900000));
                smsCodes.put(account, code);
                return ok(null);
            case "/app/user/loginByPwd": {
                JSONObject u = findUser(account);
                if (u == null || !u.getString("password").equals(p.get("password"))) return fail("账号或密码错误");
                return ok(issueToken(u));
            }
            case "/app/user/loginBySms": {
                JSONObject u = findUser(account);
                if (u == null || !checkSms(account, p.get("code"))) return fail("验证码错误");
                return ok(issueToken(u));
            }
            case "/app/user/register": {
                if (findUser(account) != null) return fail("该手机号已注册");
                if (!checkSms(account, p.get("code"))) return fail("验证码错误");
                JSONObject u = new JSONObject();
                u.put("id", nextId++);
                u.put("mobile", account);
                u.put("password", p.get("password"));
                u.put("identityType", 1);
                users.add(u);
                JSONObject registered = new JSONObject();
                registered.put("x-token", issueToken(u).getString("token"));
                return ok(registered);
            }
            case "/app/user/forget": {
                JSONObject u = findUser(account);
                if (u == null || !checkSms(account, p.get("code"))) return fail("验证码错误");
                u.put("password", p.get("newPassword"));
                return ok(null);
            }
        }
        JSONObject route = routes.getJSONObject(path);
        if (route == null) return new Object[]{404, "no such path: " + path, null};
        if (!route.getBooleanValue("public") && user == null) return new Object[]{403, "请重新登录", null};
        if (route.containsKey("user")) {
            // the logged-in user's own record; a write merges the sent fields into it
            if ("write".equals(route.getString("user"))) user.putAll(p);
            if ("choose".equals(route.getString("user"))) {
                // a switch among the user's own entries (roles, companies): the entry whose "key" equals
                // the sent "param" becomes the selected one ("select" "1", the others "0") and "field" takes it
                String want = p.get(route.getString("param"));
                JSONArray entries = user.getJSONArray(route.getString("list"));
                boolean found = false;
                for (Object o : entries) found |= ((JSONObject) o).getString(route.getString("key")).equals(want);
                if (!found) return fail("无此选项");
                for (Object o : entries) {
                    JSONObject entry = (JSONObject) o;
                    entry.put("select", entry.getString(route.getString("key")).equals(want) ? "1" : "0");
                }
                user.put(route.getString("field"), want);
            }
            JSONObject copy = (JSONObject) user.clone();
            copy.remove("password");
            return ok(copy);
        }
        if (route.containsKey("upload")) {
            // an uploaded file's address goes wherever the route's template says "$file"
            String file = url() + "/files/" + (nextId++) + "-" + p.getOrDefault("file", "upload");
            return ok(JSON.parse(JSON.toJSONString(route.get("upload")).replace("$file", file)));
        }
        if (route.containsKey("result")) return ok(route.get("result"));
        if (route.containsKey("value")) return ok(seed.getJSONObject("values").get(route.getString("value")));
        if (route.containsKey("setValue")) {
            seed.getJSONObject("values").put(route.getString("setValue"), new JSONObject(new LinkedHashMap<String, Object>(p)));
            return ok(null);
        }
        if (route.containsKey("parts")) {
            // an object of several answers: each key gets what its own route (a fixed result or a table op) answers
            JSONObject out = new JSONObject(true);
            for (Map.Entry<String, Object> part : route.getJSONObject("parts").entrySet()) {
                JSONObject sub = (JSONObject) part.getValue();
                out.put(part.getKey(), sub.containsKey("result") ? sub.get("result") : tableOp(sub, p)[2]);
            }
            return ok(out);
        }
        return tableOp(route, p);
    }

    private Object[] tableOp(JSONObject route, Map<String, String> p) {
        JSONArray rows = table(route.getString("table"));
        String op = route.getString("op");
        String idKey = route.containsKey("idParam") ? route.getString("idParam") : "id";
        String id = p.get(idKey);
        switch (op) {
            case "list":
                return ok(filter(rows, route, p));
            case "page":
                return ok(page(filter(rows, route, p), route, p));
            case "get":
                return ok(find(rows, id));
            case "exists":
                return ok(!filter(rows, route, p).isEmpty());
            case "add": {
                JSONObject row = new JSONObject(true);
                row.putAll(p);
                row.remove("token");
                row.put("id", nextId++);
                if (route.containsKey("defaults")) {
                    for (Map.Entry<String, Object> e : route.getJSONObject("defaults").entrySet()) row.putIfAbsent(e.getKey(), e.getValue());
                }
                if (route.containsKey("as")) {
                    for (Map.Entry<String, Object> e : route.getJSONObject("as").entrySet()) row.put((String) e.getValue(), row.remove(e.getKey()));
                }
                rows.add(0, row);
                if (route.getBooleanValue("returnCount")) return ok(filter(rows, route, p).size());
                return ok(route.getBooleanValue("returnRow") ? row : null);
            }
            case "update": {
                if (route.getBooleanValue("all")) {
                    for (Object o : filter(rows, route, p)) ((JSONObject) o).putAll(route.getJSONObject("set"));
                    return ok(null);
                }
                JSONObject row = find(rows, id);
                if (row == null) return fail("记录不存在");
                row.putAll(p);
                row.put("id", row.get("id"));
                if (route.containsKey("set")) row.putAll(route.getJSONObject("set"));
                return ok(null);
            }
            case "delete": {
                JSONObject row = find(rows, id);
                if (row == null) return fail("记录不存在");
                rows.remove(row);
                return ok(null);
            }
        }
        return fail("bad route " + route);
    }

    private JSONArray filter(JSONArray rows, JSONObject route, Map<String, String> p) {
        JSONArray keys = route.getJSONArray("filter");
        JSONObject where = route.getJSONObject("where");
        JSONObject like = route.getJSONObject("like");
        if (keys == null && where == null && like == null) return rows;
        JSONArray out = new JSONArray();
        for (Object o : rows) {
            JSONObject row = (JSONObject) o;
            boolean match = true;
            for (Object k : keys == null ? new JSONArray() : keys) {
                String want = p.get((String) k);
                if (want != null && !want.isEmpty() && !want.equals(row.getString((String) k))) match = false;
            }
            // fixed values the row's fields must have
            for (Map.Entry<String, Object> w : where == null ? new JSONObject().entrySet() : where.entrySet()) {
                if (!String.valueOf(w.getValue()).equals(row.getString(w.getKey()))) match = false;
            }
            // a search: the sent text must be in one of the named fields
            for (Map.Entry<String, Object> l : like == null ? new JSONObject().entrySet() : like.entrySet()) {
                String want = p.get(l.getKey());
                boolean found = want == null || want.isEmpty();
                for (Object field : (JSONArray) l.getValue()) {
                    found |= row.getString((String) field) != null && row.getString((String) field).contains(want);
                }
                match &= found;
            }
            if (match) out.add(row);
        }
        return out;
    }

    private JSONObject page(JSONArray rows, JSONObject route, Map<String, String> p) {
        int num = intOf(p.containsKey("pageNum") ? p.get("pageNum") : p.get("page"), 1);
        int size = intOf(p.get("pageSize"), 10);
        int from = Math.min(rows.size(), Math.max(0, (num - 1) * size));
        int to = Math.min(rows.size(), from + size);
        JSONObject page = new JSONObject(true);
        page.put(route.containsKey("rows") ? route.getString("rows") : "rows", new JSONArray(rows.subList(from, to)));
        page.put("total", rows.size());
        page.put("pageNum", num);
        page.put("pageSize", size);
        page.put("pages", (rows.size() + size - 1) / size);
        page.put("hasNextPage", to < rows.size());
        page.put("isLastPage", to >= rows.size());
        return page;
    }

    private static JSONObject find(JSONArray rows, String id) {
        for (Object o : rows) {
            if (id != null && id.equals(((JSONObject) o).getString("id"))) return (JSONObject) o;
        }
        return null;
    }

    private JSONObject findUser(String phone) {
        for (Object o : users) {
            if (phone != null && phone.equals(((JSONObject) o).getString("mobile"))) return (JSONObject) o;
        }
        return null;
    }

    private boolean checkSms(String phone, String code) {
        return code != null && code.equals(smsCodes.remove(phone));
    }

    private JSONObject issueToken(JSONObject u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u);
        u.put("token", token);
        JSONObject bean = new JSONObject();
        bean.put("token", token);
        return bean;
    }

    private static Object[] ok(Object result) {
        return new Object[]{200, "success", result};
    }

    private static Object[] fail(String message) {
        return new Object[]{500, message, null};
    }

    private static int intOf(String s, int dflt) {
        try {
            return Integer.parseInt(s);
        } catch (RuntimeException e) {
            return dflt;
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void parseQuery(String query, Map<String, String> into) {
        if (query == null || query.isEmpty()) return;
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) continue;
            try {
                into.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            } catch (IOException ignored) {
            }
        }
    }

    /** Text parts become parameters; a file part's parameter is its file name. */
    private static void parseMultipart(byte[] body, String boundary, Map<String, String> into) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + boundary)) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            int n = head.indexOf("name=\"");
            if (n < 0) continue;
            String name = head.substring(n + 6, head.indexOf('"', n + 6));
            int f = head.indexOf("filename=\"");
            String value = f >= 0 ? head.substring(f + 10, head.indexOf('"', f + 10))
                    : new String(part.substring(split + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            into.put(name, value);
        }
    }
}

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
        if (name.equals("users")) return users;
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
        // a value that several rows share (a company's labels) is written out in each, not as a $ref
        byte[] out = JSON.toJSONString(envelope, com.alibaba.fastjson.serializer.SerializerFeature.WriteMapNullValue,
                com.alibaba.fastjson.serializer.SerializerFeature.DisableCircularReferenceDetect).getBytes(StandardCharsets.UTF_8);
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
                // a new account starts from the seeded template "newUser" (the fields the app reads)
                JSONObject u = JSON.parseObject(JSON.toJSONString(values().getJSONObject("newUser")));
                u.put("id", nextId++);
                u.put("mobile", account);
                u.put("password", p.get("password"));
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
        Map<String, Object> ctx = context(p, user);
        // a route named "path?name=value" answers instead when the request has that value (a sent parameter
        // or a field such as user.funRoles; missing is "")
        for (String key : routes.keySet()) {
            String[] cond = key.startsWith(path + "?") ? key.substring(path.length() + 1).split("=", 2) : null;
            Object have = cond == null ? null : new Expr("=" + cond[0], ctx).value();
            if (cond != null && cond[1].equals(have == null ? "" : String.valueOf(have))) route = routes.getJSONObject(key);
        }
        if (route == null) return new Object[]{404, "no such path: " + path, null};
        if (!route.getBooleanValue("public") && user == null) return new Object[]{403, "请重新登录", null};
        if (route.containsKey("user")) {
            // the logged-in user's own record; a write merges the sent fields into it, once its "require"
            // checks hold (e.g. the old password)
            String failed = failedCheck(route, ctx);
            if (failed != null) return fail(failed);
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
            // "read" fields are worked out on the answered copy (as a table read's are, "row" the user)
            return ok(readOne(copy, route, ctx));
        }
        if (route.containsKey("upload")) {
            // an uploaded file's address goes wherever the route's template says "$file"
            String file = url() + "/files/" + (nextId++) + "-" + p.getOrDefault("file", "upload");
            return ok(JSON.parse(JSON.toJSONString(route.get("upload")).replace("$file", file)));
        }
        if (route.containsKey("result")) return ok(evalDeep(route.get("result"), ctx));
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
                out.put(part.getKey(), sub.containsKey("result") ? evalDeep(sub.get("result"), ctx) : tableOp(sub, p, ctx)[2]);
            }
            return ok(out);
        }
        return tableOp(route, p, ctx);
    }

    /**
     * What a route's expressions can name: the sent parameters by their names, "user" (the logged-in
     * user's record), "now" and "today", "dayAgo" (now less a day, as "now" is written), "millis" (now in
     * milliseconds), "monthDays" (the days of this month), "values" (the named stored values), and the rows
     * that joins and earlier steps have named.
     */
    private Map<String, Object> context(Map<String, String> p, JSONObject user) {
        Map<String, Object> ctx = new LinkedHashMap<String, Object>(p);
        ctx.put("user", user);
        ctx.put("now", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
        ctx.put("today", new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()));
        ctx.put("dayAgo", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(System.currentTimeMillis() - 86400000L)));
        ctx.put("millis", System.currentTimeMillis());
        ctx.put("monthDays", java.util.Calendar.getInstance().getActualMaximum(java.util.Calendar.DAY_OF_MONTH));
        ctx.put("values", seed.getJSONObject("values"));
        return ctx;
    }

    /**
     * One table op. Besides "table", "op" and the filters, a route may say:
     * "params" {name: expression}: parameters worked out from the sent ones first (null leaves one unset);
     * "when": an expression; the op (a step, say) is skipped when it is false;
     * "each" {"table", filters as a read's}: the op runs once for each row selected, that row named "it"
     * (e.g. a message added for each chosen recipient);
     * "join" {name: {"table", "id" (an expression), "by" (the field to match, default id)}}: rows of other
     * tables looked up first (a missing one fails) and named for the expressions; "table" (here and on the
     * route) may be an expression; a join may also narrow
     * the rows by "where" and "mine" as a read does (without "id" any of them is taken), take one of them at
     * "random", and be "optional" (a missing row is then null); a join's "table" may be a comma list of tables
     * (e.g. the payable orders, whose ids are unique across them): the row is looked up in each, and
     * name + "Table" names the table it was found in (e.g. "orderTable", for a step's "table" or "when");
     * "require" [[expression, message], ...]: checks that fail with the message;
     * "id": an expression for the row's id (instead of the "idParam" parameter);
     * "mine": the field that holds the owner's user id (set on add, matched on reads);
     * "defaults", "set", "compute": fields put on the row (expressions are worked out with "row" the row);
     * "fields" {param: field}: on update, only these sent parameters are stored, under these names;
     * "read" {field: expression or {"table", "where", "filter"} (a count of those rows; the filter's
     * parameters are the read row's fields; with "sum" the sum of that expression over them ("row" each row), with
     * "min" its least value, with "field": f their values of f joined by ",", with "rows": true copies of the rows,
     * with their own "read", with "one": "first" or "last" a copy of that one of them (or null); its "table" may be
     * an expression giving rows, e.g. a row's list field), or {"each": true, "read": {...}} (those fields worked out
     * on each entry of the row's list field, e.g. a user's companies named from their rows)}:
     * fields worked out for each row read (counts first, so expressions can use them); a "user" route may have
     * "read" too, worked out on the user's answered record;
     * "copy": true: a list or page answers copies of the rows, so its "read" fields (a unit, say) are not stored,
     * nor are those worked out for a "test" (on any op);
     * "paged": true on a list: it answers only the page that the page parameters ask for, still as a bare list;
     * "pageSize": the page size when the app sends none (else 10);
     * "delete" takes a comma list of ids (each is deleted; an unknown one fails and deletes none);
     * "append": true (or an expression) adds the row at the end instead of first;
     * "all": true on update or delete: every row the filters select, instead of the one by id;
     * "answer": what to answer (expressions with "row" the row written); "message": the envelope's message
     * (an expression, the server's words for the step) instead of "success";
     * "then": further table ops run after this one ("main" names this op's row);
     * "let" [{name: expression or {"table", filters, "sum"}}, ...]: values named in order before the op, a
     * {"table"} one being the count of the rows its filters select, or with "sum" the sum of that
     * expression over them ("row" each row), e.g. a total of the sent cart rows.
     * An expression is a string that starts with "=".
     */
    private Object[] tableOp(JSONObject route, Map<String, String> p, Map<String, Object> ctx) {
        if (route.containsKey("when") && !Expr.truthy(evalDeep(route.get("when"), ctx))) return ok(null);
        if (route.containsKey("each")) {
            JSONObject once = (JSONObject) route.clone();
            JSONObject spec = (JSONObject) once.remove("each");
            for (Object o : filter(table(spec.getString("table")), spec, p, ctx)) {
                ctx.put("it", o);
                Object[] done = tableOp(once, p, ctx);
                if ((Integer) done[0] != 200) return done;
            }
            return ok(null);
        }
        if (route.containsKey("params")) {
            p = new LinkedHashMap<>(p);
            for (Map.Entry<String, Object> e : route.getJSONObject("params").entrySet()) {
                Object v = evalDeep(e.getValue(), ctx);
                if (v == null) p.remove(e.getKey());
                else p.put(e.getKey(), String.valueOf(v));
            }
        }
        JSONObject joins = route.getJSONObject("join");
        for (Map.Entry<String, Object> j : joins == null ? new JSONObject().entrySet() : joins.entrySet()) {
            JSONObject spec = (JSONObject) j.getValue();
            Object want = evalDeep(spec.get("id"), ctx);
            JSONArray found = new JSONArray();
            List<String> foundIn = new ArrayList<>();
            for (String name : String.valueOf(evalDeep(spec.get("table"), ctx)).split(",")) {
                for (Object o : filter(table(name), spec, new LinkedHashMap<String, String>(), ctx)) {
                    Object v = ((JSONObject) o).get(spec.containsKey("by") ? spec.getString("by") : "id");
                    if (!spec.containsKey("id") || want != null && String.valueOf(want).equals(String.valueOf(v))) {
                        found.add(o);
                        foundIn.add(name);
                    }
                }
            }
            if (found.isEmpty() && !spec.getBooleanValue("optional")) return fail("记录不存在");
            int pick = spec.getBooleanValue("random") ? (int) (Math.random() * found.size()) : 0;
            ctx.put(j.getKey(), found.isEmpty() ? null : found.get(pick));
            ctx.put(j.getKey() + "Table", found.isEmpty() ? null : foundIn.get(pick));
        }
        JSONArray lets = route.getJSONArray("let");
        for (Object l : lets == null ? new JSONArray() : lets) {
            for (Map.Entry<String, Object> e : ((JSONObject) l).entrySet()) {
                ctx.put(e.getKey(), e.getValue() instanceof JSONObject ? readRows((JSONObject) e.getValue(), p, ctx) : evalDeep(e.getValue(), ctx));
            }
        }
        String failed = failedCheck(route, ctx);
        if (failed != null) return fail(failed);
        Object[] answer = singleOp(route, p, ctx);
        if ((Integer) answer[0] != 200) return answer;
        JSONArray steps = route.getJSONArray("then");
        for (Object step : steps == null ? new JSONArray() : steps) {
            Object[] done = tableOp((JSONObject) step, p, ctx);
            if ((Integer) done[0] != 200) return done;
        }
        if (route.containsKey("answer")) answer = ok(evalDeep(route.get("answer"), ctx));
        if (route.containsKey("message")) answer[1] = evalDeep(route.get("message"), ctx);
        return answer;
    }

    /** The message of the route's first "require" check that fails, or null when all hold. */
    private String failedCheck(JSONObject route, Map<String, Object> ctx) {
        JSONArray checks = route.getJSONArray("require");
        for (Object c : checks == null ? new JSONArray() : checks) {
            JSONArray check = (JSONArray) c;
            if (!Expr.truthy(evalDeep(check.get(0), ctx))) return check.getString(1);
        }
        return null;
    }

    private Object[] singleOp(JSONObject route, Map<String, String> p, Map<String, Object> ctx) {
        JSONArray rows = table(String.valueOf(evalDeep(route.get("table"), ctx)));
        String op = route.getString("op");
        String idKey = route.containsKey("idParam") ? route.getString("idParam") : "id";
        String id = route.containsKey("id") ? String.valueOf(evalDeep(route.get("id"), ctx)) : p.get(idKey);
        JSONObject user = (JSONObject) ctx.get("user");
        switch (op) {
            case "list":
            case "page": {
                JSONArray found = filter(rows, route, p, ctx);
                if (route.getBooleanValue("copy")) found = (JSONArray) JSON.parse(found.toJSONString());
                found = read(found, route, ctx);
                // "paged": a bare list of only the page asked for
                if (op.equals("list") && route.getBooleanValue("paged")) found = page(found, route, p).getJSONArray(route.containsKey("rows") ? route.getString("rows") : "rows");
                return ok(op.equals("list") ? found : page(found, route, p));
            }
            case "get": {
                JSONObject row = find(rows, id);
                if (row == null) return fail("记录不存在");
                JSONArray one = new JSONArray();
                one.add(row);
                return ok(read(one, route, ctx).get(0));
            }
            case "exists":
                return ok(!filter(rows, route, p, ctx).isEmpty());
            case "count":
                return ok(filter(rows, route, p, ctx).size());
            case "add": {
                JSONObject row = new JSONObject(true);
                row.putAll(p);
                row.remove("token");
                row.put("id", nextId++);
                if (route.containsKey("mine") && user != null) row.put(route.getString("mine"), user.get("id"));
                ctx.put("row", row);
                if (route.containsKey("defaults")) {
                    for (Map.Entry<String, Object> e : route.getJSONObject("defaults").entrySet()) {
                        if (!row.containsKey(e.getKey())) row.put(e.getKey(), evalDeep(e.getValue(), ctx));
                    }
                }
                if (route.containsKey("as")) {
                    for (Map.Entry<String, Object> e : route.getJSONObject("as").entrySet()) row.put((String) e.getValue(), row.remove(e.getKey()));
                }
                putAll(row, route.getJSONObject("compute"), ctx);
                if (Expr.truthy(evalDeep(route.get("append"), ctx))) rows.add(row);
                else rows.add(0, row);
                ctx.put("main", ctx.containsKey("main") ? ctx.get("main") : row);
                if (route.containsKey("name")) ctx.put(route.getString("name"), row);
                if (route.getBooleanValue("returnCount")) return ok(filter(rows, route, p, ctx).size());
                return ok(route.getBooleanValue("returnRow") ? row : null);
            }
            case "update": {
                if (route.getBooleanValue("all")) {
                    for (Object o : filter(rows, route, p, ctx)) {
                        ctx.put("row", o);
                        putAll((JSONObject) o, route.getJSONObject("set"), ctx);
                        putAll((JSONObject) o, route.getJSONObject("compute"), ctx);
                    }
                    return ok(null);
                }
                JSONObject row = find(rows, id);
                if (row == null) return fail("记录不存在");
                ctx.put("row", row);
                Object rowId = row.get("id");
                if (route.containsKey("fields")) {
                    for (Map.Entry<String, Object> e : route.getJSONObject("fields").entrySet()) {
                        if (p.containsKey(e.getKey())) row.put((String) e.getValue(), p.get(e.getKey()));
                    }
                } else {
                    row.putAll(p);
                    row.remove("token");
                }
                row.put("id", rowId);
                putAll(row, route.getJSONObject("set"), ctx);
                putAll(row, route.getJSONObject("compute"), ctx);
                ctx.put("main", ctx.containsKey("main") ? ctx.get("main") : row);
                if (route.containsKey("name")) ctx.put(route.getString("name"), row);
                return ok(route.getBooleanValue("returnRow") ? row : null);
            }
            case "delete": {
                if (route.getBooleanValue("all")) {
                    rows.removeAll(filter(rows, route, p, ctx));
                    return ok(null);
                }
                // a comma list of ids deletes each of them; an unknown one fails and deletes none
                List<Object> gone = new ArrayList<>();
                for (String one : String.valueOf(id).split(",")) {
                    JSONObject row = find(rows, one.trim());
                    if (row == null) return fail("记录不存在");
                    gone.add(row);
                }
                rows.removeAll(gone);
                return ok(null);
            }
            case "toggle": {
                // a mark such as a like or a collection: the rows with the "match" fields; "on" (an
                // expression) says whether the mark is wanted, else the mark flips
                JSONObject match = (JSONObject) evalDeep(route.getJSONObject("match"), ctx);
                JSONArray marked = new JSONArray();
                for (Object o : rows) {
                    boolean same = true;
                    for (Map.Entry<String, Object> m : match.entrySet()) {
                        same &= String.valueOf(m.getValue()).equals(((JSONObject) o).getString(m.getKey()));
                    }
                    if (same) marked.add(o);
                }
                boolean on = route.containsKey("on") ? Expr.truthy(evalDeep(route.get("on"), ctx)) : marked.isEmpty();
                rows.removeAll(marked);
                if (on) {
                    JSONObject row = new JSONObject(true);
                    row.put("id", nextId++);
                    row.putAll(match);
                    ctx.put("row", row);
                    putAll(row, route.getJSONObject("compute"), ctx);
                    rows.add(0, row);
                }
                return ok(null);
            }
        }
        return fail("bad route " + route);
    }

    /** Puts each field of spec on the row, expressions worked out. */
    private void putAll(JSONObject row, JSONObject spec, Map<String, Object> ctx) {
        for (Map.Entry<String, Object> e : spec == null ? new JSONObject().entrySet() : spec.entrySet()) {
            row.put(e.getKey(), evalDeep(e.getValue(), ctx));
        }
    }

    /** The route's "read" fields worked out on one row, which is returned. */
    private JSONObject readOne(JSONObject row, JSONObject route, Map<String, Object> ctx) {
        return (JSONObject) read(new JSONArray(java.util.Collections.<Object>singletonList(row)), route, ctx).get(0);
    }

    /** The route's "read" fields worked out on each row: an expression, or a count of another table's rows. */
    private JSONArray read(JSONArray rows, JSONObject route, Map<String, Object> ctx) {
        JSONObject spec = route.getJSONObject("read");
        if (spec == null) return rows;
        for (Object o : rows) {
            ctx.put("row", o);
            for (int pass = 0; pass < 2; pass++) {
                for (Map.Entry<String, Object> e : spec.entrySet()) {
                    Object v = e.getValue();
                    if (v instanceof JSONObject != (pass == 0)) continue;
                    if (v instanceof JSONObject && ((JSONObject) v).getBooleanValue("each")) {
                        JSONArray list = ((JSONObject) o).getJSONArray(e.getKey());
                        if (list != null) read(list, (JSONObject) v, ctx);
                        ctx.put("row", o);
                        continue;
                    }
                    ((JSONObject) o).put(e.getKey(), v instanceof JSONObject ? readRows((JSONObject) v, rowParams((JSONObject) o), ctx) : evalDeep(v, ctx));
                    ctx.put("row", o);
                }
            }
        }
        return rows;
    }

    /** A read row's fields as a filter's parameters: one the row lacks or leaves empty matches nothing. */
    private static Map<String, String> rowParams(JSONObject row) {
        return new LinkedHashMap<String, String>() {
            @Override
            public String get(Object key) {
                Object v = row.get(key);
                return v == null || String.valueOf(v).isEmpty() ? "\u0000" : String.valueOf(v);
            }
        };
    }

    /** Other rows, selected by spec's filters with these parameters: their count, or "sum", "min", "field", "rows" or "one" (see tableOp). */
    private Object readRows(JSONObject spec, Map<String, String> params, Map<String, Object> ctx) {
        Object from = evalDeep(spec.get("table"), ctx);
        JSONArray found = filter(from instanceof JSONArray ? (JSONArray) from : from == null ? new JSONArray() : table(String.valueOf(from)), spec, params, ctx);
        java.math.BigDecimal sum = java.math.BigDecimal.ZERO, least = null;
        List<String> values = new ArrayList<>();
        JSONArray copies = new JSONArray();
        Object outer = ctx.get("row");
        for (Object o : found) {
            ctx.put("row", o);
            sum = sum.add(Expr.zero(Expr.num(evalDeep(spec.get("sum"), ctx))));
            java.math.BigDecimal v = Expr.num(evalDeep(spec.get("min"), ctx));
            if (v != null && (least == null || v.compareTo(least) < 0)) least = v;
            if (spec.containsKey("field")) values.add(((JSONObject) o).getString(spec.getString("field")));
            if (spec.getBooleanValue("rows")) copies.add(((JSONObject) o).clone());
        }
        ctx.put("row", outer);
        if (spec.containsKey("sum")) return sum;
        if (spec.containsKey("min")) return least;
        if (spec.containsKey("field")) return String.join(",", values);
        if (spec.containsKey("one")) {
            if (found.isEmpty()) return null;
            return readOne((JSONObject) found.getJSONObject("last".equals(spec.getString("one")) ? found.size() - 1 : 0).clone(), spec, ctx);
        }
        return spec.getBooleanValue("rows") ? read(copies, spec, ctx) : (Object) found.size();
    }

    /** A copy of a JSON value with each string that starts with "=" worked out as an expression. */
    private static Object evalDeep(Object value, Map<String, Object> ctx) {
        if (value instanceof String && ((String) value).startsWith("=")) return new Expr((String) value, ctx).value();
        if (value instanceof JSONObject) {
            JSONObject out = new JSONObject(true);
            for (Map.Entry<String, Object> e : ((JSONObject) value).entrySet()) out.put(e.getKey(), evalDeep(e.getValue(), ctx));
            return out;
        }
        if (value instanceof JSONArray) {
            JSONArray out = new JSONArray();
            for (Object o : (JSONArray) value) out.add(evalDeep(o, ctx));
            return out;
        }
        return value;
    }

    /** A "filter" entry: field, how (>=, <=, = or ~) and parameter or number. */
    private static final java.util.regex.Pattern FILTER_KEY = java.util.regex.Pattern.compile("(\\w+)(>=|<=|=|~)?(-?\\w*)");

    /**
     * Which rows a read selects. "filter" entries: "f" (the sent parameter f, a comma list of values the
     * field may have), "f=p" (the field f against the parameter p, or against the number p), "f>=p" and "f<=p" (a range), "f~p" (the
     * field is a comma list holding one of the sent values); a parameter that is missing, empty or one of
     * its "any" values ({param: "a,b"}) selects all, or none if the param is in the "need" list. "where": fixed
     * values (or expressions); "like": a search in the named fields; "mine": the caller's own rows; "test": an
     * expression each row must make true ("row" the row, the route's "read" fields worked out on it first).
     */
    private JSONArray filter(JSONArray rows, JSONObject route, Map<String, String> p, Map<String, Object> ctx) {
        JSONArray keys = route.getJSONArray("filter");
        JSONObject where = (JSONObject) evalDeep(route.getJSONObject("where"), ctx);
        JSONObject like = route.getJSONObject("like");
        JSONObject any = route.getJSONObject("any");
        JSONArray need = route.getJSONArray("need");
        JSONObject user = (JSONObject) ctx.get("user");
        String mine = route.getString("mine");
        Object test = route.get("test");
        if (keys == null && where == null && like == null && mine == null && test == null) return rows;
        JSONArray out = new JSONArray();
        for (Object o : rows) {
            JSONObject row = (JSONObject) o;
            boolean match = mine == null || user == null || String.valueOf(user.get("id")).equals(row.getString(mine));
            for (Object k : keys == null ? new JSONArray() : keys) {
                java.util.regex.Matcher m = FILTER_KEY.matcher((String) k);
                m.matches();
                String field = m.group(1), how = m.group(2) == null ? "=" : m.group(2);
                String param = m.group(3).isEmpty() ? field : m.group(3);
                String want = param.matches("-?\\d+") ? param : p.get(param);
                if (want == null || want.isEmpty()) {
                    match &= need == null || !need.contains(param);
                    continue;
                }
                if (any != null && any.containsKey(param) && java.util.Arrays.asList(any.getString(param).split(",")).contains(want)) continue;
                String have = row.getString(field);
                java.util.List<String> wanted = java.util.Arrays.asList(want.split(","));
                if (how.equals("=")) match &= wanted.contains(have);
                else if (how.equals("~")) match &= have != null && !java.util.Collections.disjoint(wanted, java.util.Arrays.asList(have.split(",")));
                else {
                    java.math.BigDecimal a = Expr.num(have), b = Expr.num(want);
                    match &= a != null && b != null && (how.equals(">=") ? a.compareTo(b) >= 0 : a.compareTo(b) <= 0);
                }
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
            if (match && test != null) {
                // with "copy", the fields the test works out (per caller, say) are worked out on a copy, not stored
                JSONObject seen = route.getBooleanValue("copy") ? (JSONObject) row.clone() : row;
                ctx.put("row", seen);
                readOne(seen, route, ctx);
                match = Expr.truthy(evalDeep(test, ctx));
            }
            if (match) out.add(row);
        }
        return out;
    }

    private JSONObject page(JSONArray rows, JSONObject route, Map<String, String> p) {
        int num = intOf(p.containsKey("pageNum") ? p.get("pageNum") : p.get("page"), 1);
        int size = intOf(p.get("pageSize"), route.containsKey("pageSize") ? route.getIntValue("pageSize") : 10);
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

    /** A sent code stays good until it is used (a wrong code doesn't drop it). */
    private boolean checkSms(String phone, String code) {
        boolean good = code != null && code.equals(smsCodes.get(phone));
        if (good) smsCodes.remove(phone);
        return good;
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

    /**
     * A route's expression: numbers, 'texts', names (a sent parameter, or a dotted path such as
     * user.score or row.price), ( ), - ! * / % + (a text joins), == != >= <= > <, a ~ b (the comma
     * list a holds b), && ||, and c ? a : b.
     * A name that isn't there is null (0 in sums); numbers are exact, results whole where they can be.
     * Functions on texts (null is ''): sub(t, from[, to]) the part of t (positions from 0, kept inside t),
     * count(t, part) how often part occurs in t, put(t, at, part) t with part written at position at
     * (t first filled up with 0s to that length), e.g. put('10', 3, '1') is '1001'; months(d, n) the date
     * d (yyyy-MM-dd, or today when empty) n months on, e.g. months('2030-01-31', 1) is '2030-02-28'.
     */
    static final class Expr {
        private final String s;
        private final Map<String, Object> ctx;
        private int at;

        Expr(String text, Map<String, Object> ctx) {
            this.s = text.substring(1);
            this.ctx = ctx;
        }

        Object value() {
            Object v = ternary();
            if (v instanceof java.math.BigDecimal) {
                java.math.BigDecimal d = ((java.math.BigDecimal) v).stripTrailingZeros();
                return d.scale() <= 0 ? (Object) d.longValue() : (Object) d.setScale(Math.min(d.scale(), 2), java.math.RoundingMode.HALF_UP).doubleValue();
            }
            return v;
        }

        private Object ternary() {
            Object c = or();
            if (!eat("?")) return c;
            Object a = ternary();
            eat(":");
            Object b = ternary();
            return truthy(c) ? a : b;
        }

        private Object or() {
            Object a = and();
            while (eat("||")) a = truthy(and()) || truthy(a);
            return a;
        }

        private Object and() {
            Object a = compare();
            while (eat("&&")) a = truthy(compare()) && truthy(a);
            return a;
        }

        private Object compare() {
            Object a = sum();
            if (eat("~")) return java.util.Arrays.asList(str(a).split(",")).contains(str(sum()));
            for (String op : new String[]{"==", "!=", ">=", "<=", ">", "<"}) {
                if (!eat(op)) continue;
                Object b = sum();
                java.math.BigDecimal x = num(a), y = num(b);
                int c = x != null && y != null ? x.compareTo(y) : String.valueOf(a).compareTo(String.valueOf(b));
                switch (op) {
                    case "==": return c == 0;
                    case "!=": return c != 0;
                    case ">=": return c >= 0;
                    case "<=": return c <= 0;
                    case ">": return c > 0;
                    default: return c < 0;
                }
            }
            return a;
        }

        private Object sum() {
            Object a = product();
            while (true) {
                if (eat("+")) {
                    Object b = product();
                    java.math.BigDecimal x = num(a), y = num(b);
                    a = x != null && y != null ? x.add(y) : (a instanceof String || b instanceof String)
                            ? str(a) + str(b) : zero(x).add(zero(y));
                } else if (eat("-")) {
                    a = zero(num(a)).subtract(zero(num(product())));
                } else {
                    return a;
                }
            }
        }

        private Object product() {
            Object a = unary();
            while (true) {
                if (eat("*")) a = zero(num(a)).multiply(zero(num(unary())));
                else if (eat("/")) a = zero(num(a)).divide(zero(num(unary())), 2, java.math.RoundingMode.HALF_UP);
                else if (eat("%")) a = zero(num(a)).remainder(zero(num(unary())));
                else return a;
            }
        }

        private Object unary() {
            if (eat("-")) return zero(num(unary())).negate();
            if (eat("!")) return !truthy(unary());
            if (eat("(")) {
                Object v = ternary();
                eat(")");
                return v;
            }
            space();
            int from = at;
            if (at < s.length() && s.charAt(at) == '\'') {
                int end = s.indexOf('\'', at + 1);
                at = end + 1;
                return s.substring(from + 1, end);
            }
            while (at < s.length() && (Character.isLetterOrDigit(s.charAt(at)) || s.charAt(at) == '.' || s.charAt(at) == '_')) at++;
            String word = s.substring(from, at);
            if (word.isEmpty()) throw new IllegalArgumentException("bad expression: " + s);
            if (Character.isDigit(word.charAt(0))) return new java.math.BigDecimal(word);
            if (word.equals("null")) return null;
            if (at < s.length() && s.charAt(at) == '(') {
                at++;
                List<String> args = new ArrayList<>();
                while (!eat(")")) {
                    Object a = ternary();
                    args.add(a == null ? "" : str(a));
                    eat(",");
                }
                return call(word, args);
            }
            Object v = null;
            String[] path = word.split("\\.");
            for (int i = 0; i < path.length; i++) {
                v = i == 0 ? ctx.get(path[0]) : v instanceof JSONObject ? ((JSONObject) v).get(path[i]) : null;
            }
            return v;
        }

        private static Object call(String f, List<String> a) {
            String t = a.get(0);
            java.util.function.IntUnaryOperator in = i -> Math.max(0, Math.min(t.length(), i));
            switch (f) {
                case "sub":
                    int from = in.applyAsInt(num(a.get(1)).intValue());
                    return t.substring(from, Math.max(from, a.size() > 2 ? in.applyAsInt(num(a.get(2)).intValue()) : t.length()));
                case "count":
                    return a.get(1).isEmpty() ? 0 : (t.length() - t.replace(a.get(1), "").length()) / a.get(1).length();
                case "put":
                    StringBuilder b = new StringBuilder(t);
                    int where = num(a.get(1)).intValue();
                    while (b.length() < where) b.append('0');
                    return b.replace(where, Math.min(b.length(), where + a.get(2).length()), a.get(2)).toString();
                case "months":
                    java.time.LocalDate d = t.isEmpty() ? java.time.LocalDate.now() : java.time.LocalDate.parse(t.substring(0, 10));
                    return d.plusMonths(num(a.get(1)).longValue()).toString();
            }
            throw new IllegalArgumentException("no function " + f + ": " + a);
        }

        private boolean eat(String op) {
            space();
            if (!s.startsWith(op, at)) return false;
            // "=" alone, "&" alone and "|" alone are no operators; ">" is not ">="
            if ((op.equals(">") || op.equals("<")) && s.startsWith("=", at + 1)) return false;
            at += op.length();
            return true;
        }

        private void space() {
            while (at < s.length() && s.charAt(at) == ' ') at++;
        }

        static java.math.BigDecimal num(Object v) {
            if (v instanceof java.math.BigDecimal) return (java.math.BigDecimal) v;
            if (v instanceof Boolean || v == null) return null;
            try {
                return new java.math.BigDecimal(String.valueOf(v).trim());
            } catch (NumberFormatException e) {
                return null;
            }
        }

        static java.math.BigDecimal zero(java.math.BigDecimal v) {
            return v == null ? java.math.BigDecimal.ZERO : v;
        }

        private static String str(Object v) {
            if (v instanceof java.math.BigDecimal) return ((java.math.BigDecimal) v).stripTrailingZeros().toPlainString();
            return v == null ? "" : String.valueOf(v);
        }

        static boolean truthy(Object v) {
            if (v instanceof Boolean) return (Boolean) v;
            java.math.BigDecimal n = num(v);
            if (n != null) return n.signum() != 0;
            return v != null && !String.valueOf(v).isEmpty() && !"false".equals(v);
        }
    }
}

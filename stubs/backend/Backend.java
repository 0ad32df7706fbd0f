/*
 * Stand-in for the app's backend server, which can't be had here (it signs users in, bills, and
 * commands gateways and devices). It is no rebuilt server: a small HTTP server on loopback that
 * answers every path of KonkaApiService, with or without "index.php/", as
 * {"code":1,"msg":...,"data":...}, or code 0 with the reason when it refuses, and -100 for a token
 * it did not issue. It keeps its records in memory per kind of thing, starting from the data file
 * stubs/backend.json (or the one the system property backend.data names), which holds what only
 * the server owns. Verify codes come back in the reply's data as "verify" (its SMS), and billing
 * answers unpaid. It prints one line per request.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public class Backend implements HttpHandler {
    private final JsonObject db;
    private final String base;
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, String> verifyCodes = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final Set<String> deletedControls = new HashSet<>();
    private final Random random = new Random();
    private int lastId = 1000;
    private JsonObject user;
    private String uploaded;

    private Backend(JsonObject db, String base) {
        this.db = db;
        this.base = base;
    }

    /**
     * Starts a stand-in on a free loopback port with the records of the data file, and returns its
     * base URL.
     */
    public static String start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        String base = "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + server.getAddress().getPort() + "/";
        try (Reader reader = new FileReader(System.getProperty("backend.data", "stubs/backend.json"))) {
            server.createContext("/", new Backend(new JsonParser().parse(reader).getAsJsonObject(), base));
        }
        server.start();
        return base;
    }

    @Override
    public synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1).replaceFirst("^index\\.php/", "");
        Map<String, String> p = new HashMap<>();
        parseForm(exchange.getRequestURI().getRawQuery(), p);
        byte[] body = readAll(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        uploaded = null;
        if (type != null && type.startsWith("multipart/")) {
            parseMultipart(body, type.substring(type.indexOf("boundary=") + 9), p);
        } else {
            parseForm(new String(body, UTF_8), p);
        }
        String token = exchange.getRequestHeaders().getFirst("x-access-token");
        if (empty(token)) {
            token = p.get("x-access-token");
        }
        System.out.println("backend: " + exchange.getRequestMethod() + " " + path + " app-id=" + exchange.getRequestHeaders().getFirst("app-id")
            + " token=" + token + " " + p);
        byte[] file = uploads.get(path);
        if (file != null) {
            send(exchange, "application/octet-stream", file);
            return;
        }
        JsonObject reply = new JsonObject();
        try {
            if (!empty(token) && !tokens.containsKey(token)) {
                reply.addProperty("code", -100);
                reply.addProperty("msg", "token expired, sign in again");
            } else {
                user = empty(token) ? null : find("users", "user_id", tokens.get(token));
                JsonElement data = answer(path, p);
                reply.addProperty("code", 1);
                reply.addProperty("msg", "ok");
                reply.add("data", data);
            }
        } catch (Refusal e) {
            reply.addProperty("code", 0);
            reply.addProperty("msg", e.getMessage());
        }
        send(exchange, "application/json; charset=UTF-8", reply.toString().getBytes(UTF_8));
    }

    private JsonElement answer(String path, Map<String, String> p) {
        switch (path) {
            case "user/send_verify_code": {
                String code = String.format("%06d", random.nextInt(1000000));
                verifyCodes.put(p.get("mobile"), code);
                return object("verify", code);
            }
            case "user/register":
                checkVerify(p.get("mobile"), p.get("verify"));
                checkMobileFree(p.get("mobile"));
                newUser(p);
                return null;
            case "user/bind_mobile": {
                checkVerify(p.get("mobile"), p.get("verify"));
                List<JsonObject> users = all("users", "mobile", p.get("mobile"));
                JsonObject account = users.isEmpty() ? newUser(p) : users.get(0);
                account.addProperty("openid", p.get("openid"));
                account.addProperty("openid_type", p.get("type"));
                return null;
            }
            case "user/retake_password":
            case "user/update_password":
                checkVerify(p.get("mobile"), p.get("verify"));
                set(find("users", "mobile", p.get("mobile")), p, "password");
                return null;
            case "user/update_mobile":
                checkVerify(p.get("mobile"), p.get("verify"));
                checkPassword(me(), "password", p.get("password"));
                checkMobileFree(p.get("mobile"));
                set(me(), p, "mobile");
                return null;
            case "user/login": {
                JsonObject account;
                if (!empty(p.get("openid"))) {
                    account = find("users", "openid", p.get("openid"));
                } else {
                    account = find("users", "mobile", p.get("mobile"));
                    checkPassword(account, "password", p.get("password"));
                }
                String token = UUID.randomUUID().toString();
                tokens.put(token, string(account, "user_id"));
                JsonObject data = object("access_token", token);
                data.addProperty("mobile", string(account, "mobile"));
                return data;
            }
            case "user/me":
            case "device/get_alarm": {
                JsonObject info = me().deepCopy();
                info.remove("password");
                info.remove("auth_password");
                return info;
            }
            case "user/update_info":
            case "user/update_head":
                set(me(), p, "nickname", "address", "head_pic", "is_sms_alarm", "is_phone_alarm");
                return null;
            case "index/upload":
                return object("url", uploaded);
            case "user/search": {
                JsonArray found = new JsonArray();
                for (JsonObject account : all("users")) {
                    if (string(account, "mobile").contains(p.get("keyword")) || string(account, "nickname").contains(p.get("keyword"))) {
                        found.add(copy(account, "user_id", "mobile", "nickname"));
                    }
                }
                return page(found, p);
            }
            case "user/message_list": {
                int limit = Integer.parseInt(p.get("limit"));
                p.put("offset", String.valueOf((Integer.parseInt(p.get("page")) - 1) * limit));
                p.put("size", String.valueOf(limit));
                return page(kind("messages"), p).get("list");
            }
            case "user/message_detail":
                return find("messages", "id", p.get("id"));
            case "user/read":
                for (JsonObject message : all("messages")) {
                    message.addProperty("is_read", 1);
                }
                return null;
            case "user/unread":
                return object("count", all("messages", "is_read", "0").size());
            case "notification/list":
                return page(all("notifications", "is_read", p.get("type")), p);

            case "device/add": {
                if (!empty(p.get("gateway_id"))) {
                    gateway(p);
                }
                if (!empty(p.get("device_id")) && !all("devices", "device_id", p.get("device_id")).isEmpty()) {
                    throw new Refusal("device already added");
                }
                JsonObject device = add("devices", "device_id", p, "device_name", "type_id", "gateway_id", "server_device_id", "device_id", "conn_user", "conn_pwd");
                device.addProperty("is_alarm", 0);
                device.addProperty("alarm", 0);
                return object("device_id", string(device, "device_id"));
            }
            case "device/list": {
                List<JsonObject> devices = all("devices", "owner", uid(), "type_id", p.get("type_id"));
                if ("1".equals(p.get("has_share"))) {
                    for (JsonObject share : all("shares", "user_id", uid())) {
                        devices.addAll(all("devices", "device_id", string(share, "device_id"), "type_id", p.get("type_id")));
                    }
                }
                return page(devices, p);
            }
            case "device/update":
                return set(device(p), p, "device_name", "name", "door_type_id");
            case "device/type_list":
                return kind("device_types");
            case "device/door_type_list":
                return page(kind("door_types"), p);
            case "device/del":
                return remove("devices", device(p));
            case "device/trace_list":
                return page(all("traces", "device_id", p.get("device_id")), p);
            case "device/open":
            case "device/close":
                device(p);
                add("traces", null, p, "device_id").addProperty("content", path.substring(7) + " " + p.get("type"));
                return null;
            case "device/config_alarm":
                return set(device(p), p, "is_alarm");
            case "device/set_alarm":
                return set(device(p), p, "alarm");
            case "device/check_status":
            case "device/device_detail":
            case "device/security_detail":
                return device(p);
            case "device/detail": {
                List<JsonObject> boxes = all("air_boxes", "device_id", p.get("device_id"));
                return boxes.isEmpty() ? device(p) : boxes.get(0);
            }
            case "device/search":
                return find("air_boxes", "device_id", p.get("device_id"));
            case "device/history": {
                p.put("size", "20");
                JsonObject page = page(all("pm_history", "device_id", p.get("device_id"), "type", p.get("type")), p);
                page.addProperty("offset", String.valueOf(offset(p) + page.getAsJsonArray("list").size()));
                return page;
            }
            case "device/set_alarm_value":
                find("air_boxes", "device_id", p.get("device_id")).add("alarm_value", copy(new Gson().toJsonTree(p).getAsJsonObject(), "PM25", "PM10", "TVOC", "CO2", "jiaquan", "yichun"));
                return null;
            case "device/set_time":
                return set(find("air_boxes", "device_id", p.get("device_id")), p, "time");
            case "device/set_alarm_value_result":
            case "device/set_time_result": {
                JsonObject box = find("air_boxes", "device_id", p.get("device_id"));
                JsonElement result = box.get(path.endsWith("time_result") ? "time" : "alarm_value");
                if (result == null) {
                    throw new Refusal("nothing was set on this device");
                }
                return result;
            }
            case "device/camera_update_password":
                return set(device(p), p, "conn_pwd");
            case "camera/add_update": {
                List<JsonObject> cameras = all("cameras", "device_id", p.get("device_id"), "owner", uid());
                return cameras.isEmpty() ? add("cameras", null, p, "device_id", "placeName", "placeNum", "imagePath")
                    : set(cameras.get(0), p, "placeName", "placeNum", "imagePath");
            }
            case "camera/detail":
                return find("cameras", "device_id", p.get("device_id"), "owner", uid());

            case "device/share_users_list":
                return page(all("shares", "owner", uid()), p);
            case "device/share": {
                JsonObject device = device(p);
                JsonObject target = find("users", "user_id", p.get("user_id"));
                if (!all("shares", "device_id", p.get("device_id"), "user_id", p.get("user_id")).isEmpty()) {
                    throw new Refusal("device already shared with this user");
                }
                JsonObject share = add("shares", "share_id", p, "device_id", "user_id", "is_push", "record_user_id");
                share.addProperty("device_name", string(device, "device_name"));
                share.addProperty("mobile", string(target, "mobile"));
                return null;
            }
            case "device/unshare":
                return remove("shares", find("shares", "share_id", p.get("share_id"), "owner", uid()));
            case "device/share_list":
                return page(all("shares", "1".equals(p.get("type")) ? "owner" : "user_id", uid(),
                    "user_id", "0".equals(p.get("user_id")) ? null : p.get("user_id")), p);
            case "device/get_device_share_users":
                return page(all("shares", "device_id", p.get("device_id"), "user_id", p.get("user_id")), p);

            case "device/auth_add":
                if (me().has("auth_password")) {
                    throw new Refusal("authorisation password already set");
                }
                me().addProperty("auth_password", p.get("password"));
                me().addProperty("is_auth", 1);
                return null;
            case "device/auth_check":
                checkPassword(me(), "auth_password", p.get("password"));
                return null;
            case "device/auth_update":
                if (p.containsKey("is_auth")) {
                    set(me(), p, "is_auth");
                    return null;
                }
                checkVerify(string(me(), "mobile"), p.get("verify"));
                me().addProperty("auth_password", p.get("password"));
                return null;

            case "intelligence_scene/list":
                return page(all("scenes", "owner", uid()), p);
            case "intelligence_scene/put":
                return empty(p.get("intelligence_scene_id")) ? add("scenes", "intelligence_scene_id", p, "name", "task") : set(scene(p), p, "name", "task");
            case "intelligence_scene/del":
                return remove("scenes", scene(p));
            case "intelligence_scene/run":
                scene(p).addProperty("last_run", now());
                return null;

            case "device_gateway/add":
                if (!all("gateways", "code", p.get("code")).isEmpty()) {
                    throw new Refusal("gateway already bound");
                }
                add("gateways", "gateway_id", p, "name", "code", "password", "address").addProperty("status", 1);
                return null;
            case "device_gateway/search":
                return find("gateways", "code", p.get("code"));
            case "device_gateway/list":
                return page(all("gateways", "owner", uid()), p);
            case "device_gateway/detail":
            case "device_gateway/query_gateway_status":
            case "device_gateway/stop_voice":
            case "device_gateway/reboot":
            case "device_gateway/sync_service_expire":
                return gateway(p);
            case "device_gateway/update":
                return set(gateway(p), p, "name");
            case "device_gateway/del":
                return remove("gateways", gateway(p));
            case "device_gateway/replace":
                checkVerify(string(me(), "mobile"), p.get("verify"));
                return set(gateway(p), p, "code", "password");
            case "device_gateway/set_wifi":
                return set(gateway(p), p, "wifi_name", "wifi_password");
            case "device_gateway/set_work":
                return set(gateway(p), p, "type");
            case "device_gateway/go_banding_mode":
                gateway(p).addProperty("banding", 1);
                return null;
            case "device_gateway/get_banding_device":
                if (!gateway(p).has("banding")) {
                    throw new Refusal("gateway is not in pairing mode");
                }
                for (JsonObject found : all("pairing")) {
                    if (all("devices", "server_device_id", string(found, "server_device_id")).isEmpty()) {
                        return found;
                    }
                }
                throw new Refusal("no device found yet");

            case "device_control/list":
                return page(all("controls", "device_id", p.get("device_id")), p);
            case "device_control/update":
                return set(find("controls", "control_id", p.get("control_id"), "device_id", p.get("device_id")), p, "name");
            case "device_control/del":
                remove("controls", find("controls", "control_id", p.get("control_id"), "device_id", p.get("device_id"), "type", p.get("type")));
                deletedControls.add(p.get("device_id") + "/" + p.get("type") + "/" + p.get("control_id"));
                return null;
            case "device_control/result":
                if (!deletedControls.contains(p.get("device_id") + "/" + p.get("type") + "/" + p.get("control_id"))) {
                    throw new Refusal("control not deleted");
                }
                return null;
            case "device_control/del_all":
                for (JsonObject control : all("controls", "device_id", p.get("device_id"), "type", p.get("type"))) {
                    remove("controls", control);
                }
                return null;

            case "mobile_data/package_list":
                return page(kind("packages"), p);
            case "mobile_data/card_list":
                return page(all("cards", "owner", uid()), p);
            case "mobile_data/pay": {
                JsonObject pack = find("packages", "package_id", p.get("package_id"));
                JsonObject card = find("cards", "card_id", p.get("card_id"), "owner", uid());
                String[] provider = {null, "order_info", "prepay_id"};
                int payType = Integer.parseInt(p.get("pay_type"));
                if (payType < 1 || payType > 2) {
                    throw new Refusal("unknown pay_type");
                }
                JsonObject order = add("pay_logs", "out_trade_no", p, "package_id", "card_id", "pay_type");
                order.addProperty("gateway_id", string(card, "gateway_id"));
                JsonObject data = copy(order, "out_trade_no");
                data.addProperty(provider[payType], "out_trade_no=" + string(order, "out_trade_no") + "&total=" + string(pack, "price"));
                return data;
            }
            case "mobile_data/pay_check":
                find("pay_logs", "out_trade_no", p.get("out_trade_no"));
                throw new Refusal("order not paid");
            case "mobile_data/pay_log_list":
                return page(all("pay_logs", "gateway_id", p.get("gateway_id")), p);

            case "problem/list":
            case "customer_service/list":
            case "version/list":
                return page(kind(path.substring(0, path.indexOf('/'))), p);
            case "install_record/add":
                add("install_record", null, p, "name", "mobile", "address", "description");
                return null;
            case "install_record/list":
            case "feedback/list":
                return page(all(path.substring(0, path.indexOf('/')), "owner", uid()), p);
            case "feedback/add":
                add("feedback", null, p, "content");
                return null;
            case "about/urls":
                return db.get("about");
            case "version/check": {
                JsonObject latest = null;
                for (JsonObject version : all("version", "os", p.get("os"))) {
                    if (latest == null || compareVersions(string(version, "version_num"), string(latest, "version_num")) > 0) {
                        latest = version;
                    }
                }
                if (latest == null || compareVersions(string(latest, "version_num"), p.get("version_num")) <= 0) {
                    throw new Refusal("already the latest version");
                }
                return latest;
            }
            default:
                throw new Refusal("no such path: " + path);
        }
    }

    private JsonObject me() {
        if (user == null) {
            throw new Refusal("sign in first");
        }
        return user;
    }

    private String uid() {
        return string(me(), "user_id");
    }

    private JsonObject device(Map<String, String> p) {
        return find("devices", "device_id", p.get("device_id"), "owner", uid());
    }

    private JsonObject gateway(Map<String, String> p) {
        return find("gateways", "gateway_id", p.get("gateway_id"), "owner", uid());
    }

    private JsonObject scene(Map<String, String> p) {
        return find("scenes", "intelligence_scene_id", p.get("intelligence_scene_id"), "owner", uid());
    }

    private JsonObject newUser(Map<String, String> p) {
        JsonObject account = add("users", "user_id", p, "mobile", "password");
        account.remove("owner");
        for (String key : new String[]{"nickname", "address", "head_pic"}) {
            account.addProperty(key, "");
        }
        account.addProperty("is_sms_alarm", 0);
        account.addProperty("is_phone_alarm", 0);
        return account;
    }

    private void checkVerify(String mobile, String verify) {
        if (empty(verify) || !verify.equals(verifyCodes.get(mobile))) {
            throw new Refusal("wrong verify code");
        }
        verifyCodes.remove(mobile);
    }

    private void checkMobileFree(String mobile) {
        if (!all("users", "mobile", mobile).isEmpty()) {
            throw new Refusal("mobile already registered");
        }
    }

    private static void checkPassword(JsonObject account, String key, String password) {
        if (!string(account, key).equals(password)) {
            throw new Refusal("wrong password");
        }
    }

    private JsonArray kind(String name) {
        if (!db.has(name)) {
            db.add(name, new JsonArray());
        }
        return db.getAsJsonArray(name);
    }

    /**
     * The records of a kind whose keys hold the given values; a null or empty value matches all.
     */
    private List<JsonObject> all(String name, String... keyValues) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : kind(name)) {
            boolean match = true;
            for (int i = 0; i < keyValues.length; i += 2) {
                match &= empty(keyValues[i + 1]) || keyValues[i + 1].equals(string(element.getAsJsonObject(), keyValues[i]));
            }
            if (match) {
                found.add(element.getAsJsonObject());
            }
        }
        return found;
    }

    /**
     * The first record that all() finds; the first key names what is looked for and must be given.
     */
    private JsonObject find(String name, String... keyValues) {
        List<JsonObject> found = empty(keyValues[1]) ? new ArrayList<>() : all(name, keyValues);
        if (found.isEmpty()) {
            throw new Refusal("unknown " + keyValues[0]);
        }
        return found.get(0);
    }

    /**
     * A new record of the request's own values, with a new id under idKey (when given), its
     * owner and its create_time.
     */
    private JsonObject add(String name, String idKey, Map<String, String> p, String... keys) {
        JsonObject record = new JsonObject();
        if (idKey != null) {
            record.addProperty(idKey, String.valueOf(++lastId));
        }
        set(record, p, keys);
        if (user != null) {
            record.addProperty("owner", uid());
        }
        record.addProperty("create_time", now());
        kind(name).add(record);
        return record;
    }

    private static JsonObject set(JsonObject record, Map<String, String> p, String... keys) {
        for (String key : keys) {
            if (p.get(key) != null) {
                record.addProperty(key, p.get(key));
            }
        }
        return record;
    }

    private JsonElement remove(String name, JsonObject record) {
        kind(name).remove(record);
        return null;
    }

    private static JsonObject copy(JsonObject record, String... keys) {
        JsonObject copy = new JsonObject();
        for (String key : keys) {
            if (record.has(key)) {
                copy.add(key, record.get(key));
            }
        }
        return copy;
    }

    private static JsonObject page(Iterable<?> records, Map<String, String> p) {
        JsonArray list = new JsonArray();
        int index = 0;
        int offset = offset(p);
        int size = empty(p.get("size")) ? Integer.MAX_VALUE : Integer.parseInt(p.get("size"));
        for (Object record : records) {
            if (index >= offset && index - offset < size) {
                list.add((JsonElement) record);
            }
            index++;
        }
        JsonObject page = new JsonObject();
        page.add("list", list);
        page.addProperty("total", index);
        return page;
    }

    private static int offset(Map<String, String> p) {
        return empty(p.get("offset")) ? 0 : Integer.parseInt(p.get("offset"));
    }

    private static int compareVersions(String a, String b) {
        String[] left = a.split("\\.");
        String[] right = b.split("\\.");
        for (int i = 0; i < Math.max(left.length, right.length); i++) {
            int diff = (i < left.length ? Integer.parseInt(left[i]) : 0) - (i < right.length ? Integer.parseInt(right[i]) : 0);
            if (diff != 0) {
                return diff;
            }
        }
        return 0;
    }

    private static JsonObject object(String key, Object value) {
        JsonObject object = new JsonObject();
        object.add(key, new Gson().toJsonTree(value));
        return object;
    }

    private static String string(JsonObject record, String key) {
        JsonElement value = record.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static boolean empty(String value) {
        return value == null || value.isEmpty();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static void parseForm(String encoded, Map<String, String> p) throws UnsupportedEncodingException {
        if (empty(encoded)) {
            return;
        }
        for (String pair : encoded.split("&")) {
            int split = pair.indexOf('=');
            if (split > 0) {
                p.put(URLDecoder.decode(pair.substring(0, split), "UTF-8"), URLDecoder.decode(pair.substring(split + 1), "UTF-8"));
            }
        }
    }

    /**
     * Text parts become values (a JSON part is decoded); file parts are kept as uploads, served
     * back at the URL that becomes their value.
     */
    private void parseMultipart(byte[] body, String boundary, Map<String, String> p) {
        for (String part : new String(body, ISO_8859_1).split(Pattern.quote("--" + boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String head = part.substring(0, split);
            byte[] content = part.substring(split + 4, part.length() - 2).getBytes(ISO_8859_1);
            String name = match(head, "\\bname=\"([^\"]*)\"");
            String fileName = match(head, "filename=\"([^\"]*)\"");
            if (fileName != null) {
                String path = "upload/" + (++lastId) + "/" + fileName;
                uploads.put(path, content);
                uploaded = base + path;
                p.put(name, uploaded);
            } else {
                String value = new String(content, UTF_8);
                p.put(name, head.contains("json") ? new JsonParser().parse(value).getAsString() : value);
            }
        }
    }

    private static String match(String text, String regex) {
        Matcher matcher = Pattern.compile(regex).matcher(text);
        return matcher.find() ? matcher.group(1) : null;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static class Refusal extends RuntimeException {
        Refusal(String message) {
            super(message);
        }
    }
}

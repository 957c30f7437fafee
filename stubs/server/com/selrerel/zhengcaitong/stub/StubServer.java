// Stand-in for the app's backend: the base, SMS, mail, message-board and privacy-page hosts, all on one port.
package com.selrerel.zhengcaitong.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import javax.imageio.ImageIO;

public class StubServer {

    private static final String KEY = "YOUR_API_KEY";
    private static final String DETAIL = "NEWS_SERIAL NEWS_CONTENT NEWS_END_TIME NEWS_DOWN_ENDTIME NEWS_CREAT_FZR NEWS_AUDIT_FZR "
            + "NEWS_AUDIT_TIME NEWS_CGBH NEWS_XMMC NEWS_FILE_DOWN NEWS_FILE_PWD NEWS_IS_DATAFILE NEWS_DISPLAYHOME NEWS_SCROLL "
            + "NEWS_TOP NEWS_TCK NEWS_STATE checktime checkname addtime";
    private static HttpServer server;
    private static JsonObject state;
    private static final Random random = new Random();

    public static synchronized void start(int port) throws IOException {
        File f = new File("stubs/server/data.json");
        InputStream in = f.exists() ? new FileInputStream(f) : StubServer.class.getResourceAsStream("/data.json");
        try (InputStreamReader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            state = JsonParser.parseReader(r).getAsJsonObject();
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", StubServer::handle);
        server.start();
    }

    public static void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    /** 实时状态（users, sms, news, messages, board, feedback, uploads ...） */
    public static JsonObject state() {
        return state;
    }

    private static void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String host = "http://" + ex.getRequestHeaders().getFirst("Host") + "/";
        Map<String, String> p = new HashMap<>();
        form(ex.getRequestURI().getRawQuery(), p);
        byte[] in = read(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/")) multipart(in, type.substring(type.indexOf("boundary=") + 9), p);
        else form(new String(in, StandardCharsets.UTF_8), p);
        byte[] out;
        int code = 200;
        type = "application/json; charset=utf-8";
        synchronized (StubServer.class) {
            if (ex.getRequestMethod().equals("GET") && path.matches(".*\\.(png|jpe?g|gif)")) {
                JsonElement up = state.getAsJsonObject("uploads").get(path.substring(1));
                out = up != null ? Base64.getDecoder().decode(up.getAsString()) : png(path);
                type = up != null && !path.endsWith(".png") ? "image/jpeg" : "image/png";
            } else if (ex.getRequestMethod().equals("GET") && path.equals("/xieyi.html")) {
                out = ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>隐私政策</title></head><body>"
                        + state.get("privacy").getAsString() + "</body></html>").getBytes(StandardCharsets.UTF_8);
                type = "text/html; charset=utf-8";
            } else {
                JsonObject r = route(ex.getRequestMethod() + " " + path, p, host);
                if (r == null) {
                    code = 404;
                    r = res(404, "接口不存在");
                }
                out = r.toString().getBytes(StandardCharsets.UTF_8);
            }
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static JsonObject route(String key, Map<String, String> p, String host) {
        JsonObject u = find(arr("users"), "user_id", v(p, "user_id"));
        if (u != null && !str(u, "user_name").equals(v(p, "user_name"))) u = null;
        JsonArray rows = new JsonArray();
        JsonObject d = new JsonObject(), x;
        switch (key) {
            case "POST /member/index/register":
                if (!v(p, "user_name").matches("1\\d{10}")) return res(305, "手机号格式不正确");
                if (find(arr("users"), "user_name", v(p, "user_name")) != null) return res(304, "用户已存在");
                if (weak(v(p, "user_pass"))) return res(306, "密码必须由字母、数字组成，最短为8位");
                String id = nextId(arr("users"), "user_id");
                for (String k : "user_full_name user_image user_department user_job user_company".split(" ")) d.addProperty(k, "");
                d.addProperty("user_id", id);
                d.addProperty("user_name", v(p, "user_name"));
                d.addProperty("user_pass", v(p, "user_pass"));
                d.addProperty("user_type_id", "0");
                d.addProperty("user_admin_type_id", "1");
                arr("users").add(d);
                return res(200, "注册成功", new JsonPrimitive(id));
            case "POST /member/index/login":
                x = find(arr("users"), "user_name", v(p, "user_name"));
                if (x == null) return res(301, "用户不存在");
                if (!str(x, "user_pass").equals(v(p, "user_pass"))) return res(302, "用户名或密码错误");
                return res(308, "登录成功", member(x));
            case "POST /member/index/get_member_info":
                return u == null ? res(301, "用户不存在") : res(200, "", member(u));
            case "POST /member/index/agreement":
                d.add("an_content", state.get("agreement"));
                return res(200, "", d);
            case "POST /index/other/send_phone_code_jct":
                if (!v(p, "phoneNum").matches("1\\d{10}")) return res(305, "手机号格式不正确");
                String sms = String.format("%06d", random.nextInt(1000000));
                state.getAsJsonObject("sms").addProperty(v(p, "phoneNum"), sms);
                d.addProperty("phoneNum", v(p, "phoneNum"));
                d.addProperty("phonecode", sms);
                return res(200, "发送成功", d);
            case "POST /member/index/forget_password_chongxie":
                x = find(arr("users"), "user_name", v(p, "user_name"));
                if (x == null) return res(301, "用户不存在");
                JsonElement c = state.getAsJsonObject("sms").get(v(p, "user_name"));
                if (c == null || !c.getAsString().equals(v(p, "phone_code"))) return res(303, "验证码错误");
                if (!v(p, "new_password").equals(v(p, "rnew_password"))) return res(800, "两次输入的密码不一致");
                if (weak(v(p, "new_password"))) return res(306, "密码必须由字母、数字组成，最短为8位");
                x.addProperty("user_pass", v(p, "new_password"));
                state.getAsJsonObject("sms").remove(v(p, "user_name"));
                return res(200, "重置成功");
            case "POST /member/index/change_password":
                if (u == null) return res(301, "用户不存在");
                if (!str(u, "user_pass").equals(v(p, "old_password"))) return res(302, "原密码错误");
                if (!v(p, "new_password").equals(v(p, "rnew_password"))) return res(800, "两次输入的密码不一致");
                if (weak(v(p, "new_password"))) return res(306, "密码必须由字母、数字组成，最短为8位");
                u.addProperty("user_pass", v(p, "new_password"));
                return res(200, "修改成功");
            case "POST /member/index/upload_image":
                if (v(p, "image").isEmpty()) return res(402, "请选择图片");
                JsonObject uploads = state.getAsJsonObject("uploads");
                String file = "uploads/avatar/" + (uploads.size() + 1) + ".jpg";
                uploads.addProperty(file, v(p, "image"));
                return res(200, "上传成功", new JsonPrimitive(file));
            case "POST /member/index/update_member":
                if (u == null) return res(301, "用户不存在");
                for (String k : "user_image user_full_name user_company user_department user_job".split(" "))
                    if (p.containsKey(k)) u.addProperty(k, v(p, k));
                d = member(u);
                if (!str(u, "user_image").isEmpty()) d.addProperty("user_image", host + str(u, "user_image"));
                return res(200, "修改成功", d);
            case "POST /member/index/check_banben":
                d = state.getAsJsonObject("version").deepCopy();
                d.addProperty("url", host + str(d, "url"));
                return res(200, "", d);
            case "POST /member/index/add_getui":
                if (u == null) return res(301, "用户不存在");
                u.addProperty("getui_id", v(p, "getui_id"));
                u.addProperty("phone_type", v(p, "phone_type"));
                return res(200, "ok");
            case "POST /member/index/type_list":
                if (v(p, "user_id").isEmpty()) return res(200, "", arr("categories").deepCopy());
                if (u == null) return res(301, "用户不存在");
                for (JsonObject z : ziji())
                    if (("," + str(u, "user_type_id")).contains("," + str(z, "type_id") + ",")) rows.add(z.deepCopy());
                return rows.size() == 0 ? res(400, "暂无关注类目") : res(200, "", rows);
            case "POST /member/index/add_member_choice_type":
                if (u == null) return res(301, "用户不存在");
                String ids = "";
                for (JsonObject z : ziji())
                    if (("," + v(p, "type_data")).contains("," + str(z, "type_id") + ",")) ids += str(z, "type_id") + ",";
                if (ids.isEmpty()) return res(400, "请选择类目");
                u.addProperty("user_type_id", ids);
                return res(200, "保存成功");
            case "POST /index/list_data":
                String f = v(p, "fenlei");
                for (JsonObject n : each(arr("news")))
                    if ((f.equals(str(n, "fenlei")) || f.equals(str(n, "typename"))) && str(n, "NEWS_TITLE").contains(v(p, "search_key")))
                        rows.add(row(n, u));
                rows = page(rows, p, "page_size");
                if (rows == null) return res(401, "没有更多数据了");
                if (!f.equals("投诉举报")) return res(200, "", rows);
                d.add("shuju", rows);
                x = new JsonObject();
                x.add("telephone", state.get("telephone"));
                d.add("telephone", x);
                return res(200, "", d);
            case "POST /index/info_data":
                x = find(arr("news"), "NEWS_ID", v(p, "news_id"));
                if (x == null) return res(400, "信息不存在");
                markRead(x, u);
                d = row(x, u);
                d.addProperty("ID", str(x, "NEWS_ID"));
                for (String k : DETAIL.split(" ")) d.addProperty(k, str(x, k));
                if (!x.has("NEWS_CONTENT")) d.addProperty("NEWS_CONTENT", "<p>" + str(x, "NEWS_TITLE") + "</p>");
                for (JsonObject a : each(x.has("NEWS_FILE") ? x.getAsJsonArray("NEWS_FILE") : rows)) rows.add(link(a, "url", host));
                d.add("NEWS_FILE", rows);
                return res(200, "", d);
            case "POST /index/banner":
                d.add("banner", arr("banner").deepCopy());
                for (JsonObject n : each(arr("news")))
                    if (rows.size() < 5 && str(n, "fenlei").equals("重要通知")) rows.add(row(n, u));
                d.add("zhongyaoxinwen", rows);
                return res(200, "", d);
            case "POST /index/important_notice_info":
                x = find(arr("notices"), "in_id", v(p, "in_id"));
                return x == null ? res(400, "公告不存在") : res(200, "", x.deepCopy());
            case "POST /index/message_list":
                for (JsonObject m : each(arr("messages"))) {
                    if (!str(m, "msg_title").contains(v(p, "search_title"))) continue;
                    x = pick(m, "msg_id msg_title msg_addtime");
                    x.addProperty("read_ok", isRead(m, u));
                    rows.add(x);
                }
                rows = page(rows, p, "pages_size");
                return rows == null ? res(400, "暂无更多消息") : res(200, "", rows);
            case "POST /index/message_info":
                x = find(arr("messages"), "msg_id", v(p, "message_id"));
                if (x == null) return res(400, "消息不存在");
                markRead(x, u);
                return res(200, "", pick(x, "msg_id msg_title msg_addtime msg_content"));
            case "POST /index/communication_list_chongxie":
                int found = 0;
                for (JsonObject g : each(arr("directory"))) {
                    JsonArray list = new JsonArray();
                    for (JsonObject t : each(g.getAsJsonArray("userlist")))
                        if (str(t, "txl_full_name").contains(v(p, "search_name"))) list.add(link(pick(t, "txl_id txl_full_name txl_image"), "txl_image", host));
                    found += list.size();
                    x = new JsonObject();
                    x.add("type_name", g.get("type_name"));
                    x.add("userlist", list);
                    rows.add(x);
                }
                return found == 0 ? res(400, "没有找到相关企业") : res(200, "", rows);
            case "POST /index/communication_info_chongxie":
                x = find(arr("directory"), "type_name", v(p, "type_name"));
                x = x == null ? null : find(x.getAsJsonArray("userlist"), "txl_id", v(p, "txl_id"));
                if (x == null) return res(400, "企业不存在");
                d = link(pick(x, "company_phone contact_phone contact_name address company_image"), "company_image", host);
                d.add("company_name", x.get("txl_full_name"));
                d.add("supList", x.get("supList").deepCopy());
                return res(200, "", d);
            case "POST /index/procurement_type":
                for (JsonObject t : each(arr("procurement_types"))) {
                    x = t.deepCopy();
                    for (String k : "type_id type_name type_img".split(" ")) x.add("ap_" + k, t.get(k));
                    rows.add(x);
                }
                return res(200, "", rows);
            case "POST /index/procurement_list_chongxie":
            case "POST /index/procurement_default_list_chongxie":
                f = v(p, "fenlei");
                for (JsonObject a : each(arr("procurements"))) {
                    if (!f.isEmpty() && !f.equals("null") && !f.equals(str(a, "fenlei"))) continue;
                    x = pick(a, "id title add_time");
                    x.addProperty("read_ok", isRead(a, u));
                    x.addProperty("is_new", false);
                    rows.add(x);
                }
                rows = page(rows, p, "page_size");
                if (rows == null) return res(400, "暂无更多数据");
                d.addProperty("fenlei", f.isEmpty() ? "null" : f);
                d.add("sources", rows);
                return res(200, "", d);
            case "POST /index/procurement_data_chongxie":
                x = find(arr("procurements"), "id", v(p, "ap_id"));
                if (x == null) return res(400, "信息不存在");
                markRead(x, u);
                d = pick(x, "title add_time");
                d.addProperty("content", x.has("content") ? str(x, "content") : "<p>" + str(x, "title") + "</p>");
                for (JsonObject a : each(x.has("files") ? x.getAsJsonArray("files") : rows)) rows.add(link(a, "file_url", host));
                d.add("files", rows);
                return res(200, "", d);
            case "GET /index/credit_guarantee":
                JsonObject cr = state.getAsJsonObject("credit");
                for (JsonObject a : each(cr.getAsJsonArray("items"))) rows.add(pick(a, "xydb_id xydb_title xydb_image"));
                rows = page(rows, p, "pages_size");
                if (rows == null) return res(400, "暂无更多数据");
                d.add("banner", cr.get("banner"));
                x = new JsonObject();
                x.add("xydb_content", cr.get("content"));
                d.add("msg", x);
                d.add("back", rows);
                return res(200, "", d);
            case "POST /index/credit_guarantee_info":
                x = find(state.getAsJsonObject("credit").getAsJsonArray("items"), "xydb_id", v(p, "xydb_id"));
                return x == null ? res(400, "信息不存在") : res(200, "", pick(x, "xydb_id xydb_content"));
            case "POST /Date/Mail/feedback":
                return res(200, "", state.get("feedback_switch"));
            case "POST /Date/Mail/sendmail":
                if (v(p, "message").trim().isEmpty()) return res(402, "请填写反馈内容");
                d.addProperty("message", v(p, "message"));
                d.addProperty("time", System.currentTimeMillis() / 1000);
                arr("feedback").add(d);
                return res(200, "提交成功");
            case "GET /msgboard/":
                if (!KEY.equals(v(p, "key"))) return board(403, "key错误");
                JsonArray all = arr("board");
                int replied = 0, pg = Math.max(1, num(p, "page", 1));
                for (int i = all.size() - 1; i >= 0; i--) {
                    replied += all.get(i).getAsJsonObject().get("mb_state").getAsInt() == 1 ? 1 : 0;
                    if (i < all.size() - (pg - 1) * 10 && i >= all.size() - pg * 10) rows.add(all.get(i).deepCopy());
                }
                d = board(200, "ok");
                d.addProperty("total", all.size());
                d.addProperty("quarterMsgNum", all.size());
                d.addProperty("quarterReplyNum", replied);
                d.addProperty("num_pages", (all.size() + 9) / 10);
                d.addProperty("page", pg);
                d.add("data", rows);
                return d;
            case "POST /ajaxSendMsg/":
                if (!KEY.equals(v(p, "key"))) return board(403, "key错误");
                for (String k : "MB_CONTACTS MB_PHONE MB_MAIL MB_CONTENT".split(" "))
                    if (v(p, k).trim().isEmpty()) return board(402, "请填写完整的留言信息");
                d.addProperty("mb_id", Integer.parseInt(nextId(arr("board"), "mb_id")));
                d.addProperty("mb_mail", v(p, "MB_MAIL"));
                d.addProperty("mb_content", v(p, "MB_CONTENT"));
                d.addProperty("mb_add_time", System.currentTimeMillis() / 1000);
                d.addProperty("mb_reply_time", 0);
                d.addProperty("mb_phone", v(p, "MB_PHONE"));
                d.addProperty("mb_contacts", v(p, "MB_CONTACTS"));
                d.addProperty("mb_reply_content", "");
                d.addProperty("mb_state", 0);
                arr("board").add(d);
                return board(200, "ok");
            default:
                return null;
        }
    }

    private static JsonObject res(int status, String info) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("info", info);
        return o;
    }

    private static JsonObject res(int status, String info, JsonElement data) {
        JsonObject o = res(status, info);
        o.add("data", data);
        return o;
    }

    private static JsonObject board(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        return o;
    }

    private static JsonArray arr(String key) {
        return state.getAsJsonArray(key);
    }

    @SuppressWarnings("unchecked")
    private static Iterable<JsonObject> each(JsonArray a) {
        return (Iterable<JsonObject>) (Iterable<?>) a;
    }

    private static JsonObject find(JsonArray a, String key, String value) {
        for (JsonObject o : each(a)) if (str(o, key).equals(value)) return o;
        return null;
    }

    private static Iterable<JsonObject> ziji() {
        JsonArray all = new JsonArray();
        for (JsonObject g : each(arr("categories"))) all.addAll(g.getAsJsonArray("ziji"));
        return each(all);
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) ? o.get(key).getAsString() : "";
    }

    private static String v(Map<String, String> p, String key) {
        return p.getOrDefault(key, "");
    }

    private static int num(Map<String, String> p, String key, int def) {
        try {
            return Integer.parseInt(v(p, key));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static String nextId(JsonArray a, String key) {
        int max = 0;
        for (JsonObject o : each(a)) max = Math.max(max, Integer.parseInt(str(o, key)));
        return String.valueOf(max + 1);
    }

    private static boolean weak(String pass) {
        return !pass.matches("(?=.*[A-Za-z])(?=.*\\d)[A-Za-z\\d]{8,}");
    }

    private static JsonObject member(JsonObject user) {
        JsonObject o = user.deepCopy();
        o.remove("user_pass");
        return o;
    }

    private static JsonObject pick(JsonObject o, String keys) {
        JsonObject r = new JsonObject();
        for (String k : keys.split(" ")) r.addProperty(k, str(o, k));
        return r;
    }

    private static JsonObject link(JsonObject o, String key, String host) {
        JsonObject r = o.deepCopy();
        r.addProperty(key, host + str(o, key));
        return r;
    }

    private static JsonObject row(JsonObject n, JsonObject u) {
        JsonObject r = pick(n, "NEWS_ID NT_ID NEWS_TITLE NEWS_DESCRIPTION NEWS_THUMBNALL NEWS_CREAT_TIME typeid typename");
        for (String k : "read_number zan_number share_cumber".split(" ")) r.addProperty(k, n.has(k) ? str(n, k) : "0");
        r.addProperty("is_new", n.has("is_new") && n.get("is_new").getAsBoolean());
        r.addProperty("read_ok", isRead(n, u));
        return r;
    }

    private static boolean isRead(JsonObject o, JsonObject u) {
        return u != null && o.has("read") && o.getAsJsonArray("read").contains(u.get("user_id"));
    }

    private static void markRead(JsonObject o, JsonObject u) {
        if (u == null || isRead(o, u)) return;
        if (!o.has("read")) o.add("read", new JsonArray());
        o.getAsJsonArray("read").add(u.get("user_id"));
    }

    private static JsonArray page(JsonArray all, Map<String, String> p, String sizeKey) {
        int page = num(p, "page", 1), size = num(p, sizeKey, 10), from = (page - 1) * size;
        if (page < 1 || size < 1 || from >= all.size()) return null;
        JsonArray r = new JsonArray();
        for (int i = from; i < Math.min(all.size(), from + size); i++) r.add(all.get(i));
        return r;
    }

    private static byte[] png(String path) throws IOException {
        int w = path.contains("banner") ? 750 : 96, h = path.contains("banner") ? 300 : 96;
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        int[] px = new int[w * h];
        Arrays.fill(px, java.awt.Color.HSBtoRGB((path.hashCode() & 0xff) / 255f, 0.5f, 0.85f));
        img.setRGB(0, 0, w, h, px, 0, w);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void form(String s, Map<String, String> p) throws IOException {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) p.put(URLDecoder.decode(kv.substring(0, i), "UTF-8"), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
        }
    }

    /** multipart/form-data：文本段按 UTF-8 读，文件段存为 Base64 */
    private static void multipart(byte[] body, String boundary, Map<String, String> p) {
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + boundary.replace("\"", ""))) {
            int i = part.indexOf("\r\n\r\n"), n = part.indexOf("name=\"");
            if (i < 0 || n < 0 || n > i) continue;
            String head = part.substring(0, i), name = head.substring(n + 6, head.indexOf('"', n + 6));
            byte[] data = part.substring(i + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
            p.put(name, head.contains("filename=") ? Base64.getEncoder().encodeToString(data) : new String(data, StandardCharsets.UTF_8));
        }
    }
}

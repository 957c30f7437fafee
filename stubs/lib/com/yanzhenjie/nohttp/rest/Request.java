// Stand-in for NoHttp's Request: form / query / multipart parameters sent through HttpURLConnection.
package com.yanzhenjie.nohttp.rest;

import com.yanzhenjie.nohttp.FileBinary;
import com.yanzhenjie.nohttp.RequestMethod;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

public class Request<T> {

    /**
     * One fixed boundary for every request; NoHttp generates one per request.
     */
    private static final String BOUNDARY = "----NoHttpFormBoundary7f3a";

    private final String mUrl;
    private final RequestMethod mMethod;
    private final Map<String, Object> mParams = new LinkedHashMap<>();

    public Request(String url, RequestMethod method) {
        mUrl = url;
        mMethod = method;
    }

    public void add(String key, String value) {
        mParams.put(key, value == null ? "" : value);
    }

    public void add(String key, int value) {
        mParams.put(key, String.valueOf(value));
    }

    public void add(String key, FileBinary value) {
        mParams.put(key, value);
    }

    /** 发送请求，返回响应体（任何状态码都读取） */
    String execute() throws IOException {
        String url = mUrl;
        if (mMethod == RequestMethod.GET && !mParams.isEmpty()) {
            url += (url.contains("?") ? "&" : "?") + form();
        }
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setConnectTimeout(10000);
        conn.setReadTimeout(30000);
        conn.setRequestMethod(mMethod.name());
        if (mMethod == RequestMethod.POST) {
            boolean multipart = false;
            for (Object v : mParams.values()) multipart |= v instanceof FileBinary;
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", multipart ? "multipart/form-data; boundary=" + BOUNDARY
                    : "application/x-www-form-urlencoded; charset=UTF-8");
            try (OutputStream out = conn.getOutputStream()) {
                if (multipart) {
                    writeMultipart(out);
                } else {
                    out.write(form().getBytes("UTF-8"));
                }
            }
        }
        InputStream in = conn.getResponseCode() >= 400 ? conn.getErrorStream() : conn.getInputStream();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        if (in != null) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) != -1; ) body.write(buf, 0, n);
            in.close();
        }
        conn.disconnect();
        return body.toString("UTF-8");
    }

    private String form() throws IOException {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, Object> e : mParams.entrySet()) {
            if (sb.length() > 0) sb.append('&');
            sb.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode((String) e.getValue(), "UTF-8"));
        }
        return sb.toString();
    }

    private void writeMultipart(OutputStream out) throws IOException {
        for (Map.Entry<String, Object> e : mParams.entrySet()) {
            String head = "--" + BOUNDARY + "\r\nContent-Disposition: form-data; name=\"" + e.getKey() + "\"";
            if (e.getValue() instanceof FileBinary) {
                FileBinary binary = (FileBinary) e.getValue();
                out.write((head + "; filename=\"" + binary.file.getName()
                        + "\"\r\nContent-Type: application/octet-stream\r\n\r\n").getBytes("UTF-8"));
                Files.copy(binary.file.toPath(), out);
                out.write("\r\n".getBytes("UTF-8"));
            } else {
                out.write((head + "\r\n\r\n" + e.getValue() + "\r\n").getBytes("UTF-8"));
            }
        }
        out.write(("--" + BOUNDARY + "--\r\n").getBytes("UTF-8"));
    }
}

/*
 * Sends the app's HTTP requests through one shared OkHttp client. initEvent builds that client, or
 * getClient builds it on first use. The POST, GET and upload helpers each build a request and pass
 * it to enqueue. enqueue runs the request asynchronously and reports back exactly once on the main
 * thread: onSucess with the body text, or onFilure.
 */
package com.lanrario.lifeonehshop.http;

import android.os.Handler;
import android.os.Looper;

import com.lanrario.lifeonehshop.util.AppLog;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The app's HTTP calls. Requests run on OkHttp's threads; the ResultListener is called back on the
 * main thread, because the callers touch views and toasts there.
 */
public class OkHttp3Utils {
    /**
     * Content type of every POST body built by UrlParams.
     */
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * Content type of the file part in uploads.
     */
    private static final MediaType FILE = MediaType.parse("application/octet-stream");
    /**
     * Shared by all requests; each call to initEvent replaces it with a new client.
     */
    private static OkHttpClient mClient;

    /**
     * 初始化网络请求 (BaseApplication.onCreate)
     */
    public static void initEvent() {
        // 15 s to connect and 20 s each for reads and writes; after a timeout the listener
        // receives onFilure.
        mClient = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .build();
    }

    /**
     * Builds the client on first use, so requests work even if initEvent was not called first.
     */
    private static OkHttpClient getClient() {
        if (mClient == null) {
            initEvent();
        }
        return mClient;
    }

    /**
     * POST the JSON text built by UrlParams.
     */
    public static void sendPostRequest(String url, String body, ResultListener listener) {
        // Only the url is logged: bodies carry passwords.
        AppLog.e("OkHttp3Utils", "POST " + url);
        // With a charset in the media type, OkHttp encodes the text as UTF-8.
        Request request = new Request.Builder().url(url).post(RequestBody.create(JSON, body)).build();
        enqueue(request, listener);
    }

    /**
     * GET with params as a query string without '?', e.g. "a=1&b=2".
     */
    public static void sendGetRequest(String url, String params, ResultListener listener) {
        // A null or empty params leaves the URL unchanged. Otherwise "a=1&b=2" becomes
        // url?a=1&b=2, with no encoding applied, so the caller must encode values.
        String fullUrl = (params == null || params.isEmpty()) ? url : url + "?" + params;
        // Only the base URL is logged, not the query string.
        AppLog.e("OkHttp3Utils", "GET " + url);
        Request request = new Request.Builder().url(fullUrl).get().build();
        enqueue(request, listener);
    }

    /**
     * 上传文件: multipart/form-data with the file in the part "file".
     */
    public static void upLoadFile(String filePath, String url, ResultListener listener) {
        AppLog.e("OkHttp3Utils", "UPLOAD " + url + " " + filePath);
        // OkHttp reads the file only when it sends the body, so a missing file surfaces as a
        // failure callback, not here.
        File file = new File(filePath);
        RequestBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), RequestBody.create(FILE, file))
                .build();
        Request request = new Request.Builder().url(url).post(body).build();
        enqueue(request, listener);
    }

    private static void enqueue(Request request, ResultListener listener) {
        // Both callbacks run on OkHttp's worker threads, never on the main thread.
        getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                AppLog.e("OkHttp3Utils", "请求失败 " + call.request().url().encodedPath() + " " + e);
                // Posting to the main looper lets listeners update views and show toasts.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onFilure(call);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) {
                // Any HTTP status, including 4xx and 5xx, ends up in onSucess; callers decide
                // success from the JSON code field.
                String body;
                try {
                    // string() reads the whole body and closes the response.
                    body = response.body() == null ? "" : response.body().string();
                } catch (IOException e) {
                    // A failure while reading the body reuses the failure path, so the listener
                    // still gets exactly one callback.
                    onFailure(call, e);
                    return;
                }
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onSucess(call, body);
                    }
                });
            }
        });
    }
}

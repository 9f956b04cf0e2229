package com.lanrario.lifeonehshop.http;

import okhttp3.Call;

/**
 * Result of one request made through OkHttp3Utils. Both methods are called on the main thread.
 */
public interface ResultListener {
    /**
     * Any HTTP response, whatever its status code; body is the response text.
     */
    void onSucess(Call call, String body);

    /**
     * The request did not get a response (no connection, timeout, cancelled).
     */
    void onFilure(Call call);
}

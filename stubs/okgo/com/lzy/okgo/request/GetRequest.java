/*
 * Runs the GET on OkHttp and posts the outcome to the main thread. Unlike OkGo, an IOException
 * thrown by convertResponse reaches neither onSuccess nor onError here.
 */
package com.lzy.okgo.request;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Response;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** Stand-in for OkGo's GET request: OkHttp runs it; onSuccess or onError get the answer. */
public class GetRequest<T> {

    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final Request.Builder request;

    public GetRequest(String url) {
        request = new Request.Builder().url(url);
    }

    public GetRequest<T> tag(Object tag) {
        request.tag(tag);
        return this;
    }

    public void execute(final Callback<T> callback) {
        CLIENT.newCall(request.build()).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                new Handler(Looper.getMainLooper()).post(() -> callback.onError(new Response<>(null)));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) throws IOException {
                if (response.isSuccessful()) {
                    Response<T> result = new Response<>(callback.convertResponse(response));
                    new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(result));
                } else {
                    onFailure(call, new IOException("HTTP " + response.code()));
                }
                response.close();
            }
        });
    }
}

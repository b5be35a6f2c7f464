package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;

import java.io.IOException;

/** Stand-in for OkGo's callback: converts the answer's body, then receives it on the main thread. */
public abstract class Callback<T> {

    public abstract T convertResponse(okhttp3.Response response) throws IOException;

    public abstract void onSuccess(Response<T> response);

    public void onError(Response<T> response) {
    }
}

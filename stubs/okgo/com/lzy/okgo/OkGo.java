package com.lzy.okgo;

import com.lzy.okgo.request.GetRequest;

/**
 * Stand-in for the OkGo HTTP library, which no registry serves: only the members that the app
 * calls, handing the HTTP work to OkHttp.
 */
public class OkGo {

    public static <T> GetRequest<T> get(String url) {
        return new GetRequest<>(url);
    }
}

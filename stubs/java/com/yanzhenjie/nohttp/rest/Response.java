// Stand-in for NoHttp (com.yanzhenjie.nohttp.rest): the result of one request.
package com.yanzhenjie.nohttp.rest;

public class Response<T> {

    private final T result;

    Response(T result) {
        this.result = result;
    }

    /** The body as text; null when the request failed. */
    public T get() {
        return result;
    }
}

// Stand-in for NoHttp's Response: holds the reply body.
package com.yanzhenjie.nohttp.rest;

/**
 * Holds only the body; NoHttp's Response also carries headers and getException().
 */
public class Response<T> {

    private final T mResult;

    Response(T result) {
        mResult = result;
    }

    public T get() {
        return mResult;
    }
}

// Stand-in for NoHttp's RequestQueue: runs requests on a shared daemon pool, delivers callbacks on the main looper.
package com.yanzhenjie.nohttp.rest;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RequestQueue {

    /**
     * NoHttp runs a fixed number of queue threads; this cached pool adds a thread for each
     * concurrent request.
     */
    private static final ExecutorService POOL = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "nohttp");
        t.setDaemon(true);
        return t;
    });

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private boolean mStopped;

    @SuppressWarnings("unchecked")
    public <T> void add(int what, Request<T> request, OnResponseListener<T> listener) {
        deliver(() -> listener.onStart(what));
        POOL.execute(() -> {
            String body;
            try {
                body = request.execute();
            } catch (Exception e) {
                body = null;
            }
            boolean ok = body != null;
            Response<T> response = new Response<>((T) body);
            deliver(() -> {
                if (ok) {
                    listener.onSucceed(what, response);
                } else {
                    listener.onFailed(what, response);
                }
                listener.onFinish(what);
            });
        });
    }

    /** 之后不再回调本队列的任何请求 */
    public void stop() {
        mStopped = true;
    }

    private void deliver(Runnable r) {
        mHandler.post(() -> {
            if (!mStopped) r.run();
        });
    }
}

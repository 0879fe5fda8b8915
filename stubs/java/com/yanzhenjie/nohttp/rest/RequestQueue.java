// Stand-in for NoHttp (com.yanzhenjie.nohttp.rest): runs requests on worker threads and posts
// onStart, onSucceed or onFailed, and onFinish to the main looper.
package com.yanzhenjie.nohttp.rest;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class RequestQueue {

    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<Request<?>> pending = new CopyOnWriteArrayList<>();
    private final ExecutorService workers = Executors.newFixedThreadPool(3, new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread t = new Thread(r, "NoHttp");
            t.setDaemon(true);
            return t;
        }
    });

    public RequestQueue() {
    }

    public <T> void add(final int what, final Request<T> request, final OnResponseListener<T> listener) {
        if (workers.isShutdown()) return;
        pending.add(request);
        workers.execute(new Runnable() {
            @Override
            public void run() {
                if (request.isCanceled()) {
                    pending.remove(request);
                    return;
                }
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onStart(what);
                    }
                });
                String body = null;
                try {
                    body = request.execute();
                } catch (Exception e) {
                    android.util.Log.w("NoHttp", "request failed: " + request.url(), e);
                }
                pending.remove(request);
                final boolean ok = body != null;
                @SuppressWarnings("unchecked") final Response<T> response = new Response<>((T) body);
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!request.isCanceled()) {
                            if (ok) listener.onSucceed(what, response);
                            else listener.onFailed(what, response);
                        }
                        listener.onFinish(what);
                    }
                });
            }
        });
    }

    /** Cancels the waiting or running requests given as the sign. */
    public void cancelBySign(Object sign) {
        // Only the Request object itself matches here, unlike NoHttp, which matches the sign each
        // request was given with setCancelSign.
        for (Request<?> r : pending) if (r == sign) r.cancel();
    }

    public void cancelAll() {
        for (Request<?> r : pending) r.cancel();
    }

    public void stop() {
        cancelAll();
        workers.shutdown();
    }
}

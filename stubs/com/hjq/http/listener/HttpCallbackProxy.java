package com.hjq.http.listener;

/** Stand-in for EasyHttp's proxy of a listener. */
public class HttpCallbackProxy<T> implements OnHttpListener<T> {
    private final OnHttpListener listener;

    public HttpCallbackProxy(OnHttpListener listener) {
        this.listener = listener;
    }

    @Override
    public void onHttpSuccess(T result) {
        // A null listener throws here; EasyHttp's proxy skips it.
        listener.onHttpSuccess(result);
    }

    @Override
    public void onHttpFail(Throwable throwable) {
        listener.onHttpFail(throwable);
    }
}

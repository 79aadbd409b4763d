package com.hjq.http.listener;

/** Stand-in for EasyHttp's listener. */
public interface OnHttpListener<T> {
    void onHttpSuccess(T result);

    void onHttpFail(Throwable throwable);
}

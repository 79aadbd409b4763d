package com.hjq.http.config;

/** Stand-in for EasyHttp's api: the path it is posted to. */
public interface IRequestApi {
    String getApi();
}

package com.hjq.http;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.listener.OnHttpListener;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.*;

/** Stand-in for EasyHttp, not served here: posts with OkHttp, reads with Gson. */
public final class EasyHttp {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Gson GSON = new Gson();
    private static String server;
    private IRequestApi api;

    public static void setServer(String url) {
        server = url;
    }

    /**
     * The owner is ignored in this stub, unlike EasyHttp, which cancels the request once the
     * owner's lifecycle is destroyed.
     */
    public static EasyHttp post(LifecycleOwner owner) {
        return new EasyHttp();
    }

    public EasyHttp api(IRequestApi api) {
        this.api = api;
        return this;
    }

    public <T> void request(OnHttpListener<T> listener) {
        Type type = ((ParameterizedType) listener.getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        Handler main = new Handler(Looper.getMainLooper());
        RequestBody body = RequestBody.create(GSON.toJson(api), MediaType.get("application/json"));
        Call call = CLIENT.newCall(new Request.Builder().url(server + api.getApi()).post(body).build());
        new Thread(() -> {
            try (Response response = call.execute()) {
                if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
                T result = GSON.fromJson(response.body().string(), type);
                main.post(() -> listener.onHttpSuccess(result));
            } catch (Exception e) {
                main.post(() -> listener.onHttpFail(e));
            }
        }).start();
    }
}

/*
 * Keeps the running application in a static field and, when the application is created,
 * initialises the utility library and points all requests at the api.server system property, or a
 * local default when it is unset.
 */
package com;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.hjq.http.EasyHttp;

public class BaseApp extends Application {
    private static BaseApp instance;

    public static BaseApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Utils.init(this);
        EasyHttp.setServer(System.getProperty("api.server", "http://127.0.0.1:8080/"));
    }
}

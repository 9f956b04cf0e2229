/*
 * Application class that stores itself in a static field for global context access when the
 * process starts, then initializes the OkHttp helper and JPush.
 */
package com.lanrario.lifeonehshop.base;

import android.app.Application;
import android.content.Context;

import cn.jpush.android.api.JPushInterface;

import com.lanrario.lifeonehshop.http.OkHttp3Utils;

public class BaseApplication extends Application {
    /**
     * Set in onCreate; getApplicaion returns null before that runs.
     */
    private static Context mContext;

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = this;
        OkHttp3Utils.initEvent();
        // 极光推送
        JPushInterface.init(this);
    }

    public static Context getApplicaion() {
        return mContext;
    }
}

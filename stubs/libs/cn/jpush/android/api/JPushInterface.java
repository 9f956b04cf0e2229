package cn.jpush.android.api;

import android.content.Context;

/**
 * Stand-in for the JPush client's JPushInterface (not served by any registry here; the push
 * service itself is not rebuilt): it only keeps the alias and the stopped flag it was given.
 */
public class JPushInterface {
    private static String alias;
    private static boolean pushStopped;

    public static void init(Context context) {
    }

    public static void setAlias(Context context, int sequence, String alias) {
        JPushInterface.alias = alias;
    }

    public static void stopPush(Context context) {
        pushStopped = true;
    }

    public static void resumePush(Context context) {
        pushStopped = false;
    }

    public static String getAlias() {
        return alias;
    }

    public static boolean isPushStopped() {
        return pushStopped;
    }
}

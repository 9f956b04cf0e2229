package com.lanrario.lifeonehshop.util;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The open screens, added by BaseActivity.onCreate. Held weakly, and closed screens are dropped
 * whenever the list is walked, so nothing has to remove them on destroy.
 */
public class ActivityManagerUtils {
    private static final ActivityManagerUtils INSTANCE = new ActivityManagerUtils();
    private final List<WeakReference<Activity>> mActivities = new ArrayList<>();

    public static ActivityManagerUtils getInstance() {
        return INSTANCE;
    }

    public void addAcivityStack(Activity activity) {
        removeClosed();
        mActivities.add(new WeakReference<>(activity));
    }

    /**
     * 关闭所有页面
     */
    public void finishAllActivity() {
        for (WeakReference<Activity> ref : mActivities) {
            Activity activity = ref.get();
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
        mActivities.clear();
    }

    /**
     * Finishes every open screen of the given class.
     */
    public void removeActivity(Class<?> cls) {
        Iterator<WeakReference<Activity>> it = mActivities.iterator();
        while (it.hasNext()) {
            Activity activity = it.next().get();
            if (activity != null && activity.getClass() == cls) {
                activity.finish();
                it.remove();
            }
        }
    }

    private void removeClosed() {
        Iterator<WeakReference<Activity>> it = mActivities.iterator();
        while (it.hasNext()) {
            Activity activity = it.next().get();
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                it.remove();
            }
        }
    }
}

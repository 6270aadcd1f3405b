package com.example.fangxinya;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Live activities in creation order. MyApplication adds each activity when it is created and
 * removes it when it is destroyed.
 */
public class AppManager {
    private static final AppManager instance = new AppManager();
    private final List<Activity> activities = new ArrayList<>();

    public static AppManager getInstance() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * True while an activity of this class is alive.
     */
    public boolean indexActivity(Class<?> cls) {
        for (Activity activity : activities) {
            if (activity.getClass() == cls) return true;
        }
        return false;
    }

    /**
     * Finishes every live activity of this class.
     */
    public void removeActivity(Class<?> cls) {
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity.getClass() == cls) {
                activities.remove(activity);
                activity.finish();
            }
        }
    }

    /**
     * Finishes all live activities.
     */
    public void clear() {
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
    }
}

/*
 * Creates the process-wide IconCache and SystemUISettingModel when the application starts, and
 * notes whether the screen is at least large. The cache and the screen flag are static so other
 * classes can read them without a context; setSystemUISetting hands the activity to the model.
 */
package com.talletia.systemuisetting;

import android.app.Application;
import android.content.res.Configuration;

public class SystemUISettingApplication extends Application {
    private static IconCache sIconCache;
    private static boolean sIsScreenLarge;
    private SystemUISettingModel mModel;

    @Override
    public void onCreate() {
        super.onCreate();
        int screenSize = getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK;
        // Large and xlarge size classes both count as large.
        sIsScreenLarge = screenSize >= Configuration.SCREENLAYOUT_SIZE_LARGE;
        sIconCache = new IconCache(this);
        // The model is created here on the main thread, so the Handler it makes posts loads to the
        // main looper.
        mModel = new SystemUISettingModel(sIconCache);
    }

    public static IconCache getIconCache() {
        return sIconCache;
    }

    public static boolean isScreenLarge() {
        return sIsScreenLarge;
    }

    public SystemUISettingModel getModel() {
        return mModel;
    }

    public void setSystemUISetting(SystemUISetting systemUISetting) {
        mModel.initialize(systemUISetting);
    }
}

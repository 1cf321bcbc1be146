/*
 * Queries the package manager for launcher activities, builds an ApplicationInfo for each through
 * the shared IconCache, and passes a copy of the list to the activity set by initialize.
 * startLoader posts that work to the main thread, so it runs after the caller returns. The
 * activity is held weakly, and the bind is skipped once it is gone. The static getters give the
 * fixed grid caps.
 */
package com.talletia.systemuisetting;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Handler;

import java.lang.ref.WeakReference;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Loads the launcher activities of the installed apps and binds them to the activity.
 */
public class SystemUISettingModel {
    /** The grid that the picker is capped to on large screens, in landscape. */
    private static final int CELL_COUNT_X = 6;
    private static final int CELL_COUNT_Y = 4;

    /**
     * Orders by title using the default locale's collation rules; a null title would throw.
     */
    static final Comparator<ApplicationInfo> APP_NAME_COMPARATOR = new Comparator<ApplicationInfo>() {
        public final int compare(ApplicationInfo a, ApplicationInfo b) {
            return Collator.getInstance().compare(a.title.toString(), b.title.toString());
        }
    };

    private final IconCache mIconCache;
    private final AllAppsList mAllAppsList = new AllAppsList();
    /**
     * Created without a looper, so it posts to the thread that built the model.
     */
    private final Handler mHandler = new Handler();
    /**
     * Weak, so the model, which lives as long as the application, does not keep a closed activity
     * in memory.
     */
    private WeakReference<SystemUISetting> mCallbacks;

    SystemUISettingModel(IconCache iconCache) {
        mIconCache = iconCache;
    }

    /**
     * The activity that loaded apps are bound to.
     */
    public void initialize(SystemUISetting callbacks) {
        mCallbacks = new WeakReference<SystemUISetting>(callbacks);
    }

    /**
     * Loads on the main thread once the caller has returned, as the bind needs the activity's
     * views.
     */
    public void startLoader(final Context context, boolean isLaunching) {
        mHandler.post(new Runnable() {
            public void run() {
                loadAndBindAllApps(context.getPackageManager());
            }
        });
    }

    private void loadAndBindAllApps(PackageManager packageManager) {
        Intent mainIntent = new Intent(Intent.ACTION_MAIN, null);
        mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        // The apps keep the order the package manager returns; nothing here sorts them.
        List<ResolveInfo> apps = packageManager.queryIntentActivities(mainIntent, 0);

        // Labels depend on the locale, so a reload reads them anew.
        mIconCache.flush();
        mAllAppsList.clear();
        for (ResolveInfo info : apps) {
            mAllAppsList.add(new ApplicationInfo(info, mIconCache));
        }
        // Without initialize, or once the activity is collected, the list is still loaded but not
        // bound.
        SystemUISetting callbacks = mCallbacks != null ? mCallbacks.get() : null;
        if (callbacks != null) {
            // A copy, so a later reload that clears mAllAppsList does not change the list the
            // activity holds.
            callbacks.bindAllApplications(new ArrayList<ApplicationInfo>(mAllAppsList.data));
        }
    }

    public AllAppsList getAllAppsList() {
        return mAllAppsList;
    }

    public static int getCellCountX() {
        return CELL_COUNT_X;
    }

    public static int getCellCountY() {
        return CELL_COUNT_Y;
    }
}

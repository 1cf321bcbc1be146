/*
 * Holds one launcher activity's component, label and icon bitmap. The constructor sets
 * componentName from the activity's package and class name, then has IconCache fill title and
 * iconBitmap, so the cache lookup, which is keyed by componentName, must come after that
 * assignment. dumpApplicationInfoList writes one debug log line per entry.
 */
package com.talletia.systemuisetting;

import android.content.ComponentName;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.util.Log;

import java.util.ArrayList;

/**
 * One launcher activity of an installed app, as the model loads it.
 */
class ApplicationInfo {
    ComponentName componentName;
    CharSequence title;
    Bitmap iconBitmap;
    /** Hidden apps are left out of the picker. */
    boolean isHide;

    ApplicationInfo(ResolveInfo info, IconCache iconCache) {
        componentName = new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
        iconCache.getTitleAndIcon(this, info);
    }

    public static void dumpApplicationInfoList(String tag, String label,
            ArrayList<ApplicationInfo> list) {
        Log.d(tag, label + " size=" + list.size());
        for (ApplicationInfo info : list) {
            Log.d(tag, "   title=\"" + info.title + "\" iconBitmap=" + info.iconBitmap
                    + " componentName=" + info.componentName.flattenToString());
        }
    }
}

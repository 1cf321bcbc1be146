/*
 * Loads each launcher activity's label and icon once, keyed by its component, and hands them to
 * ApplicationInfo entries. Each icon is drawn into a square bitmap of the app_icon_size dimension.
 * Entries last until flush(), which the model calls before each load so labels and icons are read
 * again.
 */
package com.talletia.systemuisetting;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import java.util.HashMap;

/**
 * Keeps the label and the icon bitmap of each launcher activity.
 */
public class IconCache {
    /**
     * One cached label and bitmap; every ApplicationInfo with the same component gets these same
     * objects.
     */
    private static class CacheEntry {
        public Bitmap icon;
        public String title;
    }

    private final PackageManager mPackageManager;
    private final int mIconSize;
    /**
     * Keyed by ComponentName, so two ResolveInfo entries for the same activity share one entry and
     * only the first is loaded.
     */
    private final HashMap<ComponentName, CacheEntry> mCache = new HashMap<ComponentName, CacheEntry>();

    public IconCache(Context context) {
        mPackageManager = context.getPackageManager();
        mIconSize = context.getResources().getDimensionPixelSize(R.dimen.app_icon_size);
    }

    /**
     * Empties the cache, so the next load reads labels and icons anew.
     */
    public void flush() {
        mCache.clear();
    }

    /**
     * Reads componentName from application, so that field must be set first; on a miss the label
     * and icon are loaded from the package manager and stored before being copied onto
     * application.
     */
    public void getTitleAndIcon(ApplicationInfo application, ResolveInfo info) {
        CacheEntry entry = mCache.get(application.componentName);
        if (entry == null) {
            entry = new CacheEntry();
            entry.title = info.loadLabel(mPackageManager).toString();
            entry.icon = createIconBitmap(info.loadIcon(mPackageManager));
            mCache.put(application.componentName, entry);
        }
        application.title = entry.title;
        application.iconBitmap = entry.icon;
    }

    /**
     * Stretches the drawable to fill the square mIconSize bitmap, whatever its own aspect ratio.
     */
    private Bitmap createIconBitmap(Drawable icon) {
        Bitmap bitmap = Bitmap.createBitmap(mIconSize, mIconSize, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        icon.setBounds(0, 0, mIconSize, mIconSize);
        icon.draw(canvas);
        // Detaches the canvas so nothing else is drawn into the returned bitmap through it.
        canvas.setBitmap(null);
        return bitmap;
    }
}

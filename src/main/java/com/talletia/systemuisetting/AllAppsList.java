/*
 * Holds the loaded apps in the order they were added; the model clears and refills data on every
 * load.
 */
package com.talletia.systemuisetting;

import java.util.ArrayList;

/**
 * The apps that the model has loaded.
 */
class AllAppsList {
    public final ArrayList<ApplicationInfo> data = new ArrayList<ApplicationInfo>();

    public void add(ApplicationInfo info) {
        data.add(info);
    }

    public void clear() {
        data.clear();
    }
}

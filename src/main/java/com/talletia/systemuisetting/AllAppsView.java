/*
 * Contract for a view of application entries: callers replace the whole list with setApps, or
 * change it through add, update and remove calls that each take a list of ApplicationInfo.
 */
package com.talletia.systemuisetting;

import java.util.ArrayList;

public interface AllAppsView {
    public void surrender();
    /**
     * Callback interface whose single method receives a zoom value as a float.
     */
    public interface Watcher {
        public void zoomed(float zoom);
    }
    public boolean isVisible();
    public boolean isAnimating();
    public void setApps(ArrayList<ApplicationInfo> list);
    public void addApps(ArrayList<ApplicationInfo> list);
    public void updateApps(ArrayList<ApplicationInfo> list);
    public void removeApps(ArrayList<ApplicationInfo> list);
    public void reset();
    public void dumpState();
    public void zoom(float zoom, boolean animate);
}

/*
 * Package-private contract for index-based access to a page's child views, including removal of
 * one child or all of them.
 */
package com.talletia.systemuisetting;

import android.view.View;

interface Page {
    public int indexOfChildOnPage(View v);
    public int getPageChildCount();
    public View getChildOnPageAt(int i);
    public void removeAllViewsOnPage();
    public void removeViewOnPageAt(int i);
}

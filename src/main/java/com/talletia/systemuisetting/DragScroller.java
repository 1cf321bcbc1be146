/*
 * Drag-scrolling callbacks: entering a scroll area passes the point and a direction, and leaving
 * it passes nothing.
 */
package com.talletia.systemuisetting;

public interface DragScroller {
    public boolean onEnterScrollArea(int x, int y, int direction);
    public boolean onExitScrollArea();
    public void scrollLeft();
    public void scrollRight();
}

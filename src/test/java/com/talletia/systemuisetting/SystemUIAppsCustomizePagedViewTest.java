/*
 * Drives the app picker through Robolectric: openPicker installs fake apps, launches the activity,
 * opens the picker from the first slot's add button and returns the picker. swipe sends a full
 * touch gesture and then drains the main looper so the snap animation finishes before the
 * assertions. The tests cover page changes by swipe and by scroll calls, wrapping past either end,
 * a single page that cannot move, the grid cap on large screens, and the picker's list, visibility
 * and dump calls.
 */
package com.talletia.systemuisetting;

import static com.talletia.systemuisetting.SystemUISettingTest.idle;
import static com.talletia.systemuisetting.SystemUISettingTest.launch;
import static com.talletia.systemuisetting.SystemUISettingTest.pickerLabels;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SystemUIAppsCustomizePagedViewTest {

    private static SystemUIAppsCustomizePagedView openPicker(int apps) {
        for (int i = 0; i < apps; i++) {
            // Each app gets a package and label that differ by one character, counted up from 'a'.
            Start.installApp("com.example.app" + (char) ('a' + i), "App " + (char) ('a' + i));
        }
        SystemUISetting activity = launch().get();
        SystemUISettingTest.slot(activity, 0).findViewById(R.id.add_app_btn).performClick();
        idle();
        // The picker is read only after idle(), by which time the posted app load and bind have
        // run.
        return activity.findViewById(R.id.mifaor_apps_content);
    }

    /** A horizontal swipe from fromX to toX over the given time, in steps of 10 ms. */
    private static void swipe(SystemUIAppsCustomizePagedView picker, float fromX, float toX, long millis) {
        long down = SystemClock.uptimeMillis();
        picker.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, fromX, 50, 0));
        // One move every 10 ms, so a 100 ms swipe sends 10 moves before the up event.
        for (long t = 10; t <= millis; t += 10) {
            float x = fromX + (toX - fromX) * t / millis;
            picker.dispatchTouchEvent(MotionEvent.obtain(down, down + t, MotionEvent.ACTION_MOVE, x, 50, 0));
        }
        picker.dispatchTouchEvent(MotionEvent.obtain(down, down + millis, MotionEvent.ACTION_UP, toX, 50, 0));
        // Lets the snap animation run to its end, so mCurrentPage has settled by the time it is
        // checked.
        idle();
    }

    @Test
    public void swipesAndScrollsMoveAPageAndWrapAround() {
        // Thirty apps are enough for at least three pages, so wrapping is checked apart from plain
        // moves.
        SystemUIAppsCustomizePagedView picker = openPicker(30);
        int width = picker.getWidth();
        int last = picker.getChildCount() - 1;
        assertTrue(last >= 2);

        // Half a width in 100 ms is both longer than 0.4 of the width and a fling, so the picker
        // moves on one page.
        swipe(picker, width * 0.75f, width * 0.25f, 100);
        assertEquals(1, picker.mCurrentPage);
        assertEquals(width, picker.getScrollX());
        // A short, slow drag settles back where it started.
        swipe(picker, width * 0.5f, width * 0.4f, 1000);
        assertEquals(1, picker.mCurrentPage);
        assertEquals(width, picker.getScrollX());
        swipe(picker, width * 0.25f, width * 0.75f, 100);
        assertEquals(0, picker.mCurrentPage);

        // Half way to page 1, the page transition has it part grown.
        picker.scrollTo(width / 2, 0);
        float scale = picker.getPageAt(1).getScaleX();
        assertTrue("page 1 grows in: " + scale, scale > 0.74f && scale < 1f);
        picker.scrollRight();
        idle();
        assertEquals(1, picker.mCurrentPage);
        assertEquals(1f, picker.getPageAt(1).getScaleX(), 0.001f);

        // The first press goes from page 1 to 0; the second targets -1, which wraps to the last
        // page.
        picker.scrollLeft();
        idle();
        picker.scrollLeft();
        idle();
        assertEquals(last, picker.mCurrentPage);
        assertEquals(last * width, picker.getScrollX());
        // Past the last page, the first page follows it one page later.
        picker.scrollTo(last * width + width / 2, 0);
        assertEquals((last + 1) * width, picker.getPageAt(0).getTranslationX(), 0.001f);
        // Puts the scroll back on the last page, so the snap to last+1 starts there and settles on
        // page 0.
        picker.scrollTo(last * width, 0);
        picker.scrollRight();
        idle();
        assertEquals(0, picker.mCurrentPage);
        assertEquals(0, picker.getScrollX());
    }

    @Test
    public void onePageStaysPut() {
        // Two apps fit on one page, so cycling is off and both scroll calls are clamped to page 0.
        SystemUIAppsCustomizePagedView picker = openPicker(2);
        assertEquals(1, picker.getChildCount());
        picker.scrollRight();
        idle();
        picker.scrollLeft();
        idle();
        assertEquals(0, picker.mCurrentPage);
        assertEquals(0, picker.getScrollX());
    }

    @Test
    @Config(qualifiers = "w1280dp-h800dp-xlarge-land")
    public void largeScreensCapTheGrid() {
        SystemUIAppsCustomizePagedView picker = openPicker(2);
        assertEquals(SystemUISettingModel.getCellCountX(), picker.mCellCountX);
        assertEquals(SystemUISettingModel.getCellCountY(), picker.mCellCountY);
    }

    @Test
    public void allAppsViewCalls() {
        SystemUIAppsCustomizePagedView picker = openPicker(2);
        SystemUISetting activity = (SystemUISetting) picker.getContext();
        List<ApplicationInfo> apps = activity.getAllAppsList().data;
        ApplicationInfo first = apps.get(0);
        // setApps replaces the whole list, so only that one label should be left in the picker.
        picker.setApps(new ArrayList<ApplicationInfo>(List.of(first)));
        assertEquals(List.of(first.title.toString()), pickerLabels(activity));

        assertTrue(picker.isVisible());
        picker.setVisibility(android.view.View.INVISIBLE);
        assertFalse(picker.isVisible());

        // Clears earlier logs so the check sees only what dumpState wrote.
        ShadowLog.clear();
        picker.dumpState();
        String logged = ShadowLog.getLogsForTag(SystemUIAppsCustomizePagedView.LOG_TAG).toString();
        assertTrue(logged, logged.contains(first.componentName.flattenToString()));
    }
}

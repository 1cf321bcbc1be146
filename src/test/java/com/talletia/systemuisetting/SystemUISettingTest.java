/*
 * Robolectric tests drive the SystemUISetting activity through its real lifecycle and check what
 * it shows, stores and sends. Each test seeds the shared preferences with saved component names,
 * launches the activity and then inspects the grid slots, the picker pages, the sent broadcasts or
 * the rewritten preferences. The static helpers hold the common steps: launching and draining the
 * main looper, writing preferences in the indexed layout the tests read back, and reading labels
 * out of grid cells and picker pages.
 */
package com.talletia.systemuisetting;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class SystemUISettingTest {
    /**
     * Component names in flattened "package/class" form, so they can be turned back into a
     * ComponentName with unflattenFromString.
     */
    static final String CLOCK = "com.example.clock/com.example.clock.Main";
    static final String MUSIC = "com.example.music/com.example.music.Main";

    /**
     * setup() takes the activity through create, start and resume. The idle() call afterwards runs
     * work posted to the main looper, so the assertions see the finished screen.
     */
    static ActivityController<SystemUISetting> launch() {
        ActivityController<SystemUISetting> controller =
                Robolectric.buildActivity(SystemUISetting.class).setup();
        idle();
        return controller;
    }

    static void idle() {
        // Advances the paused main looper by two seconds and runs every task due in that window.
        // Anything posted with a longer delay stays queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences(
                "com.android.systemui.settings.prefname", Context.MODE_PRIVATE);
    }

    /**
     * Writes "appsize" as the count and "appname0" through "appnameN-1" as the entries. With no
     * arguments it stores appsize 0 and no names. commit() writes synchronously, so the values are
     * in place before the activity launches.
     */
    static void save(String... names) {
        SharedPreferences.Editor editor = prefs().edit().putInt("appsize", names.length);
        for (int i = 0; i < names.length; i++) {
            editor.putString("appname" + i, names[i]);
        }
        editor.commit();
    }

    static View slot(SystemUISetting activity, int i) {
        // getChildAt counts only attached children, so it matches the adapter position while the
        // grid is scrolled to the top.
        return ((GridView) activity.findViewById(R.id.gridview)).getChildAt(i);
    }

    static String slotName(SystemUISetting activity, int i) {
        View slot = slot(activity, i);
        // A slot whose app_item is not visible counts as empty and yields null.
        return slot.findViewById(R.id.app_item).getVisibility() == View.VISIBLE
                ? ((TextView) slot.findViewById(R.id.name)).getText().toString() : null;
    }

    /** The labels that the picker shows, page by page. */
    static List<String> pickerLabels(SystemUISetting activity) {
        // Reads every child of every page as a TextView, in page order and then child order.
        ViewGroup picker = activity.findViewById(R.id.mifaor_apps_content);
        List<String> labels = new ArrayList<String>();
        for (int p = 0; p < picker.getChildCount(); p++) {
            ViewGroup page = (ViewGroup) picker.getChildAt(p);
            for (int i = 0; i < page.getChildCount(); i++) {
                labels.add(((TextView) page.getChildAt(i)).getText().toString());
            }
        }
        return labels;
    }

    @Test
    public void openLoadsSavedAppsAndDropsOnesThatAreGone() {
        Start.installApp("com.example.clock", "Clock");
        save(CLOCK, "com.example.gone/com.example.gone.Main");
        SystemUISetting activity = launch().get();

        assertEquals("Clock", slotName(activity, 0));
        // The first empty slot shows background level 0, and the remaining empty slots show level
        // 1.
        assertEquals(0, slot(activity, 1).findViewById(R.id.add_app_btn).getBackground().getLevel());
        for (int i = 2; i < 8; i++) {
            assertEquals(null, slotName(activity, i));
            assertEquals(1, slot(activity, i).findViewById(R.id.add_app_btn).getBackground().getLevel());
        }
        // Opening the activity rewrote the preferences. The uninstalled entry is gone, appsize
        // dropped from 2 to 1 and the "appname1" key was removed.
        assertEquals(1, prefs().getInt("appsize", -1));
        assertEquals(CLOCK, prefs().getString("appname0", null));
        assertFalse(prefs().contains("appname1"));
        assertTrue(activity.getActionBar().getCustomView().findViewById(R.id.done).isShown());
    }

    @Test
    public void addSlotOpensThePickerAndATappedAppJoinsTheGrid() {
        Start.installApp("com.example.music", "Music");
        Start.installApp("com.example.camera", "Camera");
        Start.installApp("com.example.clock", "Clock");
        SystemUISetting activity = launch().get();

        slot(activity, 0).findViewById(R.id.add_app_btn).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.systemui_mifavor_apps).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.choice_notif).getVisibility());
        assertEquals(View.INVISIBLE, activity.doneView.getVisibility());
        // The expected order places the activity's own label between Clock and Music.
        List<String> expected = List.of("Camera", "Clock",
                activity.getString(R.string.app_name), "Music");
        assertEquals(expected, pickerLabels(activity));

        ViewGroup page = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.mifaor_apps_content)).getChildAt(0);
        // Child 3 on the first page is "Music" in the expected list. idle() lets the posted grid
        // update run before the checks.
        page.getChildAt(3).performClick();
        idle();
        assertEquals("Music", slotName(activity, 0));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.edit_apps_view).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.systemui_mifavor_apps).getVisibility());
        assertEquals(View.VISIBLE, activity.doneView.getVisibility());
    }

    @Test
    public void deleteRemovesTheSlotsApp() {
        Start.installApp("com.example.clock", "Clock");
        Start.installApp("com.example.music", "Music");
        save(CLOCK, MUSIC);
        SystemUISetting activity = launch().get();

        slot(activity, 0).findViewById(R.id.delete_app_btn).performClick();
        idle();
        assertEquals("Music", slotName(activity, 0));
        assertEquals(null, slotName(activity, 1));
        assertEquals(List.of(MUSIC), activity.mAppComponentNameList);

        // A cell that the grid recycles for another position acts for its new position.
        GridView grid = activity.findViewById(R.id.gridview);
        // Passing slot 1 as convertView rebinds that cell for position 0, which now holds MUSIC.
        // Clicking its delete button empties the list, so the listener acts on the cell's current
        // position rather than its first one.
        View cell = grid.getAdapter().getView(0, slot(activity, 1), grid);
        cell.findViewById(R.id.delete_app_btn).performClick();
        assertEquals(List.of(), activity.mAppComponentNameList);
    }

    @Test
    public void doneBroadcastsSavesToastsAndCloses() {
        Start.installApp("com.example.clock", "Clock");
        save(CLOCK, "com.example.gone/com.example.gone.Main");
        // "appname5" sits outside the stored count of 2, as a leftover key that pressing done is
        // expected to clear.
        prefs().edit().putString("appname5", MUSIC).commit();
        SystemUISetting activity = launch().get();

        activity.doneView.performClick();
        // Takes the first broadcast sent. Its "AppNames" extra lists only the installed app,
        // because the missing one was dropped at launch.
        Intent sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        assertEquals("com.systemUI.controlapp", sent.getAction());
        assertArrayEquals(new String[] {CLOCK}, sent.getStringArrayExtra("AppNames"));
        assertEquals(1, prefs().getInt("appsize", -1));
        assertEquals(CLOCK, prefs().getString("appname0", null));
        assertFalse(prefs().contains("appname5"));
        assertEquals(activity.getString(R.string.control_switch_done), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void localeChangeReloadsTheApps() {
        Start.installApp("com.example.clock", "Clock");
        save(CLOCK);
        ActivityController<SystemUISetting> controller = launch();
        SystemUISetting activity = controller.get();
        assertEquals("Clock", slotName(activity, 0));

        Start.installApp("com.example.music", "Music");
        // Removing Clock's activity makes the saved entry unresolvable before the locale change.
        shadowOf(activity.getPackageManager()).removeActivity(
                ComponentName.unflattenFromString(CLOCK));
        Configuration config = new Configuration(activity.getResources().getConfiguration());
        config.setLocale(Locale.FRENCH);
        controller.configurationChange(config);
        idle();
        // The same activity instance is checked after the configuration change. Its picker now
        // lists Music and not Clock, and slot 0 is empty.
        List<String> labels = pickerLabels(activity);
        assertTrue(labels.contains("Music"));
        assertFalse(labels.contains("Clock"));
        assertEquals(null, slotName(activity, 0));
    }
}

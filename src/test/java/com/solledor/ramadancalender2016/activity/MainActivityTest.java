/*
 * Tests the district picker that opens the app. It covers the launcher entry, the division spinner
 * refilling the district spinner, and Submit, which stores the district and the first-launch flag
 * in Preference and starts SceduleList. It also checks the forward to the schedule on later
 * launches. Each test reads its results from Preference and from the application shadow's record
 * of started activities.
 */
package com.solledor.ramadancalender2016.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.SpinnerAdapter;

import com.solledor.ramadancalender2016.R;
import com.solledor.ramadancalender2016.util.Preference;

import fr.ganfra.materialspinner.MaterialSpinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Starts the app as the launcher does: the activity that the manifest names for MAIN/LAUNCHER. */
    @Test
    public void launcherOpensThePickerAndSubmitOpensTheSchedule() throws Exception {
        // Uses the manifest's launcher intent, so the test checks which activity launches the app
        // instead of assuming it is MainActivity.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        MaterialSpinner division = activity.findViewById(R.id.spDivison);
        MaterialSpinner district = activity.findViewById(R.id.spDistrict);
        // Prints the first screen and its divisions to the test output only; nothing asserts on
        // this line.
        System.out.println("First screen: " + launcher.getSimpleName() + ", divisions " + items(division.getAdapter()));
        assertEquals(8, division.getAdapter().getCount());
        assertEquals(13, district.getAdapter().getCount());

        // Choosing division 1 must refill the districts from the Khulna array and reset the
        // selection to its first entry; the idle lets the posted selection callback run.
        division.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        String[] khulna = app.getResources().getStringArray(R.array.khulnaDivision);
        assertEquals(khulna.length, district.getAdapter().getCount());
        assertEquals(khulna[0], district.getSelectedItem());
        // Index 6 is the district that ScheduleTest stores as its default.
        district.setSelection(6);
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.btSubmit).performClick();

        Preference preference = new Preference(app);
        assertEquals(khulna[6], preference.getUserDistrictName());
        // Submit also clears the first-launch flag, which is what sends later launches straight to
        // the schedule.
        assertFalse(preference.isAppFristLunched());
        assertEquals(SceduleList.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    /** A tap on Submit before the district spinner has reported a choice saves nothing. */
    @Test
    public void submitBeforeAnyDistrictIsReportedStaysOnThePicker() {
        // Only create() runs and the looper is never idled, so the spinners have reported no
        // selection when Submit is tapped.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).create().get();
        activity.findViewById(R.id.btSubmit).performClick();
        Preference preference = new Preference(app);
        assertNull(preference.getUserDistrictName());
        assertTrue(preference.isAppFristLunched());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void laterLaunchGoesStraightToTheSchedule() {
        Preference preference = new Preference(app);
        preference.setUserDistrictName(app.getResources().getStringArray(R.array.dhakaDivision)[0]);
        // These two values together make MainActivity forward to the schedule without showing the
        // picker.
        preference.setKeyIsFrist(false);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(SceduleList.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    private static String items(SpinnerAdapter adapter) {
        StringBuilder items = new StringBuilder();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Joins the items with commas, with no separator before the first item.
            items.append(i == 0 ? "" : ", ").append(adapter.getItem(i));
        }
        return items.toString();
    }
}

/*
 * Drives the schedule, alarm and wake-up screens under Robolectric. It checks three paths: from a
 * stored district to shifted times, from a row switch and minutes dialog to a scheduled
 * AlarmManager alarm and a stored status, and from the fired alarm through AlarmReceiver to
 * WakeUpActivity's ringing and stop. Every test starts from the district stored in the @Before
 * method. Results are read back through the shadows of the alarm manager, application, dialogs and
 * media player. The helpers need an order: open the schedule and idle the looper before reading
 * rows, and switch a row on before entering minutes in the dialog it opens.
 */
package com.solledor.ramadancalender2016;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.solledor.ramadancalender2016.activity.DoaActivity;
import com.solledor.ramadancalender2016.activity.MainActivity;
import com.solledor.ramadancalender2016.activity.SceduleList;
import com.solledor.ramadancalender2016.database.Database;
import com.solledor.ramadancalender2016.reciver.AlarmReceiver;
import com.solledor.ramadancalender2016.util.Preference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.text.SimpleDateFormat;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class ScheduleTest {
    /**
     * Within one test, the Preference and Database values written by one activity are read by the
     * next activity opened.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Its shadow records every alarm that the activities set or cancel, which the tests inspect
     * instead of waiting for real time.
     */
    private final AlarmManager alarmManager = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);

    /** নড়াইল, whose offset in SceduleList's table is 4 minutes, chosen as MainActivity stores it. */
    @Before
    public void chooseDistrict() {
        // Stores the same two values that MainActivity's Submit stores (see MainActivityTest), so
        // the schedule opens as it does after a real first launch.
        Preference preference = new Preference(app);
        preference.setUserDistrictName(app.getResources().getStringArray(R.array.khulnaDivision)[6]);
        preference.setKeyIsFrist(false);
        // The device's part: the media info of its default alarm sound.
        DataSource alarmSound = DataSource.toDataSource(app, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM));
        // ShadowMediaPlayer accepts only data sources with registered media info, so without this
        // WakeUpActivity could not prepare its sound.
        ShadowMediaPlayer.addMediaInfo(alarmSound, new ShadowMediaPlayer.MediaInfo());
    }

    @Test
    public void scheduleShowsThirtyDaysShiftedByTheDistrictOffset() {
        SceduleList activity = openSchedule();
        assertEquals(30, ((RecyclerView) activity.findViewById(R.id.rvRamadanScedule)).getAdapter().getItemCount());
        View first = row(activity, 0);
        // Base sehri is 03:44 AM (see the Dhaka test), and adding the 4-minute offset gives 03:48.
        assertEquals("03:48 AM", text(first, R.id.tvShehriTime));
        assertEquals("06:48 PM", text(first, R.id.tvIfterTime));
        assertEquals("রোজা ১", text(first, R.id.tvRamadanNumber));
        RecyclerView list = activity.findViewById(R.id.rvRamadanScedule);
        // Row 13 is off screen after setup, so findViewHolderForAdapterPosition would give null;
        // scrolling, then a measure and layout pass in a 320 by 470 box, binds that row.
        list.scrollToPosition(13);
        list.measure(0, 0);
        list.layout(0, 0, 320, 470);
        assertEquals("06:53 PM", text(row(activity, 13), R.id.tvIfterTime));
    }

    /** The schedule's times are English text, whatever the device's language. */
    @Test
    public void scheduleLoadsUnderAnotherDeviceLocale() {
        Locale device = Locale.getDefault();
        // Changes the JVM-wide default that date and string formatting use; the finally restores
        // it so that later tests keep the original locale.
        Locale.setDefault(Locale.KOREAN);
        try {
            assertEquals(30, ((RecyclerView) openSchedule().findViewById(R.id.rvRamadanScedule)).getAdapter().getItemCount());
        } finally {
            Locale.setDefault(device);
        }
    }

    /** Dhaka is not in the offset table: the offset stored for the district before it is reset to 0. */
    @Test
    public void districtMissingFromTheTableGetsTheBaseTimes() {
        openSchedule();
        new Preference(app).setUserDistrictName(app.getResources().getStringArray(R.array.dhakaDivision)[0]);
        // নড়াইল's 03:48 minus its 4 minutes gives the 03:44 expected once the offset is 0.
        assertEquals("03:44 AM", text(row(openSchedule(), 0), R.id.tvShehriTime));
    }

    @Test
    public void switchOnSetsTheAlarmTheEnteredMinutesBeforeSehri() throws Exception {
        SceduleList activity = openSchedule();
        Dialog dialog = switchOn(activity, 0);
        // An empty field leaves the dialog open and sets no alarm.
        enterMinutes(dialog, "");
        assertTrue(dialog.isShowing());
        assertTrue(shadowOf(alarmManager).getScheduledAlarms().isEmpty());

        enterMinutes(dialog, "30");
        assertFalse(dialog.isShowing());
        ScheduledAlarm alarm = shadowOf(alarmManager).getNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        // The 03:48 AM sehri minus the 30 entered minutes gives 3:18 AM on the first row's day.
        assertEquals(new SimpleDateFormat("MM-dd-yyyy hh:mm a").parse("06-07-2016 3:18 AM").getTime(), alarm.getTriggerAtMs());
        // The PendingIntent must target AlarmReceiver, which the fired-alarm test depends on.
        assertEquals(AlarmReceiver.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith("03:18 AM"));
        // Alarm ids are the row position plus one: row 0 is alarm 1, row 1 is alarm 2 and row 2 is
        // alarm 3.
        assertEquals(1, new Database(app).readAlarm(1).getAlarmStatus());
        // A freshly opened schedule reads the stored status back into the switch.
        assertTrue(((Switch) row(openSchedule(), 0).findViewById(R.id.mySwitch)).isChecked());
    }

    /** The switch of a row stored as on, when the schedule is opened anew. */
    @Test
    public void switchOffCancelsTheAlarmAndStoresStatusZero() {
        enterMinutes(switchOn(openSchedule(), 1), "15");
        // The reopened row's switch starts checked, so this click turns it off.
        row(openSchedule(), 1).findViewById(R.id.mySwitch).performClick();
        assertTrue(shadowOf(alarmManager).getScheduledAlarms().isEmpty());
        assertEquals(0, new Database(app).readAlarm(2).getAlarmStatus());
    }

    @Test
    public void firedAlarmRingsUntilStopCancelsIt() throws Exception {
        enterMinutes(switchOn(openSchedule(), 2), "10");
        // Sends the alarm's PendingIntent by hand instead of waiting for its time; the idle then
        // delivers the broadcast to AlarmReceiver.
        shadowOf(alarmManager).getNextScheduledAlarm().operation.send();
        idle();
        Intent wakeUp = shadowOf(app).getNextStartedActivity();
        assertEquals(WakeUpActivity.class.getName(), wakeUp.getComponent().getClassName());
        assertEquals(3, wakeUp.getIntExtra("alarm_id", 0));

        // Built from the very intent that the receiver started, so the activity carries alarm id
        // 3.
        WakeUpActivity activity = Robolectric.buildActivity(WakeUpActivity.class, wakeUp).setup().get();
        assertTrue(activity.mMediaPlayer.isPlaying());
        assertTrue(activity.mMediaPlayer.isLooping());
        activity.findViewById(R.id.btAlarmStop).performClick();
        // Stop must halt the sound, cancel alarm 3, return to the schedule and finish, all in one
        // click.
        assertEquals(ShadowMediaPlayer.State.STOPPED, shadowOf(activity.mMediaPlayer).getState());
        assertTrue(shadowOf(alarmManager).getScheduledAlarms().isEmpty());
        assertEquals(SceduleList.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void leavingTheWakeUpScreenReleasesTheAlarmSound() {
        ActivityController<WakeUpActivity> controller = Robolectric.buildActivity(WakeUpActivity.class).setup();
        MediaPlayer player = controller.get().mMediaPlayer;
        controller.get().onBackPressed();
        controller.pause().stop().destroy();
        // MediaPlayer reaches END only through release(), so leaving by back and running the
        // lifecycle to destroy must release the player.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }

    @Test
    public void changeDistrictAsksAndYesClearsEveryAlarm() {
        SceduleList activity = openSchedule();
        enterMinutes(switchOn(activity, 0), "30");
        enterMinutes(switchOn(activity, 1), "30");

        // The No path and the Yes path both go through the same confirmation dialog.
        shadowOf(activity).clickMenuItem(R.id.action_change_district);
        Dialog dialog = ShadowDialog.getLatestDialog();
        button(dialog.getWindow().getDecorView(), "No").performClick();
        assertFalse(dialog.isShowing());
        assertEquals(2, shadowOf(alarmManager).getScheduledAlarms().size());
        // No leaves both alarms in place and opens no screen.
        assertNull(shadowOf(app).getNextStartedActivity());

        shadowOf(activity).clickMenuItem(R.id.action_change_district);
        button(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Yes").performClick();
        assertTrue(shadowOf(alarmManager).getScheduledAlarms().isEmpty());
        assertEquals(0, new Database(app).readAlarm(1).getAlarmStatus());
        Intent picker = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), picker.getComponent().getClassName());
        // Unlike a later launch with a stored district (MainActivityTest), the picker stays open
        // here instead of forwarding straight back to the schedule.
        assertFalse(Robolectric.buildActivity(MainActivity.class, picker).setup().get().isFinishing());
    }

    @Test
    public void doaPanelOpensBothDuas() {
        openSchedule().findViewById(R.id.llDoa).performClick();
        Intent doa = shadowOf(app).getNextStartedActivity();
        assertEquals(DoaActivity.class.getName(), doa.getComponent().getClassName());
        // Collects the text of every TextView on the screen, so the check does not depend on which
        // views hold the duas.
        String shown = texts(Robolectric.buildActivity(DoaActivity.class, doa).setup().get().getWindow().getDecorView());
        assertTrue(shown.contains(app.getString(R.string.sehri_doa)));
        assertTrue(shown.contains(app.getString(R.string.iftar_doa)));
    }

    @Test
    public void adBannersLoadOnTheThreeScreens() {
        // The WakeUpActivity here is started without an alarm id.
        Activity[] screens = {Robolectric.buildActivity(MainActivity.class).setup().get(), openSchedule(),
                Robolectric.buildActivity(WakeUpActivity.class).setup().get()};
        for (Activity screen : screens) {
            // Only the stub's loadAd sets this text, so a match shows that each screen loaded its
            // banner.
            assertEquals("Ad", ((AdView) screen.findViewById(R.id.adView)).getText().toString());
        }
    }

    private static void idle() {
        // Runs every task queued on the main looper; adapters, dialogs and broadcasts post their
        // work there, so the steps after them call this first.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static SceduleList openSchedule() {
        // setup() creates, starts and resumes the activity; the idle that follows lets the
        // RecyclerView bind its visible rows.
        SceduleList activity = Robolectric.buildActivity(SceduleList.class).setup().get();
        idle();
        return activity;
    }

    private static View row(SceduleList activity, int position) {
        RecyclerView list = activity.findViewById(R.id.rvRamadanScedule);
        // Gives null for a row that is not laid out, which ends in a NullPointerException here, so
        // only rows on screen can be read.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static Dialog switchOn(SceduleList activity, int position) {
        // The click opens the minutes dialog, which is the latest dialog once the looper has
        // idled.
        row(activity, position).findViewById(R.id.mySwitch).performClick();
        idle();
        return ShadowDialog.getLatestDialog();
    }

    private static void enterMinutes(Dialog dialog, String minutes) {
        ((EditText) dialog.findViewById(R.id.etTimeField)).setText(minutes);
        // Submits whatever text was set, including an empty string.
        dialog.findViewById(R.id.btAlarmAddTime).performClick();
        idle();
    }

    private static Button button(View view, String label) {
        // Searches the views depth-first by label and gives null when nothing matches, so a
        // missing button fails as a NullPointerException at its click.
        if (view instanceof Button && label.contentEquals(((Button) view).getText())) {
            return (Button) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            Button found = button(((ViewGroup) view).getChildAt(i), label);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static String texts(View view) {
        // Each TextView adds its text and a newline, in pre-order, before the texts of its
        // children.
        StringBuilder texts = new StringBuilder(view instanceof TextView ? ((TextView) view).getText() + "\n" : "");
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts.toString();
    }
}

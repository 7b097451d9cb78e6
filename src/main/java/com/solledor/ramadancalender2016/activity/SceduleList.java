/*
 * Shows a fixed thirty-day sehri and iftar schedule in a list, shifts every time by a per-district
 * minute offset, and lets the user set or cancel an alarm before each sehri. onCreate runs in a
 * fixed order: instantiateViews creates the preference store, database, adapter and alarm service;
 * setTimeDifference finds the user's district and saves its offset; setUpRecycleview builds the
 * list with that offset applied and wires the switch callbacks. The field listRamadanSchedule is
 * shared by the dialogs and callbacks, which index it by adapter position. Each alarm's
 * PendingIntent uses the entry id as its request code, so the same intent can be rebuilt later to
 * cancel it. Changing district clears the stored and scheduled alarms and marks the database to be
 * refilled.
 */
package com.solledor.ramadancalender2016.activity;

import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.solledor.ramadancalender2016.R;
import com.solledor.ramadancalender2016.adapter.ScheduleAdpater;
import com.solledor.ramadancalender2016.constants.VeriableConstants;
import com.solledor.ramadancalender2016.database.Database;
import com.solledor.ramadancalender2016.pojo.RamadanPojo;
import com.solledor.ramadancalender2016.reciver.AlarmReceiver;
import com.solledor.ramadancalender2016.util.Preference;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import me.drakeet.materialdialog.MaterialDialog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SceduleList extends AppCompatActivity {
    /**
     * Log tag written by setTimeDifference; it is built from MainActivity's simple name, not from
     * this class's name.
     */
    private String TAG = MainActivity.class.getSimpleName();

    private RecyclerView recycleView;
    private ScheduleAdpater adapter;
    /**
     * Schedule entries in the order the adapter shows them. getRamadanSchedule appends into this
     * same instance, and the switch callbacks and the alarm dialog read it by adapter position, so
     * list order must match row order.
     */
    private ArrayList<RamadanPojo> listRamadanSchedule = new ArrayList<>();
    private LinearLayout linearLayout;

    private android.app.AlarmManager alarmManager;
    private Preference preference;

    private Database database;
    private Context context;

    /**
     * Order matters here: instantiateViews must run first because every later step uses
     * preference, database, adapter or alarmManager. setTimeDifference must come before
     * setUpRecycleview, because each schedule time is shifted by the offset it stores.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scedule_list);
        context = this;
        instantiateViews();
        // A JSONException from the built-in district table is only printed. If parsing fails
        // before the loop, the stored offset keeps its earlier value. If it fails inside the loop,
        // the offset keeps whatever the loop last wrote.
        try {
            setTimeDifference();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        setUpRecycleview();
        setUpViewListener();

        // Loads the banner ad in the layout with a default request; nothing else in this class
        // depends on it.
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

    }

    private void setUpViewListener() {
        // Tapping the llDoa block starts DoaActivity; this activity stays underneath it.
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), DoaActivity.class);
                startActivity(intent);
            }
        });
    }

    //set alarm
    private void setAlarm(Date date, int timeDifference, int id) {
        // The alarm time is the given date shifted by timeDifference minutes. Callers pass a
        // negative value to ring before sehri, so a 3:46 AM sehri with -30 gives 3:16 AM.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(addMinute(timeDifference, date));
        Intent myIntent = new Intent(getApplicationContext(), AlarmReceiver.class);
        myIntent.putExtra(VeriableConstants.ALARM_ID, id);
        // The entry id is the request code, so each schedule day owns one PendingIntent slot.
        // Setting the same day again reuses that slot through FLAG_UPDATE_CURRENT.
        // onSwitchUnchecked and deleteAllAlarm rebuild the same component and code to cancel it.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(getApplicationContext(), id, myIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        // RTC_WAKEUP counts in wall-clock milliseconds and wakes the device. set schedules a
        // one-shot alarm, so each day needs its own call.
        alarmManager.set(android.app.AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);

        // Confirms the alarm to the user, with the computed time shown through make12HourFormat.
        Toast.makeText(getApplicationContext(), "\u0985\u09cd\u09af\u09be\u09b2\u09be\u09b0\u09cd\u09ae \u09b8\u09c7\u099f \u0995\u09b0\u09be \u09b9\u09b2 " + make12HourFormat(calendar.getTime()), Toast.LENGTH_LONG).show();
    }

    /**
     * Formats only the time of day on a 12-hour clock with an AM/PM marker, using the device's
     * default locale. For example, 3:16 in the morning becomes 03:16 AM. The date part is dropped.
     */
    public String make12HourFormat(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("hh:mm a");
        return format.format(date);
    }

    /*
              * add or subtract minutes to a date
              * @param timeDifference type integer . for add it will positive Integer and for subtract it will negative Integer.
              * @return Date
              * */
    public Date addMinute(int timeDifference, Date date) {
        // Uses Calendar arithmetic, so a shift across midnight also changes the day: 12:05 AM
        // minus 10 minutes becomes 11:55 PM of the day before. An offset of 0 returns the same
        // instant.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.MINUTE, timeDifference);
        return calendar.getTime();
    }


    /*
     * this method will set preference time difference between user location
     * */

    private void setTimeDifference() throws JSONException {
        // Minute offsets per district, relative to the schedule times in getRamadanSchedule.
        // Positive values move times later and negative values move them earlier; the values here
        // run from -8 to 9. A name matches only if it equals the stored user district string
        // exactly.
        String jsonTimeDifference = "[\n" +
                "  {\n" +
                "    \"district\": \"\u09aa\u099f\u09c1\u09af\u09bc\u09be\u0996\u09be\u09b2\u09c0\",\n" +
                "    \"difference\": 1\n" +
                "  },\n" +
                "  {\n" +
                "    \"district\": \"মাদারীপুর\",\n" +
                "    \"difference\": 1\n" +
                "  },\n" +
                "  {\n" +
                "    \"district\": \"ঝালকাঠী\",\n" +
                "    \"difference\": 1\n" +
                "  },\n" +
                "  {\n" +
                "    \"district\": \"বরগুনা\",\n" +
                "    \"difference\": 2\n" +
                "  },\n" +
                "  {\n" +
                "    \"district\": \"\u09b0\u09be\u099c\u09ac\u09be\u09a1\u09bc\u09bf\",\n" +
                "    \"difference\": 2\n" +
                "  },\n" +
                "  {\n" +
                "    \"district\": \"শেরপুর\",\n" +
                "    \"difference\": 2\n" +
                "  },\n" +
                "  {\n" +
                "    \"district\": \"মানিকগঞ্জ\",\n" +
                "    \"difference\": 2\n" +
                "  },\n" +
                "  {\n" +
                "    \"district\": \"পিরোজপুর\",\n" +
                "    \"difference\": 2\n" +
                "  },\n" +
                "  {\n" +
                "    \"district\": \"জামালপুর\",\n" +
                "    \"difference\": 2\n" +
                "  },\n" +
                "  {\n" +
                "    \"district\": \"টাঙ্গাইল\",\n" +
                "    \"difference\": 2\n" +
                "  },\n" +
                "  {\n" +
                "    \"district\": \"ফরিদপুর\",\n" +
                "    \"difference\": 3\n" +
                "  },\n" +
                "  {\n" +
                "    \"district\": \"গোপালগঞ্জ\",\n" +
                "    \"difference\": 3\n" +
                "  },\n" +
                "  {\n" +
                "    \"district\": \"বাগেরহাট\",\n" +
                "    \"difference\": 3\n" +
                "  },\n" +
                "  {\n" +
                "    \"district\": \"সিরাজগঞ্জ\",\n" +
                "    \"difference\": 3\n" +
                "  },\n" +
                "  {\n" +
                "    \"district\": \"\u0995\u09c1\u0981\u09a1\u09bc\u09bf\u0997\u09cd\u09b0\u09be\u09ae\",\n" +
                "    \"difference\": 3\n" +
                "  },\n" +
                "  {\n" +
                "    \"district\": \"গাইবান্ধা\",\n" +
                "    \"difference\": 4\n" +
                "  },\n" +
                "  {\n" +
                "    \"district\": \"খুলনা\",\n" +
                "    \"difference\": 4\n" +
                "  },\n" +
                "  {\n" +
                "    \"district\": \"\u09a8\u09a1\u09bc\u09be\u0987\u09b2\",\n" +
                "    \"difference\": 4\n" +
                "  },\n" +
                "  {\n" +
                "    \"district\": \"লালমণিরহাট\",\n" +
                "    \"difference\": 4\n" +
                "  },\n" +
                "  {\n" +
                "    \"district\": \"মাগুরা\",\n" +
                "    \"difference\": 4\n" +
                "  },\n" +
                "  {\n" +
                "    \"district\": \"\u09ac\u0997\u09c1\u09a1\u09bc\u09be\",\n" +
                "    \"difference\": 5\n" +
                "  },\n" +
                "  {\n" +
                "    \"district\": \"পাবনা\",\n" +
                "    \"difference\": 5\n" +
                "  },\n" +
                "  {\n" +
                "    \"district\": \"রংপুর\",\n" +
                "    \"difference\": 5\n" +
                "  },\n" +
                "  {\n" +
                "    \"district\": \"ঝিনাইদহ\",\n" +
                "    \"difference\": 5\n" +
                "  },\n" +
                "  {\n" +
                "    \"district\": \"যশোর\",\n" +
                "    \"difference\": 5\n" +
                "  },\n" +
                "  {\n" +
                "    \"district\": \"\u0995\u09c1\u09b7\u09cd\u099f\u09bf\u09af\u09bc\u09be\",\n" +
                "    \"difference\": 5\n" +
                "  },\n" +
                "  {\n" +
                "    \"district\": \"সাতক্ষীরা\",\n" +
                "    \"difference\": 6\n" +
                "  },\n" +
                "  {\n" +
                "    \"district\": \"\u099c\u09af\u09bc\u09aa\u09c1\u09b0\u09b9\u09be\u099f\",\n" +
                "    \"difference\": 6\n" +
                "  },\n" +
                "  {\n" +
                "    \"district\": \"নাটোর\",\n" +
                "    \"difference\": 6\n" +
                "  },\n" +
                "  {\n" +
                "    \"district\": \"নওগাঁ\",\n" +
                "    \"difference\": 6\n" +
                "  },\n" +
                "  {\n" +
                "    \"district\": \"\u099a\u09c1\u09af\u09bc\u09be\u09a1\u09be\u0999\u09cd\u0997\u09be\",\n" +
                "    \"difference\": 7\n" +
                "  },\n" +
                "  {\n" +
                "    \"district\": \"নীলফামারী\",\n" +
                "    \"difference\": 7\n" +
                "  },\n" +
                "  {\n" +
                "    \"district\": \"রাজশাহী\",\n" +
                "    \"difference\": 7\n" +
                "  },\n" +
                "  {\n" +
                "    \"district\": \"দিনাজপুর\",\n" +
                "    \"difference\": 7\n" +
                "  },\n" +
                "  {\n" +
                "    \"district\": \"মেহেরপুর\",\n" +
                "    \"difference\": 8\n" +
                "  },\n" +
                "  {\n" +
                "    \"district\": \"\u09aa\u099e\u09cd\u099a\u0997\u09a1\u09bc\",\n" +
                "    \"difference\": 8\n" +
                "  },\n" +
                "  {\n" +
                "    \"district\": \"ঠাকুরগাঁও\",\n" +
                "    \"difference\": 8\n" +
                "  },\n" +
                "  {\n" +
                "    \"district\": \"চাঁপাইনবাবগঞ্জ\",\n" +
                "    \"difference\": 9\n" +
                "  },\n" +
                "  {\n" +
                "    \"district\": \"বরিশাল\",\n" +
                "    \"difference\": -1\n" +
                "  },\n" +
                "  {\n" +
                "    \"district\": \"\u09b6\u09b0\u09c0\u09df\u09be\u09a4\u09aa\u09c1\u09b0\",\n" +
                "    \"difference\": -1\n" +
                "  },\n" +
                "  {\n" +
                "    \"district\": \"মুন্সিগঞ্জ\",\n" +
                "    \"difference\": -1\n" +
                "  },\n" +
                "  {\n" +
                "    \"district\": \"\u09a8\u09be\u09b0\u09be\u09df\u09a8\u0997\u099e\u09cd\u099c\",\n" +
                "    \"difference\": -1\n" +
                "  },\n" +
                "  {\n" +
                "    \"district\": \"গাজীপুর\",\n" +
                "    \"difference\": -1\n" +
                "  },\n" +
                "  {\n" +
                "    \"district\": \"\u09ae\u09df\u09ae\u09a8\u09b8\u09bf\u0982\u09b9\",\n" +
                "    \"difference\": -1\n" +
                "  },\n" +
                "  {\n" +
                "    \"district\": \"নেত্রকোনা\",\n" +
                "    \"difference\": -2\n" +
                "  },\n" +
                "  {\n" +
                "    \"district\": \"কিশোরগঞ্জ\",\n" +
                "    \"difference\": -2\n" +
                "  },\n" +
                "  {\n" +
                "    \"district\": \"নরসিংদী\",\n" +
                "    \"difference\": -2\n" +
                "  },\n" +
                "  {\n" +
                "    \"district\": \"চাদপুর\",\n" +
                "    \"difference\": -2\n" +
                "  },\n" +
                "  {\n" +
                "    \"district\": \"লক্ষ্মীপুর\",\n" +
                "    \"difference\": -2\n" +
                "  },\n" +
                "  {\n" +
                "    \"district\": \"ভোলা\",\n" +
                "    \"difference\": -2\n" +
                "  },\n" +
                "  {\n" +
                "    \"district\": \"\u09a8\u09cb\u09df\u09be\u0996\u09be\u09b2\u09bf\",\n" +
                "    \"difference\": -3\n" +
                "  },\n" +
                "  {\n" +
                "    \"district\": \"\u09ac\u09cd\u09b0\u09be\u09b9\u09cd\u09ae\u09a3\u09ac\u09be\u09dc\u09bf\u09df\u09be\",\n" +
                "    \"difference\": -3\n" +
                "  },\n" +
                "  {\n" +
                "    \"district\": \"সুনামগঞ্জ\",\n" +
                "    \"difference\": -4\n" +
                "  },\n" +
                "  {\n" +
                "    \"district\": \"কুমিল্লা\",\n" +
                "    \"difference\": -4\n" +
                "  },\n" +
                "  {\n" +
                "    \"district\": \"হবিগঞ্জ\",\n" +
                "    \"difference\": -5\n" +
                "  },\n" +
                "  {\n" +
                "    \"district\": \"ফেনী\",\n" +
                "    \"difference\": -5\n" +
                "  },\n" +
                "  {\n" +
                "    \"district\": \"সিলেট\",\n" +
                "    \"difference\": -6\n" +
                "  },\n" +
                "  {\n" +
                "    \"district\": \"মৌলভীবাজার\",\n" +
                "    \"difference\": -6\n" +
                "  },\n" +
                "  {\n" +
                "    \"district\": \"\u099a\u099f\u09cd\u09b0\u0997\u09cd\u09b0\u09be\u09ae\",\n" +
                "    \"difference\": -6\n" +
                "  },\n" +
                "  {\n" +
                "    \"district\": \"\u0996\u09be\u0997\u09a1\u09bc\u09be\u099b\u09a1\u09bc\u09bf\",\n" +
                "    \"difference\": -7\n" +
                "  },\n" +
                "  {\n" +
                "    \"district\": \"কক্সবাজার\",\n" +
                "    \"difference\": -7\n" +
                "  },\n" +
                "  {\n" +
                "    \"district\": \"রাঙামাটি\",\n" +
                "    \"difference\": -8\n" +
                "  },\n" +
                "  {\n" +
                "    \"district\": \"বান্দরবন\",\n" +
                "    \"difference\": -8\n" +
                "  }\n" +
                "\n" +
                "]";

        // Parses the whole table up front; malformed text here throws JSONException to onCreate.
        JSONArray jsonArr = new JSONArray(jsonTimeDifference);

        // looping through All time deifference
        for (int i = 0; i < jsonArr.length(); i++) {
            JSONObject jsonObj = jsonArr.getJSONObject(i);

            String district = jsonObj.getString("district");
            // Exact string comparison against the saved district. The first matching entry wins
            // and ends the loop.
            if (district.equals(preference.getUserDistrictName())) {
                int time = jsonObj.getInt("difference");
                // The offset is saved, not returned, because getRamadanSchedule reads it back from
                // preference for every time it shifts. With offset 2, a 3:44 AM sehri becomes 3:46
                // AM.
                preference.setTimeDifference(time);
                Log.i(TAG, "TIME DIFFERENCE: " + time);
                break;
            }
            // Runs for each entry that does not match. A district missing from the table therefore
            // ends with an offset of 0. A later match overwrites these zeros before the break.
            preference.setTimeDifference(0);
        }


    }


    private void setUpRecycleview() {
        try {
            // getRamadanSchedule fills and returns the field itself, so this assignment puts back
            // the same list object.
            listRamadanSchedule = getRamadanSchedule();

            // When the refill flag is set, for example by the Yes button in showDialog, every
            // entry is inserted into the database, each with alarm status 0 from
            // getRamadanSchedule. Clearing the flag afterwards keeps later builds from inserting
            // them again.
            if (preference.isNeedDatabaseUpdate())
            {
                database.insertAllAlarm(listRamadanSchedule);
                preference.setKeyNeedDatabaseUpdate(false);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // After a parse failure the adapter still gets the list, which then holds only the entries
        // added before the failing one.
        adapter.setRamadanList(listRamadanSchedule);
        recycleView.setAdapter(adapter);

        // Callbacks receive adapter positions, which index listRamadanSchedule directly.
        adapter.SetOnItemClickListener(new ScheduleAdpater.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }

            @Override
            public void onSwitchChecked(int position) {
                // Turning a switch on schedules nothing by itself. The alarm is set only when the
                // dialog's button is pressed with a value in the field.
                OpenDialog(position);
            }

            @Override
            public void onSwitchUnchecked(int position) {
                int id = listRamadanSchedule.get(position).getId();
                RamadanPojo ramadanPojo = listRamadanSchedule.get(position);
                Intent myIntent = new Intent(getApplicationContext(), AlarmReceiver.class);
                myIntent.putExtra(VeriableConstants.ALARM_ID, id);
                // Rebuilds a PendingIntent with the same component and request code that setAlarm
                // used. Extras are not part of intent matching, so this resolves to the one that
                // was scheduled.
                PendingIntent pendingIntent = PendingIntent.getBroadcast(getApplicationContext(), id, myIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                alarmManager.cancel(pendingIntent);
                // Cancels the PendingIntent itself as well, so the request code no longer resolves
                // to a live intent.
                pendingIntent.cancel();

                // Status 0 marks this day's alarm as off in the stored row for its id.
                ramadanPojo.setAlarmStatus(0);
                database.updateAlarm(id, ramadanPojo);

            }
        });
    }

    /**
     * Shows a dialog that asks for a number of minutes, which is counted back from the sehri time
     * of the entry at position.
     */
    private void OpenDialog(final int position) {
        final Dialog dialog = new Dialog(context);
        dialog.setTitle("অ্যালার্ম সেট করুন");
        dialog.setContentView(R.layout.dialog_alarm_time);

        final EditText editText = dialog.findViewById(R.id.etTimeField);

        Button button = dialog.findViewById(R.id.btAlarmAddTime);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This sehri time already includes the district offset added in
                // getRamadanSchedule.
                Date date = listRamadanSchedule.get(position).getShehriTime();
                int id = listRamadanSchedule.get(position).getId();

                RamadanPojo ramadanPojo = listRamadanSchedule.get(position);
                // An empty field does nothing and leaves the dialog open. A filled field must
                // parse as an int, and a leading minus sign flips the direction so the alarm lands
                // after sehri.
                if (!editText.getText().toString().isEmpty()) {
                    int timeDifference = Integer.parseInt(editText.getText().toString());
                    // The value is negated so it counts back from sehri: entering 15 for a 3:44 AM
                    // sehri gives 3:29 AM.
                    setAlarm(date, -timeDifference, id);
                    // Status 1 records the alarm as on; it is written to the database row with the
                    // same id.
                    ramadanPojo.setAlarmStatus(1);
                    database.updateAlarm(ramadanPojo.getId(), ramadanPojo);

                    // The dialog closes only after the alarm is set and saved.
                    dialog.dismiss();
                }


            }
        });
        dialog.show();
    }

    /**
     * Creates the collaborators shared by every later step. preference must exist before
     * setTimeDifference runs, and adapter before setUpRecycleview.
     */
    private void instantiateViews() {
        alarmManager = (android.app.AlarmManager) getSystemService(Context.ALARM_SERVICE);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        preference = new Preference(getApplicationContext());
        recycleView = findViewById(R.id.rvRamadanScedule);
        // A vertical linear layout, so list rows follow the order of listRamadanSchedule.
        recycleView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        adapter = new ScheduleAdpater(getApplicationContext());

        linearLayout = findViewById(R.id.llDoa);
        database = new Database(getApplicationContext());

    }


    /*
     * this method make a JsonArray which is contains 30 json object every JsonObject contain ramadan schedule
     * @return this method make a Arraylist of Ramadan Schedule .
     * RamadanShedule is a Object Which will contain schedule according to every JsonObject
     * @parameter nothing
     * */
    private ArrayList<RamadanPojo> getRamadanSchedule() throws JSONException, ParseException {

        // Fixed schedule. Each entry has an id, a display number, a display date, sehri and iftar
        // times, and a category label. The ids run 1 to 30 in order, which matches
        // deleteAllAlarm's request codes.
        String json = "[\n" +
                "  {\n" +
                "    \"id\": 1,\n" +
                "    \"number\": \"১\",\n" +
                "    \"date\": \"৭ জুন, মঙ্গলবার\",\n" +
                "    \"sehri_time\": \"06-07-2016 3:44 AM\",\n" +
                "    \"iftar_time\": \"06-07-2016 6:44 PM\",\n" +
                "    \"catagory\": \"রহমত\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"id\": 2,\n" +
                "    \"number\": \"২\",\n" +
                "    \"date\": \"৮ জুন, বুধবার \",\n" +
                "    \"sehri_time\": \"06-08-2016 3:44 AM\",\n" +
                "    \"iftar_time\": \"06-08-2016 6:45 PM\",\n" +
                "    \"catagory\": \"রহমত\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"id\": 3,\n" +
                "    \"number\": \"৩\",\n" +
                "    \"date\": \"৯ জুন, বৃহষ্পতিবার\",\n" +
                "    \"sehri_time\": \"06-09-2016 3:44 AM\",\n" +
                "    \"iftar_time\": \"06-09-2016 6:45 PM\",\n" +
                "    \"catagory\": \"রহমত\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"id\": 4,\n" +
                "    \"number\": \"৪\",\n" +
                "    \"date\": \"১০ জুন, শুক্রবার\",\n" +
                "    \"sehri_time\": \"06-10-2016 3:44 AM\",\n" +
                "    \"iftar_time\": \"06-10-2016 6:46 PM\",\n" +
                "    \"catagory\": \"রহমত\"\n" +
                "  },\n" +
                "   {\n" +
                "    \"id\": 5,\n" +
                "    \"number\": \"৫\",\n" +
                "    \"date\": \"১১ জুন, শনিবার\",\n" +
                "    \"sehri_time\": \"06-11-2016 3:44 AM\",\n" +
                "    \"iftar_time\": \"06-11-2016 6:46 PM\",\n" +
                "    \"catagory\": \"রহমত\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"id\": 6,\n" +
                "    \"number\": \"৬\",\n" +
                "    \"date\": \"১২ জুন, রবিবার\",\n" +
                "    \"sehri_time\": \"06-12-2016 3:44 AM\",\n" +
                "    \"iftar_time\": \"06-12-2016 6:46 PM\",\n" +
                "    \"catagory\": \"রহমত\"\n" +
                "  }, \n" +
                "  {\n" +
                "    \"id\": 7,\n" +
                "    \"number\": \"৭\",\n" +
                "    \"date\": \"১৩ জুন, সোমবার\",\n" +
                "    \"sehri_time\": \"06-13-2016 3:44 AM\",\n" +
                "    \"iftar_time\": \"06-13-2016 6:47 PM\",\n" +
                "    \"catagory\": \"রহমত\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"id\": 8,\n" +
                "    \"number\": \"৮\",\n" +
                "    \"date\": \"১৪ জুন, মঙ্গলবার\",\n" +
                "    \"sehri_time\": \"06-14-2016 3:44 AM\",\n" +
                "    \"iftar_time\": \"06-14-2016 6:47 PM\",\n" +
                "    \"catagory\": \"রহমত\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"id\": 9,\n" +
                "    \"number\": \"৯\",\n" +
                "    \"date\": \"১৫ জুন, বুধবার\",\n" +
                "    \"sehri_time\": \"06-15-2016 3:44 AM\",\n" +
                "    \"iftar_time\": \"06-15-2016 6:47 PM\",\n" +
                "    \"catagory\": \"রহমত\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"id\": 10,\n" +
                "    \"number\": \"১০\",\n" +
                "    \"date\": \"১৬ জুন, বৃহষ্পতিবার\",\n" +
                "    \"sehri_time\": \"06-16-2016 3:44 AM\",\n" +
                "    \"iftar_time\": \"06-16-2016 6:48 PM\",\n" +
                "    \"catagory\": \"মাগফিরাত\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"id\": 11,\n" +
                "    \"number\": \"১১\",\n" +
                "    \"date\": \"১৭ জুন, শুক্রবার\",\n" +
                "    \"sehri_time\": \"06-17-2016 3:44 AM\",\n" +
                "    \"iftar_time\": \"06-17-2016 6:48 PM\",\n" +
                "    \"catagory\": \"মাগফিরাত\"\n" +
                "  },\n" +
                "   {\n" +
                "    \"id\": 12,\n" +
                "    \"number\": \"১২\",\n" +
                "    \"date\": \"১৮ জুন, শনিবার\",\n" +
                "    \"sehri_time\": \"06-18-2016 3:44 AM\",\n" +
                "    \"iftar_time\": \"06-18-2016 6:48 PM\",\n" +
                "    \"catagory\": \"মাগফিরাত\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"id\": 13,\n" +
                "    \"number\": \"১৩\",\n" +
                "    \"date\": \"১৯ জুন, রবিবার\",\n" +
                "    \"sehri_time\": \"06-19-2016 3:45 AM\",\n" +
                "    \"iftar_time\": \"06-19-2016 6:48 PM\",\n" +
                "    \"catagory\": \"মাগফিরাত\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"id\": 14,\n" +
                "    \"number\": \"১৪\",\n" +
                "    \"date\": \"২০ জুন, সোমবার\",\n" +
                "    \"sehri_time\": \"06-20-2016 3:45 AM\",\n" +
                "    \"iftar_time\": \"06-20-2016 6:49 PM\",\n" +
                "    \"catagory\": \"মাগফিরাত\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"id\": 15,\n" +
                "    \"number\": \"১৫\",\n" +
                "    \"date\": \"২১ জুন, মঙ্গলবার\",\n" +
                "    \"sehri_time\": \"06-21-2016 3:45 AM\",\n" +
                "    \"iftar_time\": \"06-21-2016 6:49 PM\",\n" +
                "    \"catagory\": \"মাগফিরাত\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"id\": 16,\n" +
                "    \"number\": \"১৬\",\n" +
                "    \"date\": \"২২ জুন, বুধবার\",\n" +
                "    \"sehri_time\": \"06-22-2016 3:45 AM\",\n" +
                "    \"iftar_time\": \"06-22-2016 6:49 PM\",\n" +
                "    \"catagory\": \"মাগফিরাত\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"id\": 17,\n" +
                "    \"number\": \"১৭\",\n" +
                "    \"date\": \"২৩ জুন, বৃহষ্পতিবার\",\n" +
                "    \"sehri_time\": \"06-23-2016 3:45 AM\",\n" +
                "    \"iftar_time\": \"06-23-2016 6:49 PM\",\n" +
                "    \"catagory\": \"মাগফিরাত\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"id\": 18,\n" +
                "    \"number\": \"১৮\",\n" +
                "    \"date\": \"২৪ জুন, শুক্রবার\",\n" +
                "    \"sehri_time\": \"06-24-2016 3:46 AM\",\n" +
                "    \"iftar_time\": \"06-24-2016 6:49 PM\",\n" +
                "    \"catagory\": \"মাগফিরাত\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"id\": 19,\n" +
                "    \"number\": \"১৯\",\n" +
                "    \"date\": \"২৫ জুন, শনিবার\",\n" +
                "    \"sehri_time\": \"06-25-2016 3:46 AM\",\n" +
                "    \"iftar_time\": \"06-25-2016 6:50 PM\",\n" +
                "    \"catagory\": \"মাগফিরাত\"\n" +
                "  },\n" +
                "   {\n" +
                "    \"id\": 20,\n" +
                "    \"number\": \"২০\",\n" +
                "    \"date\": \"২৬ জুন, রবিবার\",\n" +
                "    \"sehri_time\": \"06-26-2016 3:46 AM\",\n" +
                "    \"iftar_time\": \"06-26-2016 6:50 PM\",\n" +
                "    \"catagory\": \"\u09a8\u09be\u09af\u09be\u09a4\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"id\": 21,\n" +
                "    \"number\": \"২১\",\n" +
                "    \"date\": \"২৭ জুন, সোমবার\",\n" +
                "    \"sehri_time\": \"06-27-2016 3:47 AM\",\n" +
                "    \"iftar_time\": \"06-27-2016 6:50 PM\",\n" +
                "    \"catagory\": \"\u09a8\u09be\u09af\u09be\u09a4\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"id\": 22,\n" +
                "    \"number\": \"২২\",\n" +
                "    \"date\": \"২৮ জুন, মঙ্গলবার\",\n" +
                "    \"sehri_time\": \"06-28-2016 3:47 AM\",\n" +
                "    \"iftar_time\": \"06-28-2016 6:50 PM\",\n" +
                "    \"catagory\": \"\u09a8\u09be\u09af\u09be\u09a4\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"id\": 23,\n" +
                "    \"number\": \"২৩\",\n" +
                "    \"date\": \"২৯ জুন, বুধবার\",\n" +
                "    \"sehri_time\": \"06-29-2016 3:47 AM\",\n" +
                "    \"iftar_time\": \"06-29-2016 6:50 PM\",\n" +
                "    \"catagory\": \"\u09a8\u09be\u09af\u09be\u09a4\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"id\": 24,\n" +
                "    \"number\": \"২৪\",\n" +
                "    \"date\": \"৩০ জুন, বৃহষ্পতিবার\",\n" +
                "    \"sehri_time\": \"06-30-2016 3:48 AM\",\n" +
                "    \"iftar_time\": \"06-30-2016 6:50 PM\",\n" +
                "    \"catagory\": \"\u09a8\u09be\u09af\u09be\u09a4\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"id\": 25,\n" +
                "    \"number\": \"২৫\",\n" +
                "    \"date\": \"১ জুলাই, শুক্রবার\",\n" +
                "    \"sehri_time\": \"07-01-2016 3:48 AM\",\n" +
                "    \"iftar_time\": \"07-01-2016 6:50 PM\",\n" +
                "    \"catagory\": \"\u09a8\u09be\u09af\u09be\u09a4\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"id\": 26,\n" +
                "    \"number\": \"২৬\",\n" +
                "    \"date\": \"২ জুলাই, শনিবার\",\n" +
                "    \"sehri_time\": \"07-02-2016 3:49 AM\",\n" +
                "    \"iftar_time\": \"07-02-2016 6:50 PM\",\n" +
                "    \"catagory\": \"\u09a8\u09be\u09af\u09be\u09a4\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"id\": 27,\n" +
                "    \"number\": \"২৭\",\n" +
                "    \"date\": \"৩ জুলাই, রবিবার\",\n" +
                "    \"sehri_time\": \"07-03-2016 3:49 AM\",\n" +
                "    \"iftar_time\": \"07-03-2016 6:50 PM\",\n" +
                "    \"catagory\": \"\u09a8\u09be\u09af\u09be\u09a4\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"id\": 28,\n" +
                "    \"number\": \"২৮\",\n" +
                "    \"date\": \"৪ জুলাই, সোমবার\",\n" +
                "    \"sehri_time\": \"07-04-2016 3:50 AM\",\n" +
                "    \"iftar_time\": \"07-04-2016 6:50 PM\",\n" +
                "    \"catagory\": \"\u09a8\u09be\u09af\u09be\u09a4\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"id\": 29,\n" +
                "    \"number\": \"২৯\",\n" +
                "    \"date\": \"৫ জুলাই, মঙ্গলবার\",\n" +
                "    \"sehri_time\": \"07-05-2016 3:50 AM\",\n" +
                "    \"iftar_time\": \"07-05-2016 6:50 PM\",\n" +
                "    \"catagory\": \"\u09a8\u09be\u09af\u09be\u09a4\"\n" +
                "  },\n" +
                "  {\n" +
                "    \"id\": 30,\n" +
                "    \"number\": \"৩০\",\n" +
                "    \"date\": \"৬ জুলাই, বুধবার\",\n" +
                "    \"sehri_time\": \"07-06-2016 3:51 AM\",\n" +
                "    \"iftar_time\": \"07-06-2016 6:50 PM\",\n" +
                "    \"catagory\": \"\u09a8\u09be\u09af\u09be\u09a4\"\n" +
                "  }]";
        // Malformed text throws JSONException, which setUpRecycleview catches.
        JSONArray jsonArr = new JSONArray(json);

        // MM-dd-yyyy puts the month first. hh with a expects 1 to 12 plus an AM/PM marker, and the
        // marker is matched in English, as the schedule writes it.
        DateFormat format = new SimpleDateFormat("MM-dd-yyyy hh:mm a", Locale.ENGLISH);
        for (int i = 0; i < jsonArr.length(); i++) {
            JSONObject jsonObj = jsonArr.getJSONObject(i);
            RamadanPojo ramadanPojo = new RamadanPojo();
            ramadanPojo.setId(jsonObj.getInt("id"));
            ramadanPojo.setRamadanNumber(jsonObj.getString("number"));
            ramadanPojo.setDate(jsonObj.getString("date"));
            // Parses the time, then shifts it by the stored district offset; 3:44 AM with offset
            // -6 becomes 3:38 AM. A ParseException stops the loop and propagates to
            // setUpRecycleview.
            ramadanPojo.setShehriTime(addMinute(preference.getTimeDifference(),format.parse(jsonObj.getString("sehri_time"))));
            // Iftar gets the same offset as sehri, so 6:44 PM with offset 1 becomes 6:45 PM.
            ramadanPojo.setIfterTime(addMinute(preference.getTimeDifference(),format.parse(jsonObj.getString("iftar_time"))));
            ramadanPojo.setRamdanClass(jsonObj.getString("catagory"));
            // Every entry is forced to status 0 only when the database is about to be refilled.
            // Otherwise setAlarmStatus is not called here.
            if (preference.isNeedDatabaseUpdate())
            {
                ramadanPojo.setAlarmStatus(0);
            }
            // Appends to the field itself, not to a local list, so each call adds to whatever the
            // field already holds.
            listRamadanSchedule.add(ramadanPojo);
        }
        return listRamadanSchedule;

    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_scedulelist, menu);
        // Returning true lets the inflated menu be shown.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();
        // Only the change-district item is handled here. Every item, this one included, still goes
        // on to the superclass.
        if (id == R.id.action_change_district) {
             showDialog();
        }

        return super.onOptionsItemSelected(item);
    }


    /*
     * Asks the user whether to change the district; on yes, clears all alarms
     * and goes back to the district selection
     * */
    public void showDialog() {

        // MaterialDialog with a yes/no choice; tapping outside it dismisses it without changes.
        final MaterialDialog mMaterialDialog = new MaterialDialog(context);
        mMaterialDialog.setMessage("জেলা পরিবর্তন করতে চান?");
        mMaterialDialog.setCanceledOnTouchOutside(true);
        mMaterialDialog.setPositiveButton("Yes", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sets the first-run flag and the refill flag. The next schedule build then
                // inserts every entry again with status 0.
                preference.setKeyIsFrist(true);
                preference.setKeyNeedDatabaseUpdate(true);

                // Clears the stored alarm rows and then the scheduled system alarms; neither step
                // depends on the other.
                database.deleteAlarm();
                deleteAllAlarm();
                // Starts MainActivity without finishing this activity, so this one stays in the
                // back stack until destroyed.
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                startActivity(intent);
                // The dialog is dismissed only after the new activity has been started.
                mMaterialDialog.dismiss();
            }
        }).setNegativeButton("No", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No only closes the dialog; preferences and alarms stay as they were.
                mMaterialDialog.dismiss();
            }
        });

        mMaterialDialog.show();


    }


    /**
     * Cancels request codes 1 through the list size, not the ids read from the entries. It
     * therefore reaches setAlarm's intents only while the ids run 1..n in list order, as they do
     * in the schedule. An empty list cancels nothing.
     */
    public void deleteAllAlarm() {
        for (int i = 1; i < listRamadanSchedule.size()+1; i++) {
            Intent myIntent = new Intent(getApplicationContext(), AlarmReceiver.class);
            myIntent.putExtra(VeriableConstants.ALARM_ID, i);
            // Same component and request code as setAlarm, so this resolves to the alarm for day
            // i, if one was set.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(getApplicationContext(), i, myIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            alarmManager.cancel(pendingIntent);
            // Cancelling a code that never had an alarm leaves nothing scheduled and has no other
            // effect.
            pendingIntent.cancel();
        }
    }

    @Override
    protected void onDestroy() {
        // Writes false on every destroy. This also replaces the true that showDialog stored, once
        // this activity is later destroyed.
        preference.setKeyIsFrist(false);
        super.onDestroy();
    }
}

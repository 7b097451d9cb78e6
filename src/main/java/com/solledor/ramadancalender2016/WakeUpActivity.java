package com.solledor.ramadancalender2016;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.solledor.ramadancalender2016.activity.SceduleList;
import com.solledor.ramadancalender2016.constants.VeriableConstants;
import com.solledor.ramadancalender2016.reciver.AlarmReceiver;

/**
 * Shown when an alarm fires. It loops the default alarm sound until the stop button cancels that
 * alarm and returns the user to the schedule list.
 */
public class WakeUpActivity extends AppCompatActivity {
    MediaPlayer mMediaPlayer;
    AlarmManager alarmManager;
    Button btStopAlarm;
    int alarmId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wake_up);


        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        /*<------------------------------------Instantiate the variables------------------------------->*/
        alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        btStopAlarm = findViewById(R.id.btAlarmStop);
        /*<----------------------------------------------------End-------------------------------------------->*/

        /**
         * record ID of wanted Alarm
         */
        alarmId = getIntent().getIntExtra(VeriableConstants.ALARM_ID, 0);

        // alarmId is 0 when the launching intent has no alarm_id extra. It is later used as the
        // request code that picks which alarm gets cancelled.
        startRingtone();
        setListener();

        /*<---------------------------------Admob Ads Coding Start Here----------------------------------------------->*/
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        /*<-----------------------------------------------End------------------------------------------------->*/

    }

    private void setListener() {

        btStopAlarm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMediaPlayer.stop();
                Intent myIntent = new Intent(WakeUpActivity.this, AlarmReceiver.class);
                //put alarm id on intent which is stored on alarm table
                myIntent.putExtra(VeriableConstants.ALARM_ID, alarmId);
                // The PendingIntent is matched by receiver class and request code; extras are not
                // part of the match. The alarm is only found if it was scheduled with the same
                // alarmId as its request code.
                PendingIntent pendingIntent = PendingIntent.getBroadcast(WakeUpActivity.this, alarmId, myIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                alarmManager.cancel(pendingIntent);
                // This cancels the PendingIntent token itself as well as the AlarmManager entry.
                pendingIntent.cancel();

                //redirecting to the schedule list
                Intent intent = new Intent(getApplicationContext(), SceduleList.class);
                startActivity(intent);
                // Finishing keeps Back from reopening the ringing screen.
                finish();

            }
        });

    }



    //plays the default alarm sound in a loop
    private void startRingtone() {
        Uri ringtone = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM);
        mMediaPlayer = MediaPlayer.create(this, ringtone);
        // Looping keeps the sound going until the stop button calls stop() or the screen is
        // destroyed.
        mMediaPlayer.setLooping(true);
        mMediaPlayer.start();
    }

    // Leaving the screen by Back or stop silences the alarm and frees the player.
    @Override
    protected void onDestroy() {
        mMediaPlayer.release();
        super.onDestroy();
    }

}

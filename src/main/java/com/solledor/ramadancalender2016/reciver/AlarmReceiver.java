/*
 * Turns an alarm broadcast into the wake-up screen, carrying the alarm id over unchanged.
 */
package com.solledor.ramadancalender2016.reciver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.solledor.ramadancalender2016.WakeUpActivity;
import com.solledor.ramadancalender2016.constants.VeriableConstants;

/**
 * Receives the broadcast of an alarm set in SceduleList and opens the wake-up screen with the same
 * alarm id, which that screen uses to cancel the alarm.
 */
public class AlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Intent wakeUpIntent = new Intent(context, WakeUpActivity.class);
        // A broadcast without the id passes 0 on, while the schedule's ids start at 1 for the
        // first row (row 2 gives 3 in ScheduleTest).
        wakeUpIntent.putExtra(VeriableConstants.ALARM_ID, intent.getIntExtra(VeriableConstants.ALARM_ID, 0));
        // Started from a receiver, so it needs a task of its own.
        wakeUpIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(wakeUpIntent);
    }
}

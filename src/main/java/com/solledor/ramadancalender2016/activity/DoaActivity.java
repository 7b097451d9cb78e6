/*
 * Shows a fixed layout of the two duas and does nothing more; ScheduleTest opens it from the
 * schedule's llDoa panel and checks that both texts appear.
 */
package com.solledor.ramadancalender2016.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.solledor.ramadancalender2016.R;

/**
 * Shows the Ramadan duas: the intention for the fast, said at sehri, and the dua for breaking the
 * fast, said at iftar.
 */
public class DoaActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doa);
    }
}

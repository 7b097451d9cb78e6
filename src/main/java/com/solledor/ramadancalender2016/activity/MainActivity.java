/*
 * Shows a setup screen where the user picks a division and then a district, saves the district
 * through Preference, and moves on to the schedule list. onCreate binds the views and checks a
 * Preference flag to decide whether to jump straight to SceduleList. It then wires both spinners
 * and the submit button and loads a banner ad. Picking a division swaps the district spinner's
 * adapter to the matching string array. Picking a district stores its text in
 * selectedDistrictName, which submit persists before leaving.
 */
package com.solledor.ramadancalender2016.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.solledor.ramadancalender2016.R;
import com.solledor.ramadancalender2016.util.Preference;

import fr.ganfra.materialspinner.MaterialSpinner;

import java.util.Arrays;
import java.util.List;

public class MainActivity extends AppCompatActivity {

    private MaterialSpinner divisionSpinner;
    private MaterialSpinner districtSpinner;
    private String TAG = MainActivity.class.getSimpleName();
    private Button submit;
    /**
     * Written only by the district spinner's selection callback and read only by the submit
     * handler, so it carries the user's choice between the two listeners.
     */
    private String selectedDistrictName;
    /**
     * Created once in instentiateVeriables and shared by the launch check and the submit handler.
     */
    private Preference preference;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Must run first: the launch check, the spinner setup and the listeners all use the fields
        // assigned here and would throw a NullPointerException on null fields.
        instentiateVeriables();

        /** Check IS Apps first Time Run and had setterd the district*/
        checkIsDistrictSelected();

        setUpSpinners();
        viewListeners();

        /*<---------------------------------Admob Ads Coding Start Here----------------------------------------------->*/
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        /*<-----------------------------------------------End------------------------------------------------->*/
    }

    private void checkIsDistrictSelected() {
        // When the flag is false the user is sent straight to the schedule list. finish() only
        // asks for the activity to close, so onCreate still goes on to set up the spinners,
        // listeners and ad after this returns.
        boolean appFristLunched = preference.isAppFristLunched();
        if (!appFristLunched) {

            //redirecting to the schedule list
            Intent intent = new Intent(getApplicationContext(), SceduleList.class);
            startActivity(intent);
            finish();
        }
    }

    private void viewListeners() {

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // selectedDistrictName is whatever the district spinner last reported. It stays
                // null if no district selection callback has fired yet, and then nothing is saved.
                if (selectedDistrictName == null) {
                    return;
                }
                // The district is stored before navigating, so SceduleList can read it when it
                // starts.
                preference.setUserDistrictName(selectedDistrictName);

                //redirecting to the schedule list
                Intent intent = new Intent(getApplicationContext(), SceduleList.class);
                startActivity(intent);
                // The flag is written after startActivity but before finish, together with the
                // saved district, so both are set whenever the user leaves through submit.
                preference.setKeyIsFrist(false);
                finish();

            }
        });

    }


    /**
     * <-------------------------------------------------------Instantiate Variables----------------------------------->
     */
    private void instentiateVeriables() {
        divisionSpinner = findViewById(R.id.spDivison);
        districtSpinner = findViewById(R.id.spDistrict);
        submit = findViewById(R.id.btSubmit);
        preference = new Preference(getApplicationContext());
    }


    private void setUpSpinners() {
        // The order of this array fixes the positions spinnerListener switches on: position 0 must
        // be Dhaka, 1 Khulna, and so on through 7 for Mymensingh.
        String[] divisions = getResources().getStringArray(R.array.division);
        ArrayAdapter<String> divisionAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, divisions);
        divisionAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        divisionSpinner.setAdapter(divisionAdapter);

        // Listeners are attached only after the division adapter is set, so the division callback
        // always finds districtSpinner ready for a new adapter.
        spinnerListener();

    }

    private void spinnerListener() {
        divisionSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // Kept as fields of the anonymous listener, but each selection replaces both with a
            // fresh list and adapter, so nothing carries over from an earlier division.
            List<String> districtList;
            ArrayAdapter<String> districtApapter = null;

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                //Set up District Spinner from Dhaka Division
                if (position == 0) {

                    districtList = Arrays.asList(getResources().getStringArray(R.array.dhakaDivision));
                    districtApapter = new ArrayAdapter<>(MainActivity.this, android.R.layout.simple_spinner_item, districtList);
                    districtApapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    districtSpinner.setAdapter(districtApapter);

                }

                //Set up District Spinner from khulna Division
                else if (position == 1) {
                    districtList = Arrays.asList(getResources().getStringArray(R.array.khulnaDivision));
                    districtApapter = new ArrayAdapter<>(MainActivity.this, android.R.layout.simple_spinner_item, districtList);
                    districtApapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    districtSpinner.setAdapter(districtApapter);
                }

                //Set up District Spinner from chittagong Division
                else if (position == 2) {
                    districtList = Arrays.asList(getResources().getStringArray(R.array.chittagongDivision));
                    districtApapter = new ArrayAdapter<>(MainActivity.this, android.R.layout.simple_spinner_item, districtList);
                    districtApapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    districtSpinner.setAdapter(districtApapter);
                }

                //Set up District Spinner from Rajshahi Division
                else if (position == 3) {
                    districtList = Arrays.asList(getResources().getStringArray(R.array.rajshahiDivision));
                    districtApapter = new ArrayAdapter<>(MainActivity.this, android.R.layout.simple_spinner_item, districtList);
                    districtApapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    districtSpinner.setAdapter(districtApapter);
                }

                //Set up District Spinner from barisal Division
                else if (position == 4) {
                    districtList = Arrays.asList(getResources().getStringArray(R.array.barisalDivision));
                    districtApapter = new ArrayAdapter<>(MainActivity.this, android.R.layout.simple_spinner_item, districtList);
                    districtApapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    districtSpinner.setAdapter(districtApapter);
                }

                //Set up District Spinner from Rangpur Division
                else if (position == 5) {
                    districtList = Arrays.asList(getResources().getStringArray(R.array.RangpurDivison));
                    districtApapter = new ArrayAdapter<>(MainActivity.this, android.R.layout.simple_spinner_item, districtList);
                    districtApapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    districtSpinner.setAdapter(districtApapter);
                }

                //Set up District Spinner from sylhet Division
                else if (position == 6) {
                    districtList = Arrays.asList(getResources().getStringArray(R.array.sylhetDivision));
                    districtApapter = new ArrayAdapter<>(MainActivity.this, android.R.layout.simple_spinner_item, districtList);
                    districtApapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    districtSpinner.setAdapter(districtApapter);
                }

                //Set up District Spinner from Myamnsing Division
                else if (position == 7) {
                    districtList = Arrays.asList(getResources().getStringArray(R.array.mymanshingDivision));
                    districtApapter = new ArrayAdapter<>(MainActivity.this, android.R.layout.simple_spinner_item, districtList);
                    districtApapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    districtSpinner.setAdapter(districtApapter);
                } else {
                    districtList = Arrays.asList(getResources().getStringArray(R.array.dhakaDivision));
                    districtApapter = new ArrayAdapter<>(MainActivity.this, android.R.layout.simple_spinner_item, districtList);
                    districtApapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    districtSpinner.setAdapter(districtApapter);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        // This listener records the chosen district; it does not validate it against the selected
        // division.
        districtSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The name comes from the spinner's current item rather than the position
                // argument. For example, choosing division 1 and then district 0 stores the first
                // entry of the Khulna array.
                selectedDistrictName = districtSpinner.getSelectedItem().toString();
                Log.i(TAG, "Selected district Name: " + selectedDistrictName);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

}

/*
 * Binds a list of RamadanPojo rows to a RecyclerView, showing each day's number, date, sehri and
 * iftar times in 12-hour form, its class and an alarm switch. On every bind the switch state is
 * read from Database by the item's id, not from the list item. Row clicks and switch toggles go to
 * one OnItemClickListener set through SetOnItemClickListener. The switch callbacks call it without
 * a null check, so it must be set before a user can toggle a switch.
 */
package com.solledor.ramadancalender2016.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import com.solledor.ramadancalender2016.R;
import com.solledor.ramadancalender2016.database.Database;
import com.solledor.ramadancalender2016.pojo.RamadanPojo;
import com.solledor.ramadancalender2016.util.Preference;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class ScheduleAdpater extends RecyclerView.Adapter<ScheduleAdpater.ScheduleAdapterViewHolder> {
    private LayoutInflater layoutInflater;
    private static Context context;
    /**
     * Starts empty, so getItemCount returns 0 until setRamadanList is called.
     */
    private ArrayList<RamadanPojo> arrayList = new ArrayList<>();
    OnItemClickListener onItemClickListener;
    private Database database;
    private Preference preference;


    public ScheduleAdpater(Context context1) {

        context = context1;
        layoutInflater = LayoutInflater.from(context);
        preference = new Preference(context);
        database = new Database(context);
    }

    /**
     * The caller's list is kept by reference, and notifyDataSetChanged makes every visible row
     * rebind against it.
     */
    public void setRamadanList(ArrayList<RamadanPojo> list) {
        arrayList = list;
        notifyItemRangeChanged(0, list.size());
        notifyDataSetChanged();
    }


    @Override
    public ScheduleAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = layoutInflater.inflate(R.layout.recycleview_row, parent, false);
        return new ScheduleAdapterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ScheduleAdapterViewHolder holder, final int position) {

        // One database read per bind, keyed by the row's id, so the switch reflects stored alarm
        // state even after the list is replaced.
        RamadanPojo alarmInfo = database.readAlarm(arrayList.get(position).getId());
        Log.i("database", alarmInfo.getAlarmStatus() + "\n");


        RamadanPojo ramadanPojo = arrayList.get(position);
        holder.ramadanNumber.setText("রোজা " + ramadanPojo.getRamadanNumber());
        holder.date.setText(ramadanPojo.getDate());
        holder.shehriTime.setText(make12HourFormat(ramadanPojo.getShehriTime()));
        holder.ifterTime.setText(make12HourFormat(ramadanPojo.getIfterTime()));
        holder.ramadanClass.setText(ramadanPojo.getRamdanClass());


        /**
         * check the AlarmStatus read from database
         */
        if ((alarmInfo.getAlarmStatus() == 1)) {
            holder.alarmSwitch.setOnCheckedChangeListener(null); // Stops the call to Listener
            holder.alarmSwitch.setChecked(true);
            // Rows shown as on report the position captured at bind time. Rows shown as off use
            // the holder, which looks up getAdapterPosition when the toggle happens.
            holder.alarmSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        onItemClickListener.onSwitchChecked(position);
                    } else {
                        onItemClickListener.onSwitchUnchecked(position);
                    }
                }
            });
        } else {
            holder.alarmSwitch.setOnCheckedChangeListener(null); // Stops the call to Listener
            holder.alarmSwitch.setChecked(false);
            // Reinstalls the holder as listener so later user toggles are reported again.
            holder.alarmSwitch.setOnCheckedChangeListener(holder);

        }

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class ScheduleAdapterViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, Switch.OnCheckedChangeListener {
        TextView ramadanNumber;
        TextView date;
        TextView shehriTime;
        TextView ifterTime;
        TextView ramadanClass;
        Switch alarmSwitch;


        public ScheduleAdapterViewHolder(View itemView) {
            super(itemView);

            ramadanNumber = itemView.findViewById(R.id.tvRamadanNumber);
            date = itemView.findViewById(R.id.tvDate);
            shehriTime = itemView.findViewById(R.id.tvShehriTime);
            ifterTime = itemView.findViewById(R.id.tvIfterTime);
            ramadanClass = itemView.findViewById(R.id.tvRamadanClass);
            alarmSwitch = itemView.findViewById(R.id.mySwitch);

            alarmSwitch.setOnCheckedChangeListener(this);

            itemView.setOnClickListener(this);

        }


        @Override
        public void onClick(View v) {
            if (onItemClickListener != null) {
                // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the item is being
                // removed or is awaiting layout; the value is passed on unchanged.
                onItemClickListener.onItemClick(v, getAdapterPosition());
            }
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked)
                onItemClickListener.onSwitchChecked(getAdapterPosition());
            else
                onItemClickListener.onSwitchUnchecked(getAdapterPosition());
        }
    }


    public void SetOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    public interface OnItemClickListener {
        void onItemClick(View v, int pos);

        void onSwitchChecked(int pos);

        void onSwitchUnchecked(int pos);
    }

    /*<-------------------------------------Time Formatting ---------------------->*/
    public String make12HourFormat(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("hh:mm a");
        return sdf.format(date);
    }

    /*<-------------------------------------End---------------------->*/

}

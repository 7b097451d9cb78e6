/*
 * Holds one Ramadan day's data: its number, date text, the shehriTime and ifterTime Date values, a
 * ramdanClass string and an alarm state. Each of these is a public field with a matching getter
 * and setter. Database reads and writes only the id and the alarm status.
 */
package com.solledor.ramadancalender2016.pojo;

import java.util.Date;

public class RamadanPojo {
    /**
     * Database stores this in the alarm_id column, not in its autoincrement id column.
     */
    public int id;
    public String ramadanNumber;
    public String date;
    public Date shehriTime;
    public Date ifterTime;
    public String ramdanClass;
    /**
     * Kept as a long because Database reads it back with Cursor.getLong. It stays 0 when readAlarm
     * finds no row.
     */
    public long alarmStatus;

    public long getAlarmStatus() {
        return alarmStatus;
    }

    public void setAlarmStatus(long alarmStatus) {
        this.alarmStatus = alarmStatus;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getRamadanNumber() {
        return ramadanNumber;
    }

    public void setRamadanNumber(String ramadanNumber) {
        this.ramadanNumber = ramadanNumber;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public Date getShehriTime() {
        return shehriTime;
    }

    public void setShehriTime(Date shehriTime) {
        this.shehriTime = shehriTime;
    }

    public Date getIfterTime() {
        return ifterTime;
    }

    public void setIfterTime(Date ifterTime) {
        this.ifterTime = ifterTime;
    }

    public String getRamdanClass() {
        return ramdanClass;
    }

    public void setRamdanClass(String ramdanClass) {
        this.ramdanClass = ramdanClass;
    }
}

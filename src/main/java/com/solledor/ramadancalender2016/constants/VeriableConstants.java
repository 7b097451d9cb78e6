/*
 * Declares one shared string constant whose value is the key alarm_id.
 */
package com.solledor.ramadancalender2016.constants;

public class VeriableConstants {
	public static final String ALARM_ID = "alarm_id";
}

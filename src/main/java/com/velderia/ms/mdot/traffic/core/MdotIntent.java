/*
 * Holds the action and extra-key strings for broadcast intents. SyncWorker sends
 * ACTION_MARKERS_DATABASE_UPDATED with both EXTRA_UPDATED keys, so receivers must match these
 * exact strings.
 */
package com.velderia.ms.mdot.traffic.core;

public class MdotIntent {

    static public final String ACTION_LOCATION_GRANTED			= "com.velderia.ms.mdot2.traffic.LOCATION_GRANTED";
    static public final String ACTION_MARKERS_DATABASE_UPDATED	= "com.velderia.ms.mdot2.traffic.MARKERS_DATABASE_UPDATED";
    static public final String EXTRA_UPDATED_DATA_TYPE 			= "com.velderia.ms.mdot2.traffic.UPDATED_DATA_TYPE";
    static public final String EXTRA_UPDATED_DATA_SOURCE 		= "com.velderia.ms.mdot2.traffic.UPDATED_DATA_SOURCE";
    static public final String ACTION_NOTIFICATION_SETTINGS_CHANGED = "com.velderia.ms.mdot2.traffic.NOTIFICATION_SETTINGS_CHANGED";

}

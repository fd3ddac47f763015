/*
 * Schedules an alarm through case 1 of an id-keyed static entry point. It uses setAlarmClock on
 * API 21 and later and a LegacyAlarms call before that, and returns null for every id.
 */
package app.core;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.os.Build;

@KeepMarker4
public final class AlarmScheduler2 {
	public static Object bindAlarm(int number, Object... objects) {
		Object outcome;

		switch (number % (0x4F9F5F50 ^ KeyState.key())) {
			case 1: {
				AlarmManager alarmManager = (AlarmManager) objects[0];

				long alarmTime = (Long) objects[1];

				PendingIntent pendingIntent = (PendingIntent) objects[2];
				PendingIntent keyIntent = (PendingIntent) objects[3];

				int sdkInt = Build.VERSION.SDK_INT;

				// AlarmClockInfo exists only from API 21. There, pendingIntent is the show intent
				// carried in the info, while keyIntent is the operation that fires.
				if (sdkInt >= 21) {
					AlarmManager.AlarmClockInfo alarmClockInfo =
							new AlarmManager.AlarmClockInfo(alarmTime, pendingIntent);
					alarmManager.setAlarmClock(alarmClockInfo, keyIntent);
				}

				else {

					LegacyAlarms.invoke(153482, alarmManager, 0, alarmTime, keyIntent);
				}

				outcome = null;
				break;
			}
			default:
				outcome = null;
				break;
		}
		return outcome;
	}


}

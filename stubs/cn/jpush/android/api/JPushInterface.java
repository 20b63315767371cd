/* Stand-in for the JPush SDK: local notifications are queued with AlarmManager;
 * init, onResume and onPause, which talk to JPush's servers in the real SDK, only log. */
package cn.jpush.android.api;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import cn.jpush.android.data.JPushLocalNotification;

public class JPushInterface {

	public static void init(Context context) {
		Log.i("JPush", "init");
	}

	public static void onResume(Context context) {
		Log.i("JPush", "onResume");
	}

	public static void onPause(Context context) {
		Log.i("JPush", "onPause");
	}

	public static void addLocalNotification(Context context, JPushLocalNotification notification) {
		Intent intent = new Intent("cn.jpush.android.intent.LOCAL_NOTIFICATION").setPackage(context.getPackageName())
				.putExtra("title", notification.getTitle()).putExtra("content", notification.getContent());
		PendingIntent operation = PendingIntent.getBroadcast(context, (int) notification.getNotificationId(), intent,
				PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
		alarms(context).set(AlarmManager.RTC_WAKEUP, notification.getBroadcastTime(), operation);
	}

	public static void clearLocalNotifications(Context context) {
		// Cancels every alarm the app has set, not just those queued by addLocalNotification; the
		// JPush SDK clears only its own local notifications.
		alarms(context).cancelAll();
	}

	private static AlarmManager alarms(Context context) {
		return (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
	}
}

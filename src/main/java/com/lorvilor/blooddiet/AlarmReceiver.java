/*
 * Posts a reminder notification each time the broadcast arrives, unless reminders are switched off
 * in the default shared preferences. onReceive must run first: it stores the context, fixes the id
 * and reads the "is_notification" flag (true when unset), and showNotification then uses all
 * three. Tapping the notification opens MainActivity with extras that carry the notification id.
 */
package com.lorvilor.blooddiet;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.v4.app.NotificationCompat;

public class AlarmReceiver extends BroadcastReceiver
{
	Context context;
	int notificationId;
	boolean notificationsEnabled;
	SharedPreferences preferences;
	Notification notification;
	
	public void showNotification()
	{
		// The id is both the PendingIntent request code and the notification id. Since onReceive
		// always sets it to 1, each alarm replaces the previous reminder instead of adding another
		// one.
		int currentNotificationId = notificationId;
	
		Intent notificationIntent = new Intent(context, MainActivity.class);
		notificationIntent.putExtra("notificationID", currentNotificationId);
		notificationIntent.putExtra("checkAlarmactivity","notification");
		notificationIntent.putExtra("MainHeading",1);
		PendingIntent contentIntent = PendingIntent.getActivity(
				context, currentNotificationId, notificationIntent, 0);
		
		NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context)
		.setContentTitle("Blood Group Diet Reminder")
		.setContentText("Eat right according to your blood type")
		.setTicker("Blood Group Diet Reminder!")
		.setWhen(System.currentTimeMillis())
		.setContentIntent(contentIntent)
		.setDefaults(Notification.DEFAULT_SOUND)
		.setAutoCancel(true)
		.setSmallIcon(R.drawable.logo);
		notification = mBuilder.build();
		
		if (notificationsEnabled)
		{
			NotificationManager mNotificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
			mNotificationManager.notify(currentNotificationId, notification);
		}
	}
	
    @Override
    public void onReceive(Context context, Intent intent)
    {
    	this.context = context;
    	notificationId = 1;
    	preferences = PreferenceManager.getDefaultSharedPreferences(context);
    	notificationsEnabled = preferences.getBoolean("is_notification",true);
    	showNotification();
    }
}

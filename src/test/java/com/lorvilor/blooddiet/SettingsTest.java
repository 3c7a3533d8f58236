/*
 * Tests the settings screen reached from drawer row 2. Rows are tapped through the list's click
 * listener, and a choice dialog is answered by clicking an item and then the positive button. Row
 * values are read from a fresh adapter view. The tests also check the weekly 7:00 alarm, and that
 * AlarmReceiver posts its reminder unless is_notification is false.
 */
package com.lorvilor.blooddiet;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Calendar;
import java.util.Set;

public class SettingsTest extends AppRunner {

    ListView openSettings() throws InterruptedException {
        startApp();
        tapDrawerRow(2);
        assertEquals("Settings", title());
        return main.findViewById(R.id.list);
    }

    static void tapRow(ListView list, int row) {
        // Calls the item click listener directly, with a null view and the row as both position
        // and id, so no laid-out child is needed.
        list.getOnItemClickListener().onItemClick(list, null, row, row);
        idle();
    }

    static String rowValue(ListView list, int row) {
        // A fresh view from the adapter shows the current data rather than a child drawn earlier.
        return text(list.getAdapter().getView(row, null, list), R.id.blood_group_description);
    }

    static void choose(int item) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(dialog).clickOnItem(item);
        tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void calibrationShowsOnceAndGroupChoicesAreSaved() throws InterruptedException {
        ListView list = openSettings();
        View calibration = main.findViewById(R.id.calibiration);
        assertEquals(View.VISIBLE, calibration.getVisibility());
        // got_it hides the calibration overlay, and it stays hidden when settings is opened again
        // at the end of the test.
        tap(main.findViewById(R.id.got_it));
        assertEquals(View.GONE, calibration.getVisibility());

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(main);
        tapRow(list, 1);
        // Item 3 saves "O" for the first group row; item 4 saves an empty string, and the row then
        // shows Nil.
        choose(3);
        assertEquals("O", prefs.getString("key_blood_0", null));
        assertEquals("Blood Group O", rowValue(list, 1));
        assertEquals("Nil Blood Group O", GlobalClass.lastSelection);
        tapRow(list, 1);
        choose(4);
        assertEquals("", prefs.getString("key_blood_0", null));
        assertEquals("Nil", rowValue(list, 1));
        assertEquals("Nil", GlobalClass.lastSelection);
        // With the group cleared, the stored "blood" set holds a single space.
        assertEquals(Set.of(" "), prefs.getStringSet("blood", null));

        // Row 5 opens a help dialog titled Family Help.
        tapRow(list, 5);
        assertEquals("Family Help", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());

        tapDrawerRow(2);
        assertEquals(View.GONE, main.findViewById(R.id.calibiration).getVisibility());
    }

    @Test
    public void weeklyNotificationOnSchedulesSevenOClockAlarmAndOffCancelsIt() throws InterruptedException {
        ListView list = openSettings();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) main.getSystemService(Context.ALARM_SERVICE));
        // Notifications start on.
        assertEquals(" ON", rowValue(list, 7));

        tapRow(list, 7);
        choose(0);
        assertEquals("Notification On", ShadowToast.getTextOfLatestToast());
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        // Choosing On schedules an alarm that repeats every seven days, fires at 7:00 local time
        // and targets AlarmReceiver.
        assertEquals(AlarmManager.INTERVAL_DAY * 7, alarm.getIntervalMs());
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.getTriggerAtMs());
        assertEquals(7, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(0, at.get(Calendar.MINUTE));
        Intent target = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(AlarmReceiver.class.getName(), target.getComponent().getClassName());
        assertEquals(" ON", rowValue(list, 7));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        tapRow(list, 7);
        choose(1);
        assertEquals("Notification Off", ShadowToast.getTextOfLatestToast());
        // Choosing Off cancels the alarm, leaving none scheduled, and the row reads OFF.
        assertEquals(0, alarms.getScheduledAlarms().size());
        assertEquals(" OFF", rowValue(list, 7));
    }

    @Test
    public void alarmPostsReminderOpeningMainUnlessNotificationsAreOff() {
        Context app = RuntimeEnvironment.getApplication();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        new AlarmReceiver().onReceive(app, new Intent(app, AlarmReceiver.class));
        // The reminder is posted under id 1, and its content intent opens MainActivity.
        Notification notification = shadowOf(manager).getNotification(1);
        assertEquals("Blood Group Diet Reminder", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(MainActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());

        manager.cancelAll();
        // Once is_notification is false, the receiver posts nothing.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("is_notification", false).commit();
        new AlarmReceiver().onReceive(app, new Intent(app, AlarmReceiver.class));
        assertEquals(0, shadowOf(manager).getAllNotifications().size());
    }
}

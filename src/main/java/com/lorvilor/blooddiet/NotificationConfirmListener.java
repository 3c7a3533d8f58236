/*
 * Applies the notification dialog's choice when OK is pressed. Row 0 stores notifications as on
 * and schedules the weekly alarm; any other row stores them as off and cancels the alarm. Both
 * paths show a toast and refresh the settings list.
 */
package com.lorvilor.blooddiet;

import android.content.DialogInterface;
import android.widget.Toast;

class NotificationConfirmListener implements DialogInterface.OnClickListener {
    final BloodGroupSettingsFragment target;

    NotificationConfirmListener(BloodGroupSettingsFragment target) {
        this.target = target;
    }

    public void onClick(DialogInterface dialog, int id) {

        if(target.notificationChoice==0)
        {
            target.editor.putBoolean("is_notification", true);
            target.editor.commit();
            target.editor.putBoolean("first_time_notification", true);
            target.editor.commit();
            // The alarm reuses request code 111, so turning notifications on again reschedules the
            // same alarm rather than adding another.
            target.scheduleNotification();
            Toast.makeText(target.getActivity(),"Notification On",Toast.LENGTH_LONG).show();

        }
        else
        {
            target.editor.putBoolean("is_notification", false);
            target.editor.commit();
            target.editor.putBoolean("first_time_notification", false);
            target.editor.commit();
            Toast.makeText(target.getActivity(),"Notification Off",Toast.LENGTH_LONG).show();

            target.cancelNotification();
        }

        target.adapter.notifyDataSetChanged();

    }
}

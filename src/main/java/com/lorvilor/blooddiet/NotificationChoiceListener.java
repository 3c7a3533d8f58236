/*
 * Stores the row tapped in the weekly notification dialog in notificationChoice;
 * NotificationConfirmListener acts on it only when OK is pressed.
 */
package com.lorvilor.blooddiet;

import android.content.DialogInterface;

class NotificationChoiceListener implements DialogInterface.OnClickListener {
    final BloodGroupSettingsFragment target;

    NotificationChoiceListener(BloodGroupSettingsFragment target) {
        this.target = target;
    }

    public void onClick(DialogInterface dialog, int which) {

        target.notificationChoice = which;
    }
}

/*
 * Cancel button handler for the notification dialog. It ignores the click, leaving the stored
 * setting and any alarm as they were.
 */
package com.lorvilor.blooddiet;

import android.content.DialogInterface;

class NoOpClickListener implements android.content.DialogInterface.OnClickListener {
    final BloodGroupSettingsFragment target;

    NoOpClickListener(BloodGroupSettingsFragment target) {
        this.target = target;
    }

    public void onClick(DialogInterface dialog, int id) {
    }
}

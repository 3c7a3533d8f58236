/*
 * Cancel listener for the notification dialog that does nothing, so dismissing it leaves the
 * stored setting and alarm unchanged.
 */
package com.lorvilor.blooddiet;

import android.content.DialogInterface;

class NoOpCancelListener implements android.content.DialogInterface.OnCancelListener {
    final BloodGroupSettingsFragment target;

    NoOpCancelListener(BloodGroupSettingsFragment target) {
        this.target = target;
    }

    public void onCancel(DialogInterface dialog) {
    }
}

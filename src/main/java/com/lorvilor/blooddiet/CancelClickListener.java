/*
 * Cancel handler for the blood group dialog. It does nothing, so the pending pick is dropped and
 * nothing is saved.
 */
package com.lorvilor.blooddiet;

import android.content.DialogInterface;

class CancelClickListener implements android.content.DialogInterface.OnClickListener {
    final BloodGroupSettingsFragment target;

    CancelClickListener(BloodGroupSettingsFragment target) {
        this.target = target;
    }

    public void onClick(DialogInterface dialog, int which) {
    }
}

/*
 * Hides the settings calibration overlay when its button is tapped. onCreateView has already
 * stored the preference that keeps the overlay hidden later.
 */
package com.lorvilor.blooddiet;

import android.view.View;

class CalibrationDismissListener implements View.OnClickListener {
    final BloodGroupSettingsFragment target;

    CalibrationDismissListener(BloodGroupSettingsFragment target) {
        this.target = target;
    }

    public void onClick(android.view.View view) {
        target.calibrationLayout.setVisibility(View.GONE);
    }
}

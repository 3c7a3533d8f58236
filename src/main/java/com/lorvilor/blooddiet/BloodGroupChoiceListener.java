/*
 * Records the row tapped in the blood group dialog in the settings fragment's fields. Nothing is
 * stored until the OK listener copies pendingGroupIndex into preferences.
 */
package com.lorvilor.blooddiet;

import android.content.DialogInterface;

/*
 * Listens to the selection of Blood GROUP list
 * */
class BloodGroupChoiceListener implements android.content.DialogInterface.OnClickListener {
    final BloodGroupSettingsFragment target;

    BloodGroupChoiceListener(BloodGroupSettingsFragment target) {
        this.target = target;
    }

    public void onClick(DialogInterface dialog, int which) {
        target.chosenBloodGroup = target.bloodGroupOptions[which];
        target.pendingGroupIndex = which;
        target.groupChanged = true;
    }
}

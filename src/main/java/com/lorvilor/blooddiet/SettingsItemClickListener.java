/*
 * Handles taps on the settings list by row position. Rows 1 to 4 open the blood group dialog for
 * member slots 0 to 3, row 5 shows family help, and row 7 opens the notification dialog. Any blood
 * group or help dialog still showing is closed first. Other rows, such as 0 and 6, do nothing
 * beyond that.
 */
package com.lorvilor.blooddiet;

import android.app.AlertDialog;
import android.os.SystemClock;
import android.view.View;
import android.widget.AdapterView;

/*
 * Listener for click event of list item and take appropriate action according to it
 * */
class SettingsItemClickListener implements AdapterView.OnItemClickListener {
    final BloodGroupSettingsFragment target;

    SettingsItemClickListener(BloodGroupSettingsFragment target) {
        this.target = target;
    }

    public void onItemClick(AdapterView<?> parent, View view, int index, long id) {

        // Both dialog fields stay null until their dialog is first built, so the catch absorbs the
        // NullPointerException that isShowing throws on an early tap.
        try
        {
            if(target.bloodGroupDialog.isShowing())
            {
                target.bloodGroupDialog.dismiss();
            }
        }
        catch(Exception e)
        {

        }

        try
        {
            if(target.helpDialog.isShowing())
            {
                target.helpDialog.dismiss();
            }
        }
        catch(Exception e)
        {

        }

        if(index > 0 && index<5)
        {
            target. memberIndex = index-1;
            // The slot's label picks the checked row; a label that matches none, such as an empty
            // string, keeps the previous selectedGroupIndex.
            if( GlobalClass.bloodGroups[index-1].equals("Blood Group A"))
            {
                target. selectedGroupIndex = 0;
            }
            else  if( GlobalClass.bloodGroups[index-1].equals("Blood Group AB"))
            {
                target. selectedGroupIndex = 1;
            }
            else  if( GlobalClass.bloodGroups[index-1].equals("Blood Group B"))
            {
                target. selectedGroupIndex = 2;
            }
            else  if( GlobalClass.bloodGroups[index-1].equals("Blood Group O"))
            {
                target. selectedGroupIndex = 3;
            }
            else if( GlobalClass.bloodGroups[index-1].equals("Nil"))
            {
                target. selectedGroupIndex = 4;
            }

            // showBloodGroupDialog reads memberIndex and selectedGroupIndex, so both must be set
            // before this call.
            target.showBloodGroupDialog();

        }
        else if(index == 5)
        {
            AlertDialog.Builder builder = new AlertDialog.Builder(target.getActivity());
            builder.setTitle("Family Help");
            builder.setCancelable(true);
            String familyHelp="If your family members have common blood group then enter the blood group once.\n\n If they have " +
                    "different blood groups, then choose accordingly for your family members, choose from the given blood group types of:" +
                    "\n\n A, B, AB, and O from the list view, or you can choose Nil.";
            builder.setMessage(familyHelp);
            target.helpDialog = builder.create();
            target.helpDialog.show();
        }
        else  if(index == 7)
        {
            // Taps within 1000 ms of the last accepted tap are ignored, so a double tap does not
            // open two notification dialogs.
            if (SystemClock.elapsedRealtime() - target.lastClickTime < 1000){
                return;
            }
            target. lastClickTime = SystemClock.elapsedRealtime();

            target.showNotificationDialog();

        }

    }
}

/*
 * Handles OK in the blood group dialog. It maps the pending row to a code and writes it under
 * "key_blood_" plus the member index. It then rebuilds the "blood" set from all four member keys
 * and updates the shared label in GlobalClass.bloodGroups. Finally it refreshes the list and
 * rebuilds GlobalClass.lastSelection.
 */
package com.lorvilor.blooddiet;

import android.content.DialogInterface;

/*
 * On selected Blood Group save and store it.
 * */
class BloodGroupSaveListener implements android.content.DialogInterface.OnClickListener {
    final BloodGroupSettingsFragment target;

    BloodGroupSaveListener(BloodGroupSettingsFragment target) {
        this.target = target;
    }

    public void onClick(DialogInterface dialog, int which) {
        target.selectedGroupIndex = target.pendingGroupIndex;

        int group = target.memberIndex;
        // type is the dialog row plus one, so row 0 (Blood Group A) gives 1 and row 4 (Nil) gives
        // 5; any other value matches no branch and leaves selectedGroupLabel as it was.
        int type = target.pendingGroupIndex+1;

        if(type == 1)
        {
            target.savedBloodGroups.add("A");
            target.editor.putString( "key_blood_" + group, "A" );
            target.editor.commit();
            target.selectedGroupLabel = "Blood Group A";
        }
        else if(type == 2)
        {
            target.savedBloodGroups.add("AB");

            target.editor.putString( "key_blood_" + group, "AB" );
            target.editor.commit();
            target.selectedGroupLabel = "Blood Group AB";
        }
        else if(type == 3)
        {
            target.savedBloodGroups.add("B");
            target.editor.putString( "key_blood_" + group, "B" );
            target.editor.commit();

            target.selectedGroupLabel = "Blood Group B";
        }
        else if(type == 4)
        {
            target.savedBloodGroups.add("O");
            target.editor.putString( "key_blood_" + group, "O" );
            target.editor.commit();

            target.selectedGroupLabel = "Blood Group O";
        }
        else if(type == 5)
        {
            // Nil is held as a space in the set but as an empty string under the member key; the
            // rebuild below turns "" back into " ".
            target.savedBloodGroups.add(" ");
            target.editor.putString( "key_blood_" + group, "" );
            target.editor.commit();

            target.selectedGroupLabel = "Nil";
        }

        // The set is rebuilt from every member's saved code (" " for Nil), so a replaced group
        // leaves it. After any of the five branches it holds at least one code, so "blood" is
        // rewritten on each save.
        target.savedBloodGroups.clear();
        for(int i=0;i<4;i++)
        {
            String code = target.prefs.getString( "key_blood_" + i, null );
            if(code != null) target.savedBloodGroups.add(code.equals("") ? " " : code);
        }
        if(target.savedBloodGroups.size()>0)
        {
            target.editor.putStringSet("blood",target.savedBloodGroups);
            target.editor.commit();
        }


        // memberIndex was set from the tapped list row, so this replaces the label for the slot
        // that opened the dialog.
        GlobalClass.bloodGroups[target.memberIndex] = target.selectedGroupLabel;
        target.adapter.notifyDataSetChanged();

        // lastSelection starts at "Nil" and gains a space plus each label that is neither "Nil"
        // nor empty; with slots A, Nil, O, Nil it becomes "Nil Blood Group A Blood Group O".
        GlobalClass.lastSelection = "Nil";
        for(int i=0;i<GlobalClass.bloodGroups.length;i++){

            if(GlobalClass.bloodGroups[i].equals("Nil") || GlobalClass.bloodGroups[i].equals(""))
                GlobalClass.bloodGroups[i]= GlobalClass.bloodGroups[i]+"" ;
            else
                GlobalClass.lastSelection= GlobalClass.lastSelection +" "+GlobalClass.bloodGroups[i];
        }
    }
}

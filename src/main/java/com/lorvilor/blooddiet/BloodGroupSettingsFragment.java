/*
 * Settings screen listing four family blood group slots, a help entry and a weekly notification
 * toggle. onCreateView loads stored codes from default shared preferences into
 * GlobalClass.bloodGroups, builds the list and attaches SettingsItemClickListener, which opens the
 * dialogs built here. The dialog listener classes read and write this fragment's package-private
 * fields directly, so prefs, editor and adapter must be set by onCreateView before any click
 * reaches them. The notification choice schedules or cancels a weekly alarm that broadcasts to
 * AlarmReceiver with request code 111.
 */
package com.lorvilor.blooddiet;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/*
 * Settings Fragment containing Blood Group list
 * */
public class BloodGroupSettingsFragment extends Fragment{


    /**
     * titles holds the eight row labels and values four "Nil" entries; both go to
     * BloodGroupListAdapter and are replaced by initLists.
     */
    List titles = new ArrayList();
    List values = new ArrayList();
    BloodGroupListAdapter adapter;
    SharedPreferences prefs;
    SharedPreferences.Editor editor;
    ListView listView;

    /**
     * selectedGroupIndex is the row checked when the dialog opens (default 4, Nil);
     * pendingGroupIndex is the row tapped while it is open.
     */
    int selectedGroupIndex = 4;
    int pendingGroupIndex=0;
    boolean groupChanged = false;
    /**
     * This order fixes the row-to-code mapping in BloodGroupSaveListener (0 A, 1 AB, 2 B, 3 O, 4
     * Nil); SettingsItemClickListener maps labels back to rows in the same order.
     */
    final String[] bloodGroupOptions = {"Blood Group A","Blood Group AB","Blood Group B","Blood Group O","Nil"};
    String selectedGroupLabel = "";
    String chosenBloodGroup;

    AlertDialog bloodGroupDialog;

    /**
     * memberIndex is the slot, 0 to 3, being edited; savedBloodGroups is a working copy of the
     * "blood" preference set.
     */
    int memberIndex = 0;
    Set savedBloodGroups = new HashSet();
    String[] bloodGroupLabels;
    AlertDialog.Builder notificationDialogBuilder;
    /**
     * notificationChoice is the checked notification row: 0 means on and any other value means
     * off. lastClickTime throttles opening that dialog.
     */
    int notificationChoice;
    long lastClickTime = 0;
    AlertDialog helpDialog;
    RelativeLayout calibrationLayout;


    /**
     * Builds fresh lists, so it must run before the adapter is created from them. Title positions
     * match the click rows handled by SettingsItemClickListener: 1 to 4 are slots, 5 is help and 7
     * is notification.
     */
    private void initLists()
    {
        titles = new ArrayList();
        values = new ArrayList();

        values.add("Nil");
        values.add("Nil");
        values.add("Nil");
        values.add("Nil");

        titles.add("Set Family Blood Group") ;
        titles.add("Blood Type 1");
        titles.add("Blood Type 2");
        titles.add("Blood Type 3");
        titles.add("Blood Type 4");
        titles.add("Family Help");
        titles.add("General");
        titles.add("Weekly Notification");
        bloodGroupLabels = new String[5];
        bloodGroupLabels[0] ="Blood Group A";
        bloodGroupLabels[1] = "Blood Group AB";
        bloodGroupLabels[2] = "Blood Group B";
        bloodGroupLabels[3] = "Blood Group O";
        bloodGroupLabels[4] = "Nil";

    }

    /**
     * Opens the dialog with selectedGroupIndex checked. pendingGroupIndex is reset to that row, so
     * OK without a tap saves the current choice again. show() does not wait for a button, so the
     * returned label is the one held before the dialog closes.
     */
    public String showBloodGroupDialog()
    {
        savedBloodGroups = prefs.getStringSet("blood",null);
        // A missing "blood" key gives null; an empty set lets the save listener add to it. A
        // stored set is copied, because the one preferences return must not be changed.
        if(savedBloodGroups == null)
        {
            savedBloodGroups = new HashSet();
        }
        else savedBloodGroups = new HashSet(savedBloodGroups);
        groupChanged = false;
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("Select Blood Group");
        pendingGroupIndex = selectedGroupIndex;
        builder.setSingleChoiceItems(bloodGroupOptions, selectedGroupIndex, new BloodGroupChoiceListener(this));
        builder.setNegativeButton("Cancel", new CancelClickListener(this));
        builder.setPositiveButton("OK", new BloodGroupSaveListener(this));

        bloodGroupDialog = builder.create();
        bloodGroupDialog.show();
        return selectedGroupLabel;
    }

    public void showNotificationDialog()
    {
        notificationDialogBuilder = new AlertDialog.Builder(getActivity());

        boolean isNotification = prefs.getBoolean("is_notification", false);

        // On the first call ("first9" unset) notifications are stored as on and row 0 is checked;
        // later calls check row 0 or 1 from "is_notification". No alarm is set until OK.
        if(!prefs.getBoolean("first9",false))
        {
            notificationChoice = 0;
            editor = prefs.edit();
            editor.putBoolean("first9", true);
            editor.commit();
            editor.putBoolean("is_notification", true);
            editor.commit() ;

        }
        else if(isNotification)
        {
            notificationChoice = 0;
        }
        else
        {
            notificationChoice = 1;
        }

        notificationDialogBuilder.setCancelable(true)
                .setTitle("Weekly Notification")
                .setSingleChoiceItems(R.array.multichoiceItems, notificationChoice, new NotificationChoiceListener(this))
                .setPositiveButton("OK", new NotificationConfirmListener(this))
                .setNegativeButton("Cancel", new NoOpClickListener(this))
                .setOnCancelListener(new NoOpCancelListener(this));

        notificationDialogBuilder.show();
    }

    /**
     * Schedules the weekly alarm to start at the next 7:00 am.
     */
    public void scheduleNotification()
    {
        Calendar calendar = createAlarmTime(7, 0, "am");
        scheduleRepeatingAlarm(calendar);
    }

    /**
     * Rebuilds the PendingIntent with the same receiver and request code 111 as
     * scheduleRepeatingAlarm, so AlarmManager.cancel matches the alarm set there.
     */
    public void cancelNotification()
    {
        Intent intent = new Intent(getActivity(), AlarmReceiver.class);
        intent.putExtra("ID",String.valueOf(111));
        PendingIntent pendingIntent = PendingIntent.getBroadcast(getActivity(), 111, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager = (AlarmManager)getActivity().getSystemService(Context.ALARM_SERVICE);


//============= To cancel alarm=============//
        alarmManager.cancel(pendingIntent);
        pendingIntent.cancel();
    }

    @SuppressLint("Recycle")
    @Override
    public View onCreateView( LayoutInflater inflater,  final ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.setting1, container, false);

        GlobalClass.currentPage = 2;
        GlobalClass.drawerAdapter.notifyDataSetChanged();

        GlobalClass.toolbarTitle.setText("Settings");
        calibrationLayout = (RelativeLayout)view.findViewById(R.id.calibiration);
        prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        editor = prefs.edit();

        // The overlay shows only while "callibiration" has never been stored; the key is written
        // at once, so the overlay appears a single time even if it is not dismissed.
        if(prefs.getString("callibiration",null) == null)
        {
            calibrationLayout.setVisibility(View.VISIBLE);
            editor.putString("callibiration", "true");
            editor.commit();

            Button gotIt = (Button)view.findViewById(R.id.got_it);
            gotIt.setOnClickListener(new CalibrationDismissListener(this));
        }
        else
        {
            calibrationLayout.setVisibility(View.GONE);
        }

        listView = (ListView)view.findViewById(R.id.list);

        Typeface face = Typeface.createFromAsset( getActivity().getAssets(), "Roboto-Bold.ttf");

        // Maps each stored code for slots 0 to 3 back to its label; a missing key or an unmatched
        // code, including an empty string, leaves that slot's label unchanged.
        for(int i=0;i<4;i++)
        {
            String selectedBloodGP = prefs.getString( "key_blood_" + i, null );

            /*
             * Get selected (saved) blood group and store them
             * */
            if(selectedBloodGP != null)
            {
                if(selectedBloodGP.equals("A"))
                {
                    GlobalClass.bloodGroups[i] = "Blood Group A";
                }
                else if(selectedBloodGP.equals("AB"))
                {
                    GlobalClass.bloodGroups[i] = "Blood Group AB";
                }
                else if(selectedBloodGP.equals("B"))
                {
                    GlobalClass.bloodGroups[i] = "Blood Group B";
                }
                else if(selectedBloodGP.equals("O"))
                {
                    GlobalClass.bloodGroups[i] = "Blood Group O";
                }
                else if(selectedBloodGP.equals("Nil"))
                {
                    GlobalClass.bloodGroups[i] = "Nil";
                }
            }
        }

        // Must run before the adapter is built, since the adapter takes the lists it creates.
        initLists();

        adapter = new BloodGroupListAdapter(getActivity(),titles,values);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new SettingsItemClickListener(this));

        GlobalClass.selectedIndex = 2;

        // Rebuilds lastSelection from "Nil", appending each set group, space-separated; Nil and
        // empty entries add nothing.
        GlobalClass.lastSelection = "Nil";
        for(int i=0;i<GlobalClass.bloodGroups.length;i++){

            if(GlobalClass.bloodGroups[i].equals("Nil") || GlobalClass.bloodGroups[i].equals(""))
                GlobalClass.bloodGroups[i]= GlobalClass.bloodGroups[i]+"" ;
            else
                GlobalClass.lastSelection= GlobalClass.lastSelection +" "+GlobalClass.bloodGroups[i];
        }

        return view;
    }

    /**
     * Sets today's clock to hour:minute in the given half; (7, 0, "am") gives 07:00. Calendar.HOUR
     * holds 0 to 11, so 12 becomes 0, making 12 am midnight and 12 pm noon. Any string other than
     * "am" means pm. If that time has passed, 86,400,000 ms (one day) is added, so a call at 09:00
     * returns 07:00 tomorrow.
     */
    public Calendar createAlarmTime(int hour, int minute, String amPmString)
    {

        Calendar calendar = Calendar.getInstance();
        if(hour == 12)
        {
            calendar.set(Calendar.HOUR, 0);
        }
        else
        {
            calendar.set(Calendar.HOUR, hour);
        }
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        if(amPmString.equals("am")) {
            calendar.set(Calendar.AM_PM, Calendar.AM);
        }
        else
        {
            calendar.set(Calendar.AM_PM, Calendar.PM);
        }

        if(System.currentTimeMillis() > calendar.getTimeInMillis())
        {
            calendar.setTimeInMillis(calendar.getTimeInMillis()+86400000);
        }

        return calendar;
    }

    /**
     * Starts an RTC_WAKEUP alarm at calendar's time, repeating every seven days. The same request
     * code 111 yields a matching PendingIntent, so a later call replaces the scheduled alarm
     * instead of adding a second one.
     */
    public void scheduleRepeatingAlarm(Calendar calendar)
    {
        Intent intent = new Intent(getActivity(), AlarmReceiver.class);
        intent.putExtra("ID", String.valueOf(111));
        PendingIntent pendingIntent = PendingIntent.getBroadcast(getActivity(), 111, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager = (AlarmManager)getActivity().getSystemService(Context.ALARM_SERVICE);

        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY * 7, pendingIntent);

    }

    /**
     * Reapplies the toolbar title and current page on return, since onCreateView may not run
     * again.
     */
    @Override
    public void onResume() {
        super.onResume();
        GlobalClass.toolbarTitle.setText("Settings");
        GlobalClass.currentPage = 2;
        GlobalClass.drawerAdapter.notifyDataSetChanged();

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }


}

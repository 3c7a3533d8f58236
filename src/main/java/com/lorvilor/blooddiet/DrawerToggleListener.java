/*
 * Drawer toggle tied to the toolbar that copies the drawer's open or closed state into
 * GlobalClass.drawerOpen for other code to read.
 */
package com.lorvilor.blooddiet;

import android.app.Activity;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.View;

class DrawerToggleListener extends ActionBarDrawerToggle {
    final MainActivity activity;

    /**
     * The activity passed to super drives the toggle; the separate MainActivity reference is kept
     * for this listener.
     */
    DrawerToggleListener(MainActivity activity, Activity fragmentActivity, DrawerLayout drawerLayout, Toolbar toolbar, int openDrawerContentDescRes, int closeDrawerContentDescRes) {
        super(fragmentActivity, drawerLayout, toolbar, openDrawerContentDescRes, closeDrawerContentDescRes);
        this.activity = activity;
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        // The super call runs first so the toggle keeps its own drawer handling before the shared
        // flag changes.
        super.onDrawerOpened(drawerView);


        // drawerOpen records which of these two callbacks ran last: true here, false in onDrawerClosed.
        GlobalClass.drawerOpen = true;
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        super.onDrawerClosed(drawerView);

        GlobalClass.drawerOpen = false;
    }

}

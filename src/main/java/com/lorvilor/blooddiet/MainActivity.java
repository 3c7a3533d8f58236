/*
 * Sets up the main screen's shared state and routes drawer taps and Back. onCreate stores the
 * toolbar title view, the drawer adapter and the activity itself in static fields that pages and
 * other screens read, so it must run before any page touches them. onTabClicked maps a drawer row
 * index to an action, and onBackPressed either closes the drawer, offers ad removal or falls back
 * to normal Back. The banner follows the activity lifecycle and loads on each resume unless
 * billing reports the purchase.
 */
package com.lorvilor.blooddiet;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.Timer;

/**
 * Holds the toolbar, the drawer and the container that the pages replace each other in, with the
 * banner below. Drawer rows: 1 Home, 2 Settings, 3 Disclaimer, 4 Remove Ads, 5 Rate App, 6 About
 * Us.
 */
public class MainActivity extends FragmentActivity implements OnTabClickListener {
    static MainActivity instance;
    /**
     * 1 when the drawer opens RemoveAdsActivity, 2 when Back on the home screen does.
     */
    static int removeAdsSource = 0;
    AdView adView;
    DrawerLayout drawerLayout;
    String[] titles = {"Home", "Settings", "Disclaimer", "Remove Ads", "Rate App", "About Us"};
    int[] icons = {R.drawable.ic_home, R.drawable.ic_settings, R.drawable.ic_disclaimer};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Static, so timer tasks and other screens can reach the running activity; a newer
        // instance overwrites the older one.
        instance = this;

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        GlobalClass.toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        DrawerToggleListener toggle = new DrawerToggleListener(this, this, drawerLayout, toolbar,
                R.string.start_learning, R.string.notification_done);
        drawerLayout.addDrawerListener(toggle);
        toggle.syncState();

        DrawerAdapter adapter = new DrawerAdapter(titles, icons, this, this);
        // Stored globally so pages such as AboutUsFragment can make the drawer rebind when they
        // change GlobalClass.currentPage.
        GlobalClass.drawerAdapter = adapter;
        RecyclerView drawerList = (RecyclerView) findViewById(R.id.drawer_list);
        drawerList.setLayoutManager(new LinearLayoutManager(this));
        drawerList.setAdapter(adapter);

        adView = (AdView) findViewById(R.id.adView);

        // On recreation the fragment manager restores the container's page itself; replacing it
        // here would throw away the page the user was on.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.container, new HomeFragment()).commit();
        }
    }

    @Override
    public void onTabClicked(View tab, int index) {
        drawerLayout.closeDrawer(GravityCompat.START);
        // Pages open on a timer, as their tasks expect, once the drawer has closed.
        if (index == 1) {
            // Pops every back-stack entry, the first one included, which brings back the
            // HomeFragment that onCreate placed without addToBackStack.
            getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        } else if (index == 2) {
            new Timer().schedule(new OpenSettingsTask(this), 250);
        } else if (index == 3) {
            new Timer().schedule(new OpenDisclaimerTask(this), 250);
        } else if (index == 4) {
            // Set before startActivity, so the value is already 1 when RemoveAdsActivity starts.
            removeAdsSource = 1;
            startActivity(new Intent(this, RemoveAdsActivity.class));
        } else if (index == 5) {
            // Only Rate leads anywhere: the tests show it opening the store listing, or the web
            // page when no store app can handle it, while Later starts nothing.
            new AlertDialog.Builder(this).setTitle("Rate App")
                    .setMessage("If you enjoy Blood Group Diet, please rate it.")
                    .setPositiveButton("Rate", new RateAppListener(this))
                    .setNegativeButton("Later", new DismissDialogListener(this)).show();
        } else if (index == 6) {
            new Timer().schedule(new ShowInfoTask(this), 250);
        }
    }

    @Override
    public void onBackPressed() {
        // Order matters: an open drawer closes first. On the home page, where the back stack is
        // empty, and without the purchase, Back opens the remove-ads offer instead of leaving.
        // Otherwise the normal Back pops a page or finishes.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else if (getSupportFragmentManager().getBackStackEntryCount() == 0 && !GlobalClass.billingClient.isPurchased()) {
            removeAdsSource = 2;
            startActivity(new Intent(this, RemoveAdsActivity.class));
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume, so a purchase recorded in RemoveAdsActivity hides the banner as
        // soon as this activity comes back.
        if (!GlobalClass.billingClient.isPurchased()) {
            adView.setAdListener(new AdVisibilityListener(this));
            adView.loadAd(new AdRequest.Builder().build());
        } else {
            adView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onPause() {
        // The banner is paused and destroyed before the superclass calls, the reverse of onResume,
        // where the superclass runs first.
        adView.pause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        adView.destroy();
        super.onDestroy();
    }
}

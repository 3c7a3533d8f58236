/*
 * Application subclass whose static fields carry state shared between screens. The detail screens
 * read categoryId, categoryName and bloodType here, and check billingClient and adsVisible,
 * instead of receiving them in intents. onCreate preloads an interstitial when the process starts,
 * before any screen calls showAndReloadInterstitial.
 */
package com.lorvilor.blooddiet;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

public class GlobalClass extends Application
{
	public static android.support.v7.widget.RecyclerView.Adapter drawerAdapter;
	public static TextView toolbarTitle;
	public static View currentView = null;
	public static int selectedIndex = 0;
	public static boolean adsVisible;
	public static PurchasePrefs billingClient;
	public static String lastSelection = "Nil";
	public static int currentPage = 1;
	public static int pageCounter = 0;
	public static boolean featureAFlag = false;
	public static boolean featureBFlag = false;
	public static String searchQuery = "";
	public static String selectedGroup = "";
	/**
	 * Five slots, each starting as the placeholder "Nil", which lastSelection also uses.
	 */
	public static String[] bloodGroups = {"Nil", "Nil", "Nil", "Nil", "Nil"};
	public static boolean drawerOpen = false;
	public static boolean soundEnabled = true;
	public static int selectedStatus = 0;
	public static int categoryId = 0;
	public static String categoryName = "";
	public static String bloodType = "";
	public static Context appContext = null;
	
    public boolean connected;
    public PurchasePrefs billingHelper;

    @Override
    public void onCreate()
    {
        super.onCreate();
		InterstitialAdHelper.getInstance(this).loadInterstitial();
    }
}

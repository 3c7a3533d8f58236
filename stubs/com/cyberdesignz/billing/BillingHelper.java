package com.cyberdesignz.billing;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

/**
 * Billing library stand-in (not rebuilt): answers unpaid. Only a test's own call to
 * BillingHelper.setOwned marks anything owned.
 * Setup succeeds; the inventory holds only the items a test marked owned; a purchase flow
 * reports failure and owns nothing.
 */
public class BillingHelper {
    private static final Set<String> owned = new HashSet<String>();

    public BillingHelper(Context context) {
    }

    /** For tests only: marks an item owned or not owned. */
    public static void setOwned(String sku, boolean isOwned) {
        if (isOwned) {
            owned.add(sku);
        } else {
            owned.remove(sku);
        }
    }

    public void startSetup(SetupFinishedListener listener) {
        listener.onSetupFinished(new BillingResult(true));
    }

    public void queryInventory(InventoryQueryListener listener) {
        listener.onInventoryQueried(new BillingResult(true), new Inventory(new HashSet<String>(owned)));
    }

    public void launchPurchaseFlow(android.app.Activity activity, String sku,
                                   OnPurchaseFinishedListener listener) {
        listener.onPurchaseFinished(new BillingResult(false), null);
    }
}

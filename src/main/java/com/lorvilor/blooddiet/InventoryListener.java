package com.lorvilor.blooddiet;

import com.cyberdesignz.billing.BillingResult;
import com.cyberdesignz.billing.Inventory;
import com.cyberdesignz.billing.InventoryQueryListener;
import com.cyberdesignz.billing.Purchase;

/**
 * This class represents a listener for the Google Play Billing query
 * inventory method. When the billing operation is complete, it
 * checks if the "sku_unlock" item is Purchased.
 */
class InventoryListener implements InventoryQueryListener {

    final RemoveAdsActivity activity;

    /**
     * Constructor to initialize the variables.
     *
     * @param activity - The {@link RemoveAdsActivity} instance
     */
    InventoryListener(RemoveAdsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInventoryQueried(BillingResult result, Inventory inventory) {
        // Have we been disposed of in the meantime? If so, quit.
        if (activity.billingHelper == null)
            return;

        // Stop if the query failed
        if (result.isFailure())
            return;

        // Is item owned?

        Purchase subscriptionPurchase = inventory.getPurchase("sku_unlock");
        // True only when a sku_unlock purchase exists and handlePurchaseItem accepts it. A missing
        // purchase gives false without calling handlePurchaseItem.
        activity.subscribed = (subscriptionPurchase != null && activity.handlePurchaseItem(subscriptionPurchase));
        if (activity.subscribed) {
            activity.showToast("Already Purchased");
            // Only an owned item triggers the toast and markAdsRemoved; otherwise nothing visible
            // happens.
            activity.markAdsRemoved();
        }
    }
}

/*
 * Handles the end of a purchase flow started from RemoveAdsActivity. Every branch clears
 * purchaseInProgress and finishes the activity. Only a result that succeeds, passes
 * handlePurchaseItem and carries the sku_unlock product also sets subscribed, shows a toast and
 * calls markAdsRemoved().
 */
package com.lorvilor.blooddiet;

import com.cyberdesignz.billing.BillingResult;
import com.cyberdesignz.billing.OnPurchaseFinishedListener;
import com.cyberdesignz.billing.Purchase;

class PurchaseFinishedListener implements OnPurchaseFinishedListener {

    final RemoveAdsActivity activity;

    /**
     * Constructor to initialise the required variables.
     *
     * @param activity -  Instance of {@link RemoveAdsActivity}
     */
    PurchaseFinishedListener(RemoveAdsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPurchaseFinished(BillingResult result, Purchase purchase) {
        // if we were disposed of in the meantime, quit.
        if (activity.billingHelper == null) {
            activity.purchaseInProgress = false;
            activity.finish();
        } else if (result.isFailure()) {
            activity.purchaseInProgress = false;
            activity.finish();
        } else if (!activity.handlePurchaseItem(purchase)) {
            activity.purchaseInProgress = false;
            activity.finish();
        } else {
            // Unlock the purchased item

            if (purchase.getSku().equals("sku_unlock")) {
                activity.subscribed = true;
                activity.showToast("Purchase Successful");
                activity.markAdsRemoved();
                activity.finish();
            }
            activity.purchaseInProgress = false;
            activity.finish();
        }
    }
}

package com.lorvilor.blooddiet;

import com.cyberdesignz.billing.BillingResult;
import com.cyberdesignz.billing.SetupFinishedListener;

/**
 * This class represents a listener for the in-app billing setup.
 * On successful setup, the owned items are queried.
 */
class BillingSetupListener implements SetupFinishedListener {

    final RemoveAdsActivity activity;

    /**
     * Constructor to initialize the required variables.
     *
     * @param activity -  Instance of {@link RemoveAdsActivity}
     */
    BillingSetupListener(RemoveAdsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSetupFinished(BillingResult result) {

        // On failure the user sees an alert, and no inventory query is made.
        if (!result.isSuccess()) {
            // Oh noes, there was a problem.
           activity.showAlert("Problem setting up in-app billing");
            return;
        }

        // Have we been disposed of in the meantime? If so, quit.
        if (activity.billingHelper == null) {
            return;
        } else {
            // Set here only after setup succeeded and the helper still exists.
            activity.billingReady = true;
        }

        // Hooray, IAB is fully set up!
        if (activity.billingReady) {
            try {
                // Results go to activity.purchaseListener. Exceptions from the query are dropped.
                activity.billingHelper.queryInventory(activity.purchaseListener);
            } catch (Exception e) {

            }
        }

    }

}

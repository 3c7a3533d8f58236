package com.cyberdesignz.billing;

/**
 * Billing library stand-in (not rebuilt): answers unpaid. Only a test's own call to
 * BillingHelper.setOwned marks anything owned.
 */
public interface SetupFinishedListener {
    void onSetupFinished(BillingResult result);
}

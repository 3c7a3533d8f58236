package com.cyberdesignz.billing;

/**
 * Billing library stand-in (not rebuilt): answers unpaid. Only a test's own call to
 * BillingHelper.setOwned marks anything owned.
 * The outcome of a billing call.
 */
public class BillingResult {
    private final boolean success;

    public BillingResult(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }

    public boolean isFailure() {
        return !success;
    }
}

package com.cyberdesignz.billing;

/**
 * Billing library stand-in (not rebuilt): answers unpaid. Only a test's own call to
 * BillingHelper.setOwned marks anything owned.
 * An owned item.
 */
public class Purchase {
    private final String sku;

    public Purchase(String sku) {
        this.sku = sku;
    }

    public String getSku() {
        return sku;
    }
}

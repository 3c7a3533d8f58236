package com.cyberdesignz.billing;

import java.util.Set;

/**
 * Billing library stand-in (not rebuilt): answers unpaid. Only a test's own call to
 * BillingHelper.setOwned marks anything owned.
 * The items owned when the inventory was queried.
 */
public class Inventory {
    private final Set<String> owned;

    Inventory(Set<String> owned) {
        this.owned = owned;
    }

    /** The purchase of an owned item, or null. */
    public Purchase getPurchase(String sku) {
        return owned.contains(sku) ? new Purchase(sku) : null;
    }
}

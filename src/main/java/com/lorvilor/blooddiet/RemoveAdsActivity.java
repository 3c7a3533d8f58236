package com.lorvilor.blooddiet;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.widget.Toast;

import com.cyberdesignz.billing.BillingHelper;
import com.cyberdesignz.billing.Purchase;

/**
 * Sets up billing, reads what is owned, and offers the remove-ads purchase in a "Donate & Remove
 * Ads" prompt. Confirming starts the purchase of sku_unlock; declining ends the screen.
 */
public class RemoveAdsActivity extends Activity implements DialogResultListener {
    static final String SKU_UNLOCK = "sku_unlock";
    static RemoveAdsActivity instance;
    BillingHelper billingHelper;
    boolean billingReady = false;
    boolean purchaseInProgress = false;
    boolean subscribed = false;
    InventoryListener purchaseListener = new InventoryListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        billingHelper = new BillingHelper(this);
        billingHelper.startSetup(new BillingSetupListener(this));

        if (subscribed) {
            finish();
        } else {
            new PromptDialog(this, this, "Donate & Remove Ads",
                    "Donate to support the app and remove all ads.", null, 1, this, "Donate", "").show();
        }
    }

    @Override
    public void select(String title, int index, boolean confirmed) {
        if (confirmed) {
            purchaseInProgress = true;
            billingHelper.launchPurchaseFlow(this, SKU_UNLOCK, new PurchaseFinishedListener(this));
        } else {
            finish();
        }
    }

    /**
     * The purchase check: only the item this app's purchase flow asks for is accepted.
     */
    boolean handlePurchaseItem(Purchase purchase) {
        return SKU_UNLOCK.equals(purchase.getSku());
    }

    /**
     * Records the purchase where every banner and the drawer's Remove Ads row read it.
     */
    void markAdsRemoved() {
        GlobalClass.billingClient.setPurchased(true);
        GlobalClass.drawerAdapter.notifyDataSetChanged();
    }

    void showAlert(String message) {
        new AlertDialog.Builder(this).setMessage(message).setNeutralButton("OK", null).show();
    }

    void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }
}

/*
 * Tests the remove-ads flow. Ownership comes only from BillingHelper.setOwned: the helper reports
 * setup success, an inventory holding just the marked items, and a failed purchase flow. So an
 * unlock is owned only when a test marks it or calls PurchaseFinishedListener directly.
 * GlobalClass.billingClient records the purchase, and the Remove Ads drawer row and the banner are
 * expected hidden once it is set.
 */
package com.lorvilor.blooddiet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.cyberdesignz.billing.BillingHelper;
import com.cyberdesignz.billing.BillingResult;
import com.cyberdesignz.billing.Purchase;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class RemoveAdsTest extends AppRunner {

    @After
    public void ownNothing() {
        BillingHelper.setOwned("sku_unlock", false);
    }

    View removeAdsRow() {
        // Child 4 is Remove Ads, because child 0 of the drawer list is an untitled first child;
        // its layout1 is the part checked for hiding.
        return ((ViewGroup) main.findViewById(R.id.drawer_list)).getChildAt(4).findViewById(R.id.layout1);
    }

    RemoveAdsActivity openFromDrawer() throws InterruptedException {
        startApp();
        tapDrawerRow(4);
        // Source 1 marks an opening from the drawer; the back-press path sets 2.
        assertEquals(1, MainActivity.removeAdsSource);
        return open(main, RemoveAdsActivity.class);
    }

    @Test
    public void unpaidDonatePromptStartsPurchaseThatDoesNotPay() throws InterruptedException {
        RemoveAdsActivity screen = openFromDrawer();
        assertTrue(screen.billingReady);
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Donate & Remove Ads", shadowOf(prompt).getTitle().toString());
        assertEquals("Cancel", prompt.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        // The positive button starts the purchase flow, which reports failure. So the screen
        // finishes with nothing bought and the row still visible.
        tap(prompt.getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(screen.isFinishing());
        assertFalse(GlobalClass.billingClient.isPurchased());
        assertEquals(View.VISIBLE, removeAdsRow().getVisibility());
    }

    @Test
    public void ownedUnlockIsAlreadyPurchasedAndHidesAdsAndRow() throws InterruptedException {
        BillingHelper.setOwned("sku_unlock", true);
        RemoveAdsActivity screen = openFromDrawer();
        assertEquals("Already Purchased", ShadowToast.getTextOfLatestToast());
        assertTrue(GlobalClass.billingClient.isPurchased());
        assertTrue(screen.isFinishing());
        assertEquals(View.GONE, removeAdsRow().getVisibility());
        // The pause and resume cycle is what the banner check follows; after it the banner is
        // gone.
        mainController.pause().resume();
        assertEquals(View.GONE, main.adView.getVisibility());
    }

    @Test
    public void purchaseOutcomesUnlockOnlyAnAcceptedUnlock() throws InterruptedException {
        RemoveAdsActivity screen = openFromDrawer();
        PurchaseFinishedListener finished = new PurchaseFinishedListener(screen);
        // An accepted result for another sku does not unlock anything: nothing is bought, the
        // in-progress flag clears and the screen finishes.
        finished.onPurchaseFinished(new BillingResult(true), new Purchase("sku_other"));
        assertFalse(GlobalClass.billingClient.isPurchased());
        assertFalse(screen.purchaseInProgress);
        assertTrue(screen.isFinishing());

        // Only an accepted result for sku_unlock sets subscribed, records the purchase and shows
        // the success toast.
        finished.onPurchaseFinished(new BillingResult(true), new Purchase("sku_unlock"));
        assertEquals("Purchase Successful", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.subscribed);
        assertTrue(GlobalClass.billingClient.isPurchased());
    }

    @Test
    public void inventoryFailureOrDisposedHelperChangesNothing() throws InterruptedException {
        RemoveAdsActivity screen = openFromDrawer();
        // A failed query, then a successful query with the helper set to null, must both leave
        // subscribed false.
        screen.purchaseListener.onInventoryQueried(new BillingResult(false), null);
        screen.billingHelper = null;
        screen.purchaseListener.onInventoryQueried(new BillingResult(true), null);
        assertFalse(screen.subscribed);
    }

    @Test
    public void oneBackPressOnAPromptReportsOnce() throws InterruptedException {
        RemoveAdsActivity screen = openFromDrawer();
        final int[] reports = {0};
        new PromptDialog(screen, screen, "Notice", "", null, 1, new DialogResultListener() {
            public void select(String title, int index, boolean confirmed) {
                reports[0]++;
            }
        }, "OK", "").show();
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        // The down and up events of one back press must reach the listener once, not once per key
        // event.
        prompt.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        prompt.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals(1, reports[0]);
    }

    @Test
    public void backOnHomeOffersRemoveAdsWithCloseThatLeavesTheApp() {
        startApp();
        main.onBackPressed();
        // Back on home opens the remove-ads screen with source 2 instead of leaving, and its
        // negative button reads Close.
        assertEquals(2, MainActivity.removeAdsSource);
        RemoveAdsActivity screen = open(main, RemoveAdsActivity.class);
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Close", prompt.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        // Close finishes both the remove-ads screen and main, so the app exits.
        tap(prompt.getButton(DialogInterface.BUTTON_NEGATIVE));
        assertTrue(screen.isFinishing());
        assertTrue(main.isFinishing());
    }
}

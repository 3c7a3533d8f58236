/*
 * Checks the drawer rows end to end on a running MainActivity. It covers the page and toolbar
 * title each row leads to, which row is highlighted afterwards, the rate dialog's two buttons with
 * its store-or-web fallback, and the toolbar toggle button. A row counts as highlighted when its
 * layout1 background is a ColorDrawable of #E8E8E8. Page rows open through MainActivity's timer
 * tasks, so the tests use tapDrawerRow, which sleeps before idling.
 */
package com.lorvilor.blooddiet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

public class DrawerPagesTest extends AppRunner {

    boolean highlighted(int row) {
        // The child index is the same index onTabClicked receives: 1 is Home, 3 Disclaimer and 6
        // About Us, as the tests below rely on.
        Drawable background = ((ViewGroup) main.findViewById(R.id.drawer_list)).getChildAt(row)
                .findViewById(R.id.layout1).getBackground();
        // Any other drawable, or none at all, counts as not highlighted.
        return background instanceof ColorDrawable && ((ColorDrawable) background).getColor() == Color.parseColor("#E8E8E8");
    }

    @Test
    public void disclaimerShowsItsTextAndHighlightsItsRow() throws InterruptedException {
        startApp();
        // Right after start, Home is the selected row.
        assertTrue(highlighted(1));
        tapDrawerRow(3);
        assertEquals("Disclaimer", title());
        assertEquals(main.getString(R.string.disclaimer_text), text(R.id.txt_content));
        assertTrue(highlighted(3));
        // Only one row stays highlighted: moving to Disclaimer clears Home.
        assertFalse(highlighted(1));
    }

    @Test
    public void aboutUsShowsItsTextAndHighlightsItsRow() throws InterruptedException {
        startApp();
        tapDrawerRow(6);
        assertEquals("About Us", title());
        assertEquals(main.getString(R.string.about_text), text(R.id.txt_about));
        assertTrue(highlighted(6));
    }

    @Test
    public void rateOpensTheStoreListingElseTheWebPage() throws InterruptedException {
        startApp();
        tapDrawerRow(5);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        tap(dialog.getButton(DialogInterface.BUTTON_NEGATIVE));
        // Later dismisses the dialog without starting any activity.
        assertEquals(null, shadowOf(main).getNextStartedActivity());

        tapDrawerRow(5);
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        // Activity checking is off by default, so the market intent is recorded as started even
        // though nothing could handle it.
        assertEquals(Uri.parse("market://details?id=com.lorvilor.blooddiet"),
                shadowOf(main).getNextStartedActivity().getData());

        // Without a store app the market link cannot start, and the web page opens instead.
        Uri web = Uri.parse("https://market.android.com/details?id=com.lorvilor.blooddiet");
        // The fake browser resolves only the exact VIEW intent for the https link.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, web), browser);
        // With checks on, starting an intent that nothing resolves throws, so the market link
        // fails while the https link finds the fake browser.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        tapDrawerRow(5);
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(web, shadowOf(main).getNextStartedActivity().getData());
    }

    /** Lets the drawer's slide run to its end: it moves as the screen is drawn. */
    void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View screen = main.getWindow().getDecorView();
        // The bitmap only gives the draw a canvas; its pixels are never read.
        screen.draw(new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888)));
        idle();
    }

    @Test
    public void toolbarButtonTogglesDrawerAndHomeReturnsToTiles() throws InterruptedException {
        startApp();
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        View button = null;
        // The toggle button is taken as the Toolbar's ImageButton child. If there are several, the
        // last one wins; if there are none, button stays null and tap throws.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) button = toolbar.getChildAt(i);
        }
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        tap(button);
        settle();
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        // The shared drawerOpen flag is expected to follow the drawer's real state in both
        // directions.
        assertTrue(GlobalClass.drawerOpen);
        tap(button);
        settle();
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(GlobalClass.drawerOpen);

        // Settings goes onto the back stack, so Home must pop it to bring back the home tiles and
        // the app title.
        tapDrawerRow(2);
        assertTrue(highlighted(2));
        tapDrawerRow(1);
        assertEquals("Blood Group Diet", title());
        assertTrue(main.findViewById(R.id.group_a) != null);
        assertTrue(highlighted(1));
    }
}

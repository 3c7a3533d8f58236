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
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

public class DrawerPagesTest extends AppRunner {

    boolean highlighted(int row) {
        Drawable background = ((ViewGroup) main.findViewById(R.id.drawer_list)).getChildAt(row)
                .findViewById(R.id.layout1).getBackground();
        return background instanceof ColorDrawable && ((ColorDrawable) background).getColor() == Color.parseColor("#E8E8E8");
    }

    @Test
    public void disclaimerShowsItsTextAndHighlightsItsRow() throws InterruptedException {
        startApp();
        assertTrue(highlighted(1));
        tapDrawerRow(3);
        assertEquals("Disclaimer", title());
        assertEquals(main.getString(R.string.disclaimer_text), text(R.id.txt_content));
        assertTrue(highlighted(3));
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
        assertEquals(null, shadowOf(main).getNextStartedActivity());

        tapDrawerRow(5);
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(Uri.parse("market://details?id=com.lorvilor.blooddiet"),
                shadowOf(main).getNextStartedActivity().getData());

        // Without a store app the market link cannot start, and the web page opens instead.
        Uri web = Uri.parse("https://market.android.com/details?id=com.lorvilor.blooddiet");
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, web), browser);
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        tapDrawerRow(5);
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(web, shadowOf(main).getNextStartedActivity().getData());
    }

    @Test
    public void toolbarButtonTogglesDrawerAndHomeReturnsToTiles() throws InterruptedException {
        startApp();
        View drawer = main.findViewById(R.id.drawer_list);
        android.widget.Toolbar toolbar = main.findViewById(R.id.toolbar);
        assertEquals(View.GONE, drawer.getVisibility());
        toolbar.getChildAt(1).performClick();
        assertEquals(View.VISIBLE, drawer.getVisibility());
        assertTrue(GlobalClass.premiumFlag);
        toolbar.getChildAt(1).performClick();
        assertEquals(View.GONE, drawer.getVisibility());
        assertFalse(GlobalClass.premiumFlag);

        tapDrawerRow(2);
        assertTrue(highlighted(2));
        tapDrawerRow(1);
        assertEquals("Blood Group Diet", title());
        assertTrue(main.findViewById(R.id.group_a) != null);
        assertTrue(highlighted(1));
    }
}

/*
 * Tests the launch and the home screen. The splash screen must copy the food database during
 * setup, wait about three seconds, then start the main activity and finish. The main screen must
 * show its title, six titled drawer rows after a first untitled child, five group tiles and a
 * visible banner.
 */
package com.lorvilor.blooddiet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

public class LaunchAndMainScreenTest extends AppRunner {

    @Test
    public void splashCopiesDatabaseThenOpensMain() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof GlobalClass);
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Opening the database right after splash setup checks that the copy has already happened;
        // 15 category rows are expected.
        FoodDatabaseManager db = new FoodDatabaseManager(splash).open2();
        Cursor categories = db.queryCategories();
        assertEquals(15, categories.getCount());
        categories.close();
        db.close();

        // Nothing is started before the delay; after 3 s of main looper time the main activity is
        // started.
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        nextStarted(splash, MainActivity.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void mainScreenShowsTitleDrawerRowsAndTiles() {
        startApp();
        assertEquals("Blood Group Diet", title());
        ViewGroup drawer = main.findViewById(R.id.drawer_list);
        String[] titles = {"Home", "Settings", "Disclaimer", "Remove Ads", "Rate App", "About Us"};
        assertEquals(7, drawer.getChildCount());
        // Child 0 has no title, so rows run from 1 to 6 against titles[row - 1]. Only rows 1 to 3
        // show an icon, and only row 3, Disclaimer, shows the divider line.
        for (int row = 1; row <= 6; row++) {
            View view = drawer.getChildAt(row);
            assertEquals(titles[row - 1], text(view, R.id.rowText));
            assertEquals(row <= 3 ? View.VISIBLE : View.GONE, view.findViewById(R.id.rowIcon).getVisibility());
            assertEquals(row == 3 ? View.VISIBLE : View.GONE, view.findViewById(R.id.line).getVisibility());
        }
        for (int tile : new int[] {R.id.group_a, R.id.group_b, R.id.group_ab, R.id.group_o, R.id.group_family}) {
            assertNotNull(main.findViewById(tile));
        }
        assertEquals(View.VISIBLE, main.adView.getVisibility());
    }
}

/*
 * Robolectric tests of a blood group's tabbed pages. Each test starts the app and taps a home
 * tile, then switches tabs through the sliding tab strip and reads views from the page the pager
 * shows. openGroup and showTab drive the screen by taps, as a user would. page finds a page's view
 * through the child fragment manager of the fragment in the container, so a view id that also
 * appears on a neighbouring page is read from the page of the requested type.
 */
package com.lorvilor.blooddiet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;

import java.time.Duration;

public class GroupPagesTest extends AppRunner {

    /**
     * Returns the pager only after the tap, because the pager belongs to the group screen that the
     * tile opens.
     */
    ViewPager openGroup(int tile) {
        startApp();
        tap(main.findViewById(tile));
        return main.findViewById(R.id.pager);
    }

    void showTab(int index) {
        SlidingTabLayout tabs = main.findViewById(R.id.sliding_tabs);
        // Tabs are the tab strip's children in title order, so index 0 is Basics and index 4 is
        // Weight Loss.
        tap(tabs.tabStrip.getChildAt(index));
    }

    /** The view of the pager's page of the given type (the pager keeps the pages beside the current one). */
    View page(Class<? extends Fragment> type) {
        // The fragment in R.id.container is the group screen, and its pages are its child
        // fragments.
        Fragment pages = main.getSupportFragmentManager().findFragmentById(R.id.container);
        for (Fragment page : pages.getChildFragmentManager().getFragments()) {
            if (type.isInstance(page)) return page.getView();
        }
        // Returns null when none of the kept pages is of the requested type.
        return null;
    }

    @Test
    public void tileOpensFiveTabsOnFoodsAndTabsSwitchPages() {
        ViewPager pager = openGroup(R.id.group_a);
        assertEquals("Blood Group A", title());
        SlidingTabLayout tabs = main.findViewById(R.id.sliding_tabs);
        String[] titles = {"Basics", "Foods", "Exercises", "Weight Gain", "Weight Loss"};
        assertEquals(5, tabs.tabStrip.getChildCount());
        for (int i = 0; i < 5; i++) {
            assertEquals(titles[i], ((TextView) tabs.tabStrip.getChildAt(i)).getText().toString());
        }
        // The group screen opens on index 1, Foods, not on the first tab; the grid is the Foods
        // page's content.
        assertEquals(1, pager.getCurrentItem());
        assertNotNull(pager.findViewById(R.id.grid));

        showTab(2);
        assertEquals(2, pager.getCurrentItem());
        assertNotNull(pager.findViewById(R.id.bullet1));
        for (int i = 0; i < 5; i++) {
            // Only the selected tab, index 2 after the tap, is white; every other title keeps the
            // #e2b9bb colour.
            int expected = i == 2 ? Color.WHITE : Color.parseColor("#e2b9bb");
            assertEquals(expected, ((TextView) tabs.tabStrip.getChildAt(i)).getCurrentTextColor());
        }
    }

    @Test
    public void secondTapWithinOneSecondIsIgnoredAndTilesLockUntilHomeResumes() {
        startApp();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.container);
        main.findViewById(R.id.group_family).performClick();
        // The two clicks come with no clock time between them, and only one transaction may land.
        // So the back stack holds one entry, and home marks itself not ready with its tiles
        // unclickable.
        main.findViewById(R.id.group_family).performClick();
        idle();
        assertEquals(1, main.getSupportFragmentManager().getBackStackEntryCount());
        assertFalse(home.isReady);
        assertFalse(home.groupA.isClickable());

        // Going back resumes home, which sets isReady again and makes the tiles clickable.
        main.onBackPressed();
        idle();
        assertTrue(home.isReady);
        assertTrue(home.groupA.isClickable());
        // After 500 ms a tap still falls inside the one-second window, so the back stack stays
        // empty; after a further second the same tap is accepted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        tap(home.groupFamily);
        assertEquals(0, main.getSupportFragmentManager().getBackStackEntryCount());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tap(home.groupFamily);
        assertEquals(1, main.getSupportFragmentManager().getBackStackEntryCount());
    }

    @Test
    public void basicsTabShowsTheGroupsText() {
        openGroup(R.id.group_b);
        showTab(0);
        assertEquals("Blood Group B", title());
        String basics = text(R.id.txtBasic);
        assertTrue(basics, basics.contains("Type B does well on a balanced, varied diet."));
    }

    @Test
    public void exercisesTabShowsBulletedTipsFiveForB() {
        openGroup(R.id.group_b);
        showTab(2);
        int[] tips = {R.id.TextView1, R.id.TextView2, R.id.TextView3, R.id.TextView4, R.id.TextView5,
                R.id.TextView6, R.id.TextView7};
        int[] bullets = {R.id.bullet1, R.id.bullet2, R.id.bullet3, R.id.bullet4, R.id.bullet5,
                R.id.bullet6, R.id.bullet7};
        for (int i = 0; i < 7; i++) {
            // Group B fills five of the seven bullet rows. Rows 0 to 4 get a bullet and text,
            // while rows 5 and 6 stay empty; for example, i = 5 expects "" and no text.
            assertEquals(i < 5 ? "\u2022" : "", text(bullets[i]));
            assertEquals(i < 5, text(tips[i]).length() > 0);
        }
        assertEquals("Moderate Physical balance.", text(R.id.TextView1));
    }

    @Test
    public void weightTabsShowTheGroupsFoodLists() {
        openGroup(R.id.group_o);
        showTab(3);
        // The weight gain and weight loss pages share the id txtWeightLosssGain, so the view is
        // looked up inside the page of the right type rather than in the activity.
        String gain = text(page(WeightGainFoodFragment.class), R.id.txtWeightLosssGain);
        assertTrue(gain, gain.contains("Cabbage") && gain.contains("Cauliflower"));
        showTab(4);
        String loss = text(page(WeightLossFoodFragment.class), R.id.txtWeightLosssGain);
        assertTrue(loss, loss.contains("Iodized salt") && loss.contains("Broccoli"));
        // The title stays on the group after tab switches.
        assertEquals("Blood Group O", title());
    }
}

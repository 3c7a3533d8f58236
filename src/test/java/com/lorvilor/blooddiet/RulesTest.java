/*
 * Tests the rules behind the food lists, category headers, alarm time and interstitial callback,
 * running the activities directly rather than through AppRunner. The family query takes a string
 * of blood groups, each preceded by a space. It must return the foods of a category that suit
 * every listed group, whatever the order or spacing. screen copies the database, sets the
 * GlobalClass fields a list screen reads, then builds that screen.
 */
package com.lorvilor.blooddiet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.database.Cursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    /**
     * Reads the name column of every remaining row and then closes the cursor, so the cursor
     * passed in cannot be reused.
     */
    static List<String> names(Cursor cursor) {
        List<String> names = new ArrayList<String>();
        while (cursor.moveToNext()) {
            names.add(cursor.getString(cursor.getColumnIndex("name")));
        }
        cursor.close();
        return names;
    }

    @Test
    public void familyQueryKeepsFoodsGoodForEveryGroupInAnyOrder() throws IOException {
        FoodDatabaseManager copier = new FoodDatabaseManager(RuntimeEnvironment.getApplication());
        // The copy must exist before open2 opens it, so a separate manager does the copy and is
        // closed first.
        copier.createIfMissing();
        copier.close();
        FoodDatabaseManager db = new FoodDatabaseManager(RuntimeEnvironment.getApplication()).open2();
        String[] columns = {"name", "type_A"};
        assertEquals(List.of("Beef", "Lamb", "Rabbit", "Turkey", "Venison"),
                names(db.queryFoodsByCategoryAndTypes(1, columns, " B")));
        // " A  O", with a double space, gives the same list as " O A", so empty tokens and group
        // order make no difference.
        assertEquals(List.of("Chicken", "Rabbit", "Turkey"), names(db.queryFoodsByCategoryAndTypes(1, columns, " A  O")));
        assertEquals(List.of("Chicken", "Rabbit", "Turkey"), names(db.queryFoodsByCategoryAndTypes(1, columns, " O A")));
        assertEquals(List.of("Lamb", "Rabbit", "Turkey", "Venison"),
                names(db.queryFoodsByCategoryAndTypes(1, columns, " AB B")));
        assertEquals(List.of("Lamb", "Rabbit", "Turkey", "Venison"),
                names(db.queryFoodsByCategoryAndTypes(1, columns, " O AB B")));
        assertEquals(List.of("Rabbit", "Turkey"), names(db.queryFoodsByCategoryAndTypes(1, columns, " B O A")));
        assertEquals(List.of("Rabbit", "Turkey"), names(db.queryFoodsByCategoryAndTypes(1, columns, " O AB B A")));
        Cursor threeGroups = db.queryFoodsByCategoryAndTypes(1, new String[] {"name", "type_A", "type_B", "type_AB"}, " AB A B");
        // The cursor has exactly the four requested columns, so the group list neither adds nor
        // drops columns.
        assertEquals(4, threeGroups.getColumnCount());
        threeGroups.close();
        db.close();
    }

    static Activity screen(Class<? extends Activity> screen, int categoryId, String category, String bloodType)
            throws IOException {
        FoodDatabaseManager copier = new FoodDatabaseManager(RuntimeEnvironment.getApplication());
        copier.createIfMissing();
        copier.close();
        // The screens read these static fields when they are created, so the fields are set before
        // buildActivity; billingClient gets a fresh PurchasePrefs.
        GlobalClass.billingClient = new PurchasePrefs(RuntimeEnvironment.getApplication());
        GlobalClass.categoryId = categoryId;
        GlobalClass.categoryName = category;
        GlobalClass.bloodType = bloodType;
        return Robolectric.buildActivity(screen).setup().get();
    }

    static String header(Class<? extends Activity> screen, String category, String bloodType) throws IOException {
        // Every header uses category id 2, so only the name passed in decides the text.
        return AppRunner.text(screen(screen, 2, category, bloodType).getWindow().getDecorView(), R.id.txt_header);
    }

    @Test
    public void categoryHeadersAreTitleCasedAndSeafoodReadsSeaFoods() throws IOException {
        // The header is title-cased whatever the input case, and the seafood category reads "Sea
        // Foods"; the family screen also collapses the double space in "nuts  and seeds".
        assertEquals("Sea Foods", header(FragmentFoodDetailList.class, "SEAFOOD", "O"));
        assertEquals("Spices, Dried Herbs & Flavouring",
                header(FragmentFoodDetailList.class, "spices, dried herbs & flavouring", "O"));
        assertEquals("Sea Foods", header(Food_detail_for_family.class, "seaFood", " O"));
        assertEquals("Nuts And Seeds", header(Food_detail_for_family.class, "nuts  and seeds", " O"));
    }

    @Test
    public void repeatedFamilyGroupsCountOnce() throws IOException {
        // " O A O" lists O twice, yet the result is the single list for O and A.
        assertEquals(List.of("Chicken Neutral", "Rabbit Neutral", "Turkey Beneficial"),
                FoodListTest.rows(screen(Food_detail_for_family.class, 1, "Meat & Poultry", " O A O")));
    }

    @Test
    public void alarmTimeIsTheNextSevenOClockBeforeAndAfterTheHour() {
        TimeZone saved = TimeZone.getDefault();
        BloodGroupSettingsFragment settings = new BloodGroupSettingsFragment();
        try {
            for (int localHour : new int[] {3, 10}) {
                int utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
                // Picks the GMT offset that makes the local time about localHour right now. For
                // example, with utcHour 20 and localHour 3: floorMod(3 - 20 + 12, 24) is 19, minus
                // 12 gives 7, and GMT+7 reads 3 o'clock. Offsets stay within -12 to 11. Hour 3
                // checks a 7:00 alarm later the same day, and hour 10 checks that it rolls over to
                // the next day.
                int offset = Math.floorMod(localHour - utcHour + 12, 24) - 12;
                TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+d", offset)));
                long now = System.currentTimeMillis();
                Calendar alarm = settings.createAlarmTime(7, 0, "am");
                assertEquals(7, alarm.get(Calendar.HOUR_OF_DAY));
                assertEquals(0, alarm.get(Calendar.MINUTE));
                assertTrue(alarm.getTimeInMillis() > now);
                // The alarm is at most one day ahead, so a 7:00 that has already passed moves to
                // the next day and no further.
                assertTrue(alarm.getTimeInMillis() - now <= 24 * 60 * 60 * 1000L);
            }
        } finally {
            // The default time zone is shared by the whole JVM, so it is restored even when an
            // assertion fails.
            TimeZone.setDefault(saved);
        }
    }

    @Test
    public void interstitialCallsBackAtOnceWhenNoAdIsReady() {
        InterstitialAdManager manager = new InterstitialAdManager(RuntimeEnvironment.getApplication());
        final int[] closed = {0};
        manager.setCallback(new AdClosedCallback() {
            public void onAdClosed() {
                closed[0]++;
            }
        });
        manager.requestAd("unit", true);
        manager.showInterstitial();
        // With no ad loaded, showInterstitial must call onAdClosed at once and exactly once.
        assertEquals(1, closed[0]);
    }
}

/*
 * Covers the family diet flow from the home screen's family tile. With no family groups saved
 * (AppRunner resets them all to Nil), a "Set Family Blood Group" dialog appears; its positive
 * button opens Settings and Back returns home. With groups saved in the default preferences, the
 * family list shows only foods that are not to be avoided, and search and the status headings
 * narrow it further.
 */
package com.lorvilor.blooddiet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.GridView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

public class FamilyDietTest extends AppRunner {

    AlertDialog openFamilyWithoutGroups() {
        startApp();
        tap(main.findViewById(R.id.group_family));
        assertEquals("Family Diet", title());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Set Family Blood Group", shadowOf(dialog).getTitle().toString());
        return dialog;
    }

    @Test
    public void withoutGroupsSetNowOpensSettings() {
        AlertDialog dialog = openFamilyWithoutGroups();
        tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("Settings", title());
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof BloodGroupSettingsFragment);
    }

    @Test
    public void withoutGroupsBackReturnsHome() {
        AlertDialog dialog = openFamilyWithoutGroups();
        // Back is sent to the dialog as a key event, so its cancel path runs instead of a
        // button's.
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof HomeFragment);
        assertEquals("Blood Group Diet", title());
    }

    @Test
    public void savedGroupsListFoodsGoodForEveryGroupWithStatusHeadingsAndSearch() {
        // Of the four keys, "Nil" and the empty string both count as unset, so only A and O
        // remain. That gives the bloodType " A O", with a space before each group.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("key_blood_0", "A").putString("key_blood_1", "Nil")
                .putString("key_blood_2", "").putString("key_blood_3", "O").commit();
        startApp();
        tap(main.findViewById(R.id.group_family));
        GridView grid = main.findViewById(R.id.grid);
        // Position 9 is Meat & Poultry, as in FoodListTest. The view argument is null, which works
        // only while the click listener ignores it.
        grid.getOnItemClickListener().onItemClick(grid, null, 9, 9);
        assertEquals(" A O", GlobalClass.bloodType);

        Food_detail_for_family screen = open(main, Food_detail_for_family.class);
        assertEquals("Meat & Poultry", text(screen.getWindow().getDecorView(), R.id.txt_header));
        assertEquals(List.of("Chicken Neutral", "Rabbit Neutral", "Turkey Beneficial"), FoodListTest.rows(screen));

        tap(screen.findViewById(R.id.btn_search));
        ((EditText) screen.findViewById(R.id.edit_search_family1)).setText("bb");
        assertEquals(List.of("Rabbit Neutral"), FoodListTest.rows(screen));

        // The heading screens show their status lists without the "bb" search typed above.
        tap(screen.findViewById(R.id.nutralText));
        assertEquals(List.of("Chicken Neutral", "Rabbit Neutral"),
                FoodListTest.rows(open(screen, Food_detail_for_family_group1.class)));
        tap(screen.findViewById(R.id.benificialText));
        assertEquals(List.of("Turkey Beneficial"),
                FoodListTest.rows(open(screen, Food_detail_for_family_group2.class)));
    }
}

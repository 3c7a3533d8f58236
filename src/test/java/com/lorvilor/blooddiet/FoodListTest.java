/*
 * Checks one food category for group A: its rows and their status colours, search by part of a
 * name, how Back and the header close things, and the status headings that open filtered lists.
 * openCategory starts the app, picks group A, checks that the category grid has 15 entries and
 * taps a position; every test here uses position 9, Meat & Poultry. rows renders each adapter
 * position into a fresh row view and reads its name and status, and FamilyDietTest reuses it.
 */
package com.lorvilor.blooddiet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class FoodListTest extends AppRunner {

    /** Group A, Foods tab, tap on the category at a grid position. */
    FragmentFoodDetailList openCategory(int position) {
        startApp();
        tap(main.findViewById(R.id.group_a));
        GridView grid = main.findViewById(R.id.grid);
        // A grid of another size fails here, before the position tap, so a changed category list
        // shows up at this line.
        assertEquals(15, grid.getAdapter().getCount());
        grid.getOnItemClickListener().onItemClick(grid, null, position, position);
        return open(main, FragmentFoodDetailList.class);
    }

    /** Each listed row as "name status". */
    static List<String> rows(android.app.Activity screen) {
        ListView list = screen.findViewById(R.id.listView);
        List<String> rows = new ArrayList<String>();
        // A list with no adapter gives an empty result instead of throwing.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            // A null convertView makes the adapter inflate a new row for each position, so rows
            // off screen are read too.
            View row = list.getAdapter().getView(i, null, list);
            rows.add(text(row, R.id.food_name) + " " + text(row, R.id.food_status));
        }
        return rows;
    }

    @Test
    public void categoryTapListsTheGroupsFoodsWithTheirStatus() {
        FragmentFoodDetailList screen = openCategory(9);
        assertEquals("Meat & Poultry", text(screen.getWindow().getDecorView(), R.id.txt_header));
        assertEquals(List.of("Beef Avoid", "Chicken Neutral", "Lamb Avoid", "Pork Avoid", "Rabbit Neutral",
                "Turkey Beneficial"), rows(screen));
        ListView list = screen.findViewById(R.id.listView);
        // Indexed by the food's status: 0 avoid, 1 neutral, 2 beneficial. For example, Turkey has
        // status 2 and must be drawn in #1bc074.
        int[] colours = {Color.parseColor("#ff6060"), Color.parseColor("#33b5e6"), Color.parseColor("#1bc074")};
        // 6 matches the six Meat & Poultry rows asserted above.
        for (int i = 0; i < 6; i++) {
            View row = list.getAdapter().getView(i, null, list);
            int status = ((FoodSearchItem) list.getAdapter().getItem(i)).foodId;
            assertEquals(colours[status], ((ColorDrawable) row.findViewById(R.id.status_color).getBackground()).getColor());
        }
    }

    @Test
    public void searchFiltersByPartOfTheNameAndBackClosesBarThenScreen() {
        FragmentFoodDetailList screen = openCategory(9);
        View searchBar = screen.findViewById(R.id.top_left_search);
        assertEquals(View.INVISIBLE, searchBar.getVisibility());
        tap(screen.findViewById(R.id.btn_search1));
        assertEquals(View.VISIBLE, searchBar.getVisibility());

        EditText field = screen.findViewById(R.id.edit_search);
        // Matching ignores case and looks inside the name: "EY" finds only Turkey.
        field.setText("EY");
        assertEquals(List.of("Turkey Beneficial"), rows(screen));
        // Hiding the bar clears the field, and the cleared text brings back all six rows.
        tap(screen.findViewById(R.id.btn_hide1));
        assertEquals("", field.getText().toString());
        assertEquals(6, rows(screen).size());

        field.setText("ch");
        // The first Back only closes the open search bar and clears its text; the second one
        // finishes the screen.
        screen.onBackPressed();
        assertEquals(View.INVISIBLE, searchBar.getVisibility());
        assertEquals("", field.getText().toString());
        assertFalse(screen.isFinishing());
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void headerTapClosesTheList() {
        FragmentFoodDetailList screen = openCategory(9);
        tap(screen.findViewById(R.id.top_left_header_1));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void statusHeadingsOpenAllNeutralAndBeneficialLists() {
        FragmentFoodDetailList screen = openCategory(9);
        // The Avoid heading opens an unfiltered FragmentFoodDetailList, which shows all six foods
        // and not just the avoid ones.
        tap(screen.findViewById(R.id.avoidText));
        assertEquals(6, rows(open(screen, FragmentFoodDetailList.class)).size());
        tap(screen.findViewById(R.id.nutralText));
        // NeutralListCategory keeps status 1 only, dropping the avoid and beneficial rows.
        assertEquals(List.of("Chicken Neutral", "Rabbit Neutral"), rows(open(screen, NeutralListCategory.class)));
        tap(screen.findViewById(R.id.benificialText));
        assertEquals(List.of("Turkey Beneficial"), rows(open(screen, BeneficialListCategory.class)));
    }
}

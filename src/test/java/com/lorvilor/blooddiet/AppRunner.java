package com.lorvilor.blooddiet;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/**
 * Starts the app the way Android does (SplashActivity, then MainActivity) and drives it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppRunner {
    ActivityController<MainActivity> mainController;
    MainActivity main;

    @Before
    public void resetSharedState() {
        GlobalClass.bloodGroups = new String[] {"Nil", "Nil", "Nil", "Nil", "Nil"};
        GlobalClass.currentPage = 1;
        MainActivity.removeAdsSource = 0;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Launches the splash, lets it hand over, and starts the MainActivity it opens. */
    MainActivity startApp() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        mainController = Robolectric.buildActivity(MainActivity.class,
                nextStarted(splash, MainActivity.class)).setup();
        main = mainController.get();
        return main;
    }

    /** The intent the activity started last, checked to open the given class. */
    static Intent nextStarted(Activity from, Class<?> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Starts the activity that `from` opened last. */
    static <T extends Activity> T open(Activity from, Class<T> expected) {
        return Robolectric.buildActivity(expected, nextStarted(from, expected)).setup().get();
    }

    /** Taps a view and lets the main thread run. */
    static void tap(View view) {
        view.performClick();
        idle();
    }

    /** Taps a drawer row and waits for the page its timer task opens. */
    void tapDrawerRow(int row) throws InterruptedException {
        tap(((ViewGroup) main.findViewById(R.id.drawer_list)).getChildAt(row));
        Thread.sleep(600);
        idle();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    String text(int id) {
        return text(main.getWindow().getDecorView(), id);
    }

    String title() {
        return GlobalClass.toolbarTitle.getText().toString();
    }
}

package com.lorvilor.blooddiet;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

import java.io.IOException;

/**
 * Shows the logo, copies the bundled database in before any screen opens it, then hands over to
 * MainActivity through SplashNavigator.
 */
public class SplashActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);

        FoodDatabaseManager manager = new FoodDatabaseManager(this);
        try {
            manager.createIfMissing();
        } catch (IOException e) {
            e.printStackTrace();
        }
        manager.close();

        new Handler().postDelayed(new SplashNavigator(this), 2000);
    }
}

/*
 * Shows the activity_app_rating layout and wires its rate_app button, which passes this activity
 * to two AppHelper calls and then closes the screen.
 */
package com.dallavo.hindicalender;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

/**
 * Asks for a rating. The rate button opens the store page and records the rating, so the
 * calendar and rashi screens stop opening this one. Back closes it and records nothing.
 */
public class AppRatingActivity extends AppCompatActivity {
    Button rate_app;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_rating);

        rate_app = findViewById(R.id.rate_app);
        rate_app.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppHelper.rateOurAPP(AppRatingActivity.this);
                // Recording the rating stops a later calendar menu's back press from reopening
                // this screen, as ScreensTest checks after one tap.
                AppHelper.setRatingDone(AppRatingActivity.this);
                finish();
            }
        });
    }
}

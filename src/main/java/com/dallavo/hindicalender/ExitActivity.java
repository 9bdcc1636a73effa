/*
 * Shows the exit screen, asks AppHelper to display an ad on creation, and offers two buttons: one
 * hands off to AppHelper.rateOurAPP and the other closes this screen.
 */
package com.dallavo.hindicalender;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

public class ExitActivity extends AppCompatActivity {
    Button rate_us, exit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);

        // Called before the buttons are looked up, so the ad is requested as soon as the layout is
        // set.
        AppHelper.displayMyAd();

        rate_us = findViewById(R.id.exit_rate_us);
        exit = findViewById(R.id.exit_exit);

        rate_us.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppHelper.rateOurAPP(ExitActivity.this);
            }
        });

        exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}

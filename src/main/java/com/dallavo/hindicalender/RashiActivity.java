/*
 * Shows twelve cards and opens RasiDiscActivity for whichever card is tapped, passing its position
 * 1 to 12 as the int extra "r_id". All cards share this activity as their click listener. Leaving
 * through back or any menu item may open the rating screen afterward.
 */
package com.dallavo.hindicalender;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.view.MenuItem;
import android.view.View;

/**
 * Implementing the listener here lets all twelve cards share the single onClick below.
 */
public class RashiActivity extends AppCompatActivity implements CardView.OnClickListener {

    CardView rasi1, rasi2, rasi3, rasi4, rasi5, rasi6, rasi7, rasi8, rasi9, rasi10, rasi11, rasi12;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rashi);

        // The layout must contain all twelve ids; a null lookup would make the setOnClickListener
        // call that follows throw.
        rasi1 = findViewById(R.id.rasi1);
        rasi1.setOnClickListener(this);

        rasi2 = findViewById(R.id.rasi2);
        rasi2.setOnClickListener(this);

        rasi3 = findViewById(R.id.rasi3);
        rasi3.setOnClickListener(this);

        rasi4 = findViewById(R.id.rasi4);
        rasi4.setOnClickListener(this);

        rasi5 = findViewById(R.id.rasi5);
        rasi5.setOnClickListener(this);

        rasi6 = findViewById(R.id.rasi6);
        rasi6.setOnClickListener(this);

        rasi7 = findViewById(R.id.rasi7);
        rasi7.setOnClickListener(this);

        rasi8 = findViewById(R.id.rasi8);
        rasi8.setOnClickListener(this);

        rasi9 = findViewById(R.id.rasi9);
        rasi9.setOnClickListener(this);

        rasi10 = findViewById(R.id.rasi10);
        rasi10.setOnClickListener(this);

        rasi11 = findViewById(R.id.rasi11);
        rasi11.setOnClickListener(this);

        rasi12 = findViewById(R.id.rasi12);
        rasi12.setOnClickListener(this);

    }


    @Override
    public void onClick(View v) {

        // The intent is built before the switch, so a click from an unlisted id still opens
        // RasiDiscActivity, only without an r_id extra.
        Intent intent_rasi = new Intent(RashiActivity.this, RasiDiscActivity.class);
        switch (v.getId()) {
            case R.id.rasi1:
                // The extra equals the card number, so rasi7 sends 7; the receiver must read
                // "r_id" as an int.
                intent_rasi.putExtra("r_id", 1);
                break;
            case R.id.rasi2:
                intent_rasi.putExtra("r_id", 2);
                break;
            case R.id.rasi3:
                intent_rasi.putExtra("r_id", 3);
                break;
            case R.id.rasi4:
                intent_rasi.putExtra("r_id", 4);
                break;
            case R.id.rasi5:
                intent_rasi.putExtra("r_id", 5);
                break;
            case R.id.rasi6:
                intent_rasi.putExtra("r_id", 6);
                break;
            case R.id.rasi7:
                intent_rasi.putExtra("r_id", 7);
                break;
            case R.id.rasi8:
                intent_rasi.putExtra("r_id", 8);
                break;
            case R.id.rasi9:
                intent_rasi.putExtra("r_id", 9);
                break;
            case R.id.rasi10:
                intent_rasi.putExtra("r_id", 10);
                break;
            case R.id.rasi11:
                intent_rasi.putExtra("r_id", 11);
                break;
            case R.id.rasi12:
                intent_rasi.putExtra("r_id", 12);
                break;
        }
        // If the activity fails to start, the exception is printed and swallowed, leaving the user
        // on this screen.
        try {
            startActivity(intent_rasi);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item is handled as back, and returning true marks it as consumed.
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        // The screen finishes first; the rating screen then opens only while
        // AppHelper.isRatingDone returns false.
        super.onBackPressed();
        if (!AppHelper.isRatingDone(this))
            startActivity(new Intent(this, AppRatingActivity.class));

    }
}

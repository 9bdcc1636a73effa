/*
 * Shows 36 buttons in three groups of twelve and turns each tap into a screen launch that carries
 * a numeric extra. Buttons c1 to c12 open CalMonActivity with "m_id" 1 to 12. Buttons h1 to h12
 * and s1 to s12 both open calActivity with "h_id", numbered 1 to 12 and 13 to 24, so the receiver
 * can tell the two groups apart by range alone. onCreate makes this activity the single click
 * listener of every button, and onClick picks the target from the clicked view's id. Leaving
 * through the back key or any options item goes through onBackPressed, which may follow up with
 * the rating screen.
 */
package com.dallavo.hindicalender;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

/**
 * The activity is its own View.OnClickListener, so all 36 buttons share the one onClick below
 * instead of each having its own listener object.
 */
public class CalendActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * These fields only hold the views found in onCreate; the m fields are bound to layout ids c1
     * to c12, not m1 to m12.
     */
    Button m1, m2, m3, m4, m5, m6, m7, m8, m9, m10, m11, m12;
    /**
     * Bound to ids h1 to h12; a click on one of these sends an h_id equal to the button's own
     * index.
     */
    Button h1, h2, h3, h4, h5, h6, h7, h8, h9, h10, h11, h12;
    /**
     * Bound to ids s1 to s12; a click on one of these sends an h_id offset by twelve, so s1 sends
     * 13 and s12 sends 24.
     */
    Button s1, s2, s3, s4, s5, s6, s7, s8, s9, s10, s11, s12;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below, and activity_calend must contain
        // all 36 ids; a missing id returns null, and the setOnClickListener call that follows
        // would then throw.
        setContentView(R.layout.activity_calend);

        // Each lookup is followed at once by registering this activity, so a button reacts to taps
        // only after it has passed through this sequence.
        m1 = findViewById(R.id.c1);
        m1.setOnClickListener(this);
        m2 = findViewById(R.id.c2);
        m2.setOnClickListener(this);
        m3 = findViewById(R.id.c3);
        m3.setOnClickListener(this);
        m4 = findViewById(R.id.c4);
        m4.setOnClickListener(this);
        m5 = findViewById(R.id.c5);
        m5.setOnClickListener(this);
        m6 = findViewById(R.id.c6);
        m6.setOnClickListener(this);
        m7 = findViewById(R.id.c7);
        m7.setOnClickListener(this);
        m8 = findViewById(R.id.c8);
        m8.setOnClickListener(this);
        m9 = findViewById(R.id.c9);
        m9.setOnClickListener(this);
        m10 = findViewById(R.id.c10);
        m10.setOnClickListener(this);
        m11 = findViewById(R.id.c11);
        m11.setOnClickListener(this);
        m12 = findViewById(R.id.c12);
        m12.setOnClickListener(this);

        h1 = findViewById(R.id.h1);
        h1.setOnClickListener(this);
        h2 = findViewById(R.id.h2);
        h2.setOnClickListener(this);
        h3 = findViewById(R.id.h3);
        h3.setOnClickListener(this);
        h4 = findViewById(R.id.h4);
        h4.setOnClickListener(this);
        h5 = findViewById(R.id.h5);
        h5.setOnClickListener(this);
        h6 = findViewById(R.id.h6);
        h6.setOnClickListener(this);
        h7 = findViewById(R.id.h7);
        h7.setOnClickListener(this);
        h8 = findViewById(R.id.h8);
        h8.setOnClickListener(this);
        h9 = findViewById(R.id.h9);
        h9.setOnClickListener(this);
        h10 = findViewById(R.id.h10);
        h10.setOnClickListener(this);
        h11 = findViewById(R.id.h11);
        h11.setOnClickListener(this);
        h12 = findViewById(R.id.h12);
        h12.setOnClickListener(this);

        s1 = findViewById(R.id.s1);
        s1.setOnClickListener(this);
        s2 = findViewById(R.id.s2);
        s2.setOnClickListener(this);
        s3 = findViewById(R.id.s3);
        s3.setOnClickListener(this);
        s4 = findViewById(R.id.s4);
        s4.setOnClickListener(this);
        s5 = findViewById(R.id.s5);
        s5.setOnClickListener(this);
        s6 = findViewById(R.id.s6);
        s6.setOnClickListener(this);
        s7 = findViewById(R.id.s7);
        s7.setOnClickListener(this);
        s8 = findViewById(R.id.s8);
        s8.setOnClickListener(this);
        s9 = findViewById(R.id.s9);
        s9.setOnClickListener(this);
        s10 = findViewById(R.id.s10);
        s10.setOnClickListener(this);
        s11 = findViewById(R.id.s11);
        s11.setOnClickListener(this);
        s12 = findViewById(R.id.s12);
        s12.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the 36 ids registered in onCreate have cases; a click from any other view matches
        // nothing and does nothing.
        switch (v.getId()) {
            case R.id.c1:
                // The month number travels as an int extra under "m_id", so c1 gives 1 and c12
                // gives 12; the receiving screen has to read it with the same key and type.
                startActivity(new Intent(CalendActivity.this, CalMonActivity.class).putExtra("m_id", 1));
                break;
            case R.id.c2:
                startActivity(new Intent(CalendActivity.this, CalMonActivity.class).putExtra("m_id", 2));
                break;
            case R.id.c3:
                startActivity(new Intent(CalendActivity.this, CalMonActivity.class).putExtra("m_id", 3));
                break;
            case R.id.c4:
                startActivity(new Intent(CalendActivity.this, CalMonActivity.class).putExtra("m_id", 4));
                break;
            case R.id.c5:
                startActivity(new Intent(CalendActivity.this, CalMonActivity.class).putExtra("m_id", 5));
                break;
            case R.id.c6:
                startActivity(new Intent(CalendActivity.this, CalMonActivity.class).putExtra("m_id", 6));
                break;
            case R.id.c7:
                startActivity(new Intent(CalendActivity.this, CalMonActivity.class).putExtra("m_id", 7));
                break;
            case R.id.c8:
                startActivity(new Intent(CalendActivity.this, CalMonActivity.class).putExtra("m_id", 8));
                break;
            case R.id.c9:
                startActivity(new Intent(CalendActivity.this, CalMonActivity.class).putExtra("m_id", 9));
                break;
            case R.id.c10:
                startActivity(new Intent(CalendActivity.this, CalMonActivity.class).putExtra("m_id", 10));
                break;
            case R.id.c11:
                startActivity(new Intent(CalendActivity.this, CalMonActivity.class).putExtra("m_id", 11));
                break;
            case R.id.c12:
                startActivity(new Intent(CalendActivity.this, CalMonActivity.class).putExtra("m_id", 12));
                break;
            case R.id.h1:
                // The h and s buttons share both the target class and the key "h_id", so only the
                // value tells them apart; the h values run from 1 to 12.
                startActivity(new Intent(CalendActivity.this, calActivity.class).putExtra("h_id", 1));
                break;
            case R.id.h2:
                startActivity(new Intent(CalendActivity.this, calActivity.class).putExtra("h_id", 2));
                break;
            case R.id.h3:
                startActivity(new Intent(CalendActivity.this, calActivity.class).putExtra("h_id", 3));
                break;
            case R.id.h4:
                startActivity(new Intent(CalendActivity.this, calActivity.class).putExtra("h_id", 4));
                break;
            case R.id.h5:
                startActivity(new Intent(CalendActivity.this, calActivity.class).putExtra("h_id", 5));
                break;
            case R.id.h6:
                startActivity(new Intent(CalendActivity.this, calActivity.class).putExtra("h_id", 6));
                break;
            case R.id.h7:
                startActivity(new Intent(CalendActivity.this, calActivity.class).putExtra("h_id", 7));
                break;
            case R.id.h8:
                startActivity(new Intent(CalendActivity.this, calActivity.class).putExtra("h_id", 8));
                break;
            case R.id.h9:
                startActivity(new Intent(CalendActivity.this, calActivity.class).putExtra("h_id", 9));
                break;
            case R.id.h10:
                startActivity(new Intent(CalendActivity.this, calActivity.class).putExtra("h_id", 10));
                break;
            case R.id.h11:
                startActivity(new Intent(CalendActivity.this, calActivity.class).putExtra("h_id", 11));
                break;
            case R.id.h12:
                startActivity(new Intent(CalendActivity.this, calActivity.class).putExtra("h_id", 12));
                break;
            case R.id.s1:
                // The s group continues the h_id numbering at 13; for example s5 sends 12 + 5 =
                // 17, so any reader of h_id must accept the whole range 1 to 24.
                startActivity(new Intent(CalendActivity.this, calActivity.class).putExtra("h_id", 13));
                break;
            case R.id.s2:
                startActivity(new Intent(CalendActivity.this, calActivity.class).putExtra("h_id", 14));
                break;
            case R.id.s3:
                startActivity(new Intent(CalendActivity.this, calActivity.class).putExtra("h_id", 15));
                break;
            case R.id.s4:
                startActivity(new Intent(CalendActivity.this, calActivity.class).putExtra("h_id", 16));
                break;
            case R.id.s5:
                startActivity(new Intent(CalendActivity.this, calActivity.class).putExtra("h_id", 17));
                break;
            case R.id.s6:
                startActivity(new Intent(CalendActivity.this, calActivity.class).putExtra("h_id", 18));
                break;
            case R.id.s7:
                startActivity(new Intent(CalendActivity.this, calActivity.class).putExtra("h_id", 19));
                break;
            case R.id.s8:
                startActivity(new Intent(CalendActivity.this, calActivity.class).putExtra("h_id", 20));
                break;
            case R.id.s9:
                startActivity(new Intent(CalendActivity.this, calActivity.class).putExtra("h_id", 21));
                break;
            case R.id.s10:
                startActivity(new Intent(CalendActivity.this, calActivity.class).putExtra("h_id", 22));
                break;
            case R.id.s11:
                startActivity(new Intent(CalendActivity.this, calActivity.class).putExtra("h_id", 23));
                break;
            case R.id.s12:
                startActivity(new Intent(CalendActivity.this, calActivity.class).putExtra("h_id", 24));
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, whatever its id, is treated as a request to go back, and returning true
        // marks the item as handled.
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        // The superclass call finishes this screen first. The rating screen is then started on top
        // only while AppHelper.isRatingDone reports false, so once rating is done, back simply
        // leaves.
        super.onBackPressed();
        if (!AppHelper.isRatingDone(this))
            startActivity(new Intent(this, AppRatingActivity.class));
    }
}

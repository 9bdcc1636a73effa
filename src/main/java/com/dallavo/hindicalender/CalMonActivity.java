/*
 * Shows one month's calendar image in a zoomable PhotoView, with the month's name, starting at the
 * month given by the "m_id" extra. The previous and next arrows step through the months.
 * monthIndex is the only state. Each step updates which arrows are visible, redraws through
 * setImage, and counts toward AppHelper's every-third-call interstitial. Months run from 1 to 12,
 * and at either end the arrow that would leave that range is hidden.
 */
package com.dallavo.hindicalender;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.chrisbanes.photoview.PhotoView;

public class CalMonActivity extends AppCompatActivity {

    /**
     * A 1-based month from 1 to 12. It is 0 when the intent carries no "m_id" extra.
     */
    int monthIndex;

    PhotoView mon;
    TextView m_name;
    private ImageView pre, post;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cal_mon);
        mon = findViewById(R.id.mon);
        pre = findViewById(R.id.m_pre);
        post = findViewById(R.id.m_post);
        m_name = findViewById(R.id.m_name);
        // With no extra, the value is 0. Both arrows stay visible and setImage is skipped, so the
        // PhotoView keeps whatever the layout gives it. Tapping next then moves to 1 and shows the
        // first month.
        monthIndex = getIntent().getIntExtra("m_id", 0);

        // INVISIBLE keeps the arrow's space and stops it receiving taps, so the user cannot step
        // below month 1 from the first month.
        if (monthIndex == 1) {
            pre.setVisibility(View.INVISIBLE);
        } else {
            pre.setVisibility(View.VISIBLE);
        }

        if (monthIndex == 12) {
            post.setVisibility(View.INVISIBLE);
        } else {
            post.setVisibility(View.VISIBLE);
        }

        if (monthIndex <= 12 && monthIndex >= 1) {
            setImage();
        }

        pre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: from 5, a tap gives 4, both arrows show, j4 is drawn and the ad counter
                // advances. From 2, a tap gives 1 and the previous arrow hides.
                monthIndex--;
                if (monthIndex == 1) {
                    pre.setVisibility(View.INVISIBLE);
                } else {
                    pre.setVisibility(View.VISIBLE);
                }

                if (monthIndex == 12) {
                    post.setVisibility(View.INVISIBLE);
                } else {
                    post.setVisibility(View.VISIBLE);
                }

                // Values outside 1 to 12 are reachable only when the activity starts outside that
                // range. They skip both the redraw and the ad count.
                if (monthIndex <= 12 && monthIndex >= 1) {
                    setImage();
                    AppHelper.displayMycountAd();
                }


            }
        });

        post.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: from 11, a tap gives 12 and the next arrow hides, and the hidden arrow
                // then takes no taps. Starting from 0, a tap gives 1 and the previous arrow hides
                // at once.
                monthIndex++;
                if (monthIndex == 1) {
                    pre.setVisibility(View.INVISIBLE);
                } else {
                    pre.setVisibility(View.VISIBLE);
                }

                if (monthIndex == 12) {
                    post.setVisibility(View.INVISIBLE);
                } else {
                    post.setVisibility(View.VISIBLE);
                }

                if (monthIndex <= 12 && monthIndex >= 1) {
                    setImage();
                    AppHelper.displayMycountAd();
                }

            }

        });
    }

    /**
     * Maps monthIndex to drawable jN and string mN, where N is 1 to 12. Any other value falls to
     * default, which leaves the current image and title unchanged.
     */
    private void setImage() {
        switch (monthIndex) {

            case 1:
                mon.setImageResource(R.drawable.j1);
                m_name.setText(getString(R.string.m1));
                break;
            case 2:
                mon.setImageResource(R.drawable.j2);
                m_name.setText(getString(R.string.m2));
                break;
            case 3:
                mon.setImageResource(R.drawable.j3);
                m_name.setText(getString(R.string.m3));
                break;
            case 4:
                mon.setImageResource(R.drawable.j4);
                m_name.setText(getString(R.string.m4));
                break;
            case 5:
                mon.setImageResource(R.drawable.j5);
                m_name.setText(getString(R.string.m5));
                break;
            case 6:
                mon.setImageResource(R.drawable.j6);
                m_name.setText(getString(R.string.m6));
                break;
            case 7:
                mon.setImageResource(R.drawable.j7);
                m_name.setText(getString(R.string.m7));
                break;
            case 8:
                mon.setImageResource(R.drawable.j8);
                m_name.setText(getString(R.string.m8));
                break;
            case 9:
                mon.setImageResource(R.drawable.j9);
                m_name.setText(getString(R.string.m9));
                break;
            case 10:
                mon.setImageResource(R.drawable.j10);
                m_name.setText(getString(R.string.m10));
                break;
            case 11:
                mon.setImageResource(R.drawable.j11);
                m_name.setText(getString(R.string.m11));
                break;
            case 12:
                mon.setImageResource(R.drawable.j12);
                m_name.setText(getString(R.string.m12));
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Leaving this screen also counts toward the interstitial cycle. When the count allows,
        // the ad is shown through EntryActivity's instance after this activity finishes.
        AppHelper.displayMycountAd();
    }
}

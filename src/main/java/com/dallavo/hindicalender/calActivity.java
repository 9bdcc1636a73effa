/*
 * Pages through monthly HTML pages from the app's assets, one month at a time, in a WebView with a
 * month-name label. The starting id "h_id" picks one of two ranges: 1 to 12 loads pages from the
 * festivals folder and 13 to 24 from the shub_muhurth folder. The pre and post arrows step
 * currentMonth down or up. After each step both arrows are re-evaluated, and each is hidden at its
 * end of the range, so paging stays inside the range chosen at start. setData maps the current id
 * to an asset page and a month name; both ranges reuse the same month names m1 to m12.
 */
package com.dallavo.hindicalender;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

public class calActivity extends AppCompatActivity {
    WebView wv;
    private ImageView pre, post;
    /**
     * Holds the id of the page on screen; it is changed only by the arrow listeners and read by
     * setData.
     */
    int currentMonth;
    // false: festival pages (1-12), true: shubh muhurat pages (13-24)
    private static boolean flag;
    TextView m_name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cal);
        wv = findViewById(R.id.webView1);
        pre = findViewById(R.id.pre);
        post = findViewById(R.id.post);
        m_name = findViewById(R.id.m_name);
        // Without the extra the id is 0. That selects the festival branch, leaves pre visible, and
        // matches no case in setData, so no page or month name is set.
        currentMonth = getIntent().getIntExtra("h_id", 0);
        if (currentMonth <= 12) {
            flag = false;
        } else {
            flag = true;
        }
        // The first page shown in a range hides pre, and the last page hides post. For example,
        // h_id 1 hides pre and loads f1.html, while h_id 24 hides post and loads m93.html.
        if (!flag) {
            if (currentMonth == 1) {
                pre.setVisibility(View.INVISIBLE);
            } else {
                pre.setVisibility(View.VISIBLE);
            }
            if (currentMonth == 12) {
                post.setVisibility(View.INVISIBLE);
            } else {
                post.setVisibility(View.VISIBLE);
            }
            if (currentMonth <= 12) {
                setData();
                AppHelper.displayMycountAd();
            }//if
        } else if (flag) {

            if (currentMonth == 13) {
                pre.setVisibility(View.INVISIBLE);
            } else {
                pre.setVisibility(View.VISIBLE);
            }
            if (currentMonth == 24) {
                post.setVisibility(View.INVISIBLE);
            } else {
                post.setVisibility(View.VISIBLE);
            }
            if (currentMonth > 12) {
                setData();
                AppHelper.displayMycountAd();
            }
        }//else

        // Each click moves back one page. Because pre is hidden on a range's first page, the id
        // does not drop below 1 or 13. Unlike post and onCreate, this listener calls only setData,
        // not AppHelper.displayMycountAd.
        pre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The mode was fixed in onCreate, so the listener only needs to know which range's
                // end pages decide arrow visibility. Stepping from 14 to 13 hides pre and loads
                // m1.html.
                if (!flag) {
                    currentMonth--;
                    if (currentMonth == 1) {
                        pre.setVisibility(View.INVISIBLE);
                    } else {
                        pre.setVisibility(View.VISIBLE);
                    }
                    if (currentMonth == 12) {
                        post.setVisibility(View.INVISIBLE);
                    } else {
                        post.setVisibility(View.VISIBLE);
                    }
                    if (currentMonth <= 12) {
                        setData();
                    }//if
                } else if (flag) {
                    currentMonth--;
                    if (currentMonth == 13) {
                        pre.setVisibility(View.INVISIBLE);
                    } else {
                        pre.setVisibility(View.VISIBLE);
                    }
                    if (currentMonth == 24) {
                        post.setVisibility(View.INVISIBLE);
                    } else {
                        post.setVisibility(View.VISIBLE);
                    }
                    if (currentMonth > 12) {
                        setData();
                    }
                }//else if
            }//onClick
        });//pre

        // Each click moves forward one page. post is hidden on 12 and 24, so the id stays inside
        // its starting range. Each page loaded here is followed by a call to
        // AppHelper.displayMycountAd.
        post.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!flag) {
                    currentMonth++;
                    if (currentMonth == 1) {
                        pre.setVisibility(View.INVISIBLE);
                    } else {
                        pre.setVisibility(View.VISIBLE);
                    }
                    // Reaching 12 hides post: stepping from 11 to 12 loads f95.html and leaves pre
                    // visible.
                    if (currentMonth == 12) {
                        post.setVisibility(View.INVISIBLE);
                    } else {
                        post.setVisibility(View.VISIBLE);
                    }
                    if (currentMonth <= 12) {
                        setData();
                        AppHelper.displayMycountAd();
                    }
                } else if (flag = true) {
                    currentMonth++;
                    if (currentMonth == 13) {
                        pre.setVisibility(View.INVISIBLE);
                    } else {
                        pre.setVisibility(View.VISIBLE);
                    }
                    if (currentMonth == 24) {
                        post.setVisibility(View.INVISIBLE);
                    } else {
                        post.setVisibility(View.VISIBLE);
                    }
                    if (currentMonth > 12) {
                        setData();
                        AppHelper.displayMycountAd();
                    }
                }//else if
            }//onclick
        });//post
    }//on create
    /**
     * Loads the asset page for currentMonth into the WebView and sets the matching month name. An
     * id outside 1 to 24 matches no case and changes neither view.
     */
    private void setData() {
        switch (currentMonth) {
            case 1:
                wv.loadUrl("file:///android_asset/festivals/f1.html");
                m_name.setText(getString(R.string.m1));
                break;
            case 2:
                wv.loadUrl("file:///android_asset/festivals/f2.html");
                m_name.setText(getString(R.string.m2));
                break;
            case 3:
                wv.loadUrl("file:///android_asset/festivals/f3.html");
                m_name.setText(getString(R.string.m3));
                break;
            case 4:
                wv.loadUrl("file:///android_asset/festivals/f4.html");
                m_name.setText(getString(R.string.m4));
                break;
            case 5:
                wv.loadUrl("file:///android_asset/festivals/f5.html");
                m_name.setText(getString(R.string.m5));
                break;
            case 6:
                wv.loadUrl("file:///android_asset/festivals/f6.html");
                m_name.setText(getString(R.string.m6));
                break;
            case 7:
                wv.loadUrl("file:///android_asset/festivals/f7.html");
                m_name.setText(getString(R.string.m7));
                break;
            case 8:
                wv.loadUrl("file:///android_asset/festivals/f8.html");
                m_name.setText(getString(R.string.m8));
                break;
            case 9:
                wv.loadUrl("file:///android_asset/festivals/f9.html");
                m_name.setText(getString(R.string.m9));
                break;
            // From month 10 on, the asset file names no longer follow the month number: months 10
            // to 12 load f91, f94 and f95.
            case 10:
                wv.loadUrl("file:///android_asset/festivals/f91.html");
                m_name.setText(getString(R.string.m10));
                break;
            case 11:
                wv.loadUrl("file:///android_asset/festivals/f94.html");
                m_name.setText(getString(R.string.m11));
                break;
            case 12:
                wv.loadUrl("file:///android_asset/festivals/f95.html");
                m_name.setText(getString(R.string.m12));
                break;

            // Ids 13 to 24 repeat the month names of 1 to 12, offset by 12. For example, 22 shows
            // m10 and loads m91.html.
            case 13:
                wv.loadUrl("file:///android_asset/shub_muhurth/m1.html");
                m_name.setText(getString(R.string.m1));
                break;
            case 14:
                wv.loadUrl("file:///android_asset/shub_muhurth/m2.html");
                m_name.setText(getString(R.string.m2));
                break;
            case 15:
                wv.loadUrl("file:///android_asset/shub_muhurth/m3.html");
                m_name.setText(getString(R.string.m3));
                break;
            case 16:
                wv.loadUrl("file:///android_asset/shub_muhurth/m4.html");
                m_name.setText(getString(R.string.m4));
                break;
            case 17:
                wv.loadUrl("file:///android_asset/shub_muhurth/m5.html");
                m_name.setText(getString(R.string.m5));
                break;
            case 18:
                wv.loadUrl("file:///android_asset/shub_muhurth/m6.html");
                m_name.setText(getString(R.string.m6));
                break;
            case 19:
                wv.loadUrl("file:///android_asset/shub_muhurth/m7.html");
                m_name.setText(getString(R.string.m7));
                break;
            case 20:
                wv.loadUrl("file:///android_asset/shub_muhurth/m8.html");
                m_name.setText(getString(R.string.m8));
                break;
            case 21:
                wv.loadUrl("file:///android_asset/shub_muhurth/m9.html");
                m_name.setText(getString(R.string.m9));
                break;
            case 22:
                wv.loadUrl("file:///android_asset/shub_muhurth/m91.html");
                m_name.setText(getString(R.string.m10));
                break;
            case 23:
                wv.loadUrl("file:///android_asset/shub_muhurth/m92.html");
                m_name.setText(getString(R.string.m11));
                break;
            case 24:
                wv.loadUrl("file:///android_asset/shub_muhurth/m93.html");
                m_name.setText(getString(R.string.m12));
                break;
        }
    }
    /**
     * Lets the default back handling finish the activity, then calls AppHelper.displayMycountAd,
     * as RasiDiscActivity does.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        AppHelper.displayMycountAd();
    }
}//main

/*
 * Shows one of twelve rasi description pages, chosen by the integer extra "r_id". onCreate sets up
 * the toolbar with an up arrow and a share button, then picks the matching title and body strings.
 * Both the toolbar up arrow and the system back key end in onBackPressed, which calls
 * AppHelper.displayMycountAd after the default back handling.
 */
package com.dallavo.hindicalender;

import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Objects;

public class RasiDiscActivity extends AppCompatActivity {
    TextView rasi_text;
    ImageView scroll_Img;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rasi_disc);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // setSupportActionBar has just installed the toolbar, so getSupportActionBar should not be
        // null here; requireNonNull would throw NullPointerException if it were.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes this activity as the context to AppHelper.shareAppLink.
                AppHelper.shareAppLink(RasiDiscActivity.this);
            }
        });
        // A missing extra falls back to 1, so the first rasi is shown. Any value outside 1 to 12
        // matches no case below, leaving the layout's own title and text.
        int r_id=getIntent().getIntExtra("r_id",1);
        scroll_Img=findViewById(R.id.scroll_img);
        rasi_text=findViewById(R.id.rasi_text);
        // Each case reads the title and body as a numbered pair: for example r_id 5 sets the title
        // to r_name5 and the body to rashi_text5.
        switch (r_id){
            case 1:
                setTitle(getString(R.string.r_name1));
                rasi_text.setText(getString(R.string.rashi_text1));
                break;
            case 2:
                setTitle(getString(R.string.r_name2));
                rasi_text.setText(getString(R.string.rashi_text2));
                break;
            case 3:
                setTitle(getString(R.string.r_name3));
                rasi_text.setText(getString(R.string.rashi_text3));
                break;
            case 4:
                setTitle(getString(R.string.r_name4));
                rasi_text.setText(getString(R.string.rashi_text4));
                break;
            case 5:
                setTitle(getString(R.string.r_name5));
                rasi_text.setText(getString(R.string.rashi_text5));
                break;
            case 6:
                setTitle(getString(R.string.r_name6));
                rasi_text.setText(getString(R.string.rashi_text6));
                break;
            case 7:
                setTitle(getString(R.string.r_name7));
                rasi_text.setText(getString(R.string.rashi_text7));
                break;
            case 8:
                setTitle(getString(R.string.r_name8));
                rasi_text.setText(getString(R.string.rashi_text8));
                break;
            case 9:
                setTitle(getString(R.string.r_name9));
                rasi_text.setText(getString(R.string.rashi_text9));
                break;
            case 10:
                setTitle(getString(R.string.r_name10));
                rasi_text.setText(getString(R.string.rashi_text10));
                break;
            case 11:
                setTitle(getString(R.string.r_name11));
                rasi_text.setText(getString(R.string.rashi_text11));
                break;
            case 12:
                setTitle(getString(R.string.r_name12));
                rasi_text.setText(getString(R.string.rashi_text12));
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the toolbar up arrow enabled in onCreate; routing it through
        // onBackPressed makes it behave like the back key, including the AppHelper call.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        AppHelper.displayMycountAd();
    }

}

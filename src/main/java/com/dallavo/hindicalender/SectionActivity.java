/*
 * A subclass fixes two string resource ids in its constructor; onCreate inflates activity_section
 * and puts them into its title and body TextViews.
 */
package com.dallavo.hindicalender;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

/**
 * One text section of the main screen: shows its title and text from string resources.
 */
public abstract class SectionActivity extends AppCompatActivity {
    private final int titleId, textId;
    TextView section_title, section_text;

    /**
     * Ids come through the constructor because Android builds activities with a public no-argument
     * one, which each subclass supplies.
     */
    SectionActivity(int titleId, int textId) {
        this.titleId = titleId;
        this.textId = textId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_section);

        section_title = findViewById(R.id.section_title);
        section_title.setText(titleId);
        section_text = findViewById(R.id.section_text);
        section_text.setText(textId);
    }
}

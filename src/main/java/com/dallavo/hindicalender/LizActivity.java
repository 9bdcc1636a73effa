/*
 * Passes lizard_title and lizard_text to SectionActivity, which shows them on one page.
 */
package com.dallavo.hindicalender;

/**
 * Lizard omens section.
 */
public class LizActivity extends SectionActivity {

    public LizActivity() {
        super(R.string.lizard_title, R.string.lizard_text);
    }
}

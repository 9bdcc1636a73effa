/*
 * Passes hand_title and hand_text to SectionActivity, which shows them on one page.
 */
package com.dallavo.hindicalender;

/**
 * Palm reading section.
 */
public class HandActivity extends SectionActivity {

    public HandActivity() {
        super(R.string.hand_title, R.string.hand_text);
    }
}

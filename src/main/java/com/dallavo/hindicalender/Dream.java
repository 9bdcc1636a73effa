/*
 * Gives SectionActivity the dream_title and dream_text strings to show on its page.
 */
package com.dallavo.hindicalender;

/**
 * Dreams section.
 */
public class Dream extends SectionActivity {

    public Dream() {
        super(R.string.dream_title, R.string.dream_text);
    }
}

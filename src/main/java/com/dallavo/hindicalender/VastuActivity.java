/*
 * Gives SectionActivity the vastu_title and vastu_text strings; layout and behaviour are all
 * inherited.
 */
package com.dallavo.hindicalender;

/**
 * Vastu section.
 */
public class VastuActivity extends SectionActivity {

    public VastuActivity() {
        super(R.string.vastu_title, R.string.vastu_text);
    }
}

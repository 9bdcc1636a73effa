/*
 * Gives SectionActivity the mole_title and mole_text strings to show; nothing else differs.
 */
package com.dallavo.hindicalender;

/**
 * Moles on the body section.
 */
public class MoleActivity extends SectionActivity {

    public MoleActivity() {
        super(R.string.mole_title, R.string.mole_text);
    }
}

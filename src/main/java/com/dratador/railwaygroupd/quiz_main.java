/*
 * Top menu whose three rows open samany_gyan_main, oneliner_main and current.
 */
package com.dratador.railwaygroupd;

/**
 * The launcher: lists the sections of the app.
 */
public class quiz_main extends MenuActivity {

    public quiz_main() {
        super(new String[]{"सामान्य ज्ञान प्रश्नोत्तरी", "वन लाइनर प्रश्न", "करंट अफेयर्स"},
                samany_gyan_main.class, oneliner_main.class, current.class);
    }
}

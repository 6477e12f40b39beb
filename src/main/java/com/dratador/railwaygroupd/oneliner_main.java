/*
 * Menu with one subject row, which opens the chapter list bhautik_vigyaan_main.
 */
package com.dratador.railwaygroupd;

/**
 * Lists the subjects of the one-liner questions.
 */
public class oneliner_main extends MenuActivity {

    public oneliner_main() {
        super(new String[]{"भौतिक विज्ञान"}, bhautik_vigyaan_main.class);
    }
}

/*
 * Maps a string array, in order, onto list rows of the platform's one-line text item layout;
 * MenuActivity and bhautik_vigyaan_landing both build their lists with it.
 */
package com.dratador.railwaygroupd;

import android.content.Context;
import android.widget.ArrayAdapter;

/**
 * The row adapter of every list in the app: one plain text row for each string, in array order.
 */
public class DateListAdapter extends ArrayAdapter<String> {

    public DateListAdapter(Context context, String[] rows) {
        super(context, android.R.layout.simple_list_item_1, rows);
    }
}

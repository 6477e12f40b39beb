/*
 * Base of the menu screens: a subclass's constructor supplies the row labels and the activity each
 * row opens, and onCreate fills R.id.list with the labels and starts the matching activity on a
 * tap.
 */
package com.dratador.railwaygroupd;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A menu in the list style of the app: row i opens screens[i].
 */
public abstract class MenuActivity extends AppCompatActivity {

    private final String[] rows;
    private final Class<?>[] screens;

    /**
     * rows and screens pair by index, so screens needs an entry for every row.
     */
    MenuActivity(String[] rows, Class<?>... screens) {
        this.rows = rows;
        this.screens = screens;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);

        ListView listView = findViewById(R.id.list);
        listView.setAdapter(new DateListAdapter(this, rows));
        listView.setOnItemClickListener((parent, view, position, id) ->
                startActivity(new Intent(getApplicationContext(), screens[position])));
    }
}

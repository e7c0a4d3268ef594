/*
 * Reads every title and link row of the favorit table in the private funtube database once, in
 * onCreate, and copies them into lists that back a ZamaVideoAdapter. The adapter then filters
 * those lists in memory on each edit of the search field, so the table is not read again while the
 * screen lives.
 */
package com.veltavo.channel.science.life.documentaries.app;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the saved videos of the favorit table that ZamaFirstActivity creates. Text typed in the
 * search field goes to the adapter's filter.
 */
public class MainScreen extends AppCompatActivity {

    SQLiteDatabase db_connect;
    ZamaVideoAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.mainscreen);

        List<String> vid = new ArrayList<String>();
        List<String> title = new ArrayList<String>();
        List<GetVideos> videos = new ArrayList<GetVideos>();

        // The query below needs favorit to exist already; rawQuery throws an SQLiteException if
        // the table is absent, and nothing here creates it.
        db_connect = openOrCreateDatabase("funtube", Context.MODE_PRIVATE, null);
        Cursor cursor = db_connect.rawQuery("select title, link from favorit", null);
        while (cursor.moveToNext()) {
            // Column 0 is title and column 1 is link, as the select lists them.
            GetVideos video = new GetVideos(cursor.getString(0), cursor.getString(1));
            // The three lists stay parallel, so one index names the same row in each.
            title.add(video.getTitle());
            vid.add(video.getVid());
            videos.add(video);
        }
        // The rows are copied into the lists first, so the cursor and the database can be closed
        // before the adapter uses them.
        cursor.close();
        db_connect.close();

        adapter = new ZamaVideoAdapter(MainScreen.this, vid, title, videos, true);
        ((ListView) findViewById(R.id.list)).setAdapter(adapter);

        ((EditText) findViewById(R.id.search)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each change passes the whole current text. The Filter does its work off the main
                // thread and posts the result back to it, so the list updates a little later.
                adapter.getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }
}

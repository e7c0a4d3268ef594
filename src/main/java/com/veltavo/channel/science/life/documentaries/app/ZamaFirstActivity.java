/*
 * Splash screen: it goes fullscreen, prepares an interstitial ad and makes sure the local
 * "funtube" database has a favorit table. After a short delay it runs an AsyncTask, and once that
 * finishes a second delay runs before MainScreen opens and the splash finishes itself. Each delay
 * runs on a plain Thread, so the UI thread is never put to sleep.
 */
package com.veltavo.channel.science.life.documentaries.app;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;

public class ZamaFirstActivity extends AppCompatActivity {

    SQLiteDatabase db_connect;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.firstscreen);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        ZamaAd adManager = new ZamaAd(ZamaFirstActivity.this);

        // The ZamaAd constructor has already called PrepareAd, so this creates and loads a second
        // ad, which replaces the first in the shared static field.
        adManager.PrepareAd();



        MakeDataBase();

        StartSplashTimer();
    }

    public void StartSplashTimer() {

        Thread th1 = new Thread() {

            @Override
            public void run() {

                try {

                    // short splash delay before starting the background task
                    for (int i = 1; i < 30; i++) {

                        sleep(10);
                    }
                    DetailVideoAPI vid_obj = new DetailVideoAPI();
                    vid_obj.execute();

                } catch (InterruptedException e) {

                    e.printStackTrace();
                }

            }
        };
        th1.start();
    }

    public void MakeDataBase() {


        db_connect = openOrCreateDatabase("funtube", Context.MODE_PRIVATE, null);
        // "if not exists" lets this run on every launch without failing once the table exists; the
        // connection is closed straight away.
        db_connect.execSQL("create table if not exists favorit(title varchar,link varchar)");
        db_connect.close();

    }


    /**
     * doInBackground does no work and returns null, so onPostExecute follows almost immediately
     * with s set to null.
     */
    class DetailVideoAPI extends AsyncTask<String, String, String> {
        @Override
        protected String doInBackground(String... strings) {


            return null;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();


        }

        @Override
        protected void onPostExecute(String s) {

            Thread th1 = new Thread() {

                @Override
                public void run() {

                    try {
                        // The counter continues from 30 to 99, which is 70 sleeps of 10 ms or
                        // about 700 ms, so the splash lasts about one second in all.
                        for (int i = 30; i < 100; i++) {
                            sleep(10);
                        }

                        Intent n = new Intent(ZamaFirstActivity.this, MainScreen.class);
                        startActivity(n);
                        // finish removes the splash, so pressing Back on MainScreen does not
                        // return to it.
                        finish();
                    } catch (InterruptedException e) {

                        e.printStackTrace();
                    }

                }
            };
            th1.start();

            super.onPostExecute(s);
        }
    }
}

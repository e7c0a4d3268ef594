/*
 * Keeps a few app settings in the private "SETTINGS" SharedPreferences: a file index that defaults
 * to 1, and flags for rated, wants-to-rate, showing ads and download, each defaulting to false.
 * Every accessor is static but reads pref, which only the constructor assigns. So one DataStorage
 * must be built with a Context before any static call, or pref is still null. Each setter opens a
 * new editor and commits it synchronously, so the value is on disk when the call returns.
 */
package com.veltavo.channel.science.life.documentaries.app;

import android.content.Context;
import android.content.SharedPreferences;

public class DataStorage {
    private static Context context;
    private static SharedPreferences pref;
    private static SharedPreferences.Editor edit;
    private static int mlock;

    /**
     * Each construction overwrites the shared static context and pref for every later static call.
     */
    public DataStorage(Context context) {
        DataStorage.context = context;
        pref = context.getSharedPreferences("SETTINGS", Context.MODE_PRIVATE);
    }

    public static int getFileIndex() {
        return pref.getInt("FILE", 1);
    }

    public static void setFileIndex(int mfile) {
        edit = pref.edit();
        edit.putInt("FILE", mfile);
        edit.commit();
    }

    public static void Rated(Boolean israted) {
        edit = pref.edit();
        edit.putBoolean("Rate", israted);
        edit.commit();
    }

    public static boolean isRateus() {
        return pref.getBoolean("Rate", false);
    }

    public static void wantRate(boolean iswantorate) {
        edit = pref.edit();
        edit.putBoolean("iswant", iswantorate);
        edit.commit();
    }

    public static boolean iswantRateus() {
        return pref.getBoolean("iswant", false);
    }

    public static void ShowingAds(boolean showads) {
        edit = pref.edit();
        edit.putBoolean("showads", showads);
        edit.commit();
    }

    public static void download(boolean download) {
        edit = pref.edit();
        edit.putBoolean("download", download);
        edit.commit();
    }

    public static boolean isdownload() {
        return pref.getBoolean("download", false);
    }

    public static boolean IsShowingAds() {
        return pref.getBoolean("showads", false);
    }

}

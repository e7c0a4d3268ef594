/*
 * Runs the app under Robolectric. The launcher named in the manifest is started and awaited until
 * it finishes, and its next intent must target MainScreen. Rows are then written straight into
 * favorit, and MainScreen is built from that intent so it reads them in onCreate. Filtering
 * finishes asynchronously, so waitFor polls with real sleeps and drains the main looper. Other
 * tests check that ZamaAd instances share the latest InterstitialAd, and that DataStorage keeps
 * its settings in static accessors.
 */
package com.veltavo.channel.science.life.documentaries.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /** Lets real time pass and runs the main looper until done holds, five seconds at most. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // 500 tries of 10 ms give the five-second limit. A timeout returns without failing, so
        // callers assert the condition again afterwards.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            // Without idle, tasks posted to the main looper, such as published filter results,
            // would not run and the condition would stay false.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Starts the launcher that the manifest names, puts the given rows in the favorit table that
     * it creates, and opens the screen that the launcher starts.
     */
    private ListView mainScreenWith(String... titleAndLink) throws Exception {
        // Taking the class from the launch intent means the test never names the launcher class
        // itself.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity splash = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        // The launcher may finish only after a delay, so this polls instead of checking once.
        waitFor(splash::isFinishing);
        assertTrue(splash.isFinishing());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainScreen.class.getName(), next.getComponent().getClassName());

        // Rows go in only after the launcher has run, because it creates favorit; before that the
        // insert would fail.
        SQLiteDatabase db = context.openOrCreateDatabase("funtube", Context.MODE_PRIVATE, null);
        // The arguments are read as title, link pairs, so four strings give two rows. An odd count
        // throws on i + 1.
        for (int i = 0; i < titleAndLink.length; i += 2) {
            db.execSQL("insert into favorit (title, link) values (?, ?)", new Object[]{titleAndLink[i], titleAndLink[i + 1]});
        }
        db.close();
        // Rows must be inserted before this call, because setup runs onCreate, which is the only
        // place MainScreen reads the table.
        return (ListView) Robolectric.buildActivity(MainScreen.class, next).setup().get().findViewById(R.id.list);
    }

    @Test
    public void launcherCreatesFavoritAndOpensMainScreen() throws Exception {
        // Zero rows shows that the launcher left favorit empty and that nothing else wrote to it.
        assertEquals(0, mainScreenWith().getAdapter().getCount());
    }

    @Test
    public void mainScreenListsSavedVideos() throws Exception {
        ListView list = mainScreenWith("Deep Ocean", "abc123", "Desert Life", "xyz789");
        assertEquals(2, list.getAdapter().getCount());
        TextView title = list.getAdapter().getView(1, null, list).findViewById(R.id.title);
        assertEquals("Desert Life", title.getText().toString());
    }

    @Test
    public void searchFiltersTitlesIgnoringCase() throws Exception {
        ListView list = mainScreenWith("Deep Ocean", "abc123", "Desert Life", "xyz789", "Ocean Giants", "q1");
        EditText search = ((Activity) list.getContext()).findViewById(R.id.search);
        // The filter ignores case, so "OCEAN" keeps "Deep Ocean" and "Ocean Giants" and drops
        // "Desert Life", which gives two rows with "Ocean Giants" second.
        search.setText("OCEAN");
        waitFor(() -> list.getAdapter().getCount() == 2);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("Ocean Giants", ((GetVideos) list.getAdapter().getItem(1)).getTitle());
        // Empty text must bring back all three rows.
        search.setText("");
        waitFor(() -> list.getAdapter().getCount() == 3);
        assertEquals(3, list.getAdapter().getCount());
    }

    @Test
    public void everyZamaAdHolderSharesTheLatestAd() {
        ZamaAd first = new ZamaAd(context);
        ZamaAd second = new ZamaAd(context);
        InterstitialAd shared = second.getAd();
        assertNotNull(shared);
        // Building the second holder replaced the shared ad, and the first holder sees that same
        // newer ad.
        assertSame(shared, first.getAd());
        first.PrepareAd();
        // PrepareAd on either holder swaps the ad that both of them see.
        assertNotSame(shared, second.getAd());
        assertSame(first.getAd(), second.getAd());

        com.zenlalix.geo.kids.national.geographic.kids.channel.ZamaAd other =
                new com.zenlalix.geo.kids.national.geographic.kids.channel.ZamaAd(context);
        InterstitialAd otherAd = other.getAd();
        new com.zenlalix.geo.kids.national.geographic.kids.channel.ZamaAd(context);
        // The other package's ZamaAd behaves the same way: merely constructing another instance
        // changes what an existing one returns.
        assertNotSame(otherAd, other.getAd());
    }

    @Test
    public void dataStorageKeepsSettings() {
        new DataStorage(context);
        // The constructor must run before the static getters; the file index starts at 1.
        assertEquals(1, DataStorage.getFileIndex());
        DataStorage.setFileIndex(4);
        assertEquals(4, DataStorage.getFileIndex());
        DataStorage.Rated(true);
        assertTrue(DataStorage.isRateus());
        DataStorage.wantRate(true);
        assertTrue(DataStorage.iswantRateus());
        DataStorage.ShowingAds(false);
        assertFalse(DataStorage.IsShowingAds());
        // Turning ads off leaves the rate flag set earlier unchanged.
        assertTrue(DataStorage.iswantRateus());
        DataStorage.download(true);
        assertTrue(DataStorage.isdownload());
    }
}

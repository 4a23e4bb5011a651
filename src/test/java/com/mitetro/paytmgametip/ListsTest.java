/*
 * Drives the guide list, game list and game detail under Robolectric without the splash. setUp
 * puts one hand-built AdItem into PTM_SplashScreen.xnsvideo_data, which holds the mode and fb ids
 * the taps read, and sets Activity_Setting.ADMOB_INTER_AD. Each test sets a mode, launches a
 * screen and taps a row through its layoutMain view. It then checks that a loading dialog
 * appeared, what the tap started and that the dialog was dismissed.
 */
package com.mitetro.paytmgametip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The guide list, the game list and the game detail, with the modes as the splash leaves them. */
@RunWith(RobolectricTestRunner.class)
public class ListsTest {
    /**
     * Every tap path the tests cover; each test loops over these or picks one.
     */
    private static final List<String> MODES = Arrays.asList("fb", "admob", "start", "off");

    private Application app;
    private AdItem settings;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        settings = new AdItem();
        settings.setFb_paytmguidebtninter("fb-guide");
        settings.setFb_gametypeitemclickinter("fb-game");
        // The list is static and outlives each test, so without clearing it an entry left by
        // another test would sit ahead of this one.
        PTM_SplashScreen.xnsvideo_data.clear();
        PTM_SplashScreen.xnsvideo_data.add(settings);
        Activity_Setting.ADMOB_INTER_AD = "admob-inter";
    }

    private Activity launch(Class<? extends Activity> type) throws Exception {
        return AppRun.launch(new Intent(app, type));
    }

    private static RecyclerView list(Activity activity) {
        return activity.findViewById(R.id.recyclerView);
    }

    /**
     * Reads only the rows the RecyclerView has laid out as children, which covers all four or five
     * rows on these screens.
     */
    private static List<String> rowNames(Activity activity) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list(activity).getChildCount(); i++) {
            names.add(((TextView) list(activity).getChildAt(i).findViewById(R.id.textViewName)).getText().toString());
        }
        return names;
    }

    /** Taps the row and returns the loading dialog that the tap showed, or null. */
    private static Dialog tap(Activity activity, int row) {
        // ShadowDialog keeps the last dialog of earlier taps, so the check compares identity with
        // the dialog seen before the click; an unchanged dialog means this tap showed none.
        Dialog before = ShadowDialog.getLatestDialog();
        list(activity).getChildAt(row).findViewById(R.id.layoutMain).performClick();
        Dialog shown = ShadowDialog.getLatestDialog();
        return shown == before ? null : shown;
    }

    /** With no active network, a tap on row 0 shows only the toast: no dialog, no screen. */
    private static void assertOfflineTapOnlyToasts(Activity activity) throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is what the tap's connectivity check sees as no internet.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertNull(tap(activity, 0));
        assertEquals("Connect Internet", ShadowToast.getTextOfLatestToast());
        assertNull(AppRun.nextStarted(activity, 500));
    }

    @Test
    public void guideRowZeroOpensTheGameListThroughEachAdMode() throws Exception {
        for (String mode : MODES) {
            settings.setPaytmguidebtnmode(mode);
            Activity start = launch(PTM_Start_Activity.class);
            assertEquals(Arrays.asList("Game Types", "How to Start", "Winning Tips", "Play Safe"), rowNames(start));

            Dialog loading = tap(start, 0);
            assertNotNull(mode, loading);
            Intent next = AppRun.nextStarted(start, 2000);
            assertNotNull(mode, next);
            assertEquals(mode, PTM_PatTmGameType_Activity.class.getName(), next.getComponent().getClassName());
            assertFalse(mode, loading.isShowing());
            // Only the Facebook path closes the guide list behind it.
            assertEquals(mode, mode.equals("fb"), start.isFinishing());
        }
    }

    @Test
    public void guideOtherRowsOpenNothingAndOfflineOnlyToasts() throws Exception {
        settings.setPaytmguidebtnmode("admob");
        Activity start = launch(PTM_Start_Activity.class);
        // Under admob mode row 1 still shows the loading dialog, but it starts nothing and the
        // dialog closes within a second.
        Dialog loading = tap(start, 1);
        assertNotNull(loading);
        assertNull(AppRun.nextStarted(start, 1000));
        assertFalse(loading.isShowing());

        assertOfflineTapOnlyToasts(start);
    }

    @Test
    public void gameRowOpensItsDetailThroughEachAdMode() throws Exception {
        for (int m = 0; m < MODES.size(); m++) {
            String mode = MODES.get(m);
            settings.setGametypeitemclickmode(mode);
            Activity games = launch(PTM_PatTmGameType_Activity.class);
            assertEquals(Arrays.asList("Rummy", "Ludo", "Carrom", "Fantasy Cricket", "Pool"), rowNames(games));

            // Using row m + 1 gives each mode its own row, 1 to 4, so the "info" check shows that
            // the tap passed its own position and not a fixed value.
            int row = m + 1;
            Dialog loading = tap(games, row);
            assertNotNull(mode, loading);
            Intent next = AppRun.nextStarted(games, 2000);
            assertNotNull(mode, next);
            assertEquals(mode, PTM_PaytmGameDetail_Activity.class.getName(), next.getComponent().getClassName());
            assertEquals(mode, row, next.getIntExtra("info", -1));
            assertFalse(mode, loading.isShowing());
        }
    }

    @Test
    public void gameListOfflineOnlyToasts() throws Exception {
        settings.setGametypeitemclickmode("off");
        Activity games = launch(PTM_PatTmGameType_Activity.class);
        assertOfflineTapOnlyToasts(games);
    }

    /** A tap on the row opens next and leaves no loading dialog up. */
    private static void assertTapOpens(Activity activity, int row, Class<? extends Activity> next) throws Exception {
        Dialog loading = tap(activity, row);
        Intent started = AppRun.nextStarted(activity, 1000);
        assertNotNull(started);
        assertEquals(next.getName(), started.getComponent().getClassName());
        assertFalse(loading.isShowing());
    }

    @Test
    public void aFailedAdLoadStillOpensTheNextScreen() throws Exception {
        // Empty ids make both the fb and the admob loads fail, and the screens must still open
        // with the dialog closed.
        settings.setFb_paytmguidebtninter("");
        settings.setFb_gametypeitemclickinter("");
        Activity_Setting.ADMOB_INTER_AD = "";
        for (String mode : Arrays.asList("fb", "admob")) {
            settings.setPaytmguidebtnmode(mode);
            settings.setGametypeitemclickmode(mode);
            assertTapOpens(launch(PTM_Start_Activity.class), 0, PTM_PatTmGameType_Activity.class);
            assertTapOpens(launch(PTM_PatTmGameType_Activity.class), 1, PTM_PaytmGameDetail_Activity.class);
        }
    }

    @Test
    public void withNoSettingsEntryATapOpensTheNextScreenWithNoAd() throws Exception {
        // With the list empty the taps have no entry to read, yet they go on to the next screen
        // with no ad.
        PTM_SplashScreen.xnsvideo_data.clear();
        assertTapOpens(launch(PTM_Start_Activity.class), 0, PTM_PatTmGameType_Activity.class);
        assertTapOpens(launch(PTM_PatTmGameType_Activity.class), 1, PTM_PaytmGameDetail_Activity.class);
    }

    @Test
    public void detailShowsTheGameAtInfo() throws Exception {
        String[] texts = app.getResources().getStringArray(R.array.game_texts);
        // Indexes 0 and 2 are "Rummy" and "Carrom" in the game_names order that the game list test
        // checks.
        for (int info : new int[]{0, 2}) {
            Activity detail = AppRun.launch(new Intent(app, PTM_PaytmGameDetail_Activity.class).putExtra("info", info));
            assertEquals(info == 0 ? "Rummy" : "Carrom", ((TextView) detail.findViewById(R.id.textViewName)).getText().toString());
            assertEquals(texts[info], ((TextView) detail.findViewById(R.id.textViewText)).getText().toString());
        }
    }
}

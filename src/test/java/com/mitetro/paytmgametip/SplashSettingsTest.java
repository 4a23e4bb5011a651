/*
 * Exercises PTM_SplashScreen and PTM_MyApplication.initAds against a local HTTP server, whose
 * answer each test writes into a temporary folder. ShadowAsyncHttpClient reroutes the app's posts
 * to that server. Entries start from the shipped entry with chosen keys replaced, so every key is
 * present unless a test removes one. The main looper then runs in 20 ms steps. Each test checks
 * what the splash started, which dialog or overlay it showed, and what the parse left in
 * xnsvideo_data and Activity_Setting.
 */
package com.mitetro.paytmgametip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The splash's settings fetch, its routes and its permission request; initAds for callers. */
@RunWith(RobolectricTestRunner.class)
public class SplashSettingsTest {
    /**
     * The splash requests both permissions together, in this order, under request code 1.
     */
    private static final String[] STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private HttpServer server;
    private Application app;

    /**
     * Both settings lists and ADMOB_FETCH_IDS are static, so each test resets them. A test that
     * writes no answer file gets a failed request.
     */
    @Before
    public void setUp() throws Exception {
        server = AppRun.settings(folder.getRoot().toPath());
        app = RuntimeEnvironment.getApplication();
        PTM_SplashScreen.xnsvideo_data.clear();
        PTM_MyApplication.xnsvideo_data.clear();
        Activity_Setting.ADMOB_FETCH_IDS = false;
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private void answer(JSONObject... entries) throws Exception {
        // Builds the answer shape the parse expects: success 1 and a data array with one object
        // per entry. Calling answer() with no arguments gives an empty array.
        AppRun.answer(folder.getRoot().toPath(), new JSONObject().put("success", 1).put("data", new JSONArray(Arrays.asList(entries))).toString());
    }

    /**
     * Takes key-value pairs: entry("splashmode", "off") copies the shipped entry and sets its
     * splashmode to "off". An odd count throws at i + 1.
     */
    private static JSONObject entry(String... keysAndValues) throws Exception {
        JSONObject entry = AppRun.entry();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            entry.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return entry;
    }

    private Activity splash(boolean storagePermission) throws Exception {
        // Without the grant the splash stops at its permission request instead of routing.
        if (storagePermission) {
            shadowOf(app).grantPermissions(STORAGE);
        }
        return AppRun.launch(new Intent(app, PTM_SplashScreen.class));
    }

    private static void assertStartScreen(Intent next) {
        assertNotNull(next);
        assertEquals(PTM_Start_Activity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void entriesAreAppendedAndEntryZeroSetsTheIdsThenOffOpensStartAtOnce() throws Exception {
        // Both entries are appended in order, but only entry 0 sets the statics and picks the
        // route. Its "off" starts PTM_Start_Activity at once, and entry 1's "fb" and "inter-1"
        // stay only in the second AdItem.
        answer(entry("splashmode", "off", "admob_interid", "inter-0", "admob_bannerid", "banner-0", "admob_nativeid", "native-0",
                        "admob_openadid", "open-0", "startappid", "startapp-0", "privacypolicy", "policy-0",
                        "gamezop_url", "zop-0", "qureka_url", "qureka-0"),
                entry("splashmode", "fb", "admob_interid", "inter-1", "admob_openadid", "open-1"));
        Activity splash = splash(true);

        Intent next = AppRun.nextStarted(splash, 1500);
        assertStartScreen(next);
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_NO_ANIMATION) != 0);

        assertEquals(2, PTM_SplashScreen.xnsvideo_data.size());
        AdItem first = PTM_SplashScreen.xnsvideo_data.get(0);
        AdItem second = PTM_SplashScreen.xnsvideo_data.get(1);
        assertEquals("inter-0", first.admob_interid);
        assertEquals("zop-0", first.zopurl);
        // The answer's qureka_url lands in gamezop_url, and its gamezop_url lands in zopurl.
        assertEquals("qureka-0", first.gamezop_url);
        assertEquals("inter-1", second.admob_interid);
        assertEquals("fb", second.splashmode);
        assertEquals("inter-0", Activity_Setting.ADMOB_INTER_AD);
        assertEquals("banner-0", Activity_Setting.ADMOB_BANNER_AD);
        assertEquals("native-0", Activity_Setting.ADMOB_NATIVE_AD);
        assertEquals("open-0", Activity_Setting.ADMOB_OPEN_AD);
        assertEquals("startapp-0", Activity_Setting.STARTAPPAD);
        assertEquals("policy-0", Activity_Setting.PRIVACY_POLICY);
        assertTrue(Activity_Setting.ADMOB_FETCH_IDS);
    }

    @Test
    public void fbShowsTheLoadingDialogThenTheInterstitialThenStart() throws Exception {
        answer(entry("splashmode", "fb", "fb_splash_inter", "fb-splash"));
        Activity splash = splash(true);

        // The loading dialog must be the latest ShadowDialog and showing before the start screen
        // opens.
        assertTrue(AppRun.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 1500));
        Dialog loading = ShadowDialog.getLatestDialog();
        assertStartScreen(AppRun.nextStarted(splash, 4000));
        // Gives the dialog 100 ms beyond the start call to be dismissed.
        AppRun.run(100);
        assertFalse(loading.isShowing());
    }

    @Test
    public void admobShowsTheOverlayThenTheInterstitialThenStart() throws Exception {
        answer(entry("splashmode", "admob", "admob_interid", "admob-splash"));
        Activity splash = splash(true);
        View overlay = splash.findViewById(R.id.admob_showing);

        // The overlay must be visible while nothing has started yet; once the start screen opens
        // it must be GONE.
        assertTrue(AppRun.until(() -> overlay.getVisibility() == View.VISIBLE, 1500));
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertStartScreen(AppRun.nextStarted(splash, 3000));
        assertEquals(View.GONE, overlay.getVisibility());
    }

    @Test
    public void openappShowsTheAppOpenAdThenStart() throws Exception {
        answer(entry("splashmode", "openapp", "admob_openadid", "open-splash"));
        Activity splash = splash(true);

        Intent next = AppRun.nextStarted(splash, 1500);
        assertStartScreen(next);
        // Only the app-open ad's dismissal starts the screen without the no-animation flag.
        assertEquals(0, next.getFlags() & Intent.FLAG_ACTIVITY_NO_ANIMATION);
    }

    @Test
    public void openappGoesOnToStartWhenTheAdFailsToLoadOrToShow() throws Exception {
        // An empty open-ad id makes the load fail, and the splash must still reach the start
        // screen. The callback's failure-to-show path is then driven by hand and must start it
        // again.
        answer(entry("splashmode", "openapp", "admob_openadid", ""));
        Activity splash = splash(true);
        assertStartScreen(AppRun.nextStarted(splash, 1500));

        ((PTM_SplashScreen) splash).fullScreenContentCallback.b(new com.google.android.gms.ads.a_2("not shown"));
        assertStartScreen(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void successZeroLeavesItToTheTimer() throws Exception {
        // With success 0 no entry is added and nothing starts for 5 seconds. Only a later timer
        // opens the start screen, within 9 seconds of launch, and finishes the splash.
        AppRun.answer(folder.getRoot().toPath(), "{\"success\":0}");
        Activity splash = splash(true);

        assertNull(AppRun.nextStarted(splash, 5000));
        assertStartScreen(AppRun.nextStarted(splash, 4000));
        assertTrue(AppRun.until(splash::isFinishing, 1000));
        assertTrue(PTM_SplashScreen.xnsvideo_data.isEmpty());
    }

    @Test
    public void aSuccessWithNoEntriesTakesNoRoute() throws Exception {
        // A successful answer with an empty data array adds no entry, and no route is taken within
        // a second.
        answer();
        Activity splash = splash(true);

        assertNull(AppRun.nextStarted(splash, 1000));
        assertTrue(PTM_SplashScreen.xnsvideo_data.isEmpty());
    }

    @Test
    public void aFailureAnswerAddsOneEmptyEntryAndOpensStartAtOnce() throws Exception {
        // No answer file was written, so the request fails. The splash then appends one fallback
        // entry and opens the start screen while finishing itself.
        Activity splash = splash(true);

        assertStartScreen(AppRun.nextStarted(splash, 1500));
        assertTrue(splash.isFinishing());
        assertEquals(1, PTM_SplashScreen.xnsvideo_data.size());
        AdItem fallback = PTM_SplashScreen.xnsvideo_data.get(0);
        assertTrue(fallback.check_localad);
        assertEquals("", fallback.splashmode);
        assertEquals("", fallback.paytmguidebtnmode);
        assertEquals("", fallback.fb_paytmguidebtninter);
    }

    @Test
    public void anEntryLackingAKeyKeepsTheEntriesBeforeItAndTakesNoRoute() throws Exception {
        // broken lacks privacypolicy, so the parse stops there. Entry 0 is kept, but no route is
        // taken, not even entry 0's "off".
        JSONObject broken = entry("admob_interid", "inter-1");
        broken.remove("privacypolicy");
        answer(entry("splashmode", "off", "admob_interid", "inter-0"), broken);
        Activity splash = splash(true);

        assertNull(AppRun.nextStarted(splash, 2000));
        assertEquals(1, PTM_SplashScreen.xnsvideo_data.size());
        assertEquals("inter-0", PTM_SplashScreen.xnsvideo_data.get(0).admob_interid);
    }

    @Test
    public void withoutStoragePermissionTheSplashAsksAndGoesOnWhenEitherIsGranted() throws Exception {
        answer(entry("splashmode", "off"));

        Activity granted = splash(false);
        ShadowActivity.PermissionsRequest request = shadowOf(granted).getLastRequestedPermission();
        // The request uses code 1 and asks for both permissions in STORAGE order.
        assertEquals(1, request.requestCode);
        assertEquals(Arrays.asList(STORAGE), Arrays.asList(request.requestedPermissions));
        shadowOf(granted).getNextStartedActivity(); // the permission request itself
        assertNull(AppRun.nextStarted(granted, 500));
        // Newer Android denies the write permission and grants only read.
        granted.onRequestPermissionsResult(1, STORAGE, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED});
        // One granted result out of the two is enough for the splash to route.
        assertStartScreen(AppRun.nextStarted(granted, 1500));

        Activity denied = splash(false);
        shadowOf(denied).getNextStartedActivity();
        // With both permissions denied the splash finishes and starts nothing.
        denied.onRequestPermissionsResult(1, STORAGE, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertTrue(denied.isFinishing());
        assertNull(AppRun.nextStarted(denied, 500));
    }

    @Test
    public void initAdsAppendsTheEntriesSetsTheIdsAndReportsLoaded() throws Exception {
        // initAds parses like the splash, but into PTM_MyApplication.xnsvideo_data. It leaves
        // PTM_SplashScreen's list empty and reports onAdsLoaded once.
        answer(entry("admob_interid", "inter-0", "admob_openadid", "open-0", "gamezop_url", "zop-0", "qureka_url", "qureka-0"),
                entry("admob_interid", "inter-1", "fb_splash_inter", "fb-1"));
        List<String> heard = initAds();

        assertEquals(Arrays.asList("loaded"), heard);
        assertEquals(2, PTM_MyApplication.xnsvideo_data.size());
        AdItem first = PTM_MyApplication.xnsvideo_data.get(0);
        assertEquals("inter-0", first.admob_interid);
        assertEquals("zop-0", first.zopurl);
        assertEquals("qureka-0", first.gamezop_url);
        assertEquals("fb-1", PTM_MyApplication.xnsvideo_data.get(1).fb_splash_inter);
        assertEquals("inter-0", Activity_Setting.ADMOB_INTER_AD);
        assertEquals("open-0", Activity_Setting.ADMOB_OPEN_AD);
        assertTrue(Activity_Setting.ADMOB_FETCH_IDS);
        assertTrue(PTM_SplashScreen.xnsvideo_data.isEmpty());
    }

    @Test
    public void initAdsReportsFailedForAFailureAnswerAndForAnEntryLackingAKey() throws Exception {
        // No answer has been written yet, so the request fails and only onAdsFailed is heard.
        assertEquals(Arrays.asList("failed"), initAds());

        JSONObject broken = entry();
        broken.remove("splashmode");
        // A missing splashmode on entry 1 also stops this parse: entry 0 stays, and failed is
        // reported instead of loaded.
        answer(entry("admob_interid", "inter-0"), broken);
        assertEquals(Arrays.asList("failed"), initAds());
        // A size of 1 shows that the first, failed call added nothing; unlike the splash, initAds
        // appends no fallback entry.
        assertEquals(1, PTM_MyApplication.xnsvideo_data.size());
    }

    private List<String> initAds() throws Exception {
        List<String> heard = new ArrayList<>();
        ((PTM_MyApplication) app).initAds(new PTM_MyApplication.StartAdListener() {
            @Override
            public void onAdsLoaded() {
                heard.add("loaded");
            }

            @Override
            public void onAdsFailed() {
                heard.add("failed");
            }
        });
        // Waits up to 3 seconds for the first callback, then runs 200 ms more so that a second
        // callback would also be heard.
        AppRun.until(() -> !heard.isEmpty(), 3000);
        AppRun.run(200);
        return heard;
    }
}

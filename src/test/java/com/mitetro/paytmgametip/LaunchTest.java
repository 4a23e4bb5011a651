/*
 * Checks a cold start end to end under Robolectric. The local settings server serves the shipped
 * answer, and the app's own launcher intent opens PTM_SplashScreen with storage permission
 * granted. Within 8 seconds the splash must start PTM_Start_Activity, whose first shown text is
 * "Game Types".
 */
package com.mitetro.paytmgametip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launcherSplashWithStoragePermissionEndsOnStartScreen() throws Exception {
        HttpServer server = AppRun.settings(AppRun.SHIPPED_SETTINGS);
        try {
            Application app = RuntimeEnvironment.getApplication();
            assertTrue(app instanceof PTM_MyApplication);
            // Granting both permissions up front keeps the splash from stopping at its permission
            // request, where it starts no next screen.
            shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);

            Activity splash = AppRun.launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
            assertTrue(splash instanceof PTM_SplashScreen);

            Intent next = AppRun.nextStarted(splash, 8000);
            assertNotNull(next);
            assertEquals(PTM_Start_Activity.class.getName(), next.getComponent().getClassName());
            assertEquals("Game Types", AppRun.texts(AppRun.launch(next)).get(0));
        } finally {
            // Stopping in finally frees the port even when an assertion fails.
            server.stop(0);
        }
    }
}

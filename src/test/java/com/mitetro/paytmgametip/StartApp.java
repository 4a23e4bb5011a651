package com.mitetro.paytmgametip;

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

/**
 * The app's start, with Robolectric as its Android host (see README): the settings stand-in
 * answers from stubs/adservice, the launcher activity starts with storage permission granted, and
 * each screen the app reaches is printed with the texts it shows. Not a test: surefire runs it
 * only when named with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        HttpServer server = AppRun.settings(AppRun.SHIPPED_SETTINGS);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        System.out.println("application: " + app.getClass().getSimpleName());
        while (next != null) {
            Activity screen = AppRun.launch(next);
            System.out.println("screen: " + screen.getClass().getSimpleName());
            for (String text : AppRun.texts(screen)) {
                System.out.println("  " + text);
            }
            next = AppRun.nextStarted(screen, 8000);
        }
        server.stop(0);
    }
}

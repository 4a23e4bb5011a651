package com.mitetro.paytmgametip;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import adservice.SettingsServer;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.robolectric.Robolectric;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Runs the app as its host would: the settings stand-in, the main looper and the screens. */
final class AppRun {
    static final Path SHIPPED_SETTINGS = Paths.get("stubs/adservice");

    /** Starts the settings stand-in on a free port and points the HTTP client at it. */
    static HttpServer settings(Path folder) throws IOException {
        HttpServer server = SettingsServer.start(0, folder);
        System.setProperty(ShadowAsyncHttpClient.BASE_URL_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort());
        return server;
    }

    /** The shipped settings entry, for a test to change. */
    static JSONObject entry() throws Exception {
        String shipped = new String(Files.readAllBytes(SHIPPED_SETTINGS.resolve("com.mitetro.paytmgametip.json")), StandardCharsets.UTF_8);
        return new JSONObject(shipped).getJSONArray("data").getJSONObject(0);
    }

    /** Writes the settings answer for this app's package into folder. */
    static void answer(Path folder, String json) throws IOException {
        Files.write(folder.resolve("com.mitetro.paytmgametip.json"), json.getBytes(StandardCharsets.UTF_8));
    }

    /** Lets the main looper run for ms of real time, its clock kept along. */
    static void run(long ms) throws InterruptedException {
        for (long t = 0; t < ms; t += 20) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /** Runs the main looper until condition holds, for ms at most; whether it came to hold. */
    static boolean until(BooleanSupplier condition, long ms) throws InterruptedException {
        for (long t = 0; t < ms && !condition.getAsBoolean(); t += 20) {
            run(20);
        }
        return condition.getAsBoolean();
    }

    /** The next activity that activity starts within ms, or null. */
    static Intent nextStarted(Activity activity, long ms) throws InterruptedException {
        for (long t = 0; t <= ms; t += 20) {
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            run(20);
        }
        return null;
    }

    /** Creates, starts, resumes and lays out the activity that intent names. */
    static Activity launch(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The texts that the activity's window shows, in view order. */
    static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}

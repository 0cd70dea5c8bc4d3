package com.ixlanex.gamecenter.chuanshanjia;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

/**
 * Does the hosts' part: starts the app from the manifest's launcher activity as Android does, then
 * calls MainActivity as the game's scripts would, and prints the log. Run it with
 * {@code mvn -q test -Dtest=GameExample}; it asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class GameExample {

    /** Starts the launcher activity, lets the splash end and follows the intent that it started. */
    static Activity launch() throws ClassNotFoundException {
        Context app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = start(launcher);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        return start(shadowOf(splash).getNextStartedActivity());
    }

    static Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void run() throws Exception {
        MainActivity game = (MainActivity) launch();
        game.sdkInit("AdManager");
        game.ShowBanner("900000001");
        game.ShowInsert("900000002");
        game.ShowVideo("900000003", "AdManager", "OnVideoResult");
        shadowOf(Looper.getMainLooper()).idle();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.tag.equals("unity") || item.tag.equals("Unity")) {
                System.out.println(item.tag + ": " + item.msg);
            }
        }
    }
}

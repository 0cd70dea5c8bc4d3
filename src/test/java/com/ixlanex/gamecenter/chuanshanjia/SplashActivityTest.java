/*
 * Checks that SplashActivity hands over to MainActivity and finishes in each case the stub SDK can
 * give: an ad shown until its countdown ends, a load error, and a load with no ad.
 */
package com.ixlanex.gamecenter.chuanshanjia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdNative;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private static void assertSwitchedToMain(Activity splash) {
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void showsTheSplashAdThenStartsMainActivity() {
        Activity splash = Robolectric.setupActivity(SplashActivity.class);
        // Runs the posted load, which puts the ad's view into the content's first child.
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup content = splash.findViewById(android.R.id.content);
        assertEquals(1, ((ViewGroup) content.getChildAt(0)).getChildCount());
        assertFalse(splash.isFinishing());

        // TTSplashAd's 3000 ms countdown ends here and calls onAdTimeOver.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertSwitchedToMain(splash);
    }

    @Test
    public void loadErrorStillStartsMainActivity() {
        // A blank id makes the stub answer with onError.
        Constants.splash_Id = "";
        Activity splash = Robolectric.setupActivity(SplashActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        assertSwitchedToMain(splash);
    }

    @Test
    public void noAdStillStartsMainActivity() {
        // Makes the stub load call onSplashAdLoad with null; the finally block restores the shared
        // static flag.
        TTAdNative.splashAdDelivered = false;
        try {
            Activity splash = Robolectric.setupActivity(SplashActivity.class);
            shadowOf(Looper.getMainLooper()).idle();
            assertSwitchedToMain(splash);
        } finally {
            TTAdNative.splashAdDelivered = true;
        }
    }
}

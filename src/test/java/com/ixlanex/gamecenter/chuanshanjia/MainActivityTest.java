/*
 * Drives MainActivity through its ad calls after a full launch and checks the results in its
 * content view and in the messages sent to the game. Each test starts from GameExample.launch,
 * which gets past the splash first. Ad loads from the stub SDK answer through the main looper, so
 * every test idles it before checking. Results reach the game as "Unity"-tagged log lines, which
 * the UnityPlayer stub writes.
 */
package com.ixlanex.gamecenter.chuanshanjia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity game;
    private ViewGroup banner;
    private ViewGroup insert;

    @Before
    public void startTheGame() throws Exception {
        game = (MainActivity) GameExample.launch();
        ViewGroup content = game.findViewById(android.R.id.content);
        // The game's view is expected at index 0, with the banner and interstitial containers
        // added after it at 1 and 2; the first test checks this order.
        banner = (ViewGroup) content.getChildAt(1);
        insert = (ViewGroup) content.getChildAt(2);
    }

    /**
     * Runs the posted load answers; until this runs, no ad or callback has arrived.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> sentToUnity() {
        // The tag "Unity" starts with a capital: these are the game's messages, not the lowercase
        // "unity" log.
        return ShadowLog.getLogsForTag("Unity").stream().map(item -> item.msg).collect(Collectors.toList());
    }

    /**
     * Compares the width and height of the view's layout params, which the stub ad sets from the
     * slot's express size cast to int.
     */
    private static void assertSize(int width, int height, View view) {
        assertEquals(width, view.getLayoutParams().width);
        assertEquals(height, view.getLayoutParams().height);
    }

    @Test
    public void layersTheAdContainersOverTheGame() {
        assertEquals(3, ((ViewGroup) game.findViewById(android.R.id.content)).getChildCount());
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, ((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity);
        assertEquals(Gravity.CENTER, ((FrameLayout.LayoutParams) insert.getLayoutParams()).gravity);
    }

    @Test
    public void sdkInitLogsInit() {
        game.sdkInit("AdManager");
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("unity");
        assertEquals("init", logs.get(logs.size() - 1).msg);
    }

    @Test
    public void showBannerShowsItAtTheBottom() {
        game.ShowBanner("900000001");
        idle();
        assertEquals(1, banner.getChildCount());
        assertSize(1080, 60, banner.getChildAt(0));
    }

    @Test
    public void showInsertShowsItInTheCentre() {
        game.ShowInsert("900000002");
        idle();
        assertEquals(1, insert.getChildCount());
        assertSize(750, 1334, insert.getChildAt(0));
    }

    @Test
    public void showVideoSendsTheResultsToTheGame() {
        game.ShowVideo("900000003", "AdManager", "OnVideoResult");
        idle();
        // Three messages come for each shown video; the test with rewardVerified false shows that
        // the middle one carries the verify flag.
        assertEquals(Arrays.asList("AdManager.OnVideoResult(true)", "AdManager.OnVideoResult(true)",
                "AdManager.OnVideoResult(false)"), sentToUnity());
    }

    @Test
    public void aSecondBannerReplacesTheFirst() {
        game.ShowBanner("900000001");
        idle();
        View first = banner.getChildAt(0);
        game.ShowBanner("900000001");
        idle();
        assertEquals(1, banner.getChildCount());
        assertNotSame(first, banner.getChildAt(0));
    }

    @Test
    public void aClickHidesTheInterstitialButLeavesTheBanner() {
        game.ShowBanner("900000001");
        game.ShowInsert("900000002");
        idle();
        banner.getChildAt(0).performClick();
        insert.getChildAt(0).performClick();
        assertEquals(1, banner.getChildCount());
        assertEquals(0, insert.getChildCount());
    }

    @Test
    public void aRejectedRewardSendsFalseOnVerify() {
        // This is a static flag of the stub that all tests share, so the finally block puts it
        // back for the tests that follow.
        TTRewardVideoAd.rewardVerified = false;
        try {
            game.ShowVideo("900000003", "AdManager", "OnVideoResult");
            idle();
        } finally {
            TTRewardVideoAd.rewardVerified = true;
        }
        assertEquals(Arrays.asList("AdManager.OnVideoResult(true)", "AdManager.OnVideoResult(false)",
                "AdManager.OnVideoResult(false)"), sentToUnity());
    }

    @Test
    public void aRewardLoadErrorSendsFalse() {
        // A blank code id makes the stub call onError instead of loading, so only one false is
        // sent.
        game.ShowVideo("", "AdManager", "OnVideoResult");
        idle();
        assertEquals(Arrays.asList("AdManager.OnVideoResult(false)"), sentToUnity());
    }

    @Test
    public void resultsGoToTheLatestShowVideoCall() {
        game.ShowVideo("900000003", "First", "OnFirst");
        game.ShowVideo("900000003", "Latest", "OnLatest");
        idle();
        List<String> sent = sentToUnity();
        // Both calls' loads run only at idle(), after the second call has set the target. So all
        // six messages, three per video, go to Latest.
        assertEquals(6, sent.size());
        assertTrue(sent.stream().allMatch(message -> message.startsWith("Latest.OnLatest(")));
    }
}

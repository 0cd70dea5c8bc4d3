/*
 * Checks Constants.ShowToast: each call writes its text to the log under the tag "unity", and a
 * toast appears only when it is asked for and Constants.app_context is set.
 */
package com.ixlanex.gamecenter.chuanshanjia;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ConstantsTest {
    private static int logged(String text) {
        return (int) ShadowLog.getLogsForTag("unity").stream().filter(item -> item.msg.equals(text)).count();
    }

    @Test
    public void showToastLogsWithoutAToast() {
        Constants.ShowToast("hello");
        assertEquals(1, logged("hello"));
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void toastNeedsToastTrueAndAppContext() {
        // This relies on app_context already holding the application when the test starts.
        Constants.ShowToast("shown", true);
        assertEquals("shown", ShadowToast.getTextOfLatestToast());

        Constants.app_context = null;
        Constants.ShowToast("not shown", true);
        // Still one: the toast from the first call, so the second call showed none.
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals(1, logged("not shown"));
    }
}

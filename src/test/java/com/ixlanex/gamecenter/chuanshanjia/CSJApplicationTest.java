/*
 * Checks that the application Robolectric starts is a CSJApplication, that Constants.app_context
 * is that same instance and that Constants.splash_Id holds "800000001" once startup has run.
 */
package com.ixlanex.gamecenter.chuanshanjia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CSJApplicationTest {
    @Test
    public void startReadsTheManifestMetaData() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof CSJApplication);
        assertSame(app, Constants.app_context);
        assertEquals("800000001", Constants.splash_Id);
    }
}

/*
 * Checks that launching from the manifest opens Activity_Start, whose visible texts, gathered by
 * AppHost.shownTexts, are its four buttons in order.
 */
package com.welbevex.writenameonpic;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {
    @Test
    public void launcherFromManifestShowsItsFourButtons() throws Exception {
        Activity activity = AppHost.launch();
        StringBuilder texts = new StringBuilder();
        AppHost.shownTexts(activity.getWindow().getDecorView(), texts);
        assertEquals(Activity_Start.class, activity.getClass());
        assertEquals("[Start] [My Creations] [Rate Us] [Privacy Policy]", texts.toString().trim());
    }
}

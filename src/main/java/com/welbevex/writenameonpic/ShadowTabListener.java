/*
 * Follows the same order as the other tab listeners of Activity_Name_On_Photo: set tab colours,
 * reset the tool buttons, hide the other panels, then toggle its own controls. Its own panel is
 * three views that are shown and hidden together, and whether it is open is judged from all three.
 */
package com.welbevex.writenameonpic;

import android.graphics.Color;
import android.view.View;

/**
 * Shadow tab: marks tab 5 and the shadow button, closes other panels, then toggles the shadow
 * color list, shadow seek bar and its layout.
 */
class ShadowTabListener implements View.OnClickListener {
    final Activity_Name_On_Photo activity;

    ShadowTabListener(Activity_Name_On_Photo activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Tab 5 gets #EDED2F and the other four get white, so exactly one tab label is
        // highlighted.
        activity.text5Tab.setTextColor(Color.parseColor("#EDED2F"));
        activity.text2Tab.setTextColor(Color.WHITE);
        activity.text3Tab.setTextColor(Color.WHITE);
        activity.text4Tab.setTextColor(Color.WHITE);
        activity.text1Tab.setTextColor(Color.WHITE);
        // The #00ffffff filter has alpha 0, so it removes the tint from each of the four other
        // buttons, while only the shadow button gets #EDED2F.
        activity.fontChangeButton.setBackgroundColor(0);
        activity.fontChangeButton.setColorFilter(Color.parseColor("#00ffffff"));
        activity.textSizeButton.setBackgroundColor(0);
        activity.textSizeButton.setColorFilter(Color.parseColor("#00ffffff"));
        activity.changeColorButton.setBackgroundColor(0);
        activity.changeColorButton.setColorFilter(Color.parseColor("#00ffffff"));
        activity.fontAlignButton.setBackgroundColor(0);
        activity.fontAlignButton.setColorFilter(Color.parseColor("#00ffffff"));
        activity.shadowButton.setBackgroundColor(0);
        activity.shadowButton.setColorFilter(Color.parseColor("#EDED2F"));
        // These panels are hidden first so that no other tool's panel stays showing when the
        // shadow controls open. stickerColorScroll and patternScroll are static fields and are
        // reached through the class.
        Activity_Name_On_Photo.stickerColorScroll.setVisibility(View.INVISIBLE);
        activity.seekbarLayout.setVisibility(View.INVISIBLE);
        activity.colorScroll.setVisibility(View.INVISIBLE);
        activity.fontScroll.setVisibility(View.INVISIBLE);
        activity.formatAlignmentLayout.setVisibility(View.INVISIBLE);
        activity.textSizeSeek.setVisibility(View.INVISIBLE);
        Activity_Name_On_Photo.patternScroll.setVisibility(View.INVISIBLE);
        // All three views must be INVISIBLE to count as closed. If, say, shadowSeek alone is
        // VISIBLE, or any of them is GONE, the click skips this block and hides all three.
        if (activity.shadowColorScroll.getVisibility() == View.INVISIBLE && activity.shadowSeek.getVisibility() == View.INVISIBLE && activity.seekbarLayout1.getVisibility() == View.INVISIBLE) {
            try {
                activity.shadowColorScroll.setVisibility(View.VISIBLE);
                activity.shadowSeek.setVisibility(View.VISIBLE);
                activity.seekbarLayout1.setVisibility(View.VISIBLE);
                // The return skips the hiding block below, which would otherwise undo the three
                // calls above.
                return;
            } catch (Exception e) {
                e.printStackTrace();
            } catch (OutOfMemoryError oe) {
                oe.printStackTrace();
            } catch (StackOverflowError e) {
                e.printStackTrace();
            }
        }
        // reached when the controls were visible or showing them failed
        activity.shadowColorScroll.setVisibility(View.INVISIBLE);
        activity.shadowSeek.setVisibility(View.INVISIBLE);
        activity.seekbarLayout1.setVisibility(View.INVISIBLE);
    }
}

/*
 * Text size tab handler that follows the shared tab order: recolour the labels, reset the tool
 * buttons, hide every other panel, then toggle its own pair. Because the hiding runs before the
 * toggle, the text size controls are the only panels listed here that can be left open.
 */
package com.welbevex.writenameonpic;

import android.graphics.Color;
import android.view.View;

/**
 * Text size tab: marks tab 4 and the text size button, closes the other panels, then toggles the
 * text size seek bar with its layout.
 */
class TextSizeTabListener implements View.OnClickListener {
    final Activity_Name_On_Photo activity;

    TextSizeTabListener(Activity_Name_On_Photo activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Tab 4 gets #EDED2F and the other four labels get white.
        activity.text4Tab.setTextColor(Color.parseColor("#EDED2F"));
        activity.text2Tab.setTextColor(Color.WHITE);
        activity.text1Tab.setTextColor(Color.WHITE);
        activity.text3Tab.setTextColor(Color.WHITE);
        activity.text5Tab.setTextColor(Color.WHITE);
        // Backgrounds go to 0, and tints are cleared either with #00ffffff, whose alpha is 0, or
        // with the int 0; both are transparent.
        activity.shadowButton.setBackgroundColor(0);
        activity.shadowButton.setColorFilter(Color.parseColor("#00ffffff"));
        activity.fontAlignButton.setBackgroundColor(0);
        activity.fontAlignButton.setColorFilter(Color.parseColor("#00ffffff"));
        activity.changeColorButton.setBackgroundColor(0);
        activity.changeColorButton.setColorFilter(0);
        activity.textSizeButton.setBackgroundColor(0);
        // The text size button is the one tinted #EDED2F here; every other button's tint is cleared.
        activity.textSizeButton.setColorFilter(Color.parseColor("#EDED2F"));
        activity.fontChangeButton.setBackgroundColor(0);
        activity.fontChangeButton.setColorFilter(0);
        // stickerColorScroll and patternScroll are static fields on Activity_Name_On_Photo, so
        // they are hidden through the class.
        Activity_Name_On_Photo.stickerColorScroll.setVisibility(View.INVISIBLE);
        activity.seekbarLayout1.setVisibility(View.INVISIBLE);
        activity.shadowSeek.setVisibility(View.INVISIBLE);
        activity.shadowColorScroll.setVisibility(View.INVISIBLE);
        activity.colorScroll.setVisibility(View.INVISIBLE);
        activity.formatAlignmentLayout.setVisibility(View.INVISIBLE);
        activity.fontScroll.setVisibility(View.INVISIBLE);
        Activity_Name_On_Photo.patternScroll.setVisibility(View.INVISIBLE);

        // Both views must be INVISIBLE for the pair to open. If either one is VISIBLE or GONE, the
        // else branch hides both, so a half-shown pair is closed first and opens on the next
        // click.
        if (activity.textSizeSeek.getVisibility() == View.INVISIBLE && activity.seekbarLayout.getVisibility() == View.INVISIBLE) {
            activity.seekbarLayout.setVisibility(View.VISIBLE);
            activity.textSizeSeek.setVisibility(View.VISIBLE);
        } else {

            activity.seekbarLayout.setVisibility(View.INVISIBLE);

            activity.textSizeSeek.setVisibility(View.INVISIBLE);

        }

    }
}

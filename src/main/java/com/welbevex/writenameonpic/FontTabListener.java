/*
 * Works in a fixed order: it recolours the five tab labels, resets the five tool buttons, hides
 * every other panel, and only then toggles the font list. stickerColorScroll and patternScroll are
 * static fields on Activity_Name_On_Photo, so hiding them here affects whatever views those fields
 * currently hold.
 */
package com.welbevex.writenameonpic;

import android.graphics.Color;
import android.view.View;

/**
 * Font tab: marks tab 3 and the font button, closes the other panels, then toggles the font list
 * alone.
 */
class FontTabListener implements View.OnClickListener {
    final Activity_Name_On_Photo activity;

    FontTabListener(Activity_Name_On_Photo activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // #EDED2F marks the chosen tab, and the four other labels go white, so exactly one label
        // stands out.
        activity.text3Tab.setTextColor(Color.parseColor("#EDED2F"));
        activity.text2Tab.setTextColor(Color.WHITE);
        activity.text4Tab.setTextColor(Color.WHITE);
        activity.text1Tab.setTextColor(Color.WHITE);
        activity.text5Tab.setTextColor(Color.WHITE);
        // Each button loses its background. The #00ffffff filter has alpha 0 and adds no tint, and
        // so does the int 0 used for textSizeButton, so only the font button stays tinted.
        activity.shadowButton.setBackgroundColor(0);
        activity.shadowButton.setColorFilter(Color.parseColor("#00ffffff"));
        activity.fontAlignButton.setBackgroundColor(0);
        activity.fontAlignButton.setColorFilter(Color.parseColor("#00ffffff"));
        activity.changeColorButton.setBackgroundColor(0);
        activity.changeColorButton.setColorFilter(Color.parseColor("#00ffffff"));
        activity.textSizeButton.setBackgroundColor(0);
        activity.textSizeButton.setColorFilter(0);
        activity.fontChangeButton.setBackgroundColor(0);
        activity.fontChangeButton.setColorFilter(Color.parseColor("#EDED2F"));
        // Panels are hidden before the toggle below, so opening the font list leaves no other
        // tool's panel showing beside it.
        activity.seekbarLayout1.setVisibility(View.INVISIBLE);
        activity.seekbarLayout.setVisibility(View.INVISIBLE);
        activity.shadowSeek.setVisibility(View.INVISIBLE);

        activity.shadowColorScroll.setVisibility(View.INVISIBLE);
        activity.colorScroll.setVisibility(View.INVISIBLE);
        activity.formatAlignmentLayout.setVisibility(View.INVISIBLE);
        activity.textSizeSeek.setVisibility(View.INVISIBLE);
        Activity_Name_On_Photo.stickerColorScroll.setVisibility(View.INVISIBLE);
        Activity_Name_On_Photo.patternScroll.setVisibility(View.INVISIBLE);
        // Only INVISIBLE counts as closed. If fontScroll is VISIBLE or GONE, the else branch sets
        // INVISIBLE, so from GONE the first click leaves it hidden and a second click shows it.
        if (activity.fontScroll.getVisibility() == View.INVISIBLE) {
            activity.fontScroll.setVisibility(View.VISIBLE);
        } else {
            activity.fontScroll.setVisibility(View.INVISIBLE);
        }
    }

}

/*
 * Colour tab of the text editor, following the same order as the other tab listeners. It
 * highlights tab 2 and the colour button, hides every other tool panel, then toggles the colour
 * list and the pattern list as one pair.
 */
package com.welbevex.writenameonpic;

import android.graphics.Color;
import android.view.View;

class TextColorTabListener implements View.OnClickListener {

    final Activity_Name_On_Photo activity;

    TextColorTabListener(Activity_Name_On_Photo activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {

        // Tab 2 gets #EDED2F and the rest get white, so one tab label stands out.
        activity.text1Tab.setTextColor(Color.WHITE);
        activity.text2Tab.setTextColor(Color.parseColor("#EDED2F"));
        activity.text3Tab.setTextColor(Color.WHITE);
        activity.text4Tab.setTextColor(Color.WHITE);
        activity.text5Tab.setTextColor(Color.WHITE);
        // stickerColorScroll and patternScroll are static fields on Activity_Name_On_Photo, so
        // they are reached through the class, unlike the instance panels.
        Activity_Name_On_Photo.stickerColorScroll.setVisibility(View.INVISIBLE);
        activity.shadowButton.setBackgroundColor(0);
        // The #00ffffff filter has alpha 0, and the int 0 used for fontChangeButton is also
        // transparent, so both clear the tint; only changeColorButton gets #EDED2F.
        activity.shadowButton.setColorFilter(Color.parseColor("#00ffffff"));

        activity.fontAlignButton.setBackgroundColor(0);
        activity.fontAlignButton.setColorFilter(Color.parseColor("#00ffffff"));
        activity.textSizeButton.setBackgroundColor(0);
        activity.textSizeButton.setColorFilter(Color.parseColor("#00ffffff"));
        activity.fontChangeButton.setBackgroundColor(0);
        activity.fontChangeButton.setColorFilter(0);
        activity.changeColorButton.setColorFilter(Color.parseColor("#EDED2F"));
        activity.changeColorButton.setBackgroundColor(0);
        activity.seekbarLayout1.setVisibility(View.INVISIBLE);
        activity.seekbarLayout.setVisibility(View.INVISIBLE);
        activity.shadowSeek.setVisibility(View.INVISIBLE);
        activity.fontScroll.setVisibility(View.INVISIBLE);
        activity.shadowColorScroll.setVisibility(View.INVISIBLE);
        activity.formatAlignmentLayout.setVisibility(View.INVISIBLE);

        activity.textSizeSeek.setVisibility(View.INVISIBLE);

        // The pair counts as closed only when both lists are INVISIBLE. For example, if
        // patternScroll is VISIBLE and colorScroll is hidden, a click hides both instead of
        // opening the colour list.
        if (activity.colorScroll.getVisibility() == View.INVISIBLE && Activity_Name_On_Photo.patternScroll.getVisibility() == View.INVISIBLE) {
            activity.colorScroll.setVisibility(View.VISIBLE);
            Activity_Name_On_Photo.patternScroll.setVisibility(View.VISIBLE);
        } else {
            activity.colorScroll.setVisibility(View.INVISIBLE);
            Activity_Name_On_Photo.patternScroll.setVisibility(View.INVISIBLE);

        }

    }
}

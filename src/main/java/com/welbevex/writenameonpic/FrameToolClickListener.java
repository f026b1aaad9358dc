/*
 * Handles the frame tool button on the photo screen. It highlights the frame icon and label,
 * resets every other tool's icon, label and icon-row background, hides the text-editing panels and
 * the sticker colour strip, and toggles the background image strip.
 */
package com.welbevex.writenameonpic;

import android.graphics.Color;
import android.view.View;

class FrameToolClickListener implements View.OnClickListener {
    final Activity_Name_On_Photo photo;
    FrameToolClickListener(Activity_Name_On_Photo photo) {
        this.photo = photo;
    }

    public void onClick(View v) {
        photo.frameButton.setColorFilter(Color.parseColor("#EDED2F"));
        photo.newFrameAddText.setTextColor(Color.parseColor("#EDED2F"));
        photo.effectText.setTextColor(Color.parseColor("#FFFFFF"));
        photo.effectButton.setColorFilter(Color.parseColor("#00000000"));
        photo.addTextButton.setColorFilter(Color.parseColor("#00000000"));
        photo.addTextPart.setTextColor(Color.parseColor("#FFFFFF"));
        photo.icon1Layout.setBackgroundColor(Color.parseColor("#00000000"));
        photo.quotesButton.setColorFilter(Color.parseColor("#00000000"));
        photo.frameText.setTextColor(Color.parseColor("#FFFFFF"));
        photo.icon2Layout.setBackgroundColor(Color.parseColor("#00000000"));
        photo.stickersButton.setColorFilter(Color.parseColor("#00000000"));
        photo.icon4Layout.setBackgroundColor(Color.parseColor("#00000000"));
        photo.stickersText.setTextColor(Color.parseColor("#FFFFFF"));
        photo.modifyTextLayout.setVisibility(View.INVISIBLE);
        photo.seekbarLayout1.setVisibility(View.INVISIBLE);
        photo.seekbarLayout.setVisibility(View.INVISIBLE);
        photo.shadowSeek.setVisibility(View.INVISIBLE);
        photo.fontScroll.setVisibility(View.INVISIBLE);
        photo.formatAlignmentLayout.setVisibility(View.INVISIBLE);
        photo.shadowColorScroll.setVisibility(View.INVISIBLE);
        photo.colorScroll.setVisibility(View.INVISIBLE);
        photo.textSizeSeek.setVisibility(View.INVISIBLE);
        // patternScroll, backImageScroll and stickerColorScroll are static fields of
        // Activity_Name_On_Photo, reached through the class rather than the held photo instance.
        // They must be assigned before this click, or these calls throw.
        Activity_Name_On_Photo.patternScroll.setVisibility(View.INVISIBLE);
        // Only an exact INVISIBLE opens the strip; VISIBLE or GONE both end as INVISIBLE, so
        // repeated clicks alternate between shown and hidden.
        if (Activity_Name_On_Photo.backImageScroll.getVisibility() == View.INVISIBLE) {
            Activity_Name_On_Photo.backImageScroll.setVisibility(View.VISIBLE);
        } else {
            Activity_Name_On_Photo.backImageScroll.setVisibility(View.INVISIBLE);
        }
        Activity_Name_On_Photo.stickerColorScroll.setVisibility(View.INVISIBLE);
    }
}

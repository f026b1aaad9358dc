/*
 * Click listener for the stickers tool. It writes straight into the editor's view fields and into
 * three static panels of the editor class.
 */
package com.welbevex.writenameonpic;

import android.graphics.Color;
import android.view.View;

/**
 * Selects the stickers tool: highlights it, resets the other tools, hides the other panels and
 * toggles the sticker strip.
 */
class StickerToolClickListener implements View.OnClickListener {
    final Activity_Name_On_Photo photo;

    StickerToolClickListener(Activity_Name_On_Photo photo) {
        this.photo = photo;
    }

    @Override
    public void onClick(View v) {
        // The icon and its label both take the #EDED2F highlight that marks the chosen tool.
        photo.stickersButton.setColorFilter(Color.parseColor("#EDED2F"));
        photo.stickersText.setTextColor(Color.parseColor("#EDED2F"));
        // A color filter of 0 is fully transparent, so this clears any tint left on the other tool
        // icons by an earlier choice.
        photo.addTextButton.setColorFilter(0);
        photo.quotesButton.setColorFilter(0);
        photo.frameButton.setColorFilter(0);
        photo.effectButton.setColorFilter(0);
        photo.addTextPart.setTextColor(Color.WHITE);
        photo.frameText.setTextColor(Color.WHITE);
        photo.newFrameAddText.setTextColor(Color.WHITE);
        photo.effectText.setTextColor(Color.WHITE);
        // Every text-editing panel is hidden whichever one was open, so the sticker strip is the
        // only panel this tool can leave showing.
        photo.modifyTextLayout.setVisibility(View.INVISIBLE);
        photo.seekbarLayout.setVisibility(View.INVISIBLE);
        photo.seekbarLayout1.setVisibility(View.INVISIBLE);
        photo.fontScroll.setVisibility(View.INVISIBLE);
        photo.formatAlignmentLayout.setVisibility(View.INVISIBLE);
        photo.shadowColorScroll.setVisibility(View.INVISIBLE);
        photo.colorScroll.setVisibility(View.INVISIBLE);
        // These scrolls are static fields, reached through the class rather than the instance.
        Activity_Name_On_Photo.patternScroll.setVisibility(View.INVISIBLE);
        Activity_Name_On_Photo.backImageScroll.setVisibility(View.INVISIBLE);
        // A first click shows the strip and a second click hides it. A strip that is GONE is not
        // INVISIBLE, so the click leaves it INVISIBLE.
        if (Activity_Name_On_Photo.stickerColorScroll.getVisibility() == View.INVISIBLE) {
            Activity_Name_On_Photo.stickerColorScroll.setVisibility(View.VISIBLE);
        } else {
            Activity_Name_On_Photo.stickerColorScroll.setVisibility(View.INVISIBLE);
        }
    }
}

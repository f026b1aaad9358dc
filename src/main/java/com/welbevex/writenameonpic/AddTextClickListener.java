/*
 * Handles a tap on the add-text control. It highlights that control in yellow, resets the other
 * tabs, and leaves only the text-editing panel visible. It then creates a new ShadowTextView with
 * placeholder text, copies its shadow settings into the activity's fields and the shadow seek bar,
 * and adds it to the root layout as the item being edited.
 */
package com.welbevex.writenameonpic;

import android.graphics.Color;
import android.view.View;

class AddTextClickListener implements View.OnClickListener {
    final Activity_Name_On_Photo activity;

    AddTextClickListener(Activity_Name_On_Photo activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        activity.addTextButton.setColorFilter(Color.parseColor("#EDED2F"));
        activity.addTextPart.setTextColor(Color.parseColor("#EDED2F"));
        // Color 0 is fully transparent, so this filter leaves the icon looking untinted.
        activity.effectButton.setColorFilter(0);
        activity.quotesButton.setColorFilter(0);
        activity.icon2Layout.setBackgroundColor(0);
        activity.frameText.setTextColor(Color.WHITE);
        activity.newFrameAddText.setTextColor(Color.WHITE);
        activity.stickersText.setTextColor(Color.WHITE);
        activity.effectText.setTextColor(Color.WHITE);
        activity.frameButton.setColorFilter(0);
        activity.icon3Layout.setBackgroundColor(0);
        activity.stickersButton.setColorFilter(0);
        activity.icon4Layout.setBackgroundColor(0);
        // Hides the three scroll panels and the alignment layout, so modifyTextLayout is the only
        // panel left showing.
        activity.stickerColorScroll.setVisibility(View.INVISIBLE);
        activity.patternScroll.setVisibility(View.INVISIBLE);
        activity.backImageScroll.setVisibility(View.INVISIBLE);
        activity.formatAlignmentLayout.setVisibility(View.INVISIBLE);
        activity.modifyTextLayout.setVisibility(View.VISIBLE);

        activity.textOverlay = new ShadowTextView(activity.getApplicationContext());
        activity.textOverlay.setText("Double Click To Edit");
        activity.textOverlay.setTextColor(Color.BLACK);
        activity.textOverlay.setShadowColorWidth(Color.WHITE, 0);
        activity.textOverlay.setTextSize(24);
        // Reads the shadow values back from the view so the activity fields and the seek bar match
        // it. The width of 0 set above puts the seek bar at 0.
        activity.shadowColor = activity.textOverlay.getShadowColor();
        activity.shadowWidth = activity.textOverlay.getShadowWidth();
        activity.shadowSeek.setProgress(activity.shadowWidth);
        activity.textOverlay.setOperationListener(new ItemEventHandler(this));
        // The view is added to the layout before showControlItems receives it.
        activity.parentRootLayout.addView(activity.textOverlay);
        activity.showControlItems(activity.textOverlay);
        activity.freeMemory();

    }

}

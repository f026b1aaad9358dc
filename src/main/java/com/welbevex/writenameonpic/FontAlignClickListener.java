/*
 * Alignment tab of the text editor. It marks tab 1 and the alignment button in #EDED2F, clears the
 * tint of the other tool buttons, hides every other panel, and then toggles the format and
 * alignment panel. All the views it changes are fields of Activity_Name_On_Photo, and some of them
 * are static.
 */
package com.welbevex.writenameonpic;

import android.graphics.Color;
import android.view.View;

class FontAlignClickListener implements View.OnClickListener {
  final Activity_Name_On_Photo activity;


  FontAlignClickListener(Activity_Name_On_Photo activity) {
    this.activity = activity;
  }


  @Override
  public void onClick(View v) {
    activity.text1Tab.setTextColor(Color.parseColor("#EDED2F"));
    activity.text2Tab.setTextColor(Color.WHITE);
    activity.text3Tab.setTextColor(Color.WHITE);
    activity.text4Tab.setTextColor(Color.WHITE);
    activity.text5Tab.setTextColor(Color.WHITE);

    Activity_Name_On_Photo.stickerColorScroll.setVisibility(View.INVISIBLE);
    activity.shadowButton.setBackgroundColor(Color.TRANSPARENT);
    activity.shadowButton.setColorFilter(Color.parseColor("#00ffffff"));
    activity.changeColorButton.setBackgroundColor(Color.TRANSPARENT);
    activity.changeColorButton.setColorFilter(Color.parseColor("#00ffffff"));
    activity.textSizeButton.setBackgroundColor(Color.TRANSPARENT);
    activity.textSizeButton.setColorFilter(Color.parseColor("#00ffffff"));

    activity.fontChangeButton.setBackgroundColor(Color.TRANSPARENT);
    // The other buttons get #00ffffff while this one gets Color.TRANSPARENT. Both have zero alpha,
    // so neither button shows a tint.
    activity.fontChangeButton.setColorFilter(Color.TRANSPARENT);

    activity.fontAlignButton.setBackgroundColor(Color.TRANSPARENT);
    // Only the tint marks the selected button; its background stays transparent like the others.
    activity.fontAlignButton.setColorFilter(Color.parseColor("#EDED2F"));


    activity.seekbarLayout1.setVisibility(View.INVISIBLE);
    activity.seekbarLayout.setVisibility(View.INVISIBLE);
    activity.shadowSeek.setVisibility(View.INVISIBLE);
    activity.fontScroll.setVisibility(View.INVISIBLE);
    activity.shadowColorScroll.setVisibility(View.INVISIBLE);
    activity.colorScroll.setVisibility(View.INVISIBLE);
    activity.textSizeSeek.setVisibility(View.INVISIBLE);
    Activity_Name_On_Photo.patternScroll.setVisibility(View.INVISIBLE);

    // Only INVISIBLE opens the panel, and VISIBLE or GONE closes it, so repeated taps open and
    // close it in turn.
    if (activity.formatAlignmentLayout.getVisibility() == View.INVISIBLE) {
      activity.formatAlignmentLayout.setVisibility(View.VISIBLE);

    }else {
      activity.formatAlignmentLayout.setVisibility(View.INVISIBLE);
    }
  }
}

/*
 * Click handler for left alignment. It hands the view to apply_format, then leaves the left button
 * as the only highlighted format button.
 */
package com.welbevex.writenameonpic;

import android.graphics.Color;
import android.view.View;

class LeftAlignClickListener implements View.OnClickListener {
    final Activity_Name_On_Photo activity;

    LeftAlignClickListener(Activity_Name_On_Photo activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.apply_format(v);
        activity.rightAlignButton.setBackgroundColor(0);
        // The four other format buttons get background 0, which is transparent, so an earlier
        // highlight such as bold or center is cleared.
        activity.leftAlignButton.setBackgroundColor(Color.parseColor("#414a4c"));
        activity.centerAlignButton.setBackgroundColor(0);
        activity.boldButton.setBackgroundColor(0);
        activity.underlineButton.setBackgroundColor(0);
    }
}

/*
 * Click handler for right alignment. It hands the view to apply_format, then leaves the right
 * button as the only highlighted format button.
 */
package com.welbevex.writenameonpic;

import android.graphics.Color;
import android.view.View;

class RightAlignClickListener implements View.OnClickListener {
    final Activity_Name_On_Photo activity;

    RightAlignClickListener(Activity_Name_On_Photo activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.apply_format(v);
        // The other four format buttons get the transparent background 0, so only one of the five
        // shows #414a4c after each click.
        activity.rightAlignButton.setBackgroundColor(Color.parseColor("#414a4c"));
        activity.leftAlignButton.setBackgroundColor(0);
        activity.centerAlignButton.setBackgroundColor(0);
        activity.boldButton.setBackgroundColor(0);
        activity.underlineButton.setBackgroundColor(0);
    }
}

/*
 * Click handler for the bold button. It applies the format through the activity, then highlights
 * only the bold button among the five format buttons.
 */
package com.welbevex.writenameonpic;

import android.graphics.Color;
import android.view.View;

class BoldClickListener implements View.OnClickListener {

    final Activity_Name_On_Photo activity;

    BoldClickListener(Activity_Name_On_Photo activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The clicked view goes to apply_format, which runs before any button is recoloured.
        activity.apply_format(v);
        activity.rightAlignButton.setBackgroundColor(0);
        activity.leftAlignButton.setBackgroundColor(0);
        activity.centerAlignButton.setBackgroundColor(0);
        // Background 0 is fully transparent, so the bold button is left as the only one of the
        // five with the #414a4c fill.
        activity.boldButton.setBackgroundColor(Color.parseColor("#414a4c"));
        activity.underlineButton.setBackgroundColor(0);
    }
}

package com.welbevex.writenameonpic;

import android.graphics.Color;
import android.view.View;

class UnderlineClickListener implements View.OnClickListener {
    final Activity_Name_On_Photo activity;

    UnderlineClickListener(Activity_Name_On_Photo activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        // When underlined is false the clicked format is applied; when true, toggleUnderline runs
        // instead. This listener never changes underlined.
        if (!activity.underlined) {
            activity.apply_format(v);
        } else {
            if (activity.underlined) {
                activity.textOverlay.toggleUnderline();
            }
        }
        // underlineButton is highlighted in both cases; the other four are cleared.
        activity.rightAlignButton.setBackgroundColor(0);
        activity.leftAlignButton.setBackgroundColor(0);
        activity.centerAlignButton.setBackgroundColor(0);
        activity.boldButton.setBackgroundColor(0);
        activity.underlineButton.setBackgroundColor(Color.parseColor("#414a4c"));
    }
}

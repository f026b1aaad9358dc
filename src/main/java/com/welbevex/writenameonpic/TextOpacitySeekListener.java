package com.welbevex.writenameonpic;

import android.widget.SeekBar;

class TextOpacitySeekListener implements SeekBar.OnSeekBarChangeListener {

    final Activity_Name_On_Photo activity;

    TextOpacitySeekListener(Activity_Name_On_Photo activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress is stored as selectedIndex and passed with the current shadowColor to
        // setShadowColorWidth.
        activity.selectedIndex = progress;
        System.out.println(activity.selectedIndex);
        // Runs on every change, user or programmatic, so setting the bar's progress in code also
        // reapplies this.
        activity.textOverlay.setShadowColorWidth(activity.shadowColor, activity.selectedIndex);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}

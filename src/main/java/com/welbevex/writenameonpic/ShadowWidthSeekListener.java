/*
 * Shadow width slider for the editor. Each progress change is kept in the activity's shadowWidth
 * and applied to the text overlay at once.
 */
package com.welbevex.writenameonpic;

import android.widget.SeekBar;

class ShadowWidthSeekListener implements SeekBar.OnSeekBarChangeListener {

    final Activity_Name_On_Photo activity;

    ShadowWidthSeekListener(Activity_Name_On_Photo activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress is stored as shadowWidth and passed with the current shadowColor to
        // setShadowColorWidth.
        activity.shadowWidth = progress;
        // Prints the new width to standard output on every progress step, including steps set from
        // code, because fromUser is not checked.
        System.out.println(activity.shadowWidth);
        activity.textOverlay.setShadowColorWidth(activity.shadowColor, activity.shadowWidth);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}

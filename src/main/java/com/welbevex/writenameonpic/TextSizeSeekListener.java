package com.welbevex.writenameonpic;

import android.widget.SeekBar;

class TextSizeSeekListener implements SeekBar.OnSeekBarChangeListener {

    final Activity_Name_On_Photo activity;

    TextSizeSeekListener(Activity_Name_On_Photo activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        activity.defaultIndex = progress;
        System.out.println(progress);
        // Progress is used directly as the text size, so 0 reaches setTextSize as is.
        activity.textOverlay.setTextSize(activity.defaultIndex);

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Snaps the bar to defaultIndex when the drag ends; if defaultIndex changed elsewhere,
        // onProgressChanged fires again.
        seekBar.setProgress(activity.defaultIndex);
    }
}

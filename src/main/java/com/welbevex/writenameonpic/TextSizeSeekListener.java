package com.welbevex.writenameonpic;

import android.widget.SeekBar;

class TextSizeSeekListener implements SeekBar.OnSeekBarChangeListener {

    final Activity_Name_On_Photo activity;

    TextSizeSeekListener(Activity_Name_On_Photo activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        activity.textSize = progress;
        System.out.println(progress);
        // Progress is used directly as the text size, so 0 reaches setTextSize as is.
        activity.textOverlay.setTextSize(activity.textSize);

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Snaps the bar to textSize when the drag ends; if textSize changed elsewhere,
        // onProgressChanged fires again.
        seekBar.setProgress(activity.textSize);
    }
}

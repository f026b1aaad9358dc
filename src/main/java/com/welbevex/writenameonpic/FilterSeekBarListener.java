package com.welbevex.writenameonpic;

import android.widget.SeekBar;

/**
 * Blurs the editor's preview image as the seek bar moves; each change starts again from
 * filteredBitmap.
 */
class FilterSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final ImageEditor e;

    FilterSeekBarListener(ImageEditor editor) {
        this.e = editor;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        try {
            // Radius is progress + 1, so progress 0 still blurs by 1 and progress 9 gives 10.
            e.vInputImageView.setImageBitmap(BlurUtils.blur(e.handlerImgae, e.getApplicationContext(), progress + 1));
        } catch (OutOfMemoryError ome) {
            // Out of memory only logs; the image shown before stays.
            ome.printStackTrace();
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}

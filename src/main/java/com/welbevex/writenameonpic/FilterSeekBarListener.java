package com.welbevex.writenameonpic;

import android.widget.SeekBar;

/**
 * Blurs the editor's preview image as the seek bar moves; each change starts again from
 * the picture the editor opened with.
 */
class FilterSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final ImageEditor editor;

    FilterSeekBarListener(ImageEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        try {
            // Radius is progress + 1, so progress 0 still blurs by 1 and progress 9 gives 10.
            editor.imageView.setImageBitmap(BlurUtils.blur(editor.inputBitmap, editor.getApplicationContext(), progress + 1));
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

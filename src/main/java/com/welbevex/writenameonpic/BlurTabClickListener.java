package com.welbevex.writenameonpic;

import android.graphics.Color;
import android.view.View;

/**
 * Selects the Blur tab and toggles the blur slider, mirroring EffectsTabClickListener.
 */
class BlurTabClickListener implements View.OnClickListener {
    final ImageEditor editor;

    BlurTabClickListener(ImageEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        this.editor.blur.setColorFilter(Color.parseColor("#EDED2F"));
        this.editor.tv2.setTextColor(Color.parseColor("#EDED2F"));
        this.editor.effect.setColorFilter(-1);
        this.editor.tv1.setTextColor(-1);
        this.editor.editText.setText("Blur");
        // The effects strip is always hidden first, so the two tools never show together.
        this.editor.horizontalFilterScroll.setVisibility(4);
        // Toggles between INVISIBLE (4) and VISIBLE (0). A slider in the GONE state matches
        // neither branch and is left as it is.
        if (this.editor.blurbar.getVisibility() == 4) {
            try {
                this.editor.blurbar.setVisibility(0);
            } catch (Exception e) {
                e.printStackTrace();
            } catch (OutOfMemoryError e2) {
                e2.printStackTrace();
            } catch (StackOverflowError s) {
                s.printStackTrace();
            }
        } else if (this.editor.blurbar.getVisibility() == 0) {
            try {
                this.editor.blurbar.setVisibility(4);
            } catch (Exception e3) {
                e3.printStackTrace();
            } catch (OutOfMemoryError e4) {
                e4.printStackTrace();
            } catch (StackOverflowError s2) {
                s2.printStackTrace();
            }
        }
    }
}

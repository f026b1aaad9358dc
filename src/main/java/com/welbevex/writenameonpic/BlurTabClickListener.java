/*
 * Handles taps on ImageEditor's blur tab. It tints the blur button and its label #EDED2F, sets the
 * effects button and label back to white, writes "Blur" into editor.editText and hides
 * effectsScroll, then flips blurSeekBar between visible and invisible. The listener holds only a
 * reference to the editor, so every view it touches must already be bound when a tap arrives.
 */
package com.welbevex.writenameonpic;

import android.graphics.Color;
import android.view.View;

class BlurTabClickListener implements View.OnClickListener {
    /**
     * Editor whose views this listener recolors, shows and hides; it is set once in the
     * constructor.
     */
    final ImageEditor editor;

    BlurTabClickListener(ImageEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        this.editor.blurButton.setColorFilter(Color.parseColor("#EDED2F"));
        this.editor.textView2.setTextColor(Color.parseColor("#EDED2F"));
        this.editor.effectButton.setColorFilter(Color.WHITE);
        this.editor.textView1.setTextColor(Color.WHITE);
        this.editor.editText.setText("Blur");
        // Hiding the effects strip means the blur slider is the only panel left open, and
        // EffectsTabClickListener hides blurSeekBar in return.
        this.editor.effectsScroll.setVisibility(View.INVISIBLE);
        // Toggles between INVISIBLE and VISIBLE. A slider in the GONE state matches
        // neither branch and is left as it is.
        if (this.editor.blurSeekBar.getVisibility() == View.INVISIBLE) {
            try {
                this.editor.blurSeekBar.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
            } catch (OutOfMemoryError e2) {
                e2.printStackTrace();
            } catch (StackOverflowError s) {
                s.printStackTrace();
            }
        } else if (this.editor.blurSeekBar.getVisibility() == View.VISIBLE) {
            try {
                this.editor.blurSeekBar.setVisibility(View.INVISIBLE);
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

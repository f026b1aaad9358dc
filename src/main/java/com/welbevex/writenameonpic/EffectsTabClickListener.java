/*
 * Handles taps on ImageEditor's effects tab. It shows blurLayout, tints the effects button and
 * label, sets the blur ones to white, writes "Effects" into editText and hides blurSeekBar, then
 * toggles effectsScroll. Unlike the blur tab, any starting state other than INVISIBLE, GONE
 * included, ends as INVISIBLE.
 */
package com.welbevex.writenameonpic;

import android.graphics.Color;
import android.view.View;

class EffectsTabClickListener implements View.OnClickListener {
    final ImageEditor editor;

    EffectsTabClickListener(ImageEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        // The selected tab is tinted #EDED2F.
        this.editor.blurLayout.setVisibility(View.VISIBLE);
        this.editor.effectButton.setColorFilter(Color.parseColor("#EDED2F"));
        this.editor.textView1.setTextColor(Color.parseColor("#EDED2F"));
        this.editor.blurButton.setColorFilter(Color.WHITE);
        this.editor.textView2.setTextColor(Color.WHITE);
        this.editor.editText.setText("Effects");
        this.editor.blurSeekBar.setVisibility(View.INVISIBLE);
        // The strip becomes visible only when it starts INVISIBLE, and the return then skips the
        // hide below. If setVisibility throws, the catch falls through and the strip is hidden
        // again.
        if (this.editor.effectsScroll.getVisibility() == View.INVISIBLE) {
            try {
                this.editor.effectsScroll.setVisibility(View.VISIBLE);
                return;
            } catch (Exception e) {
                e.printStackTrace();
            } catch (OutOfMemoryError e2) {
                e2.printStackTrace();
            } catch (StackOverflowError s) {
                s.printStackTrace();
            }
        }
        // Reached when the strip was VISIBLE or GONE, or when showing it threw.
        this.editor.effectsScroll.setVisibility(View.INVISIBLE);
    }
}

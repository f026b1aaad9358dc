package com.welbevex.writenameonpic;

import android.graphics.Color;
import android.view.View;

/**
 * Selects the Effects tab and toggles its scroll strip.
 */
class EffectsTabClickListener implements View.OnClickListener {
    final ImageEditor editor;

    EffectsTabClickListener(ImageEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        // 0 is View.VISIBLE and 4 is View.INVISIBLE. The selected tab is tinted #EDED2F, and -1 is
        // white.
        this.editor.rr.setVisibility(0);
        this.editor.effect.setColorFilter(Color.parseColor("#EDED2F"));
        this.editor.tv1.setTextColor(Color.parseColor("#EDED2F"));
        this.editor.blur.setColorFilter(-1);
        this.editor.tv2.setTextColor(-1);
        this.editor.editText.setText("Effects");
        // Hides the blur slider so the two tools never show together.
        this.editor.blurbar.setVisibility(4);
        // This is a toggle. An invisible strip is shown and the method returns; otherwise
        // execution falls through and hides it. If showing it throws, the catch also falls
        // through, so the strip ends up hidden.
        if (this.editor.horizontalFilterScroll.getVisibility() == 4) {
            try {
                this.editor.horizontalFilterScroll.setVisibility(0);
                return;
            } catch (Exception e) {
                e.printStackTrace();
            } catch (OutOfMemoryError e2) {
                e2.printStackTrace();
            } catch (StackOverflowError s) {
                s.printStackTrace();
            }
        }
        this.editor.horizontalFilterScroll.setVisibility(4);
    }
}

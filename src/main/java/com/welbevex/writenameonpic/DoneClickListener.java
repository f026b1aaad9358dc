/*
 * Passes a tap on the done button to ImageEditor.showAdThenFinish and keeps no state of its own.
 */
package com.welbevex.writenameonpic;

import android.view.View;

class DoneClickListener implements View.OnClickListener {
    final ImageEditor editor;

    DoneClickListener(ImageEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        this.editor.showAdThenFinish();
    }
}

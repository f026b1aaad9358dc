/*
 * Closes ImageEditor on a tap by calling finish directly, with no ad shown first as in
 * DoneClickListener.
 */
package com.welbevex.writenameonpic;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
    final ImageEditor editor;

    FinishClickListener(ImageEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        this.editor.finish();
    }
}

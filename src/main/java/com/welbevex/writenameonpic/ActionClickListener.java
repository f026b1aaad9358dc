package com.welbevex.writenameonpic;

import android.view.View;

class ActionClickListener implements View.OnClickListener {
    final ImageEditor editor;

    ActionClickListener(ImageEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        // Goes through showAdThenFinish rather than calling finish directly, unlike
        // FinishClickListener.
        this.editor.showAdThenFinish();
    }
}

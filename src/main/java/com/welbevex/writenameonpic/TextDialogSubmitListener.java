package com.welbevex.writenameonpic;

import android.view.View;

class TextDialogSubmitListener implements View.OnClickListener {
    final TextInputDialog dialog;

    TextDialogSubmitListener(TextInputDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Input is trimmed before it reaches the target view. targetText must be set through
        // setTargetView first.
        dialog.targetText.setText(dialog.textEdit.getText().toString().trim());
        dialog.dismiss();
        // The field is cleared after dismissing; setTargetView fills it again on the next open.
        dialog.textEdit.setText(null);
    }
}

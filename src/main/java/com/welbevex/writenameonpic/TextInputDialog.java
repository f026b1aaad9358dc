package com.welbevex.writenameonpic;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

@SuppressLint("ResourceType")
public class TextInputDialog extends Dialog {

    public ShadowTextView targetText;
    EditText textEdit;
    Button setTextButton;

    public TextInputDialog(Context context) {
        // The translucent no-title theme gives the dialog no title bar or opaque background of its
        // own.
        super(context, android.R.style.Theme_Translucent_NoTitleBar);

        initViews();
        // The placeholder is set as real text, so it stays until the user replaces it or a submit
        // clears it.
        textEdit.setText("Type Something...");

    }

    public void initViews() {

        setContentView(R.layout.dialog);
        setTextButton = findViewById(R.id.setText_inStickerView);

        textEdit = findViewById(R.id.textEdit_update);

        // The keyboard opens together with the dialog.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);


        setTextButton.setOnClickListener(new TextDialogSubmitListener(this));

    }

    /**
     * Must be called before the submit button is pressed, or the submit listener has no target to
     * write into. The edit field starts from the target's current text.
     */
    public void setTargetView(ShadowTextView textView) {
        targetText = textView;
        textEdit.setText(textView.getText());

    }

}

package com.welbevex.writenameonpic;

import android.content.Context;
import android.widget.TextView;

/**
 * The text that a ShadowTextView shows on the picture.
 */
public class TextLabelView extends TextView {
    public TextLabelView(Context context) {
        super(context);
    }
}

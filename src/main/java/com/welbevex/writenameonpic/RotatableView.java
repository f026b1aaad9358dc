package com.welbevex.writenameonpic;

import android.content.Context;
import android.widget.ImageView;

/**
 * A picture on the canvas that can be turned; its RotateStateListener hears when a turn ends.
 */
public class RotatableView extends ImageView {
    public interface RotateStateListener {
        void onRotateEnd();
    }

    public RotatableView(Context context) {
        super(context);
    }
}

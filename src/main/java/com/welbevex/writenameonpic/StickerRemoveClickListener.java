/*
 * Click listener that takes the item it was built with out of the view group holding it. The item
 * must still have a parent when clicked.
 */
package com.welbevex.writenameonpic;

import android.view.View;
import android.view.ViewGroup;

/**
 * Delete icon: takes the item off the picture.
 */
class StickerRemoveClickListener implements View.OnClickListener {
    final ResizableItemView item;

    StickerRemoveClickListener(ResizableItemView item) {
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        ((ViewGroup) item.getParent()).removeView(item);
    }
}

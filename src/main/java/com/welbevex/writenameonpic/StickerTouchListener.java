package com.welbevex.writenameonpic;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;

/**
 * Drags the item with one finger. A touch makes it the current text, selects it and brings it to
 * front through the item's operationListener; a second touch within the double-tap time opens the edit dialog.
 */
class StickerTouchListener implements View.OnTouchListener {
    final ResizableItemView item;

    StickerTouchListener(ResizableItemView item) {
        this.item = item;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                boolean doubleTap = item.lastTouchTime > 0 && event.getEventTime() - item.lastTouchTime < ViewConfiguration.getDoubleTapTimeout();
                NamePhotoApplication.currentPhotoActivity.textOverlay = item.getCurrentTextView();
                if (item.operationListener != null) {
                    item.operationListener.onItemSelected(this);
                    item.operationListener.bringItemToFront(this);
                    if (doubleTap) {
                        item.operationListener.onItemLongClick(event);
                    }
                }
                // After a double tap the next touch starts afresh.
                item.lastTouchTime = doubleTap ? 0 : event.getEventTime();
                item.lastTouchX = (int) event.getRawX();
                item.lastTouchY = (int) event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) item.getLayoutParams();
                params.leftMargin += (int) event.getRawX() - item.lastTouchX;
                params.topMargin += (int) event.getRawY() - item.lastTouchY;
                item.lastTouchX = (int) event.getRawX();
                item.lastTouchY = (int) event.getRawY();
                item.setLayoutParams(params);
                break;
        }
        return true;
    }
}

/*
 * Reacts to gestures on the text item added through AddTextClickListener, always acting on the
 * photo screen's current textOverlay. A long press opens the preview dialog on that overlay.
 * Selection shows its controls and the text-editing panel. Bring-to-front reorders it in
 * overlayViews.
 */
package com.welbevex.writenameonpic;

import android.view.MotionEvent;
import android.view.View;

class ItemEventHandler implements ResizableItemView.ItemEventListener {
    final AddTextClickListener host;
    ItemEventHandler(AddTextClickListener a) {
        this.host = a;
    }

    public void onItemLongClick(MotionEvent event) {
        final Activity_Name_On_Photo photo = this.host.activity;
        photo.previewDialog.setTargetView(photo.textOverlay);
        this.host.activity.previewDialog.show();
    }

    /**
     * The second setControlItemsVisible call wins, so the control items end up shown. That call
     * needs textOverlay to be non-null.
     */
    public void onItemSelected(View.OnTouchListener touchListener) {
        final Activity_Name_On_Photo photo = this.host.activity;
        if (photo.textOverlay != null) {
            photo.textOverlay.setControlItemsVisible(false);
        }

        photo.textOverlay.setControlItemsVisible(true);

        photo.modifyTextLayout.setVisibility(View.VISIBLE);
        if (Activity_Name_On_Photo.stickerColorScroll.getVisibility() == View.VISIBLE) {
            Activity_Name_On_Photo.stickerColorScroll.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * Only the order of the overlayViews list changes; no view is re-added or re-layered here.
     * Example: with three items and textOverlay at index 0, it is removed and appended, ending at
     * index 2; at index 2 the early return leaves the list as is.
     */
    public void bringItemToFront(View.OnTouchListener touchListener) {
        final Activity_Name_On_Photo photo = this.host.activity;
        final int overlayIndex = photo.overlayViews.indexOf(photo.textOverlay);
        if (overlayIndex == this.host.activity.overlayViews.size() - 1) {
            return;
        }
        final ShadowTextView removed = (ShadowTextView) this.host.activity.overlayViews.remove(overlayIndex);
        this.host.activity.overlayViews.add(this.host.activity.overlayViews.size(), removed);
    }
}

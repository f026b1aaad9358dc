/*
 * Rotates the parent of the touched handle so it follows the finger around the parent's on-screen
 * center. On touch down it records that center, the current rotation and the finger's angle. On
 * each move it sets rotation to the new finger angle plus the stored offset.
 * ResizableItemView.listener, if set, hears "gone" when a drag starts and "view" when it ends.
 */
package com.welbevex.writenameonpic;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

class RotateTouchListener implements View.OnTouchListener {
    final ResizableItemView editor;

    RotateTouchListener(ResizableItemView editor) {
        this.editor = editor;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                Rect rect = new Rect();
                ((View) view.getParent()).getGlobalVisibleRect(rect);
                this.editor.centerX = rect.exactCenterX();
                this.editor.centerY = rect.exactCenterY();

                this.editor.initialRotation = ((View) view.getParent()).getRotation();
                // The same center-minus-finger order is used in both branches, so only the change
                // in angle matters. atan2 gives radians, and the multiplication converts them to
                // degrees.
                this.editor.startAngle = Math.atan2(
                        this.editor.centerY - event.getRawY(),
                        this.editor.centerX - event.getRawX()) * 180.0D / Math.PI;
                // Example: a rotation of 30 and a start angle of 90 give an offset of -60. If the
                // finger then reaches 120, the rotation becomes 60, so the item turns by the same
                // 30 degrees the finger did.
                this.editor.rotationOffset = this.editor.initialRotation - this.editor.startAngle;
                if (ResizableItemView.listener != null) {
                    ResizableItemView.listener.onRotateStateChanged(this.editor, "gone");
                }
                break;
            case MotionEvent.ACTION_MOVE:
                ResizableItemView.currentAngle =
                        (Math.atan2(this.editor.centerY - event.getRawY(),
                                this.editor.centerX - event.getRawX()) * 180.0D / Math.PI);

                ((View) view.getParent()).setRotation((float) (
                        ResizableItemView.currentAngle + this.editor.rotationOffset));

                ((View) view.getParent()).invalidate();
                ((View) view.getParent()).requestLayout();
                break;
            case MotionEvent.ACTION_UP:
                if (ResizableItemView.listener != null) {
                    ResizableItemView.listener.onRotateStateChanged(this.editor, "view");
                }
                break;
        }
        // Consuming every event keeps the move and up events coming to this listener.
        return true;
    }
}

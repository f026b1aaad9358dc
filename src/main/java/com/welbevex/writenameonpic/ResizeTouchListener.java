/*
 * Resizes a ResizableItemView by dragging, keeping its centre in place. ACTION_DOWN stores the
 * touch point and the item's size and margins on the item as start state. Each ACTION_MOVE
 * recomputes width, height and margins from that start state. ACTION_UP copies the final layout
 * size into savedWidth and savedHeight, so a move relies on a preceding down having set the start
 * fields.
 */
package com.welbevex.writenameonpic;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

class ResizeTouchListener implements View.OnTouchListener {
    final ResizableItemView item;
    ResizeTouchListener(ResizableItemView item) {
        this.item = item;
    }

    @SuppressLint({"NewApi"})
    public boolean onTouch(View v, MotionEvent event) {
        final int rawX = (int) event.getRawX();
        final int rawY = (int) event.getRawY();
        final RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.item.getLayoutParams();

        int resizedWidth;
        int resizedHeight;
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // The drag offset from the down point becomes a length and an angle, and the
                // item's rotation is subtracted, so the drag is measured along the item's own
                // axes. Example: with rotation 0 and a drag 30 px right, angle is 0 and length 30,
                // so changeVertical is 30 and changeHorizontal 0; width grows by 60 and leftMargin
                // drops by 30.
                final float angle = (float) Math.toDegrees(Math.atan2(rawY - this.item.centerY, rawX - this.item.centerX));
                final float adjustedAngle = angle < 0.0f ? angle + 360.0f : angle;
                int changeVertical = (int) (rawY - this.item.centerY);
                int changeHorizontal = (int) (rawX - this.item.centerX);
                final int verticalSquared = changeVertical * changeVertical;
                final double exactDiagonal = Math.sqrt((changeHorizontal * changeHorizontal) + verticalSquared);
                changeVertical = (int) (Math.cos(Math.toRadians(adjustedAngle - this.item.getRotation())) * exactDiagonal);
                changeHorizontal = (int) (Math.sin(Math.toRadians(adjustedAngle - this.item.getRotation())) * exactDiagonal);
                resizedWidth = this.item.startWidth + (changeVertical * 2);
                resizedHeight = this.item.startHeight + (changeHorizontal * 2);
                // Each dimension is applied only while it stays above minSize; the other can still
                // change.
                if (resizedWidth > this.item.minSize) {
                    try {
                        layoutParams.width = resizedWidth;
                        layoutParams.leftMargin = this.item.startLeftMargin - changeVertical;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (resizedHeight > this.item.minSize) {
                    try {
                        layoutParams.height = resizedHeight;
                        layoutParams.topMargin = this.item.startTopMargin - changeHorizontal;
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
                this.item.setLayoutParams(layoutParams);
                // Fires the item's long-click handling on every move step.
                this.item.performLongClick();
                break;
            case MotionEvent.ACTION_DOWN:
                this.item.invalidate();
                this.item.centerX = rawX;
                this.item.centerY = rawY;
                this.item.startWidth = this.item.getWidth();
                this.item.startHeight = this.item.getHeight();
                this.item.getLocationOnScreen(new int[2]);
                this.item.startLeftMargin = layoutParams.leftMargin;
                this.item.startTopMargin = layoutParams.topMargin;
                break;
            case MotionEvent.ACTION_UP:
                this.item.savedWidth = this.item.getLayoutParams().width;
                this.item.savedHeight = this.item.getLayoutParams().height;
                break;
        }
        // Returning true consumes the down, so the following move and up events reach this
        // listener.
        return true;
    }
}

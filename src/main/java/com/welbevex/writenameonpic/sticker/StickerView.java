/*
 * Sticker view built on RotatableView. setComponentInfo sizes and places it from a ComponentInfo,
 * and onDraw adds a gray border while borderVisible is set. onTouchEvent drags it by raw finger
 * movement. Touch down and touch up are reported to the OnTextEditListener, and touch down also
 * turns the border on.
 */
package com.welbevex.writenameonpic.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.welbevex.writenameonpic.RotatableView;

/**
 * A sticker on the canvas: shows its ComponentInfo's drawable at its place, with a border while
 * selected. A finger drags it; touches go to its OnTextEditListener.
 */
public class StickerView extends RotatableView {
    public interface OnTextEditListener {
        void onTextEdit(View view, String text);

        void onTouchDown(View view);

        void onTouchUp(View view);
    }

    private final Paint borderPaint = new Paint();
    boolean borderVisible;
    private OnTextEditListener onTextEditListener;
    private float lastRawX;
    private float lastRawY;

    public StickerView(Context context) {
        super(context);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(4);
        borderPaint.setColor(Color.GRAY);
    }

    public void setComponentInfo(ComponentInfo info) {
        // Width and height become the layout size, while x and y are set as absolute view
        // positions, not as margins.
        setLayoutParams(new RelativeLayout.LayoutParams(info.width, info.height));
        setX(info.x);
        setY(info.y);
        setRotation(info.rotation);
        // Only the "res" type loads a drawable. Any other type keeps whatever image the view
        // already had.
        if ("res".equals(info.type)) {
            setImageResource(info.drawableId);
        }
    }

    public void setOnTextEditListener(OnTextEditListener listener) {
        onTextEditListener = listener;
    }

    public void setBorderVisibility(boolean visible) {
        borderVisible = visible;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (borderVisible) {
            // The 2-pixel inset keeps the 4-pixel stroke, which is centered on the rectangle's
            // edge, inside the view's bounds.
            canvas.drawRect(2, 2, getWidth() - 2, getHeight() - 2, borderPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // setOnTextEditListener must be called before touches arrive, because down and up
                // call the listener directly.
                onTextEditListener.onTouchDown(this);
                setBorderVisibility(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // The view moves by the raw screen change since the last event. For example,
                // lastRawX 100 and rawX 130 shift it 30 pixels right.
                setX(getX() + event.getRawX() - lastRawX);
                setY(getY() + event.getRawY() - lastRawY);
                break;
            case MotionEvent.ACTION_UP:
                onTextEditListener.onTouchUp(this);
                break;
        }
        // The position is recorded for every action, so a drag's first move is measured from the
        // touch-down point.
        lastRawX = event.getRawX();
        lastRawY = event.getRawY();
        return true;
    }
}

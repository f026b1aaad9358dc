/*
 * A frame that wraps a content view supplied by a subclass with a translucent border and four
 * corner icons: resize at bottom-right, delete at top-right, edit at top-left and rotate at
 * bottom-left. The constructor builds the move, resize and rotate touch listeners, and initViews
 * then attaches them to the frame and the icons. Most fields hold gesture state that those
 * listener classes read and write. The static ones are shared by every instance. Subclasses supply
 * the content through getMainView and the text view through getCurrentTextView, which the edit
 * icon's listener reads.
 */
package com.welbevex.writenameonpic;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

@SuppressLint("LongLogTag")
public abstract class ResizableItemView extends FrameLayout {

    /**
     * Static, so one listener serves every item.
     */
    public static TextEditListener textEditListener;
    public ItemEventListener operationListener;
    public float scaleX = -1.0F;
    public float scaleY = -1.0F;
    public double startAngle = -1.0D;
    public double startDistanceSq = -1.0D;
    public float scale = -1.0F;
    public float rotation = -1.0F;
    /**
     * These three are static, so all items share one set of starting values.
     */
    static double startX = 0.0D;
    static double startY = 0.0D;
    static double startDistance = 0.0D;
    public OnTouchListener moveTouchListener;
    long lastTouchTime;
    int pointerId = 0;
    float downX = -1.0F;
    float downY = -1.0F;
    private BorderView borderView;
    int borderInset = 70;
    float moveX = -1.0F;
    float moveY = -1.0F;
    boolean isMoving = false;
    float centerX = -1.0F;
    float centerY = -1.0F;
    int borderPadding;
    int maxWidth;
    int maxHeight;
    int maxBorderWidth;
    private ImageView scaleIcon;
    private ImageView rotateIcon;
    private ImageView deleteIcon;
    private ImageView editIcon;
    int touchSlop;
    int minWidth;
    int minHeight;
    int lastTouchX;
    int lastTouchY;
    float translateX = 0.0F;
    float translateY = 0.0F;
    double lastDistance = 0.0D;
    double lastAngle = 0.0D;
    double initialAngle = 0.0D;
    private OnTouchListener scaleTouchListener;
    private OnTouchListener rotateTouchListener;
    // Size and margins when a resize starts, and the size it ends with (ResizeTouchListener).
    int startWidth;
    int startHeight;
    int startLeftMargin;
    int startTopMargin;
    int savedWidth;
    int savedHeight;
    int minSize;
    // Rotation when a turn starts, and what turns the finger's angle into the view's (RotateTouchListener).
    float initialRotation;
    double rotationOffset;
    static double currentAngle;
    static RotateStateChangeListener listener;

    public ResizableItemView(Context context) {
        super(context);
        this.moveTouchListener = new StickerTouchListener(this);
        this.scaleTouchListener = new ResizeTouchListener(this);
        this.rotateTouchListener = new RotateTouchListener(this);

        // Must run after the listeners are built, since it attaches them; run earlier, it would
        // attach nulls and the gestures would go unhandled.
        initViews(context);
    }
    /**
     * Euclidean distance; for example, (0,0) to (3,4) gives 5.
     */
    private double distance(double x1, double y1, double x2, double y2) {
        return Math.sqrt(Math.pow(x2 - x1, 2.0D) + Math.pow(y2 - y1, 2.0D));
    }

    // true shows the border and control icons, false hides them
    @SuppressLint("WrongConstant")
    public void setControlItemsVisible(boolean visible) {
        // INVISIBLE keeps each child's layout space, so hiding the controls does not change the
        // frame's size or move the content.
        int v = visible ? View.VISIBLE : View.INVISIBLE;
        borderView.setVisibility(v);
        scaleIcon.setVisibility(v);
        deleteIcon.setVisibility(v);
        editIcon.setVisibility(v);
        rotateIcon.setVisibility(v);
    }

    private void initViews(Context context) {
        borderView = new BorderView(context);
        scaleIcon = new ImageView(context);
        deleteIcon = new ImageView(context);
        editIcon = new ImageView(context);
        rotateIcon = new ImageView(context);

        scaleIcon.setImageResource(R.drawable.zoominout);
        deleteIcon.setImageResource(R.drawable.remove);
        editIcon.setImageResource(R.drawable.edit);
        rotateIcon.setImageResource(R.drawable.rotation1);

        // String tags identify the frame and each child, for lookup by tag.
        setTag("DraggableViewGroup");
        borderView.setTag("iv_border");
        scaleIcon.setTag("iv_scale");
        deleteIcon.setTag("iv_delete");
        editIcon.setTag("iv_edit");
        rotateIcon.setTag("iv_rotate");


        borderView.setBackgroundDrawable(getResources().getDrawable(
                R.drawable.gray_back));
        borderView.setAlpha(0.3f);

        // Half an icon's size. The border and content are inset by it, so each corner icon is
        // centered on a border corner. If an icon is 32 px, it spans 0 to 32 and the border starts
        // at 16.
        int padding = scaleDp(32, getContext()) / 2;
        // These locals, not the fields of the same names, size the frame; the fields are not set
        // here.
        int minWidth =scaleDp(150, getContext());
        int minHeight =scaleDp(150, getContext());

        FrameLayout.LayoutParams mainParams = new FrameLayout.LayoutParams(
                minWidth,
                minHeight);
        FrameLayout.LayoutParams mainViewParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.FILL_PARENT,
                FrameLayout.LayoutParams.FILL_PARENT);
        mainViewParams.setMargins(padding, padding, padding, padding);


        FrameLayout.LayoutParams borderParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.FILL_PARENT,
                FrameLayout.LayoutParams.FILL_PARENT);
        borderParams.setMargins(padding, padding, padding, padding);

        FrameLayout.LayoutParams scaleParams = new FrameLayout.LayoutParams(
                scaleDp(32, getContext()),
                scaleDp(32, getContext()));
        scaleParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;

        FrameLayout.LayoutParams deleteParams = new FrameLayout.LayoutParams(
                scaleDp(32, getContext()),
                scaleDp(32, getContext()));
        deleteParams.gravity = Gravity.TOP | Gravity.RIGHT;

        FrameLayout.LayoutParams editParams = new FrameLayout.LayoutParams(
                scaleDp(32, getContext()),
                scaleDp(32, getContext()));
        editParams.gravity = Gravity.TOP | Gravity.LEFT;

        FrameLayout.LayoutParams rotateParams = new FrameLayout.LayoutParams(
                scaleDp(32, getContext()),
                scaleDp(32, getContext()));
        rotateParams.gravity = Gravity.BOTTOM | Gravity.LEFT;

        this.setLayoutParams(mainParams);
      // FrameLayout draws children in the order they are added, so the content is added first and
      // sits under the border and icons.
      addView(getMainView(), mainViewParams);

        addView(borderView, borderParams);
        addView(scaleIcon, scaleParams);
        addView(deleteIcon, deleteParams);
        addView(editIcon, editParams);
        addView(rotateIcon, rotateParams);


        // The frame takes the move gesture. A touch on an icon reaches that icon's listener first.
        setOnTouchListener(moveTouchListener);
        rotateIcon.setOnTouchListener(rotateTouchListener);
        scaleIcon.setOnTouchListener(scaleTouchListener);
        deleteIcon.setOnClickListener(new StickerRemoveClickListener(this));
        editIcon.setOnClickListener(new CurrentTextClickListener(this));

        // These sizes use dpToPx, which reads the system density, while the layout sizes above use
        // scaleDp.
        borderPadding = dpToPx(context, 25);
        maxWidth = dpToPx(context, 200);
        maxHeight = dpToPx(context, 200);
        minSize = dpToPx(context, 50);
    }

    final double distanceBetween(double x1, double y1, double x2, double y2) {
        return Math.sqrt(Math.pow(x2 - x1, 2.0D) + Math.pow(y2 - y1, 2.0D));
    }

    /**
     * Called from initViews during the base constructor, before the subclass's field initializers
     * run, so it must not rely on the subclass's fields.
     */
    protected abstract View getMainView();




    public abstract ShadowTextView getCurrentTextView();

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    /**
     * Empty hooks that subclasses may override.
     */
    protected void onActionUp() {
    }

    protected void onSelectionChanged(boolean isSelected) {
    }

    private class BorderView extends View {
        public BorderView(Context context) {
            super(context);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            // The cast holds because the border was added with FrameLayout.LayoutParams.
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) getLayoutParams();

            Log.v("com.example.editorplus", "params.leftMargin: " + params.leftMargin);

            // The inset values are replaced on the next four lines. With equal margins of 16 in a
            // frame 300 wide, left is 16 minus 16, giving 0, and right is 284 minus 16, giving
            // 268, which is exactly the border view's own width.
            Rect rect = new Rect(borderInset, borderInset,
                    canvas.getWidth() - borderInset,
                    canvas.getHeight() - borderInset);
            rect.left = (getLeft() - params.leftMargin);
            rect.top = (getTop() - params.topMargin);
            rect.right = (getRight() - params.rightMargin);
            rect.bottom = (getBottom() - params.bottomMargin);

            Paint paint = new Paint();
            paint.setStrokeWidth(7.0F);
            // A transparent stroke draws nothing; the visible border comes from the gray
            // background at alpha 0.3.
            paint.setColor(Color.TRANSPARENT);

            paint.setStyle(Paint.Style.STROKE);

            canvas.drawRect(rect, paint);
        }
    }

    public interface ItemEventListener {
        void onItemLongClick(MotionEvent event);

        void onItemSelected(OnTouchListener listener);

        void bringItemToFront(OnTouchListener listener);
    }

    /**
     * Type of the static listener field, shared by all items.
     */
    public interface RotateStateChangeListener {
        void onRotateStateChanged(View view, String state);
    }

    public interface TextEditListener {
        void onTextChanged(View view, String text);
    }

    public void setOperationListener(ItemEventListener operationListener) {
        this.operationListener = operationListener;
    }


    /**
     * Scales by the system display density and truncates; at density 2.0, 25 dp gives 50 px.
     */
    public int dpToPx(Context context, int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
}


    static int scaleDp(float value, Context context)
    {
        // Multiplies by densityDpi over 180 and truncates toward zero; at densityDpi 320, 32
        // becomes 56.88, returned as 56.
        return (int) (value * (context.getResources().getDisplayMetrics().densityDpi / 180.0F));
   }
}

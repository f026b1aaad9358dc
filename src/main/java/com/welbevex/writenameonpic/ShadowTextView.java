/*
 * Resizable overlay item whose content is a single TextLabelView, created lazily and cached by
 * getMainView. Most text setters and getters check that label for null and catch exceptions, so
 * before getMainView has run they do nothing and return null or zero. setShadowParams,
 * setBitmapFill, removeBitmapFill and toggleUnderline skip that check and need the label to exist.
 * The shadow colour and width are also kept in fields so they can be read back.
 */
package com.welbevex.writenameonpic;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class ShadowTextView extends ResizableItemView {
    /**
     * shadowColor and shadowWidth change only through setShadowColorWidth. The default shadow from
     * getMainView and any call to setShadowParams leave them unchanged, so the getters can differ
     * from what is drawn.
     */
    int shadowColor;
    int shadowWidth;
    private TextLabelView textLabel;

    public ShadowTextView(Context context) {
        super(context);
    }

    public void setShadowParams(float radius, float dx, float dy, int color) {
        this.textLabel.setShadowLayer(radius, dx, dy, color);
    }

    public void setShadowColorWidth(int color, int shadowWidth1) {
        if (this.textLabel != null) {
            try {
                this.shadowColor = color;
                this.shadowWidth = shadowWidth1;
                this.textLabel.setShadowLayer(shadowWidth1, 0.0f, 0.0f, color);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * The bitmap is tiled in both directions as the paint's shader, and the label is switched to a
     * software layer. removeBitmapFill clears the shader but does not restore the layer type.
     */
    public void setBitmapFill(Bitmap resBitmap){
        BitmapShader textPaint = new BitmapShader(resBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        textLabel.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        textLabel.getPaint().setShader(textPaint);
    }

    public void setTypefaceStyle(Typeface font, int style) {
        if (this.textLabel != null) {
            try {
                this.textLabel.setTypeface(font, style);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    @Override
    protected void onSelectionChanged(boolean highlighted) {
        super.onSelectionChanged(highlighted);
    }

    public void removeBitmapFill(){
        this.textLabel.getPaint().setShader(null);
    }

    /**
     * XOR flips only the underline bit and keeps every other paint flag.
     */
    public void toggleUnderline() {
        this.textLabel.setPaintFlags(this.textLabel.getPaintFlags() ^ Paint.UNDERLINE_TEXT_FLAG);
    }

    /**
     * Unlike toggleUnderline, this replaces the whole flag set: flags equal to exactly
     * UNDERLINE_TEXT_FLAG become 0, and any other value becomes UNDERLINE_TEXT_FLAG alone.
     */
    public void toggleUnderlineSafely() {
        if (this.textLabel != null) {
            int paintFlags = this.textLabel.getPaintFlags();
            try {
                if (paintFlags == Paint.UNDERLINE_TEXT_FLAG) {
                    this.textLabel.setPaintFlags(0);
                } else {
                    this.textLabel.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public ShadowTextView getCurrentTextView() {
        return this;
    }

    public Typeface getFontType() {
        if (this.textLabel != null) {
            try {
                return this.textLabel.getTypeface();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Creates the label once and returns the same instance afterwards. Defaults are white text at
     * size 100 in scaled pixels, a black shadow of radius 10 with no offset, at most 10 lines,
     * horizontal centring, and filling the parent.
     */
    @Override
    public View getMainView() {
        if (this.textLabel != null) {
            return this.textLabel;
        }
        this.textLabel = new TextLabelView(getContext());
        this.textLabel.setTextColor(Color.WHITE);
        this.textLabel.setGravity(Gravity.CENTER_HORIZONTAL);
        this.textLabel.setTextSize(100.0f);
        this.textLabel.setShadowLayer(10.0f, 0.0f, 0.0f, Color.BLACK);
        this.textLabel.setMaxLines(10);
        final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.CENTER;
        this.textLabel.setLayoutParams(layoutParams);
        return this.textLabel;
    }

    public int getShadowColor() {
        if (this.textLabel != null) {
            try {
                return this.shadowColor;
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        return 0;
    }

    public int getShadowWidth() {
        if (this.textLabel != null) {
            try {
                return this.shadowWidth;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return 0;
    }

    public String getText() {
        String str = null;
        if (this.textLabel != null) {
            try {
                str = this.textLabel.getText().toString();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return str;
    }

    /**
     * TextView.getTextSize returns pixels while setTextSize(float) takes scaled pixels, so feeding
     * this value back into setTextSize enlarges the text whenever the scale factor exceeds 1.
     * Returns 0 before the label exists.
     */
    public float getTextSize() {
        if (this.textLabel != null) {
            try {
                return this.textLabel.getTextSize();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        return 0.0f;
    }

    public void setText(String text) {
        TextLabelView textLabelView = this.textLabel;
        if (textLabelView != null) {
            try {
                textLabelView.setText(text);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void setTextColor(int color) {
        TextLabelView textLabelView = this.textLabel;
        if (textLabelView != null) {
            try {
                textLabelView.setTextColor(color);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void setTextSize(float size) {
        TextLabelView textLabelView = this.textLabel;
        if (textLabelView != null) {
            try {
                textLabelView.setTextSize(size);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * alignment is a Gravity value; it replaces the CENTER_HORIZONTAL set in getMainView rather
     * than combining with it.
     */
    public void setText_Allignment(int alignment) {
        TextLabelView textLabelView = this.textLabel;
        if (textLabelView != null) {
            try {
                textLabelView.setGravity(alignment);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}

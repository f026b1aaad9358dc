/*
 * Blurs a bitmap with RenderScript's ScriptIntrinsicBlur and converts dp to pixels with the system
 * display density. blur makes an output bitmap from the source and runs the blur kernel from an
 * allocation over the source into one over the output. It copies the result back into the output
 * and destroys every RenderScript object it created before returning.
 */
package com.welbevex.writenameonpic;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

@SuppressLint("WrongConstant")
public class BlurUtils {

    public static Bitmap blurredBitmap;

    public static Bitmap sourceBitmap;
    /**
     * This uses the system density rather than the context's, and the int cast truncates: 3 dp at
     * density 2.625 gives 7.875, which is returned as 7.
     */
    public static int dpToPx(Context context, int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }
    /**
     * ScriptIntrinsicBlur accepts a radius greater than 0 and up to 25, and setRadius throws
     * outside that range.
     */
    public static Bitmap blur(Bitmap src, Context context, float radius) {
        src = Bitmap.createScaledBitmap(src, src.getWidth(), src.getHeight(), false);
        Bitmap output = Bitmap.createBitmap(src);
        RenderScript rs = RenderScript.create(context);
        Allocation input = Allocation.createFromBitmap(rs, src);
        Allocation out = Allocation.createFromBitmap(rs, output);
        // The kernel's element comes from the output allocation, so the blur runs in the bitmap's
        // own pixel format.
        ScriptIntrinsicBlur intrinsicBlur = ScriptIntrinsicBlur.create(rs, out.getElement());
        intrinsicBlur.setRadius(radius);
        intrinsicBlur.setInput(input);
        intrinsicBlur.forEach(out);
        // The blurred pixels are copied from the allocation into output before the allocations and
        // the RenderScript context are destroyed.
        out.copyTo(output);
        input.destroy();
        out.destroy();
        intrinsicBlur.destroy();
        rs.destroy();
        return output;
    }
}

package com.zomato.photofilters.imageprocessors.subfilters;

import android.content.Context;

/**
 * Part of the photo-filter stand-in: darkens the picture towards its corners, by up to alpha out
 * of 255 at the corners themselves.
 */
public class VignetteSubFilter extends PixelSubFilter {
    private final int alpha;

    public VignetteSubFilter(Context context, int alpha) {
        this.alpha = alpha;
    }

    @Override
    void apply(int[] rgb, int x, int y, int width, int height) {
        float dx = (x + 0.5f) / width - 0.5f;
        float dy = (y + 0.5f) / height - 0.5f;
        float darkness = alpha / 255f * (dx * dx + dy * dy) * 2;
        for (int c = 0; c < 3; c++) {
            rgb[c] = clamp(rgb[c] * (1 - darkness));
        }
    }
}

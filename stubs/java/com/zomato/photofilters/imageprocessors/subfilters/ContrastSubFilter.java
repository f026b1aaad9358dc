package com.zomato.photofilters.imageprocessors.subfilters;

/**
 * Part of the photo-filter stand-in: spreads each channel away from mid-grey by the contrast
 * factor.
 */
public class ContrastSubFilter extends PixelSubFilter {
    private final float contrast;

    public ContrastSubFilter(float contrast) {
        this.contrast = contrast;
    }

    @Override
    void apply(int[] rgb, int x, int y, int width, int height) {
        for (int c = 0; c < 3; c++) {
            rgb[c] = clamp((rgb[c] - 128) * contrast + 128);
        }
    }
}

package com.zomato.photofilters.imageprocessors.subfilters;

/**
 * Part of the photo-filter stand-in: adds depth times each channel's factor to that channel.
 */
public class ColorOverlaySubFilter extends PixelSubFilter {
    private final float[] overlay;

    public ColorOverlaySubFilter(int depth, float red, float green, float blue) {
        overlay = new float[]{depth * red, depth * green, depth * blue};
    }

    @Override
    void apply(int[] rgb, int x, int y, int width, int height) {
        for (int c = 0; c < 3; c++) {
            rgb[c] += overlay[c];
        }
    }
}

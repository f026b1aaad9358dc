package com.zomato.photofilters.imageprocessors.subfilters;

/**
 * Part of the photo-filter stand-in: moves each channel away from the pixel's grey level by the
 * saturation factor.
 */
public class SaturationSubfilter extends PixelSubFilter {
    private final float saturation;

    public SaturationSubfilter(float saturation) {
        this.saturation = saturation;
    }

    @Override
    void apply(int[] rgb, int x, int y, int width, int height) {
        float grey = 0.299f * rgb[0] + 0.587f * rgb[1] + 0.114f * rgb[2];
        for (int c = 0; c < 3; c++) {
            rgb[c] = clamp(grey + (rgb[c] - grey) * saturation);
        }
    }
}

package com.zomato.photofilters.imageprocessors.subfilters;

/**
 * Part of the photo-filter stand-in: adds the brightness to red, green and blue.
 */
public class BrightnessSubFilter extends PixelSubFilter {
    private final int brightness;

    public BrightnessSubFilter(int brightness) {
        this.brightness = brightness;
    }

    @Override
    void apply(int[] rgb, int x, int y, int width, int height) {
        for (int c = 0; c < 3; c++) {
            rgb[c] += brightness;
        }
    }
}

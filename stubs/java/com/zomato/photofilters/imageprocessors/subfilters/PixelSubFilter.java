package com.zomato.photofilters.imageprocessors.subfilters;

import android.graphics.Bitmap;

import com.zomato.photofilters.imageprocessors.SubFilter;

/**
 * Part of the photo-filter stand-in: the pixel loop that every sub-filter shares. Each pixel's
 * red, green and blue go through apply; alpha stays.
 */
abstract class PixelSubFilter implements SubFilter {
    @Override
    public Bitmap process(Bitmap inputImage) {
        int width = inputImage.getWidth();
        int height = inputImage.getHeight();
        int[] pixels = new int[width * height];
        inputImage.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] rgb = new int[3];
        for (int i = 0; i < pixels.length; i++) {
            int pixel = pixels[i];
            rgb[0] = (pixel >> 16) & 0xff;
            rgb[1] = (pixel >> 8) & 0xff;
            rgb[2] = pixel & 0xff;
            apply(rgb, i % width, i / width, width, height);
            pixels[i] = (pixel & 0xff000000) | (clamp(rgb[0]) << 16) | (clamp(rgb[1]) << 8) | clamp(rgb[2]);
        }
        inputImage.setPixels(pixels, 0, width, 0, 0, width, height);
        return inputImage;
    }

    /** Changes rgb, the channels of the pixel at x, y, in place; results are clamped to 0..255. */
    abstract void apply(int[] rgb, int x, int y, int width, int height);

    static int clamp(float value) {
        return (int) Math.max(0, Math.min(255, value));
    }
}

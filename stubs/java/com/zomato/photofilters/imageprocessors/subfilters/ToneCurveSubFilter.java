package com.zomato.photofilters.imageprocessors.subfilters;

import com.zomato.photofilters.geometry.Point;

/**
 * Part of the photo-filter stand-in: maps each channel through a curve drawn straight from knot
 * to knot, first the rgb curve on all three, then each channel's own. A null curve leaves its
 * channels alone.
 */
public class ToneCurveSubFilter extends PixelSubFilter {
    private final int[] rgbCurve;
    private final int[][] channelCurves;

    public ToneCurveSubFilter(Point[] rgbKnots, Point[] redKnots, Point[] greenKnots, Point[] blueKnots) {
        rgbCurve = curve(rgbKnots);
        channelCurves = new int[][]{curve(redKnots), curve(greenKnots), curve(blueKnots)};
    }

    private static int[] curve(Point[] knots) {
        if (knots == null) {
            return null;
        }
        int[] table = new int[256];
        for (int input = 0; input < 256; input++) {
            int k = 1;
            while (k < knots.length - 1 && knots[k].x < input) {
                k++;
            }
            Point from = knots[k - 1];
            Point to = knots[k];
            float t = to.x == from.x ? 1 : (input - from.x) / (to.x - from.x);
            table[input] = clamp(from.y + Math.max(0, Math.min(1, t)) * (to.y - from.y));
        }
        return table;
    }

    @Override
    void apply(int[] rgb, int x, int y, int width, int height) {
        for (int c = 0; c < 3; c++) {
            if (rgbCurve != null) {
                rgb[c] = rgbCurve[rgb[c]];
            }
            if (channelCurves[c] != null) {
                rgb[c] = channelCurves[c][rgb[c]];
            }
        }
    }
}

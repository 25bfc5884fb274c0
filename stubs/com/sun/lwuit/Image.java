/*
 * Wraps an lcdui image: getRGB copies its ARGB pixels, getRGBCached keeps the first such copy, and
 * scaled and rotate sample fresh copies nearest-neighbour into new images.
 */
package com.sun.lwuit;

import java.io.IOException;

/** Stand-in for LWUIT's Image: wraps an lcdui Image; scaling and rotation work on its pixels. */
public class Image {
    javax.microedition.lcdui.Image img;
    private int[] rgbCache;

    Image(javax.microedition.lcdui.Image img) {
        this.img = img;
    }

    public static Image createImage(String resource) throws IOException {
        return new Image(javax.microedition.lcdui.Image.createImage(resource));
    }

    public static Image createImage(byte[] data, int offset, int length) {
        return new Image(javax.microedition.lcdui.Image.createImage(data, offset, length));
    }

    public static Image createImage(int[] argb, int width, int height) {
        return new Image(javax.microedition.lcdui.Image.createRGBImage(argb, width, height, true));
    }

    public int getWidth() {
        return img.getWidth();
    }

    public int getHeight() {
        return img.getHeight();
    }

    /** The ARGB pixels, row by row. */
    public int[] getRGB() {
        int w = getWidth(), h = getHeight();
        int[] rgb = new int[w * h];
        img.getRGB(rgb, 0, w, 0, 0, w, h);
        return rgb;
    }

    public int[] getRGBCached() {
        if (rgbCache == null) {
            rgbCache = getRGB();
        }
        return rgbCache;
    }

    /** Nearest-neighbour copy at width x height. */
    public Image scaled(int width, int height) {
        int sw = getWidth(), sh = getHeight();
        int[] src = getRGB();
        int[] dst = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                dst[y * width + x] = src[(y * sh / height) * sw + x * sw / width];
            }
        }
        return createImage(dst, width, height);
    }

    /** Scaled to the given height, keeping the aspect ratio. */
    public Image scaledHeight(int height) {
        return scaled(Math.max(1, getWidth() * height / getHeight()), height);
    }

    /** Rotated clockwise about the centre on a canvas of the same size; corners fall off. */
    public Image rotate(int degrees) {
        int w = getWidth(), h = getHeight();
        int[] src = getRGB();
        int[] dst = new int[w * h];
        double r = Math.toRadians(degrees), cos = Math.cos(r), sin = Math.sin(r);
        double cx = (w - 1) / 2.0, cy = (h - 1) / 2.0;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                double dx = x - cx, dy = y - cy;
                int sx = (int) Math.floor(cx + dx * cos + dy * sin + 0.5);
                int sy = (int) Math.floor(cy - dx * sin + dy * cos + 0.5);
                if (sx >= 0 && sx < w && sy >= 0 && sy < h) {
                    dst[y * w + x] = src[sy * w + sx];
                }
            }
        }
        return createImage(dst, w, h);
    }
}

package com.sun.lwuit.plaf;

/**
 * Stand-in for LWUIT's Style: background colour and transparency (0: no fill, the default),
 * border, and a fixed padding of 2 on every side.
 */
public class Style {
    private int bgColor = 0xffffff, bgTransparency;
    private Border border;

    public Style() {
    }

    public void setBgColor(int color) {
        bgColor = color;
    }

    public void setBgTransparency(int transparency) {
        bgTransparency = transparency;
    }

    public void setBorder(Border border) {
        this.border = border;
    }

    public void setBorder(Border border, boolean override) {
        this.border = border;
    }

    public int getPadding(int side) {
        return 2;
    }

    /** {bgColor, bgTransparency}; protected static so that com.sun.lwuit can read it through a subclass. */
    protected static int[] colors(Style s) {
        return new int[] {s.bgColor, s.bgTransparency};
    }

    protected static Border border(Style s) {
        return s.border;
    }
}

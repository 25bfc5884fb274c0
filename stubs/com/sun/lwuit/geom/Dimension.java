package com.sun.lwuit.geom;

/** Stand-in for LWUIT's Dimension: a width and a height. */
public class Dimension {
    private int width, height;

    public Dimension(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** {width, height}; protected static so that com.sun.lwuit can read it through a subclass. */
    protected static int[] size(Dimension d) {
        return new int[] {d.width, d.height};
    }
}

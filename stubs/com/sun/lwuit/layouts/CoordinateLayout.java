package com.sun.lwuit.layouts;

/**
 * Stand-in for LWUIT's CoordinateLayout: children sit at their setX/setY in a width x height
 * space, scaled to the container's real size.
 */
public class CoordinateLayout extends Layout {
    public CoordinateLayout(int width, int height) {
        kind = COORD;
        a = width;
        b = height;
    }
}

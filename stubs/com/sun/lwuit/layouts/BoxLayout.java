package com.sun.lwuit.layouts;

/** Stand-in for LWUIT's BoxLayout: stacks children top to bottom at their preferred heights. */
public class BoxLayout extends Layout {
    public static final int Y_AXIS = 2;

    public BoxLayout(int axis) {
        kind = BOX;
        a = axis;
    }
}

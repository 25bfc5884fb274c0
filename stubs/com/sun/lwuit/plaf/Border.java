package com.sun.lwuit.plaf;

/** Stand-in for LWUIT's Border: an outline, rounded when its arcs are not 0. */
public class Border {
    private int arcW, arcH, color;

    protected Border() {
    }

    public static Border createRoundBorder(int arcW, int arcH, int color) {
        Border b = new Border();
        b.arcW = arcW;
        b.arcH = arcH;
        b.color = color;
        return b;
    }

    /** {arcW, arcH, color}; protected static so that com.sun.lwuit can read it through a subclass. */
    protected static int[] shape(Border b) {
        return new int[] {b.arcW, b.arcH, b.color};
    }
}

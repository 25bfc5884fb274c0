package com.sun.lwuit.layouts;

/**
 * Stand-in for LWUIT's Layout: the base of the three layouts. It only records which layout it
 * is and its two numbers; com.sun.lwuit.Container does the placing.
 */
public abstract class Layout {
    static final int BOX = 0, GRID = 1, COORD = 2;
    int kind, a, b;

    protected Layout() {
    }

    /** {kind, a, b}; protected static so that com.sun.lwuit can read it through a subclass. */
    protected static int[] params(Layout l) {
        return new int[] {l.kind, l.a, l.b};
    }
}

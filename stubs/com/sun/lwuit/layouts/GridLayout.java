package com.sun.lwuit.layouts;

/** Stand-in for LWUIT's GridLayout: rows x columns of equal cells (more rows if needed). */
public class GridLayout extends Layout {
    public GridLayout(int rows, int columns) {
        kind = GRID;
        a = rows;
        b = columns;
    }
}

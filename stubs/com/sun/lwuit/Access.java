package com.sun.lwuit;

import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.geom.Dimension;
import com.sun.lwuit.layouts.Layout;
import com.sun.lwuit.plaf.Border;
import com.sun.lwuit.plaf.Style;

/**
 * Toolkit internals: reads the values of the classes in the sub-packages through their
 * protected static readers (reachable only from subclasses), so they need no public getters.
 */
class Access {
    static class D extends Dimension {
        D() { super(0, 0); }
        static int[] of(Dimension d) { return size(d); }
    }

    static class L extends Layout {
        static int[] of(Layout l) { return params(l); }
    }

    static class B extends Border {
        static int[] of(Border b) { return shape(b); }
    }

    static class S extends Style {
        static int[] of(Style s) { return colors(s); }
        static Border borderOf(Style s) { return border(s); }
    }

    static class E extends ActionEvent {
        E(Object source) { super(source); }
    }
}

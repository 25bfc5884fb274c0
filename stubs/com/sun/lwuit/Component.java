package com.sun.lwuit;

import com.sun.lwuit.geom.Dimension;
import com.sun.lwuit.plaf.Border;
import com.sun.lwuit.plaf.Style;

/**
 * Stand-in for LWUIT's Component: a rectangle on a form with a style, painted by the toolkit's
 * canvas. x/y are relative to the parent container (setX/setY give the wanted position, which a
 * CoordinateLayout scales); w/h come from the preferred size and the parent's layout.
 */
public class Component {
    public static final int TOP = 0, LEFT = 1, BOTTOM = 2, RIGHT = 3;

    /** Test hooks: the container holding this component, its position in it and its size. */
    Container parent;
    int x, y, w, h;
    /** The position given by setX/setY, before layout. */
    int wantX, wantY;
    Style style = new Style();
    Style selectedStyle;
    boolean borderPainted = true, focusable, initialized;

    public Component() {
    }

    public void setX(int x) {
        this.x = wantX = x;
    }

    public void setY(int y) {
        this.y = wantY = y;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public Style getStyle() {
        return style;
    }

    public void setStyle(Style style) {
        this.style = style;
    }

    public void setSelectedStyle(Style style) {
        selectedStyle = style;
    }

    public void setBorderPainted(boolean b) {
        borderPainted = b;
    }

    /** Kept for the API only; scrolling jumps. */
    public void setSmoothScrolling(boolean smooth) {
    }

    public void setFocusable(boolean focusable) {
        this.focusable = focusable;
    }

    /** The form this component is on (a form answers itself), or null. */
    public Form getComponentForm() {
        Component c = this;
        while (c != null && !(c instanceof Form)) {
            c = c.parent;
        }
        return (Form) c;
    }

    protected Dimension calcPreferredSize() {
        return new Dimension(pad(LEFT) + pad(RIGHT), pad(TOP) + pad(BOTTOM));
    }

    /** Called once the component is on a form (again after it was removed and re-added). */
    protected void initComponent() {
    }

    /** Draws the content; g is translated to the parent's origin, so use getX()/getY(). */
    protected void paint(Graphics g) {
    }

    /** Called on the animation timer once registered with the form; true asks for a repaint. */
    protected boolean animate() {
        return false;
    }

    // ---- toolkit internals ----

    int pad(int side) {
        return style.getPadding(side);
    }

    /** {width, height} of the preferred size. */
    int[] prefSize() {
        return Access.D.of(calcPreferredSize());
    }

    /** Test hooks: position on the canvas, taking parents and the form's scroll into account. */
    int absX() {
        return parent == null ? x : parent.absX() + x;
    }

    int absY() {
        if (parent == null) {
            return y;
        }
        return parent.absY() + y - (parent instanceof Form ? ((Form) parent).scrollY : 0);
    }

    boolean hasFocus() {
        Form f = getComponentForm();
        return f != null && f.focused == this;
    }

    void initTree() {
        if (!initialized) {
            initialized = true;
            initComponent();
        }
    }

    void deinitTree() {
        initialized = false;
    }

    /** Background, content, then border; g is at the parent's origin. */
    void paintAll(Graphics g) {
        boolean focused = hasFocus();
        Style s = focused && selectedStyle != null ? selectedStyle : style;
        int[] c = Access.S.of(s);
        if (c[1] > 0) {
            g.g.setColor(c[0]);
            g.g.fillRect(x, y, w, h);
        }
        paint(g);
        Border b = Access.S.borderOf(s);
        if (b != null && (borderPainted || focused && selectedStyle != null)) {
            int[] shape = Access.B.of(b);
            g.g.setColor(shape[2]);
            if (shape[0] == 0 && shape[1] == 0) {
                g.g.drawRect(x, y, w - 1, h - 1);
            } else {
                g.g.drawRoundRect(x, y, w - 1, h - 1, shape[0], shape[1]);
            }
        }
        if (focused && selectedStyle == null) {
            // Highlight of a focused component without a selected style of its own.
            g.g.setColor(0x0066cc);
            g.g.drawRect(x, y, w - 1, h - 1);
            g.g.drawRect(x + 1, y + 1, w - 3, h - 3);
        }
    }
}

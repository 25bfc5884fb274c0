package com.sun.lwuit;

import com.sun.lwuit.geom.Dimension;
import com.sun.lwuit.layouts.BoxLayout;
import com.sun.lwuit.layouts.Layout;

import java.util.Vector;

/**
 * Stand-in for LWUIT's Container: holds components in add order (which is also paint order) and
 * places them with its layout: box (stacked), grid (equal cells) or coordinate (scaled setX/setY).
 */
public class Container extends Component {
    static final int BOX = 0, GRID = 1, COORD = 2;

    Vector children = new Vector();
    Layout layout;
    boolean scrollableX, scrollableY;
    int scrollIncrement;

    Container() {
        this(new BoxLayout(BoxLayout.Y_AXIS));
    }

    public Container(Layout layout) {
        this.layout = layout;
    }

    public void setLayout(Layout layout) {
        this.layout = layout;
    }

    /** Refuses (IllegalArgumentException) a component that is still inside a container. */
    public void addComponent(Component c) {
        if (c.parent != null) {
            throw new IllegalArgumentException("Component is already contained in a container");
        }
        c.parent = this;
        children.addElement(c);
        if (getComponentForm() != null) {
            c.initTree();
        }
        Display.repaint();
    }

    public void removeComponent(Component c) {
        if (children.removeElement(c)) {
            c.parent = null;
            c.deinitTree();
            Display.repaint();
        }
    }

    public void removeAll() {
        Component[] kids = kids();
        for (int i = 0; i < kids.length; i++) {
            removeComponent(kids[i]);
        }
    }

    public int getComponentIndex(Component c) {
        return children.indexOf(c);
    }

    /** Kept only: a container is always given its preferred size, so it never needs to scroll. */
    public void setScrollableX(boolean b) {
        scrollableX = b;
    }

    public void setScrollableY(boolean b) {
        scrollableY = b;
    }

    public void setScrollIncrement(int increment) {
        scrollIncrement = increment;
    }

    // ---- toolkit internals ----

    /** A snapshot of the children, as other threads add and remove them while we paint. */
    Component[] kids() {
        synchronized (children) {
            Component[] a = new Component[children.size()];
            children.copyInto(a);
            return a;
        }
    }

    void initTree() {
        super.initTree();
        Component[] kids = kids();
        for (int i = 0; i < kids.length; i++) {
            kids[i].initTree();
        }
    }

    void deinitTree() {
        super.deinitTree();
        Component[] kids = kids();
        for (int i = 0; i < kids.length; i++) {
            kids[i].deinitTree();
        }
    }

    /** Box: widest child x sum of heights; grid: cells of the largest child; coordinate: extent. */
    protected Dimension calcPreferredSize() {
        Component[] kids = kids();
        int[] p = Access.L.of(layout);
        int sumH = 0, maxW = 0, maxH = 0, right = 0, bottom = 0;
        for (int i = 0; i < kids.length; i++) {
            int[] s = kids[i].prefSize();
            maxW = Math.max(maxW, s[0]);
            maxH = Math.max(maxH, s[1]);
            sumH += s[1];
            right = Math.max(right, kids[i].wantX + s[0]);
            bottom = Math.max(bottom, kids[i].wantY + s[1]);
        }
        if (p[0] == BOX) {
            return new Dimension(maxW, sumH);
        }
        if (p[0] == GRID) {
            int cols = p[2], rows = Math.max(p[1], (kids.length + cols - 1) / cols);
            return new Dimension(cols * maxW, rows * maxH);
        }
        return new Dimension(right, bottom);
    }

    /** Places the children in a width x height area starting at (0, top), then their children. */
    void layoutChildren(int top, int width, int height) {
        Component[] kids = kids();
        int[] p = Access.L.of(layout);
        int cols = p[2], rows = p[0] == GRID ? Math.max(p[1], (kids.length + cols - 1) / cols) : 1;
        int next = top;
        for (int i = 0; i < kids.length; i++) {
            Component c = kids[i];
            int[] s = c.prefSize();
            if (p[0] == BOX) {
                c.x = 0;
                c.y = next;
                c.w = width;
                c.h = s[1];
                next += s[1];
            } else if (p[0] == GRID) {
                c.w = width / cols;
                c.h = height / rows;
                c.x = i % cols * c.w;
                c.y = top + i / cols * c.h;
            } else {
                c.x = c.wantX * width / p[1];
                c.y = top + c.wantY * height / p[2];
                c.w = s[0];
                c.h = s[1];
            }
            if (c instanceof Container) {
                ((Container) c).layoutChildren(0, c.w, c.h);
            }
        }
    }

    /** Paints the children in add order, translated to this container's origin. */
    protected void paint(Graphics g) {
        g.g.translate(x, y);
        Component[] kids = kids();
        for (int i = 0; i < kids.length; i++) {
            kids[i].paintAll(g);
        }
        g.g.translate(-x, -y);
    }

    /** Depth first in add order: the focusable components, for key navigation. */
    void collectFocusable(Vector out) {
        Component[] kids = kids();
        for (int i = 0; i < kids.length; i++) {
            if (kids[i].focusable) {
                out.addElement(kids[i]);
            }
            if (kids[i] instanceof Container) {
                ((Container) kids[i]).collectFocusable(out);
            }
        }
    }

    /** The last (topmost, deepest) Button whose canvas bounds contain the point, or null. */
    Button buttonAt(int px, int py, Button found) {
        Component[] kids = kids();
        for (int i = 0; i < kids.length; i++) {
            Component c = kids[i];
            int ax = c.absX(), ay = c.absY();
            if (c instanceof Button && px >= ax && px < ax + c.w && py >= ay && py < ay + c.h) {
                found = (Button) c;
            }
            if (c instanceof Container) {
                found = ((Container) c).buttonAt(px, py, found);
            }
        }
        return found;
    }
}

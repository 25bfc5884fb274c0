package com.sun.lwuit;

import java.util.Vector;

/**
 * Stand-in for LWUIT's Form: a full-screen container (with an optional title bar) shown on the
 * toolkit's canvas. It keeps the focused component, scrolls to it when the content is taller
 * than the screen, and animates registered components on the toolkit's timer.
 */
public class Form extends Container {
    /** Test hook: the form on the canvas (the last one shown). */
    static Form current;

    String title;
    boolean scrollable = true;
    int scrollY;
    Component focused;
    Vector animated = new Vector();

    public Form() {
        style.setBgTransparency(255);
    }

    public Form(String title) {
        this();
        this.title = title;
    }

    /** Makes this the current form, puts the toolkit's canvas on the screen and repaints. */
    public void show() {
        current = this;
        initTree();
        layoutForm();
        Vector f = new Vector();
        collectFocusable(f);
        if (focused == null || !f.contains(focused)) {
            focused = f.isEmpty() ? null : (Component) f.elementAt(0);
        }
        scrollToFocus();
        if (Display.lcdui != null) {
            Display.lcdui.setCurrent(Display.canvas);
        }
        Display.repaint();
    }

    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
        if (!scrollable) {
            scrollY = 0;
        }
    }

    public void refreshTheme() {
        Display.repaint();
    }

    public void flushReplace() {
        Display.repaint();
    }

    public Component getFocused() {
        return focused;
    }

    public void registerAnimated(Component c) {
        if (!animated.contains(c)) {
            animated.addElement(c);
        }
    }

    // ---- toolkit internals ----

    int titleHeight() {
        return title == null ? 0 : javax.microedition.lcdui.Font.getDefaultFont().getHeight() + 4;
    }

    /** Fills the canvas and lays the children out below the title. */
    synchronized void layoutForm() {
        w = Display.canvas == null ? 240 : Display.canvas.getWidth();
        h = Display.canvas == null ? 320 : Display.canvas.getHeight();
        x = y = 0;
        int top = titleHeight();
        layoutChildren(top, w, h - top);
    }

    /** The lowest bottom edge of the children, in form coordinates. */
    int contentBottom() {
        Component[] kids = kids();
        int bottom = 0;
        for (int i = 0; i < kids.length; i++) {
            bottom = Math.max(bottom, kids[i].y + kids[i].h);
        }
        return bottom;
    }

    /** Scrolls (if scrollable) so that the focused component shows below the title. */
    void scrollToFocus() {
        if (!scrollable) {
            scrollY = 0;
            return;
        }
        if (focused != null && focused.getComponentForm() == this) {
            int top = focused.absY() + scrollY;
            if (top - scrollY < titleHeight()) {
                scrollY = top - titleHeight();
            }
            if (top + focused.h - scrollY > h) {
                scrollY = top + focused.h - h;
            }
        }
        scrollY = Math.max(0, Math.min(scrollY, contentBottom() - h));
    }

    /** Moves the focus to the previous (-1) or next (+1) focusable component. */
    void moveFocus(int step) {
        Vector f = new Vector();
        collectFocusable(f);
        if (f.isEmpty()) {
            return;
        }
        int i = f.indexOf(focused) + step;
        focused = (Component) f.elementAt(Math.max(0, Math.min(i, f.size() - 1)));
        scrollToFocus();
    }

    /** Animates the registered components still on this form; true when one asks to repaint. */
    boolean animateAll() {
        boolean repaint = false;
        Object[] a;
        synchronized (animated) {
            a = new Object[animated.size()];
            animated.copyInto(a);
        }
        for (int i = 0; i < a.length; i++) {
            Component c = (Component) a[i];
            if (c.getComponentForm() != this) {
                animated.removeElement(c);
            } else if (c.animate()) {
                repaint = true;
            }
        }
        return repaint;
    }

    /** Background, children (scrolled, below the title), then the title bar. */
    void paintForm(Graphics g) {
        javax.microedition.lcdui.Graphics lg = g.g;
        int top = titleHeight();
        lg.setClip(0, 0, w, h);
        int[] c = Access.S.of(style);
        lg.setColor(c[1] > 0 ? c[0] : 0xffffff);
        lg.fillRect(0, 0, w, h);
        lg.setClip(0, top, w, h - top);
        lg.translate(0, -scrollY);
        paint(g);
        lg.translate(0, scrollY);
        lg.setClip(0, 0, w, h);
        if (title != null) {
            lg.setColor(0xdddddd);
            lg.fillRect(0, 0, w, top);
            lg.setColor(0x000000);
            lg.setFont(javax.microedition.lcdui.Font.getDefaultFont());
            lg.drawString(title, w / 2, 2, javax.microedition.lcdui.Graphics.TOP | javax.microedition.lcdui.Graphics.HCENTER);
        }
    }
}

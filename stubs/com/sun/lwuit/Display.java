package com.sun.lwuit;

import java.util.Timer;
import java.util.TimerTask;
import java.util.Vector;

import javax.microedition.midlet.MIDlet;

/**
 * Stand-in for LWUIT's Display: the first init(midlet) creates the toolkit's canvas, its event
 * thread (taps and keys are handled there, one at a time) and the animation timer; later calls
 * put the canvas back on the screen.
 */
public class Display {
    /** Test hook: the canvas forms are painted on. */
    static ToolkitCanvas canvas;
    static javax.microedition.lcdui.Display lcdui;
    /** Pending input: {KEY, gameAction} or {TAP, x, y}. */
    static final Vector queue = new Vector();
    static boolean busy;
    static final int KEY = 0, TAP = 1;

    Display() {
    }

    public static void init(Object m) {
        if (canvas != null) {
            lcdui.setCurrent(canvas);
            return;
        }
        lcdui = javax.microedition.lcdui.Display.getDisplay((MIDlet) m);
        canvas = new ToolkitCanvas();
        Thread events = new Thread() {
            public void run() {
                while (true) {
                    int[] e;
                    synchronized (queue) {
                        while (queue.isEmpty()) {
                            busy = false;
                            try {
                                queue.wait();
                            } catch (InterruptedException ex) {
                            }
                        }
                        e = (int[]) queue.elementAt(0);
                        queue.removeElementAt(0);
                        busy = true;
                    }
                    try {
                        handle(e);
                    } catch (Throwable t) {
                        t.printStackTrace();
                    }
                }
            }
        };
        events.start();
        new Timer().schedule(new TimerTask() {
            public void run() {
                Form f = Form.current;
                if (f != null && f.animateAll()) {
                    repaint();
                }
            }
        }, 100, 100);
    }

    // ---- toolkit internals ----

    static void repaint() {
        if (canvas != null) {
            canvas.repaint();
        }
    }

    static void post(int[] e) {
        synchronized (queue) {
            queue.addElement(e);
            queue.notify();
        }
    }

    /** Test hook: true when no input is waiting or being handled. */
    static boolean idle() {
        synchronized (queue) {
            return queue.isEmpty() && !busy;
        }
    }

    /** On the event thread: keys move the focus or fire it, a tap fires the button under it. */
    static void handle(int[] e) {
        Form f = Form.current;
        if (f == null) {
            return;
        }
        f.layoutForm();
        Button pressed = null;
        if (e[0] == KEY) {
            int a = e[1];
            if (a == javax.microedition.lcdui.Canvas.UP || a == javax.microedition.lcdui.Canvas.LEFT) {
                f.moveFocus(-1);
            } else if (a == javax.microedition.lcdui.Canvas.DOWN || a == javax.microedition.lcdui.Canvas.RIGHT) {
                f.moveFocus(1);
            } else if (a == javax.microedition.lcdui.Canvas.FIRE && f.focused instanceof Button) {
                pressed = (Button) f.focused;
            }
        } else if (e[2] >= f.titleHeight()) {
            pressed = f.buttonAt(e[1], e[2], null);
            if (pressed != null) {
                f.focused = pressed;
            }
        }
        repaint();
        if (pressed != null) {
            pressed.fire();
        }
    }
}

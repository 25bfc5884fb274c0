package com.sun.lwuit;

/**
 * Toolkit internals: the full-screen lcdui Canvas the current Form is painted on. Input is
 * queued for the toolkit's event thread, so the lcdui thread is never held by a listener.
 */
class ToolkitCanvas extends javax.microedition.lcdui.Canvas {
    ToolkitCanvas() {
        setFullScreenMode(true);
    }

    protected void paint(javax.microedition.lcdui.Graphics g) {
        Form f = Form.current;
        if (f == null) {
            g.setColor(0xffffff);
            g.fillRect(0, 0, getWidth(), getHeight());
            return;
        }
        f.layoutForm();
        f.paintForm(new Graphics(g));
    }

    protected void keyPressed(int keyCode) {
        int action = 0;
        try {
            action = getGameAction(keyCode);
        } catch (IllegalArgumentException e) {
        }
        Display.post(new int[] {Display.KEY, action});
    }

    protected void pointerPressed(int x, int y) {
        Display.post(new int[] {Display.TAP, x, y});
    }
}

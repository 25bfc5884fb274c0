package com.sun.lwuit;

/** Stand-in for LWUIT's Graphics: wraps the lcdui Graphics of the toolkit's canvas. */
public class Graphics {
    javax.microedition.lcdui.Graphics g;

    Graphics(javax.microedition.lcdui.Graphics g) {
        this.g = g;
    }

    public void drawImage(Image img, int x, int y) {
        if (img != null) {
            g.drawImage(img.img, x, y, javax.microedition.lcdui.Graphics.TOP | javax.microedition.lcdui.Graphics.LEFT);
        }
    }
}

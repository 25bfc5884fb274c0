/*
 * Sizes itself to its icon or text plus padding, and draws text always black, where LWUIT takes
 * the style's foreground colour.
 */
package com.sun.lwuit;

import com.sun.lwuit.geom.Dimension;

/** Stand-in for LWUIT's Label: shows an icon (centred) or else a line of text. */
public class Label extends Component {
    Image icon;
    String text;

    Label() {
    }

    public Label(String text) {
        this.text = text;
    }

    public Label(Image icon) {
        this.icon = icon;
    }

    public void setIcon(Image icon) {
        this.icon = icon;
        Display.repaint();
    }

    protected Dimension calcPreferredSize() {
        int cw = 0, ch = 0;
        if (icon != null) {
            cw = icon.getWidth();
            ch = icon.getHeight();
        } else if (text != null) {
            javax.microedition.lcdui.Font f = javax.microedition.lcdui.Font.getDefaultFont();
            cw = f.stringWidth(text);
            ch = f.getHeight();
        }
        return new Dimension(cw + pad(LEFT) + pad(RIGHT), ch + pad(TOP) + pad(BOTTOM));
    }

    protected void paint(Graphics g) {
        if (icon != null) {
            g.drawImage(icon, x + (w - icon.getWidth()) / 2, y + (h - icon.getHeight()) / 2);
        } else if (text != null) {
            g.g.setColor(0x000000);
            g.g.setFont(javax.microedition.lcdui.Font.getDefaultFont());
            g.g.drawString(text, x + pad(LEFT), y + pad(TOP),
                    javax.microedition.lcdui.Graphics.TOP | javax.microedition.lcdui.Graphics.LEFT);
        }
    }
}

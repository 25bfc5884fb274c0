package com.sun.lwuit;

import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.events.ActionListener;
import com.sun.lwuit.plaf.Border;

import java.util.Vector;

/**
 * Stand-in for LWUIT's Button: a focusable Label with a plain outline border that tells its
 * ActionListeners when it is tapped or FIRE is pressed on it (on the toolkit's event thread).
 */
public class Button extends Label {
    Vector listeners = new Vector();

    public Button() {
        focusable = true;
        style.setBorder(Border.createRoundBorder(0, 0, 0x808080));
    }

    public Button(Image icon) {
        this();
        this.icon = icon;
    }

    /** A listener already on the button is not added twice. */
    public void addActionListener(ActionListener l) {
        if (!listeners.contains(l)) {
            listeners.addElement(l);
        }
    }

    public void removeActionListener(ActionListener l) {
        listeners.removeElement(l);
    }

    /** Calls the listeners with this button as source; a copy, since they add and remove listeners. */
    void fire() {
        Object[] copy;
        synchronized (listeners) {
            copy = new Object[listeners.size()];
            listeners.copyInto(copy);
        }
        ActionEvent e = new Access.E(this);
        for (int i = 0; i < copy.length; i++) {
            ((ActionListener) copy[i]).actionPerformed(e);
        }
    }
}

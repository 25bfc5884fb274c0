package com.sun.lwuit.events;

/** Stand-in for LWUIT's ActionListener: told when a button is pressed. */
public interface ActionListener {
    void actionPerformed(ActionEvent evt);
}

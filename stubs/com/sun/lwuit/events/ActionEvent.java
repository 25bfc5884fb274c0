package com.sun.lwuit.events;

/** Stand-in for LWUIT's ActionEvent: carries the pressed button as its source. */
public class ActionEvent {
    private Object source;

    /** Protected so that only the toolkit (through a subclass) creates events. */
    protected ActionEvent(Object source) {
        this.source = source;
    }

    public Object getSource() {
        return source;
    }
}

/*
 * An immutable event that carries only an integer content type, fixed at construction.
 */
package com.t550211788.nqu.eventbus;

public class EventMessage {
    private final int contentType;

    public EventMessage(int contentType) {
        this.contentType = contentType;
    }

    public int getContentType() {
        return contentType;
    }
}

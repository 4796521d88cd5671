/*
 * Only type has a field here, so nothing else of the text is kept.
 */
package com.live.jk.im;

/**
 * First look at an incoming IM text: only its "type" is read, to choose the message class the
 * text is then parsed into.
 */
public class ObserveBaseMessage {

    public String type;

    public String getType() {
        return type;
    }
}

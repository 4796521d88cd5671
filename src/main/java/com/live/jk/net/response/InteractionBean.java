/*
 * Holds one interaction result from the server. All four values are raw strings, including result,
 * which this class does not parse or check.
 */
package com.live.jk.net.response;

/**
 * Result of an interaction (live_room/interaction): the picked emoji/dice.
 */
public class InteractionBean {

    public String id;
    public String name;
    public String image;
    public String result;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getResult() {
        return result;
    }
}

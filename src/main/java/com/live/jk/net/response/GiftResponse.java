/*
 * Adds the sender and count used when a gift is shown to the gift data of CheckGiftResponse.
 * Setters fill the inherited id, logo and name, so a gift can also be built from a message. clone
 * gives a separate copy that can be changed for each send.
 */
package com.live.jk.net.response;

/**
 * A gift of live_room/gift_list / gift_bag_list; also carries the sender shown in the 1v1 gift animation.
 */
public class GiftResponse extends CheckGiftResponse implements Cloneable {

    public int theUserId;
    public String sendUserName;
    public String sendUserAvatar;
    public int theGiftCount;
    /**
     * Starts at 1. No setter exists, so it changes only through the public field.
     */
    public int theSendGiftSize = 1;

    public int getTheUserId() {
        return theUserId;
    }

    public String getSendUserName() {
        return sendUserName;
    }

    public String getSendUserAvatar() {
        return sendUserAvatar;
    }

    public int getTheGiftCount() {
        return theGiftCount;
    }

    public int getTheSendGiftSize() {
        return theSendGiftSize;
    }

    public void setTheUserId(int theUserId) {
        this.theUserId = theUserId;
    }

    public void setSendUserName(String sendUserName) {
        this.sendUserName = sendUserName;
    }

    public void setSendUserAvatar(String sendUserAvatar) {
        this.sendUserAvatar = sendUserAvatar;
    }

    public void setTheGiftCount(int theGiftCount) {
        this.theGiftCount = theGiftCount;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The gift id as a number, used to merge repeated gifts of one sender in the animation.
     */
    public int getTheGiftId() {
        // Throws NumberFormatException when id is null or not a plain integer; for example "15"
        // gives 15.
        return Integer.parseInt(id);
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Object.clone copies fields shallowly; the fields declared here are ints or Strings, so
        // those are not shared in a mutable way.
        return super.clone();
    }
}

/*
 * The contract for messages that set, then report, their EMessageType kind.
 */
package com.live.jk.message.entity.message;

public interface IMessage {

    void setMessageType();

    EMessageType getMessageType();
}

/*
 * The base message. Its instance initializer calls the subclass's setMessageType during
 * construction, and getMessageType throws IllegalArgumentException if the type is still null.
 */
package com.live.jk.message.entity.message;

/**
 * 消息类
 */
public abstract class Message implements IMessage {

    public EMessageType messageType;

    {
        setMessageType();
    }

    public EMessageType getMessageType() {
        if(messageType == null) {
            throw new IllegalArgumentException("setMessageType()消息类型赋值出现错误");
        }
        return messageType;
    }
}

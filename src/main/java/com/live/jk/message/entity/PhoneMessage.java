/*
 * A Message subclass whose construction fixes its type to PHONE_MESSAGE through setMessageType.
 */
package com.live.jk.message.entity;

import com.live.jk.message.entity.message.EMessageType;
import com.live.jk.message.entity.message.Message;

public class PhoneMessage extends Message {


  @Override
  public void setMessageType() {
    this.messageType = EMessageType.PHONE_MESSAGE;
  }


}

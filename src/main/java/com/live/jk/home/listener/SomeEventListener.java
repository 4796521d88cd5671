/*
 * Single-method callback that passes an int index to its implementer.
 */
package com.live.jk.home.listener;

public interface SomeEventListener {
    public void onSomeEvent(int index);

}

/*
 * Adds a call timeout, screen closing and room messages to ApplyConnectView.
 */
package unnamed;

/**
 * The call request screen as its presenter drives it.
 */
public interface SingleConnectView extends ApplyConnectView {
    void onCallTimeout();

    void closeActivity();

    void onRoomMessage(String msg);
}

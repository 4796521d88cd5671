/*
 * Receives the server's gift response together with the count sent, passed as a string.
 */
package unnamed;

import com.live.jk.net.response.GiftResponse;

/**
 * Result of a gift sent during a one-to-one call.
 */
public interface GiftClickCallback {
    void onGiftResult(GiftResponse giftResponse, String giftCount);
}

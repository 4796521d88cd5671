/*
 * Receives the user's held gifts and refreshes the bag page's list, its count and its adapter in
 * one pass.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseListObserver;
import com.live.jk.net.response.GiftResponse;
import com.live.jk.widget.BagPagerLayout;

import java.util.List;

/**
 * Fills the bag page of the gift dialog with the gifts the user holds.
 */
public class BagGiftListCallback extends BaseListObserver<GiftResponse> {
    public final BagPagerLayout layout;

    public BagGiftListCallback(BagPagerLayout layout) {
        this.layout = layout;
    }

    @Override
    public void success(List<GiftResponse> list) {
        // The adapter wraps layout.gifts, so the list is refilled in place.
        layout.gifts.clear();
        // A null list leaves the bag empty instead of failing.
        if (list != null) {
            layout.gifts.addAll(list);
        }
        // The count follows the refreshed list, so 5 gifts received gives giftCount 5; the adapter
        // is notified last so it sees both.
        layout.giftCount = layout.gifts.size();
        layout.adapter.notifyDataSetChanged();
    }
}

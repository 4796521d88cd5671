/*
 * Declares the two ways the log screen receives rows: a first-page refresh and a load of the next
 * page.
 */
package unnamed;

import com.live.jk.baselibrary.net.response.MessageGiftResponse;

import java.util.List;

/**
 * Screen contract of the received-gift log (GiftRecordActivity); a null list means the request
 * failed.
 */
public interface GiftRecordView extends BaseView<GiftRecordPresenter> {
    void finishRefresh(List<MessageGiftResponse> records);

    /**
     * hasMore tells whether a further page exists.
     */
    void finishLoadMore(List<MessageGiftResponse> records, boolean hasMore);
}

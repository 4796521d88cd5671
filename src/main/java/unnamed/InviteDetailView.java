/*
 * Screen side of the invite-income paging. The refresh and load-more callbacks call these methods,
 * and both methods get null when the request failed.
 */
package unnamed;

import com.live.jk.net.response.InviteDetailResponse;

import java.util.List;

/**
 * What the invite-income screen does with each loaded page.
 */
public interface InviteDetailView extends BaseView<InviteDetailPresenter> {
    void finishRefresh(List<InviteDetailResponse> list);

    void finishLoadMore(List<InviteDetailResponse> list, boolean hasMore);
}

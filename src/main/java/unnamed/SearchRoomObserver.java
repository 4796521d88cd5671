/*
 * Handles one room-search request for SearchRoomFragment. On success it updates the room adapter's
 * list and ends the refresh layout's load-more state; on error it only ends that state as failed.
 * isLoadMore is fixed for each request when the observer is created.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityListObserver;
import com.live.jk.net.response.HomeRoomResponse;

import java.util.List;

/**
 * Room search page result: a new search replaces the list, a load-more appends to it.
 */
public class SearchRoomObserver extends BaseEntityListObserver<HomeRoomResponse> {
    public final SearchRoomFragment fragment;
    public final boolean isLoadMore;

    public SearchRoomObserver(SearchRoomFragment fragment, Boolean isLoadMore) {
        this.fragment = fragment;
        // The Boolean argument is unboxed here.
        this.isLoadMore = isLoadMore;
    }

    @Override
    public void success(List<HomeRoomResponse> data, boolean hasMoreData) {
        if (isLoadMore) {
            // On load-more, a null page is ignored and the list stays as it was.
            if (data != null) {
                fragment.getSearchRoomAdapter().addData(data);
            }
        } else {
            // A fresh search replaces the whole list with this page.
            fragment.getSearchRoomAdapter().setNewInstance(data);
        }
        // The refresh layout exists only once the page's view has been created.
        if (fragment.getView() != null) {
            // Only a load-more that reports no more data marks the list as finished. A fresh
            // search always ends with finishLoadMore(true), so loading more stays possible.
            if (isLoadMore && !hasMoreData) {
                fragment.getSmartRefreshLayout().finishLoadMoreWithNoMoreData();
            } else {
                fragment.getSmartRefreshLayout().finishLoadMore(true);
            }
        }
    }

    @Override
    public void error() {
        if (fragment.getView() != null) {
            // On failure the adapter data is left untouched.
            fragment.getSmartRefreshLayout().finishLoadMore(false);
        }
    }
}

/*
 * View contract for the full ranking, whose presenter is CloseListPresenter2. showList receives
 * all of the rows.
 */
package unnamed;

import com.live.jk.net.response.CloseResponse;

import java.util.List;

/**
 * Screen of the complete intimacy ranking.
 */
public interface CloseAllView extends BaseView<CloseListPresenter2> {
    void showList(List<CloseResponse> data);
}

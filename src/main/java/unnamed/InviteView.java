/*
 * Contract between InvitePresenter and the invite screen. InviteObserver calls showInviteInfo with
 * the response exactly as it was received.
 */
package unnamed;

import com.live.jk.mine.entity.ShareFileEntity;
import com.live.jk.net.response.InviteResponse;

import java.util.List;

/**
 * What the invite screen shows for its presenter: the invite income with its rules, and the share
 * posters once they are made.
 */
public interface InviteView extends BaseView<InvitePresenter> {
    void showInviteInfo(InviteResponse inviteResponse);

    void setShareFiles(List<ShareFileEntity> list);
}

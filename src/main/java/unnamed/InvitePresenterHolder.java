/*
 * Handles the share-background response. On success it sorts each returned background URL by
 * whether its local file already exists: existing ones become ready share entries, and the rest
 * become entries to generate, carrying the presenter's invite code, share title and share
 * background. Both lists go to an InviteShareFilesTask that runs on a new thread, so file creation
 * happens off the calling thread. A null response does nothing.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.mine.entity.CreateShareFileEntity;
import com.live.jk.mine.entity.ShareFileEntity;
import com.live.jk.net.response.GetShareBackgroundResponse;

import java.util.ArrayList;
import java.util.List;

public class InvitePresenterHolder extends BaseEntityObserver {
    public final InvitePresenter shareConfig;

    public InvitePresenterHolder(InvitePresenter invitePresenter) {
        this.shareConfig = invitePresenter;
    }

    @Override
    public void success(Object obj) {
        GetShareBackgroundResponse mSharesResponse = (GetShareBackgroundResponse) obj;
        if (mSharesResponse != null) {
            List<ShareFileEntity> shareFileEntities = new ArrayList<>();
            List<CreateShareFileEntity> createShareFileEntities = new ArrayList<>();
            String filePath;
            for (String url : mSharesResponse.getBackground()) {
                // filePath is computed for every URL but only used for entries to generate;
                // existence is checked at DisplayHelper.toLocalPath(url), which is computed
                // separately.
                filePath = DisplayHelper.buildFilePath(url, "share");
                if (!FileUtils.isFileExists(DisplayHelper.toLocalPath(url))) {//不存在  需要生成
                    createShareFileEntities.add(new CreateShareFileEntity(url, filePath, shareConfig.inviteCode, shareConfig.shareTitle, shareConfig.shareBackground));
                } else {//存在  直接放到分享集合里面使用
                    shareFileEntities.add(new ShareFileEntity(url));
                }
            }
            InviteShareFilesTask task = new InviteShareFilesTask(this, createShareFileEntities, shareFileEntities);
            new Thread(task).start();
        }
    }
}

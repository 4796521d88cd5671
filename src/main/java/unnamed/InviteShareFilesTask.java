/*
 * Runnable that makes one share file for each entity, in list order. It adds a ShareFileEntity
 * with that entity's background URL to shareFiles, then hands the whole list to the InviteActivity
 * behind the presenter.
 */
package unnamed;

import com.live.jk.mine.entity.CreateShareFileEntity;
import com.live.jk.mine.entity.ShareFileEntity;
import com.live.jk.mine.views.activity.InviteActivity;

import java.util.List;

public class InviteShareFilesTask implements Runnable {

    public final InvitePresenterHolder presenter;
    public final List entities;
    public final List shareFiles;

    public InviteShareFilesTask(InvitePresenterHolder presenter, List entities, List shareFiles) {
        this.presenter = presenter;
        this.entities = entities;
        this.shareFiles = shareFiles;
    }

    @Override
    public void run() {
        // The raw list must contain only CreateShareFileEntity objects; anything else throws
        // ClassCastException here.
        for (CreateShareFileEntity entity : (List<CreateShareFileEntity>) entities) {
            // The file is created before its entry is added, so shareFiles keeps the same order as
            // entities.
            ShareFileHelper.createShareFile(entity);
            shareFiles.add(new ShareFileEntity(entity.getShareBackgroundUrl()));
        }
        ((InviteActivity) presenter.shareConfig.view).setShareFiles(shareFiles);
    }
}

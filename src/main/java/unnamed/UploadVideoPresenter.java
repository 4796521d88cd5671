/*
 * Runs three separate flows for the video wall. Picked videos go to CosManager for storage, and
 * each stored url comes back through onUploadSuccess to be registered with the server. deleteMedia
 * removes one entry by its server id. submit sends the wall's current order. In deleteMedia and
 * submit, loading is shown on start and dismissed on completion, and only success changes the
 * view, so a failed delete or rank leaves the wall as it was.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.manager.cos.CosManager;
import com.live.jk.mine.entity.ServerLocalMedia;
import com.live.jk.mine.views.activity.UploadVideoActivity;
import com.live.jk.net.ApiFactory;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Presenter of the video wall: uploads picked videos to COS and registers them, deletes them,
 * and saves the order of the wall.
 */
public class UploadVideoPresenter extends BasePresenter<UploadVideoActivity> {

    public UploadVideoPresenter(UploadVideoActivity view) {
        super(view);
    }

    /**
     * Uploads the picked videos as they are; ImageUploadCallback2 hands the stored url back to
     * onUploadSuccess.
     */
    public void compressMedia(List<LocalMedia> videoList) {
        // The callback keeps its own list, so later changes to the picked list do not reach it.
        List<LocalMedia> videos = new ArrayList<>(videoList);
        CosManager.getInstance().upload(videoList, new ImageUploadCallback2(this, videos));
    }

    /**
     * Registers an uploaded video (type "1"; photos are "2"); UploadVideoObserver2 adds it to the
     * wall.
     */
    public void onUploadSuccess(List videos, String url) {
        ApiFactory.getInstance().uploadVideoImg(url, "1", new UploadVideoObserver2(this, videos, url));
    }

    /**
     * The observer captures position and calls removeItem with it when the reply arrives. If the
     * list changed while the request was in flight, the row at that index is the one removed.
     */
    public void deleteMedia(int position, String videoId) {
        ApiFactory.getInstance().deleteVideoImg(videoId, new BaseObserver() {
            @Override
            public void start() {
                view.showLoading();
            }

            @Override
            public void completed() {
                view.dismissLoading();
            }

            @Override
            public void success() {
                view.removeItem(position);
            }
        });
    }

    /**
     * Saves the order of the wall as {"serverId":"rank",...}, ranks from 1.
     */
    public void submit(List<ServerLocalMedia> videoList) {
        // LinkedHashMap keeps insertion order, so the JSON lists ids in wall order. A repeated
        // server id keeps its first place but takes the later rank. Example: ids a, b, c give
        // {"a":"1","b":"2","c":"3"}, and an empty wall sends {}.
        LinkedHashMap<String, String> rankMap = new LinkedHashMap<>();
        for (int i = 0; i < videoList.size(); i++) {
            rankMap.put(videoList.get(i).getServerId(), String.valueOf(i + 1));
        }
        String rankJson = AppGson.strictInstance.toJson(rankMap);
        ApiFactory.getInstance().rankVideoImg(rankJson, new BaseObserver() {
            @Override
            public void start() {
                view.showLoading();
            }

            @Override
            public void completed() {
                view.dismissLoading();
            }

            @Override
            public void success() {
                view.onUploadSuccess();
            }
        });
    }
}

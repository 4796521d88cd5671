/*
 * Presenter for the picture upload screen that passes each picture operation to the API or to
 * cloud storage, with an observer or callback bound back to this presenter. Pictures go to cloud
 * storage through CosManager, or to the server through uploadVideoImg with type "2". Deletion
 * passes the list position along so its observer can tell which item was removed. saveRanking
 * posts the current picture order as JSON.
 */
package unnamed;

import com.live.jk.manager.cos.CosManager;
import com.live.jk.mine.entity.ServerLocalMedia;
import com.live.jk.mine.views.activity.UploadPictureActivity;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class UploadPicturePresenter extends BasePresenter<UploadPictureActivity> implements UploadPictureContract {

    public UploadPicturePresenter(UploadPictureActivity view) {
        super(view);
    }

    public void uploadImages(List<LocalMedia> pictureList, String filePath) {
        com.live.jk.net.ApiFactory.getInstance().uploadVideoImg(filePath, "2", new UploadImagesObserver(this, pictureList, filePath));
    }

    public void uploadToCos(List<LocalMedia> pictureList) {
        // The callback gets its own copied list, unaffected by later changes to pictureList; the
        // upload itself still receives the caller's list.
        List<LocalMedia> imgList = new ArrayList<>();
        for (LocalMedia localMedia : pictureList) {
            imgList.add(localMedia);
        }
        CosManager.getInstance().upload(pictureList,new CosUploadCallback(this,imgList));
    }

    public void deleteImage(int position, String imgId) {
        com.live.jk.net.ApiFactory.getInstance().deleteVideoImg(imgId, new DeleteImageObserver(this,position));
    }

    public void saveRanking(List<ServerLocalMedia> pictureList) {
        // LinkedHashMap keeps the JSON keys in list order and maps each server id to its 1-based
        // rank, e.g. ids a and b give {"a":"1","b":"2"}. A repeated id keeps its first position
        // but takes the later rank.
        LinkedHashMap<String,String> imgRkMap = new LinkedHashMap<>();
        for (int i = 0; i < pictureList.size(); i++) {
            String uploadMediaId = pictureList.get(i).getServerId();
            imgRkMap.put(uploadMediaId, String.valueOf(i + 1));
        }
        String imgStr = AppGson.strictInstance.toJson(imgRkMap);
        com.live.jk.net.ApiFactory.getInstance().rankVideoImg(imgStr, new LoadingObserver3(this));
    }
}

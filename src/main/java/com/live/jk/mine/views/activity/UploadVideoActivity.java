/*
 * Shows a two-column grid of up to nine videos and returns the final list to the caller when the
 * screen closes. It starts from server file records passed in the launch intent. Picks go to the
 * presenter for compression, deletions go to the presenter with the item's server id, and commit
 * submits the whole list. addMedia and removeItem change the list after start-up. mediaList is
 * shared with the adapter, so every change to it is followed by an adapter notify call.
 */
package com.live.jk.mine.views.activity;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.live.hhwjy.R;
import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.baselibrary.widget.FullyGridLayoutManager;
import com.live.jk.mine.entity.MediaHelper;
import com.live.jk.mine.entity.ServerLocalMedia;
import com.live.jk.net.response.FileResponse;
import com.live.jk.net.response.UploadVideoImgResponse;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.List;

import unnamed.DeleteDropHelper;
import androidx.recyclerview.widget.ItemTouchHelper;
import unnamed.ImageGridAdapter2;
import unnamed.ImageLoader;
import unnamed.ItemClickListener;
import unnamed.ItemDeleteCallback;
import unnamed.ToastUtil;
import unnamed.UploadVideoPresenter;
import unnamed.UploadVideoView;
import unnamed.VideoDeleteHelper;
import unnamed.VideoLongClickListener;

public class UploadVideoActivity extends BaseActivity<UploadVideoPresenter> implements UploadVideoView, OnResultCallbackListener<LocalMedia>, ImageGridAdapter2.ImageGridAdapterListener {
    @OnClick(R.id.back)
    public void back() {
        finish();
    }

    @OnClick(R.id.btn_commit_upload_video)
    public void commit() {
        // Submits the full live list, including entries that were loaded from the intent.
        presenter.submit(mediaList);
    }

    @BindView(R.id.rv_upload_video)
    public RecyclerView recyclerView;
    public ImageGridAdapter2 imageAdapter;
    public List<ServerLocalMedia> mediaList = new ArrayList<>();
    public int maxCount = 9;
    @BindView(R.id.tv_delete_text)
    public TextView tvDelete;

    /**
     * Uses the video delete callback, which is passed into the DeleteDropHelper in init.
     */
    public ItemDeleteCallback deleteHelper = new VideoDeleteHelper(this);

    @Override
    public void finish() {
        Intent data = new Intent();
        ArrayList<FileResponse> list = new ArrayList<>();
        for (ServerLocalMedia media : mediaList) {
            FileResponse response = new FileResponse();
            response.setId(media.getServerId());
            response.setUrl(media.getServerUrl());
            response.setStatus(media.getServerStatus());
            list.add(response);
        }
        // Uses the same extra key that init reads, so the caller can send this list back in on the
        // next launch.
        data.putExtra("0x018", list);
        setResult(292, data);
        super.finish();
    }

    @Override
    public void init() {
        // Unchecked cast; a missing or empty extra leaves the grid empty.
        List<FileResponse> responseList = (List<FileResponse>) getIntent().getSerializableExtra("0x018");
        if (responseList != null && responseList.size() > 0) {
            for (FileResponse response : responseList) {
                ServerLocalMedia media = new ServerLocalMedia(response.getId(), response.getUrl(), response.getStatus());
                // Loaded entries carry only a URL, so the MP4 mime type is set here to mark them
                // as video.
                media.setMimeType(PictureMimeType.ofMP4());
                // There is no local file, so the path is the server URL.
                media.setPath(response.getUrl());
                mediaList.add(media);
            }
        }
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        imageAdapter = new ImageGridAdapter2(this, this, mediaList);

        imageAdapter.setMaxCount(maxCount);
        imageAdapter.setData(mediaList);
        recyclerView.setAdapter(imageAdapter);

        imageAdapter.setOnItemClickListener(new ItemClickListener(this, imageAdapter));
        // The local variable shares a name with the field; the field is reached as
        // this.deleteHelper.
        DeleteDropHelper deleteHelper = new DeleteDropHelper(imageAdapter, this.deleteHelper, tvDelete);
        ItemTouchHelper dragTouchHelper = new ItemTouchHelper(deleteHelper);
        // The long-press listener receives the drop helper and the touch helper that wraps it.
        imageAdapter.setItemLongClickListener(new VideoLongClickListener(this, deleteHelper, dragTouchHelper));
        dragTouchHelper.attachToRecyclerView(recyclerView);
    }

    @Override
    public void openPicker() {
        PictureMimeType.ofVideo();
        // maxCount caps the selection, and picked items come back through onResult.
        ImageLoader.pickMedia(this, 2, maxCount, this);
    }

    @Override
    public UploadVideoPresenter initPresenter() {
        return new UploadVideoPresenter(this);
    }

    @Override
    public void onResult(List<LocalMedia> result) {
        // Picked videos are handed to the presenter for compression rather than added to the grid
        // directly.
        presenter.compressMedia(result);
    }

    public void addMedia(List<LocalMedia> result, UploadVideoImgResponse response, String url) {
        // Only result.get(0) is used, so result must be non-empty. The server id from the response
        // and the given url are stored with it.
        mediaList.add(MediaHelper.getServerLocalMedia(result.get(0), response.getId(), url, "C"));
        imageAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemDelete(int position, ServerLocalMedia media) {
        // Does not change the list itself; the presenter gets the position and the server id.
        presenter.deleteMedia(position, media.getServerId());
    }

    public void removeItem(int position) {
        // -1 and positions at or past the end are ignored. Example: removing index 0 of two items
        // notifies removal at 0, then rebinds the one remaining item from position 0.
        if (position != -1) {
            if (position < mediaList.size()) {
                mediaList.remove(position);
                imageAdapter.notifyItemRemoved(position);
                imageAdapter.notifyItemRangeChanged(position, mediaList.size());
            }
        }
    }

    public void onUploadSuccess() {
        // finish then returns the submitted list as the result.
        ToastUtil.show("视频信息提交成功");
        finish();
    }

    @Override
    public boolean isMarginStatusBar() {
        return true;
    }

    @Override
    public int setLayoutRes() {
        return R.layout.activity_upload_video;
    }
}

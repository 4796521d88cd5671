/*
 * Shows a three-column grid of up to eight pictures and returns the final list to the caller when
 * the screen closes. It starts from server file records passed in the launch intent. Picks from
 * the picker go to the presenter for upload, and delete requests go to the presenter with the
 * item's server id. addMedia and removeItem are the only methods here that change the list after
 * start-up. mediaList is handed to the adapter in init, so each change to it is followed by an
 * adapter notify call.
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
import unnamed.ItemDeleteHelper;
import unnamed.LongClickListener;
import unnamed.ToastUtil;
import unnamed.UploadPicturePresenter;
import unnamed.UploadPictureView;

public class UploadPictureActivity extends BaseActivity<UploadPicturePresenter> implements UploadPictureView, OnResultCallbackListener<LocalMedia>, ImageGridAdapter2.ImageGridAdapterListener {
    @OnClick(R.id.back)
    public void back() {
        finish();
    }

    @OnClick(R.id.btn_commit_upload_picture)
    public void commit() {
        // Sends the whole live list, including entries loaded from the intent, not just the new
        // uploads.
        presenter.saveRanking(mediaList);
    }

    @BindView(R.id.rv_upload_picture)
    public RecyclerView recyclerView;
    public ImageGridAdapter2 imageAdapter;
    public List<ServerLocalMedia> mediaList = new ArrayList<>();
    public int maxCount = 8;
    @BindView(R.id.tv_delete_text)
    public TextView tvDelete;

    /**
     * Built when the activity is constructed, with the activity as its argument; init passes it
     * into the DeleteDropHelper.
     */
    public ItemDeleteCallback deleteHelper = new ItemDeleteHelper(this);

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
        data.putExtra("0x017", list);
        setResult(290, data);
        super.finish();
    }

    @Override
    public void init() {
        // Unchecked cast of the serialized extra; a missing or empty list leaves mediaList empty
        // and the grid starts blank.
        List<FileResponse> responseList = (List<FileResponse>) getIntent().getSerializableExtra("0x017");
        if (responseList != null && responseList.size() > 0) {
            for (FileResponse response : responseList) {
                ServerLocalMedia media = new ServerLocalMedia(response.getId(), response.getUrl(), response.getStatus());
                // Entries loaded from the server have no local file, so their path is set to the
                // server URL.
                media.setPath(response.getUrl());
                mediaList.add(media);
            }
        }
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        // The adapter receives the same list object twice, once in the constructor and once
        // through setData.
        imageAdapter = new ImageGridAdapter2(this, this, mediaList);

        imageAdapter.setMaxCount(maxCount);
        imageAdapter.setData(mediaList);
        recyclerView.setAdapter(imageAdapter);

        imageAdapter.setOnItemClickListener(new ItemClickListener(this, imageAdapter));
        // This local variable shares a name with the field, so the field is reached through
        // this.deleteHelper. The drop helper combines the adapter, the delete callback and the
        // delete label view.
        DeleteDropHelper deleteHelper = new DeleteDropHelper(imageAdapter, this.deleteHelper, tvDelete);
        ItemTouchHelper dragTouchHelper = new ItemTouchHelper(deleteHelper);
        // The long-press listener gets both the drop helper and the touch helper that wraps it.
        imageAdapter.setItemLongClickListener(new LongClickListener(this, deleteHelper, dragTouchHelper));
        // Attached only after the listeners are set, so drag handling is in place once the grid is
        // live.
        dragTouchHelper.attachToRecyclerView(recyclerView);
    }

    @Override
    public void openPicker() {
        PictureMimeType.ofImage();
        // maxCount caps the picker selection, and this activity receives the picked items through
        // onResult.
        ImageLoader.pickMedia(this, 1, maxCount, this);
    }

    @Override
    public UploadPicturePresenter initPresenter() {
        return new UploadPicturePresenter(this);
    }

    @Override
    public void onResult(List<LocalMedia> result) {
        presenter.uploadToCos(result);
    }

    public void addMedia(List<LocalMedia> result, UploadVideoImgResponse response, String url) {
        // Only the first picked item is added, so result must be non-empty or get(0) throws. The
        // server id from the response and the given url are stored with it.
        mediaList.add(MediaHelper.getServerLocalMedia(result.get(0), response.getId(), url, "C"));
        imageAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemDelete(int position, ServerLocalMedia media) {
        // The list is not touched here; the presenter is given the position and the server id.
        presenter.deleteImage(position, media.getServerId());
    }

    public void removeItem(int position) {
        // Ignores -1 (RecyclerView's no-position value) and positions past the end. Example: with
        // three items, removeItem(1) drops index 1, notifies removal at 1, then rebinds from 1 for
        // the two remaining items so their positions stay right.
        if (position != -1) {
            if (position < mediaList.size()) {
                mediaList.remove(position);
                imageAdapter.notifyItemRemoved(position);
                imageAdapter.notifyItemRangeChanged(position, mediaList.size());
            }
        }
    }

    public void onUploadSuccess() {
        // After the toast, finish returns the committed list as the result.
        ToastUtil.show("照片信息提交成功");
        finish();
    }

    @Override
    public boolean isMarginStatusBar() {
        return true;
    }

    @Override
    public int setLayoutRes() {
        return R.layout.activity_upload_picture;
    }
}

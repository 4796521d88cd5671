/*
 * Lets the user pick up to five images into a three-column grid, submit them through the
 * presenter, and return an upload result to the caller. Picker results arrive in onActivityResult,
 * which hands the new selection to the adapter and recomputes how many more images may be added. A
 * successful upload stores the returned string and closes the screen, and the overridden finish
 * packs that string into the result intent.
 */
package com.live.jk.mine.views.activity;

import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.live.hhwjy.R;
import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.baselibrary.widget.FullyGridLayoutManager;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

import unnamed.ImageAdapterConfig;
import unnamed.ImageGridAdapter;
import unnamed.ImageItemClickListener;
import unnamed.PhotoCertPresenter;
import unnamed.PhotoCertView;

public class PhotoCertActivity extends BaseActivity<PhotoCertPresenter> implements PhotoCertView {

    @BindView(R.id.rv_photo_cert)
    public RecyclerView recyclerView;
    /**
     * Created in init; commit and onActivityResult both dereference it, so they rely on init
     * having run first.
     */
    public ImageGridAdapter photoAdapter;
    public String resultValue;

    @OnClick(R.id.back)
    public void back() {
        finish();
    }

    @OnClick(R.id.btn_photo_cert)
    public void commit() {
        // Sends whatever list the adapter holds at the moment of the click.
        presenter.submitPhotos(photoAdapter.getData());
    }

    public void onUploadSuccess(String s) {
        resultValue = s;
        finish();
    }

    /**
     * Every exit path, including the back button, goes through here, so the caller always gets
     * result code 288; resultValue stays null unless onUploadSuccess ran first.
     */
    @Override
    public void finish() {
        Intent intent = new Intent();
        intent.putExtra("0x013", resultValue);
        setResult(288,intent);
        super.finish();
    }

    @Override
    public int setLayoutRes() {
        return R.layout.activity_photo_cert;
    }

    @Override
    public void init() {

        // Three columns, vertical, not reversed.
        FullyGridLayoutManager photoManager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(photoManager);
        // The initial config allows five images; onActivityResult later hands the adapter a config
        // holding the remaining count instead.
        photoAdapter = new ImageGridAdapter(this, new ImageAdapterConfig(this, ImageAdapterConfig.AddType.ADD_TYPE_IMAGE, 5));
        recyclerView.setAdapter(photoAdapter);
        photoAdapter.setOnItemClickListener(new ImageItemClickListener(this, photoAdapter));
    }

    @Override
    public PhotoCertPresenter initPresenter() {
        return new PhotoCertPresenter(this);
    }

    @Override
    public boolean isMarginStatusBar() {
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK combined with CHOOSE_REQUEST is handled; a cancelled pick or any other
        // request code leaves the grid untouched.
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case PictureConfig.CHOOSE_REQUEST:
                        List<LocalMedia> localMediaList = PictureSelector.obtainMultipleResult(data);
                        photoAdapter.setData(localMediaList);
                        // Remaining slots out of five: picking 2 images gives 3, picking 5 gives
                        // 0.
                        int imgCount = 5 - localMediaList.size();
                        // A fresh config carrying the remaining count goes to the adapter in place
                        // of the one built in init.
                        ImageAdapterConfig config = new ImageAdapterConfig(this, ImageAdapterConfig.AddType.ADD_TYPE_IMAGE, imgCount);
                        photoAdapter.setHost(config);
                        // The overall cap stays at five however many images are already chosen.
                        photoAdapter.setMaxSelectNum(5);
                        // Full refresh, since both the data and the config changed.
                        photoAdapter.notifyDataSetChanged();
                        break;
                }
                break;
        }
    }
}

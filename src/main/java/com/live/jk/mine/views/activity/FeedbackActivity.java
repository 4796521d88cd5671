/*
 * Collects feedback text, a contact entry and a set of chosen images, then hands all three to the
 * presenter. init sets up the status bar and a three-column image grid. Picked images come back
 * through onActivityResult, which replaces the grid's data. The presenter's onSubmitSuccess
 * callback shows a toast and closes the screen. imageAdapter is created only in init, so
 * clickCommit and onActivityResult depend on init having run first.
 */
package com.live.jk.mine.views.activity;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.live.hhwjy.R;
import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.baselibrary.widget.FullyGridLayoutManager;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

import unnamed.FeedbackPresenter;
import unnamed.FeedbackView;
import unnamed.ImageAdapterConfig;
import unnamed.ImageGridAdapter;
import unnamed.ImageItemClickListener;
import unnamed.ToastUtil;

public class FeedbackActivity
        extends BaseActivity<FeedbackPresenter>
        implements FeedbackView {

    @BindView(R.id.rv_feedback)
    public RecyclerView recyclerView;

    @BindView(R.id.ed_content_feedback)
    public EditText etContent;

    @BindView(R.id.et_contact_feedback)
    public EditText etContact;

    /**
     * Owns the list of picked images. Its data is what clickCommit sends, so replacing it in
     * onActivityResult changes what gets submitted.
     */
    public ImageGridAdapter imageAdapter;

    @OnClick(R.id.back)
    public void back() {
        finish();
    }

    @OnClick(R.id.btn_commit_feedback)
    public void clickCommit() {
        // Both texts are trimmed. The image list is passed exactly as the adapter holds it at the
        // moment of the click.
        presenter.commitFeedback(etContent.getText().toString().trim(),
                etContact.getText().toString().trim(),
                imageAdapter.getData());

    }

    @Override
    public int setLayoutRes() {
        return R.layout.activity_feedback;
    }

    @Override
    public FeedbackPresenter initPresenter() {
        return new FeedbackPresenter(this);
    }

    @Override
    public void init() {
        // Sets dark status-bar icons, a keyboard-aware layout, and a top margin on the title
        // layout so that it sits below the status bar.
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .keyboardEnable(true)
                .titleBarMarginTop(getTitleLayout())
                .init();
        // Lays the grid out in three columns, vertically and not reversed.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(
                this,
                3,
                GridLayoutManager.VERTICAL,
                false
        );
        recyclerView.setLayoutManager(manager);
        imageAdapter = new ImageGridAdapter(
                this,
                new ImageAdapterConfig(
                        this,
                        ImageAdapterConfig.AddType.ADD_TYPE_IMAGE,
                        3
                ));
        recyclerView.setAdapter(imageAdapter);
        // The listener gets both the activity and the adapter, so it acts on the same image list
        // that is later submitted.
        imageAdapter.setOnItemClickListener(new ImageItemClickListener(this,imageAdapter));
    }

    @Override
    public boolean isMarginStatusBar() {
        return true;
    }

    @Override
    public void onSubmitSuccess() {
        ToastUtil.show("反馈成功");
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result of the picture-selector request is used. Any other request, or
        // a cancelled pick, leaves the current images unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                // The returned list replaces the adapter's data outright rather than being
                // appended to it.
                imageAdapter.setData(list);
                imageAdapter.notifyDataSetChanged();
            }
        }
    }
}

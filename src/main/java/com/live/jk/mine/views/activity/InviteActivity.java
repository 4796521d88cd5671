/*
 * Shows the invite screen. It reads share settings from the launching intent into itself and its
 * presenter, lists invite rules in a RecyclerView with a footer, and opens a share dialog on
 * request. The presenter reports back through showInviteInfo, which fills the reward text and
 * replaces the rule list, and through setShareFiles, which allows sharing. Weibo and QQ results
 * come back through onActivityResult, and the WbShareCallback methods turn the Weibo outcome into
 * toasts.
 */
package com.live.jk.mine.views.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.live.hhwjy.R;
import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.baselibrary.widget.DefaultTitleLayout;
import com.live.jk.manager.weibo.WeiboManager;
import com.live.jk.mine.entity.ShareFileEntity;
import com.live.jk.net.response.InviteResponse;
import com.live.jk.platforms.qq.QQManager;
import com.sina.weibo.sdk.share.WbShareCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.ShareDialog;
import unnamed.RuleAdapter;
import unnamed.ToastUtil;
import unnamed.InvitePresenter;
import unnamed.InviteClickListener;
import unnamed.Logger;
import unnamed.InviteView;

public class InviteActivity extends BaseActivity<InvitePresenter> implements InviteView, WbShareCallback {

    @BindView(R.id.tv_diamond_invite)
    public TextView tvDiamond;

    @BindView(R.id.rv_rule_invite)
    public RecyclerView recyclerView;

    @BindView(R.id.content)
    public DefaultTitleLayout titleLayout;

    public RuleAdapter adapter;

    /**
     * Starts empty and is handed to the adapter in init; showInviteInfo later swaps the adapter's
     * contents through replaceData.
     */
    public List<String> ruleItems = new ArrayList<>();

    /**
     * 分享链接
     */
    public String shareUrl;

    /**
     * 分享文件
     */
    public List<ShareFileEntity> shareFiles;

    @Override
    public int setLayoutRes() {
        return R.layout.activity_invite;
    }

    @OnClick(R.id.back)
    public void back() {
        finish();
    }

    @Override
    public boolean isMarginStatusBar() {
        return true;
    }

    @Override
    public void init() {
        // The presenter's share fields are filled here, before it builds share content. The same
        // URL extra is stored both as shareUrl and as the presenter's inviteCode.
        presenter.shareTitle = getIntent().getStringExtra("0x025");
        presenter.shareBackground = getIntent().getStringExtra("0x026");
        shareUrl = getIntent().getStringExtra("0x027");
        presenter.inviteCode = shareUrl;
        getIntent().getStringExtra("0x002");
        getIntent().getStringExtra("0x003");
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new RuleAdapter(ruleItems);
        // The footer is inflated with a null parent, so the inflater does not apply the root's
        // layout_ attributes.
        adapter.addFooterView(createFooterView());
        titleLayout.setLeftImg(R.drawable.ic_back_white);
        titleLayout.addRightClickListener(new InviteClickListener(this));
        recyclerView.setAdapter(adapter);
    }

    public View createFooterView() {
        return LayoutInflater.from(this).inflate(R.layout.layout_invite_bottom, null);
    }

    @OnClick(R.id.btn_share_invite)
    public void clickShare() {
        // shareFiles stays null until the presenter calls setShareFiles. A tap before then only
        // shows a retry toast and does not open the dialog.
        if (shareFiles == null) {
            ToastUtil.show("分享信息未生成，请稍后重试");
            return;
        }
        new ShareDialog(InviteActivity.this, shareFiles, shareUrl).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.instance.log("requestCode" + requestCode);
        Logger.instance.log("resultCode" + resultCode);
        // Only OK results are forwarded, and both QQ and Weibo see each of them. The Weibo handler
        // reports back through this activity's onWbShare callbacks.
        if (resultCode == RESULT_OK) {
            QQManager.getInstance().setLoginOnActivityResult(requestCode, resultCode, data);
//        微博分享回调
            WeiboManager.getInstance().getShareHandler().doResultIntent(data, this);
        }
    }

    @Override
    public void onWbShareSuccess() {
        ToastUtil.show("分享成功!");
    }

    @Override
    public void onWbShareCancel() {
        ToastUtil.show("分享取消!");
    }

    @Override
    public void onWbShareFail() {
        ToastUtil.show("分享失败!");
    }

    @Override
    public InvitePresenter initPresenter() {
        return new InvitePresenter(this);
    }

    @Override
    public void showInviteInfo(InviteResponse inviteResponse) {
        inviteResponse.getDot();
        tvDiamond.setText(inviteResponse.getInvite_dot());
        // The rule array replaces whatever the adapter held, so repeated loads do not append
        // duplicate rules.
        adapter.replaceData(Arrays.asList(inviteResponse.getRule()));
    }

    @Override
    public void setShareFiles(List<ShareFileEntity> list) {
        this.shareFiles = list;
    }
}

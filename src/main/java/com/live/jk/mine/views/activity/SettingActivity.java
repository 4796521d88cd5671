/*
 * Settings screen that shows the user's certification status, lets an authorized user pick an
 * anchor coin value from a generated range, and routes to identity, account, blacklist and
 * agreement pages. Status and account data arrive as intent extras in init; presenter.loadData
 * runs on each resume, and updateCertification and buildCoinList refresh the label and the
 * picker's list. authFlag is shared state: read from the intent, overwritten by
 * updateCertification, and forwarded to NameAuthActivity.
 */
package com.live.jk.mine.views.activity;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.OnClick;

import com.live.hhwjy.R;
import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.home.views.activity.WebviewActivity;
import com.live.jk.mine.entity.SetConfigResponse;
import com.live.jk.name_auth.view.NameAuthActivity;
import com.live.jk.net.response.UserInfoResponse;

import java.util.ArrayList;
import java.util.List;

import unnamed.AnchorSelectListener;
import unnamed.ClearCacheListener;
import unnamed.ConfirmDialog;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.configure.PickerOptions;
import unnamed.RoomSession;
import unnamed.SettingPresenter;
import unnamed.SettingView;

public class SettingActivity extends BaseActivity<SettingPresenter> implements SettingView {

    public RelativeLayout anchorSetLayout;
    public TextView anchorSetText, anchorCoinText;
    public String bindName;
    public String bindIdCard;
    public String bindBank;
    public boolean isAuth;
    public String authFlag;
    /**
     * Null until buildCoinList runs; the coin picker reads whatever this holds at the moment it
     * opens.
     */
    public List<SetConfigResponse> coinConfigs;

    // Accessors used by the coin picker's listener.
    public static List<SetConfigResponse> getCoinConfigs(SettingActivity activity) {
        // Returns the live list itself, and null before buildCoinList has run.
        return activity.coinConfigs;
    }

    public static SettingPresenter getSettingPresenter(SettingActivity activity) {
        return activity.presenter;
    }

    public static TextView getAnchorCoinText(SettingActivity activity) {
        return activity.anchorCoinText;
    }

    @OnClick(R.id.back)
    public void back() {
        finish();
    }

    @OnClick(R.id.btn_exit_setting)
    public void exit() {
        // The room session is released before the presenter's logout call.
        RoomSession.release();
        presenter.logout();
    }

    @OnClick(R.id.rl_clear_setting)
    public void clear() {
        ConfirmDialog confirmDialog = new ConfirmDialog(this);
        confirmDialog.setMessage("确定清除缓存?");
        confirmDialog.setConfirmListener(new ClearCacheListener(this));
        confirmDialog.show();
    }

    @OnClick(R.id.rl_update_setting)
    public void checkUpdate() {

    }

    @OnClick(R.id.lin_identity)
    public void toIdentity() {
        // Passes the current authFlag, which may have changed since init through
        // updateCertification.
        startActivity(new Intent(this, NameAuthActivity.class).putExtra("AUTH_TAG", authFlag));
    }

    @Override
    public int setLayoutRes() {
        return R.layout.activity_setting;
    }

    @Override
    public void init() {
        anchorSetLayout = findViewById(R.id.anchor_set);
        anchorSetText = findViewById(R.id.tv_anchor_set);
        anchorCoinText = findViewById(R.id.tv_anchor_coin);
        // A new listener and picker are built on every tap, so each opening shows the current
        // coinConfigs.
        anchorSetLayout.setOnClickListener(v -> {
            AnchorSelectListener listener = new AnchorSelectListener(this);

            PickerOptions config = new PickerOptions(1);
            config.context = this;
            config.optionsSelectListener = listener;
            OptionsPickerView picker = new OptionsPickerView<>(config);
            // Single-level picker: only the first option list is given.
            picker.setPicker(coinConfigs, null, null);
            picker.show();
        });

        // Any missing string extra stays null and is forwarded as null by accountBinding.
        bindName = getIntent().getStringExtra("0x028");
        bindIdCard = getIntent().getStringExtra("0x029");
        bindBank = getIntent().getStringExtra("0x030");
        // A missing IS_AUTH extra means false, which hides the anchor row below.
        isAuth = getIntent().getBooleanExtra("IS_AUTH", false);
        authFlag = getIntent().getStringExtra("AUTH_TAG");
        // Maps the four known flags N, Y, C and R to status labels; null or any other value leaves
        // the label as the layout set it.
        if (authFlag != null) {
            switch (authFlag) {
                case "N":
                    anchorSetText.setText("未认证");
                    break;
                case "Y":
                    anchorSetText.setText("已认证");
                    break;
                case "C":
                    anchorSetText.setText("审核中");
                    break;
                case "R":
                    anchorSetText.setText("已驳回");
                    break;
            }
        }
        if (isAuth)
            anchorSetLayout.setVisibility(View.VISIBLE);
        else
            anchorSetLayout.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including returns from the pages this screen opens.
        presenter.loadData();
    }

    @OnClick(R.id.rl_account_security_setting)
    public void accountBinding() {
        // Forwards the three values exactly as received in this activity's own intent, under the
        // same keys.
        startActivity(new Intent(this, AccountBindingActivity.class)
                .putExtra("0x028", bindName)
                .putExtra("0x029", bindIdCard)
                .putExtra("0x030", bindBank));
    }

    @OnClick(R.id.rl_blacklist_setting)
    public void toBlackListActivity() {
        launchActivity(BlackListActivity.class);
    }

    @OnClick(R.id.rl_privacy)
    public void privacy() {
        Intent intent = new Intent(SettingActivity.this, WebviewActivity.class);
        intent.putExtra("BANNER_TITLE", "隐私权政策");
        intent.putExtra("BANNER_TYPE", "2");
        intent.putExtra("BANNER_URL", "http://app.example//index/index/agreement?title=隐私权政策");
        startActivity(intent);
    }

    @OnClick(R.id.rl_register_item)
    public void registerItem() {
        // Both agreement pages use the same WebviewActivity extras and differ only in the title
        // text.
        Intent intent = new Intent(SettingActivity.this, WebviewActivity.class);
        intent.putExtra("BANNER_TITLE", "用户注册协议");
        intent.putExtra("BANNER_TYPE", "2");
        intent.putExtra("BANNER_URL", "http://app.example//index/index/agreement?title=用户注册协议");
        startActivity(intent);
    }

    @Override
    public boolean isMarginStatusBar() {
        return true;
    }

    @Override
    public SettingPresenter initPresenter() {
        return new SettingPresenter(this);
    }

    public void updateCertification(UserInfoResponse response) {
        // A null response throws here; a null flag skips the switch and keeps the old label, while
        // authFlag itself becomes null.
        authFlag = response.getUser_certification_flg();
        if (authFlag != null) {
            // Same mapping as in init; a new flag value must be added in both places to show in
            // both.
            switch (authFlag) {
                case "N":
                    anchorSetText.setText("未认证");
                    break;
                case "Y":
                    anchorSetText.setText("已认证");
                    break;
                case "C":
                    anchorSetText.setText("审核中");
                    break;
                case "R":
                    anchorSetText.setText("已驳回");
                    break;
            }
        }
    }

    public void buildCoinList(SetConfigResponse response) {
        // Each call builds a new list, discarding the previous one.
        coinConfigs = new ArrayList<>();
        // Minimum inclusive, maximum exclusive: min 10 and max 13 give 10, 11 and 12; a max at or
        // below the min gives an empty list.
        for (int i = response.getAnchor_min_coin(); i < response.getAnchor_max_coin(); i++) {
            // Each entry is a new response object whose only field set is anchor_coin.
            SetConfigResponse anchorCoinResponse = new SetConfigResponse();
            anchorCoinResponse.setAnchor_coin(i);
            coinConfigs.add(anchorCoinResponse);
        }
    }
}

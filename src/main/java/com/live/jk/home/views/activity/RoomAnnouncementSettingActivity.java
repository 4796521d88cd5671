/*
 * Lets the user edit a room announcement's title and content and save them through the presenter,
 * which calls setAnnouncementSuccess to show a saved toast and close the screen. The title can be
 * prefilled from the launching intent, and a counter shows its length out of 120. Leaving through
 * the back button or the system back key first starts either the single-player video screen or the
 * multi-player audio screen, chosen by the room_type extra, and then finishes.
 */
package com.live.jk.home.views.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.live.hhwjy.R;
import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.baselibrary.widget.DefaultTitleLayout;
import com.live.jk.home.contract.activity.RoomAnnouncementSettingContract;
import com.live.jk.home.presenter.activity.RoomAnnouncementSettingPresenter;

import unnamed.ActivityNavigator2;
import unnamed.ToastUtil;

public class RoomAnnouncementSettingActivity extends BaseActivity<RoomAnnouncementSettingPresenter> implements RoomAnnouncementSettingContract.View {
    @BindView(R.id.content)
    public DefaultTitleLayout title;
    @BindView(R.id.et_title)
    public EditText etTitle;
    @BindView(R.id.et_content)
    public EditText etContent;
    @BindView(R.id.tv_title_input_hint)
    public TextView tvInputHint;

    /**
     * Room type from the "room_type" extra, 0 when absent; only the value 112233 sends back
     * navigation to the single-player video screen.
     */
    public int roomType;

    @Override
    public boolean isMarginStatusBar() {
        return true;
    }

    @Override
    public int setLayoutRes() {
        return R.layout.activity_room_announcement_setting;
    }

    @Override
    public RoomAnnouncementSettingPresenter initPresenter() {
        return new RoomAnnouncementSettingPresenter(this);
    }

    @Override
    public void init() {
        roomType = getIntent().getIntExtra("room_type",0);
        title.addRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both fields are trimmed before sending, so text made only of spaces arrives as
                // an empty string.
                String title = etTitle.getText().toString().trim();
                String content = etContent.getText().toString().trim();
                presenter.setAnnouncement(title, content);
            }
        });
        // A prefilled title also sets the counter at once; for example, a 15-character title shows
        // "15/120".
        String title = getIntent().getStringExtra("0x1111");
        if (title != null) {
            tvInputHint.setText(title.length() + "/120");
            etTitle.setText(title);
        }
        // The counter is rewritten with the current length as the title is edited.
        etTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                tvInputHint.setText(s.length() + "/120");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tvInputHint.setText(s.length() + "/120");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick(R.id.back)
    public void back(){
        // 112233 selects SinglePlayerLiveVideoActivity; any other value, including the default 0,
        // selects MultiPlayerAudioLiveActivity.
        if(roomType == 112233){
            ActivityNavigator2.startActivity(SinglePlayerLiveVideoActivity.class);
        }else {
            ActivityNavigator2.startActivity(MultiPlayerAudioLiveActivity.class);
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        // The system back key takes the same route as the on-screen back button.
        if(roomType == 112233){
            ActivityNavigator2.startActivity(SinglePlayerLiveVideoActivity.class);
        }else {
            ActivityNavigator2.startActivity(MultiPlayerAudioLiveActivity.class);
        }
        finish();
    }

    @Override
    public void setAnnouncementSuccess() {
        // Shows a "saved successfully" toast, then closes the editor.
        ToastUtil.show("保存成功");
        finish();
    }
}

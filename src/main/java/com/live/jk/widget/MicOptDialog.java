/*
 * Popup of actions for one mic seat: lock or unlock the mic, clear the seat's love value after a
 * confirmation, start or stop a countdown, view the seated user, or invite someone up. Callers set
 * the seat index, user info and both listeners. setLockState and the text setters must be called
 * after the content view exists, since they touch its views. Clicks route through the single
 * onClick to the listeners or to MultiMicManager, and only lock and cancel dismiss the popup.
 */
package com.live.jk.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.live.hhwjy.R;
import com.live.jk.manager.room.MultiMicManager;
import com.live.jk.net.response.RoomUserInfoResponse;

import razerdp.basepopup.BasePopupWindow;

import unnamed.ConfirmDialog;
import unnamed.MicOptConfirmListener;

public class MicOptDialog extends BasePopupWindow implements View.OnClickListener {

    public TextView blockMicView;
    public TextView clearLoveView;
    public TextView countDownView;
    public TextView reviewInfoView;
    public TextView cancelView;
    public MicOptListener micListener;
    public RoomUserInfoResponse userInfo;
    public int seatIndex;
    public TextView inviteTableView;
    public InviteListener inviteListener;

    public MicOptDialog(Context context) {
        super(context, 0, 0, 0);
    }

    /**
     * Static accessor that gives helpers holding only a dialog reference the mic listener.
     */
    public static MicOptListener getMicListener(MicOptDialog dialog) {
        return dialog.micListener;
    }

    @Override
    public View onCreateContentView() {
        View root = createPopupById(R.layout.layout_micopt_dialog);
        blockMicView = root.findViewById(R.id.block_mic);
        inviteTableView = root.findViewById(R.id.invite_table);
        clearLoveView = root.findViewById(R.id.clear_love);
        countDownView = root.findViewById(R.id.count_down);
        cancelView = root.findViewById(R.id.cancel);
        reviewInfoView = root.findViewById(R.id.review_info);

        reviewInfoView.setOnClickListener(this);
        blockMicView.setOnClickListener(this);
        clearLoveView.setOnClickListener(this);
        countDownView.setOnClickListener(this);
        cancelView.setOnClickListener(this);
        inviteTableView.setOnClickListener(this);
        return root;
    }

    public void setSeatIndex(int seatIndex) {
        this.seatIndex = seatIndex;
    }

    public void setUserInfo(RoomUserInfoResponse userInfo) {
        this.userInfo = userInfo;
    }

    public void setMicListener(MicOptListener micListener) {
        this.micListener = micListener;
    }

    public void setMicLockText(boolean isLock) {
        blockMicView.setText(isLock ? "取消锁麦" : "锁麦");
    }

    public void setCountDownText(boolean hasCountDown) {
        countDownView.setText(hasCountDown ? "取消倒计时" : "开始倒计时");
    }

    /**
     * isLock splits the actions into two disjoint sets: true shows clear-love and user info, false
     * shows invite and lock. The countdown and cancel views are left as they are.
     */
    public void setLockState(boolean isLock) {
        clearLoveView.setVisibility(isLock ? View.VISIBLE : View.GONE);
        inviteTableView.setVisibility(isLock ? View.GONE : View.VISIBLE);
        reviewInfoView.setVisibility(isLock ? View.VISIBLE : View.GONE);
        blockMicView.setVisibility(isLock ? View.GONE : View.VISIBLE);
    }

    public void setInviteListener(InviteListener inviteListener) {
        this.inviteListener = inviteListener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.block_mic:
                // micListener and inviteListener are used without null checks, so each must be set
                // before its button is tapped.
                micListener.block();
                dismiss();
                break;

            case R.id.review_info:
                // Uses the userInfo and seatIndex set earlier, and the popup stays open.
                MultiMicManager.getInstance().showDialog(userInfo, this.seatIndex);
                break;

            case R.id.invite_table:
                inviteListener.inviteSeatUp();
                break;

            case R.id.clear_love:
                // Nothing is cleared here; the clear action is left to the MicOptConfirmListener
                // built from this popup and attached to the confirm dialog.
                ConfirmDialog confirmDialog = new ConfirmDialog(getContext());
                confirmDialog.setMessage("确定当前麦位清空心动值?");
                confirmDialog.setOnConfirmListener(new MicOptConfirmListener(this));
                confirmDialog.show();
                break;

            case R.id.count_down:
                micListener.countDown();
                break;

            case R.id.cancel:
             dismiss();
                break;

            default:
                break;
        }
    }

    public interface MicOptListener {
        void block();

        void clearLove();

        void countDown();
    }

    public interface InviteListener{
        void inviteSeatUp();
    }
}

/*
 * Popup that maps each option button to a number of seconds and sends a countdown request for the
 * chosen seat in the current room. The caller must call setSeatIndex before showing the popup, or
 * seatIndex stays 0. Cancel, or any other view, only closes the popup.
 */
package com.live.jk.widget;

import android.content.Context;
import android.view.View;

import com.live.hhwjy.R;
import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.net.ApiFactory;

import razerdp.basepopup.BasePopupWindow;

import unnamed.ToastUtil;

/**
 * Lets the host start a countdown on a seat (30 s, 1, 2 or 5 minutes). The seat shows the
 * countdown when the room message about it arrives.
 */
public class CountDownDialog extends BasePopupWindow implements View.OnClickListener {

    public int seatIndex;

    public CountDownDialog(Context context) {
        super(context, 0, 0, 0);
    }

    @Override
    public View onCreateContentView() {
        View root = createPopupById(R.layout.layout_countdown_dialog);
        root.findViewById(R.id.count_30_s).setOnClickListener(this);
        root.findViewById(R.id.count_one_minutes).setOnClickListener(this);
        root.findViewById(R.id.count_two_minutes).setOnClickListener(this);
        root.findViewById(R.id.count_five_minutes).setOnClickListener(this);
        root.findViewById(R.id.cancel).setOnClickListener(this);
        return root;
    }

    public void setSeatIndex(int seatIndex) {
        this.seatIndex = seatIndex;
    }

    @Override
    public void onClick(View v) {
        int seconds;
        // The button id picks the duration; for example, the two-minute button gives 120, which is
        // sent as the string "120".
        switch (v.getId()) {
            case R.id.count_30_s:
                seconds = 30;
                break;
            case R.id.count_one_minutes:
                seconds = 60;
                break;
            case R.id.count_two_minutes:
                seconds = 120;
                break;
            case R.id.count_five_minutes:
                seconds = 300;
                break;
            // The cancel button lands here, so it closes the popup without sending a request.
            default:
                dismiss();
                return;
        }
        // The room id is read from RoomBaseNew at click time, so it follows the current room. The
        // action string add is sent along with the seconds and the seat index.
        ApiFactory.getInstance().countDown(String.valueOf(seconds), seatIndex, RoomBaseNew.getInstance().getRoomId(), "add", new BaseObserver() {
            @Override
            public void success() {
                ToastUtil.show("倒计时已开始");
            }
        });
        // Dismisses right after sending, without waiting for the reply, so the success toast may
        // appear after the popup is gone.
        dismiss();
    }
}

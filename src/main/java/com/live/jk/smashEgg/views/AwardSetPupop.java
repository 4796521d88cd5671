/*
 * Shows a centred popup with a close icon and one on/off switch whose drawable follows switchOn.
 * The constructor only stores the starting state; onCreate applies it and wires the switch, and
 * each tap flips the value and reports it to the listener.
 */
package com.live.jk.smashEgg.views;

import android.content.Context;
import android.widget.ImageView;

import com.live.hhwjy.R;
import com.lxj.xpopup.core.CenterPopupView;

import unnamed.AwardSwitchCallback;

/**
 * 嘉奖设置弹窗
 */
public class AwardSetPupop extends CenterPopupView {

    public AwardSwitchCallback switchListener;
    public int switchOn;
    public int initialState;

    public AwardSetPupop(Context context, int switchOn) {
        super(context);
        this.initialState = switchOn;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.award_set_dialog;
    }

    @Override
    public void onCreate() {
        findViewById(R.id.ic_close).setOnClickListener(view -> dismiss());
        ImageView ivNoteSwtich = findViewById(R.id.note_switch);
        ivNoteSwtich.setOnClickListener(view -> {
            if (switchOn == 1) {
                switchOn = 0;
                ivNoteSwtich.setBackgroundResource(R.drawable.ic_switch_close);
            } else {
                switchOn = 1;
                ivNoteSwtich.setBackgroundResource(R.drawable.ic_switch_open);
            }
            // The listener is called on every tap without a null check, so setAwardSwtichListener
            // has to run before the switch can be tapped.
            switchListener.onSwitchChanged(switchOn);
        });

        // Any initialState other than 1, such as 2 or -1, shows the switch as off with switchOn 0.
        if (initialState == 1) {
            switchOn = 1;
            ivNoteSwtich.setBackgroundResource(R.drawable.ic_switch_open);
        } else {
            switchOn = 0;
            ivNoteSwtich.setBackgroundResource(R.drawable.ic_switch_close);
        }
    }

    public void setAwardSwtichListener(AwardSwitchCallback listener) {
        this.switchListener = listener;
    }
}

/*
 * Builds a popup from layout_first_charge_pop whose image opens PayActivity and then dismisses the
 * popup, and whose close image only dismisses it.
 */
package com.live.jk.widget;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.live.hhwjy.R;
import com.live.jk.mine.views.activity.PayActivity;

import razerdp.basepopup.BasePopupWindow;

/**
 * Floating first-charge offer shown above other screens; tapping it opens the pay screen, the
 * close button hides it.
 */
public class FirstChargePop extends BasePopupWindow {

    public FirstChargePop(Context context) {
        super(context, 0, 0, 0);
    }

    @Override
    public View onCreateContentView() {
        View contentView = createPopupById(R.layout.layout_first_charge_pop);
        contentView.findViewById(R.id.img_first_charge).setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), PayActivity.class);
            // NEW_TASK lets the pay screen start even when the popup's context is not an Activity,
            // which the platform otherwise refuses.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getContext().startActivity(intent);
            dismiss();
        });
        contentView.findViewById(R.id.img_close).setOnClickListener(v -> dismiss());
        return contentView;
    }
}

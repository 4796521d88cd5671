/*
 * Fills one online-user row from an OnlineBean: avatar, level, an identity tag for room owners and
 * admins, nickname, and a status tag for users on the microphone or in a seat.
 */
package com.live.jk.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.hhwjy.R;
import com.live.jk.home.entity.OnlineBean;
import com.live.jk.widget.LevelLayout;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import unnamed.ImageLoader;

public class OnLineAdapter extends BaseQuickAdapter<OnlineBean, BaseViewHolder> {
    public OnLineAdapter(List<OnlineBean> data) {
        super(R.layout.seatup_online_item, data);
    }

    @Override
    public void convert(BaseViewHolder h, OnlineBean o) {
        ImageView head = (ImageView) h.getView(R.id.online_img);
        ImageLoader.displayImage(head, o.getUser_avatar());
        LevelLayout levelLayout = h.getView(R.id.online_level);
        levelLayout.setLevel(o.getLevel());
        // getIdentity must not be null. For house_admin or admin, the label is shown; otherwise
        // it is hidden.
        if (o.getIdentity().equals("house_admin") || o.getIdentity().equals("admin")) {
            // setGone with false makes the identity tag visible; "house_admin" shows "房主" and
            // "admin" shows "管理员".
            h.setGone(R.id.online_identity, false);
            if (o.getIdentity().equals("house_admin"))
                h.setText(R.id.online_identity, "房主");
            else h.setText(R.id.online_identity, "管理员");
        } else h.setGone(R.id.online_identity, true);

        h.setText(R.id.online_name, o.getUser_nickname());
        // Microphone status is checked first, so a user with both statuses equal to 1 is shown as
        // "上麦"; with neither, the status view is removed from layout.
        if (o.getMicrophone_status() == 1) {
            h.setVisible(R.id.online_status, true);
            h.setText(R.id.online_status, "上麦");
        } else if (o.getSeat_status() == 1) {
            h.setVisible(R.id.online_status, true);
            h.setText(R.id.online_status, "上座");
        } else {
            h.setGone(R.id.online_status, true);
        }
    }
}

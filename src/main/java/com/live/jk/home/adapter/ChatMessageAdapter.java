/*
 * Binds chat text messages to rows holding the sender's avatar, the message text, two identity
 * badges and a "Lv." level label. Every value is read from the message's sender account.
 */
package com.live.jk.home.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.hhwjy.R;
import com.live.jk.im.ChatTextMessage;

import java.util.List;

import unnamed.ActivityNavigator;
import unnamed.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class ChatMessageAdapter extends BaseQuickAdapter<ChatTextMessage, BaseViewHolder> {
    public ChatMessageAdapter(List<ChatTextMessage> mDatas) {
        super(R.layout.layout_item_chat_message, mDatas);
    }

    @Override
    public void convert(BaseViewHolder helper, ChatTextMessage item) {
        if (item == null) {
            return;
        }
        // An empty or null avatar URL skips loading and hands the view to showViews instead.
        if (TextUtils.isEmpty(item.getData().getFrom_account().getUser_avatar())) {
            ImageLoader.showViews(helper.getView(R.id.iv_avatar));
        } else {
            ImageLoader.load(getContext(), (ImageView) helper.getView(R.id.iv_avatar), item.getData().getFrom_account().getUser_avatar());
        }
        helper.setText(R.id.tv_content, item.getMsg());
        // Identity is compared against the constant, so a message with no identity shows no
        // badge.
        if("admin".equals(item.getData().getFrom_account().getIdentity())){
            helper.setVisible(R.id.tv_admin, true);
        }else {
            helper.setGone(R.id.tv_admin, true);
        }
        // The house admin badge follows the same rule with its own constant. At most one of the
        // two badges is visible.
        if("house_admin".equals(item.getData().getFrom_account().getIdentity())){
            helper.setVisible(R.id.tv_house_admin, true);
        }else {
            helper.setGone(R.id.tv_house_admin, true);
        }

        // The level label is "Lv." followed by the sender's level, so a level of "12" shows as
        // "Lv.12".
        helper.setText(R.id.tv_level, ActivityNavigator.newBuilderOf("Lv.").append(item.getData().getFrom_account().getLevel()).toString());
    }
}

/*
 * Shows room chat messages with four row layouts, picked by the message type string: room chat,
 * gift, system and interaction. The gift type uses the full-width gift layout. convert fills each
 * layout from the message's sender and receiver accounts and its gift. Chat rows get badges, a
 * bucketed level icon and text indented past the left block once it has been measured.
 */
package com.live.jk.home.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.LeadingMarginSpan;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.hhwjy.R;
import com.live.jk.im.ChatMultiMessage;

import java.util.List;

import unnamed.ImageLoader;
import com.chad.library.adapter.base.BaseDelegateMultiAdapter;
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate;

public class ChatRoomMultiMessageAdapter extends BaseDelegateMultiAdapter<ChatMultiMessage, BaseViewHolder> {
    public ChatRoomMultiMessageAdapter(List<ChatMultiMessage> mDatas, Context context) {
        super(mDatas);
        // The layout choice depends only on the message type string, and the ids it returns must
        // match the addItemType registrations below.
        BaseMultiTypeDelegate<ChatMultiMessage> multiTypeDelegate = new BaseMultiTypeDelegate<ChatMultiMessage>() {
            @Override
            public int getItemType(List<? extends ChatMultiMessage> data, int position) {
                ChatMultiMessage item = data.get(position);
                // unknown message types fall back to the chat layout
                int itemType = 0;
                switch (item.getType()) {
                    case "send_room_chat":
                        itemType = 0;
                        break;
                    case "send_gift":
                        itemType = 1;
                        break;
                    case "system_msg":
                        itemType = 2;
                        break;
                    case "interaction":
                        itemType = 3;
                        break;
                }
                return itemType;
            }
        };
        setMultiTypeDelegate(multiTypeDelegate);
        // Registers the row layout for each view type id. Type 1 uses the full gift layout, and
        // convert's cases depend on these ids.
        multiTypeDelegate.addItemType(0, R.layout.layout_item_chat_message)
                .addItemType(1, R.layout.layout_item_chatroom_gift_full_message)
                .addItemType(2, R.layout.layout_item_chatroom_system_message)
                .addItemType(3, R.layout.layout_item_chatroom_interaction_message);
    }

    /**
     * Maps a level to one of six icons in groups of ten and sets the "Lv." label. For example, 43
     * becomes "43=level", gives the 41–50 icon and shows "Lv.43". Values from 0 to 10 use the
     * first icon. Values above 50 and below 0 use the default icon.
     */
    private void setLevel(BaseViewHolder helper, ChatMultiMessage item, ImageView imgLevel, int level) {
        // Turns the level into a string key for the string switch, and the number is read back
        // from it for the label.
        String type = level + "=level";
        switch (type) {
            case "0=level":
            case "1=level":
            case "2=level":
            case "3=level":
            case "4=level":
            case "5=level":
            case "6=level":
            case "7=level":
            case "8=level":
            case "9=level":
            case "10=level":
                imgLevel.setImageResource(R.drawable.level_1_10);
                break;
            case "11=level":
            case "12=level":
            case "13=level":
            case "14=level":
            case "15=level":
            case "16=level":
            case "17=level":
            case "18=level":
            case "19=level":
            case "20=level":
                imgLevel.setImageResource(R.drawable.level_11_20);
                break;
            case "21=level":
            case "22=level":
            case "23=level":
            case "24=level":
            case "25=level":
            case "26=level":
            case "27=level":
            case "28=level":
            case "29=level":
            case "30=level":
                imgLevel.setImageResource(R.drawable.level_21_30);
                break;
            case "31=level":
            case "32=level":
            case "33=level":
            case "34=level":
            case "35=level":
            case "36=level":
            case "37=level":
            case "38=level":
            case "39=level":
            case "40=level":
                imgLevel.setImageResource(R.drawable.level_31_40);
                break;
            case "41=level":
            case "42=level":
            case "43=level":
            case "44=level":
            case "45=level":
            case "46=level":
            case "47=level":
            case "48=level":
            case "49=level":
            case "50=level":
                imgLevel.setImageResource(R.drawable.level_41_50);
                break;
            // Catches all unlisted levels, such as 60, 200 or -1.
            default:
                imgLevel.setImageResource(R.drawable.level_51_60);
                break;

        }

        // Everything before "=" is the level number, so "43=level" shows as "Lv.43".
        helper.setText(R.id.tv_level, "Lv." + type.substring(0, type.indexOf("=")));

    }

    /**
     * The delegate's view type decides which layout this row has, and so which view ids can be
     * filled.
     */
    @Override
    public void convert(BaseViewHolder helper, ChatMultiMessage item) {
        switch (helper.getItemViewType()) {
            case 0:
                ImageView imgAvatar = helper.getView(R.id.iv_avatar);
                TextView tvAvatarContent = helper.getView(R.id.chat_nickname);
                LinearLayout linearLayout = helper.getView(R.id.lin_left);
                ImageView imgLevel = helper.getView(R.id.img_level);
                // The views are looked up first, but none is written if the item is null.
                if (item == null) {
                    return;
                }
                if (TextUtils.isEmpty(item.getData().getFrom_account().getUser_avatar())) {
                    ImageLoader.showViews(imgAvatar);
                } else {
                    ImageLoader.load(getContext(), imgAvatar, item.getData().getFrom_account().getUser_avatar());
                }
                // Without an identity both badges are hidden.
                if (item.getData().getFrom_account().getIdentity() != null) {
                    if (item.getData().getFrom_account().getIdentity().equals("admin")) {
                        helper.setVisible(R.id.tv_admin, true);
                    } else {
                        helper.setGone(R.id.tv_admin, true);
                    }
                    if (item.getData().getFrom_account().getIdentity().equals("house_admin")) {
                        helper.setVisible(R.id.tv_house_admin, true);
                    } else {
                        helper.setGone(R.id.tv_house_admin, true);
                    }
                } else {
                    helper.setGone(R.id.tv_admin, true);
                    helper.setGone(R.id.tv_house_admin, true);
                }
                // The rich level is preferred and the plain level is the fallback. Both go through
                // Integer.parseInt. If neither is set, the level icon and label are not touched in
                // this bind.
                if (item.getData().getFrom_account().getUser_rich_level() != null) {
                    setLevel(helper, item, imgLevel, Integer.parseInt(item.getData().getFrom_account().getUser_rich_level()));
                } else {
                    if (item.getData().getFrom_account().getLevel() != null) {
                        setLevel(helper, item, imgLevel, Integer.parseInt(item.getData().getFrom_account().getLevel()));
                    }
                }
                // The width of lin_left is only valid after layout, so the span is built in a
                // runnable posted to that view. The first line is indented by the width plus 5 dp
                // and later lines by 0. A width of 90 px with 5 dp equal to 15 px gives a 105 px
                // first-line indent.
                linearLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        // The text is the nickname, then " :", then the message text.
                        String nickName = item.getData().getFrom_account().getUser_nickname() + " :" + item.getMsg();
                        SpannableString spannableString = new SpannableString(nickName);
                        int left = linearLayout.getWidth() + ImageLoader.dp2px(getContext(), 5.0F);
                        spannableString.setSpan(new LeadingMarginSpan.Standard(left, 0), 0, spannableString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                        tvAvatarContent.setText(spannableString);
                    }
                });
                break;
            case 1:
                if (TextUtils.isEmpty(item.getData().getFrom_account().getUser_avatar())) {
                    ImageLoader.showViews(helper.getView(R.id.iv_avatar));
                } else {
                    ImageLoader.load(getContext(), (ImageView) helper.getView(R.id.iv_avatar), item.getData().getFrom_account().getUser_avatar());
                }
                // Joins the sender's and receiver's nicknames with a fixed phrase between them.
                helper.setText(R.id.tv_gift_info, item.getData().getFrom_account().getUser_nickname() + " 送给了 " + item.getData().getTo_account().getUser_nickname());
                ImageLoader.load(getContext(), (ImageView) helper.getView(R.id.gift_log), item.getData().getGift().getLogo());
                // The count is shown as "x" plus the number, for example "x10".
                helper.setText(R.id.gift_num, "x" + (item.getData().getGift().getNum()));

                break;
            // Both system and interaction rows show only the message text, in a view their layouts
            // give the id gift_num.
            case 2:
                helper.setText(R.id.gift_num, item.getMsg());
                break;
            case 3:
                helper.setText(R.id.gift_num, item.getMsg());
                break;
        }
    }
}

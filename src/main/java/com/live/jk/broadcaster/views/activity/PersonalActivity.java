/*
 * The page loads in two steps. First, init reads the extras, builds the two list adapters and
 * hands the user id to the presenter. Later, showPersonalInfo receives the server answer, caches
 * it in personalInfo and fills every view. The click handlers read that cache, so the ones that
 * need it return early until it has arrived. Follow, chat, gift and report actions go out through
 * the presenter, other screens or dialogs, and the gift result comes back through
 * sendGiftClickCallback and sendGiftSuccess.
 */
package com.live.jk.broadcaster.views.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.hhwjy.R;
import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.baselibrary.widget.DefaultTitleLayout;
import com.live.jk.broadcaster.entity.ToUser;
import com.live.jk.manager.gift.GiftManager;
import com.live.jk.manager.user.EAttentionStatus;
import com.live.jk.manager.user.EUserSexType;
import com.live.jk.message.views.activity.MessageSessionActivity;
import com.live.jk.net.response.CheckGiftResponse;
import com.live.jk.net.response.PersonalResponse;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.CallListenerImpl;
import unnamed.ConfirmDialog;
import unnamed.GiftDialog;
import unnamed.GiftDialog2;
import unnamed.GiftWallAdapter2;
import unnamed.ImageLoader;
import unnamed.InviteDialog;
import unnamed.JoinRoomClickListener;
import unnamed.OtherEventReporter;
import unnamed.PersonalActivityReporter;
import unnamed.PersonalPresenter;
import unnamed.ToastUtil;

/**
 * Personal page of a user or anchor, whose id arrives in the "0x001" extra ("room_type" names the
 * kind of room the caller is in, when it is one). Shows photos, profile, labels, the room they are
 * in, the intimacy list and the gift wall; the bottom bar follows, chats and sends gifts, the title's
 * "more" icon reports the user.
 */
public class PersonalActivity extends BaseActivity<PersonalPresenter> implements GiftDialog.GiftDialogListener {

    public DefaultTitleLayout titleLayout;
    public Banner banner;
    public TextView tvName;
    public ImageView ivSex;
    public TextView tvLevel;
    public TextView tvId;
    public TextView tvAttentionCount;
    public TextView tvFans;
    public TextView tvSignature;
    public TextView tvBirthday;
    public TextView tvCity;
    public TextView tvConstellation;
    public TagFlowLayout labelLayout;
    public RelativeLayout rlInRoom;
    public ImageView ivRoomAvatar;
    public TextView tvRoomName;
    public RecyclerView rvCloseList;
    public RecyclerView rvGiftList;
    public ImageView ivIntoGiftList;
    public LinearLayout llBottomMenu;
    /**
     * Shows the follow state; its image and the click that toggles it sit on the same bound view.
     */
    public ImageView ivAttention;
    public LinearLayout llSendGift;

    /**
     * Id of the viewed user; null if the caller gave no "0x001" extra.
     */
    public String userId;
    /**
     * Null when the "room_type" extra is absent; read through getRoomType.
     */
    public String roomType;
    /**
     * Null until showPersonalInfo runs; showAttention writes the follow status back into it.
     */
    public PersonalResponse personalInfo;

    /**
     * Asks for the reason of an "other" report; made on first use.
     */
    public GiftDialog2 giftDialog;
    public OtherEventReporter giftListener = new PersonalActivityReporter(this);
    /**
     * Made on the first gift tap and reused for later taps and for the balance update.
     */
    public GiftDialog sendGiftDialog;

    /**
     * Intimacy ranking rows, filled by showPersonalInfo.
     */
    public BaseQuickAdapter<PersonalResponse.BelowDetailBean.Affinity, BaseViewHolder> closeListAdapter;
    public GiftWallAdapter2 giftWallAdapter;

    /**
     * Static accessors over the fields, taking the activity as argument; the two presenter getters
     * both return the same presenter, typed as Object.
     */
    public static GiftDialog2 getGiftDialog(PersonalActivity activity) {
        return activity.giftDialog;
    }

    public static void setGiftDialog(PersonalActivity activity, GiftDialog2 dialog) {
        activity.giftDialog = dialog;
    }

    public static OtherEventReporter getGiftListener(PersonalActivity activity) {
        return activity.giftListener;
    }

    public static Object getMorePresenter(PersonalActivity activity) {
        return activity.presenter;
    }

    public static Object getGiftPresenter(PersonalActivity activity) {
        return activity.presenter;
    }

    public static PersonalResponse getPersonalInfo(PersonalActivity activity) {
        return activity.personalInfo;
    }

    public static String getRoomType(PersonalActivity activity) {
        return activity.roomType;
    }

    @Override
    public int setLayoutRes() {
        return R.layout.activity_personal;
    }

    @Override
    public PersonalPresenter initPresenter() {
        return new PersonalPresenter(this);
    }

    @Override
    public boolean isMarginStatusBar() {
        return true;
    }

    @Override
    public void init() {
        // Read before anything else uses it. The presenter gets the id here, before BaseActivity
        // calls its start() (if it is a BasePresenter) right after init returns.
        userId = getIntent().getStringExtra("0x001");
        roomType = getIntent().getStringExtra("room_type");
        presenter.userId = userId;

        titleLayout.setRightImg(R.drawable.ic_session_more);
        titleLayout.setRightImgClickListener(v -> clickMore());

        rvCloseList.setLayoutManager(new LinearLayoutManager(this));
        // Rows come only from setNewInstance in showPersonalInfo; each row shows avatar, nickname
        // and value.
        closeListAdapter = new BaseQuickAdapter<PersonalResponse.BelowDetailBean.Affinity, BaseViewHolder>(R.layout.layout_item_personal_close_list) {
            @Override
            public void convert(@NonNull BaseViewHolder helper, PersonalResponse.BelowDetailBean.Affinity item) {
                ImageLoader.loadAvatar(getContext(), (ImageView) helper.getView(R.id.iv_avatar_close_list_item), item.getUser_avatar());
                helper.setText(R.id.tv_name_close_list_item, item.getUser_nickname());
                helper.setText(R.id.tv_star_count_close_list_item, item.getValue());
                // The level badge is always hidden in this list.
                helper.setGone(R.id.tv_level_close_list_item, true);
                // The first three places show their medal instead of the number.
                int position = helper.getLayoutPosition();
                // Example: position 0 keeps only iv_ranking_first; position 4 hides all three
                // medals and shows "5".
                helper.setGone(R.id.iv_ranking_first, position != 0);
                helper.setGone(R.id.iv_ranking_second, position != 1);
                helper.setGone(R.id.iv_ranking_third, position != 2);
                helper.setGone(R.id.tv_ranking_close_list_item, position < 3);
                helper.setText(R.id.tv_ranking_close_list_item, (position + 1) + "");
            }
        };
        rvCloseList.setAdapter(closeListAdapter);

        // Four gift cells per row.
        rvGiftList.setLayoutManager(new GridLayoutManager(this, 4));
        giftWallAdapter = new GiftWallAdapter2(R.layout.gift_personal_wall_item, new ArrayList<>());
        rvGiftList.setAdapter(giftWallAdapter);
        // These two clicks are set here; the others are wired by the view binding.
        ivIntoGiftList.setOnClickListener(v -> clickGiftList());
        llSendGift.setOnClickListener(v -> clickSendGift());
    }

    /**
     * Fills the page from the server's answer.
     */
    public void showPersonalInfo(PersonalResponse response) {
        // Cached before the views are filled, because showAttention below writes into it and the
        // click handlers read it.
        personalInfo = response;
        PersonalResponse.DetailBean detail = response.getDetail();
        // With no detail, the header, profile text and follow icon keep their old content, and the
        // room card is hidden further down.
        if (detail != null) {
            titleLayout.setTitle(detail.getUser_nickname());
            List<String> photos = new ArrayList<>();
            if (detail.getImages() != null) {
                photos.addAll(Arrays.asList(detail.getImages()));
            }
            // Without photos the avatar fills the header.
            if (photos.isEmpty() && detail.getUser_avatar() != null) {
                photos.add(detail.getUser_avatar());
            }
            // A new adapter each time, so a reload replaces the photos instead of adding to them.
            banner.setAdapter(new BannerImageAdapter<String>(photos) {
                @Override
                public void onBindView(BannerImageHolder holder, String url, int position, int size) {
                    // Each page loads its own URL when bound.
                    ImageLoader.load(holder.imageView.getContext(), holder.imageView, url);
                }
            });
            tvName.setText(detail.getUser_nickname());
            // Any gender other than female gets the male icon.
            ivSex.setImageResource(detail.getUser_gender() == EUserSexType.USER_SEX_FEMALE ? R.drawable.ic_search_female : R.drawable.ic_search_male);
            tvLevel.setText(TextUtils.isEmpty(detail.getIntLevel()) ? "" : detail.getLevel());
            tvId.setText(detail.getUser_number());
            tvAttentionCount.setText(detail.getAttention());
            tvFans.setText(detail.getFans());
            tvSignature.setText(detail.getUser_intro());
            tvBirthday.setText(detail.getUser_birth());
            tvCity.setText(detail.getUser_city());
            tvConstellation.setText(detail.getUser_constellation());
            // Also writes the status back into the cached detail.
            showAttention(detail.getStatus() == EAttentionStatus.USER_ATTENTION_STATUS);
            // No follow, chat or gift buttons on one's own page.
            llBottomMenu.setVisibility(detail.getIs_self() == 1 ? View.GONE : View.VISIBLE);
        }

        PersonalResponse.BelowDetailBean below = response.getBelow_detail();
        // A missing list becomes an empty one, so the tag adapter always gets a list.
        List<String> labels = below == null || below.getAnchor_label() == null ? new ArrayList<>() : below.getAnchor_label();
        LayoutInflater inflater = LayoutInflater.from(this);
        labelLayout.setAdapter(new TagAdapter<String>(labels) {
            @Override
            public View getView(FlowLayout parent, int position, String label) {
                // Inflated without attaching; the flow layout adds the returned view itself.
                TextView tag = (TextView) inflater.inflate(R.layout.layout_tag_flow_item, labelLayout, false);
                tag.setBackgroundResource(R.drawable.bg_personal_label);
                tag.setText(label);
                return tag;
            }
        });

        PersonalResponse.BelowDetailBean.EnterRoom room = below == null ? null : below.getEnter_room();
        // Example: an id of "0" or an empty id hides the card; "1024" together with an enter_room
        // object shows its cover and name.
        String roomId = detail == null ? null : detail.getUser_enter_room_id();
        // The room card shows only while the user is in a room ("0" means none).
        if (room != null && !TextUtils.isEmpty(roomId) && !"0".equals(roomId)) {
            rlInRoom.setVisibility(View.VISIBLE);
            ImageLoader.load(this, ivRoomAvatar, room.getRoom_cover());
            tvRoomName.setText(room.getRoom_name());
        } else {
            rlInRoom.setVisibility(View.GONE);
        }

        // Copies the server lists, so the adapters never share a list with personalInfo; missing
        // lists clear the rows.
        closeListAdapter.setNewInstance(below == null || below.getAffinity() == null ? new ArrayList<>() : new ArrayList<>(below.getAffinity()));
        PersonalResponse.BelowDetailBean.GiftWall giftWall = below == null ? null : below.getGift_wall();
        giftWallAdapter.setNewInstance(giftWall == null || giftWall.getList() == null ? new ArrayList<>() : new ArrayList<>(giftWall.getList()));
    }

    /**
     * Keeps the cached status in step with the icon, since clickAttention picks follow or unfollow
     * from that status; before the page has loaded, only the icon changes.
     */
    public void showAttention(boolean attention) {
        if (personalInfo != null && personalInfo.getDetail() != null) {
            personalInfo.getDetail().status = attention ? EAttentionStatus.USER_ATTENTION_STATUS.getStatusKey()
                    : EAttentionStatus.USER_NO_ATTENTION_STATUS.getStatusKey();
        }
        ivAttention.setImageResource(attention ? R.drawable.ic_dialog_attention : R.drawable.ic_dialog_unattention);
    }

    /**
     * Bound to the title's back view.
     */
    public void back() {
        finish();
    }

    /**
     * Does nothing until the page has loaded; after that, the current cached status decides which
     * request is sent.
     */
    public void clickAttention() {
        if (personalInfo == null || personalInfo.getDetail() == null) {
            return;
        }
        if (personalInfo.getDetail().getStatus() == EAttentionStatus.USER_ATTENTION_STATUS) {
            presenter.cancelAttention();
        } else {
            presenter.attention();
        }
    }

    /**
     * The user id always goes along; the nickname, avatar and anchor flag go only once the page
     * has loaded.
     */
    public void clickTalk() {
        Intent intent = new Intent(this, MessageSessionActivity.class);
        intent.putExtra("0x001", userId);
        if (personalInfo != null && personalInfo.getDetail() != null) {
            intent.putExtra("0x023", personalInfo.getDetail().getUser_nickname());
            intent.putExtra("0x024", personalInfo.getDetail().getUser_avatar());
            intent.putExtra("ANCHOR_FLAG", personalInfo.getDetail().getAnchor_certification_flg());
        }
        startActivity(intent);
    }

    /**
     * Only the nickname depends on the loaded page.
     */
    public void clickCloseList() {
        Intent intent = new Intent(this, CloseListActivity.class);
        intent.putExtra("0x001", userId);
        if (personalInfo != null && personalInfo.getDetail() != null) {
            intent.putExtra("0x025", personalInfo.getDetail().getUser_nickname());
        }
        startActivity(intent);
    }

    /**
     * Asks before leaving for the room the user is in; the answer goes to JoinRoomClickListener.
     */
    public void clickInRoom() {
        // Returns without a dialog until the page has loaded.
        if (personalInfo == null || personalInfo.getDetail() == null) {
            return;
        }
        ConfirmDialog dialog = new ConfirmDialog(this);
        dialog.setMessage("确定进入ta所在的房间吗?");
        dialog.setRightOnclick(new JoinRoomClickListener(this, dialog));
        dialog.show();
    }

    public void clickGiftList() {
        // Works before the page loads too, and then sends an empty list and a total of 0.
        PersonalResponse.BelowDetailBean below = personalInfo == null ? null : personalInfo.getBelow_detail();
        PersonalResponse.BelowDetailBean.GiftWall giftWall = below == null ? null : below.getGift_wall();
        Intent intent = new Intent(this, PersonalGiftListActivity.class);
        // Copied into an ArrayList because the extra must be Serializable; its elements must be
        // Serializable as well for the intent to carry them.
        intent.putExtra("0x002", (Serializable) new ArrayList<>(giftWall == null || giftWall.getList() == null
                ? new ArrayList<>() : giftWall.getList()));
        // The wall's total count, not the list size, goes to the next screen.
        intent.putExtra("0x004", giftWall == null ? 0 : giftWall.getTotal_number());
        startActivity(intent);
    }

    public void clickSendGift() {
        if (personalInfo == null || personalInfo.getDetail() == null) {
            return;
        }
        // The dialog is made once, with this activity as its send callback, and reused on later
        // taps.
        if (sendGiftDialog == null) {
            sendGiftDialog = new GiftDialog();
            sendGiftDialog.setSendCallback(this);
        }
        PersonalResponse.DetailBean detail = personalInfo.getDetail();
        // The receiver is always the viewed user, built from the cached detail.
        sendGiftDialog.showForUser(new ToUser(userId, detail.getUser_avatar(), detail.getUser_nickname()));
    }

    /**
     * The report list; its choice goes to CallListenerImpl.
     */
    public void clickMore() {
        // A new dialog on every tap.
        InviteDialog dialog = new InviteDialog(this);
        dialog.callListener = new CallListenerImpl(this);
        dialog.show();
    }

    @Override
    public void sendGiftClickCallback(boolean fromGift, CheckGiftResponse giftResponse, String giftNum, List<ToUser> toUsers) {
        // The dialog's choice goes to the presenter unchanged.
        presenter.sendGift(fromGift, giftResponse, giftNum, toUsers);
    }

    /**
     * Updates the shared coin balance and the dialog's shown balance to the server's new value.
     * Expects sendGiftDialog to exist, as it does once clickSendGift has made it.
     */
    public void sendGiftSuccess(String coin) {
        GiftManager.getInstance().setCoin(coin);
        ToastUtil.show("赠送礼物成功");
        sendGiftDialog.setMoney(coin);
    }
}

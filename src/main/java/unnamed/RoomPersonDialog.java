/*
 * Shows a centred, transparent profile card for a user in a live room and lets the viewer act on
 * that user. Each constructor stores the user info, the viewer's role, two listeners, a seat
 * position and a seat state. It then sets the content view and calls initViews, which fills the
 * card and builds an action row. That row depends on whether the shown user is the viewer, on
 * RoomRole.compare and on the status flags. Taps reach onClick, which starts the matching
 * ApiFactory request with an observer or calls the listener, then dismisses; the report flow comes
 * back through clickType and clickOther.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.live.hhwjy.R;
import com.live.jk.broadcaster.entity.ToUser;
import com.live.jk.broadcaster.views.activity.PersonalActivity;
import com.live.jk.im.RoomRole;
import com.live.jk.manager.room.MultiMicManager;
import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.RoomUserInfoResponse;
import com.live.jk.widget.AudioMicLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import jp.wasabeef.glide.transformations.BlurTransformation;

/**
 * Serves as the click listener for the action buttons and as the CallListener handed to the report
 * dialog.
 */
public class RoomPersonDialog extends Dialog implements View.OnClickListener, CallListener {

    public PersonDialogListener listener;
    public ImageView attentionIcon, muteIcon, micIcon, managerIcon, kickView;
    public SeatDownListener seatDownListener;
    public TextView muteText, micText, managerText, blackText, reportView;
    public RoomRole roomRole;
    public LinearLayout controlLayout, sendGiftLayout, seatDownLayout, clearSweetLayout;
    public RoomUserInfoResponse userInfo;
    public Context context;
    /**
     * Seat index passed unchanged to SeatDownListener.seatDown.
     */
    public int position;
    /**
     * Compared with "1" in initViews, so it must not be null.
     */
    public String seatState;
    public ImageView blurBackground;
    /**
     * Read only in initViews: 1 offers the seat-down row on the viewer's own card even when
     * neither mic check passes; defaults to 0.
     */
    public int mode = 0;
    /**
     * When false, hides the send-gift button of the management group; the blacklist group's send
     * button ignores it.
     */
    public boolean showSendGift = true;
    public boolean ready;

    /**
     * setContentView must come before initViews because every findViewById there reads that
     * layout; with this constructor mode stays 0 and showSendGift stays true.
     */
    public RoomPersonDialog(Context context, RoomUserInfoResponse userInfo, RoomRole roomRole, PersonDialogListener listener, SeatDownListener seatDownListener, int position, String seatState) {
        super(context, R.style.TransparentDialog);
        this.context = context;
        this.userInfo = userInfo;
        this.roomRole = roomRole;
        this.listener = listener;
        this.seatDownListener = seatDownListener;
        this.position = position;
        this.seatState = seatState;
        this.setContentView(R.layout.layout_room_persion_dialog);
        initViews();
    }
    public RoomPersonDialog(Context context, RoomUserInfoResponse userInfo, RoomRole roomRole, PersonDialogListener listener, SeatDownListener seatDownListener, int position, String seatState, int mode) {
        super(context, R.style.TransparentDialog);
        this.context = context;
        this.userInfo = userInfo;
        this.roomRole = roomRole;
        this.listener = listener;
        this.seatDownListener = seatDownListener;
        this.position = position;
        this.seatState = seatState;
        this.setContentView(R.layout.layout_room_persion_dialog);
        // mode is assigned before initViews because initViews reads it when choosing the seat-down
        // row.
        this.mode = mode;
        initViews();
    }
    public RoomPersonDialog(Context context, RoomUserInfoResponse userInfo, RoomRole roomRole, PersonDialogListener listener, SeatDownListener seatDownListener, int position, String seatState, int mode, boolean showSendGift) {
        super(context, R.style.TransparentDialog);
        this.context = context;
        this.userInfo = userInfo;
        this.roomRole = roomRole;
        this.listener = listener;
        this.seatDownListener = seatDownListener;
        this.position = position;
        this.seatState = seatState;
        this.setContentView(R.layout.layout_room_persion_dialog);
        this.mode = mode;
        // showSendGift likewise must be set before initViews reads it for the send button.
        this.showSendGift = showSendGift;
        initViews();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Gravity and outside-touch cancelling are applied on create, after the constructor has
        // already built the views.
        this.getWindow().setGravity(Gravity.CENTER);
        this.setCanceledOnTouchOutside(true);
    }

    /**
     * Header fields come from userInfo.getUser(); then getIs_self() == 1 picks the own-card
     * branch, and any other value builds exactly one action group into controlLayout.
     */
    public final void initViews() {

        reportView = findViewById(R.id.tv_report);

        findViewById(R.id.iv_close).setOnClickListener(this);

        RoundedImageView avatarView = findViewById(R.id.iv_avatar);

        TextView nameText = findViewById(R.id.tv_name);
        TextView idText = findViewById(R.id.tv_id);
        ImageView sexView = findViewById(R.id.iv_sex);
        TextView levelText = findViewById(R.id.tv_level);
        TextView signText = findViewById(R.id.tv_sign);

        TextView attentionText = findViewById(R.id.tv_attention);
        TextView fansText = findViewById(R.id.tv_fans);
        TextView payText = findViewById(R.id.tv_pay);

        controlLayout = findViewById(R.id.ll_control);
        LinearLayout seatLayout = findViewById(R.id.ll_bottom);
        findViewById(R.id.ll_kick).setOnClickListener(this);

        findViewById(R.id.ll_attention_personal).setOnClickListener(this);
        // These are the same views given this dialog as click listener above, so kick and follow
        // taps go through onClick.
        kickView = findViewById(R.id.ll_kick);
        attentionIcon = findViewById(R.id.ll_attention_personal);
        blurBackground = findViewById(R.id.blur_bg);

        seatDownLayout = findViewById(R.id.ll_seat_down);
        clearSweetLayout = findViewById(R.id.ll_clear_sweet);

        // The viewer cannot report their own card.
        if (userInfo.getSelf_user().getIs_self() == 1) {
            reportView.setVisibility(View.GONE);
        }

        DisplayHelper.load(context, avatarView, userInfo.getUser().getUser_avatar());
        DisplayHelper.load(context, avatarView, userInfo.getUser().getUser_avatar());


        // Blurs the avatar into the backdrop with radius 25 and sampling 15.
        MultiTransformation transformation = new MultiTransformation(new BlurTransformation(25, 15));
        Glide.with(context)
                .load(userInfo.getUser().getUser_avatar())
                .centerCrop()
                .apply(RequestOptions.bitmapTransform(transformation))
                .into(blurBackground);

        nameText.setText(userInfo.getUser().getUser_nickname());
        idText.setText("ID:" + userInfo.getUser().getUser_number());
        levelText.setText("Lv." + userInfo.getUser().getLevel());

        signText.setText(userInfo.getUser().getUser_intro());
        attentionText.setText(userInfo.getUser().getAttention());
        fansText.setText(userInfo.getUser().getFans());
        payText.setText(userInfo.getUser().getConsume());
        // Any gender other than exactly "male" gets the girl icon; a null gender throws here.
        sexView.setImageResource(userInfo.getUser().getUser_gender().equals("male") ? R.drawable.icon_sex_man : R.drawable.icon_sex_girl);

        // Both branches below set this row's visibility again, so their choice is what shows.
        seatDownLayout.setVisibility(seatState.equals("1") ? View.VISIBLE : View.GONE);
        if (userInfo.getSelf_user().getIs_self() == 1) {//当前用户自己
            DisplayHelper.hide(new View[]{controlLayout, kickView, attentionIcon});
            //说明自己有上麦
            if (MultiMicManager.getInstance().audienceIsMicOn()) {
                DisplayHelper.show(new View[]{seatDownLayout});
            } else {
                // When the no-argument check does not see the viewer on mic, the row still shows
                // if the shown user's id is on mic or mode is 1.
                if (MultiMicManager.getInstance().audienceIsMicOn(userInfo.getUser().getUser_id()) || mode == 1) {
                    DisplayHelper.show(new View[]{seatDownLayout});
                } else {
                    DisplayHelper.hide(new View[]{seatDownLayout});
                }
            }
        } else {
            DisplayHelper.hide(new View[]{seatDownLayout});
            // Both groups are inflated without a parent, so they get full-width, wrap-height
            // params before being added.
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            View view;
            // A true result for the shown user's identity and the viewer's role gives the
            // management group: gift, mute, mic, kick from seat and manager. Otherwise the viewer
            // gets the gift and blacklist group.
            if (RoomRole.compare(userInfo.getUser().getIdentity(), roomRole)) {
                view = LayoutInflater.from(context).inflate(R.layout.layout_room_person_dialog_group0, null);

                view.findViewById(R.id.ll_send).setOnClickListener(this);
                view.findViewById(R.id.ll_mute).setOnClickListener(this);
                view.findViewById(R.id.ll_mic).setOnClickListener(this);
                view.findViewById(R.id.ll_kick_seat).setOnClickListener(this);

                LinearLayout manageView = view.findViewById(R.id.ll_manager);
                // Only a room owner sees the manager toggle, though its click listener is set
                // either way.
                if (roomRole == RoomRole.ROOM_OWNER) {
                    DisplayHelper.show(new View[]{manageView});
                } else {
                    DisplayHelper.hide(new View[]{manageView});
                }

                manageView.setOnClickListener(this);

                muteIcon = view.findViewById(R.id.iv_mute);
                micIcon = view.findViewById(R.id.iv_mic);
                muteText = view.findViewById(R.id.tv_mute);
                micText = view.findViewById(R.id.tv_mic);
                managerIcon = view.findViewById(R.id.iv_manager);
                sendGiftLayout = view.findViewById(R.id.ll_send);
                sendGiftLayout.setVisibility(showSendGift ? View.VISIBLE : View.GONE);
                managerText = view.findViewById(R.id.tv_manager);

                LinearLayout kickSeatLayout = view.findViewById(R.id.ll_kick_seat);

                // Each toggle shows the action a tap performs: forbidden 1 offers unmuting,
                // microphone 1 offers closing the mic, admin 1 offers removing admin. onClick
                // reads the same flags to pick the request.
                if (userInfo.getStatus().getForbidden() == 1) {//已经禁言 人
                    muteIcon.setImageResource(R.drawable.icon_cancel_mute_dialog);
                    muteText.setText("解除禁言");
                } else {
                    muteIcon.setImageResource(R.drawable.icon_mute_dialog);
                    muteText.setText("禁言");
                }

                if (userInfo.getStatus().getMicrophone() == 1) {
                    micIcon.setImageResource(R.drawable.icon_mic_close_dialog);
                    micText.setText("闭麦");
                } else {
                    micIcon.setImageResource(R.drawable.icon_mic_open_dialog);
                    micText.setText("开麦");
                }

                if (userInfo.getStatus().getAdmin() == 1) {//已经是管理员 人
                    managerIcon.setImageResource(R.drawable.icon_cancel_manager_dialog);
                    managerText.setText("取消管理");
                } else {
                    managerIcon.setImageResource(R.drawable.icon_manager_dialog);
                    managerText.setText("设为管理");
                }

                view.setLayoutParams(layoutParams);
                controlLayout.addView(view);
            } else {
                view = LayoutInflater.from(context).inflate(R.layout.layout_room_person_dialog_group2, null);

                view.findViewById(R.id.ll_send).setOnClickListener(this);
                view.findViewById(R.id.ll_black).setOnClickListener(this);
                ImageView blackIcon = view.findViewById(R.id.iv_black);
                blackText = view.findViewById(R.id.tv_black);

                view.setLayoutParams(layoutParams);
                controlLayout.addView(view);

                // Black 1 labels the button for removal, matching removeFromBlackList in onClick;
                // blackIcon keeps its layout image.
                if (userInfo.getStatus().getBlack() == 1) {//已经黑名单 人
                    blackText.setText("移出黑名单");
                } else {
                    blackText.setText("加入黑名单");
                }
            }

            // The same attention flag picks the follow or unfollow request in onClick.
            if (userInfo.getStatus().getAttention() == 1) {//已经关注 人
                attentionIcon.setImageResource(R.drawable.ic_dialog_attention);
            } else {
                attentionIcon.setImageResource(R.drawable.ic_dialog_unattention);
            }

            // Audience viewers never see kick-from-room; others see it unless the shown user's
            // identity is exactly "house_admin".
            if (roomRole == RoomRole.ROOM_AUDIENCE) {
                DisplayHelper.hide(new View[]{kickView});
            } else {

                if (userInfo.getUser().getIdentity().equals("house_admin")) {
                    DisplayHelper.hide(new View[]{kickView});
                } else {
                    DisplayHelper.show(new View[]{kickView});
                }

            }
        }

        // These four listeners are set in both branches and, unlike onClick, do not dismiss the
        // dialog.
        seatDownLayout.setOnClickListener(v -> {
            // With no seatDownListener the tap does nothing.
            if (seatDownListener != null) {
                seatDownListener.seatDown(position);
            }
        });

        avatarView.setOnClickListener(view -> {
            // The user id goes under the key "0x001", along with the saved room_type, or an empty
            // string when none is saved.
            Intent intent = new Intent(getContext(), PersonalActivity.class);
            intent.putExtra("0x001", userInfo.getUser().getUser_id());
            intent.putExtra("room_type", AppPreferences.getInstance().preferences.getString("room_type", ""));
            getContext().startActivity(intent);
        });

        reportView.setOnClickListener(view -> {
            InviteDialog inviteDialog = new InviteDialog(getContext());
            // Setting this dialog as the report dialog's CallListener is how clickType and
            // clickOther are reached.
            inviteDialog.callListener = this;
            inviteDialog.show();
        });

        clearSweetLayout.setOnClickListener(view -> {
            // Clears for the shown user in the current room; the result is handled by
            // ClearSweetObserver.
            ApiFactory.getInstance().clearSweet(RoomBaseNew.getInstance().getRoomId(), userInfo.getUser().getUser_id(), new ClearSweetObserver(this));
        });
    }

    @Override
    public void clickType(String type) {
        // The chosen type is sent as both the second and third argument of personalReport.
        ApiFactory.getInstance().personalReport(userInfo.getUser().getUser_id(), type, type, new ReportSuccessObserver(this));
    }

    @Override
    public void clickOther() {
        // Opens GiftDialog2 with a ReportTypeCallback bound to this dialog, for the other-type
        // branch of the report flow.
        GiftDialog2 giftDialog2 = new GiftDialog2(getContext());
        giftDialog2.reporter = new ReportTypeCallback(this);
        giftDialog2.show();
    }

    /**
     * Each toggle sends the opposite of its flag; for example forbidden 1 sends "del" to lift the
     * mute, and 0 sends "add". Requests run with observers built on this dialog. dismiss follows
     * the switch for every id, unknown ones included, so the card closes without waiting for a
     * result.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_send:
                if (listener != null) {
                    // The gift target is built from the shown user's id, avatar and nickname;
                    // without a listener nothing is sent, but the dialog still closes.
                    ToUser toUser = new ToUser(userInfo.getUser().getUser_id(), userInfo.getUser().getUser_avatar(), userInfo.getUser().getUser_nickname());
                    listener.userInfDialogClickSendGift(toUser);
                }
                break;

            case R.id.ll_mute://禁言
                if (userInfo.getStatus().getForbidden() == 1) {//解禁
                    ApiFactory.getInstance().operateRoomBannedMsg(userInfo.getUser().getUser_id(), "del", RoomBaseNew.getInstance().getRoomId(), new RemoveMuteObserver(this));
                } else {
                    ApiFactory.getInstance().operateRoomBannedMsg(userInfo.getUser().getUser_id(), "add", RoomBaseNew.getInstance().getRoomId(), new MuteSuccessObserver(this));
                }
                break;

            case R.id.ll_mic://闭麦
                // Microphone 1 sends "close"; any other value sends "open".
                if (userInfo.getStatus().getMicrophone() == 1) {
                    ApiFactory.getInstance().adminMicControl(userInfo.getUser().getUser_id(), RoomBaseNew.getInstance().getRoomId(), "close", new CloseMicObserver(this));
                } else {
                    ApiFactory.getInstance().adminMicControl(userInfo.getUser().getUser_id(), RoomBaseNew.getInstance().getRoomId(), "open", new OpenMicObserver(this));
                }
                break;

            case R.id.ll_manager://设置管理
                if (userInfo.getStatus().getAdmin() == 1) {//已经是管理员，取消管理
                    ApiFactory.getInstance().operateRoomAdmin(userInfo.getUser().getUser_id(), RoomBaseNew.getInstance().getRoomId(), "del", new ManagerRoleObserver(this));
                } else {
                    ApiFactory.getInstance().operateRoomAdmin(userInfo.getUser().getUser_id(), RoomBaseNew.getInstance().getRoomId(), "add", new SetAdminObserver(this));
                }
                break;

            case R.id.ll_kick://踢出房间
                // kick takes the room id first and the user id second, the reverse of the mic and
                // admin calls.
                ApiFactory.getInstance().kick(RoomBaseNew.getInstance().getRoomId(), userInfo.getUser().getUser_id(), new KickObserver(this));
                break;

            case R.id.ll_black://加入黑名单
                if (userInfo.getStatus().getBlack() == 1) {//移出黑名单
                    ApiFactory.getInstance().removeFromBlackList(userInfo.getUser().getUser_id(), new RemoveBlackObserver(this));
                } else {
                    ApiFactory.getInstance().addToBlackList(userInfo.getUser().getUser_id(), new AddBlackObserver(this));
                }
                break;

            case R.id.ll_kick_seat://踢出麦位
                // Kick from seat is left to the listener with op mode "seat" rather than requested
                // here.
                if (listener != null) listener.kick(RoomBaseNew.getInstance().getRoomId(), "seat", userInfo.getUser().getUser_id());
                break;

            case R.id.ll_attention_personal://关注
                if (userInfo.getStatus().getAttention() == 1) {//取消关注
                    ApiFactory.getInstance().cancelAttention(userInfo.getUser().getUser_id(), new CancelAttentionObserver(this));
                } else {
                    ApiFactory.getInstance().attention(userInfo.getUser().getUser_id(), new AttentionObserver(this));
                }
                break;

            default:
                break;
        }
        dismiss();
    }

    /**
     * This dialog calls only userInfDialogClickSendGift and kick on it.
     */
    public interface PersonDialogListener {
        void optMic(int position, boolean isMicOn);

        void userInfDialogClickSendGift(ToUser toUser);

        void update(AudioMicLayout mLayout, int position, RoomUserInfoResponse userInfo);

        void kick(String roomId, String op_mode, String user_id);
    }

    /**
     * Receives the constructor's seat position when the seat-down row is tapped.
     */
    public interface SeatDownListener {
        void seatDown(int position);
    }
}

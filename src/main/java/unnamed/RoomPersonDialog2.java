/*
 * A dialog that shows a room member's profile card and the actions the viewer may take on them.
 * The constructor builds everything from one user-info response: the profile fields, a blurred
 * avatar backdrop, and, unless the card is the viewer's own, one of two inflated control rows
 * chosen by comparing the member's identity with the viewer's role. Each status flag in the
 * response decides which way a toggle goes, for both its label and the request sent on click.
 * onClick sends the request with an observer holding this dialog and then dismisses it. The report
 * link leads through another dialog that calls back into clickOther or clickType.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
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
import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.RoomUserInfoResponse;
import com.makeramen.roundedimageview.RoundedImageView;
import jp.wasabeef.glide.transformations.BlurTransformation;

public class RoomPersonDialog2 extends Dialog implements View.OnClickListener, CallListener {

    public Context context;
    /**
     * A snapshot of the member and of the viewer's relation to them. The status flags read from it
     * at click time choose between each add request and its remove request.
     */
    public RoomUserInfoResponse userInfo;
    /**
     * This may be null; only the send-gift action uses it, and it is checked first.
     */
    public RoomPersonDialog.PersonDialogListener listener;
    public LinearLayout controlLayout;
    public TextView blackText;
    public TextView managerText;
    public ImageView manageIcon;
    public ImageView muteIcon;
    public TextView muteText;
    public ImageView micIcon;
    public TextView micText;

    public ImageView sexView;
    public RoundedImageView blurBackground;

    public int dialogType;
    public RoomRole role;

    public ImageView attentionView;
    public ImageView kickView;
    public TextView reportView;

    public RoomPersonDialog2(Context context, RoomUserInfoResponse roomUserInfoResponse, RoomRole role, RoomPersonDialog.PersonDialogListener personDialogListener, int type) {
        // Uses the transparent dialog style. The whole card is built here, before show, so every
        // view lookup below relies on the content view being set first.
        super(context, R.style.TransparentDialog);

        this.context = context;
        this.userInfo = roomUserInfoResponse;
        this.role = role;
        listener = personDialogListener;
        dialogType = type;

        setContentView(R.layout.layout_room_persion_dialog);
        reportView = findViewById(R.id.tv_report);
        findViewById(R.id.iv_close).setOnClickListener(this);
        RoundedImageView roundedImageView = findViewById(R.id.iv_avatar);
        TextView nameView = findViewById(R.id.tv_name);
        TextView idView = findViewById(R.id.tv_id);
        TextView levelView = findViewById(R.id.tv_level);
        TextView signView = findViewById(R.id.tv_sign);
        TextView attentionTextView = findViewById(R.id.tv_attention);
        TextView fanView = findViewById(R.id.tv_fans);
        TextView moneyView = findViewById(R.id.tv_pay);
        controlLayout = findViewById(R.id.ll_control);
        LinearLayout bottomLayout = findViewById(R.id.ll_bottom);
        sexView = findViewById(R.id.iv_sex);
        findViewById(R.id.ll_kick).setOnClickListener(this);
        findViewById(R.id.ll_attention_personal).setOnClickListener(this);
        kickView = findViewById(R.id.ll_kick);
        attentionView = findViewById(R.id.ll_attention_personal);
        blurBackground = findViewById(R.id.blur_bg);

        // An is_self value of 1 marks the viewer's own card. Reporting yourself is hidden here,
        // and the control, kick and attention views are hidden below.
        if (userInfo.getSelf_user().getIs_self() == 1) {
            reportView.setVisibility(View.GONE);
        }

        DisplayHelper.loadImage(context, roundedImageView, userInfo.getUser().getUser_avatar());
      // A blurred copy of the same avatar fills the backdrop; 25 and 15 are the blur library's
      // radius and sampling arguments.
      BlurTransformation blurTransformation = new BlurTransformation(25, 15);
        Glide.with(context).load(userInfo.getUser().getUser_avatar()).apply(RequestOptions.bitmapTransform(new MultiTransformation<Bitmap>(blurTransformation))).into(blurBackground);

        nameView.setText(userInfo.getUser().getUser_nickname());
        idView.setText("ID:" + userInfo.getUser().getUser_number());
        levelView.setText("Lv." + userInfo.getUser().getLevel());
        signView.setText(userInfo.getUser().getUser_intro());
        attentionTextView.setText(userInfo.getUser().getAttention());
        fanView.setText(userInfo.getUser().getFans());
        moneyView.setText(userInfo.getUser().getConsume());
        // Any gender value other than exactly "male" shows the female icon.
        sexView.setImageResource(userInfo.getUser().getUser_gender().equals("male") ?
                R.drawable.icon_sex_man : R.drawable.icon_sex_girl);
        if (userInfo.getSelf_user().getIs_self() == 1) {
            DisplayHelper.hideViews(new View[]{controlLayout, kickView, attentionView});
        } else {
            // Both control rows are inflated without a parent, so they are given full-width,
            // wrap-height params before being added.
            ViewGroup.LayoutParams llp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            // When RoomRole.compare holds, the viewer gets the management row with gift, mute and
            // microphone controls, plus the admin control for the room owner only. Otherwise the
            // viewer gets a row with only gift and blacklist controls.
            if (RoomRole.compare(userInfo.getUser().getIdentity(), role)) {
                View view = LayoutInflater.from(context).inflate(R.layout.layout_room_person_dialog_group0, null);
                view.findViewById(R.id.ll_send).setOnClickListener(this);
                view.findViewById(R.id.ll_mute).setOnClickListener(this);
                view.findViewById(R.id.ll_mic).setOnClickListener(this);
                LinearLayout manageLayout = view.findViewById(R.id.ll_manager);
                if (role == RoomRole.ROOM_OWNER) {
                    DisplayHelper.showViews(new View[]{manageLayout});
                } else {
                    DisplayHelper.hideViews(new View[]{manageLayout});
                }
                // The listener is set even when the admin control is hidden, but it can only fire
                // while the control is shown.
                manageLayout.setOnClickListener(this);
                muteIcon = view.findViewById(R.id.iv_mute);
                micIcon = view.findViewById(R.id.iv_mic);
                muteText = view.findViewById(R.id.tv_mute);
                micText = view.findViewById(R.id.tv_mic);
                managerText = view.findViewById(R.id.tv_manager);
                manageIcon = view.findViewById(R.id.iv_manager);

                view.setLayoutParams(llp);
                controlLayout.addView(view);

                // Each label offers the opposite of the current state. A forbidden flag of 1 shows
                // the lift-mute icon and text, and any other value shows the mute ones; the
                // microphone and admin flags below work the same way.
                if (userInfo.getStatus().getForbidden() == 1) {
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
                if (userInfo.getStatus().getAdmin() == 1) {
                    manageIcon.setImageResource(R.drawable.icon_cancel_manager_dialog);
                    managerText.setText("取消管理");
                } else {
                    manageIcon.setImageResource(R.drawable.icon_manager_dialog);
                    managerText.setText("设为管理");
                }
            } else {
                View view = LayoutInflater.from(context).inflate(R.layout.layout_room_person_dialog_group2, null);
                view.findViewById(R.id.ll_send).setOnClickListener(this);
                view.findViewById(R.id.ll_black).setOnClickListener(this);
                blackText = view.findViewById(R.id.tv_black);
                view.setLayoutParams(llp);
                controlLayout.addView(view);

                // A black flag of 1 offers removal from the blacklist; any other value offers
                // adding to it.
                if (userInfo.getStatus().getBlack() == 1) {
                    blackText.setText("移出黑名单");
                } else {
                    blackText.setText("加入黑名单");
                }
            }

            // An attention flag of 1 picks the attended icon; anything else picks the unattended
            // one.
            if (userInfo.getStatus().getAttention() == 1) {
                attentionView.setImageResource(R.drawable.ic_dialog_attention);
            } else {
                attentionView.setImageResource(R.drawable.ic_dialog_unattention);
            }

            // Every role except audience sees the kick button.
            if (role != RoomRole.ROOM_AUDIENCE) {
                DisplayHelper.showViews(new View[]{kickView});
            } else {
                DisplayHelper.hideViews(new View[]{kickView});
            }
        }

        // Tapping the avatar opens the member's personal page, passing the user id under the key
        // "0x001".
        roundedImageView.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), PersonalActivity.class);
            intent.putExtra("0x001", userInfo.getUser().getUser_id());
            getContext().startActivity(intent);
        });

        // Report opens a dialog that calls back clickOther or clickType on this dialog.
        reportView.setOnClickListener(v -> {
            InviteDialog dialog = new InviteDialog(getContext());
            dialog.callListener = this;
            dialog.show();
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Centers the window and lets a touch outside close the dialog.
        getWindow().setGravity(Gravity.CENTER);
        setCanceledOnTouchOutside(true);
    }

    @Override
    public void onClick(View v) {
        // Each toggle reads the flag captured at construction and sends the matching add or remove
        // request, with an observer that is given this dialog for the result.
        switch (v.getId()) {
            case R.id.ll_black:
                if (userInfo.getStatus().getBlack() == 1) {
                    ApiFactory.getInstance().removeFromBlackList(userInfo.getUser().getUser_id(), new RemoveBlackListObserver(this));
                } else {
                    ApiFactory.getInstance().addToBlackList(userInfo.getUser().getUser_id(), new AddBlackListObserver(this));
                }
                break;
            case R.id.ll_send:
                // Without a listener, the send click just closes the dialog.
                if (listener != null) {
                    ToUser toUser = new ToUser(userInfo.getUser().getUser_id(), userInfo.getUser().getUser_avatar(), userInfo.getUser().getUser_nickname());
                    listener.userInfDialogClickSendGift(toUser);
                }
                break;
            case R.id.ll_mic:
                // A microphone flag of 1 sends a close request and anything else sends an open
                // request, both for the current room.
                if (userInfo.getStatus().getMicrophone() == 1) {
                    ApiFactory.getInstance().adminMicControl(userInfo.getUser().getUser_id(), RoomBaseNew.getInstance().getRoomId(), "close", new CloseMicObserver(this));
                } else {
                    ApiFactory.getInstance().adminMicControl(userInfo.getUser().getUser_id(), RoomBaseNew.getInstance().getRoomId(), "open", new OpenMicObserver(this));
                }

                break;
            case R.id.ll_mute:
                // A forbidden flag of 1 removes the mute with "del", and otherwise "add" sets one;
                // the admin case below uses the same pair.
                if (userInfo.getStatus().getForbidden() == 1) {
                    ApiFactory.getInstance().operateRoomBannedMsg(userInfo.getUser().getUser_id(), "del", RoomBaseNew.getInstance().getRoomId(), new UnmuteObserver(this));
                } else {
                    ApiFactory.getInstance().operateRoomBannedMsg(userInfo.getUser().getUser_id(), "add", RoomBaseNew.getInstance().getRoomId(), new MuteObserver(this));
                }

                break;
            case R.id.ll_manager:
                if (userInfo.getStatus().getAdmin() == 1) {
                    ApiFactory.getInstance().operateRoomAdmin(userInfo.getUser().getUser_id(), RoomBaseNew.getInstance().getRoomId(), "del", new RemoveAdminObserver(this));
                } else {
                    ApiFactory.getInstance().operateRoomAdmin(userInfo.getUser().getUser_id(), RoomBaseNew.getInstance().getRoomId(), "add", new AdminRoleObserver(this));
                }
                break;
            case R.id.ll_attention_personal:
                if (userInfo.getStatus().getAttention() == 1) {
                    ApiFactory.getInstance().cancelAttention(userInfo.getUser().getUser_id(), new CancelAttentionObserver(this));
                } else {
                    ApiFactory.getInstance().attention(userInfo.getUser().getUser_id(), new AttentionObserver(this));
                }
                break;
            case R.id.ll_kick:

                // Kick has no toggle; it always sends the same request for the current room.
                ApiFactory.getInstance().kick(RoomBaseNew.getInstance().getRoomId(), userInfo.getUser().getUser_id(), new RoomKickObserver(this));

                break;
        }

        // Every click ends here, including the close button, which has no case of its own. The
        // dialog closes before any request answers.
        dismiss();
    }

    /**
     * Called when the report dialog's other option is chosen; it opens a further dialog whose
     * reporter is bound to this dialog.
     */
    @Override
    public void clickOther() {
        GiftDialog2 giftDialog2 = new GiftDialog2(getContext());
        giftDialog2.reporter = new OtherReasonListener(this);
        giftDialog2.show();
    }

    /**
     * Sends a personal report for this member, passing the chosen type as both reason arguments.
     */
    @Override
    public void clickType(String s) {
        ApiFactory.getInstance().personalReport(userInfo.getUser().getUser_id(), s, s, new ReportSuccessObserver(this));
    }
}

/*
 * Binds chat session rows to views, using one of three layouts per message: sent by the current
 * user (type 36), sent by the other party (35) or a gift (37). SessionTypeDelegate supplies each
 * row's type. In the two sender layouts, the message's type string decides which of the text view,
 * media image, media frame and play icon are visible and what they show; call records appear as
 * text with a camera icon. Only the current user's own images and videos open MediaPreviewActivity
 * on tap, and the other party's avatar opens PersonalActivity. Every non-null row then shows or
 * hides a date label.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.hhwjy.R;
import com.live.jk.App;
import com.live.jk.broadcaster.views.activity.PersonalActivity;
import com.live.jk.manager.user.UserManager;
import com.live.jk.message.views.activity.MediaPreviewActivity;
import com.live.jk.net.response.MessageSessionResponse;

import java.util.List;
import com.chad.library.adapter.base.BaseDelegateMultiAdapter;
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate;

public class MessageSessionAdapter extends BaseDelegateMultiAdapter<MessageSessionResponse, BaseViewHolder> {

    /**
     * Avatar URL drawn for every row sent by the other party; the current user's avatar comes from
     * UserManager instead.
     */
    public String otherAvatar;

    public MessageSessionAdapter(List<MessageSessionResponse> data, String otherAvatar) {
        super(data);
        this.otherAvatar = otherAvatar;
        // The delegate receives this adapter and supplies each row's item type; the three layouts
        // below are registered against it.
        BaseMultiTypeDelegate<MessageSessionResponse> multiTypeDelegate = new SessionTypeDelegate(this);
        setMultiTypeDelegate(multiTypeDelegate);
        // item types: 36 sent by me, 35 sent by the other side, 37 gift
        multiTypeDelegate.addItemType(36,
                R.layout.layout_message_session_me);
        multiTypeDelegate.addItemType(35,
                R.layout.layout_message_session_other);
        multiTypeDelegate.addItemType(37,
                R.layout.layout_message_session_gift);
    }


    @Override
    public void convert(BaseViewHolder baseViewHolder, MessageSessionResponse response) {
        // Null rows are skipped entirely, including the date label, so the holder keeps whatever
        // it showed before.
        if (response == null) {
            return;
        }
        // Each branch looks up its own views; the ids img_content_img, fra_media and img_play are
        // shared between the me and other layouts.
        if (baseViewHolder.getItemViewType() == 36) {
            // For the user's own messages, the avatar is the logged-in user's, read from
            // UserManager at bind time.
            ImageLoader.loadAvatar(getContext(), ((ImageView) baseViewHolder.getView(R.id.iv_avatar_session_me)),
                    UserManager.getInstance().getAvatar());

            TextView textView = (TextView) baseViewHolder.getView(R.id.tv_content_session_me);
            ImageView mediaView = (ImageView) baseViewHolder.getView(R.id.img_content_img);
            FrameLayout voiceView = (FrameLayout) baseViewHolder.getView(R.id.fra_media);
            ImageView playView = (ImageView) baseViewHolder.getView(R.id.img_play);

            // With a null type, none of the four views is touched, so they keep their previous
            // visibility and content; the date label below is still updated.
            if (response.getType() != null) {
                switch (response.getType()) {
                    // Image: the frame is shown without the play icon, the content is used as the
                    // image URL, and a tap on the frame opens the preview.
                    case "image":
                        textView.setVisibility(View.GONE);
                        mediaView.setVisibility(View.VISIBLE);
                        playView.setVisibility(View.GONE);
                        voiceView.setVisibility(View.VISIBLE);
                        ImageLoader.loadImage(getContext(), mediaView, response.getContent());
                        // The lambda captures this row's response, so rebinding the holder
                        // replaces the listener with one for the new content.
                        voiceView.setOnClickListener(v -> {
                            Intent intent = new Intent(getContext(), MediaPreviewActivity.class);
                            // 12345: image preview
                            intent.putExtra("mediaType", 12345);
                            intent.putExtra("mediaUrl", response.getContent());
                            getContext().startActivity(intent);
                        });
                        break;
                    // Video: the content is parsed as a Uri and loaded by Glide into the image
                    // view through the application context, with the play icon shown on top.
                    case "video":
                        textView.setVisibility(View.GONE);
                        mediaView.setVisibility(View.VISIBLE);
                        voiceView.setVisibility(View.VISIBLE);
                        playView.setVisibility(View.VISIBLE);
                        Uri uri = Uri.parse(response.getContent());
                        Glide.with(App.appContext).load(uri).into(mediaView);
                        voiceView.setOnClickListener(v -> {
                            Intent intent = new Intent(getContext(), MediaPreviewActivity.class);
                            // 12346: video preview
                            intent.putExtra("mediaType", 12346);
                            intent.putExtra("mediaUrl", response.getContent());
                            getContext().startActivity(intent);
                        });
                        break;
                    // Call record: when the extra's status is "finish", the text becomes a
                    // duration label built from callsec; otherwise, or when there is no extra, the
                    // raw content is shown.
                    case "camera_video":
                        if (response.getExtra() != null) {
                            // An extra with a null status is treated as an unfinished call.
                            if ("finish".equals(response.getExtra().getStatus())) {
                                AppBootstrap.setEmojiText(textView, "通话时长" + ImageLoader.formatCallDuration(response.getExtra().getCallsec()), false);
                            } else {
                                AppBootstrap.setEmojiText(textView, response.getContent(), false);
                            }
                        } else {
                            AppBootstrap.setEmojiText(textView, response.getContent(), false);
                        }

                        // Only the text view is shown for a call row.
                        mediaView.setVisibility(View.GONE);
                        voiceView.setVisibility(View.GONE);
                        playView.setVisibility(View.GONE);
                        textView.setVisibility(View.VISIBLE);
                        // These are resource ids, and 0 means no drawable, so the camera icon goes
                        // on the right side only.
                        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_mine_white_camera, 0);
                        break;
                    default:
                        mediaView.setVisibility(View.GONE);
                        voiceView.setVisibility(View.GONE);
                        playView.setVisibility(View.GONE);
                        textView.setVisibility(View.VISIBLE);
                        // Compound drawables are cleared because a recycled holder may still carry
                        // the camera icon from a call row.
                        textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                        AppBootstrap.setEmojiText(textView, response.getContent(), false);
                        break;
                }
            }
        } else if (baseViewHolder.getItemViewType() == 35) {
            ImageLoader.loadAvatar(getContext(), ((ImageView) baseViewHolder.getView(R.id.iv_avatar_session_other)),
                    otherAvatar);

            ((ImageView) baseViewHolder.getView(R.id.iv_avatar_session_other)).setOnClickListener(
                    v->{
                        Intent intent = new Intent(getContext(), PersonalActivity.class);
                        intent.putExtra("0x001", response.getSend_user_id());
                        getContext().startActivity(intent);
                    }
            );

            TextView textView = (TextView) baseViewHolder.getView(R.id.tv_content_session_other);
            ImageView mediaView = (ImageView) baseViewHolder.getView(R.id.img_content_img);
            FrameLayout voiceView = (FrameLayout) baseViewHolder.getView(R.id.fra_media);
            ImageView playView = (ImageView) baseViewHolder.getView(R.id.img_play);

            if (response.getType() != null) {
                switch (response.getType()) {
                    case "image":
                        textView.setVisibility(View.GONE);
                        mediaView.setVisibility(View.VISIBLE);
                        playView.setVisibility(View.GONE);
                        voiceView.setVisibility(View.VISIBLE);
                        // Unlike the user's own messages, no tap listener is set on the media
                        // frame for the other party's images or videos.
                        ImageLoader.loadImage(getContext(), mediaView, response.getContent());
                        break;
                    case "video":
                        textView.setVisibility(View.GONE);
                        mediaView.setVisibility(View.VISIBLE);
                        voiceView.setVisibility(View.VISIBLE);
                        playView.setVisibility(View.VISIBLE);
                        Uri uri = Uri.parse(response.getContent());
                        Glide.with(App.appContext).load(uri).into(mediaView);
                        break;
                    case "camera_video":
                        if (response.getExtra() != null) {
                            if ("finish".equals(response.getExtra().getStatus())) {
                                AppBootstrap.setEmojiText(textView, "通话时长" + ImageLoader.formatCallDuration(response.getExtra().getCallsec()), false);
                            } else {
                                AppBootstrap.setEmojiText(textView, response.getContent(), false);
                            }
                        } else {
                            AppBootstrap.setEmojiText(textView, response.getContent(), false);
                        }
                        mediaView.setVisibility(View.GONE);
                        voiceView.setVisibility(View.GONE);
                        playView.setVisibility(View.GONE);
                        textView.setVisibility(View.VISIBLE);
                        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_mine_white_camera, 0);
                        break;
                    default:
                        mediaView.setVisibility(View.GONE);
                        voiceView.setVisibility(View.GONE);
                        playView.setVisibility(View.GONE);
                        textView.setVisibility(View.VISIBLE);
                        textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                        AppBootstrap.setEmojiText(textView, response.getContent(), false);
                        break;
                }
            }
            // This runs after the switch for any other-party row whose extra has a status, not
            // only call rows. "finish" gives a white left camera icon with white text, and any
            // other status gives a red icon with red text. Because
            // setCompoundDrawablesWithIntrinsicBounds sets all four sides, this replaces the
            // right-side icon set in the call branch.
            if (response.getExtra() != null && response.getExtra().getStatus() != null) {
                if (response.getExtra().getStatus().equals("finish")) {
                    textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_user_white_camera, 0, 0, 0);
                    textView.setTextColor(Color.parseColor("#FFFFFF"));
                } else {
                    textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_user_red_camera, 0, 0, 0);
                    textView.setTextColor(Color.parseColor("#E56363"));
                }
            }
        } else if (baseViewHolder.getItemViewType() == 37) {
            // Description and value are used only when both are non-empty; otherwise the content
            // alone is placed in the description view.
            if (!TextUtils.isEmpty(response.getGiftDescription()) && !TextUtils.isEmpty(response.getGiftValue())) {
                baseViewHolder
                        .setText(R.id.tv_gift_description, response.getGiftDescription())
                        .setText(R.id.tv_gift_value, response.getGiftValue());
            } else {
                baseViewHolder.setText(R.id.tv_gift_description, response.getContent());
            }
        }



        // A date of 0 hides the label, and any other value is formatted by ImageLoader.formatDate;
        // this runs for all three item types.
        if (response.getDate() != 0L) {
            baseViewHolder.setVisible(R.id.tv_date_session_message, true);
            baseViewHolder.setText(R.id.tv_date_session_message, ImageLoader.formatDate(response.getDate()));
        } else {
            baseViewHolder.setVisible(R.id.tv_date_session_message, false);
        }

    }
}

/*
 * Fills one home-screen room row from a HomeRoomResponse. convert sends every row to one drawing
 * routine, chosen by a constant switch key. Each routine sets the category icon, online count,
 * room name, lock marker and host nickname. Each also builds a gradient label from
 * room_label_colors and loads the avatar from the room cover, or from the user avatar when the
 * cover is empty. The routines read different view ids: defaultDraw also sizes iv_mage and tints
 * the avatar border, and pumpkinDraw adds a room id line and clears the label first.
 */
package com.live.jk.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.hhwjy.R;
import com.live.jk.net.response.HomeRoomResponse;
import com.live.jk.widget.KtCircleView;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import unnamed.DensityUtil;
import unnamed.ImageLoader;

/**
 * The layout passed to the constructor must hold every view id read by the routine that convert
 * selects; the ids differ between routines, for example tv_lable in defaultDraw and tv_label in
 * the other two.
 */
public class HomeChildAdapter extends BaseQuickAdapter<HomeRoomResponse, BaseViewHolder> {

    public static final int MARGIN = 2;

    public HomeChildAdapter(int layoutResId, List<HomeRoomResponse> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder h, HomeRoomResponse r) {
        // The key is the constant "7", so every row goes to pumpkinDraw; a key of "6" would select
        // soundDraw and any other value defaultDraw.
        switch ("7") {
            case "6":
                soundDraw(h, r);
                break;
            case "7":
                pumpkinDraw(h, r);
                break;
            default:
                defaultDraw(h, r);
                break;
        }
    }

    /**
     * Writes only into views whose data is present, so an unknown category, an empty count, name
     * or nickname, or a flag other than "0" leaves that view as a reused row last set it.
     */
    private void defaultDraw(BaseViewHolder h, HomeRoomResponse r) {
        ImageView imageView = (ImageView) h.getView(R.id.iv_mage);
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        Context context = getContext();
        DisplayMetrics metrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(metrics);
        // Makes the image a square half the screen wide: on a 1080-pixel-wide display it becomes
        // 540 by 540 pixels.
        layoutParams.width = metrics.widthPixels / 2;
        layoutParams.height = layoutParams.width;
        imageView.setLayoutParams(layoutParams);
        // Only "audio" and "video" set an icon; a null or any other category leaves iv_type
        // unchanged.
        if (r.getRoom_category() != null) {
            if (r.getRoom_category().equals("audio")) {
                h.setImageDrawable(R.id.iv_type, getContext().getDrawable(R.mipmap.home_room_voice));
            } else if (r.getRoom_category().equals("video")) {
                h.setImageDrawable(R.id.iv_type, getContext().getDrawable(R.mipmap.home_room_video));
            }
        }
        if (!TextUtils.isEmpty(r.getRoom_online_count())) {
            // The online count string is the only argument given to the count_num format resource.
            h.setText(R.id.tv_room_online_count, String.format(getContext().getString(R.string.count_num), r.getRoom_online_count()));
        }
        if (!TextUtils.isEmpty(r.getRoom_name()))
            h.setText(R.id.tv_name, r.getRoom_name());
        //房间加密
        if (!TextUtils.isEmpty(String.valueOf(r.getRoom_auth_flg()))) {
            // The lock container is shown when the flag's string form is exactly "0".
            if (String.valueOf(r.getRoom_auth_flg()).equals("0")) {
                h.setVisible(R.id.rl_lock_content, true);
            }
        }
        //主持人
        if (!TextUtils.isEmpty(r.getUser_nickname())) {
            h.setText(R.id.tv_room_host_user_id, r.getUser_nickname());
        }

        TextView textView = (TextView) h.getView(R.id.tv_lable);
        List<String> room_label_colors = r.getRoom_label_colors();
        if (room_label_colors != null) {
            if (room_label_colors.size() > 0) {
                // Two gradient stops, both starting at #999999 and then overwritten from the
                // parsed colours.
                int[] bglist = new int[2];
                bglist[0] = Color.parseColor("#" + "999999");
                bglist[1] = Color.parseColor("#" + "999999");
                List<String> colorsHex = new ArrayList<>();
                for (int i = 0; i < room_label_colors.size(); i++) {
                    String strhex = "#";
                    // Each entry is trimmed and prefixed with "#", so " FF6A00 " becomes
                    // "#FF6A00"; Color.parseColor throws IllegalArgumentException for a string it
                    // cannot parse.
                    strhex += room_label_colors.get(i).trim();
                    colorsHex.add(strhex);
                }
                // Copies the colours at index 0 and 1, so the label colour list is expected to
                // hold at least two entries here.
                for (int i = 0; i < bglist.length; i++) {
                    String strhex = colorsHex.get(i);
                    int co = Color.parseColor(strhex);
                    bglist[i] = co;
                }
                // The gradient label is drawn only when label text exists, but the avatar border
                // and circle tint below still apply without it.
                if (!TextUtils.isEmpty(r.getRoom_label_text())) {
                    // LEFT_RIGHT runs from bglist[0] on the left edge to bglist[1] on the right
                    // edge.
                    GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, bglist);
                    drawable.setCornerRadius(DensityUtil.dpToPx(12));
                    drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                    textView.setBackground(drawable);
                    textView.setText(r.getRoom_label_text());
                    //设置字体颜色
                    textView.setTextColor(Color.parseColor("#FFFFFF"));
                    textView.setPadding(DensityUtil.dpToPx(12), DensityUtil.dpToPx(2), DensityUtil.dpToPx(12), DensityUtil.dpToPx(3));
                }

                RoundedImageView roundedImageView = (RoundedImageView) h.getView(R.id.iv_avatar);
                // Both the avatar border and the KtCircleView take the second gradient stop.
                roundedImageView.setBorderColor(bglist[1]);
                KtCircleView ktCircleView = (KtCircleView) h.getView(R.id.kt_circle);
                ktCircleView.setmColor(bglist[1]);
            }
        }
        // The cover wins over the user avatar; with both empty no image request is made and the
        // view keeps whatever image it already had.
        if (!TextUtils.isEmpty(r.getRoom_cover()))
            ImageLoader.showImage(getContext(), (ImageView) h.getView(R.id.iv_avatar), r.getRoom_cover());
        else if (!TextUtils.isEmpty(r.getUser_avatar()))
            ImageLoader.showImage(getContext(), (ImageView) h.getView(R.id.iv_avatar), r.getUser_avatar());
    }

    /**
     * Draws without resizing the image and takes its icons from R.drawable instead of R.mipmap;
     * the lock and host views are set in both outcomes, so a reused row reflects the current room.
     */
    private void soundDraw(BaseViewHolder h, HomeRoomResponse r) {
        if (r.getRoom_category() != null) {
            if (r.getRoom_category().equals("audio")) {
                h.setImageDrawable(R.id.iv_type, getContext().getDrawable(R.drawable.home_room_voice));
            } else if (r.getRoom_category().equals("video")) {
                h.setImageDrawable(R.id.iv_type, getContext().getDrawable(R.drawable.home_room_video));
            }
        }
        if (!TextUtils.isEmpty(r.getRoom_online_count())) {
            h.setText(R.id.tv_room_online_count, String.format(getContext().getString(R.string.count_num), r.getRoom_online_count()));
        }
        if (!TextUtils.isEmpty(r.getRoom_name()))
            h.setText(R.id.tv_name, r.getRoom_name());
        //房间加密
        if (!TextUtils.isEmpty(String.valueOf(r.getRoom_auth_flg()))
                && String.valueOf(r.getRoom_auth_flg()).equals("0")) {
            h.setVisible(R.id.iv_block, true);
        } else {
            h.setGone(R.id.iv_block, true);
        }
        //主持人
        if (!TextUtils.isEmpty(r.getUser_nickname())) {
            h.setVisible(R.id.tv_room_host_user_id, true);
            // The host view shows the fixed prefix "主持人:" before the nickname, and is set gone
            // when the nickname is empty.
            h.setText(R.id.tv_room_host_user_id, "主持人:" + r.getUser_nickname());
        } else {
            h.setGone(R.id.tv_room_host_user_id, true);
        }

        TextView textView = (TextView) h.getView(R.id.tv_label);
        List<String> room_label_colors = r.getRoom_label_colors();
        if (room_label_colors != null) {
            if (room_label_colors.size() > 0) {
                int[] bglist = new int[2];
                bglist[0] = Color.parseColor("#" + "999999");
                bglist[1] = Color.parseColor("#" + "999999");
                List<String> colorsHex = new ArrayList<>();
                for (int i = 0; i < room_label_colors.size(); i++) {
                    String strhex = "#";
                    strhex += room_label_colors.get(i).trim();
                    colorsHex.add(strhex);
                }
                for (int i = 0; i < bglist.length; i++) {
                    String strhex = colorsHex.get(i);
                    int co = Color.parseColor(strhex);
                    bglist[i] = co;
                }
                if (!TextUtils.isEmpty(r.getRoom_label_text())) {
                    GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, bglist);
                    float cornerRadius = DensityUtil.dpToPx(12);
                    // Eight equal values give each of the four corners the same x and y radius,
                    // matching a single uniform corner radius.
                    drawable.setCornerRadii(new float[]{cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius});
                    drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                    textView.setBackground(drawable);
                    textView.setText(r.getRoom_label_text());
                    //设置字体颜色
                    textView.setTextColor(Color.parseColor("#FFFFFF"));
                    textView.setPadding(DensityUtil.dpToPx(12), DensityUtil.dpToPx(2), DensityUtil.dpToPx(12), DensityUtil.dpToPx(3));
                }
            }
        }
        if (!TextUtils.isEmpty(r.getRoom_cover()))
            ImageLoader.displayImage(getContext(), (ImageView) h.getView(R.id.iv_avatar), r.getRoom_cover());
        else if (!TextUtils.isEmpty(r.getUser_avatar()))
            ImageLoader.displayImage(getContext(), (ImageView) h.getView(R.id.iv_avatar), r.getUser_avatar());
    }

    /**
     * Follows the same steps as soundDraw, plus a room id line and a reset of the label before it
     * is restyled.
     */
    private void pumpkinDraw(BaseViewHolder h, HomeRoomResponse r) {
        if (r.getRoom_category() != null) {
            if (r.getRoom_category().equals("audio")) {
                h.setImageDrawable(R.id.iv_type, getContext().getDrawable(R.drawable.home_room_voice));
            } else if (r.getRoom_category().equals("video")) {
                h.setImageDrawable(R.id.iv_type, getContext().getDrawable(R.drawable.home_room_video));
            }
        }
        TextView room_id = (TextView) h.getView(R.id.room_id);
        // Prints "ID:" followed by the room id; a null id prints "ID:null" through string
        // concatenation.
        room_id.setText("ID:" + r.getRoom_id());
        // Clearing the text and background first means a row reused from a labelled room shows no
        // label when this room has no colours or no label text.
        h.setText(R.id.tv_label, "");
        h.getView(R.id.tv_label).setBackground(null);
        if (!TextUtils.isEmpty(r.getRoom_online_count())) {
            h.setText(R.id.tv_room_online_count, String.format(getContext().getString(R.string.count_num), r.getRoom_online_count()));
        }
        if (!TextUtils.isEmpty(r.getRoom_name()))
            h.setText(R.id.tv_name, r.getRoom_name());
        //房间加密
        if (!TextUtils.isEmpty(String.valueOf(r.getRoom_auth_flg()))
                && String.valueOf(r.getRoom_auth_flg()).equals("0")) {
            h.setVisible(R.id.iv_block, true);
        } else {
            h.setGone(R.id.iv_block, true);
        }
        //主持人
        if (!TextUtils.isEmpty(r.getUser_nickname())) {
            h.setVisible(R.id.tv_room_host_user_id, true);
            h.setText(R.id.tv_room_host_user_id, "主持人:" + r.getUser_nickname());
        } else {
            h.setGone(R.id.tv_room_host_user_id, true);
        }

        TextView textView = (TextView) h.getView(R.id.tv_label);
        List<String> room_label_colors = r.getRoom_label_colors();
        if (room_label_colors != null) {
            if (room_label_colors.size() > 0) {
                int[] bglist = new int[2];
                bglist[0] = Color.parseColor("#" + "999999");
                bglist[1] = Color.parseColor("#" + "999999");
                List<String> colorsHex = new ArrayList<>();
                for (int i = 0; i < room_label_colors.size(); i++) {
                    String strhex = "#";
                    strhex += room_label_colors.get(i).trim();
                    colorsHex.add(strhex);
                }
                // Up to two colours are read, at index 0 and index 1.
                for (int i = 0; i < Math.min(bglist.length, colorsHex.size()); i++) {
                    String strhex = colorsHex.get(i);
                    // With one colour, such as ["FF6A00"], bglist[0] becomes #FF6A00 and bglist[1]
                    // keeps #999999, giving a gradient from that colour to the default.
                    int co = Color.parseColor(strhex);
                    bglist[i] = co;
                }
                if (!TextUtils.isEmpty(r.getRoom_label_text())) {
                    GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, bglist);
                    float cornerRadius = DensityUtil.dpToPx(12);
                    drawable.setCornerRadii(new float[]{cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius});
                    drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                    textView.setBackground(drawable);
                    textView.setText(r.getRoom_label_text());
                    //设置字体颜色
                    textView.setTextColor(Color.parseColor("#FFFFFF"));
                    textView.setPadding(DensityUtil.dpToPx(12), DensityUtil.dpToPx(2), DensityUtil.dpToPx(12), DensityUtil.dpToPx(3));
                }
            }
        }
        if (!TextUtils.isEmpty(r.getRoom_cover()))
            ImageLoader.displayImage(getContext(), (ImageView) h.getView(R.id.iv_avatar), r.getRoom_cover());
        else if (!TextUtils.isEmpty(r.getUser_avatar()))
            ImageLoader.displayImage(getContext(), (ImageView) h.getView(R.id.iv_avatar), r.getUser_avatar());
    }
}

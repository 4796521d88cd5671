/*
 * Binds one HomeRoomResponse into a recommendation row: the avatar goes through ImageLoader, the
 * room name, host nickname and online count become text, and a colored label is drawn only when
 * the room has both label colors and label text.
 */
package com.live.jk.home.views.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.live.hhwjy.R
import com.live.jk.net.response.HomeRoomResponse
import unnamed.DensityUtil
import unnamed.ImageLoader

class HomeRecommendAdapter(layoutResId: Int, data: MutableList<HomeRoomResponse>) :
    BaseQuickAdapter<HomeRoomResponse, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, homeRoomResponse: HomeRoomResponse) {
        ImageLoader.loadAvatar(
            context,
            holder.getView<ImageView>(R.id.recommend_item),
            homeRoomResponse.user_avatar
        )
        holder.setText(R.id.recommend_name, homeRoomResponse.room_name)
        holder.setText(R.id.recommend_host_name, homeRoomResponse.user_nickname)
        // The count gets a 人 suffix, so 25 is shown as "25人".
        holder.setText(R.id.tv_room_online_count, homeRoomResponse.room_online_count.toString() + "人")
        val tvLable = holder.getView<TextView>(R.id.recommend_label)
        // Text and background are reset on every bind because rows are reused; without this a room
        // with no label would keep the previous room's label.
        tvLable.text = ""
        tvLable.setBackgroundDrawable(null)
        val label_colors = homeRoomResponse.room_label_colors
        // With no label colors the label view is cleared, so it shows no label.
        if (label_colors.size > 0) {
            // Two gradient stops; each present entry of label_colors overwrites one, and missing
            // ones keep the default.
            val colors = intArrayOf(
                Color.parseColor("#999999"),
                Color.parseColor("#999999")
            )
            val arrColors: MutableList<String> = ArrayList()
            for (i in label_colors.indices) {
                // Each entry is trimmed and given a leading #, so " FF6600" becomes "#FF6600";
                // Color.parseColor throws IllegalArgumentException for any string that is not a
                // valid color.
                arrColors.add("#" + label_colors[i].trim { it <= ' ' })
            }
            // Only the stops both arrays share are set: with three colors the third is ignored,
            // and with one color the second stop stays #999999.
            for (i in 0 until minOf(colors.size, arrColors.size)) {
                colors[i] = Color.parseColor(arrColors[i])
            }
            if (!TextUtils.isEmpty(homeRoomResponse.room_label_text)) {
                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT, colors
                )
                val dp_3: Float = DensityUtil.dp2px(3.0f).toFloat()
                gradientDrawable.cornerRadii = floatArrayOf(
                    dp_3, dp_3, dp_3, dp_3, dp_3, dp_3, dp_3, dp_3
                )
                gradientDrawable.gradientType = GradientDrawable.LINEAR_GRADIENT
                tvLable.setBackgroundDrawable(gradientDrawable)
                tvLable.text = homeRoomResponse.room_label_text
                tvLable.setTextColor(colors[0])
                tvLable.setBackgroundColor(colors[0])
                // Alpha 51 of 255 makes the current background about 20% opaque, while the text
                // keeps the full first color.
                tvLable.background.alpha = 51
                tvLable.setPadding(
                    DensityUtil.dp2px(3.0f), DensityUtil.dp2px(1.0f),
                    DensityUtil.dp2px(3.0f), DensityUtil.dp2px(1.0f)
                )
            }
        }
    }
}

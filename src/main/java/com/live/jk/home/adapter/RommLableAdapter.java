/*
 * Draws each room label as a rounded pill whose look depends on the item's checked flag. A checked
 * label gets a left-to-right gradient from its own colours with white text. An unchecked label
 * gets a flat #EEEEEE fill with #999999 text. In both states nothing is drawn when the label name
 * is empty.
 */
package com.live.jk.home.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.hhwjy.R;
import com.live.jk.room.entity.LableBgBean;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import unnamed.DensityUtil;

public class RommLableAdapter extends BaseQuickAdapter<LableBgBean.Labels,BaseViewHolder> {

    /**
     * Passes null data, so the list starts empty until items are set.
     */
    public RommLableAdapter() {
        super(R.layout.rv_room_lable_item, null);
    }

    @Override
    public void convert(BaseViewHolder helper, LableBgBean.Labels item) {

        if (item.isChecked()) {
            List<String> labelBackground = item.getColors();
            int[] bglist = new int[2];
            bglist[0] = Color.parseColor("#" + "EEEEEE");
            bglist[1] = Color.parseColor("#" + "EEEEEE");
            List<String> colorsHex = new ArrayList<>();
            // Colours are collected only when the cover list is non-null and non-empty; otherwise
            // colorsHex stays empty and the checked label keeps its #EEEEEE stops.
            if (item.getCover() != null && item.getCover().size()>0){
                for (int i = 0; i < item.getColors().size(); i++) {
                    String strhex = "#";
                    strhex += labelBackground.get(i).trim();
                    colorsHex.add(strhex);
                }
            }


            for (int i = 0; i < bglist.length; i++) {
                // With no collected colours, both stops keep the #EEEEEE default. Otherwise
                // index i is read, or the last collected colour when fewer than two were collected.
                if (colorsHex.size()>0){
                    // With a single colour ["FF6A00"], i=0 and i=1 both read index 0, so the two
                    // stops match and the fill is solid; with three colours only the first two are
                    // used.
                    String strhex = colorsHex.get(Math.min(i, colorsHex.size() - 1));
                    int co = Color.parseColor(strhex);
                    bglist[i] = co;
                }
            }

            if (!TextUtils.isEmpty(item.getName())) {
                TextView textView=helper.getView(R.id.tv_lable);
                GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, bglist);
                // Both states use a corner radius of 19 through DensityUtil.dpToPx and the same
                // padding, so checked and unchecked pills keep the same size.
                drawable.setCornerRadius(DensityUtil.dpToPx(19));
                drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                textView.setBackground(drawable);
                //设置字体颜色
                textView.setTextColor(Color.parseColor("#FFFFFF"));
                textView.setText(item.getName());
                textView.setPadding(DensityUtil.dpToPx(25), DensityUtil.dpToPx(12), DensityUtil.dpToPx(25), DensityUtil.dpToPx(12));

            }
        } else {
            // Unchecked labels ignore the item's colours entirely.
            int[] bglist = new int[2];
            bglist[0] = Color.parseColor("#" + "EEEEEE");
            bglist[1] = Color.parseColor("#" + "EEEEEE");
            if (!TextUtils.isEmpty(item.getName())) {
                TextView textView=helper.getView(R.id.tv_lable);
                GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, bglist);
                drawable.setCornerRadius(DensityUtil.dpToPx(19));
                drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                textView.setBackground(drawable);
                //设置字体颜色
                textView.setTextColor(Color.parseColor("#999999"));
                textView.setText(item.getName());
                textView.setPadding(DensityUtil.dpToPx(25), DensityUtil.dpToPx(12), DensityUtil.dpToPx(25), DensityUtil.dpToPx(12));
            }

        }
    }
}

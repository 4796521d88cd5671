/*
 * Binds contribution ranking rows. Each item fills in the name, level, value and avatar, and the
 * row's layout position picks the rank marker. The first three positions each show one of three
 * medal images and hide the numeric label. Later rows hide all three images and show the 1-based
 * rank as text.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.hhwjy.R;
import com.live.jk.home.entity.ContributeBean;
import com.live.jk.widget.LevelLayout;

import java.util.List;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class ContributionRankAdapter extends BaseQuickAdapter<ContributeBean, BaseViewHolder> {

    public ContributionRankAdapter(List<ContributeBean> data) {
        super(R.layout.layout_item_contribution_list, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ContributeBean item) {
        ImageView iv_ranking_first = (ImageView) helper.findView(R.id.iv_ranking_first);
        ImageView iv_ranking_second = (ImageView) helper.findView(R.id.iv_ranking_second);
        ImageView iv_ranking_third = (ImageView) helper.findView(R.id.iv_ranking_third);
        ImageView iv_avatar_close_list_item = (ImageView) helper.findView(R.id.iv_avatar_close_list_item);
        helper.setText(R.id.tv_name_close_list_item, item.getUser_nickname());
        ((LevelLayout) helper.getView(R.id.tv_level_close_list_item)).setLevel(item.getLevel());
        // Concatenating with "" turns the numeric value into the displayed text.
        helper.setText(R.id.tv_star_count_close_list_item, item.getValue() + "");
        ImageLoader.load(iv_avatar_close_list_item, item.getUser_avatar());

        // Every branch sets all four rank views, because a recycled holder keeps whatever
        // visibility an earlier position gave it.
        switch (helper.getLayoutPosition()) {
            case 0:
                iv_ranking_first.setVisibility(View.VISIBLE);
                iv_ranking_second.setVisibility(View.GONE);
                iv_ranking_third.setVisibility(View.GONE);
                helper.setGone(R.id.tv_ranking_close_list_item, true);
                break;

            case 1:
                helper.setGone(R.id.tv_ranking_close_list_item, true);
                iv_ranking_first.setVisibility(View.GONE);
                iv_ranking_second.setVisibility(View.VISIBLE);
                iv_ranking_third.setVisibility(View.GONE);
                break;

            case 2:
                helper.setGone(R.id.tv_ranking_close_list_item, true);
                iv_ranking_first.setVisibility(View.GONE);
                iv_ranking_second.setVisibility(View.GONE);
                iv_ranking_third.setVisibility(View.VISIBLE);
                break;

            // Position 3 onward: the rank is 0-based position plus one, so layout position 5 shows
            // "6".
            default:
                helper.setVisible(R.id.tv_ranking_close_list_item, true);
                iv_ranking_first.setVisibility(View.GONE);
                iv_ranking_second.setVisibility(View.GONE);
                iv_ranking_third.setVisibility(View.GONE);
                helper.setText(R.id.tv_ranking_close_list_item, (helper.getLayoutPosition() + 1) + "");
                break;
        }
    }
}

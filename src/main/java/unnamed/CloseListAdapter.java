/*
 * BaseQuickAdapter that fills one ranking row per CloseResponse from a single item layout. convert
 * binds the avatar, name, level and value, then picks the place marker from the row's layout
 * position. levelOf turns the level text into the number that LevelLayout needs.
 */
package unnamed;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.hhwjy.R;
import com.live.jk.net.response.CloseResponse;
import com.live.jk.widget.LevelLayout;

import java.util.List;

/**
 * One row of an intimacy ranking: place (medal for the first three), avatar, name, level and the
 * intimacy value.
 */
public class CloseListAdapter extends BaseQuickAdapter<CloseResponse, BaseViewHolder> {

    public CloseListAdapter(List<CloseResponse> data) {
        super(R.layout.layout_item_personal_close_list, data);
    }

    @Override
    public void convert(BaseViewHolder helper, CloseResponse item) {
        ImageLoader.loadImage((ImageView) helper.getView(R.id.iv_avatar_close_list_item), item.getUser_avatar());
        helper.setText(R.id.tv_name_close_list_item, item.getUser_nickname());
        ((LevelLayout) helper.getView(R.id.tv_level_close_list_item)).setLevel(levelOf(item.getLevel()));
        // Appending an empty string makes the value into text, so it is shown as written.
        helper.setText(R.id.tv_star_count_close_list_item, item.getValue() + "");
        // The first three places show their medal instead of the number; rows are recycled, so
        // every view is set on each bind.
        int position = helper.getLayoutPosition();
        helper.setGone(R.id.iv_ranking_first, position != 0);
        helper.setGone(R.id.iv_ranking_second, position != 1);
        helper.setGone(R.id.iv_ranking_third, position != 2);
        // Example: position 1 shows only the second medal and hides the number. Position 5 hides
        // all three medals and shows "6".
        helper.setGone(R.id.tv_ranking_close_list_item, position < 3);
        // The text is set even when hidden, so a recycled row never carries a stale number.
        helper.setText(R.id.tv_ranking_close_list_item, (position + 1) + "");
    }

    /**
     * The level arrives as text; anything that is not a number counts as level 0.
     */
    public static int levelOf(String level) {
        try {
            // A null level also ends as 0, because parseInt throws NumberFormatException for null.
            return Integer.parseInt(level);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}

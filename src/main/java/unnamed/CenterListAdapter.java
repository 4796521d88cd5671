/*
 * Binds each popup string to a row with its text, an optional icon, a check mark and highlight for
 * the chosen row, and no divider under the last row. The icons, the chosen position and the row
 * count are all read from the owning popup at bind time.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.R;
import com.lxj.xpopup.impl.CenterListPopupView;
import com.lxj.xpopup.widget.CheckView;

import java.util.List;

public class CenterListAdapter extends BaseViewHolderAdapter<String> {
    public final CenterListPopupView popupView;

    public CenterListAdapter(CenterListPopupView popupView, List<String> mList, int layoutId) {
        super(mList, layoutId);
        this.popupView = popupView;
    }

    @Override
    public void convert(ItemViewHolder holder, String item, int position) {
        holder.setText(R.id.tv_text, item);
        // Icons are matched by position, so a shorter icon array leaves later rows without one.
        // With two icon ids and three items, rows 0 and 1 show icons and row 2 hides the image.
        if (popupView.iconIds != null && popupView.iconIds.length > position) {
            holder.getView(R.id.iv_image).setVisibility(View.VISIBLE);
            holder.getView(R.id.iv_image).setBackgroundResource(popupView.iconIds[position]);
        } else {
            holder.getView(R.id.iv_image).setVisibility(View.GONE);
        }
        // A checked position of -1 skips both the check mark and the color change.
        if (popupView.checkedPosition != -1) {
            if (holder.getView(R.id.check_view) != null) {
                holder.getView(R.id.check_view).setVisibility(position == popupView.checkedPosition ? View.VISIBLE : View.GONE);
                ((CheckView) holder.getView(R.id.check_view)).setColor(AnimationConfig.primaryColor);
            }
            ((TextView) holder.getView(R.id.tv_text)).setTextColor(position == popupView.checkedPosition ?
                    AnimationConfig.primaryColor : popupView.getResources().getColor(R.color._xpopup_title_color));
        }
        // The last row is found from the popup's data array, not from this adapter's list.
        if (position == popupView.data.length - 1) {
            holder.getView(R.id.xpopup_divider).setVisibility(View.INVISIBLE);
        }
    }
}

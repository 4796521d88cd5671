/*
 * RecyclerView adapter for the smash-egg winning records, bound to rv_win_record_item. Its convert
 * fills one row from a GiftRecordBean: it formats the timestamp and joins the bean's gift entries
 * into one line.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.hhwjy.R;
import com.live.jk.smashEgg.entity.GiftRecordBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * One row per winning record of the smash-egg popup: when it was won (create_time in seconds) and
 * the prizes as "name x count" joined by commas.
 */
public class WinningRecordAdapter extends BaseQuickAdapter<GiftRecordBean, BaseViewHolder> {

    public WinningRecordAdapter(List<GiftRecordBean> data) {
        super(R.layout.rv_win_record_item, data);
    }

    @Override
    public void convert(BaseViewHolder holder, GiftRecordBean bean) {
        // A new formatter is made for each row, in the device's default time zone and locale;
        // SimpleDateFormat holds mutable state, so one shared formatter is not thread-safe.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Seconds become milliseconds for Date. The long literal keeps the product in long
        // arithmetic, so a create_time of 3,000,000 gives 3,000,000,000 instead of overflowing an
        // int.
        holder.setText(R.id.egg_time, format.format(new Date(bean.getCreate_time() * 1000L)));
        StringBuilder award = new StringBuilder();
        // A null gift list leaves the prize text empty instead of failing.
        if (bean.getGift() != null) {
            for (GiftRecordBean.GiftBean gift : bean.getGift()) {
                if (award.length() > 0) {
                    // The full-width comma goes only between entries, so two gifts give "A x2，B
                    // x1" with nothing trailing.
                    award.append("，");
                }
                award.append(gift.getGift_name()).append(" x").append(gift.getGift_num());
            }
        }
        holder.setText(R.id.award_info, award.toString());
    }
}

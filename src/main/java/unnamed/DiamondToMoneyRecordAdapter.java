/*
 * Adapter for the exchange-record list that formats each record's time and copies its two texts
 * into one row.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.hhwjy.R;
import com.live.jk.net.response.DiamondToMoneyRecordResponse;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * One exchange per row: when it happened, the diamonds spent and the coins received.
 */
public class DiamondToMoneyRecordAdapter extends BaseQuickAdapter<DiamondToMoneyRecordResponse, BaseViewHolder> {

    public DiamondToMoneyRecordAdapter(List<DiamondToMoneyRecordResponse> data) {
        super(R.layout.layout_item_diamond_to_money_record, data);
    }

    @Override
    public void convert(BaseViewHolder helper, DiamondToMoneyRecordResponse item) {
        // create_time is a Unix time in seconds.
        String date = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(item.getCreate_time() * 1000L));
        helper.setText(R.id.tv_date_diamond_to_money_record_item, date)
                // The getters already give the display text, e.g. "-100钻石" and "兑换10金币".
                .setText(R.id.tv_diamond_description_diamond_to_money_record_item, item.getDot())
                .setText(R.id.tv_money_description_diamond_to_money_record_item, item.getCoin());
    }
}

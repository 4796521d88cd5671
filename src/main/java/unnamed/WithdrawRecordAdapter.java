/*
 * RecyclerView adapter for the withdrawal history, bound to withdraw_record_item. Its convert
 * writes the type label, the cash with a yuan sign in front, the account, the time and the status
 * name, then shows or hides the failure row.
 */
package unnamed;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.hhwjy.R;
import com.live.jk.mine.entity.Data;

import java.util.List;

/**
 * One withdrawal per row: which balance it came from, the amount, the Alipay account, the time
 * and the review state, with the reason when it was refused.
 */
public class WithdrawRecordAdapter extends BaseQuickAdapter<Data, BaseViewHolder> {

    public WithdrawRecordAdapter(List<Data> data) {
        // The list is handed to BaseQuickAdapter, which builds one row per entry from this layout.
        super(R.layout.withdraw_record_item, data);
    }

    @Override
    public void convert(BaseViewHolder helper, Data item) {
        // The type is the balance named in the request: "inviteDot" for invite income, otherwise
        // the gift (live) diamonds.
        helper.setText(R.id.tv_withdraw_type, "inviteDot".equals(item.getType()) ? "邀请收益" : "礼物收益")
                .setText(R.id.txt_withdraw, "¥" + item.getCash())
                .setText(R.id.tv_withdraw_account, item.getAccount())
                .setText(R.id.tv_withdraw_time, item.getCreate_time())
                .setText(R.id.tv_withdraw_state, item.getCheck_status_name());
        // The reason row is only shown for a refused withdrawal that has one.
        boolean failed = !TextUtils.isEmpty(item.getFail_content());
        // setGone(true) hides a view, so both the label and its text go when the reason is empty
        // or null. A reason of "x" shows both views, while "" hides both. The text is set in
        // either case, so a recycled row does not keep an earlier row's reason.
        helper.setGone(R.id.withdraw_fail_result, !failed)
                .setGone(R.id.tv_withdraw_fail_result, !failed)
                .setText(R.id.tv_withdraw_fail_result, item.getFail_content());
    }
}

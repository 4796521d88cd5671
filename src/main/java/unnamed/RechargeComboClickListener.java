/*
 * Handles taps on recharge packages in RechargeDialog: it marks only the tapped package as
 * checked, refreshes the list, then creates a payment order for that package based on the dialog's
 * current pay type.
 */
package unnamed;

import android.view.View;

import com.live.jk.net.response.PayComboResponse;
import com.live.jk.widget.RechargeDialog;

import java.util.List;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public class RechargeComboClickListener implements OnItemClickListener
{
    public final RechargeDialog dialog;

    public RechargeComboClickListener(RechargeDialog dialog)
    {
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position)
    {
        List<PayComboResponse> data = RechargeDialog.getComboAdapter(this.dialog).getData();

        // Every item is written, so only the tapped position ends up checked: tapping 2 of 4
        // leaves items 0, 1 and 3 unchecked.
        for (int i = 0; i < data.size(); ++i)
        {
            PayComboResponse response = data.get(i);
            if (i == position)
            {
                response.setChecked(true);
            }
            else
            {
                response.setChecked(false);
            }
        }

        adapter.notifyDataSetChanged();
        // Any pay type other than WeChat falls through to the Ali order branch.
        if (RechargeDialog.getPayType(this.dialog) == PayType.PAY_TYPE_WECHAT)
        {
            RechargeDialog.createWechatOrder(this.dialog, data.get(position).getId());
        } else
        {
            RechargeDialog.createAliOrder(this.dialog, data.get(position).getId());
        }
    }
}

/*
 * Shows each ServiceMessage's content in the service_text view of the row layout given at
 * construction.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.hhwjy.R;
import com.live.jk.message.entity.message.ServiceMessage;

/**
 * Quick replies of a customer-service chat, one chip each with the reply text.
 */
public class ServiceListAdapter extends BaseQuickAdapter<ServiceMessage, BaseViewHolder> {

    public ServiceListAdapter(int layoutResId) {
        // No list is passed, so the adapter starts empty until data is set.
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder helper, ServiceMessage item) {
        helper.setText(R.id.service_text, item.getContent());
    }
}

/*
 * Binds the message screen's refresh layout and list into the fragment and wires the click on the
 * contact icon, then undoes all three on unbind. All three lookups are required, so a layout
 * missing any of the ids fails at bind time.
 */
package com.live.jk.message.views.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.hhwjy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import unnamed.ContractClickListener;

public class MessageFragment_ViewBinding implements Unbinder {
    public MessageFragment target;

    /**
     * Kept so that unbind can remove the click listener it set.
     */
    public View contractView;

    public MessageFragment_ViewBinding(final MessageFragment target, View source) {
        this.target = target;

        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_message_main, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_message_main, "field 'recyclerView'", RecyclerView.class);

        contractView = Utils.findRequiredView(source, R.id.iv_contract_message_main, "method 'clickContract'");
        contractView.setOnClickListener(new ContractClickListener(this, target));
    }

    @Override
    public void unbind() {
        MessageFragment target = this.target;
        // A second unbind throws, because the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.recyclerView = null;

        contractView.setOnClickListener(null);
        contractView = null;
    }
}

/*
 * Binds the required GiftPagerLayout into the fragment's giftLayout field, failing if the id is
 * absent, and clears that field on unbind.
 */
package com.live.jk.broadcaster.views.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.hhwjy.R;
import com.live.jk.widget.GiftPagerLayout;

public class GiftFragment_ViewBinding implements Unbinder {
    public GiftFragment target;

    public GiftFragment_ViewBinding(GiftFragment target, View source) {
        this.target = target;

        target.giftLayout = Utils.findRequiredViewAsType(source, R.id.gift_layout, "field 'giftLayout'", GiftPagerLayout.class);
    }

    @Override
    public void unbind() {
        GiftFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first means a repeated unbind trips the check above and throws.
        this.target = null;

        target.giftLayout = null;
    }
}

/*
 * ButterKnife binding for WinningRecordPupop: it requires the close image, record list, refresh
 * layout and background image in the layout, stores the list and refresh layout into the popup,
 * and wires the close click. unbind clears those fields and the listener.
 */
package com.live.jk.smashEgg.views;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.hhwjy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import unnamed.WinningRecordClickListener2;

public class WinningRecordPupop_ViewBinding implements Unbinder {
  public WinningRecordPupop target;

  public View imgCloseView;

  public WinningRecordPupop_ViewBinding(WinningRecordPupop target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_close, "field 'imgClose' and method 'onViewClicked'");
    Utils.castView(view, R.id.img_close, "field 'imgClose'", ImageView.class);
    imgCloseView = view;
    view.setOnClickListener(new WinningRecordClickListener2(this, target));
    target.recordList = Utils.findRequiredViewAsType(source, R.id.record_list, "field 'recordList'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    // ic_win_bg is only checked to exist as an ImageView; the result is not stored.
    Utils.findRequiredViewAsType(source, R.id.ic_win_bg, "field 'icWinBg'", ImageView.class);
  }

  @Override
  public void unbind() {
    WinningRecordPupop target = this.target;
    // A second unbind throws here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recordList = null;
    target.refresh = null;

    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
  }
}

/*
 * Binds RoomDetailActivity's title bar from the id content and sends debounced taps on the back
 * view to the activity's back method. unbind clears the title field and detaches the back
 * listener. A second unbind throws IllegalStateException because the target has already been
 * nulled.
 */
package com.live.jk.home.views.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.live.hhwjy.R;
import com.live.jk.baselibrary.widget.DefaultTitleLayout;

public class RoomDetailActivity_ViewBinding implements Unbinder {
  public RoomDetailActivity target;

  public View backView;

  public RoomDetailActivity_ViewBinding(RoomDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RoomDetailActivity_ViewBinding(final RoomDetailActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.content, "field 'title'", DefaultTitleLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    RoomDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;

    // The back listener is detached before the reference is dropped.
    backView.setOnClickListener(null);
    backView = null;
  }
}

/*
 * Binds the announcement screen's title bar, its two text fields and its input counter to
 * RoomAnnouncementSettingActivity by id, and sends debounced taps on the back view to the
 * activity's back method. The back view is kept in a field only so unbind can remove its listener.
 * unbind nulls the activity's four fields and throws IllegalStateException if the bindings were
 * already cleared.
 */
package com.live.jk.home.views.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.live.hhwjy.R;
import com.live.jk.baselibrary.widget.DefaultTitleLayout;

public class RoomAnnouncementSettingActivity_ViewBinding implements Unbinder {
  public RoomAnnouncementSettingActivity target;

  public View backView;

  public RoomAnnouncementSettingActivity_ViewBinding(RoomAnnouncementSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RoomAnnouncementSettingActivity_ViewBinding(final RoomAnnouncementSettingActivity target,
      View source) {
    this.target = target;

    View view;
    // The title bar is found under the id content.
    target.title = Utils.findRequiredViewAsType(source, R.id.content, "field 'title'", DefaultTitleLayout.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.tvInputHint = Utils.findRequiredViewAsType(source, R.id.tv_title_input_hint, "field 'tvInputHint'", TextView.class);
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
    RoomAnnouncementSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.etTitle = null;
    target.etContent = null;
    target.tvInputHint = null;

    // The back listener is detached so the view no longer calls into the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}

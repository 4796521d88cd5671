/*
 * Assigns the four SplashActivity view fields from views found by id in a source view, and sets
 * them back to null on unbind. Because unbind clears target, it can succeed only once; a second
 * call throws.
 */
package com.live.jk.splash.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.hhwjy.R;
import com.youth.banner.Banner;

public class SplashActivity_ViewBinding implements Unbinder {
  public SplashActivity target;

  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, and the
    // quoted field name is used in that error message.
    target.banner = Utils.findRequiredViewAsType(source, R.id.guide_banner, "field 'banner'",
        Banner.class);
    target.btnHome = Utils.findRequiredViewAsType(source, R.id.btn_home, "field 'btnHome'", Button.class);
    target.relativeBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'relativeBanner'", RelativeLayout.class);
    target.constrainSplash = Utils.findRequiredViewAsType(source, R.id.splash, "field 'constrainSplash'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    // Because target is cleared on the first call, a repeated unbind fails here instead of quietly
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.btnHome = null;
    target.relativeBanner = null;
    target.constrainSplash = null;
  }
}

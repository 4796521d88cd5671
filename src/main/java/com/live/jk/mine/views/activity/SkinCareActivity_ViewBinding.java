/*
 * Connects SkinCareActivity to its layout: assigns its preview, two panels and four seek bars, and
 * attaches listener objects to the back, beauty and filter buttons. The activity's
 * ButterKnife.bind call is what fills these fields for use in onCreate. unbind nulls those seven
 * fields and detaches the three listeners, and throws if called twice.
 */
package com.live.jk.mine.views.activity;

import android.view.TextureView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.hhwjy.R;

import unnamed.SkinCareBackListener;
import unnamed.SkinCareBeautyListener;
import unnamed.SkinCareFilterListener;

public class SkinCareActivity_ViewBinding implements Unbinder {
    public SkinCareActivity target;

    public View backView;
    public View beautySetView;
    public View filterView;

    public SkinCareActivity_ViewBinding(SkinCareActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view is not of the requested class.
        target.tvPreview = Utils.findRequiredViewAsType(source, R.id.preview, "field 'tvPreview'", TextureView.class);
        target.linFilter = Utils.findRequiredViewAsType(source, R.id.lin_filter, "field 'linFilter'", LinearLayout.class);
        target.linBeautySet = Utils.findRequiredViewAsType(source, R.id.lin_beauty_set, "field 'linBeautySet'", LinearLayout.class);
        target.seekBuff = Utils.findRequiredViewAsType(source, R.id.seek_buff, "field 'seekBuff'", SeekBar.class);
        target.seekSampling = Utils.findRequiredViewAsType(source, R.id.seek_sampling, "field 'seekSampling'", SeekBar.class);
        target.seekWhiten = Utils.findRequiredViewAsType(source, R.id.seek_whiten, "field 'seekWhiten'", SeekBar.class);
        target.seekSharpen = Utils.findRequiredViewAsType(source, R.id.seek_sharpen, "field 'seekSharpen'", SeekBar.class);
        // The fourteen filter images are not handled here; the activity wires them itself in
        // onCreate.
        view = Utils.findRequiredView(source, R.id.back, "method 'cancel'");
        backView = view;
        view.setOnClickListener(new SkinCareBackListener(this, target));
        view = Utils.findRequiredView(source, R.id.img_beauty_set, "method 'beautySet'");
        beautySetView = view;
        view.setOnClickListener(new SkinCareBeautyListener(this, target));
        view = Utils.findRequiredView(source, R.id.img_filter, "method 'filter'");
        filterView = view;
        view.setOnClickListener(new SkinCareFilterListener(this, target));
    }

    @Override
    public void unbind() {
        // Local copy so the activity's fields can still be cleared after this.target is nulled.
        SkinCareActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, beautySet and filter would dereference null panel fields.
        target.tvPreview = null;
        target.linFilter = null;
        target.linBeautySet = null;
        target.seekBuff = null;
        target.seekSampling = null;
        target.seekWhiten = null;
        target.seekSharpen = null;

        // Listeners are removed before the references are dropped so the views stop calling into
        // the activity.
        backView.setOnClickListener(null);
        backView = null;
        beautySetView.setOnClickListener(null);
        beautySetView = null;
        filterView.setOnClickListener(null);
        filterView = null;
    }
}

/*
 * Connects VideoCertActivity to its layout. It looks up the camera view and three image views into
 * the activity's fields and attaches click listeners to the record, switch, save and back views.
 * Each clickable view is kept so unbind can detach its listener. unbind clears target first, so
 * calling it a second time throws IllegalStateException.
 */
package com.live.jk.mine.views.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.hhwjy.R;
import com.otaliastudios.cameraview.CameraView;

import unnamed.ChangeCameraClick;
import unnamed.VideoBackClick;
import unnamed.VideoPlayClick;
import unnamed.VideoSaveClick;

public class VideoCertActivity_ViewBinding implements Unbinder {
    public VideoCertActivity target;

    public View viewVideo;

    public View viewChangeCamera;

    public View viewSave;

    public View viewBack;

    public VideoCertActivity_ViewBinding(final VideoCertActivity target, View source) {
        this.target = target;

        View view;
        // Fails with the quoted field name if the view is missing or is not a CameraView.
        target.camera = Utils.findRequiredViewAsType(source, R.id.cv_video_cert, "field 'camera'", CameraView.class);
        // This one view is both a bound field and a click target. It is found once, cast into the
        // field, and then given the listener.
        view = Utils.findRequiredView(source, R.id.iv_video_video_cert, "field 'ivVideo' and method 'video'");
        target.ivVideo = Utils.castView(view, R.id.iv_video_video_cert, "field 'ivVideo'", ImageView.class);
        viewVideo = view;
        view.setOnClickListener(new VideoPlayClick(this, target));
        // Same pattern for the switch button: it is stored in the field and also wired to
        // changeCamera.
        view = Utils.findRequiredView(source, R.id.iv_change_camera_video_cert, "field 'ivChangeCamera' and method 'changeCamera'");
        target.ivChangeCamera = Utils.castView(view, R.id.iv_change_camera_video_cert, "field 'ivChangeCamera'", ImageView.class);
        viewChangeCamera = view;
        view.setOnClickListener(new ChangeCameraClick(this, target));
        // The save button is likewise both the ivSave field and the save click target.
        view = Utils.findRequiredView(source, R.id.iv_save_video_cert, "field 'ivSave' and method 'save'");
        target.ivSave = Utils.castView(view, R.id.iv_save_video_cert, "field 'ivSave'", ImageView.class);
        viewSave = view;
        view.setOnClickListener(new VideoSaveClick(this, target));
        // The back view is only a click target, with no field on the activity.
        view = Utils.findRequiredView(source, R.id.back, "method 'back'");
        viewBack = view;
        view.setOnClickListener(new VideoBackClick(this, target));
    }

    @Override
    public void unbind() {
        VideoCertActivity target = this.target;
        // This guard stops a second unbind from running against released views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The activity's view fields are nulled before the listeners are removed, but both happen
        // within this one call.
        target.camera = null;
        target.ivVideo = null;
        target.ivChangeCamera = null;
        target.ivSave = null;

        // Each stored view loses its listener and is then dropped, so none still points at the
        // activity.
        viewVideo.setOnClickListener(null);
        viewVideo = null;
        viewChangeCamera.setOnClickListener(null);
        viewChangeCamera = null;
        viewSave.setOnClickListener(null);
        viewSave = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}

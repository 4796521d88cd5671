/*
 * Connects an EditActivity to the views in its inflated layout. The constructor looks up each
 * required view under the source root, stores typed references in the activity's fields, and
 * attaches a click listener, built from this binding and the activity, to fourteen clickable
 * views. The binding keeps its own reference to every clickable view so that unbind can detach
 * those listeners later. Construction needs the layout to be in place, since every lookup is
 * required. unbind may be called only once, and afterwards the activity's view fields are null.
 */
package com.live.jk.mine.views.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.hhwjy.R;
import com.zhy.view.flowlayout.TagFlowLayout;

import unnamed.ActivityBackClickListener;
import unnamed.AvatarClickListener;
import unnamed.BirthdayClickListener;
import unnamed.CityClickListener;
import unnamed.ConstellationClickListener;
import unnamed.EditPhotoClickListener;
import unnamed.HeightClickListener;
import unnamed.LabelClickListener;
import unnamed.NickNameClickListener;
import unnamed.PhoneClickListener;
import unnamed.SexClickListener;
import unnamed.SignatureClickListener;
import unnamed.VideoClickListener2;
import unnamed.WeightClickListener;

public class EditActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind. Setting it to null there is what marks the binding as cleared and makes a
     * second unbind fail.
     */
    public EditActivity target;

    /**
     * Each of these fields keeps a view that received a click listener, so unbind can reach it
     * without a second lookup. Of these, only the avatar view is also stored in an activity field.
     */
    public View avatarView;
    public View backView;
    public View nickNameView;
    public View sexView;
    public View heightView;
    public View weightView;
    public View birthdayView;
    public View constellationView;
    public View cityView;
    public View signatureView;
    public View labelView;
    public View phoneView;
    public View photoView;
    public View videoView;

    /**
     * Every lookup below is required, so a layout that lacks any of these ids stops construction
     * with an exception. Its message is the quoted description naming the field or method that
     * needed the view.
     */
    public EditActivity_ViewBinding(final EditActivity target, View source) {
        this.target = target;

        View view;
        // The avatar view is both a field and a click target. It is found once as a plain View and
        // then cast to ImageView, rather than looked up twice.
        view = Utils.findRequiredView(source, R.id.iv_avatar_edit, "field 'ivAvatar' and method 'clickAvatar'");
        target.ivAvatar = Utils.castView(view, R.id.iv_avatar_edit, "field 'ivAvatar'", ImageView.class);
        avatarView = view;
        view.setOnClickListener(new AvatarClickListener(this,target));
        // The ten display views below are only fields, with no listener, so each is found and
        // type-checked in one call. A view of another type fails the cast with the quoted
        // description.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name_edit, "field 'tvName'", TextView.class);
        target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex_edit, "field 'tvSex'", TextView.class);
        target.tvHeight = Utils.findRequiredViewAsType(source, R.id.tv_height_edit, "field 'tvHeight'", TextView.class);
        target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight_edit, "field 'tvWeight'", TextView.class);
        target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday_edit, "field 'tvBirthday'", TextView.class);
        target.tvConstellation = Utils.findRequiredViewAsType(source, R.id.tv_constellation_edit, "field 'tvConstellation'", TextView.class);
        target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city_edit, "field 'tvCity'", TextView.class);
        target.tvSignature = Utils.findRequiredViewAsType(source, R.id.tv_signature_value_edit, "field 'tvSignature'", TextView.class);
        target.labelLayout = Utils.findRequiredViewAsType(source, R.id.tfl_label_edit, "field 'labelLayout'", TagFlowLayout.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone_edit, "field 'tvPhone'", TextView.class);
        // From here on, views are only click targets. Each is stored in the binding and given a
        // listener that receives both this binding and the activity.
        view = Utils.findRequiredView(source, R.id.back, "method 'back'");
        backView = view;
        view.setOnClickListener(new ActivityBackClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.rl_nick_name_edit, "method 'clickNickName'");
        nickNameView = view;
        view.setOnClickListener(new NickNameClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.rl_sex_edit, "method 'clickSex'");
        sexView = view;
        view.setOnClickListener(new SexClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.rl_height_edit, "method 'clickHeight'");
        heightView = view;
        view.setOnClickListener(new HeightClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.rl_weight_edit, "method 'clickWeight'");
        weightView = view;
        view.setOnClickListener(new WeightClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.rl_birthday_edit, "method 'clickBirthday'");
        birthdayView = view;
        view.setOnClickListener(new BirthdayClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.rl_constellation_edit, "method 'clickConstellation'");
        constellationView = view;
        view.setOnClickListener(new ConstellationClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.rl_city_edit, "method 'clickCity'");
        cityView = view;
        view.setOnClickListener(new CityClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.rl_signature_edit, "method 'clickSignature'");
        signatureView = view;
        view.setOnClickListener(new SignatureClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.rl_label_edit, "method 'clickLabel'");
        labelView = view;
        view.setOnClickListener(new LabelClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.rl_phone_edit, "method 'clickPhone'");
        phoneView = view;
        view.setOnClickListener(new PhoneClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.rl_photo_edit, "method 'clickPhoto'");
        photoView = view;
        view.setOnClickListener(new EditPhotoClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.rl_video_edit, "method 'clickVideo'");
        videoView = view;
        view.setOnClickListener(new VideoClickListener2(this,target));
    }

    /**
     * Order matters here: target is read and nulled before anything else, so a second call finds
     * null and throws instead of clearing again.
     */
    @Override
    public void unbind() {
        EditActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls the activity's view fields so the activity no longer points at the destroyed
        // layout.
        target.ivAvatar = null;
        target.tvName = null;
        target.tvSex = null;
        target.tvHeight = null;
        target.tvWeight = null;
        target.tvBirthday = null;
        target.tvConstellation = null;
        target.tvCity = null;
        target.tvSignature = null;
        target.labelLayout = null;
        target.tvPhone = null;

        // Each listener is removed before the reference is dropped. Otherwise the view would keep
        // the listener, and through it the binding and the activity, alive.
        avatarView.setOnClickListener(null);
        avatarView = null;
        backView.setOnClickListener(null);
        backView = null;
        nickNameView.setOnClickListener(null);
        nickNameView = null;
        sexView.setOnClickListener(null);
        sexView = null;
        heightView.setOnClickListener(null);
        heightView = null;
        weightView.setOnClickListener(null);
        weightView = null;
        birthdayView.setOnClickListener(null);
        birthdayView = null;
        constellationView.setOnClickListener(null);
        constellationView = null;
        cityView.setOnClickListener(null);
        cityView = null;
        signatureView.setOnClickListener(null);
        signatureView = null;
        labelView.setOnClickListener(null);
        labelView = null;
        phoneView.setOnClickListener(null);
        phoneView = null;
        photoView.setOnClickListener(null);
        photoView = null;
        videoView.setOnClickListener(null);
        videoView = null;
    }
}

/*
 * Connects SmashEggActivity to its layout. The constructor looks up three views into the
 * activity's fields, then finds seven clickable views, installs a listener on each and keeps them
 * in its own fields. unbind reverses this by clearing the activity's view fields, removing each
 * listener and dropping its references; it may be called only once, and a second call throws.
 */
package com.live.jk.smashEgg.views;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.hhwjy.R;

import unnamed.AddEggClickListener;
import unnamed.EggSetClickListener;
import unnamed.IntroduceClickListener;
import unnamed.RecordClickListener;
import unnamed.SmashHundredClickListener;
import unnamed.SmashOneClickListener;
import unnamed.SmashTenClickListener;

public class SmashEggActivity_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null, which is how a second unbind is detected.
     */
    public SmashEggActivity target;

    public View addEggView;

    public View eggSetView;

    public View introduceView;

    public View recordView;

    public View smashOneView;

    public View smashTenView;

    public View smashHundredView;

    public SmashEggActivity_ViewBinding(final SmashEggActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails with an error naming the field from the description string
        // if the id is missing from the layout or the view is of a different type.
        target.linSmashEgg = Utils.findRequiredViewAsType(source, R.id.smash_egg, "field 'linSmashEgg'", LinearLayout.class);
        target.txtSmashEgg = Utils.findRequiredViewAsType(source, R.id.tv_smash_egg, "field 'txtSmashEgg'", TextView.class);
        target.tvEggCount = Utils.findRequiredViewAsType(source, R.id.egg_count, "field 'tvEggCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.img_add_egg, "method 'imgPurchaseEgg'");
        addEggView = view;
        view.setOnClickListener(new AddEggClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.img_egg_set, "method 'linSet'");
        eggSetView = view;
        view.setOnClickListener(new EggSetClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.egg_introduce, "method 'linIntroduce'");
        introduceView = view;
        view.setOnClickListener(new IntroduceClickListener(this, target));
        // One listener serves egg_record; the description names both menu and eggRecord, the two
        // handlers the activity attaches to that id.
        view = Utils.findRequiredView(source, R.id.egg_record, "method 'menu' and method 'eggRecord'");
        recordView = view;
        view.setOnClickListener(new RecordClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.smash_one, "method 'smashOne'");
        smashOneView = view;
        view.setOnClickListener(new SmashOneClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.smash_ten, "method 'smashTen'");
        smashTenView = view;
        view.setOnClickListener(new SmashTenClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.smash_hundred, "method 'smashHundred'");
        smashHundredView = view;
        view.setOnClickListener(new SmashHundredClickListener(this, target));
    }

    @Override
    public void unbind() {
        // Reading the target into a local before nulling the field lets the rest of the method
        // still clear its views.
        SmashEggActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.linSmashEgg = null;
        target.txtSmashEgg = null;
        target.tvEggCount = null;

        // Removing each listener drops its reference to the activity and to this binding, so the
        // views no longer keep them reachable.
        addEggView.setOnClickListener(null);
        addEggView = null;
        eggSetView.setOnClickListener(null);
        eggSetView = null;
        introduceView.setOnClickListener(null);
        introduceView = null;
        recordView.setOnClickListener(null);
        recordView = null;
        smashOneView.setOnClickListener(null);
        smashOneView = null;
        smashTenView.setOnClickListener(null);
        smashTenView = null;
        smashHundredView.setOnClickListener(null);
        smashHundredView = null;
    }
}

/*
 * Feeds a flow layout of tags: the TagAdapter base holds the list of strings given at
 * construction, and the flow layout asks getView for one view per entry. Each view is inflated
 * fresh and styled in code with the padding passed in, so the caller sets the chip spacing in
 * pixels.
 */
package unnamed;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.live.hhwjy.R;
import com.live.jk.mine.views.activity.EditActivity;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

/**
 * Renders each label string as a white tag chip in the profile-edit screen's label layout.
 */
public class LabelTagAdapter extends TagAdapter<String> {
    public final EditActivity activity;
    public final LayoutInflater inflater;
    /**
     * Padding in pixels, on both sides of each tag.
     */
    public final int horizontalPadding, verticalPadding;

    public LabelTagAdapter(EditActivity activity, List<String> datas, LayoutInflater inflater,
                           int horizontalPadding, int verticalPadding) {
        super(datas);
        this.activity = activity;
        this.inflater = inflater;
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
    }

    @Override
    public View getView(FlowLayout parent, int position, String value) {
        // Inflated against the activity's label layout for its layout params but not attached
        // (false), since the flow layout adds the returned view itself.
        TextView tv = (TextView) inflater.inflate(R.layout.layout_tag_flow_item, activity.labelLayout, false);
        tv.setTextColor(Color.WHITE);
        tv.setTextSize(13);
        tv.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        tv.setBackgroundResource(R.drawable.bg_personal_label);
        tv.setText(value);
        return tv;
    }
}

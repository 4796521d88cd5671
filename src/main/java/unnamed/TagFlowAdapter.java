/*
 * Makes one tag view per string for the certification screen's flow layout. Each tag is a white
 * 13-size label with the configured padding and the personal label background.
 */
package unnamed;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.live.hhwjy.R;
import com.live.jk.mine.views.activity.BroadcasterCertificationActivity;
import com.zhy.view.flowlayout.FlowLayout;

import java.util.List;
import com.zhy.view.flowlayout.TagAdapter;

public class TagFlowAdapter extends TagAdapter<String> {

    public final BroadcasterCertificationActivity activity;
    public final LayoutInflater inflater;
    /**
     * Pixel padding applied to every tag: horizontal on the left and right, vertical on the top
     * and bottom.
     */
    public final int horizontalPadding, verticalPadding;

    public TagFlowAdapter(final BroadcasterCertificationActivity act, List<String> datas,
                          LayoutInflater inflater, final int horizontalPadding, final int verticalPadding) {
        super(datas);
        activity = act;
        this.inflater = inflater;
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
    }

    @Override
    public View getView(FlowLayout parent, int position, String value) {
        // Inflated against the activity's labelLayout without attaching, so layout params come
        // from that parent and the flow layout adds the view itself.
        TextView tv = (TextView) inflater.inflate(R.layout.layout_tag_flow_item, activity.labelLayout, false);
        tv.setTextColor(Color.WHITE);
        // setTextSize with a plain float uses scaled pixels, so 13 follows the user's font scale.
        tv.setTextSize(13);
        int h = horizontalPadding;
        int v = verticalPadding;
        tv.setPadding(h, v, h, v);
        tv.setBackgroundResource(R.drawable.bg_personal_label);
        tv.setText(value);
        return tv;
    }
}

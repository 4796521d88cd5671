/*
 * One seat tile of a multi-broadcaster room, inflated from layout_multi_broadcaster. It holds a
 * TextureView for video, gift value and name labels, and empty-state views. The constructor only
 * looks the views up into fields, and resetViews hides the first groups and shows the empty-state
 * ones.
 */
package com.live.jk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.live.hhwjy.R;

import unnamed.ImageLoader;

public class MultiBroadcasterLayout extends RelativeLayout {
    public Context context;
    public View rootView;
    public TextureView preview;
    public View emptyBackgroundView;
    public LinearLayout giftLayout;
    public TextView giftValueView;
    public RelativeLayout userLabelLayout;
    public TextView nameView;
    public LinearLayout emptyLayout;

    public MultiBroadcasterLayout(Context context) {
        this(context, null, 0);
    }

    public MultiBroadcasterLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultiBroadcasterLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        rootView = LayoutInflater.from(this.context).inflate(R.layout.layout_multi_broadcaster, this);
        preview = rootView.findViewById(R.id.preview);
        emptyBackgroundView = rootView.findViewById(R.id.view_empty_background);
        // The index label is looked up but not kept in a field, so nothing in this class changes
        // it later.
        TextView positionView = rootView.findViewById(R.id.tv_index_multi_broadcaster);
        giftLayout = rootView.findViewById(R.id.ll_gift_multi_broadcaster);
        giftValueView = rootView.findViewById(R.id.tv_gift_value_multi_broadcaster);
        userLabelLayout = rootView.findViewById(R.id.rl_user_label_multi_broadcaster);
        nameView = rootView.findViewById(R.id.tv_name_multi_broadcaster);
        emptyLayout = rootView.findViewById(R.id.ll_empty_multi_broadcaster);
    }

    /**
     * Hands out the TextureView so callers can render a stream into it.
     */
    public TextureView getPreview() {
        return preview;
    }

    public void resetViews(){
        // ImageLoader.hide gets the video, gift and name views, and ImageLoader.show gets the two
        // empty-state views.
        ImageLoader.hide(preview,giftLayout,giftValueView,userLabelLayout,nameView);
        ImageLoader.show(new View[]{emptyBackgroundView,emptyLayout});
    }
}

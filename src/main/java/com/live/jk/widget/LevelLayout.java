/*
 * Shows a level badge, inflated from layout_level into this FrameLayout: an icon picked from
 * ranges of ten levels, plus the text "Lv.N". Attributes set in XML only change the level text
 * size.
 */
package com.live.jk.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.live.hhwjy.R;

public class LevelLayout extends FrameLayout {
    public Context context;
    public View rootView;
    public TextView levelText;
    public ImageView levelIcon;

    public LevelLayout(Context context) {
        this(context, null, 0);
    }

    public LevelLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LevelLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs);
        this.context = context;
        rootView = LayoutInflater.from(this.context).inflate(R.layout.layout_level, this);
        levelText = rootView.findViewById(R.id.tv_level);
        levelIcon = rootView.findViewById(R.id.img_level);

        // Every attribute present is read as a dimension for the text size, with 10sp in pixels as
        // the default. The result is applied straight to the text's Paint, in pixels.
        TypedArray typedArray = this.context.getTheme().obtainStyledAttributes(attrs, R.styleable.LevelLayout, defStyleAttr, 0);
        for (int i = 0; i < typedArray.getIndexCount(); i++) {
            int textSize = typedArray.getDimensionPixelSize(typedArray.getIndex(i),(int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,10,getResources().getDisplayMetrics()));
            levelText.getPaint().setTextSize(textSize);
        }

    }

    /**
     * Each range includes its upper bound: 10 shows level_1_10 and 11 shows level_11_20. Anything
     * above 50, and any negative level, falls to level_51_60. The text always shows the raw
     * number, e.g. -3 gives "Lv.-3".
     */
    public void setLevel(int level) {
        if (level >= 0 && level <= 10) {
            levelIcon.setImageResource(R.drawable.level_1_10);
        } else if (level > 10 && level <= 20) {
            levelIcon.setImageResource(R.drawable.level_11_20);
        } else if (level > 20 && level <= 30) {
            levelIcon.setImageResource(R.drawable.level_21_30);
        } else if (level > 30 && level <= 40) {
            levelIcon.setImageResource(R.drawable.level_31_40);
        } else if (level > 40 && level <= 50) {
            levelIcon.setImageResource(R.drawable.level_41_50);
        } else {
            levelIcon.setImageResource(R.drawable.level_51_60);
        }

        levelText.setText("Lv." + level);

    }


}

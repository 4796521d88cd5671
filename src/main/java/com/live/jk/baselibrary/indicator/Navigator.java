/*
 * Builds a tab navigator whose entries come from a label array and are bound to a ViewPager
 * through a label adapter that is set once, at construction.
 */
package com.live.jk.baselibrary.indicator;

import android.content.Context;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import unnamed.LabelNavigatorAdapter;

public class Navigator extends CommonNavigator {

    public Navigator(Context context, String[] labels, ViewPager pager) {
        super(context);
        // Arrays.asList is a fixed-size view over the array, so copying it into an ArrayList hands
        // the adapter its own resizable list.
        List<String> strings = new ArrayList<>(Arrays.asList(labels));
        setAdapter(new LabelNavigatorAdapter(strings, pager));
    }

}

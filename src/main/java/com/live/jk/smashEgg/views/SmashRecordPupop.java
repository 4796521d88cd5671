/*
 * Centered popup listing the gifts won by one smash, given as a list in the constructor and shown
 * in a vertical RecyclerView with a close icon.
 */
package com.live.jk.smashEgg.views;

import android.content.Context;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.live.hhwjy.R;
import com.live.jk.smashEgg.entity.GiftBean;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.ArrayList;
import java.util.List;

import unnamed.SmashRecordAdapter;

public class SmashRecordPupop extends CenterPopupView {
    public SmashRecordAdapter adapter;
    public List<GiftBean.GiftListBean> gifts;
    public RecyclerView recordView;
    public ImageView closeButton;

    public SmashRecordPupop(Context context,List<GiftBean.GiftListBean> gifts) {
        super(context);
        this.gifts=gifts;
    }



    @Override
    public void onCreate() {
        // Views are found with plain findViewById. The adapter starts empty and receives the
        // constructor's list only after the RecyclerView is wired, so gifts must be supplied
        // before the popup is shown.
        recordView=findViewById(R.id.egg_record);
        closeButton=findViewById(R.id.ic_close);
        adapter=new SmashRecordAdapter(new ArrayList<>());
        recordView.setLayoutManager(new LinearLayoutManager(getContext()));
        recordView.setAdapter(adapter);
        closeButton.setOnClickListener(view -> {
            dismiss();
        });
        adapter.setNewInstance(gifts);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.smash_record_pupop;
    }
}

/*
 * Holds the smash records and draws them in a two-level list. The dialog keeps the last list given
 * to setRecords, builds its adapter in onCreateView and fills it from that list, and asks the
 * listener for fresh records on every start. The adapter exists only while the view does, which is
 * why setRecords checks it for null.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.hhwjy.R;
import com.live.jk.smashEgg.entity.GiftRecordBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The smash records of SmashEggActivity: one row per smash with its time and the prizes it gave.
 * Each time the dialog is shown it asks its listener for the latest records, which come back
 * through setRecords.
 */
public class GiftRecordDialog extends BaseDialogFragment {

    /**
     * Asked for a fresh first page of records when the dialog shows.
     */
    public interface RecordListener {
        void onRequestRecords();
    }

    /**
     * The last list handed in, kept so that a view built later can still show it; may be null.
     */
    public List<GiftRecordBean> records;
    public RecordListener listener;
    /**
     * Null before onCreateView and again after onDestroyView.
     */
    public RecordAdapter adapter;
    public RecyclerView recordList;
    public ImageView closeButton;

    /**
     * May be called before the view exists (the list is then shown once it is made) and again
     * while it shows.
     */
    public void setRecords(List<GiftRecordBean> records) {
        this.records = records;
        if (adapter != null) {
            // A null list becomes an empty one, and the adapter gets its own copy, so later
            // changes to the caller's list do not reach the rows shown.
            adapter.setNewInstance(records == null ? new ArrayList<>() : new ArrayList<>(records));
        }
    }

    public void setListener(RecordListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The window's own background is cleared so that only the shape drawn by the layout shows.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = inflater.inflate(R.layout.egg_record_dialog, container, false);
        closeButton = view.findViewById(R.id.ic_dialog_close);
        closeButton.setOnClickListener(v -> dismiss());
        recordList = view.findViewById(R.id.egg_record);
        recordList.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new RecordAdapter(new ArrayList<>());
        recordList.setAdapter(adapter);
        // Records set before the view existed appear now; if none were set, the list stays empty.
        setRecords(records);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs each time the dialog starts, including every new showing, so each showing
        // asks for the latest records; with no listener set, nothing is requested.
        if (listener != null) {
            listener.onRequestRecords();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // With the adapter dropped, setRecords only stores the list until a new view is built.
        adapter = null;
    }

    /**
     * One smash: its time (create_time is in seconds) and the prizes in a nested list.
     */
    public static class RecordAdapter extends BaseQuickAdapter<GiftRecordBean, BaseViewHolder> {

        public RecordAdapter(List<GiftRecordBean> data) {
            super(R.layout.egg_record_parent_item, data);
        }

        @Override
        public void convert(BaseViewHolder holder, GiftRecordBean bean) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // Seconds times 1000 gives the milliseconds Date expects, so 90 becomes 90000; the
            // 1000L keeps the product in long arithmetic.
            holder.setText(R.id.egg_time, format.format(new Date(bean.getCreate_time() * 1000L)));
            RecyclerView giftList = holder.getView(R.id.egg_record_child);
            giftList.setLayoutManager(new LinearLayoutManager(getContext()));
            List<GiftRecordBean.GiftBean> gifts = bean.getGift();
            // Each bind gives the nested list a fresh layout manager and a fresh adapter over a
            // copy of the prizes; a record with no prize list shows an empty nested list.
            giftList.setAdapter(new PrizeAdapter(gifts == null ? new ArrayList<>() : new ArrayList<>(gifts)));
        }
    }

    /**
     * Rows of the nested list: one prize each, with its picture, name, count and coin value.
     */
    public static class PrizeAdapter extends BaseQuickAdapter<GiftRecordBean.GiftBean, BaseViewHolder> {

        public PrizeAdapter(List<GiftRecordBean.GiftBean> data) {
            super(R.layout.egg_record_child_item, data);
        }

        @Override
        public void convert(BaseViewHolder holder, GiftRecordBean.GiftBean gift) {
            ImageLoader.loadImage(getContext(), holder.getView(R.id.gift_img), gift.getGift_logo());
            holder.setText(R.id.gift_name, gift.getGift_name());
            // The count is shown with an "x" before it, so 3 becomes "x3".
            holder.setText(R.id.gift_num, "x" + gift.getGift_num());
            holder.setText(R.id.gift_coin, String.valueOf(gift.getGift_coin()));
        }
    }
}

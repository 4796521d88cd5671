/*
 * Item-click handler of the call-log list. It reads the tapped record from the adapter and starts
 * PersonalActivity with that record's user id as an extra.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.live.jk.broadcaster.views.activity.PersonalActivity;
import com.live.jk.single.entity.PhoneRecordBean;
import com.live.jk.single.views.PhoneRecordActivity;

/**
 * A tapped call record opens the personal page of its user.
 */
public class RecordItemClickListener implements OnItemClickListener {
    public final PhoneRecordActivity activity;

    public RecordItemClickListener(PhoneRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The cast assumes the adapter holds PhoneRecordBean rows, which is what the call-log
        // callbacks put into it. Any other row type would throw here.
        PhoneRecordBean record = (PhoneRecordBean) adapter.getItem(position);
        // The user id travels under the key "0x001", so PersonalActivity must read it with that
        // same key and type.
        activity.startActivity(new Intent(activity, PersonalActivity.class).putExtra("0x001", record.getUser_id()));
    }
}

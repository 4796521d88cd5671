/*
 * Binds call-history rows into a list. Each row shows the other user's name and avatar, the time
 * and date from its update timestamp, and a status line picked from the call status. Taps on
 * delete and recall go to a RecordListener, and a tap on the row content opens that user's profile
 * page.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.hhwjy.R;
import com.live.jk.broadcaster.views.activity.PersonalActivity;
import com.live.jk.single.entity.PhoneRecordBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class RecordHistoryAdapter extends BaseQuickAdapter<PhoneRecordBean, BaseViewHolder> {

    /**
     * Set through setListener. The click lambdas in convert read this field when a tap happens, so
     * it must be non-null before any delete or recall tap.
     */
    public RecordListener listener;

    public RecordHistoryAdapter(List<PhoneRecordBean> data) {
        super(R.layout.item_phone_record, data);
    }

    public void setListener(RecordListener listener) {
        this.listener = listener;
    }

    @Override
    public void convert(BaseViewHolder holder, PhoneRecordBean bean) {

        holder.setText(R.id.user_name, bean.getUserInfo().getUser_nickname());
        ImageView ivHead = holder.getView(R.id.user_avatar);
        ImageLoader.loadImage(getContext(), ivHead, bean.getUserInfo().getUser_avatar());

        TextView tvTime = holder.getView(R.id.connect_info);
        TextView tvCall = holder.getView(R.id.tv_recall);

        SimpleDateFormat phoneHour = new SimpleDateFormat("HH:mm");
        long hourTime = bean.getUpdate_time();
        // The update time is in seconds and is multiplied by 1000 to get the milliseconds Date
        // expects; for example, 1,700,000,000 becomes 1,700,000,000,000. SimpleDateFormat uses the
        // device's default time zone.
        holder.setText(R.id.phone_minute, phoneHour.format(new Date(hourTime * 1000l)));
        SimpleDateFormat month_day = new SimpleDateFormat("MM-dd");
        long dateTime = bean.getUpdate_time();
        holder.setText(R.id.phone_date, month_day.format(new Date(dateTime * 1000l)));
        holder.getView(R.id.tv_delete).setOnClickListener(view -> {
            // Reads the holder's position when the tap happens rather than at bind time, so the
            // index stays correct after rows above it are removed.
            listener.deleteRecord(holder.getLayoutPosition());
        });
        tvCall.setOnClickListener(view -> {
            listener.sendVideoToUser("" + bean.getTo_user_id());
        });

        // The status sets both the status text and whether the recall button shows. Finished calls
        // show the label followed by the formatted call duration, and refused, cancelled or
        // timed-out calls show recall.
        switch (bean.getStatus()) {

            case "finish":
                tvTime.setText(ActivityNavigator.newBuilderOf("通话时长").append(ImageLoader.formatDuration(bean.getCallsec())).toString());
                tvCall.setVisibility(View.GONE);
                break;
            case "receive":
                tvTime.setText("已接通");
                tvCall.setVisibility(View.GONE);
                break;
            // These states set neither view, so each view keeps whatever text and visibility it
            // already held.
            case "enter":
            case "apply":

                break;
            case "refuse":
                tvTime.setText("未接通");
                tvCall.setVisibility(View.VISIBLE);
                break;
            case "cancel":
                tvTime.setText("未接通");
                tvCall.setVisibility(View.VISIBLE);
                break;
            case "timeout":
                tvTime.setText("对方未接");
                tvCall.setVisibility(View.VISIBLE);
                break;
            // Statuses not listed hide recall but leave the time text as it was.
            default:
                tvCall.setVisibility(View.GONE);
                break;
        }

        // Passes the row's user_id, not the to_user_id that recall uses, under the extra key
        // "0x001".
        holder.getView(R.id.content)
                .setOnClickListener(view -> getContext().startActivity(new Intent(getContext(), PersonalActivity.class).putExtra("0x001", bean.getUser_id())));

    }

    public interface RecordListener {
        void deleteRecord(int position);

        void sendVideoToUser(String userId);
    }
}

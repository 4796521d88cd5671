/*
 * Plain dialog built entirely in its constructor: it sets the report-menu layout, wires the close
 * icon and fills a vertical list from the fixed REASONS list. onCreate then docks the window to
 * the bottom at full width. callListener is a public field that the caller sets after
 * construction, and it is read only when a row is tapped.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.hhwjy.R;

import java.util.Arrays;
import java.util.List;

/**
 * Report menu: a list of report reasons. A reason goes to the listener's clickType, the last row
 * ("其他", other) to clickOther, which asks for a free-text reason.
 */
public class InviteDialog extends Dialog {

    public static final String OTHER = "其他";
    /**
     * OTHER must stay in this list so that clickOther can be reached. It is matched by text, so
     * its position in the list does not matter.
     */
    public static final List<String> REASONS = Arrays.asList("色情低俗", "政治敏感", "违法犯罪", "欺诈骗钱", "侮辱谩骂", "广告骚扰", OTHER);

    public CallListener callListener;

    public InviteDialog(Context context) {
        super(context, R.style.TransparentDialog);
        setContentView(R.layout.layout_personal_report_menu);
        findViewById(R.id.iv_close_report_menu).setOnClickListener(v -> dismiss());
        RecyclerView reasonList = findViewById(R.id.rv_personal_report);
        reasonList.setLayoutManager(new LinearLayoutManager(context));
        BaseQuickAdapter<String, BaseViewHolder> adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.layout_item_personal_report_menu, REASONS) {
            @Override
            public void convert(@NonNull BaseViewHolder helper, String item) {
                helper.setText(R.id.tv_personal_report_item, item);
            }
        };
        // dismiss runs first, so the menu closes even when no listener is set.
        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            dismiss();
            if (callListener == null) {
                return;
            }
            // The position indexes REASONS directly because the adapter shows that same list in
            // the same order; for example, position 0 sends the first reason to clickType.
            String reason = REASONS.get(position);
            // The reason is compared by text with OTHER rather than by being the last index, so
            // reordering the list keeps this branch correct.
            if (OTHER.equals(reason)) {
                callListener.clickOther();
            } else {
                callListener.clickType(reason);
            }
        });
        reasonList.setAdapter(adapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Gravity and size are applied in onCreate, after the constructor has already set the
        // content.
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        setCanceledOnTouchOutside(true);
    }
}

/*
 * Links a tap in the count list to the gift dialog: it reads the tapped count from the adapter,
 * stores it in the dialog, copies it into the dialog's count view, then closes the popup.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * A count picked in the count popup becomes the dialog's gift count, and the popup closes.
 */
public class GiftNumClickListener implements OnItemClickListener {
    public final GiftDialog dialog;
    public final GiftNumAdapter numAdapter;
    public final PopupWindow popupWindow;

    public GiftNumClickListener(GiftDialog dialog, GiftNumAdapter numAdapter, PopupWindow popupWindow) {
        this.dialog = dialog;
        this.numAdapter = numAdapter;
        this.popupWindow = popupWindow;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The list item is itself the count, so the position indexes straight into the adapter's
        // data.
        String count = numAdapter.getItem(position);
        GiftDialog.setGiftCount(dialog, count);
        GiftDialog.getGiftCountView(dialog).setText(count);
        popupWindow.dismiss();
    }
}

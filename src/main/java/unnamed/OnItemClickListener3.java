/*
 * Callback for an item click, receiving the BaseQuickAdapter, the clicked view and an int.
 */
package unnamed;

import android.view.View;
import com.chad.library.adapter.base.BaseQuickAdapter;

public interface OnItemClickListener3 {
    void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i);
}

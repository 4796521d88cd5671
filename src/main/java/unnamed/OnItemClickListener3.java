package unnamed;

import android.view.View;

public interface OnItemClickListener3 {
    void onItemClick(BaseQuickAdapter2 baseQuickAdapter, View view, int i);
}

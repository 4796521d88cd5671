/*
 * Callback for list item clicks that supplies the view holder, its position and the clicked view.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public interface OnItemClickListener2 {
    void onItemClick(RecyclerView.ViewHolder holder, int position, View view);
}

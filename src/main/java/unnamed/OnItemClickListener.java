/*
 * Implemented by the grid hosts, which get the tapped item's adapter position and its view.
 */
package unnamed;

import android.view.View;

/**
 * Item click of the media grids (ImageGridAdapter, ImageGridAdapter2): the adapter position and
 * the clicked item view.
 */
public interface OnItemClickListener {
    void onItemClick(int position, View v);
}

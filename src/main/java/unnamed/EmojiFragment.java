/*
 * Builds the chat emoji panel on each onCreateView. It copies AppBootstrap.emojiList, cuts it into
 * pages of PAGE_SIZE, turns each page into a GridView with buildPage, and serves those ready-made
 * views through a PagerAdapter. A page-change listener keeps currentPage in step, so the indicator
 * can move its highlight from the old dot to the new one. Grid taps go to the listener field,
 * which is read at tap time, so setListener may be called before or after the view is built.
 */
package unnamed;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.live.hhwjy.R;
import com.live.jk.baselibrary.tui.face.EmojiIndicatorView;

import java.util.ArrayList;
import java.util.List;

/**
 * Emoji panel of the chat screen: pages of preloaded emojis (AppBootstrap.emojiList), 20 per page
 * in a 7-column grid whose last cell deletes, with page dots below. Taps go to the listener.
 */
public class EmojiFragment extends Fragment {

    /**
     * Emojis per page; the grid has one more cell, the delete key.
     */
    public static final int PAGE_SIZE = 20;

    public interface EmojiListener {
        void onEmojiClick(Emoji code);

        void onEmojiDelete();

        void onCustomFaceClick(int index, Emoji face);
    }

    /**
     * Read on every tap, so it can be set or replaced at any time; taps while it is null are
     * ignored.
     */
    public EmojiListener listener;
    public ViewPager viewPager;
    public EmojiIndicatorView indicatorView;
    /**
     * Index of the highlighted dot; onPageSelected needs the previous position to switch it off.
     */
    public int currentPage;

    public void setListener(EmojiListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_face, container, false);
        viewPager = view.findViewById(R.id.face_view);
        indicatorView = view.findViewById(R.id.face_indicator);

        // A copy, so the page sublists below do not depend on later changes to the shared list.
        List<EmojiEntry> emojis = new ArrayList<>(AppBootstrap.emojiList);
        List<View> pages = new ArrayList<>();
        // Pages start at 0, 20, 40 and so on. With 45 emojis there are three pages of 20, 20 and
        // 5, the last end clipped by Math.min. An empty list gives no pages.
        for (int start = 0; start < emojis.size(); start += PAGE_SIZE) {
            pages.add(buildPage(inflater, emojis.subList(start, Math.min(start + PAGE_SIZE, emojis.size()))));
        }
        // All page views are built up front and reused. instantiateItem only attaches the one for
        // the position and destroyItem detaches it, so a page keeps its grid between visits.
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // The key returned by instantiateItem is the page view itself, so identity is the
                // match test.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(pages.get(position));
                return pages.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        // One dot per page, from the same count the adapter reports.
        indicatorView.populateIndicators(pages.size());
        currentPage = 0;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Turns off the dot of the page being left and lights the new one; currentPage
                // changes only afterwards, since this call needs the old value.
                indicatorView.switchIndicator(currentPage, position);
                currentPage = position;
            }
        });
        return view;
    }

    /**
     * One page: its emojis, then the delete key in the cell after them.
     */
    public View buildPage(LayoutInflater inflater, List<EmojiEntry> pageEmojis) {
        // Inflated against viewPager to get its layout params, but not attached; the pager adds it
        // in instantiateItem.
        GridView gridView = (GridView) inflater.inflate(R.layout.layout_face_grid, viewPager, false);
        gridView.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                // One cell more than the emojis, for the delete key. A full page has 21 cells; the
                // 5-emoji last page in the example above has 6.
                return pageEmojis.size() + 1;
            }

            @Override
            public Object getItem(int position) {
                // The delete cell has no item, so null is returned for it.
                return position < pageEmojis.size() ? pageEmojis.get(position) : null;
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Cells are recycled, so both branches below always set the image, replacing
                // whatever an emoji or delete cell showed before.
                View cell = convertView != null ? convertView : inflater.inflate(R.layout.item_face, parent, false);
                ImageView image = cell.findViewById(R.id.face_image);
                // Same position test as onItemClick, so what a cell shows and what a tap on it
                // does always agree.
                if (position < pageEmojis.size()) {
                    image.setImageBitmap(pageEmojis.get(position).bitmap);
                } else {
                    image.setImageResource(android.R.drawable.ic_input_delete);
                }
                return cell;
            }
        });
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (listener == null) {
                    return;
                }
                if (position < pageEmojis.size()) {
                    // A new Emoji wraps the entry's key; the bitmap is not passed on.
                    listener.onEmojiClick(new Emoji(pageEmojis.get(position).key));
                } else {
                    // The delete cell is always the one after the last emoji, at position
                    // pageEmojis.size().
                    listener.onEmojiDelete();
                }
            }
        });
        return gridView;
    }
}

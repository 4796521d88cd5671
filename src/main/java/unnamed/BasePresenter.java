/*
 * Holds the screen, its Context and a page counter that list presenters move up and roll back. The
 * context is worked out once, in the constructor.
 */
package unnamed;

import android.content.Context;

import androidx.fragment.app.Fragment;

/**
 * Base of the screen presenters. {@code view} is the screen itself (activity or fragment), and
 * {@code context} its Context: the activity, or for a fragment the activity it is attached to
 * when the presenter is made. {@code page} is the paging counter of list screens, starting at 1.
 * The base screen calls {@link #start()} once, after the screen's own init().
 */
public abstract class BasePresenter<V> {

    public V view;

    public Context context;

    public int page = 1;

    public BasePresenter(V view) {
        this.view = view;
        // An activity is its own Context. A fragment's getContext() is null until the fragment is
        // attached, so a presenter made in onCreate gets the host, while one made earlier keeps
        // null. Any other view type also leaves context null.
        if (view instanceof Context) {
            context = (Context) view;
        } else if (view instanceof Fragment) {
            context = ((Fragment) view).getContext();
        }
    }

    /**
     * First load of the screen's data; presenters with nothing to load keep this empty default.
     */
    public void start() {
    }
}

/*
 * Abstract bridge over a transition framework: subclasses implement each transition operation on
 * transitions typed as plain Object, with canHandle saying whether an object belongs to them. The
 * concrete helpers walk view hierarchies to gather what those operations need: screen bounds for
 * an epicenter, visible leaf targets, views keyed by transition name, and a view plus its whole
 * subtree without repeats.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@SuppressLint("UnknownNullness")
public abstract class TransitionImpl {
    public abstract boolean canHandle(Object transition);

    public abstract Object cloneTransition(Object transition);

    public abstract Object wrapTransitionInSet(Object transition);

    public abstract Object mergeTransitions(Object transitionA, Object transitionB, Object transitionC);

    public abstract Object combineTransitions(Object transitionA, Object transitionB, Object transitionC);

    public abstract void setSharedElementTargets(Object transition, View nonExistentView, ArrayList<View> sharedViews);

    public abstract void beginDelayedTransition(ViewGroup sceneRoot, Object transition);

    public abstract void scheduleHideViews(Object transition, ArrayList<View> exitingViews, ArrayList<View> hidingViews);

    public abstract void setEpicenter(Object transition, Rect epicenter);

    public abstract void setEpicenterView(Object transition, View enteringNames);

    /**
     * Fills the rect with the view's screen bounds; a 100x50 view at screen position (10, 20)
     * gives (10, 20, 110, 70).
     */
    public void getBoundsOnScreen(View view, Rect epicenter) {
        int[] loc = new int[2];
        view.getLocationOnScreen(loc);
        epicenter.set(loc[0], loc[1], loc[0] + view.getWidth(), loc[1] + view.getHeight());
    }

    public abstract void addTargets(Object transition, View view, ArrayList<View> views);

    public abstract void excludeTarget(Object changeTransition, View view);

    public abstract void removeTargets(Object transition, ArrayList<View> views);

    public abstract void setTargetView(Object someTransition, View view);

    public abstract void arrangeTransitions(Object transitions, Object exit, ArrayList<View> sharedEnteringViews, Object enter, ArrayList<View> enteringViews, Object shared, ArrayList<View> sharedExitingViews);

    public abstract void replaceTargets(Object transitionSet, ArrayList<View> entering, ArrayList<View> sharedElementsIn);

    /**
     * Depth-first collection of visible views: a non-visible view is skipped with its whole
     * subtree, and a plain view is added. A ViewGroup is added as a single target only when it is
     * a transition group on API 21 and up; otherwise its children are visited instead.
     */
    public void addTransitionTargets(ArrayList<View> views, View view) {
        if (view.getVisibility() == View.VISIBLE) {
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                if (Build.VERSION.SDK_INT >= 21 && group.isTransitionGroup()) {
                    views.add(group);
                } else {
                    final int count = group.getChildCount();
                    for (int i = 0; i < count; i++) {
                        View child = group.getChildAt(i);
                        addTransitionTargets(views, child);
                    }
                }
            } else {
                views.add(view);
            }
        }
    }

    /**
     * Maps each visible view's transition name to that view, depth-first; if two views share a
     * name, the one visited later replaces the earlier. Children of a non-visible view are not
     * visited.
     */
    public void addNamedViews(Map<String, View> namedViews, View view) {
        if (view.getVisibility() == View.VISIBLE) {
            final String transitionName = ViewCompatHelper.getTransitionName(view);
            if (transitionName != null) {
                namedViews.put(transitionName, view);
            }
            if (view instanceof ViewGroup) {
                final ViewGroup viewGroup = (ViewGroup) view;
                for (int childIndex = 0, size = viewGroup.getChildCount(); childIndex < size; childIndex++) {
                    addNamedViews(namedViews, viewGroup.getChildAt(childIndex));
                }
            }
        }
    }

    /**
     * Appends the view and all its descendants breadth-first; the list grows while it is scanned,
     * so the loop reaches every depth. Duplicates are checked only against entries present before
     * the call. If the list held 2 entries and a group G with children a and b is added, G lands
     * at index 2, scanning it adds a and b at 3 and 4, and those are scanned next.
     */
    public static void addUniqueViews(List<View> views, View view) {
        final int numViews = views.size();
        if (containsView(views, view, numViews)) {
            return; // This view is already in the array
        }
        views.add(view);
        for (int index = numViews; index < views.size(); index++) {
            view = views.get(index);
            if (view instanceof ViewGroup) {
                final ViewGroup viewGroup = (ViewGroup) view;
                for (int childIndex = 0, size = viewGroup.getChildCount(); childIndex < size; childIndex++) {
                    view = viewGroup.getChildAt(childIndex);
                    if (!containsView(views, view, numViews)) {
                        views.add(view);
                    }
                }
            }
        }
    }

    /**
     * Compares by identity, not equals, and only over indices below endIndex.
     */
    public static boolean containsView(List<View> views, View view, int endIndex) {
        for (int index = 0; index < endIndex; index++) {
            if (views.get(index) == view) {
                return true;
            }
        }
        return false;
    }

    public static boolean isListEmpty(List list) {
        // A null list counts as empty.
        return list == null || list.isEmpty();
    }
}

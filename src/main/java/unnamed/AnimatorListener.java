package unnamed;

import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

/**
 * Listener of a view's property animation; subclasses override the callbacks they need.
 */
public abstract class AnimatorListener extends ViewPropertyAnimatorListenerAdapter {
}

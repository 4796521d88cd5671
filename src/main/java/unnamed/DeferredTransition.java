/*
 * A host-driven step that, when applied, has the transition helper replace targets for up to three
 * stored value groups. When accept is called, it detaches itself from the host.
 */
package unnamed;

import java.util.ArrayList;

public class DeferredTransition extends ViewerAnimator {
        public final TransitionHelper manager;
        public final Object enterValue;
        public final ArrayList enterValues;
        public final Object exitValue;
        public final ArrayList exitValues;
        public final Object returnValue;
        public final ArrayList returnValues;

        public DeferredTransition(TransitionHelper manager, 
                                  Object enterValue, ArrayList enterValues,
                                  Object exitValue, ArrayList exitValues,
                                  Object returnValue, ArrayList returnValues) {
            this.manager = manager;
            this.enterValue = enterValue;
            this.enterValues = enterValues;
            this.exitValue = exitValue;
            this.exitValues = exitValues;
            this.returnValue = returnValue;
            this.returnValues = returnValues;
        }

        @Override
        public void apply(AnimatorHost host) {
            // Each group is handled only when its single value is non-null, and its list is passed
            // as given. A null value therefore skips the group even if its list has entries.
            if (enterValue != null) {
                manager.replaceTargets(enterValue, enterValues, null);
            }
            if (exitValue != null) {
                manager.replaceTargets(exitValue, exitValues, null);
            }
            if (returnValue != null) {
                manager.replaceTargets(returnValue, returnValues, null);
            }
        }

        @Override
        public void accept(AnimatorHost host) {
            // Removing itself keeps the host from calling back into this object.
            host.removeListener(this);
        }
    }

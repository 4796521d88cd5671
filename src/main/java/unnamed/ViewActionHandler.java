/*
 * Declares a handler that performs an action on a view. There are seven action kinds, all sharing
 * a base class.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

public interface ViewActionHandler {
    abstract class ActionBase {
        static {
            new Bundle();
        }

        /**
         * By default, takes the arguments bundle and does nothing with it; none of the seven kinds
         * overrides this.
         */
        public void applyArgs(Bundle args) {
            // NO-OP
        }
    }

    final class KeyAction extends ActionBase {
    }

    final class FocusAction extends ActionBase {
    }

    final class ScrollAction extends ActionBase {
    }

    final class HoverAction extends ActionBase {
    }

    final class SwipeAction extends ActionBase {
    }

    final class LongPressAction extends ActionBase {
    }

    final class TapAction extends ActionBase {
    }

    boolean perform(View view, ActionBase action);
}

/*
 * Calls a on e(view) with f(view) when e(view) is non-null, then calls g(view) in either case.
 */
package unnamed;

import cn.qqtheme.framework.widget.WheelView;

public class WheelScrollTask implements Runnable {
    public final WheelView view;

    public WheelScrollTask(WheelView view) {
        this.view = view;
    }

    @Override
    public void run() {
        if (WheelView.e(view) != null) {
            WheelView.e(view).a(WheelView.f(view));
        }
        WheelView.g(view);
    }
}

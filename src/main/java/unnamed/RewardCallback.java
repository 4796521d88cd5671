/*
 * Implements the layout's callback interface by forwarding its single callback to a static helper
 * on the same layout.
 */
package unnamed;

import com.zhangyf.gift.RewardLayout;

public class RewardCallback implements RewardLayout.d {
    public final RewardLayout layout;

    public RewardCallback(RewardLayout layout) {
        this.layout = layout;
    }

    @Override
    public void a() {
        RewardLayout.b(this.layout);
    }
}

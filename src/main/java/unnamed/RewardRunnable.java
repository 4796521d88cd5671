/*
 * When run, passes the stored layout and item from its RewardArgs to RewardLayout.a.
 */
package unnamed;

import com.zhangyf.gift.RewardLayout;

public class RewardRunnable implements Runnable {
    public final RewardArgs args;

    public RewardRunnable(RewardArgs rewardParams) {
        args = rewardParams;
    }

    @Override
    public void run() {
        RewardLayout rewardLayout = args.layout;
        RewardLayout.a(rewardLayout, args.item);
    }
}

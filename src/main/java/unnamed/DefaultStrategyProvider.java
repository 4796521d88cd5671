/*
 * Builds one composite from three strategies in a fixed order, once at construction, and returns
 * that same instance from every getStrategy call.
 */
package unnamed;

import java.util.Arrays;

public class DefaultStrategyProvider extends StrategyProvider {

    public final Strategy strategy;

    public DefaultStrategyProvider() {
        final Strategy[] strategies = new Strategy[] {
                new PrimaryStrategy(),
                new SecondaryStrategy(),
                new TertiaryStrategy()
        };
        strategy = new CompositeStrategy(Arrays.asList(strategies));
    }

    @Override
    public Strategy getStrategy() {
        return strategy;
    }
}

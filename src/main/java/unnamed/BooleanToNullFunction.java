/*
 * A stateless singleton Transformer that hands its Boolean input to BooleanResultHandler.handle
 * and always returns null.
 */
package unnamed;

public final class BooleanToNullFunction implements Transformer {
    public static final BooleanToNullFunction INSTANCE = new BooleanToNullFunction();

    private BooleanToNullFunction() {}

    @Override
    public final Object apply(Object isCollecting) {
        // A non-Boolean argument fails at this cast with ClassCastException.
        BooleanResultHandler.handle((Boolean) isCollecting);
        return null;
    }
}

/*
 * Implements CallbackRegistry.Entry.Callback with a constructor that takes an entry, key, holder,
 * two longs and a payload.
 */
package unnamed;

public class CallbackStub implements CallbackRegistry.Entry.Callback {
    public CallbackStub(CallbackRegistry.Entry entry, CallbackRegistry.Entry.Key key, CallbackHolder holder, long first, long second, Object payload) {
    }
}

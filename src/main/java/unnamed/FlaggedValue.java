/*
 * Immutable pair of a ValueWrapper reference and a useDefault flag, both fixed at construction.
 */
package unnamed;

public final class FlaggedValue {

    public final boolean useDefault;
    public final ValueWrapper reference;

    public FlaggedValue(ValueWrapper reference, boolean useDefault) {
        this.useDefault = useDefault;
        this.reference = reference;
    }
}

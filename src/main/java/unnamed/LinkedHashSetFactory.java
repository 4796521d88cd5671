/*
 * Object factory that returns a new empty LinkedHashSet on each call and ignores its constructor
 * argument.
 */
package unnamed;

import java.util.LinkedHashSet;

public class LinkedHashSetFactory implements ObjectFactory {

    public LinkedHashSetFactory(ConstructorContext constructorContext) {
    }

    @Override
    public Object construct() {
        return new LinkedHashSet();
    }
}

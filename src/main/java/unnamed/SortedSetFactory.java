/*
 * Gson object constructor that builds a new empty TreeSet on each call, so the elements must be
 * mutually comparable.
 */
package unnamed;

import java.util.TreeSet;
import com.google.gson.internal.ObjectConstructor;

public class SortedSetFactory implements ObjectConstructor
{
    public SortedSetFactory(ConstructorContext constructorContext) {
    }

    @Override
    public Object construct()
    {
        return new TreeSet<>();
    }
}

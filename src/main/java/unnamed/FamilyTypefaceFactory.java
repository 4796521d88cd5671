/*
 * Builds a Typeface from a single font family object by reflection. findCreateMethod resolves
 * Typeface's declared createFromFamiliesWithDefault with an array, String, int, int signature, and
 * createTypeface invokes the stored method.
 */
package unnamed;

import android.graphics.Typeface;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Creates a {@link Typeface} from font families through the hidden
 * Typeface.createFromFamiliesWithDefault method, looked up by reflection.
 */
public class FamilyTypefaceFactory extends TypefaceCompatBase {

    @Override
    public Typeface createTypeface(Object model) {
        try {
            // The reflective signature takes an array of families, so the single model goes at
            // index 0 of a length-one array of fontFamilyClass.
            final Object familyArray = Array.newInstance(fontFamilyClass, 1);
            Array.set(familyArray, 0, model);
            // The receiver is null because the method is static; the default family name is
            // "sans-serif" and both int arguments are -1.
            return (Typeface) createFromFamiliesMethod.invoke(null, familyArray, "sans-serif",
                    -1, -1);
        } catch (IllegalAccessException | InvocationTargetException e) {
            // Access or invocation failures are rethrown unchecked with the original exception as
            // the cause.
            throw new RuntimeException(e);
        }
    }

    @Override
    public Method findCreateMethod(Class familyClass) throws NoSuchMethodException {
        // The array instance exists only so its runtime class can name the array parameter type.
        final Object paramType = Array.newInstance(familyClass, 1);
        Method method = Typeface.class.getDeclaredMethod("createFromFamiliesWithDefault",
                paramType.getClass(), String.class, int.class, int.class);
        // setAccessible lets the later invoke succeed even when the declared method is not public.
        method.setAccessible(true);
        return method;
    }
}

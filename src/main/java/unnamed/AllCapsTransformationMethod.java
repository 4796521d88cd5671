/*
 * Shows a view's text in upper case, using the locale read from the context's configuration when
 * the object is built. A later locale change does not affect an existing instance.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import java.util.Locale;

public class AllCapsTransformationMethod implements TransformationMethod {
    public Locale mLocale;

    public AllCapsTransformationMethod(Context context) {
        this.mLocale = context.getResources().getConfiguration().locale;
    }

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        // Null text passes through as null instead of throwing.
        if (source != null) {
            return source.toString().toUpperCase(this.mLocale);
        }
        return null;
    }

    @Override
    public void onFocusChanged(View view, CharSequence charSequence, boolean focused, int i, Rect rect) {
    }
}

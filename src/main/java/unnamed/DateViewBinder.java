/*
 * Callback contract that fills a given view from a Date value.
 */
package unnamed;

import android.view.View;

import java.util.Date;

public interface DateViewBinder {
    void bind(Date date, View view);
}

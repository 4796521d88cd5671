/*
 * An abstract host that reports readiness and looks up views by id; its fragment factory simply
 * delegates to Fragment.instantiate.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

public abstract class PageHost {

    public abstract boolean isReady();

    public abstract View findView(int id);

    @Deprecated
    public Fragment instantiateFragment(Context context, String fragName, Bundle args) {
        return Fragment.instantiate(context, fragName, args);
    }
}

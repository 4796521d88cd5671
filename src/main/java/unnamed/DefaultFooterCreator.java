/*
 * Supplies each RefreshLayout with a new ClassicsFooter created without attributes, returning the
 * result of calling a(20) on it.
 */
package unnamed;

import android.content.Context;

import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

/**
 * 默认创建 Footer ：{@link ClassicsFooter}
 */
public final class DefaultFooterCreator implements FooterCreator {
    @Override
    public RefreshFooter createFooter(Context context, RefreshLayout layout) {
        return new ClassicsFooter(context, null).a(20);
    }
}

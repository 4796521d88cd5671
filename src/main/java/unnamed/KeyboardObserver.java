/*
 * Detects the soft keyboard height with an invisible popup that is zero wide and full height. Its
 * content view's global layouts read the visible window frame, and the largest bottom seen is
 * taken as the no-keyboard edge. The gap to the current bottom is then reported to heightListener.
 * show defers the actual showing to the decor view's queue.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * 虚拟键盘弹出隐藏监听
 */
public class KeyboardObserver extends PopupWindow implements ViewTreeObserver.OnGlobalLayoutListener{

    public View anchorView;
    public Activity activity;
    /**
     * The largest rect.bottom seen so far. It starts at 0 and only grows.
     */
    public int maxHeight;
    public KeyboardHeightListener heightListener;

    public KeyboardObserver(Activity context){
        super(context);
        activity = context;
        this.anchorView = new View(context);
        setContentView(anchorView);
        this.anchorView.getViewTreeObserver().addOnGlobalLayoutListener(this);

        // Transparent background, so the popup draws nothing.
        setBackgroundDrawable(new ColorDrawable(0));

        setWidth(0);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Resize mode lets the keyboard shrink the popup's visible frame, which triggers
        // onGlobalLayout.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setInputMethodMode(INPUT_METHOD_NEEDED);
    }

    public KeyboardObserver show(){
        if(!isShowing()){
            // 延后显示
            View rootView = activity.getWindow().getDecorView();
            // Deferred to the decor view's message queue instead of shown at once.
            rootView.post(new ShowPopupRunnable(this,rootView));
        }
        return this;
    }

    @Override
    public void onGlobalLayout() {
        Rect rect = new Rect();
        this.anchorView.getWindowVisibleDisplayFrame(rect);
        if(rect.bottom>maxHeight){
            maxHeight = rect.bottom;
        }
        // With maxHeight 2000 and bottom 1200 this gives 800. The first layout always gives 0.
        int keyboardHeight = maxHeight-rect.bottom;
        KeyboardHeightListener l = this.heightListener ;
        // No listener is set here, so a null listener just skips the report.
        if(l !=null){
            l.onHeightChanged(keyboardHeight);
        }
    }

    /**
     * 虚拟键盘观测者
     */
    public interface KeyboardHeightListener{
        void onHeightChanged(int height);
    }
}

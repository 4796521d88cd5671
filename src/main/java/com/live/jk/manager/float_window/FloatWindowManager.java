/*
 * Shows float-window notices one at a time. showPop displays a notice at once when no pop is
 * visible and otherwise appends it to beans. Because the manager is each pop's dismiss listener,
 * onDismiss then shows the head of beans, so queued notices appear in arrival order, using the
 * context from the latest showPop call. sendFloat only broadcasts a notice within the app, and
 * showFirstGiftPop handles a separate first-charge pop.
 */
package com.live.jk.manager.float_window;

import android.content.Context;
import android.content.Intent;

import com.live.jk.App;
import com.live.jk.broadcaster.entity.FloatWindowBean;
import com.live.jk.broadcaster.views.widget.FloatWindowPop;
import com.live.jk.widget.FirstChargePop;
import com.live.jk.widget.entity.ComboBean;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

import unnamed.DisplayHelper;

public class FloatWindowManager extends BasePopupWindow.OnDismissListener {
    
    /**
     * Notices waiting for the current pop to close; onDismiss always takes index 0 next, so the
     * list works as a first-in first-out queue.
     */
    public ArrayList<FloatWindowBean> beans = new ArrayList<>();
    
    public Context context;
    
    public FloatWindowPop pop;
    
    public FirstChargePop chargePop;
    
    public static FloatWindowManager mSingleton;
    
    /**
     * 单例对象实例
     *
     * @return FloatWindowManager
     */
    public static FloatWindowManager getInstance() {
        if (mSingleton == null) {
            synchronized (FloatWindowManager.class) {
                if (mSingleton == null) {
                    mSingleton = new FloatWindowManager();
                }
            }
        }
        
        return mSingleton;
    }
    
    @Override
    public void onDismiss() {
        if (beans.size() > 0) {
            FloatWindowBean windowBean = beans.get(0);
            pop = new FloatWindowPop(context);
            // Registering this manager again keeps the chain going: when this pop closes,
            // onDismiss runs and shows the following queued notice.
            pop.setOnDismissListener(this);
            pop.bindFloatInfo(windowBean);
            pop.showPopupWindow(DisplayHelper.dp2px(context, 10.0F),
                    DisplayHelper.dp2px(context, 50.0F));
            beans.remove(0);
        }
    }
    
    public void sendFloat(Context context, FloatWindowBean floatData) {
        Intent intent = new Intent();
        // setPackage limits the broadcast to this app's own package, and the bean travels as an
        // extra under FLOAT_WINDOW_BEAN to whatever receiver handles the showFloat action.
        intent.setAction("showFloat");
        intent.putExtra("FLOAT_WINDOW_BEAN", floatData);
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }
    
    
    public void showFirstGiftPop(List<ComboBean> comboBeans) {
        if (chargePop != null) {
            if (chargePop.isShowing()) {
                chargePop.showPopupWindow(DisplayHelper.getScreenWidth(App.appContext), DisplayHelper.getScreenHeight(App.appContext)  - DisplayHelper.dp2px(App.appContext,  50.0F));
            }
        } else {
            chargePop = new FirstChargePop(App.appContext);
            chargePop.showPopupWindow(DisplayHelper.getScreenWidth(App.appContext), DisplayHelper.getScreenHeight(App.appContext)  - DisplayHelper.dp2px(App.appContext,  50.0F));
        }
    }
    
    public void showPop(FloatWindowBean floatWindowData, Context context) {
        this.context = context;
        if (floatWindowData == null) {
            return;
        }
        
        // A new pop is built when none exists yet or the last one has closed; while one is
        // visible, the notice waits in beans instead of replacing it.
        if (pop == null || !pop.isShowing()) {
            pop = new FloatWindowPop(context);
            pop.bindFloatInfo(floatWindowData);
            pop.setOnDismissListener(this);
            pop.showPopupWindow(DisplayHelper.dp2px(context, 10.0F),
                    DisplayHelper.dp2px(context, 50.0F));
        } else {
            beans.add(floatWindowData);
        }
    }
}

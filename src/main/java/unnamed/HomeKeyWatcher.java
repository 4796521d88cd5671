/*
 * Turns screen broadcasts and close-system-dialogs broadcasts into calls on one ScreenListener.
 * register stores the listener, registers the inner ScreenReceiver for four actions and then
 * reports the current screen state at once. ScreenReceiver maps screen on, screen off and user
 * present straight to callbacks. Close-system-dialogs intents go through handleReason, which fires
 * onHome for the home key, recent apps, lock and assist reasons.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.PowerManager;

public class HomeKeyWatcher {
    public Context context;
    public ScreenListener listener;
    /**
     * Created once in the constructor; it is registered with the context only by register.
     */
    public ScreenReceiver receiver;
    
    public HomeKeyWatcher(Context context) {
    	this.context = context;
    	receiver = new ScreenReceiver();
    }
    
    /**
     * With no Handler passed to registerReceiver, these callbacks run on the main thread.
     */
    public interface ScreenListener {
        void onUserPresent();
        void onScreenOn();
        void onScreenOff();
        void onHome();
    }
    
    
    public class ScreenReceiver extends BroadcastReceiver {
    	/**
    	 * Holds the action of the most recent broadcast, set before it is dispatched.
    	 */
    	public String lastAction = null;
    	
		@Override
		public void onReceive(Context context, Intent intent) {
			this.lastAction = intent.getAction();
            switch (lastAction) {
                case Intent.ACTION_SCREEN_ON:
                    listener.onScreenOn();
                    break;
                case Intent.ACTION_USER_PRESENT:
                    listener.onUserPresent();
                    break;
                case Intent.ACTION_SCREEN_OFF:
                    listener.onScreenOff();
                    break;
                // This broadcast is sent for several reasons, so the reason extra decides whether
                // onHome fires.
                case Intent.ACTION_CLOSE_SYSTEM_DIALOGS:
                    handleReason(intent);
                    break;
                default:
                	break;
            }
		}
    	
    }
    
    public final void handleReason(Intent intent) {
        String reason = intent.getStringExtra("reason");
        // A missing reason extra, or any reason not listed below, produces no callback.
        if (reason != null) {
            switch (reason) {
                // Home key, recent apps, lock and assist all lead to the same onHome callback.
                case "homekey":
                    listener.onHome();
                    break;
                
                case "recentapps":
                    listener.onHome();
                    break;
                
                case "lock":
                    listener.onHome();
                    break;
                
                case "assist":
                    listener.onHome();
                    break;
                    
                default:
                	break;
            }
        }
    }
    
    public void register(ScreenListener l) {
        this.listener = l;
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        filter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        this.context.registerReceiver(receiver, filter);
        
        // The current screen state is reported right away, so the listener need not wait for the
        // next screen broadcast.
        PowerManager pw = (PowerManager) context.
        		 getSystemService(Context.POWER_SERVICE);
        if (pw.isScreenOn()) {
            // A null listener skips this initial report, although the receiver is registered
            // either way.
            if (listener != null) {
                listener.onScreenOn();
            }
        } else {
            if (listener != null) {
                listener.onScreenOff();
            }
        }
    }
}

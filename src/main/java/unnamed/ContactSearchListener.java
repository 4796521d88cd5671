package unnamed;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.live.jk.message.entity.contact.EContactType;
import com.live.jk.message.views.activity.ContactActivity;

public class ContactSearchListener implements TextView.OnEditorActionListener {
    public final ContactActivity activity;

    public ContactSearchListener(ContactActivity contactActivity) {
        this.activity = contactActivity;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // An action that arrives without a key event is ignored unless it is the send action.
        if (keyEvent == null && i != EditorInfo.IME_ACTION_SEND) {
            return false;
        }
        // The search continues when either the editor action is send or the key is enter.
        if (i != EditorInfo.IME_ACTION_SEND && keyEvent.getKeyCode() != KeyEvent.KEYCODE_ENTER) {
            return false;
        }
        // Only this action value runs the search, but the event is still consumed for other
        // actions.
        if (keyEvent == null || keyEvent.getAction() == KeyEvent.ACTION_UP) {
            KeyboardUtil.hide(this.activity);
            String trim = this.activity.etInput.getText().toString().trim();
            if (TextUtils.isEmpty(trim)) {
                ToastUtil.show("请输入搜索内容");
                return false;
            }
            int currentItem = this.activity.viewPager.getCurrentItem();
            // Tab 0 searches friends, tab 1 searches attention, and any other tab searches fans.
            // The search starts at page 1.
            EContactType eContactType = currentItem != 0 ? currentItem != 1 ? EContactType.CONTACT_FANS : EContactType.CONTACT_ATTENTION : EContactType.CONTACT_FRIEND;
            this.activity.presenter.search(trim, eContactType, 1);
        }
        return true;
    }
}

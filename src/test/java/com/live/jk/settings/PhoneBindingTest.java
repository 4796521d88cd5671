/*
 * Walks the account-binding screens against the test backend: changing a bound phone in two
 * SMS-checked steps, refusing a wrong code, and binding a phone to an account that has none.
 * rebind takes a logged-in user into the change screen with the old phone's code already typed.
 * code pairs each get-code tap with the code the server issued for that number. Each test ends by
 * checking the backend's record for the new number.
 */
package com.live.jk.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.live.hhwjy.R;
import com.live.jk.AppTestBase;
import com.live.jk.mine.views.activity.AccountBindingActivity;
import com.live.jk.mine.views.activity.BindingPhoneActivity;
import com.live.jk.phone_rebind.ReBindPhoneActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 48: account binding; a bound phone is changed after an SMS check of the old one, a missing one bound by SMS. */
@RunWith(RobolectricTestRunner.class)
public class PhoneBindingTest extends AppTestBase {

    /**
     * Sets the text directly, without focus or key events, so only the field's content changes.
     */
    static void type(Activity screen, int field, String text) {
        ((EditText) screen.findViewById(field)).setText(text);
    }

    /** Asks for the phone's SMS code and types the code the backend sent. */
    static void code(Activity screen, int send, String phone, int field) throws InterruptedException {
        tap(screen.findViewById(send));
        // await holds the typing back until the server reports a code issued for this phone.
        type(screen, field, await(() -> server.issuedCode(phone)));
    }

    static ReBindPhoneActivity rebind(String phone) throws InterruptedException {
        login(phone);
        AccountBindingActivity binding = Robolectric.buildActivity(AccountBindingActivity.class).setup().get();
        TextView status = binding.findViewById(R.id.tv_phone_status_binding);
        // The status is filled in after the screen loads, so it is awaited rather than read at
        // once.
        assertTrue(await(() -> status.getText().toString().equals("已绑定")));
        tap(binding.findViewById(R.id.rl_phone_binding));
        ReBindPhoneActivity rebind = Robolectric.buildActivity(ReBindPhoneActivity.class, nextStarted(binding)).setup().get();
        tap(rebind.findViewById(R.id.change_phone));
        code(rebind, R.id.tv_verify_get_code, phone, R.id.verify_phone_code);
        // Returned with the old phone's code typed but not submitted, so each test decides what
        // follows.
        return rebind;
    }

    @Test
    public void boundPhoneIsChangedAfterOldPhoneCheck() throws Exception {
        ReBindPhoneActivity rebind = rebind("13800000481");
        tap(rebind.findViewById(R.id.next_step));
        // The new-phone step only appears once the old phone's code is accepted.
        assertTrue(await(() -> rebind.newPhoneLayout.getVisibility() == View.VISIBLE));
        type(rebind, R.id.new_phone, "13800000482");
        code(rebind, R.id.tv_new_get_code, "13800000482", R.id.new_phone_code);
        tap(rebind.findViewById(R.id.ic_bind_phone));
        assertTrue(await(rebind::isFinishing));
        assertEquals("13800000482", signUp("13800000482").logins.get("phone"));
    }

    @Test
    public void wrongCodeIsRefusedAndMissingPhoneIsBound() throws Exception {
        ReBindPhoneActivity rebind = rebind("13800000483");
        // Prefixing 0 makes the typed code one digit longer than the issued one, so an issued c
        // becomes 0c and must be refused.
        type(rebind, R.id.verify_phone_code, "0" + ((EditText) rebind.findViewById(R.id.verify_phone_code)).getText());
        tap(rebind.findViewById(R.id.next_step));
        assertTrue(await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast())));
        // The second step stays hidden after the refusal.
        assertEquals(View.GONE, rebind.newPhoneLayout.getVisibility());

        login("13800000484");
        // Cleared after login, so the binding screen sees an account without a phone when it
        // loads.
        signUp("13800000484").phone = null; // an account without a phone opens BindingPhoneActivity
        BindingPhoneActivity bind = Robolectric.buildActivity(BindingPhoneActivity.class).setup().get();
        type(bind, R.id.et_phone_binding_phone, "13800000485");
        code(bind, R.id.tv_count_down_binding_phone, "13800000485", R.id.et_ver_code_binding_phone);
        tap(bind.findViewById(R.id.btn_commit_binding_phone));
        assertTrue(await(bind::isFinishing));
        assertEquals(276, shadowOf(bind).getResultCode());
        assertEquals("13800000485", signUp("13800000485").logins.get("phone"));
    }
}

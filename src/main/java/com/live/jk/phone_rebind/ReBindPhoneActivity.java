/*
 * Runs a two-stage phone number change. The current number arrives in the launching Intent and is
 * shown on the first panel. Tapping change swaps that panel for the verify panel, where an SMS
 * code is requested and checked under the "change_before" scene. A code for the new number is then
 * requested and checked under "change_bind". Each request hands its result to a callback object
 * built around this activity, and the static accessors below let those callbacks reach the panels
 * and get-code views.
 */
package com.live.jk.phone_rebind;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.live.hhwjy.R;
import com.live.jk.net.ApiFactory;

import unnamed.NewPhoneVerifyCallback;
import unnamed.OldPhoneVerifyCallback;
import unnamed.RebindPhoneObserver;
import unnamed.VerifyCodeHost;

public class ReBindPhoneActivity extends AppCompatActivity {
    public ImageView bindPhoneIcon;
    public ImageView changePhoneView;
    public ImageView nextStepView;
    public TextView newGetCodeView;
    public EditText newPhoneInput;
    public EditText newPhoneCodeInput;
    /**
     * The current number, read once in onCreate; it is null if the launching Intent has no
     * PHONE_NUM extra.
     */
    public String phoneNum;
    public TextView phoneNumView;
    public LinearLayout oldPhoneLayout;
    public LinearLayout verifyLayout;
    public LinearLayout newPhoneLayout;
    public TextView verifyGetCodeView;
    public EditText verifyCodeInput;
    public TextView verifyPhoneNumView;

    // Accessors used by the request callbacks.
    public static TextView getVerifyGetCodeView(ReBindPhoneActivity activity) {
        return activity.verifyGetCodeView;
    }

    public static LinearLayout getVerifyLayout(ReBindPhoneActivity activity) {
        return activity.verifyLayout;
    }

    public static LinearLayout getNewPhoneLayout(ReBindPhoneActivity activity) {
        return activity.newPhoneLayout;
    }

    public static TextView getNewGetCodeView(ReBindPhoneActivity activity) {
        return activity.newGetCodeView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_re_bind_phone);
        // The same value is shown on two panels and is later used as the number for the old-phone
        // SMS and its verification.
        this.phoneNum = getIntent().getStringExtra("PHONE_NUM");
        this.oldPhoneLayout = (LinearLayout)findViewById(R.id.lin_old);
        this.verifyLayout = (LinearLayout)findViewById(R.id.lin_verify);
        this.newPhoneLayout = (LinearLayout)findViewById(R.id.lin_new);
        this.phoneNumView = (TextView)findViewById(R.id.phone_num);
        this.verifyPhoneNumView = (TextView)findViewById(R.id.verify_phone_num);
        this.verifyCodeInput = (EditText)findViewById(R.id.verify_phone_code);
        this.phoneNumView.setText(this.phoneNum);
        this.verifyPhoneNumView.setText(this.phoneNum);
        this.verifyGetCodeView = (TextView)findViewById(R.id.tv_verify_get_code);
        this.changePhoneView = (ImageView)findViewById(R.id.change_phone);
        this.nextStepView = (ImageView)findViewById(R.id.next_step);
        this.bindPhoneIcon = (ImageView)findViewById(R.id.ic_bind_phone);
        this.newPhoneInput = (EditText)findViewById(R.id.new_phone);
        this.newGetCodeView = (TextView)findViewById(R.id.tv_new_get_code);
        // The code sent to the new number; verifyNewPhone reads it from here.
        this.newPhoneCodeInput = (EditText)findViewById(R.id.new_phone_code);
        findViewById(R.id.back).setOnClickListener(view -> finish());
        // This click is the only place where the activity switches panels itself; nothing here
        // makes newPhoneLayout visible.
        this.changePhoneView.setOnClickListener(view -> {
            this.oldPhoneLayout.setVisibility(View.GONE);
            this.verifyLayout.setVisibility(View.VISIBLE);
        });
        this.verifyGetCodeView.setOnClickListener(view -> sendOldPhoneSms(this.phoneNum));
        this.nextStepView.setOnClickListener(view -> verifyOldPhone());
        // The new number is read when the button is tapped and passed on without checks, so an
        // empty field sends an empty string.
        this.newGetCodeView.setOnClickListener(view -> sendNewPhoneSms(this.newPhoneInput.getText().toString()));
        this.bindPhoneIcon.setOnClickListener(view -> verifyNewPhone());
    }

    /**
     * Requests a code for the given number under the "change_bind" scene; RebindPhoneObserver
     * receives the result.
     */
    public void sendNewPhoneSms(String phone) {
        ApiFactory.getInstance().reBindPhoneSms(phone, "change_bind", new RebindPhoneObserver(this));
    }

    /**
     * Reads the new number and its code only when called and uses the same "change_bind" scene
     * string as sendNewPhoneSms.
     */
    public void verifyNewPhone() {
        ApiFactory.getInstance().rebindVerify("change_bind", this.newPhoneInput.getText().toString(), this.newPhoneCodeInput.getText().toString(), new NewPhoneVerifyCallback(this));
    }

    /**
     * Uses the stored phoneNum rather than an input field, together with the code typed on the
     * verify panel, under "change_before".
     */
    public void verifyOldPhone() {
        ApiFactory.getInstance().rebindVerify("change_before", this.phoneNum, this.verifyCodeInput.getText().toString(), new OldPhoneVerifyCallback(this));
    }

    /**
     * Requests a code for the old number under "change_before"; VerifyCodeHost receives the
     * result.
     */
    public void sendOldPhoneSms(String phone) {
        ApiFactory.getInstance().reBindPhoneSms(phone, "change_before", new VerifyCodeHost(this));
    }
}

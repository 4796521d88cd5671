/*
 * Shows protocol text: onCreate inflates the layout and starts a protocol request through
 * ApiFactory, handing ProtocolCallback this activity and the content view.
 */
package com.live.jk.login.views.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.live.hhwjy.R;
import com.live.jk.net.ApiFactory;

import unnamed.ProtocolCallback;

public class ProtocolActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_protocol);
        TextView tvContent = findViewById(R.id.protocol_content);
        ApiFactory.getInstance().getProtocol(new ProtocolCallback(this,tvContent));
    }
}

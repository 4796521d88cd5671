/*
 * Shows a titled web page driven by intent extras. With BANNER_TYPE "1" it loads BANNER_URL
 * directly, and with any other non-null type it fetches an agreement keyed by the title and
 * renders its HTML content. A missing type loads nothing; the back view only finishes the
 * activity.
 */
package com.live.jk.home.views.activity;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.live.hhwjy.R;
import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.baselibrary.widget.DefaultTitleLayout;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.AgreementResponse;

import java.util.HashMap;
import java.util.Map;

public class WebviewActivity extends AppCompatActivity {

    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        // Dark status-bar icons and a top margin on the title bar keep the title clear of the
        // status bar.
        ImmersionBar.with(this).statusBarDarkFont(true,0.2f)
                .titleBarMarginTop(findViewById(R.id.default_title)).init();
        webView = findViewById(R.id.webview);
        String url = getIntent().getStringExtra("BANNER_URL");
        String title = getIntent().getStringExtra("BANNER_TITLE");
        String s = getIntent().getStringExtra("BANNER_TYPE");
        findViewById(R.id.back).setOnClickListener(v -> finish());
        ((DefaultTitleLayout) findViewById(R.id.default_title)).setTitle(title);
        if (s != null) {
            if (s.equals("1")) {
                webView.loadUrl(url);
            }else {
                // The title extra also serves as the lookup key sent with the agreement request.
                Map<String, String> map = new HashMap<>();
                map.put("title", title);
                BaseEntityObserver<AgreementResponse> observer = new BaseEntityObserver<AgreementResponse>() {
                    @Override
                    public void success(AgreementResponse response) {
                        // Loads the returned HTML as a string with no base URL, so relative links
                        // in it resolve against about:blank.
                        webView.loadDataWithBaseURL(null, response.getContent(),
                                "text/html", "utf-8",null);
                    }
                };
                ApiFactory.getInstance().getAgreement(
                        map,observer);
            }
        }

    }
}

/*
 * Bottom popup that shows the egg game's rules in a WebView page, with a close icon that dismisses
 * it.
 */
package com.live.jk.smashEgg.views;

import android.content.Context;
import android.webkit.WebView;

import com.live.hhwjy.R;
import com.lxj.xpopup.core.BottomPopupView;

public class EggeXplainPopup extends BottomPopupView {

    public EggeXplainPopup(Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.egg_play_introductor;
    }

    @Override
    public void onCreate() {
        findViewById(R.id.img_close).setOnClickListener(view -> dismiss());
        WebView webView = findViewById(R.id.webview);
        webView.loadUrl("http://api.example//index/index/agreement?title=砸蛋玩法");
        // A colour of 0 is fully transparent, so the popup's own background shows behind the page.
        webView.setBackgroundColor(0);
    }
}

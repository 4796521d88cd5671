/*
 * Shows a dialog fragment with a transparent window holding a close button, which dismisses it,
 * and a web view that loads one fixed page.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import com.live.hhwjy.R;

public class EggPlayIntroDialog extends BaseDialogFragment {


    public ImageView closeButton;
    public WebView webView;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = inflater.inflate(R.layout.egg_play_introductor, container, false);

        closeButton = view.findViewById(R.id.img_close);
        closeButton.setOnClickListener(view1 -> dismiss());

        webView=view.findViewById(R.id.webview);
        webView.loadUrl("http://h5.app.example//index/index/agreement?title=砸蛋玩法");
        // Colour 0 is fully transparent ARGB, so the dialog's transparent window shows through
        // behind the page.
        webView.setBackgroundColor(0);

        return view;
    }
}

/*
 * Inflates the face_group_icon layout into this view and exposes its tab ImageView, so a caller
 * can set a face group's icon bitmap. Every constructor calls initView right after super, so
 * faceTabIcon is assigned before setFaceTabIcon can be used.
 */
package com.live.jk.baselibrary.tui.face;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.live.hhwjy.R;

public class FaceGroupIcon extends RelativeLayout {

    public ImageView faceTabIcon;

    public FaceGroupIcon(Context context) {
        super(context);
        initView();
    }

    /**
     * Declared final, so a subclass cannot replace the inflation that the constructors rely on.
     */
    public final void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.face_group_icon, this);
        faceTabIcon = (ImageView) findViewById(R.id.face_group_tab_icon);
    }

    public void setFaceTabIcon(Bitmap bitmap) {
        faceTabIcon.setImageBitmap(bitmap);
    }

    public FaceGroupIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public FaceGroupIcon(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }
}

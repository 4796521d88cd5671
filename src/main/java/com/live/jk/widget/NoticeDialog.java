/*
 * Popup that shows a text notice and closes from its close icon.
 */
package com.live.jk.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.live.hhwjy.R;

import razerdp.basepopup.BasePopupWindow;

public class NoticeDialog extends BasePopupWindow {
    public TextView noticeContent;
    public ImageView closeButton;

    public NoticeDialog(Context context) {
        super(context, 0, 0, 0);
    }

    @Override
    public View onCreateContentView() {
        View contentView = createPopupById(R.layout.notice_dialog);
        noticeContent = contentView.findViewById(R.id.notice_content);
        closeButton = contentView.findViewById(R.id.img_close);
        closeButton.setOnClickListener(v -> {
            dismiss();
        });
        return contentView;
    }

    /**
     * noticeContent is assigned only in onCreateContentView, so the content view must exist before
     * this is called. The new text replaces any earlier notice.
     */
    public void setNoticeContent(String msg){
        noticeContent.setText(msg);
    }
}

/*
 * Provides the chat input strip of a room. It holds an EditText and a send button, follows the
 * soft keyboard's height so it sits just above it, and passes trimmed non-empty text to a
 * MsgSendListener. bindActivity must run first, because hideKeyboard uses the stored activity and
 * onClick throws when there is no listener.
 */
package com.live.jk.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.KeyboardUtils;
import com.live.hhwjy.R;
import com.live.jk.baselibrary.baseUI.BaseActivity;

import unnamed.KeyboardObserver;
import unnamed.KeyboardUtil;
import unnamed.ToastUtil;

/**
 * 聊天室消息发送输入框
 */
public class RoomMsgSendLayout extends LinearLayout implements View.OnClickListener,KeyboardObserver.KeyboardHeightListener {
    public Context context;
    public View rootView;
    public MsgSendListener listener;
    public BaseActivity activity;
    public boolean keyboardShown = false;

    public EditText inputEdit;

    public RoomMsgSendLayout(Context context) {
        this(context, null);
    }

    public RoomMsgSendLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        rootView = LayoutInflater.from(this.context).inflate(R.layout.layout_room_msg_send, this);
        inputEdit = rootView.findViewById(R.id.et_input);
        rootView.findViewById(R.id.tv_msg_send).setOnClickListener(this);
    }

    public void bindActivity(BaseActivity activity, MsgSendListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void hideKeyboard() {
        KeyboardUtil.hide(activity);
    }

    @Override
    public void onHeightChanged(int keyboardHeight) {
        // A positive height lifts the strip by setting its bottom margin to that height. A height
        // of zero or less means the keyboard closed, so the whole strip is hidden instead of
        // moved.
        if (keyboardHeight > 0) {
            setSendLayoutMarginBottom(keyboardHeight);
        } else {
            setVisibility(GONE);
        }
    }

    /**
     * 设置发送消息位置
     */
    private void setSendLayoutMarginBottom(int keyboardHeight){
        ViewGroup.LayoutParams layoutParams = this.getLayoutParams();

        // Only margin-capable layout params can be changed. With any other params type this method
        // does nothing.
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
            marginLayoutParams.setMargins(0, 0, 0, keyboardHeight);
            this.setLayoutParams(layoutParams);
        }
    }

    public void clearInput() {
        inputEdit.setText("");
    }

    public void showInput() {
        if (!keyboardShown) {
            keyboardShown = true;
        }
        setVisibility(VISIBLE);
        KeyboardUtils.showSoftInput(inputEdit);
    }

    @Override
    public void onClick(View v) {
        // Whitespace-only text trims to "" and is refused with a toast. The input is not cleared
        // after sending; clearInput does that separately.
        String msg = inputEdit.getText().toString().trim();
        if (TextUtils.isEmpty(msg)) {
            ToastUtil.show("请添加内容后再发送");
        } else {
            if (listener == null) {
                throw new IllegalArgumentException("未设置callback回调接口");
            }
            listener.sendMsg(msg);
        }
    }

    public interface MsgSendListener {
        void sendMsg(String text);
    }
}

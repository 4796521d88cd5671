/*
 * Edits an EditText from emoji-panel events. A click inserts the emoji's code at the cursor and
 * re-renders the text; a delete removes either one character or a whole bracketed emoji token.
 */
package com.live.jk.im;

import android.text.Editable;
import android.widget.EditText;

import unnamed.AppBootstrap;
import unnamed.Emoji;
import unnamed.EmojiFragment;

public class EmojiClickListener implements EmojiFragment.EmojiListener {
    public EditText editText;

    public EmojiClickListener(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void onEmojiClick(Emoji code) {
        // Only the selection start is used, so inserting while text is selected leaves that text
        // in place.
        int cursorIndex = editText.getSelectionStart();
        Editable editable = editText.getText();
        editable.insert(cursorIndex, code.code); // 更新数据到编辑框
        AppBootstrap.setEmojiText(editText, editable.toString(),true); // 转换表情
    }


    @Override
    public void onEmojiDelete() {
        int cursorIndex = editText.getSelectionStart();
        Editable editable = editText.getText();
        if (cursorIndex <= 0) {// 光标在最前面，直接不做处理
            return;

        }

        char deleteCode = editable.charAt(cursorIndex - 1);
        if (deleteCode == ']') {

            // Scans back to the nearest '['. If that span, brackets included, maps to a non-null
            // emojiCache entry, the whole token is removed: for "a[x]" with the cursor at 4, '['
            // at 1 gives "[x]" and deletes 1..4. Otherwise one character is removed.
            for (int i = cursorIndex - 2; i >= 0; i--) {
                char code = editable.charAt(i);

                if (code == '[') {
                    CharSequence subSequence = editable.subSequence(i, cursorIndex);
                    String deleteSO = subSequence.toString();// 准备删除的数据
                    boolean removeFlag = AppBootstrap.emojiCache.get(deleteSO) != null;// 删除标识，如果是true则全部删除
                    if (removeFlag) {
                        editable.delete(i, cursorIndex);
                        return;
                    }
                    break;

                }
            }

        }
        editable.delete(cursorIndex - 1, cursorIndex);
    }

    @Override
    public void onCustomFaceClick(int index, Emoji face) {
    }
}

package com.example.fangxinya;

import android.content.res.Resources;
import android.widget.TextView;

/**
 * Built-in chat emojis from R.array.chat_buildin_emoji_*: text may carry codes such as "[微笑]",
 * which are shown as the matching emoji character.
 */
public class FaceManager {
    private static String[] keys;
    private static String[] faces;

    /**
     * Sets the text on the view with every known code replaced by its emoji, e.g. "hi[微笑]"
     * shows "hi😊". Unknown codes stay as written. Every caller passes false for typing, and it
     * changes nothing here.
     */
    public static void handlerEmojiText(TextView textView, String text, boolean typing) {
        if (text == null) {
            textView.setText(null);
            return;
        }
        if (keys == null) {
            Resources res = textView.getContext().getResources();
            keys = res.getStringArray(R.array.chat_buildin_emoji_key);
            faces = res.getStringArray(R.array.chat_buildin_emoji_file_name);
        }
        String shown = text;
        for (int i = 0; i < keys.length && shown.indexOf('[') >= 0; i++) {
            shown = shown.replace(keys[i], faces[i]);
        }
        textView.setText(shown);
    }
}

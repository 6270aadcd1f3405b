/*
 * Every click on a grid item, the delete icon or the send button goes to one listener, which is
 * checked for null on each click, so taps made before a listener is set are dropped.
 */
package com.example.fangxinya.view;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.example.fangxinya.R;
import com.example.fangxinya.databinding.PanelEmojiBinding;

/**
 * Emoji page of the chat input (panel_emoji): a grid of the built-in emojis (R.array.chat_buildin_emoji_file_name,
 * the characters FaceManager shows), a delete key and a send button, all reported to the listener.
 */
public class EmojiPanel extends FrameLayout {
    public TextView sendBtn;
    private OnEmojiClickListener listener;

    public interface OnEmojiClickListener {
        void onEmojiClick(String emoji);

        void send();

        void deleteText();
    }

    public EmojiPanel(Context context) {
        super(context);
        PanelEmojiBinding binding = PanelEmojiBinding.inflate(LayoutInflater.from(context), this, true);
        // Kept public so the owner can reach the send button directly, without going through the
        // binding.
        sendBtn = binding.sendBtn;
        String[] emojis = getResources().getStringArray(R.array.chat_buildin_emoji_file_name);
        // Resource 0 works only because getView below builds its own TextView; ArrayAdapter's
        // default getView would try to inflate that resource.
        binding.emojiGrid.setAdapter(new ArrayAdapter<String>(context, 0, emojis) {
            @NonNull
            @Override
            public View getView(int position, View convertView, @NonNull ViewGroup parent) {
                // A recycled view keeps its old settings, so gravity, size and text are all set
                // again on every call.
                TextView textView = convertView != null ? (TextView) convertView : new TextView(getContext());
                textView.setGravity(Gravity.CENTER);
                // The size is in sp, the default unit of setTextSize.
                textView.setTextSize(26);
                textView.setText(getItem(position));
                return textView;
            }
        });
        binding.emojiGrid.setOnItemClickListener((parent, view, position, id) -> {
            if (listener != null) {
                // The clicked emoji is read from the same array the adapter shows, so each
                // position is exactly the emoji drawn at that cell.
                listener.onEmojiClick(emojis[position]);
            }
        });
        binding.ivDeleteText.setOnClickListener(v -> {
            if (listener != null) {
                listener.deleteText();
            }
        });
        sendBtn.setOnClickListener(v -> {
            if (listener != null) {
                listener.send();
            }
        });
    }

    public void setOnEmojiClickListener(OnEmojiClickListener listener) {
        this.listener = listener;
    }
}

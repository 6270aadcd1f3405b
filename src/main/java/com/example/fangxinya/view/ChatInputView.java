/*
 * Builds a chat input bar from chat_input_layout. It has a text field, a voice button, and emoji
 * and more buttons that open pages of one shared panel container. The panels live in a ViewPager,
 * with the emoji panel on page 0 and the more panel on page 1. mIsEmojiPanelShow and
 * mIsMorePanelShow record which panel is open, and since both share mPanelContainer, hiding either
 * one hides the container. Opening a panel hides the soft keyboard, and focusing the field hides
 * the panels. Sending, picking an image, taking a photo and the voice button are forwarded to the
 * ChatInputListener.
 */
package com.example.fangxinya.view;

import android.content.Context;
import android.graphics.Rect;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.example.fangxinya.R;

import java.util.ArrayList;
import java.util.List;

public class ChatInputView extends LinearLayout {
    public EditText mInputEdit;
    private ImageButton mVoiceBtn;
    private ImageButton mEmojiBtn;
    private ImageButton mMoreBtn;
    private FrameLayout mPanelContainer;
    private ViewPager mPanelPager;
    private EmojiPanel mEmojiPanel;
    private MorePanel mMorePanel;
    private RecordButton tvRecord;

    private boolean mIsEmojiPanelShow = false;
    private boolean mIsMorePanelShow = false;

    public ChatInputView(Context context) {
        this(context, null);
    }

    public ChatInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * setupPanels must run before setupListeners, because the listeners attach to mEmojiPanel and
     * mMorePanel, which setupPanels creates.
     */
    private void initView(Context context) {
        // 加载布局
        LayoutInflater.from(context).inflate(R.layout.chat_input_layout, this);
        
        // 初始化控件
        mInputEdit = findViewById(R.id.input_edit);
        mVoiceBtn = findViewById(R.id.voice_btn);
        tvRecord = findViewById(R.id.tv_record_hint);
        mEmojiBtn = findViewById(R.id.emoji_btn);
        mMoreBtn = findViewById(R.id.more_btn);
        mPanelContainer = findViewById(R.id.panel_container);
        mPanelPager = findViewById(R.id.panel_pager);
        
        // 设置输入框属性
        mInputEdit.setImeOptions(EditorInfo.IME_ACTION_SEND);
        mInputEdit.setInputType(InputType.TYPE_CLASS_TEXT);

        // 初始化面板
        setupPanels();
        // 设置监听器
        setupListeners();
    }

    private void setupPanels() {
        // 创建面板适配器
        List<View> panels = new ArrayList<>();

        // 初始化表情面板
        mEmojiPanel = new EmojiPanel(getContext());
        // The order in which panels are added fixes the page indexes that setCurrentItem uses:
        // emoji is 0, more is 1.
        panels.add(mEmojiPanel);

        mMorePanel = new MorePanel(getContext());
        panels.add(mMorePanel);

        PanelPagerAdapter adapter = new PanelPagerAdapter(panels);
        mPanelPager.setAdapter(adapter);
    }

    private void setupListeners() {

        mInputEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Sends whatever text is present and then clears the field, even when no listener
                // is set. Returning true consumes the action so the keyboard does not handle it
                // further.
                if (i == EditorInfo.IME_ACTION_SEND) {
                    if(chatInputListener != null){
                        chatInputListener.sendMsg(mInputEdit.getText().toString());
                    }

                    mInputEdit.setText("");
                    return true;
                }
                return false;
            }
        });

        // Only asks the listener to check permissions; this handler does not call
        // toggleVoiceInput, which swaps in the record button.
        mVoiceBtn.setOnClickListener(v -> {
            if (chatInputListener != null) {
                chatInputListener.checkSelfPermission();
            }
            hideKeyboard();
            hidePanels();
        });

        mEmojiBtn.setOnClickListener(v -> {
            // Clearing focus first makes a later tap on the field a real focus change, which fires
            // the focus listener below and closes the panel.
            mInputEdit.clearFocus();
            // Closing the more panel hides the shared container, and toggleEmojiPanel then reopens
            // it on page 0.
            if (mIsMorePanelShow) {
                hideMorePanel();
                hideKeyboard();
            }
            toggleEmojiPanel();
            // Choosing a panel also leaves voice mode, restoring the text field and the voice
            // icon.
            tvRecord.setVisibility(GONE);
            mInputEdit.setVisibility(VISIBLE);
            mVoiceBtn.setImageResource(R.mipmap.ic_voice);

            if(chatInputListener != null){
                chatInputListener.scrollToBottom();
            }
        });

        mMoreBtn.setOnClickListener(v -> {
            // hideEmojiPanel also resets the emoji icon; toggleMorePanel then shows the container
            // again on page 1, or hides it if the more panel was already open.
            if (mIsEmojiPanelShow) {
                // 如果表情面板正在展示，先隐藏
                hideEmojiPanel();
            } else {
                // 如果表情面板未展开，清除编辑框焦点
                mInputEdit.clearFocus();
            }
            // 切换更多面板
            toggleMorePanel();
            tvRecord.setVisibility(GONE);
            mInputEdit.setVisibility(VISIBLE);
            mVoiceBtn.setImageResource(R.mipmap.ic_voice);

            if(chatInputListener != null){
                chatInputListener.scrollToBottom();
            }
        });

        // Only gaining focus matters; losing focus leaves the panels as they are.
        mInputEdit.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                hidePanels();
            }
        });

        mInputEdit.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Example: on a 2000 px root view with a visible bottom of 1200, keypadHeight is
                // 800, above the 300 px threshold, so the chat scrolls; a 100 px gap for a
                // navigation bar stays below it. This runs on every layout pass, so scrollToBottom
                // can be called many times while the keyboard is up.
                Rect r = new Rect();
                mInputEdit.getWindowVisibleDisplayFrame(r);
                int screenHeight = mInputEdit.getRootView().getHeight();

                // r.bottom 是可见区域底部位置，screenHeight 是屏幕高度
                int keypadHeight = screenHeight - r.bottom;

                // 当键盘高度大于屏幕高度的15%时，认为键盘已打开
                if (keypadHeight > screenHeight * 0.15) {
                    // 键盘打开状态
                    if (chatInputListener != null) {
                        chatInputListener.scrollToBottom();
                    }
                }
            }
        });

        mInputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The send button's selected state tracks whether the field has text, but only
                // while the emoji panel is open. Typing while it is closed leaves the state
                // unchanged.
                if(mIsEmojiPanelShow && mEmojiPanel != null && mEmojiPanel.sendBtn != null) {
                    mEmojiPanel.sendBtn.setSelected(s != null && s.length() > 0);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // 设置表情面板监听
        mEmojiPanel.setOnEmojiClickListener(new EmojiPanel.OnEmojiClickListener() {
            @Override
            public void onEmojiClick(String emoji) {
                // 将表情插入到输入框
                mInputEdit.getText().insert(mInputEdit.getSelectionStart(), emoji);
            }

            @Override
            public void send() {
                // 发送消息
                if (chatInputListener != null) {
                    chatInputListener.sendMsg(mInputEdit.getText().toString());
                }
                mInputEdit.setText("");
            }

            @Override
            public void deleteText() {
                deleteLastEmoji();
            }
        });

        // 设置更多面板监听
        mMorePanel.setOnItemClickListener((position) -> {
            // 处理点击事件
            switch (position) {
                case 0: // 图片
                    if(chatInputListener != null){
                        chatInputListener.senImg();
                    }
                    break;
                case 1: // 相机
                    if(chatInputListener != null){
                        chatInputListener.photo();
                    }
                    break;
            }
        });
    }

    /**
     * Removes the code point before the cursor; a low surrogate there means the char before it is
     * the high half of a pair, so both chars go. With "hi😀" and the cursor at 4, charAt(3) is a
     * low surrogate and delete(2, 4) leaves "hi". A cursor at 0 deletes nothing, and a lone low
     * surrogate at index 1 is left in place. An emoji made of several code points loses only its
     * last one per call.
     */
    public void deleteLastEmoji(){
        Editable editable = mInputEdit.getText();

        int index = mInputEdit.getSelectionStart();
        if (index != 0) {
            char c = editable.charAt(index - 1);
            if (Character.isLowSurrogate(c)) {
                if (index > 1) {
                    editable.delete(index - 2, index);
                }
            } else {
                editable.delete(index - 1, index);
            }
        }
    }

    public RecordButton getRecordView(){
        return tvRecord;
    }

    /**
     * Uses the record button's current visibility to flip between text mode (field visible, voice
     * icon) and record mode (record button visible, keyboard icon).
     */
    public void toggleVoiceInput(){
        if (tvRecord.getVisibility() == GONE) {
            tvRecord.setVisibility(VISIBLE);
            mInputEdit.setVisibility(GONE);
            mVoiceBtn.setImageResource(R.mipmap.ic_keyboard);
        } else {
            tvRecord.setVisibility(GONE);
            mInputEdit.setVisibility(VISIBLE);
            mVoiceBtn.setImageResource(R.mipmap.ic_voice);
        }
    }

    /**
     * Always returns to text mode before setting the text, so the new text is visible.
     */
    public void setInputText(String inputText){
        tvRecord.setVisibility(GONE);
        mInputEdit.setVisibility(VISIBLE);
        mVoiceBtn.setImageResource(R.mipmap.ic_voice);
        mInputEdit.setText(inputText);
    }

    public void hideVoiceInput(){
        tvRecord.setVisibility(GONE);
        mInputEdit.setVisibility(VISIBLE);
        mVoiceBtn.setImageResource(R.mipmap.ic_voice);
    }

    private void toggleEmojiPanel() {
        if (mIsEmojiPanelShow) {
            hideEmojiPanel();
        } else {
            showEmojiPanel();
        }
    }

    /**
     * The keyboard is hidden first so the panel takes its place. The emoji button then shows a
     * keyboard icon until hideEmojiPanel restores it.
     */
    private void showEmojiPanel() {
        hideKeyboard();
        mPanelContainer.setVisibility(VISIBLE);
        mPanelPager.setCurrentItem(0);
        mIsEmojiPanelShow = true;
        mEmojiBtn.setImageResource(R.mipmap.ic_keyboard);
    }

    private void hideEmojiPanel() {
        mPanelContainer.setVisibility(GONE);
        mIsEmojiPanelShow = false;
        mEmojiBtn.setImageResource(R.mipmap.ic_emoji);
    }

    private void toggleMorePanel() {
        if (mIsMorePanelShow) {
            hideMorePanel();
        } else {
            showMorePanel();
        }
    }

    private void showMorePanel() {
        hideKeyboard();
        mPanelContainer.setVisibility(VISIBLE);
        mPanelPager.setCurrentItem(1);
        mIsMorePanelShow = true;
    }

    private void hideMorePanel() {
        mPanelContainer.setVisibility(GONE);
        mIsMorePanelShow = false;
    }

    /**
     * Afterwards the container is hidden and both flags are false, whatever was open before.
     */
    public void hidePanels() {
        hideEmojiPanel();
        hideMorePanel();
    }

    public void hideKeyboard() {
        // Uses the field's window token, then clears focus so the next tap on the field counts as
        // a focus change.
        InputMethodManager imm = (InputMethodManager) getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mInputEdit.getWindowToken(), 0);
        mInputEdit.clearFocus();
    }

    // 面板ViewPager适配器
    private static class PanelPagerAdapter extends PagerAdapter {
        /**
         * Holds the fixed panel views. instantiateItem adds the same instance and returns it as
         * the page key, so isViewFromObject can compare by identity, and destroyItem detaches the
         * view but keeps it for reuse.
         */
        private List<View> mPanels;

        public PanelPagerAdapter(List<View> panels) {
            mPanels = panels;
        }

        @Override
        public int getCount() {
            return mPanels.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(mPanels.get(position));
            return mPanels.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(mPanels.get(position));
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    /**
     * Null until setOnSendClickListener is called; each use in this class checks for null first.
     */
    private ChatInputListener chatInputListener;

    public void setOnSendClickListener(ChatInputListener listener) {
        this.chatInputListener = listener;
    }

    // 监听器接口
    public interface ChatInputListener {
        void sendMsg(String text);
        void textChangedListener(String text);
        void scrollToBottom();
        void senImg();
        void photo();
        void checkSelfPermission();
    }
}

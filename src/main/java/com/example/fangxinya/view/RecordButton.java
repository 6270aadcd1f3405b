package com.example.fangxinya.view;

import android.app.Dialog;
import android.content.Context;
import android.media.MediaRecorder;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatTextView;

import com.example.fangxinya.databinding.DialogRecordBinding;

/**
 * Hold-to-talk button of the chat input. Press starts a recording (bubble dialog_record shown), release finishes it,
 * and releasing after sliding up more than 50 dp cancels it.
 */
public class RecordButton extends AppCompatTextView {
    private OnRecordListener listener;
    private MediaRecorder recorder;
    private Dialog dialog;
    private DialogRecordBinding recordBinding;
    private CharSequence idleText;
    private boolean cancel;

    /**
     * Polls the recorder's level every 100 ms for the bubble. A recorder that is not recording has no level.
     */
    private final Runnable levelTask = new Runnable() {
        @Override
        public void run() {
            if (recorder != null) {
                try {
                    recordBinding.btnWxVoice.setLevel(recorder.getMaxAmplitude() / 32767f * 3);
                } catch (IllegalStateException ignored) {
                }
            }
            postDelayed(this, 100);
        }
    };

    public interface OnRecordListener {
        void onStartRecord();

        void onFinishedRecord();

        void onCancelRecord();
    }

    public RecordButton(Context context) {
        this(context, null);
    }

    public RecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRecordListener(OnRecordListener listener) {
        this.listener = listener;
    }

    public void setRecorder(MediaRecorder recorder) {
        this.recorder = recorder;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                cancel = false;
                idleText = getText();
                setText("松开 结束");
                showBubble();
                if (listener != null) {
                    listener.onStartRecord();
                }
                post(levelTask);
                return true;
            case MotionEvent.ACTION_MOVE:
                boolean up = event.getY() < -50 * getResources().getDisplayMetrics().density;
                if (up != cancel) {
                    cancel = up;
                    recordBinding.rcAudioStateText.setText(up ? "松开手指，取消发送" : "手指上滑，取消发送");
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                removeCallbacks(levelTask);
                dialog.dismiss();
                setText(idleText);
                if (listener != null) {
                    // A gesture the system cancels (e.g. the permission prompt) ends like a release: ChatActivity's
                    // cancel path deletes the last file and needs a recording to have started.
                    if (cancel) {
                        listener.onCancelRecord();
                    } else {
                        listener.onFinishedRecord();
                    }
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void showBubble() {
        if (dialog == null) {
            recordBinding = DialogRecordBinding.inflate(LayoutInflater.from(getContext()));
            dialog = new Dialog(getContext());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(recordBinding.getRoot());
            Window window = dialog.getWindow();
            window.setBackgroundDrawableResource(android.R.color.transparent);
            // The bubble takes no touches, so the press stays with this button until it is released.
            window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        recordBinding.rcAudioStateText.setText("手指上滑，取消发送");
        recordBinding.btnWxVoice.setLevel(0.3f);
        dialog.show();
    }
}

/*
 * Records microphone audio as AAC in an MPEG-4 container to a temporary file in the app's external
 * music directory, then reports the file path with its length in whole seconds. startRecording
 * must come first; stopRecording or cancelRecord then releases the recorder, and cancelRecord also
 * deletes the file.
 */
package com.example.fangxinya;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.media.MediaRecorder;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.IOException;

//录音
public class AudioRecorder {
    /**
     * Set by startRecording and cleared by stopRecording, so a second stop in a row returns null.
     */
    private MediaRecorder mediaRecorder;
    private String currentFilePath;

    public MediaRecorder getMediaRecorder() {
        return mediaRecorder;
    }

    public void startRecording(Context context) throws IOException {
        // 使用 .mp3 扩展名
        File audioFile = File.createTempFile("voice_", ".mp3", context.getExternalFilesDir(Environment.DIRECTORY_MUSIC));
        currentFilePath = audioFile.getAbsolutePath();

        // MediaRecorder requires this order: audio source, then output format, then output file
        // and encoder settings, then prepare and start.
        mediaRecorder = new MediaRecorder();

        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);

        // 设置输出格式为 MPEG-4
        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);

        mediaRecorder.setOutputFile(currentFilePath);


        mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);

        mediaRecorder.setAudioSamplingRate(44100);

        mediaRecorder.setAudioEncodingBitRate(96000);

        mediaRecorder.prepare();
        mediaRecorder.start();
    }

    /**
     * Stop failures are logged rather than thrown, so the recording file is still deleted.
     */
    public void cancelRecord() {
        try {
            stopRecording();
        } catch (RuntimeException e) {
            Log.i("Exception", Log.getStackTraceString(e));
        }
        //删除文件
        File file = new File(currentFilePath);
        file.delete();
    }

    public VoiceResult stopRecording() {
        if (mediaRecorder != null) {
            try {
                try {
                    // stop needs to be protected by a try ... catch
                    mediaRecorder.setOnErrorListener(null);
                    mediaRecorder.setOnInfoListener(null);
                    mediaRecorder.setPreviewDisplay(null);
                    // stop throws a RuntimeException when, for example, no valid audio was
                    // captured; it is logged and the duration is still read from the file.
                    mediaRecorder.stop();
                } catch (IllegalStateException e) {
                    Log.i("Exception", Log.getStackTraceString(e));
                } catch (RuntimeException e) {
                    Log.i("Exception", Log.getStackTraceString(e));
                } catch (Exception e) {
                    Log.i("Exception", Log.getStackTraceString(e));
                }
                // The finally block releases and clears the recorder even when calculateDuration
                // throws.
                int duration = calculateDuration(currentFilePath);
                return new VoiceResult(currentFilePath, duration);
            } finally {
                mediaRecorder.release();
                mediaRecorder = null;
            }
        }
        return null;
    }

    private int calculateDuration(String filePath) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(filePath);
            long duration = Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            // Duration metadata is in milliseconds and integer division truncates: 2500 ms gives 2
            // seconds, and anything under 1000 ms gives 0.
            return (int) (duration / 1000); // 转换为秒
        } finally {
            try {
                retriever.release();
            } catch (Exception e) {
                Log.i("Exception", Log.getStackTraceString(e));
            }
        }
    }

    public static class VoiceResult {
        public final String filePath;
        public final int duration;

        public VoiceResult(String filePath, int duration) {
            this.filePath = filePath;
            this.duration = duration;
        }
    }
}

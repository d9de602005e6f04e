/* Stand-in for the iFlytek speech SDK (not served; a cloud speech recognition service): a plain version that hears the text of the system property cykj.speech (e.g. -Dcykj.speech=会议管理) and, when that is unset, nothing (onError 10118, no speech). Written from the project's callers. */
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Dictation. There is no microphone or speech service behind it: a session begins and ends after the
 * end-of-speech silence (vad_eos ms, default 1000). What it heard is the system property cykj.speech,
 * read at each session: reported as one last result, {"ws":[{"cw":[{"w":"..."}]}]}; with none it
 * reports onError(10118). Callbacks come on the main thread.
 */
public class SpeechRecognizer {
    private static final String PROPERTY_SPEECH = "cykj.speech";
    private final Map<String, String> mParams = new HashMap<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private RecognizerListener mListener;

    private SpeechRecognizer() {
    }

    public static SpeechRecognizer createRecognizer(Context context, final InitListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    listener.onInit(0);
                }
            });
        }
        return new SpeechRecognizer();
    }

    public boolean setParameter(String key, String value) {
        if (key == null) return false;
        if (value == null) mParams.remove(key); else mParams.put(key, value);
        return true;
    }

    public String getParameter(String key) { return mParams.get(key); }

    public boolean isListening() { return mListener != null; }

    /** Starts a session; returns 0 (success). */
    public int startListening(final RecognizerListener listener) {
        cancel();
        mListener = listener;
        if (listener == null) return 0;
        final String heard = System.getProperty(PROPERTY_SPEECH);
        long silence = 1000;
        try {
            if (mParams.containsKey("vad_eos")) silence = Long.parseLong(mParams.get("vad_eos"));
        } catch (NumberFormatException ignored) {
        }
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mListener == listener) listener.onBeginOfSpeech();
            }
        });
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mListener != listener) return;
                mListener = null;
                listener.onEndOfSpeech();
                if (heard == null || heard.isEmpty()) {
                    listener.onError(new SpeechError(SpeechError.ERROR_NO_SPEECH, "您好像没有说话哦"));
                } else {
                    listener.onResult(new RecognizerResult(result(heard)), true);
                }
            }
        }, Math.max(0, silence));
        return 0;
    }

    /** The text as one word of one sentence. */
    private static String result(String text) {
        try {
            JSONObject word = new JSONObject().put("w", text);
            JSONObject segment = new JSONObject().put("cw", new JSONArray().put(word));
            return new JSONObject().put("ws", new JSONArray().put(segment)).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Ends the session without reporting. */
    public void cancel() {
        mListener = null;
        mHandler.removeCallbacksAndMessages(null);
    }

    /** Ends the session and lets the recognizer go. */
    public boolean destroy() {
        cancel();
        return true;
    }
}

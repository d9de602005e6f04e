/*
 * A full-screen text editor that receives a starting value, a length limit and a title through the
 * Intent and returns the edited text to its caller. The title chooses the keyboard type and
 * whether the length counter shows. A TextWatcher caps input at the limit and keeps the counter in
 * step. Touching the wave view asks for the microphone permission, then runs iFlytek speech
 * dictation and appends each recognized phrase to the field. The title-bar action checks the
 * trimmed text and, if it passes, hands it back with result code 99 under the same InputContent
 * key it was given.
 */
package com.ixnorio.cykjapp.activity.CommonFunction;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.apkfuns.logutils.LogUtils;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.application.MyApplication;
import com.ixnorio.cykjapp.base.CommonBaseActivity;
import com.ixnorio.cykjapp.httplib.util.StringUtils;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.KeyboardUtils.KeyBoardHelper;
import com.ixnorio.cykjapp.view.HiPermissions.HiPermission;
import com.ixnorio.cykjapp.view.HiPermissions.PermissionCallback;
import com.ixnorio.cykjapp.view.WaveView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

public class ConstructCommonInputContentActivity extends CommonBaseActivity  {

    @BindView(R.id.tv_title_right)
    TextView makesureTxt;
    @BindView(R.id.edt_remark_gv_add)
    EditText edtRemarkGvAdd;
    @BindView(R.id.tv_number)
    TextView tv_number;

    @BindView(R.id.tv_title_center)
    TextView tvTitle;

    /**
     * Read from MAXLENGTH, and used by both truncation and the counter, so 0 would cut every entry
     * back to an empty string.
     */
    private int maxlength;//输入的最大长度，默认为1
    private String inputContentString;//输入的内容
    private String title;//标题显示的内容
    /**
     * From TOASTSHOW with default 0: -1 allows an empty result, 1 warns that the name is empty,
     * and any other value shows the generic empty message.
     */
    private int toastType;//内容为空时的提示类型

    @BindView(R.id.wave)
    WaveView wave;
    @BindView(R.id.rlyt3)
    RelativeLayout rlyt3;

    /**
     * Holds one recognizer at a time; it is rebuilt on each granted touch and released in
     * onDestroy.
     */
    private SpeechRecognizer mIat;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_construct_commoninput);
        ButterKnife.bind(this);
        makesureTxt.setVisibility(View.VISIBLE);
        makesureTxt.setText("完成");
        tvTitle.setText("输入内容");
        maxlength = this.getIntent().getIntExtra("MAXLENGTH", 1);
        // The caller must supply this, because setListner calls length() on it to fill the counter
        // and place the cursor.
        inputContentString = this.getIntent().getStringExtra("InputContent");
        toastType = this.getIntent().getIntExtra("TOASTSHOW", 0);
        //获取活动的Intent
        Intent intent = getIntent();
        if (intent != null) {
            title = intent.getStringExtra("title");
            if (StringUtils.isNotBlank(title)) {
                tvTitle.setText(title);
                // The title picks the keyboard: plain digits for contact phone, cost change,
                // mobile number and spray duration; signed digits for quantity change; decimal
                // digits for threshold. Any other title keeps the layout's input type.
                if (TextUtils.equals("联系电话", title) ||
                        TextUtils.equals("费用增/减", title) ||
                        TextUtils.equals("手机号码", title) ||
                        TextUtils.equals("喷淋时长", title)) {
                    edtRemarkGvAdd.setInputType(InputType.TYPE_CLASS_NUMBER);
                } else if (TextUtils.equals("工程量增/减", title)) {
                    edtRemarkGvAdd.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);   //可输入正负符号 数字
                } else if (TextUtils.equals("阀值", title)) {
                    edtRemarkGvAdd.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                }
                // These two titles hide the counter, but the length limit still applies.
                if (TextUtils.equals("喷淋时长", title) || TextUtils.equals("阀值", title)) {
                    tv_number.setVisibility(View.GONE);
                }
            }

            String hint = intent.getStringExtra("hint");
            if (StringUtils.isNotBlank(hint)) {
                edtRemarkGvAdd.setHint(hint);
            }
        }
        setListner();
    }

    public void setListner() {
        KeyBoardHelper.showSoft(edtRemarkGvAdd);
        // The text is set before the watcher is attached, so the starting value does not go
        // through the length check.
        edtRemarkGvAdd.setText(inputContentString);
        String countText = String.format(getResources().getString(R.string.string_sub), inputContentString.length(), maxlength);
        tv_number.setText(countText);
        edtRemarkGvAdd.setSelection(inputContentString.length());

        edtRemarkGvAdd.addTextChangedListener(new TextWatcher() {
            /**
             *
             * @param s 变化后的内容
             * @param start 开始的位置
             * @param before  改变前的内容Text的长度
             * @param count   输入的长度
             */
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String remark = s.toString();
                // Over-limit input is cut back. For example, with maxlength 5, pasting to get
                // "abcdefg" shows a toast and rewrites the field to "abcde". That setText
                // re-enters onTextChanged with length 5, which takes the else branch, so the
                // rewrite happens only once.
                if (remark.length() > maxlength) {
                    AppUtility.showVipToast("内容不能高于" + maxlength + "个字符");
                    remark = remark.substring(0, maxlength);
                    edtRemarkGvAdd.setText(remark);
                    // setText resets the cursor, so it is moved back to the end of the kept text.
                    edtRemarkGvAdd.setSelection(remark.length());
                    String countText = String.format(getResources().getString(R.string.string_sub), remark.length(), maxlength);
                    tv_number.setText(countText);
                } else {
                    String countText = String.format(getResources().getString(R.string.string_sub), s.length(), maxlength);
                    tv_number.setText(countText);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        wave.setTouchListener(new WaveView.WaveTouchListener() {
            @Override
            public void onTouch() {
                MyApplication.getInstance();
                // Dictation starts only from onGuarantee, once RECORD_AUDIO is granted; the other
                // callbacks only log.
                HiPermission.create(MyApplication.getContext()).checkSinglePermission(Manifest.permission.RECORD_AUDIO, new PermissionCallback() {
                    @Override
                    public void onClose() {
                        LogUtils.d("onClose");
                    }

                    @Override
                    public void onFinish() {
                        LogUtils.d("onAll");
                    }

                    @Override
                    public void onDeny(String permission, int position) {
                        LogUtils.d("onDeny");
                    }

                    @Override
                    public void onGuarantee(String permission, int position) {
                        LogUtils.d("onGuarantee");
                        // rlyt3 stays hidden while listening; onError and the wave's onStop show
                        // it again.
                        rlyt3.setVisibility(View.INVISIBLE);
                        // 1.创建SpeechRecognizer对象，第二个参数：本地识别时传InitListener
                        if (mIat != null) {
                            mIat.cancel();
                            mIat.destroy();
                        }
                        mIat = SpeechRecognizer.createRecognizer(ConstructCommonInputContentActivity.this, null);
                        // 2.设置听写参数
                        mIat.setParameter("domain", "iat");
                        mIat.setParameter("language", "zh_cn");
                        mIat.setParameter("accent", "mandarin");
                        // 设置听写结束的静默时间，超过该时间长度未接收到语音输入，则认为音频结束
                        mIat.setParameter("vad_eos", 1000 + "");
                        mIat.startListening(new RecognizerListener() {
                            @Override
                            public void onVolumeChanged(int i, byte[] bytes) {

                            }

                            @Override
                            public void onBeginOfSpeech() {
                                Log.v("lk", "开始录音");
                            }

                            @Override
                            public void onEndOfSpeech() {
                                Log.v("lk", "结束录音");
                            }

                            // Every result callback appends text, whatever the last-result flag
                            // says.
                            @Override
                            public void onResult(RecognizerResult recognizerResult, boolean b) {
                                // 解析识别结果并追加到输入框
                                printResult(recognizerResult);
                            }

                            @Override
                            public void onError(SpeechError speechError) {
                                // Shows the hidden layout again so the user can retry; the error
                                // itself is only logged.
                                rlyt3.setVisibility(View.VISIBLE);
                                Log.v("lk", "失败");
                                speechError.getPlainDescription(true);
                                Log.e("lk", speechError.getErrorDescription());
                                Log.e("lk", speechError.getErrorCode() + "");
                            }

                            @Override
                            public void onEvent(int i, int i1, int i2, Bundle bundle) {

                            }
                        });
                    }
                });
            }

            // Shows rlyt3 again when the wave view reports a stop.
            @Override
            public void onStop() {
                rlyt3.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Cancels any session still listening and frees the recognizer before super.onDestroy runs.
     */
    @Override
    protected void onDestroy() {
        if (mIat != null) {
            mIat.cancel();
            mIat.destroy();
            mIat = null;
        }
        super.onDestroy();
    }

    @OnClick({R.id.return_layout, R.id.tv_title_right, R.id.tv_number})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.return_layout:
                finish();
                break;
            case R.id.tv_title_right:
                // Trimmed before checking, so surrounding spaces are neither validated nor
                // returned.
                inputContentString = edtRemarkGvAdd.getText().toString().trim();
                // Checks run in this order: empty text (skipped when toastType is -1), then emoji,
                // then the spray-duration cap. The first check that fails shows a toast and keeps
                // the screen open.
                if (toastType != -1 && AppUtility.isEmpty(inputContentString)) {
                    if (toastType == 1) {
                        AppUtility.showVipInfoToast("名称不能为空");
                    } else {
                        AppUtility.showVipInfoToast("输入内容为空");
                    }
                    return;
                }

                if (AppUtility.isEmoji(inputContentString)) {
                    AppUtility.showVipInfoToast("请输入汉字、数字、字符");
                    return;
                }
                //喷淋时长不能超过120分钟
                if (TextUtils.equals("喷淋时长", title)) {
                    // Applies only under the spray-duration title: values above 120 are rejected,
                    // and 120 itself passes.
                    if (AppUtility.getIntMoney(inputContentString) > 120) {
                        AppUtility.showVipInfoToast("喷淋时长不能大于120分钟!");
                        return;
                    }
                }

                Intent data = new Intent();
                data.putExtra("InputContent", inputContentString);
                // Callers read result code 99 and the InputContent extra; the back area returns no
                // data.
                setResult(99, data);
                finish();
                break;
        }
    }

    /**
     * Removes one trailing full stop, so "你好。" becomes "你好". The text is then appended at the end
     * of the field, so successive results build up.
     */
    private void printResult(RecognizerResult results) {
        String text = parseIatResult(results.getResultString());
        String substring = text;
        if (text.endsWith("。")) {
             substring = text.substring(0, text.length() - 1);
        }
        edtRemarkGvAdd.append(substring);
    }


    /**
     * Joins the first candidate word of each ws segment, so
     * {"ws":[{"cw":[{"w":"你"}]},{"cw":[{"w":"好"}]}]} gives "你好". If parsing fails partway, the
     * words gathered so far are returned, and unparseable JSON gives an empty string.
     */
    public static String parseIatResult(String json) {
        StringBuffer ret = new StringBuffer();
        try {
            JSONTokener tokener = new JSONTokener(json);
            JSONObject joResult = new JSONObject(tokener);

            JSONArray words = joResult.getJSONArray("ws");
            for (int i = 0; i < words.length(); i++) {
                // 转写结果词，默认使用第一个结果
                JSONArray items = words.getJSONObject(i).getJSONArray("cw");
                JSONObject obj = items.getJSONObject(0);
                ret.append(obj.getString("w"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret.toString();
    }
}

/*
 * Nickname editing screen: it prefills an input with the nickname passed in the launching Intent.
 * On submit it sends the trimmed, encoded text to the editUserNickName service by POST, with this
 * activity as the callback. On success it shows a toast, posts a sticky CommonEvent carrying the
 * new name, and closes. Four quick taps on err_layout, when ShieldFunctionUtil.isTurePDA() is
 * true, replace the input text with errType.
 */
package com.ixnorio.cykjapp.activity.LoginAndRegister.informationPersonal;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zentarix.common.config.HttpEnvConfig;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.base.CommonBaseActivity;
import com.ixnorio.cykjapp.eventbus.CommonEvent;
import com.ixnorio.cykjapp.httplib.http.HttpUtils;
import com.ixnorio.cykjapp.httplib.impl.HttpUtilsInterface;
import com.ixnorio.cykjapp.httplib.model.SimpleResponse;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.EventBusUtil;
import com.ixnorio.cykjapp.utils.OneMachine.ShieldFunctionUtil;
import com.ixnorio.cykjapp.view.EditTextWithDel;

/**
 * 修改昵称
 */
public class ConsturctModiNickActivity extends CommonBaseActivity implements HttpUtilsInterface {
    /**
     * Set in initData and cleared in onDestroy. getInstance returns the last created instance,
     * which may be finishing.
     */
    private static ConsturctModiNickActivity instance;
    /**
     * Set by ButterKnife.bind in onCreate; none of these may be used before it.
     */
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.err_layout)
    RelativeLayout errLayout;
    @BindView(R.id.et_content)
    EditTextWithDel etapplyReasonTxt;
    @BindView(R.id.content_view)
    View companyLineView;
    /**
     * contentName starts as the passed nickname and is overwritten with the trimmed input on each
     * submit; onSuccess sends whatever it holds at that point.
     */
    private String contentId="";
    private String contentName="";
    static final int COUNTS = 4;//点击次数
    static final long DURATION = 2000;//规定有效时间
    /**
     * The last COUNTS tap times in uptime milliseconds, oldest at index 0; all entries start at
     * zero.
     */
    long[] mHits = new long[COUNTS];
    /**
     * The value written into the input when the tap sequence completes.
     */
    private int errType=0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cy_common_inputsubmit);
        ButterKnife.bind(this);
        initData();
        setListener();
    }

    private void initData() {
        etapplyReasonTxt.setHint("请输入昵称");
        tvTitleCenter.setText("昵称");
        tvTitleCenter.getPaint().setFakeBoldText(true);
        instance = this;
        Intent intent = getIntent();
        if (null != intent) {
            // getStringExtra gives null when the extra is absent, and contentName then holds null
            // until the next submit.
            contentName = intent.getStringExtra("nickName");
        }
        etapplyReasonTxt.setText(contentName);
    }


    public static ConsturctModiNickActivity getInstance(){
        return instance;
    }

    @Override
    protected void onDestroy() {
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }


    public void onfinish(){
        if(null!=this && !isFinishing()){
            finish();
        }
    }

    public void setListener() {
        etapplyReasonTxt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                CommonUtils.setEditFocusView(companyLineView,hasFocus);
            }
        });
    }

    @OnClick({R.id.return_layout, R.id.submit_btn,R.id.err_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.return_layout:
                finish();
                break;
            case R.id.err_layout:
                // The tap counter runs only when isTurePDA() is true; otherwise taps on err_layout
                // do nothing.
                if(ShieldFunctionUtil.isTurePDA()){
                    continuousClick(4, 2000);
                }
                break;
            case R.id.submit_btn:
                toeditUserNickName();
                break;
        }
    }

    public void toeditUserNickName(){
        // Re-read and trimmed on every submit, so input made only of spaces counts as empty and is
        // rejected with a toast before any request is sent.
        contentName = etapplyReasonTxt.getText().toString().trim();
        if(AppUtility.isEmpty(contentName)){
            AppUtility.showVipInfoToast("请输入昵称");
            return;
        }
        // The nickname goes into the query string through AppUtility.EncodeServiceid; the request
        // passes null as its params.
        String url = HttpEnvConfig.getHttpUrl("service-passcard/editUserNickName?nickName="
                + AppUtility.EncodeServiceid(contentName));
        // This activity serves as both the context and the HttpUtilsInterface callback, so the
        // result arrives in onSuccess or one of the other callbacks below.
        HttpUtils.postRequest(url, null, this, this);
    }

    @Override
    public void onStart(String tag, Request request) {

    }

    @Override
    public void onSuccess(String tag, String response) {
        AppUtility.showVipInfoToast("操作成功");
        // The event carries contentName as read at submit time, with the tag ConsturctModiNick,
        // and is sent before finish.
        EventBusUtil.getInstance().sendStickyEvent(new CommonEvent(contentName, "ConsturctModiNick"));
        finish();
    }

    @Override
    public void onError(String tag, Response response) {

    }

    @Override
    public void onAfter(String tag) {

    }

    @Override
    public void onFail(String tag, SimpleResponse simpleResponse) {

    }



    private void continuousClick(int count, long time){
        // Shifts the tap times one place left, dropping the oldest, and stores the current time at
        // the end.
        System.arraycopy(mHits, 1, mHits, 0, mHits.length - 1);
        mHits[mHits.length - 1] = SystemClock.uptimeMillis();
        // Fires when the oldest of the last four taps is within DURATION of now. With taps at
        // 1000, 1500, 2000 and 2600 ms, 1000 >= 2600 - 2000 = 600, so it fires; with the first tap
        // at 500 ms, 500 >= 600 fails.
        if (mHits[0] >= (SystemClock.uptimeMillis() - DURATION)) {
            // Resetting to zeros means another full four taps are needed before it fires again.
            mHits = new long[COUNTS];
            etapplyReasonTxt.setText(String.valueOf(errType));
        }
    }
}

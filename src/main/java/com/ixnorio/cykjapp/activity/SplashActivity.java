package com.ixnorio.cykjapp.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.activity.CommonModules.CacheActivity;
import com.ixnorio.cykjapp.activity.LoginAndRegister.ConsturctLoginTabActivity;
import com.ixnorio.cykjapp.application.MyApplication;
import com.ixnorio.cykjapp.httplib.util.PreferencesUtils;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.IntentUtil;
import com.ixnorio.cykjapp.utils.PrefPutDataSourceUtilits;

/**
 * 启动页。
 * Opened by ConstructGuideLeadingActivity once the intro pages have been seen. It shows the start
 * picture and version for a moment, then goes on the way the guide's start button does: with no
 * saved login token the stored page state is cleared and the login tabs open; with one, the token
 * is copied under "LoginToken" (the header value HttpUtils sends) and the loading screen loads the
 * user's enterprises and projects.
 */
public class SplashActivity extends AppCompatActivity {
    /**
     * How long the start picture stays before moving on.
     */
    private static final long SPLASH_DELAY = 1000L;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable toNext = new Runnable() {
        @Override
        public void run() {
            ToBuildLogin();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Finished together with the guide by CacheActivity.finishActivity() once the loading
        // screen is done.
        CacheActivity.addActivity(this);
        CommonUtils.setStatusBarFullTransparent(this);
        setContentView(R.layout.activity_splash);
        TextView versionTxt = (TextView) findViewById(R.id.tv_version);
        versionTxt.setText("V" + AppUtility.getVersionName());
        handler.postDelayed(toNext, SPLASH_DELAY);
    }

    private void ToBuildLogin() {
        if (isFinishing()) {
            return;
        }
        if (AppUtility.isEmpty(AppUtility.getBuildLoginToken())) {
            //未登录：清除页面状态，进入登录页
            PrefPutDataSourceUtilits.clearPutPrefData();
            IntentUtil.get().goActivityOnfinish(SplashActivity.this, ConsturctLoginTabActivity.class);
        } else {
            //已登录：恢复请求用的token，进入加载页
            PreferencesUtils.put(MyApplication.getContext(), "LoginToken", AppUtility.getBuildLoginToken());
            IntentUtil.get().goActivityOnfinish(SplashActivity.this, ConstructProcessingExcessiveActivity.class);
        }
    }

    @Override
    public void onBackPressed() {
        // The start picture cannot be skipped backwards; leaving here stops the pending jump.
        handler.removeCallbacks(toNext);
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(toNext);
        super.onDestroy();
    }
}

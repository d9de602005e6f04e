/*
 * Runs the first-launch guide. If a guide status is already stored or ShieldFunctionUtil.isPDA()
 * holds, it goes straight to SplashActivity and finishes. Otherwise it shows full-screen pager
 * pages with a CircleIndicator, and the start button appears only on the fourth page. Tapping that
 * button runs a multi-permission check. When the check closes or finishes, a guide flag is stored
 * and the user is routed to the login tabs or to ConstructProcessingExcessiveActivity, depending
 * on whether a build login token exists.
 */
package com.ixnorio.cykjapp.activity.CommonModules;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.apkfuns.logutils.LogUtils;
import com.zentarix.common.CircleIndicatorView.MyFragmentPagerAdapter;
import com.zentarix.common.CircleIndicatorView.MyInterceptViewPager;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.activity.ConstructProcessingExcessiveActivity;
import com.ixnorio.cykjapp.activity.LoginAndRegister.ConsturctLoginTabActivity;
import com.ixnorio.cykjapp.activity.SplashActivity;
import com.ixnorio.cykjapp.application.MyApplication;
import com.ixnorio.cykjapp.httplib.util.PreferencesUtils;
import com.ixnorio.cykjapp.utils.AnimationUtil;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.IntentUtil;
import com.ixnorio.cykjapp.utils.OneMachine.ShieldFunctionUtil;
import com.ixnorio.cykjapp.utils.PrefPutDataSourceUtilits;
import com.ixnorio.cykjapp.utils.PrefUtility;
import com.ixnorio.cykjapp.view.HiPermissions.HiPermission;
import com.ixnorio.cykjapp.view.HiPermissions.PermissionCallback;

import me.relex.circleindicator.CircleIndicator;

public class ConstructGuideLeadingActivity extends AppCompatActivity {
	@BindView(R.id.linear_welcome)
	RelativeLayout mLayout;
	@BindView(R.id.main_image_pager)
	MyInterceptViewPager mImageViewPager;
	@BindView(R.id.indicators)
	CircleIndicator indicator;
	@BindView(R.id.startapp_layout)
	RelativeLayout startappLayout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		CacheActivity.addActivity(this);
		setContentView(R.layout.activity_construct_guidepage);
		ButterKnife.bind(this);

		// Any non-empty guide status skips the pages entirely, and the bound pager is then left
		// without an adapter.
		if (AppUtility.isNotEmpty(AppUtility.getFirstGuideLeadingStatus()) || ShieldFunctionUtil.isPDA()){
			IntentUtil.get().goActivityOnfinish(this, SplashActivity.class);
		}else {
			CommonUtils.setStatusBarFullTransparent(this);
			MyFragmentPagerAdapter pagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager());
			mImageViewPager.setAdapter(pagerAdapter);
			indicator.setViewPager(mImageViewPager);
			// Registering the indicator's observer keeps its dots in step if the adapter's page
			// count changes.
			pagerAdapter.registerDataSetObserver(indicator.getDataSetObserver());

			//给ViewPager设置一个监听器
			ViewPagerListener listener = new ViewPagerListener();
			// The listener only toggles the start button; swiping itself works without it.
			mImageViewPager.setOnPageChangeListener(listener);
		}
	}

	@OnClick({ R.id.startapp_layout })
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.startapp_layout:
				JugePermission();
				break;
		}
	}

	/**
	 * Only onClose, onFinish and clone go on to ToBuildLogin; onDeny and onGuarantee for single
	 * permissions are just logged here.
	 */
	private void JugePermission() {
		HiPermission.create(ConstructGuideLeadingActivity.this)
				.animStyle(R.style.DialogPermissionTheme)
				.checkMutiPermission(new PermissionCallback() {
					@Override
					public void onClose() {
						LogUtils.d("onClose");
						ToBuildLogin();
					}

					@Override
					public void onFinish() {
						LogUtils.d("onAll");
						ToBuildLogin();
					}

					@Override
					public void onDeny(String permission, int position) {
						LogUtils.d("onDeny");
					}

					@Override
					public void onGuarantee(String permission, int position) {
						LogUtils.d("onGuarantee");
					}

					@Override
					protected Object clone () throws CloneNotSupportedException{
						LogUtils.d("CloneException");
						ToBuildLogin();
						return super.clone();
					}
				});
	}

	/**
	 * Stores the FirstGuideLeading flag before routing. With no build login token, cached pref
	 * data is cleared and the login tabs open while this activity finishes. With a token, the
	 * token is copied under LoginToken into PreferencesUtils and
	 * ConstructProcessingExcessiveActivity opens.
	 */
	private void ToBuildLogin(){
		PrefUtility.put("FirstGuideLeading", "FirstGuideLeading");
		if (AppUtility.isEmpty(AppUtility.getBuildLoginToken())) {
			PrefPutDataSourceUtilits.clearPutPrefData();
			IntentUtil.get().goActivityOnfinish(ConstructGuideLeadingActivity.this, ConsturctLoginTabActivity.class);
		}else {
			MyApplication.getInstance();
			PreferencesUtils.put(MyApplication.getContext(),"LoginToken",AppUtility.getBuildLoginToken());
			IntentUtil.get().goActivity(ConstructGuideLeadingActivity.this, ConstructProcessingExcessiveActivity.class);
		}
	}

	/**
	 * Page indexes 0 to 2 hide the start button, and index 3 shows it with a centre zoom. Any
	 * other index leaves the button as last set, so a fifth page would keep it visible.
	 */
	class ViewPagerListener implements ViewPager.OnPageChangeListener {
		@Override
		public void onPageScrollStateChanged(int arg0) {}

		@Override
		public void onPageScrolled(int arg0, float arg1, int arg2) {}

		@Override
		public void onPageSelected(int position) {
			switch (position) {
				case 0:
					startappLayout.setVisibility(View.GONE);
					break;
				case 1:
					startappLayout.setVisibility(View.GONE);
					break;
				case 2:
					startappLayout.setVisibility(View.GONE);
					break;
				case 3:
					startappLayout.setVisibility(View.VISIBLE);
					AnimationUtil.setCenterZoom(startappLayout);
					break;
				default:
					break;
			}
		}

	}
}

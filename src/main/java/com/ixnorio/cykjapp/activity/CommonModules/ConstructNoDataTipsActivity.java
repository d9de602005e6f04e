/*
 * Shows a placeholder screen with an empty title and a visible no-data layout whose text says the
 * feature is in development; the return button closes it.
 */
package com.ixnorio.cykjapp.activity.CommonModules;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.base.CommonBaseActivity;

/**
 * 无数据提示界面
 */

public class ConstructNoDataTipsActivity extends CommonBaseActivity {
	//无数据提示
	@BindView(R.id.tv_title_center)
	TextView tv_title;
	@BindView(R.id.tv_nodata_tips)
	TextView nodataTxt;
	@BindView(R.id.nodata_layout)
	RelativeLayout noDataLayout;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// ButterKnife looks up views in this layout, so it must be set before bind.
		setContentView(R.layout.activity_construct_commonrecycler);
		ButterKnife.bind(this);
		initView();
	}

	/**
	 * Runs after bind, when the three fields have been filled; before that they are null.
	 */
	private void initView() {
		tv_title.setText("");
		noDataLayout.setVisibility(View.VISIBLE);
		nodataTxt.setText("开发中.....");
	}

	@OnClick({R.id.return_layout})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.return_layout:
				finish();
				break;
		}
	}

}

package com.ixnorio.cykjapp.activity.machine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.base.CommonBaseActivity;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.JurisdictionUtils.PermissionJugeUtils;
import com.ixnorio.cykjapp.view.NoScrollViewPager;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

/**
 * 设备详情（需维保的设备，如塔吊）
 * 由设备列表（MainMachineManageMentActivity，getMaintenance() 为 true 时）和消息列表（类型 6）打开，
 * Intent 带 "title"（设备名）、"id"（设备 id）、"onScene"、"DeviceType"。
 * 两个页签：设备信息（MachineInfoFragment）、维护记录（MaintainRecordFragment），两者都从参数 "id" 取设备 id
 * 并在 onResume 时重新加载。标题右侧“编辑”进入 MachineTowerEditActivity（与桩机详情相同的权限判断）。
 */
public class MachineDetailActivity extends CommonBaseActivity {

    TextView tvTitleCenter;
    TextView tvTitleRight;
    SmartTabLayout smartTabLayout;
    NoScrollViewPager viewPager;

    private String title;
    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_construct_taskmain);
        tvTitleCenter = (TextView) findViewById(R.id.tv_title_center);
        tvTitleRight = (TextView) findViewById(R.id.tv_title_right);
        smartTabLayout = (SmartTabLayout) findViewById(R.id.viewpagertab);
        viewPager = (NoScrollViewPager) findViewById(R.id.view_pager);
        findViewById(R.id.addcoordination).setVisibility(View.GONE);
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        };
        findViewById(R.id.return_layout).setOnClickListener(clickListener);
        tvTitleRight.setOnClickListener(clickListener);
        initData();
    }

    private void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            title = intent.getStringExtra("title");
            id = intent.getStringExtra("id");
        }
        tvTitleCenter.setText(AppUtility.isEmpty(title) ? "设备详情" : title);
        CommonUtils.setFakeBoldsText(tvTitleCenter);
        tvTitleRight.setText("编辑");
        tvTitleRight.setVisibility(View.VISIBLE);

        Bundle args = new Bundle();
        args.putString("id", id);
        FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(
                getSupportFragmentManager(), FragmentPagerItems.with(this)
                .add("设备信息", MachineInfoFragment.class, args)
                .add("维护记录", MaintainRecordFragment.class, args).create());
        viewPager.setNoScroll(false);
        viewPager.setAdapter(adapter);
        viewPager.setOffscreenPageLimit(1);
        smartTabLayout.setViewPager(viewPager);
        viewPager.setCurrentItem(0);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.return_layout:
                finish();
                break;
            case R.id.tv_title_right: // 编辑
                if (AppUtility.isEmpty(id)) {
                    AppUtility.showVipInfoToast("设备信息为空");
                } else if (!PermissionJugeUtils.jugeNewAuthCodes(6, 1, 1)) {
                    AppUtility.showVipInfoToast("提示：暂无此功能权限!");
                } else {
                    Intent intent = new Intent(this, MachineTowerEditActivity.class);
                    intent.putExtra("title", title);
                    intent.putExtra("id", id);
                    startActivity(intent);
                }
                break;
            default:
                break;
        }
    }
}

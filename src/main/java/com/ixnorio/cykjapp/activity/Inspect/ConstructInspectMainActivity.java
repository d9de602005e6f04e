/*
 * Screen with three tabs of inspection questions, in order: pending rectification, pending
 * acceptance and completed. They sit in a ViewPager that cannot be swiped and are switched through
 * a SmartTabLayout. The first tab shown comes from the "index" extra. A draggable add button opens
 * ConstructCameraActivity, but only for clicks that are not too fast and when the user has the
 * permission. The running activity is kept in a static field from initView until onDestroy, and
 * read through getInstance.
 */
package com.ixnorio.cykjapp.activity.Inspect;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.activity.Inspect.Fragment.ConstructAcceptanceFragment;
import com.ixnorio.cykjapp.activity.Inspect.Fragment.ConstructBeenCompletedFragment;
import com.ixnorio.cykjapp.activity.Inspect.Fragment.ConstructRectificationFragment;
import com.ixnorio.cykjapp.base.CommonBaseActivity;
import com.ixnorio.cykjapp.utils.AnalogDataUtils;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.DateUtil;
import com.ixnorio.cykjapp.utils.DragViewUtil;
import com.ixnorio.cykjapp.utils.IntentUtil;
import com.ixnorio.cykjapp.utils.JurisdictionUtils.PermissionJugeUtils;
import com.ixnorio.cykjapp.view.NoScrollViewPager;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

public class ConstructInspectMainActivity extends CommonBaseActivity {

    @BindView(R.id.addcoordination)
    ImageView imgAdd;//添加按钮
    @BindView(R.id.viewpagertab)
    SmartTabLayout smartTabLayout;//Tab
    @BindView(R.id.view_pager)
    NoScrollViewPager scrollViewPager;//视图容器
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;//标题

    /**
     * Tab to show on open: 0, 1 or 2, read from the intent.
     */
    private int index = 0;//当前显示Tab的下标

    FragmentPagerItemAdapter adapter;

    /**
     * Non-null only between initView and onDestroy, so getInstance returns null when no such
     * screen is alive.
     */
    private static ConstructInspectMainActivity instance;
    public static ConstructInspectMainActivity getInstance(){
        return instance;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Adjusts the window flags and pads the content frame that setContentView then fills, so
        // the layout starts below the status bar.
        exitFullScreen();
        CommonUtils.setStatusBarColor(this);
        setContentView(R.layout.activity_construct_taskmain);
        // Binding must come before initView, which uses the bound views.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {

        index = getIntent().getIntExtra("index", 0);
        imgAdd.setVisibility(View.VISIBLE);

        // The title depends on the stored question type.
        tvTitleCenter.setText(AnalogDataUtils.getIssuseQuestionTitle(AppUtility.getIssuseQuestionType()));
        CommonUtils.setFakeBoldsText(tvTitleCenter);//设置字体加粗
        DragViewUtil.drag(imgAdd);//可拖拽

        instance=this;
        //初始化Fragment
        initFragment();
    }

    public void initFragment() {
        // Swiping between pages is off, so pages change only through the tabs or setCurrentItem.
        scrollViewPager.setNoScroll(true);
        scrollViewPager.setCurrentItem(0);
        FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(
                getSupportFragmentManager(), FragmentPagerItems.with(this)
                .add("待整改", ConstructRectificationFragment.class)
                .add("待验收", ConstructAcceptanceFragment.class)
                .add("已完成", ConstructBeenCompletedFragment.class)
                .create());
        scrollViewPager.setAdapter(adapter);
        // With three pages, a limit of 2 keeps every tab's fragment loaded while another is shown.
        scrollViewPager.setOffscreenPageLimit(2);// 设置预加载的个数
        smartTabLayout.setViewPager(scrollViewPager);
        // The earlier setCurrentItem(0) ran before any adapter was set; this call, after the
        // adapter and tab layout are attached, selects the requested tab.
        scrollViewPager.setCurrentItem(index);

        scrollViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                View tab1 = smartTabLayout.getTabAt(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }


    @OnClick({R.id.addcoordination, R.id.img_common_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_common_back:
                finish();
                break;
            case R.id.addcoordination:
                if (!DateUtil.isFastClick()){
                    // The permission code checked depends on the question type: 9 when it is 1,
                    // otherwise 10.
                    if (PermissionJugeUtils.jugeNewAuthCodes(AppUtility.getIssuseQuestionType()==1? 9:10,1,1)){
                        Bundle bundle = new Bundle();
                        // The camera screen is always opened with page index 0.
                        bundle.putInt("viewpagerIndex", 0);
                        IntentUtil.get().goActivity(this, ConstructCameraActivity.class,bundle);
                    }else{
                        AppUtility.showVipInfoToast("提示：暂无此功能权限!");
                    }
                }

                break;
        }

    }

    /**
     * 返回
     */
    @OnClick(R.id.return_layout)
    public void onClick() {
        // The return area closes the screen, just like the back icon.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared here so that getInstance does not hand out a destroyed activity.
        instance=null;
    }
    //退出全屏模式
    private void exitFullScreen() {

        ViewGroup contentView = (ViewGroup) findViewById(android.R.id.content);

        // Looks up the system status bar height by resource name, in pixels.
        int statusBarHeightResourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");

        int statusBarHeight = getResources().getDimensionPixelSize(statusBarHeightResourceId);

        // Pads the top by that height, because the flags below let content be laid out under the
        // status bar.
        contentView.setPadding(0, statusBarHeight, 0, 0);

        final WindowManager.LayoutParams attrs = getWindow().getAttributes();

        // Removes the fullscreen flag so the status bar shows again.
        attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);

        getWindow().setAttributes(attrs);

        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        // LAYOUT_FULLSCREEN lets the layout extend under the status bar, and the top padding above
        // makes up for it. LAYOUT_STABLE keeps insets steady as system bars change.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }
}

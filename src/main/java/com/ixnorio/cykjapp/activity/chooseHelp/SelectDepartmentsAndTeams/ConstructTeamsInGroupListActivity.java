/*
 * Lists the teams of one participating unit and, on tap, opens the screen chosen by InputType for
 * that team. The rows come from a sticky ParticipationUnitDetailEvent rather than the intent:
 * onCreate registers for events, onAddEvent receives the list, and only then does initDatas build
 * the adapter and choose between the list and the empty view. Going back by the return button, the
 * back key or a rightward fling all goes through ToAlterPages. That method either finishes or
 * reopens the unit list, depending on the isAddTower extra. Pull-to-refresh is switched off.
 */
package com.ixnorio.cykjapp.activity.chooseHelp.SelectDepartmentsAndTeams;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.activity.AttendancePersonManagement.ConstructAttendancePersonManagementListActivity;
import com.ixnorio.cykjapp.activity.CommonModules.CacheActivity;
import com.ixnorio.cykjapp.activity.PersonnelAccessRecord.ConstructAccessRecordIndexListActivity;
import com.ixnorio.cykjapp.activity.RealNameLaboursService.ConstructProjectLabourServiceIndexActivity;
import com.ixnorio.cykjapp.activity.RealNameLaboursService.LabourMachineHelp.ConstructProjectLabourTypesInfoActivity;
import com.ixnorio.cykjapp.activity.SalaryMoneyManagement.ConstructSalaryManagementListActivity;
import com.ixnorio.cykjapp.base.CommonBaseActivity;
import com.ixnorio.cykjapp.eventbus.ParticipationUnitDetailEvent;
import com.ixnorio.cykjapp.model.bean.SimpleUnitInfoListBean;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.EventBusUtil;
import com.ixnorio.cykjapp.utils.IntentUtil;
import com.ixnorio.cykjapp.view.ACache.CommonDataCacheManager;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConstructTeamsInGroupListActivity extends CommonBaseActivity {
    /**
     * Vertical travel above this many pixels means a fling does not count as a horizontal swipe.
     */
    private static final int SWIPE_MAX_OFF_PATH = 250;    //滑动最大路径
    private static final int SWIPE_MIN_DISTANCE = 120;    //   滑动最小距离
    private static final int SWIPE_THRESHOLD_VELOCITY = 200;//移动速度
    /**
     * Stays null until initDatas runs, so touches before the event arrives pass through unchanged.
     */
    private GestureDetector gestureDetector;  //定义手势检测器实例


    private static ConstructTeamsInGroupListActivity instance;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_construct_commonrecycler);
        ButterKnife.bind(this);
        // onCreate never calls initDatas itself, so the list stays unset until the sticky event
        // reaches onAddEvent through this registration.
        EventBusUtil.getInstance().registerEvent(this);
        CacheActivity.addActivity(this);
        initSource();
    }

    @BindView(R.id.recycler_view)
    SwipeRecyclerView recyclerView;
    private ConstructParticipationUnitsAdapter ConstructParticipationUnitsAdapter;
    /**
     * Replaced in onAddEvent by the event's team list, and a new adapter is built around it each
     * time.
     */
    private List<SimpleUnitInfoListBean.TeamInfosBean> UnitInfoList;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.nodata_layout)
    RelativeLayout imgDefaultTip;
    @BindView(R.id.tv_title_center)
    TextView TitleTxt;

    //录入类型 1 实名制劳务管理 2人员通行记录 3人员考勤管理 4 工资款管理 5 机械设备
    private int InputType = 1;
    //参建单位ID
    private String unitId;
    /**
     * Taken from the isAddTower extra; when true, going back reopens the unit list instead of only
     * finishing.
     */
    private Boolean isMachineOperater=false;
    @OnClick({R.id.return_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.return_layout:
                ToAlterPages();
                break;
        }
    }

    public static ConstructTeamsInGroupListActivity getInstance() {
        return instance;
    }

    /**
     * Each call builds a new detector and a new adapter around the current UnitInfoList.
     */
    public void initDatas() {
        gestureDetector = new GestureDetector(this,
                new SwipeDetector()); //实例化手势检测器
        instance = this;
        ConstructParticipationUnitsAdapter = new ConstructParticipationUnitsAdapter(this, UnitInfoList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                //跳转到指定页面
                String TeamId = UnitInfoList.get(i).getId();
                // InputType is read at tap time, so the value from initSource applies even if the
                // event arrived first.
                ToTheCorrespondingPage(InputType, TeamId);
            }
        });
        recyclerView.setAdapter(ConstructParticipationUnitsAdapter);
        // Disabled because nothing here reloads the list.
        refreshLayout.setEnabled(false);
        RefreshDate();
    }

    public void initSource() {
        TitleTxt.setText("部门/班组");
        CommonUtils.setFakeBoldsText(TitleTxt);
        Intent intent = getIntent();
        // Without extras, InputType stays 1, unitId stays null and isMachineOperater stays false.
        if (intent != null && intent.getExtras() != null) {
            InputType = intent.getIntExtra("InputType", 1);
            unitId = intent.getStringExtra("UnitId");
            isMachineOperater = intent.getBooleanExtra("isAddTower",false);
        }

    }

    /**
     * 刷新数据
     */
    public void RefreshDate() {
        // A null or empty list shows the no-data layout.
        if (UnitInfoList != null && UnitInfoList.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            imgDefaultTip.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            imgDefaultTip.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 接收部门/班组列表
     *
     * @param messageEvent
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onAddEvent(ParticipationUnitDetailEvent messageEvent) {
        String messageID = messageEvent.getTag();
        // Any other tag leaves this empty list, so the screen shows the no-data layout.
        UnitInfoList = new ArrayList<>();
        if (TextUtils.equals("SimpleTeamInfosBeanBean", messageID)) {
            UnitInfoList = messageEvent.getTeamInfosList();
        }
        initDatas();
        //不移除事件的情况下，后面再打开该界面，还是能够立即收到事件而回调
        EventBusUtil.getInstance().removeStickEvent(messageEvent);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.getInstance().removeAllStickEvent();
        EventBusUtil.getInstance().unregisterEvent(this);
        if (instance == this) {
            instance = null;
        }
    }


    /**
     * 跳转到指定页面
     *
     * @param InputType
     * @param TeamId
     */
    public void ToTheCorrespondingPage(int InputType, String TeamId) {
        // Codes follow the InputType comment above; any value outside 1 to 5 opens nothing.
        switch (InputType) {
            case 1:
                //跳转到实名制劳务管理
                Bundle bundle = new Bundle();
                bundle.putString("TeamId", TeamId);
                bundle.putBoolean("isAddTower",false);
                IntentUtil.get().goActivity(ConstructTeamsInGroupListActivity.this,
                        ConstructProjectLabourServiceIndexActivity.class, bundle);
                break;
            case 2:
                //跳转到人员通行管理
                Bundle bundle1 = new Bundle();
                bundle1.putString("TeamId", TeamId);
                IntentUtil.get().goActivity(ConstructTeamsInGroupListActivity.this,
                        ConstructAccessRecordIndexListActivity.class, bundle1);
                break;
            case 3:
                //跳转到考勤管理
                Bundle bundle2 = new Bundle();
                bundle2.putString("TeamId", TeamId);
                IntentUtil.get().goActivity(ConstructTeamsInGroupListActivity.this,
                        ConstructAttendancePersonManagementListActivity.class, bundle2);
                break;
            case 4:
                //跳转到工资款管理
                Bundle bundle3 = new Bundle();
                bundle3.putString("TeamId", TeamId);
                // Only the salary screen also receives the unit id passed in from the unit list.
                bundle3.putString("UnitId", unitId);
                IntentUtil.get().goActivity(ConstructTeamsInGroupListActivity.this,
                        ConstructSalaryManagementListActivity.class, bundle3);
                break;
            case 5:
                //跳转到机械人员录入缓存全部部门班组
                CommonDataCacheManager.getInstance().setSimpleUnitInfoList(  JSON.toJSONString(UnitInfoList));

                //跳转到机械人员录入
                Bundle bundle4 = new Bundle();
                bundle4.putString("TeamId", TeamId);
                bundle4.putBoolean("isAddTower",false);
                IntentUtil.get().goActivity(ConstructTeamsInGroupListActivity.this,
                        ConstructProjectLabourTypesInfoActivity.class, bundle4);
                break;
        }

    }

    @Override
    public void onBackPressed() {
        ToAlterPages();
    }

    /**
     * 自定义手势检测对象
     */
    private class SwipeDetector extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                               float velocityY) {
            //路程太大
            if (Math.abs(e1.getY() - e2.getY()) > SWIPE_MAX_OFF_PATH) {
                return false;
            }
            if (e2.getX() - e1.getX() > SWIPE_MIN_DISTANCE
                    && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
                ToAlterPages();
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (gestureDetector != null) {
            // A consumed fling returns true so the views underneath never get that touch.
            if (gestureDetector.onTouchEvent(ev)) {//关键
                return true;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches that no child handles also go to the detector, and they are consumed only when
        // it reports a fling.
        return gestureDetector != null && gestureDetector.onTouchEvent(event);
    }

    @Override
    protected boolean setEnableSliding() {
        return false;
    }

    /**
     * Activity之间的相互跳转
     */
    public void ToAlterPages() {
        // Reopens the unit list with the same InputType instead of only closing this screen.
        if (isMachineOperater){
            CacheActivity.finishActivity();
            Bundle bundle = new Bundle();
            bundle.putInt("InputType", InputType);
            IntentUtil.get().goActivityOnfinish(ConstructTeamsInGroupListActivity.this,
                    ConstructParticipationUnitsListActivity.class, bundle);
            overridePendingTransition(R.anim.activity_open, R.anim.activity_close);
        }else{
            finish();
        }
    }
}

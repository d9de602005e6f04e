/*
 * Screen where the user ticks items of a repetition period list and sends the choice back.
 * onCreate binds the views, registers for events and sets the title and empty lists. It then
 * builds the adapter and fills it from AnalogDataUtils, ticking each item whose name matches one
 * in the list received through a sticky ChooseWeeklyEvent. Tapping a row toggles it and updates
 * the count on the confirm button. Confirming posts the checked items as a sticky CommonEvent and
 * closes the screen, or shows a toast if nothing is checked.
 */
package com.ixnorio.cykjapp.activity.IntelligentHardware.DustMonitoring.TimingConfiguration.chooseRepetitionPeriodHelp;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.apkfuns.logutils.LogUtils;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.base.CommonBaseActivity;
import com.ixnorio.cykjapp.eventbus.ChooseWeeklyEvent;
import com.ixnorio.cykjapp.eventbus.CommonEvent;
import com.ixnorio.cykjapp.model.bean.FloorInfoBean;
import com.ixnorio.cykjapp.utils.AnalogDataUtils;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.EventBusUtil;
import com.ixnorio.cykjapp.utils.ObjectUtils;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConstructChooseRepetionPeriodHelpActivity extends CommonBaseActivity {
     @BindView(R.id.tv_title_center)
    TextView tvTitleCenter; //标题
    @BindView(R.id.tv_title_right)
    TextView makeSureTxt;//完成按钮
    @BindView(R.id.recycler_view)
    SwipeRecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout; //控制下拉刷新
    @BindView(R.id.img_default_tip)
    ImageView imgDefaultTip; //蒙层提示图片
    @BindView(R.id.tv_nodata_tips)
    TextView tvNodataTips;//蒙层提示文本
    @BindView(R.id.nodata_layout)
    RelativeLayout nodataLayout;//蒙层布局

    private List<FloorInfoBean> FloorInfoBeanDateList; //数据源
    private List<FloorInfoBean> CheckedFloorInfoList; //选择过的数据源
    private List<FloorInfoBean> deliverCheckedFloorList;//页面携带过来的已经判断选择的数据
    private ConstructChooseFloorAdapter ConstructChooseFloorAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_construct_commonrecycler);
        ButterKnife.bind(this);
        //注册事件源
        EventBusUtil.getInstance().registerEvent(this);
        // initSource must run first, since it creates the lists that initDatas and onClick use.
        initSource();
        initDatas();
    }

     @OnClick({R.id.return_layout,R.id.tv_title_right})
     public void onClick(View view){
         switch (view.getId()){
             case R.id.return_layout:
                 finish();
                 break;
             case R.id.tv_title_right:
                 // Confirm goes ahead only when at least one item is checked.
                 if(ConstructChooseFloorAdapter.JugeCheckStatus()){
                     CheckedFloorInfoList.clear();
                     CheckedFloorInfoList = ConstructChooseFloorAdapter.getCheckedList();
                     // Sticky and tagged with a type string, so a subscriber that registers later
                     // still receives it and can tell it apart from other CommonEvents.
                     EventBusUtil.getInstance().sendStickyEvent(new CommonEvent(CheckedFloorInfoList, "ConstructChooseRepetionPeriodHelp"));
                     finish();
                 }else{
                     AppUtility.showVipInfoToast("请选择重复周期");
                 }
                 break;

         }
     }
    public void initDatas() {
        ConstructChooseFloorAdapter = new ConstructChooseFloorAdapter(this, FloorInfoBeanDateList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DefaultItemDecoration(ContextCompat.getColor(this, R.color.qianhuise), 100, 1));
        recyclerView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Checking for a non-empty list avoids a get on an empty one. The label is then
                // recomputed from the adapter's checked items: two ticked items give 完成(2).
                List<FloorInfoBean> listData = ConstructChooseFloorAdapter.getData();
                if (listData != null && listData.size() > 0) {
                    ConstructChooseFloorAdapter.updateSingleStatus(position,!listData.get(position).getChecked());
                    makeSureTxt.setText("完成("+ConstructChooseFloorAdapter.getCheckedList().size()+")");
                }
            }
           });
        recyclerView.setAdapter(ConstructChooseFloorAdapter);
        getDustWeeklyStatus();
    }
    /**
     * 模拟数据
     */
    private void getDustWeeklyStatus() {
        // A fresh list replaces the empty one from initSource; the adapter keeps showing its old
        // list until refreshData below hands over this one.
        FloorInfoBeanDateList = AnalogDataUtils.getDustWeeklyStatus();
        if(!ObjectUtils.isEmpty(deliverCheckedFloorList)){
            // Shows the size of the received list. Matching is by name, so each received item
            // ticks every row with an equal name.
            makeSureTxt.setText("完成("+deliverCheckedFloorList.size()+")");
            if(!deliverCheckedFloorList.isEmpty()){
                for (FloorInfoBean floorInfoBean : deliverCheckedFloorList) {
                    for (int i = 0; i < FloorInfoBeanDateList.size(); i++) {
                        if(TextUtils.equals(floorInfoBean.getName(),FloorInfoBeanDateList.get(i).getName())){
                            FloorInfoBeanDateList.get(i).setChecked(true);
                        }
                    }
                }
            }
        }else{
            makeSureTxt.setText("完成(0)");
        }
        ConstructChooseFloorAdapter.refreshData(FloorInfoBeanDateList);
        LogUtils.d(deliverCheckedFloorList);
    }

    /**
     * 初始化页面
     */
    public void initSource(){
        tvTitleCenter.setText("重复周期");
        CommonUtils.setFakeBoldsText(tvTitleCenter);
        refreshLayout.setEnabled(false);
        makeSureTxt.setVisibility(View.VISIBLE);
        FloorInfoBeanDateList = new ArrayList<>();
        CheckedFloorInfoList = new ArrayList<>();
    }


    //接收页面携带过来的已选重复周期
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onAddEvent(ChooseWeeklyEvent messageEvent) {
        // Only events of this type set the preselection. Every ChooseWeeklyEvent is removed
        // afterwards, so a later subscriber does not get it again.
        if(TextUtils.equals("ConstrucRepetionPeriodInWeekly",messageEvent.getType())){
            deliverCheckedFloorList = new ArrayList<>();
            deliverCheckedFloorList = messageEvent.getFloorInfoBeanDateList();
        }
        EventBusUtil.getInstance().removeStickEvent(messageEvent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes every sticky event held by the bus, then stops receiving events.
        EventBusUtil.getInstance().removeAllStickEvent();
        EventBusUtil.getInstance().unregisterEvent(this);
    }
}

/*
 * Shows and edits the spray threshold settings of the single dust-monitoring device whose id
 * arrives as the "DustDeceInfoId" extra. On start it fetches the current settings over HTTP and
 * fills the enable switch, the duration and the threshold; if the reply lists recipients, it makes
 * a second request to turn their user numbers into display names. Duration and threshold are
 * edited in a shared input screen whose text comes back through onActivityResult, and recipients
 * are picked in another screen whose choice returns as a sticky SelectMuiliPersonsEvent.
 * userSaveInfolist holds the current recipient selection and is copied into
 * CommonDataCacheManager's IM user list after each change, so the picker sees the same choice. The
 * title's right button posts every field back, and onSuccess tells the replies apart by URL.
 */
package com.ixnorio.cykjapp.activity.IntelligentHardware.DustMonitoring.ThresholdSettings;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.zentarix.common.alphabeticalIndexSlide.User;
import com.zentarix.common.config.HttpEnvConfig;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.activity.CommonFunction.ConstructCommonInputContentActivity;
import com.ixnorio.cykjapp.activity.chooseHelp.PersonMulitiSelectHelp.MuiltiProject.ConstructMuiliProjectActivity;
import com.ixnorio.cykjapp.base.CommonBaseActivity;
import com.ixnorio.cykjapp.eventbus.SelectMuiliPersonsEvent;
import com.ixnorio.cykjapp.httplib.http.HttpUtils;
import com.ixnorio.cykjapp.httplib.impl.HttpUtilsInterface;
import com.ixnorio.cykjapp.httplib.model.SimpleResponse;
import com.ixnorio.cykjapp.httplib.util.StringUtils;
import com.ixnorio.cykjapp.model.GetAddUpdateNirenDustsprayPmValInfo;
import com.ixnorio.cykjapp.model.GetDustSprayInfoResp;
import com.ixnorio.cykjapp.model.bean.getUserInfoListByBean;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.Constants;
import com.ixnorio.cykjapp.utils.EventBusUtil;
import com.ixnorio.cykjapp.utils.IntentUtil;
import com.ixnorio.cykjapp.utils.ObjectUtils;
import com.ixnorio.cykjapp.utils.PrefPutDataSourceUtilits;
import com.ixnorio.cykjapp.view.ACache.CommonDataCacheManager;
import com.tencent.qcloud.tim.demo.utils.CacheImActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;


/**
 * 项目:扬尘喷淋阈值设置
 */
public class ConstructThresholdSettingsInfosActivity extends CommonBaseActivity implements HttpUtilsInterface {

    // region 属性组件定义

    @BindView(R.id.tv_title_center)
    TextView TitleTxt;
    @BindView(R.id.tv_title_right)
    TextView makesureTitleRight;//完成
    @BindView(R.id.img_delete)
    ImageView deleteImg;//消息通知删除图标
    @BindView(R.id.tv_spray)
    TextView tvSpray;
    @BindView(R.id.spray_layout)
    RelativeLayout sprayLayout;
    @BindView(R.id.cbx_item_ware_manager_zhankai)
    CheckBox cbxItemWareManagerZhankai;
    @BindView(R.id.tv_sprayduration)
    TextView tvSprayduration;
    @BindView(R.id.sprayduration_during)
    TextView spraydurationDuring;
    @BindView(R.id.sprayduration_img)
    ImageView spraydurationImg;
    @BindView(R.id.sprayduration_layout)
    RelativeLayout spraydurationLayout;
    @BindView(R.id.tv_thresholdvalue)
    TextView tvThresholdvalue;
    @BindView(R.id.thresholdvalue_during)
    TextView thresholdvalueDuring;
    @BindView(R.id.thresholdvalue_img)
    ImageView thresholdvalueImg;
    @BindView(R.id.thresholdvalue_layout)
    RelativeLayout thresholdvalueLayout;
    @BindView(R.id.tv_notification)
    TextView tvNotification;
    @BindView(R.id.notification_during)
    TextView notificationDuring;
    @BindView(R.id.notification_img)
    ImageView notificationImg;
    @BindView(R.id.notification_layout)
    RelativeLayout notificationLayout;
    @BindView(R.id.content_layout)
    LinearLayout contentLayout;

    // endregion

    //设备环境监测Id
    private String dustId;
    /**
     * Request holder reused for every save; its request fields are filled just before each post,
     * and duration and pmVal are only overwritten when their field is non-empty, otherwise they
     * keep any earlier value.
     */
    private GetAddUpdateNirenDustsprayPmValInfo getAddUpdateNirenDustsprayPmValInfo = new GetAddUpdateNirenDustsprayPmValInfo();

    //已选择的消息通知列表
    private List<User> userSaveInfolist;
    /**
     * Last parsed reply of the user lookup; it is read only inside onSuccess.
     */
    private List<getUserInfoListByBean> getUserInfoListByBeanList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cy_construct_dustinfo_thresholdsetting);
        // Binding must come before initSource, which writes to the bound views, and registering
        // here lets a sticky selection event that was already posted be delivered straight away.
        ButterKnife.bind(this);
        EventBusUtil.getInstance().registerEvent(this);
        initSource();

    }


    @Override
    public void onStart(String url, Request request) {

    }

    /**
     * The failure callbacks do nothing, so a failed load leaves the fields blank and a failed save
     * keeps the screen open with the user's input.
     */
    @Override
    public void onError(String url, Response response) {

    }

    @Override
    public void onAfter(String url) {

    }

    @Override
    public void onFail(String url, SimpleResponse simpleResponse) {

    }

    //初始化数据
    public void initSource() {
        TitleTxt.setText("阈值设置");

        // dustId stays null when the extra is absent, and the same value is used in both the load
        // URL and the save request.
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.getExtras() != null) {
                dustId = getIntent().getStringExtra("DustDeceInfoId");
            }
        }

        // The screen starts with an empty selection and overwrites the shared cached list with it,
        // so the picker does not start from an older list.
        userSaveInfolist = new ArrayList<>();
        CommonDataCacheManager.getInstance().setImUserList(JSON.toJSONString(userSaveInfolist));

        makesureTitleRight.setText("完成");
        makesureTitleRight.setVisibility(View.VISIBLE);
        CommonUtils.setFakeBoldsText(TitleTxt);

        // The load runs last, once the views are set up, and its reply is handled in onSuccess.
        GetDustSprayInfo();
    }


    /**
     * Finishes the screen unless it is already finishing.
     */
    public void onfinish() {
        if (this == null || isFinishing()) {
            return;
        } else {
            this.finish();
        }

    }

    @OnClick({R.id.return_layout, R.id.tv_title_right, R.id.img_delete,
            R.id.spray_layout, R.id.sprayduration_layout, R.id.thresholdvalue_layout, R.id.notification_layout})
    public void onClick(View view) {
        // One handler serves every clickable view and branches on its id; the binding class wires
        // each listed view to it.
        switch (view.getId()) {
            //返回
            case R.id.return_layout:
                this.finish();
                break;
            case R.id.tv_title_right://完成
                toUpdateNirenDustsprayPmVal();
                break;
            //删除
            case R.id.img_delete:
                // Returns when no names are shown, because there is nothing to clear.
                if (AppUtility.isEmpty(notificationDuring.getText().toString().trim())) {
                    return;
                }
                deleteImg.setVisibility(View.GONE);
                notificationDuring.setText("");

                // Clearing both the list and its cached copy keeps the picker and the next save in
                // step, and an empty list makes the save send an empty sendMobiles.
                userSaveInfolist.clear();
                CommonDataCacheManager.getInstance().setImUserList(JSON.toJSONString(userSaveInfolist));
                break;
            //喷淋
            case R.id.spray_layout:
                break;
            //喷淋时长
            case R.id.sprayduration_layout:
                // The unit suffix is stripped so the input screen edits a bare number, e.g. "15分钟"
                // becomes "15". The reply comes back under request code 302.
                String InputContent = spraydurationDuring.getText().toString().replace("分钟", "");
                Intent InputContentIntent = new Intent(ConstructThresholdSettingsInfosActivity.this, ConstructCommonInputContentActivity.class);
                InputContentIntent.putExtra("MAXLENGTH", Constants.ROWS);
                InputContentIntent.putExtra("InputContent", InputContent);
                InputContentIntent.putExtra("title", "喷淋时长");
                InputContentIntent.putExtra("hint", "请输入喷淋时长(分钟数)");
                startActivityForResult(InputContentIntent, 302);
                break;
            //阈值
            case R.id.thresholdvalue_layout:
                String currentThreshold = thresholdvalueDuring.getText().toString();
                Intent thresholdIntent = new Intent(ConstructThresholdSettingsInfosActivity.this, ConstructCommonInputContentActivity.class);
                thresholdIntent.putExtra("MAXLENGTH", Constants.BigROWS);
                thresholdIntent.putExtra("InputContent", currentThreshold);
                thresholdIntent.putExtra("title", "阈值");
                thresholdIntent.putExtra("hint", "请输入阈值");
                // Request code 301 sends the returned text to the threshold field in
                // onActivityResult.
                startActivityForResult(thresholdIntent, 301);
                break;
            //消息通知
            case R.id.notification_layout:
                // The picker is set up through stored preferences before it opens: select type 6,
                // IM mode and group-invite mode off, check mode on. The current selection is
                // written to the cache first so the picker receives it, and its choice returns as
                // a sticky event handled in onReceiverEvent.
                PrefPutDataSourceUtilits.putMuiliProjectPersonSelectType(6);
                PrefPutDataSourceUtilits.putImPersonState(false);
                PrefPutDataSourceUtilits.putisGroupMenberInviteState(false);
                PrefPutDataSourceUtilits.putisCheckTypeState(true);
                CommonDataCacheManager.getInstance().setImUserList(JSON.toJSONString(userSaveInfolist));
                IntentUtil.get().goActivity(this, ConstructMuiliProjectActivity.class);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returns when the screen came back without a result intent, leaving both fields
        // unchanged.
        if (ObjectUtils.isEmpty(data)) {
            return;
        }
        // resultCode is not checked, so any returned intent replaces the field. The duration gets
        // its unit back only when non-empty, e.g. "15" is shown as "15分钟".
        String InputConten = data.getStringExtra("InputContent");
        switch (requestCode) {
            case 301://阈值
                thresholdvalueDuring.setText(InputConten);
                break;
            case 302://喷淋时长
                spraydurationDuring.setText(AppUtility.isEmpty(InputConten) ? "" : InputConten + "分钟");
                break;
            default:
                break;
        }
    }

    //修改阈值设置
    public void toUpdateNirenDustsprayPmVal() {
        //是否启用  1启用  0未启用
        getAddUpdateNirenDustsprayPmValInfo.request.pmValEnable = cbxItemWareManagerZhankai.isChecked() ? 1 : 0;
        // dustId is copied on every save, so it can still be null if the screen was opened without
        // the extra.
        getAddUpdateNirenDustsprayPmValInfo.request.dustId = dustId;


        // The duration is sent without its unit, e.g. "15分钟" is sent as "15".
        if (!AppUtility.isEmpty(spraydurationDuring.getText().toString().trim())) {
            getAddUpdateNirenDustsprayPmValInfo.request.duration = spraydurationDuring.getText().toString().trim().replace("分钟", "");
        }

        if (!AppUtility.isEmpty(thresholdvalueDuring.getText().toString().trim())) {
            getAddUpdateNirenDustsprayPmValInfo.request.pmVal = thresholdvalueDuring.getText().toString().trim();
        }


        // Recipients are sent as each selected user's getUserSn value, in selection order, under
        // sendMobiles.
        List<String> idlist = new ArrayList<>();
        for (int i = 0; i < userSaveInfolist.size(); i++) {
            idlist.add(userSaveInfolist.get(i).getUserSn());
        }
        getAddUpdateNirenDustsprayPmValInfo.request.sendMobiles = idlist;

        // The reply is handled in onSuccess, which shows a toast and closes the screen.
        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl("service-project/niren/channel/updateNirenDustsprayPmVal"),
                getAddUpdateNirenDustsprayPmValInfo.request.toMap(), this, this, true);
    }

    //获取喷淋设置信息
    public void GetDustSprayInfo() {
        // dustId is appended to the query string as it is, with no encoding.
        HttpUtils.getRequets(HttpEnvConfig.getHttpUrl("service-environment/dust/getDustSprayInfo?dustId=" + dustId), null,
                this, this, true);
    }

    @Override
    public void onSuccess(String url, String result) {
        // Replies are routed by checking whether the request URL contains each endpoint's full
        // URL.
        if (url.contains(HttpEnvConfig.getHttpUrl("service-environment/dust/getDustSprayInfo"))) {
            // A blank body leaves the fields as they are.
            if (StringUtils.isNotBlank(result)) {
                GetDustSprayInfoResp getDustSprayInfoResp = JSON.parseObject(result, GetDustSprayInfoResp.class);
                if (getDustSprayInfoResp != null) {
                    //根据返回的数据进行初始化
                    //是否启用	1启用 0未启用
                    cbxItemWareManagerZhankai.setChecked(TextUtils.equals(getDustSprayInfoResp.getPmValEnable(), "1"));
                    //时长 【分钟】
                    spraydurationDuring.setText(AppUtility.isEmpty(getDustSprayInfoResp.getDuration()) ? "" :
                            getDustSprayInfoResp.getDuration() + "分钟");
                    //阈值
                    thresholdvalueDuring.setText(AppUtility.isEmpty(getDustSprayInfoResp.getPmVal()) ? "" :
                            getDustSprayInfoResp.getPmVal());
                    //消息人
                    if (!ObjectUtils.isEmpty(getDustSprayInfoResp.getSendMobiles())) {
                        // Starts the second request, which resolves the user numbers to names in
                        // the getUserInfoListBy branch below.
                        GetUserInfoListBy(getDustSprayInfoResp.getSendMobiles());
                    }
                }
            }
        } else if (url.contains(HttpEnvConfig.getHttpUrl("service-project/niren/channel/updateNirenDustsprayPmVal"))) {
            // Any successful reply to the save shows the toast and closes the screen; the body is
            // not inspected.
            AppUtility.showVipInfoToast("操作成功!");
            this.finish();
        } else if (url.contains(HttpEnvConfig.getHttpUrl("service-passcard/getUserInfoListBy"))) {
            if (result != null) {
                getUserInfoListByBeanList = JSON.parseArray(result, getUserInfoListByBean.class);
                if (getUserInfoListByBeanList != null) {
                    if (getUserInfoListByBeanList.size() <= 0) {
                        return;
                    }
                    for (getUserInfoListByBean userInfoBean : getUserInfoListByBeanList) {

                        String Nametext = "";
                        // The real name is preferred and the nickname is used when it is empty.
                        if (!AppUtility.isEmpty(userInfoBean.getRealName())) {//优先使用实名
                            Nametext = userInfoBean.getRealName();
                        } else {
                            Nametext = userInfoBean.getNickName();
                        }
                        User user = new User(Nametext, "", userInfoBean.getUserSn(),
                                userInfoBean.getAuthPhone(), userInfoBean.getAvatarUuid(),
                                userInfoBean.getNickName(), userInfoBean.getRealName(), "");
                        // Each resolved user is appended to userSaveInfolist, which is what the
                        // next save sends.
                        userSaveInfolist.add(user);
                    }

                    if (ObjectUtils.isEmpty(userSaveInfolist)) {
                        return;
                    }

                    // Names are joined with "、", e.g. users A, B and C are shown as "A、B、C".
                    String actorCheckedNames = userSaveInfolist.get(0).getName();
                    for (int i = 1; i < userSaveInfolist.size(); i++) {
                        actorCheckedNames += "、" + userSaveInfolist.get(i).getName();
                    }
                    notificationDuring.setText(actorCheckedNames);
                    // The delete icon is shown only when the joined text is non-empty.
                    deleteImg.setVisibility(AppUtility.isEmpty(notificationDuring.getText().toString()) ? View.GONE : View.VISIBLE);
                    // Stores the loaded selection in the cache so the picker opens with it.
                    CommonDataCacheManager.getInstance().setImUserList(JSON.toJSONString(userSaveInfolist));
                }
            }
        }
    }

    public void GetUserInfoListBy(List<String> idlist) {

        // A null or empty list sends nothing; otherwise the numbers are turned into an array,
        // AppUtility.convert2str builds the request body from it, and the reply arrives in
        // onSuccess.
        if (idlist != null && idlist.size() > 0) {
            String[] userSnArr = idlist.toArray(new String[idlist.size()]);
            String userSnJson = AppUtility.convert2str(userSnArr);
            HttpUtils.postRequestArray(HttpEnvConfig.getHttpUrl("service-passcard/getUserInfoListBy"), userSnJson,
                    this, this);
        }
    }

    /**
     * The sticky subscription on the main thread lets a selection posted before this screen
     * registered still arrive. Only the "BuildMuiliProjectImDepartment" type is handled, but the
     * event is removed on every path so it is not delivered again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onReceiverEvent(SelectMuiliPersonsEvent event) {

        //消息人员回显
        if (TextUtils.equals("BuildMuiliProjectImDepartment", event.getType())) {
            //关闭聊天界面
            CacheImActivity.finishActivity();
            //跳转过来携带要回显的人员列表
            //回显到 当前页面
            StringBuffer actorCheckedNames = new StringBuffer("");
            // The event's list replaces the selection outright, and null is turned into an empty
            // list so later calls on it do not fail.
            userSaveInfolist = event.getUserInfolist();
            if (userSaveInfolist == null) {
                userSaveInfolist = new ArrayList<>();
            }

            // An empty choice clears the names, the icon and the cached list, then removes the
            // event before returning.
            if (ObjectUtils.isEmpty(userSaveInfolist)) {
                notificationDuring.setText("");
                deleteImg.setVisibility(View.GONE);
                CommonDataCacheManager.getInstance().setImUserList(JSON.toJSONString(userSaveInfolist));
                EventBusUtil.getInstance().removeStickEvent(event);
                return;
            }
            // Names are joined with "、" as in onSuccess, e.g. "A、B".
            String actorCheckedNamestextcheck = userSaveInfolist.get(0).getName();
            for (int i = 1; i < userSaveInfolist.size(); i++) {
                actorCheckedNamestextcheck += "、" + userSaveInfolist.get(i).getName();
            }
            notificationDuring.setText(actorCheckedNamestextcheck);
            deleteImg.setVisibility(AppUtility.isEmpty(notificationDuring.getText().toString()) ? View.GONE : View.VISIBLE);

            CommonDataCacheManager.getInstance().setImUserList(JSON.toJSONString(userSaveInfolist));
        }
        EventBusUtil.getInstance().removeStickEvent(event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the selection and writing the empty list to the cache leaves nothing behind for
        // the next screen that reads it. removeAllStickEvent drops every sticky event, not only
        // this screen's.
        userSaveInfolist.clear();
        //取消事件总线订阅
        EventBusUtil.getInstance().removeAllStickEvent();
        EventBusUtil.getInstance().unregisterEvent(this);

        CommonDataCacheManager.getInstance().setImUserList(JSON.toJSONString(userSaveInfolist));

    }

}

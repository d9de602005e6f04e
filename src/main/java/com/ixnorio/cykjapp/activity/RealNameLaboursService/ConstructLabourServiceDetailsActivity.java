/*
 * Shows one worker's details: it takes a worker list item from the launching intent, fills in name
 * and phone, and then sends two POST requests, one for the worker's detail record and one for the
 * extension record. Both replies arrive in onSuccess, which tells them apart by URL. The detail
 * reply fills the two photo ids and redraws the avatar. The extension reply stores its bean and
 * raises isfindWorkerExtension, which decides what the health and contact screens receive. Row
 * clicks open sub-screens keyed by the worker id. The static instance points at the most recently
 * initialised screen and is cleared in onDestroy only while it still points at this one.
 */
package com.ixnorio.cykjapp.activity.RealNameLaboursService;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.zentarix.common.config.HttpEnvConfig;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.activity.BuildShowImageActivity;
import com.ixnorio.cykjapp.activity.RealNameLaboursService.LabourDetail.ConsturctEmergencyContactInfoActivity;
import com.ixnorio.cykjapp.activity.RealNameLaboursService.LabourDetail.ConsturctlabourCardInfoActivity;
import com.ixnorio.cykjapp.activity.RealNameLaboursService.LabourDetail.ConsturctlabourContractInfoActivity;
import com.ixnorio.cykjapp.activity.RealNameLaboursService.LabourDetail.ConsturctlabourExtensionInfoActivity;
import com.ixnorio.cykjapp.activity.RealNameLaboursService.LabourDetail.WorkerCertificates.ConstructWorkerCerticalListActivity;
import com.ixnorio.cykjapp.base.CommonBaseActivity;
import com.ixnorio.cykjapp.httplib.http.HttpUtils;
import com.ixnorio.cykjapp.httplib.impl.HttpUtilsInterface;
import com.ixnorio.cykjapp.httplib.model.SimpleResponse;
import com.ixnorio.cykjapp.model.bean.LabourDetailInfoBean;
import com.ixnorio.cykjapp.model.bean.LabourWorkerInfosListBean;
import com.ixnorio.cykjapp.model.bean.WorkerTypeBean;
import com.ixnorio.cykjapp.model.bean.findWorkerExtensionInfoBean;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.DownFileCallloadingUtil;
import com.ixnorio.cykjapp.utils.IntentUtil;
import com.ixnorio.cykjapp.utils.ObjectUtils;
import com.ixnorio.cykjapp.view.ACache.CommonDataCacheManager;
import com.ixnorio.cykjapp.view.ImageView.RoundImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 人员详细信息
 */
public class ConstructLabourServiceDetailsActivity extends CommonBaseActivity implements HttpUtilsInterface{
    /**
     * Bound views are filled by ButterKnife.bind in onCreate, so they are null if read before that
     * call.
     */
    @BindView(R.id.img_common_back)
    ImageButton imgCommonBack;
    @BindView(R.id.return_layout)
    RelativeLayout returnLayout;
    @BindView(R.id.tv_title_right2)
    TextView tvTitleRight2;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.tv_smallltitle_right)
    TextView tvSmallltitleRight;
    @BindView(R.id.img_title_right)
    ImageView imgTitleRight;
    @BindView(R.id.img_mybuy_search)
    ImageButton imgMybuySearch;
    @BindView(R.id.tv_title_center)
    TextView TitleTxt;
    @BindView(R.id.lineview)
    View lineview;
    @BindView(R.id.tv_timechooce)
    TextView tvTimechooce;
    @BindView(R.id.realname_title)
    TextView realnameTitle;
    @BindView(R.id.qrcode_layout)
    LinearLayout qrcodeLayout;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_idcard)
    TextView tvIdcard;
    @BindView(R.id.faceimage_layout)
    RelativeLayout faceimageLayout;
    @BindView(R.id.tv_certificate)
    TextView tvCertificate;
    @BindView(R.id.certificate_layout)
    RelativeLayout certificateLayout;
    @BindView(R.id.tv_labor)
    TextView tvLabor;
    @BindView(R.id.labor_layout)
    RelativeLayout laborLayout;
    @BindView(R.id.tv_healthrecords)
    TextView tvHealthrecords;
    @BindView(R.id.healthrecords_layout)
    RelativeLayout healthrecordsLayout;
    @BindView(R.id.tv_contact)
    TextView tvContact;
    @BindView(R.id.contact_layout)
    RelativeLayout contactLayout;
    @BindView(R.id.shielding_message_btn)
    Button shieldingBtn;
    @BindView(R.id.round_img)
    RoundImageView realnameLogo;
    /**
     * These are file ids copied from the detail reply. They stay null until that reply is parsed,
     * so clicks on the face and qrcode rows before then take the empty branch.
     */
    private String crownPhotoId,cardPhotoId;
    /**
     * This is the worker passed in by the caller under the key
     * "LabourWorkerInfosListBeanInfoBean". initSource dereferences it at once, so the caller must
     * supply it.
     */
    private LabourWorkerInfosListBean.ListBean userInfoBeans;
    private LabourDetailInfoBean cardInfoBean;
    @BindView(R.id.nodataimg_layout)
    RelativeLayout nodataimgLayout;
    @BindView(R.id.peosonname_txt)
    TextView peosonnameTxt;
    /**
     * The default of true hides the block button. If the intent carries any extras, the value
     * becomes getBooleanExtra("noShielding", false). With extras present but no such key it is
     * false, so the button shows. With no extras at all it stays true, so the button is hidden.
     */
    private Boolean noShieldingBoolean=true;
    /**
     * This becomes true only after an extension reply is parsed, and a failed extension request
     * sets it back to false. The health and contact clicks use it to decide whether to pass
     * extension data on.
     */
    private Boolean isfindWorkerExtension=false;
    private findWorkerExtensionInfoBean findWorkerExtensionInfoBean;
    /**
     * The order matters: the layout must be set and the views bound before initSource writes text
     * into them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cy_construct_labourservice_detailinfo);
        ButterKnife.bind(this);
        initSource();
        }
    @Override
    protected void onDestroy() {
        // This only clears the slot while it still refers to this screen, because a newer instance
        // may already have replaced it in initSource.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }
    /**
     * This sets the static instance, copies the intent data into the fields, fills the header
     * views, and then starts both requests.
     */
    public void initSource() {
        instance=this;
        TitleTxt.setText("人员详细信息");
        if(getIntent()!=null&&getIntent().getExtras()!=null) {
            userInfoBeans = (LabourWorkerInfosListBean.ListBean) getIntent().getSerializableExtra("LabourWorkerInfosListBeanInfoBean");
            noShieldingBoolean=getIntent().getBooleanExtra("noShielding",false);
        }
        realnameTitle.setText(CommonUtils.getEmptyPersonData(userInfoBeans.getRealName()));
        tvPhone.setText(CommonUtils.getEmptyPersonData(userInfoBeans.getPhone()));
        CommonUtils.setFakeBoldsText(TitleTxt);
        // When noShieldingBoolean is true the block button is removed from the layout (GONE), not
        // just made invisible.
        shieldingBtn.setVisibility(noShieldingBoolean==true?View.GONE:View.VISIBLE);
        // Both requests are sent one after the other and their replies can come back in either
        // order; onSuccess matches each one by URL, not by arrival order.
        getDetailInfos();
        getfindWorkerExtensionInfos();
    }
    public void getDetailInfos(){
        // The worker id is sent as a query parameter, and the POST body is null.
        String url= HttpEnvConfig.getHttpUrl("service-project/worker/findWorkerBy?workerId="+userInfoBeans.getId());
        HttpUtils.postRequest(url,null,this,this);
    }
    public void getfindWorkerExtensionInfos(){
        String url= HttpEnvConfig.getHttpUrl("service-project/worker/findWorkerExtensionBy?workerId="+userInfoBeans.getId());
        HttpUtils.postRequest(url,null,this,this);
    }
    /**
     * Returns the instance whose initSource ran most recently. It is null before any has run or once that instance is destroyed.
     */
    public static ConstructLabourServiceDetailsActivity getInstance(){
        return instance;
    }
    private static ConstructLabourServiceDetailsActivity instance;
    /**
     * card_layout has no view field. It is bound only so that clicks reach this method.
     */
    @OnClick({R.id.return_layout,R.id.qrcode_layout,R.id.faceimage_layout,R.id.card_layout, R.id.certificate_layout, R.id.labor_layout, R.id.healthrecords_layout, R.id.contact_layout,R.id.shielding_message_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.return_layout:
                finish();
                break;
            case R.id.card_layout:
                Bundle labourBundle = new Bundle();
                labourBundle.putSerializable("LabourId", userInfoBeans.getId());
                IntentUtil.get().goActivity(this, ConsturctlabourCardInfoActivity.class,labourBundle);
                break;
            case R.id.certificate_layout:
                Bundle certificateBundle = new Bundle();
                certificateBundle.putSerializable("LabourId", userInfoBeans.getId());
                IntentUtil.get().goActivity(this, ConstructWorkerCerticalListActivity.class,certificateBundle);
                break;
            case R.id.labor_layout:
                Bundle laborBundle = new Bundle();
                laborBundle.putSerializable("LabourId", userInfoBeans.getId());
                IntentUtil.get().goActivity(this, ConsturctlabourContractInfoActivity.class,laborBundle);
                break;
            case R.id.healthrecords_layout:
                Bundle bundleinfo = new Bundle();
                // The bean is added only once the extension reply has been parsed. The boolean
                // goes with it in every case, so the next screen knows whether a bean was
                // included.
                if(isfindWorkerExtension){bundleinfo.putSerializable("findWorkerExtensionInfoBean",findWorkerExtensionInfoBean);}
                bundleinfo.putBoolean("isfindWorkerExtension",isfindWorkerExtension);
                IntentUtil.get().goActivity(this, ConsturctlabourExtensionInfoActivity.class,bundleinfo);
                break;
            case R.id.contact_layout:
                Bundle bundleinfos = new Bundle();
                if(isfindWorkerExtension){
                    // Inside the loaded branch, an empty bean still yields the placeholder "暂无"
                    // for both the contact and the phone.
                    bundleinfos.putString("findWorkerExtensionPeople",ObjectUtils.isEmpty(findWorkerExtensionInfoBean)?"暂无":CommonUtils.getEmptyPersonData(findWorkerExtensionInfoBean.getEmergencyContact()));
                    bundleinfos.putString("findWorkerExtensionPhone",ObjectUtils.isEmpty(findWorkerExtensionInfoBean)?"暂无":CommonUtils.getEmptyPersonData(findWorkerExtensionInfoBean.getEmergencyPhone()));
                }
                bundleinfos.putBoolean("isfindWorkerExtension",isfindWorkerExtension);
                IntentUtil.get().goActivity(this, ConsturctEmergencyContactInfoActivity.class,bundleinfos);
                break;
            case R.id.shielding_message_btn:
                // A worker type of "10" or "900" stops here with a toast, and the block screen is
                // never opened.
                if(TextUtils.equals(userInfoBeans.getWorkerType(),"10")||TextUtils.equals(userInfoBeans.getWorkerType(),"900")){
                    AppUtility.showVipInfoToast("管理人员无法拉黑");
                            return;
                }
                Bundle blackIndisplayBundle = new Bundle();
                blackIndisplayBundle.putSerializable("LabourId", userInfoBeans.getId());
                blackIndisplayBundle.putSerializable("LabourCardNum", userInfoBeans.getCardNum());
                IntentUtil.get().goActivity(this, ConstructLabourBlackInJoinActivity.class,blackIndisplayBundle);
                break;
            case R.id.faceimage_layout:
                if(AppUtility.isEmpty(crownPhotoId)){
                    AppUtility.showVipInfoToast("暂无人脸头像");
                    return;
                }
                Intent intent = new Intent(this, BuildShowImageActivity.class);
                // The image path is passed through a static field on the viewer, not through the
                // intent, so it has to be set before startActivity. A later click replaces it.
                BuildShowImageActivity.serviceContent = "service-file/downloadFile?fileInfoId="+crownPhotoId;
                startActivity(intent);
                break;
            case R.id.qrcode_layout:
                // Unlike the face row, a missing card photo makes this row return without any
                // message.
                if(AppUtility.isEmpty(cardPhotoId)){
                    return;
                }
                Intent cartintent = new Intent(this, BuildShowImageActivity.class);
                BuildShowImageActivity.serviceContent = "service-file/downloadFile?fileInfoId="+cardPhotoId;
                startActivity(cartintent);
                break;
        }
    }
    /**
     * This finishes the screen only if it is not already finishing, so repeated calls do no harm.
     */
    public void onfinish(){
        if (this != null && !this.isFinishing()) {
            finish();
        }
    }
    /**
     * Request start, error and after-request callbacks are not used; only onSuccess and onFail
     * change state.
     */
    @Override
    public void onStart(String url, Request request) {

    }
    @Override
    public void onSuccess(String url, String response) {//加载网络请求数据
        // The match is a substring test on the full endpoint URL. "findWorkerBy" is not contained
        // in "findWorkerExtensionBy?…", because "Extension" sits between "findWorker" and "By", so
        // the two branches cannot both match.
        if(url.contains(HttpEnvConfig.getHttpUrl("service-project/worker/findWorkerBy"))){
             if(response!=null){
                 // The photo ids are copied before loadPersonLogo runs, since that method reads
                 // cardPhotoId.
                 cardInfoBean= JSON.parseObject(response, LabourDetailInfoBean.class);
                 crownPhotoId=cardInfoBean.getCrownPhotoId();
                 cardPhotoId=cardInfoBean.getCardPhotoId();
                 loadPersonLogo();
             }
        }else if(url.contains(HttpEnvConfig.getHttpUrl("service-project/worker/findWorkerExtensionBy"))){
            if(response!=null){
                // The .class here resolves to the bean type, not to the field that has the same
                // name.
                findWorkerExtensionInfoBean= JSON.parseObject(response,findWorkerExtensionInfoBean.class);
                isfindWorkerExtension=true;
             }
        }
    }
    /**
     * With no cardPhotoId, this shows the placeholder layout holding text derived from the
     * worker's name. Otherwise it hides the placeholder and loads the card photo into the round
     * image, with icon_head as the fallback drawable. crownPhotoId is not used here.
     */
    public void loadPersonLogo(){
        nodataimgLayout.setVisibility(AppUtility.isEmpty(cardPhotoId)? View.VISIBLE:View.GONE);
        realnameLogo.setVisibility(AppUtility.isEmpty(cardPhotoId)? View.GONE:View.VISIBLE);
        if(!AppUtility.isEmpty(cardPhotoId)){
            DownFileCallloadingUtil.GlideLoadPreView("service-file/downloadFile?fileInfoId="+cardPhotoId, realnameLogo,this, R.drawable.icon_head);
        }else {
            peosonnameTxt.setText(CommonUtils.getEmptyPersonData(CommonUtils.getTwoDigitsTheCharacter(userInfoBeans.getRealName())));
        }
    }
    @Override
    public void onFail(String url, SimpleResponse response) {
        // Only a failed extension request is handled. A failed detail request leaves both photo
        // ids null, and the avatar stays as the layout first showed it.
        if(url.contains(HttpEnvConfig.getHttpUrl("service-project/worker/findWorkerExtensionBy"))){
            isfindWorkerExtension=false;
        }
    }
    @Override
    public void onError(String url, Response response) {

    }
    @Override
    public void onAfter(String url) {

    }
    /**
     * 人员类型判断
     * @param type
     * @return
     */
    public Boolean getIsWorkerType(String type){
        Boolean isTemporary=false;
        List<WorkerTypeBean> workerTypeBeans=new ArrayList<WorkerTypeBean>();
        workerTypeBeans.addAll(ObjectUtils.isEmpty( CommonDataCacheManager.getInstance().getWorkerWorkTypeList())?workerTypeBeans:CommonDataCacheManager.getInstance().getWorkerWorkTypeList());
        for (WorkerTypeBean dataBean:workerTypeBeans) {
            if(TextUtils.equals(type,dataBean.getNum())){
                return true;
            }
        }
        return isTemporary;
    }
}

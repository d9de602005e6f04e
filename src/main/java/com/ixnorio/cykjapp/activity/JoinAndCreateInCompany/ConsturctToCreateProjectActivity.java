/*
 * Gathers the fields for a new construction project (owning enterprise, department, administrator,
 * map address, type, status, name and total investment) and posts them as query parameters to the
 * project-creation service. Pickers report back in two ways: enterprise, type, status and address
 * come through onActivityResult keyed by result code, while department and administrator arrive as
 * sticky CommonEvents whose first info string is colon-separated. Every bound click first
 * refreshes cached department data and writes the current company into preferences. A non-null
 * response opens the success screen with the returned id, and onDestroy clears the preference keys
 * and the static instance.
 */
package com.ixnorio.cykjapp.activity.JoinAndCreateInCompany;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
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
import com.ixnorio.cykjapp.activity.CommonFunction.ConstructMapsSelectAddressActivity;
import com.ixnorio.cykjapp.activity.CommonModules.CacheActivity;
import com.ixnorio.cykjapp.activity.JoinAndCreateInCompany.InProjectAbout.ConsturctCreateProjectSuccessInfoActivity;
import com.ixnorio.cykjapp.activity.chooseHelp.ConstructEnterpriseHelpListActivity;
import com.ixnorio.cykjapp.activity.chooseHelp.ConstructProTypeListActivity;
import com.ixnorio.cykjapp.activity.chooseHelp.ConstructProjectStatusListActivity;
import com.ixnorio.cykjapp.activity.chooseHelp.ConstructSelectBranchDepartHelpActivity;
import com.ixnorio.cykjapp.activity.chooseHelp.PersonSelectHelp.ConstructSelectBranchPersonHelpActivity;
import com.ixnorio.cykjapp.base.CommonBaseActivity;
import com.ixnorio.cykjapp.eventbus.CommonEvent;
import com.ixnorio.cykjapp.httplib.http.HttpUtils;
import com.ixnorio.cykjapp.httplib.impl.HttpUtilsInterface;
import com.ixnorio.cykjapp.httplib.model.SimpleResponse;
import com.ixnorio.cykjapp.model.bean.MyEnterPriseInfoBean;
import com.ixnorio.cykjapp.model.bean.projectStatusBean;
import com.ixnorio.cykjapp.model.bean.projectTypeBean;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.EventBusUtil;
import com.ixnorio.cykjapp.utils.IntentUtil;
import com.ixnorio.cykjapp.utils.ObjectUtils;
import com.ixnorio.cykjapp.utils.PrefPutDataSourceUtilits;
import com.ixnorio.cykjapp.view.ACache.CommonDataCacheManager;
import com.ixnorio.cykjapp.view.EditTextWithDel;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 施工
 * 创建项目
 */

public class ConsturctToCreateProjectActivity extends CommonBaseActivity implements HttpUtilsInterface {
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.ascription_txt)
    TextView ascriptionTxt;
    @BindView(R.id.projectname_layout)
    RelativeLayout projectnameLayout;

    /**
     * Set in initData and cleared in onDestroy only while it still points at this activity, so an
     * older instance being destroyed cannot wipe a newer one.
     */
    private static ConsturctToCreateProjectActivity instance;

    private int index = 0;
    private String projectName = "";
    @BindView(R.id.edt_projectname)
    EditTextWithDel edtProjectname;
    private List<User> userSaveInfolist;
    @BindView(R.id.find_btn)
    Button findBtn;
    @BindView(R.id.content_layout)
    LinearLayout contentLayout;
    @BindView(R.id.ed_totalamount)
    EditText edTotalamount;
    @BindView(R.id.enterprisename_txt)
    TextView enterprisenameTxt;
    @BindView(R.id.manageruser_txt)
    TextView manageruserTxt;
    @BindView(R.id.map_txt)
    TextView mapTxt;
    @BindView(R.id.projecttype_txt)
    TextView projecttypeTxt;
    @BindView(R.id.projectstatue_txt)
    TextView projectstatueTxt;
    @BindView(R.id.enterprise_btn)
    ImageButton enterpriseBtn;
    @BindView(R.id.enterprise_layout)
    RelativeLayout enterpriseLayout;
    @BindView(R.id.ascription_btn)
    ImageButton ascriptionBtn;
    @BindView(R.id.ascription_layout)
    RelativeLayout ascriptionLayout;
    @BindView(R.id.manageruser_btn)
    ImageButton manageruserBtn;
    @BindView(R.id.manageruser_layout)
    RelativeLayout manageruserLayout;
    @BindView(R.id.map_btn)
    ImageButton mapBtn;
    @BindView(R.id.map_layout)
    RelativeLayout mapLayout;
    @BindView(R.id.projecttype_btn)
    ImageButton projecttypeBtn;
    @BindView(R.id.projecttype_layout)
    RelativeLayout projecttypeLayout;
    @BindView(R.id.projectstatue_btn)
    ImageButton projectstatueBtn;
    @BindView(R.id.projectstatue_layout)
    RelativeLayout projectstatueLayout;
    @BindView(R.id.projectname_view)
    View projectnameView;
    @BindView(R.id.totalamount_txt)
    TextView totalamountTxt;
    @BindView(R.id.totalamount_view)
    View totalamountView;
    @BindView(R.id.company_view)
    View companyView;
    @BindView(R.id.ascription_view)
    View ascriptionView;
    @BindView(R.id.manageruser_view)
    View manageruserView;
    @BindView(R.id.map_view)
    View mapView;
    @BindView(R.id.projecttype_view)
    View projecttypeView;
    @BindView(R.id.projectstatue_view)
    View projectstatueView;
    private String companyName;
    private String departmentId;
    /**
     * Holds "-1" until a department event supplies its third segment, and goes back to "-1"
     * whenever a different enterprise is chosen.
     */
    private String parentId = "-1";


    private String departmentName;


    private int type;
    private String longitude;
    private String latitude;
    private int totalInvestment = 0;
    /**
     * Stays -1 until a status is picked; status is not among the checked fields, so the request
     * can carry -1.
     */
    private int status = -1;
    /**
     * Sent as the erpSn parameter and written to preferences on every click; it stays empty until
     * an enterprise is chosen.
     */
    private String companyId = "";
    private String superUserSn;
    private String userCompanyId = "";
    /**
     * 管理员设置成员个人信息=====字段
     */
    private String userDepartmentId = "0";
    private String userDepartmentName;

    private String superUserSnName;
    private String totalInvestmentString;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cy_createproject);
        // Binding comes before event registration because sticky events already posted are
        // delivered as soon as the subscriber registers, and the handler writes to bound views.
        ButterKnife.bind(this);
        EventBusUtil.getInstance().registerEvent(this);
        initData();
    }

    private void initData() {
        userSaveInfolist = new ArrayList<>();
        // Resets the user-sign department id and caches an empty list (serialized as "[]") before
        // any picker opens.
        PrefPutDataSourceUtilits.putCurrentDepartmentIdInUserSign("");
        CommonDataCacheManager.getInstance().setSigleUseList(JSON.toJSONString(userSaveInfolist));
        tvTitleCenter.setText("创建项目");
        tvTitleCenter.getPaint().setFakeBoldText(true);//加粗
        instance = this;
        setListener();
    }

    public static ConsturctToCreateProjectActivity getInstance() {
        return instance;
    }

    /**
     * Finishes only when not already finishing; other code reaches it through getInstance(), which
     * returns null once onDestroy has run.
     */
    public void onfinish() {
        if (this != null && !this.isFinishing()) {
            this.finish();
        }
    }

    /**
     * Focus changes on both edit fields restyle their matching underline views through
     * CommonUtils.setEditFocusView.
     */
    public void setListener() {
        edtProjectname.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                CommonUtils.setEditFocusView(projectnameView, hasFocus);
            }
        });

        edTotalamount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                CommonUtils.setEditFocusView(totalamountView, hasFocus);
            }
        });
    }

    @OnClick({2131297744, 2131296761, 2131297614, 2131297328, 2131296350, 2131297324, 2131297633, 2131297627,
            2131298127, 2131296596, 2131296836})
    public void onClick(View view) {
        AppUtility.setDepartmentsCachList();
        putCompanyData();
        switch (view.getId()) {
            case R.id.return_layout:
                finish();
                break;
            case R.id.enterprise_layout:
                // 跳转到展示企业列表
                Intent intent = new Intent(this, ConstructEnterpriseHelpListActivity.class);
                // The result switch keys on resultCode rather than this request code, so the
                // picker's result code alone decides which branch handles the reply.
                startActivityForResult(intent, 0);
                break;
            case R.id.map_layout:
                Intent intentMap = new Intent(this, ConstructMapsSelectAddressActivity.class);
                // The reply is handled under RESULT_MAP_ADDRESS, and the coordinates and place
                // name are then read from AppUtility rather than from the returned intent.
                startActivityForResult(intentMap, 3);
                break;
            //部门
            case R.id.ascription_layout:
                if (!AppUtility.isEmpty(companyName)) {
                    Bundle bundleProjectActivity = new Bundle();
                    // The stored department id is the current one only while a department name is
                    // displayed; otherwise an empty string is stored.
                    PrefPutDataSourceUtilits.
                            putCurrentDepartemntId(AppUtility.isEmpty(ascriptionTxt.getText().toString().trim()) ? "" :
                                    departmentId);
                    bundleProjectActivity.putInt("Type", 1);
                    // Previous selection details are passed only when a department is already
                    // shown, so a first visit gets just the Type value.
                    if (!AppUtility.isEmpty(ascriptionTxt.getText().toString().trim())) {
                        bundleProjectActivity.putString("departmentId", departmentId);
                        bundleProjectActivity.putString("departmentName", departmentName);
                        bundleProjectActivity.putString("parentId", parentId);
                        bundleProjectActivity.putString("departmentTextString", ascriptionTxt.getText().toString().trim());
                    }
                    IntentUtil.get().goActivity(this, ConstructSelectBranchDepartHelpActivity.class, bundleProjectActivity);
                } else {
                    AppUtility.showVipInfoToast("请先选择项目的所属企业");
                }
                break;
            //选择管理员
            case R.id.manageruser_layout:
                if (!AppUtility.isEmpty(companyName)) {
                    PrefPutDataSourceUtilits.putSinglePeopleName("选择管理员");
                    Bundle bundle = new Bundle();
                    // Like the department case: the stored user-sign id is superUserSn only while
                    // an administrator name is shown, else empty.
                    PrefPutDataSourceUtilits.
                            putCurrentDepartmentIdInUserSign(AppUtility.isEmpty(manageruserTxt.getText().toString().trim
                                    ()) ? "" :
                                    superUserSn);
                    if (!AppUtility.isEmpty(manageruserTxt.getText().toString().trim())) {
                        bundle.putString("departmentId", userDepartmentId);
                        bundle.putString("departmentName", userDepartmentName);
                        bundle.putString("departmentTextString", manageruserTxt.getText().toString().trim());
                    }
                    IntentUtil.get().goActivity(this, ConstructSelectBranchPersonHelpActivity.class, bundle);
                } else {
                    AppUtility.showVipInfoToast("请先选择项目的所属企业");
                }
                break;
            case R.id.projecttype_layout:
                Intent intenttype = new Intent(this, ConstructProTypeListActivity.class);
                startActivityForResult(intenttype, 1);
                break;
            case R.id.projectstatue_layout:
                Intent intentprojectstatus = new Intent(this, ConstructProjectStatusListActivity.class);
                startActivityForResult(intentprojectstatus, 2);
                break;
            case R.id.find_btn:
                toCreateProject();
                break;
            default:
                break;
        }
    }

    /**
     * Checks run in order (enterprise, name, address, administrator, type) and the first empty one
     * shows a toast and stops. Department, status and investment are not checked, so investment is
     * sent as raw text and may be empty.
     */
    public void toCreateProject() {
        projectName = edtProjectname.getText().toString().trim();
        totalInvestmentString = edTotalamount.getText().toString().trim();
        if (AppUtility.isEmpty(enterprisenameTxt.getText().toString().trim())) {
            AppUtility.showVipInfoToast("请选择项目的所属企业");
            return;
        }
        if (AppUtility.isEmpty(projectName)) {
            AppUtility.showVipInfoToast("请输入项目名称");
            return;
        }
        if (AppUtility.isEmpty(mapTxt.getText().toString().trim())) {
            AppUtility.showVipInfoToast("请选择地址");
            return;
        }
        if (AppUtility.isEmpty(manageruserTxt.getText().toString().trim())) {
            AppUtility.showVipInfoToast("请选择项目管理员");
            return;
        }
        if (AppUtility.isEmpty(projecttypeTxt.getText().toString().trim())) {
            AppUtility.showVipInfoToast("请选择项目类型");
            return;
        }
        // Only the address and project name go through encodeParam; ids, coordinates and numbers
        // are inserted as they are. Example: a name "A&B 1" becomes "A%26B+1", so it stays a
        // single parameter.
        String url = HttpEnvConfig.getHttpUrl("service-project/" + "createProject?departmentId=" + departmentId + "" +
                "&erpSn=" +
                companyId + "&lon=" +
                longitude + "&lat=" +
                latitude + "&address=" +
                encodeParam(mapTxt.getText().toString().trim()) + "" +
                "&projectName=" +
                encodeParam(projectName) + "" +
                "&status=" + status + "" +
                "&superUserSn=" +
                superUserSn + "" +
                "&totalInvestment=" + totalInvestmentString + "" +
                "&type=" +
                type);
        // There is no body; the outcome arrives through this activity's HttpUtilsInterface
        // callbacks.
        HttpUtils.postRequest(url, null, this, this);
    }

    // 用户输入的查询参数需编码，避免 & = 等字符破坏请求
    private static String encodeParam(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Pickers that close without a result intent leave every field unchanged.
        if (ObjectUtils.isEmpty(data)) {
            return;
        }
        switch (resultCode) {
            // Result code 1 carries a projectTypeBean; its numeric type is what the request sends,
            // while the name is only displayed.
            case 1:
                projectTypeBean projectType = (projectTypeBean) data.getSerializableExtra("projectTypeBean");
                projecttypeTxt.setText(projectType.getTypeName());
                type = projectType.getType();
                projecttypeView.setBackgroundColor(CommonUtils.getColor(this, R.color.task_blackcolor));
                break;
            // Result code 2 carries a projectStatusBean; its status replaces the -1 default.
            case 2:
                projectStatusBean projectStatus = (projectStatusBean) data.getSerializableExtra("projectStatusBean");
                projectstatueTxt.setText(projectStatus.getStatusName());
                status = projectStatus.getStatus();
                projectstatueView.setBackgroundColor(CommonUtils.getColor(this, R.color.task_blackcolor));
                break;
            // Choosing an enterprise clears the department text and id, resets parentId to "-1"
            // and restores the plain underline colour, so a department picked under the previous
            // company is not sent with the new one.
            case 0:
                MyEnterPriseInfoBean myEnterPriseInfoBean = (MyEnterPriseInfoBean) data.getSerializableExtra
                        ("MyEnterPriseInfoBean");
                companyName = myEnterPriseInfoBean.getErpName();
                enterprisenameTxt.setText(companyName);
                companyId = myEnterPriseInfoBean.getErpSn();
                companyView.setBackgroundColor(CommonUtils.getColor(this, R.color.task_blackcolor));
                departmentId = "";
                departmentName = "";
                parentId = "-1";
                ascriptionTxt.setText("");
                ascriptionView.setBackgroundColor(CommonUtils.getColor(this, R.color.underline));
                break;
            case ConstructMapsSelectAddressActivity.RESULT_MAP_ADDRESS:
                //地图选址回调
                latitude = AppUtility.getlatitudeId();
                longitude = AppUtility.getlongitudeId();
                mapTxt.setText(AppUtility.getInnerputmapsNamesId());
                mapBtn.setImageDrawable(CommonUtils.getDrawable(this, R.mipmap.icon_construct_map_check));
                break;
        }
    }

    @Override
    public void onStart(String url, Request request) {
    }

    @Override
    public void onSuccess(String url, String response) {
        // Any non-null body counts as success, and the body string itself is passed on as the new
        // project id.
        if (response != null) {
            AppUtility.showVipInfoToast("创建项目成功!");
            // Posted as sticky, so subscribers that register after this point still receive the
            // tag.
            EventBusUtil.getInstance().sendStickyEvent(new CommonEvent("CreateAddMyAEnterPriseEvents"));
            // 创建项目成功，直接跳转到项目成功详细信息页
            Bundle bundle = new Bundle();
            //项目id
            bundle.putString("InnerProjectId", response.toString());
            //项目名称
            bundle.putString("InnerProjectName", projectName);
            //所属企业
            bundle.putString("InnerCompanyId", companyId);
            // The administrator's user sn is forwarded with the project id, name and company id.
            bundle.putString("UserSn", superUserSn);
            IntentUtil.get().goActivityOnfinish(this, ConsturctCreateProjectSuccessInfoActivity.class,
                    bundle);
        }
    }

    @Override
    public void onFail(String url, SimpleResponse response) {
    }

    @Override
    public void onError(String url, Response response) {
    }

    @Override
    public void onAfter(String url) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Sticky events are cleared before unregistering, and the three preference keys this
        // screen writes are reset to empty strings.
        EventBusUtil.getInstance().removeAllStickEvent();
        EventBusUtil.getInstance().unregisterEvent(this);
        PrefPutDataSourceUtilits.putCurrentDepartemntId("");
        PrefPutDataSourceUtilits.putCurrentDepartmentIdInUserSign("");
        PrefPutDataSourceUtilits.putCurrentUserSignId("");
        // The identity check keeps a newer instance in place if one was created before this one
        // was destroyed.
        if (instance == this) {
            instance = null;
        }
    }

    /**
     * Department events carry "id:name:parentId" and are applied only when infoTwo is "1"; for
     * example "12:Sales:3" sets departmentId 12, departmentName Sales and parentId 3. Person
     * events carry "deptId:deptName:userSn:userName". Fewer segments than expected would throw
     * ArrayIndexOutOfBoundsException.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onAddEvent(CommonEvent commonEvent) {
        String tag = commonEvent.getTag();
        if (TextUtils.equals("ConstructSelectBranchDepartHelp", tag)) {
            if (TextUtils.equals("1", commonEvent.getInfoTwo())) {
                CacheActivity.finishActivity();
                String[] departmentText = commonEvent.getInfoOne()
                        .split(":");
                departmentId = departmentText[0];
                departmentName = departmentText[1];
                parentId = departmentText[2];
                ascriptionTxt.setText(departmentName);
                ascriptionView.setBackgroundColor(CommonUtils.getColor(this, R.color.task_blackcolor));
            }

        } else if (TextUtils.equals("ConstructSelectBranchPersonHelp", tag)) {
            CacheActivity.finishActivity();
            // Segments map in order to the user's department id, department name, user sn and
            // display name; the display name fills the administrator field.
            String[] personSelect = commonEvent.getInfoOne().split(":");
            // 用户部门
            userDepartmentId = personSelect[0];
            // 用户部门名称
            userDepartmentName = personSelect[1];
            //用户UserId
            superUserSn = personSelect[2];
            //用户UserId名称
            superUserSnName = personSelect[3];
            manageruserTxt.setText(superUserSnName);
            manageruserView.setBackgroundColor(CommonUtils.getColor(this, R.color.task_blackcolor));
        }
        // Removal runs for every tag, including ones this handler ignores, so the same sticky
        // event is not delivered again on a later registration.
        EventBusUtil.getInstance().removeStickEvent(commonEvent);
    }

    /**
     * Writes apk state -1 plus the current company id and name; before any enterprise is picked
     * these are the empty id and a null name.
     */
    public void putCompanyData() {
        PrefPutDataSourceUtilits.putcurrentApkStates(-1);
        PrefPutDataSourceUtilits.putInnerCompanyId(companyId);
        PrefPutDataSourceUtilits.putInnerCompanyName(companyName);
    }
}

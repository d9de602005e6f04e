/*
 * Collects the details of a new machine of the type passed in the intent (name, number, operator,
 * three dates and two image attachments) and posts them to the device-add service. Name and number
 * come back through onActivityResult under request codes 300 and 302. The dates come through the
 * shared onDateSet callback, keyed by DateClike, and the operator comes through a sticky EventBus
 * event handled in onAddEvent. Each attachment runs a chain: pick an image, name it in a dialog,
 * compress it after a delay, then try a quick upload by size and MD5, falling back to a
 * single-chunk upload when the server answers -1. Every HTTP reply arrives in onSuccess, which
 * routes it by URL, and a successful submit posts a sticky event and closes the screen.
 */
package com.ixnorio.cykjapp.activity.machine;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.zentarix.common.config.HttpEnvConfig;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.activity.CommonFunction.ConstructCommonInputContentActivity;
import com.ixnorio.cykjapp.activity.RealNameLaboursService.LabourMachineHelp.ConstructProjectLabourTypesInfoActivity;
import com.ixnorio.cykjapp.activity.TaskCollaboration.ConstructTaskSelectPicActivity;
import com.ixnorio.cykjapp.activity.chooseHelp.SelectDepartmentsAndTeams.ConstructParticipationUnitsListActivity;
import com.ixnorio.cykjapp.base.CommonBaseActivity;
import com.ixnorio.cykjapp.eventbus.CommonEvent;
import com.ixnorio.cykjapp.httplib.http.HttpUtils;
import com.ixnorio.cykjapp.httplib.impl.HttpUtilsInterface;
import com.ixnorio.cykjapp.httplib.model.SimpleResponse;
import com.ixnorio.cykjapp.httplib.util.StringUtils;
import com.ixnorio.cykjapp.model.AddMachineInfo;
import com.ixnorio.cykjapp.model.bean.MachineTypeBean;
import com.ixnorio.cykjapp.utils.AnimationUtil;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonDialog.CommonBimDialog;
import com.ixnorio.cykjapp.utils.CommonDialog.OnDatumDialogClickListener;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.Constants;
import com.ixnorio.cykjapp.utils.DateUtil;
import com.ixnorio.cykjapp.utils.EventBusUtil;
import com.ixnorio.cykjapp.utils.FileUtils;
import com.ixnorio.cykjapp.utils.IntentUtil;
import com.ixnorio.cykjapp.utils.KeyboardUtils.KeyBoardHelper;
import com.ixnorio.cykjapp.utils.ObjectUtils;
import com.ixnorio.cykjapp.utils.PicMD5Util;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.leefeng.promptlibrary.PromptDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//添加桩机
public class AddPileActivity extends CommonBaseActivity  implements HttpUtilsInterface, OnDateSetListener {

    /**
     * Id and name of the machine type read from the launching intent; the id is sent as
     * mechanicalTypeId and the name fills the title and the type row.
     */
    private String deviceTypeId;
    private String deviceTypeName;
    /**
     * Content URI of the picked image, read from the "output" extra when a picker returns result
     * code 12.
     */
    private Uri resultUri;
    /**
     * Compressed copy of the picked image; its length is sent as fileSize and chunkSize and stored
     * in the report bean, and it is reset to null before each new pick.
     */
    private File upPicFile;
    private int type;
    /**
     * Bytes of the compressed file, hashed into attachMd5 and hashed again when the chunk upload
     * URL is built.
     */
    private byte[] imgByte;
    /**
     * File uuid returned by the quick upload or the chunk upload; setPicShow copies it into the
     * report bean.
     */
    private String avatarUuid;
    /**
     * Name typed in the naming dialog plus ".png"; it is shown in the attachment row and
     * URI-encoded into the chunk upload URL.
     */
    private String fileName;

    /**
     * One request holder is reused across submits, so tapping commit again after a failed post
     * overwrites the same fields instead of starting from an empty request.
     */
    private AddMachineInfo addMachineInfo = new AddMachineInfo();
    private MachineTypeBean machineTypeBean;
    private AddMachineInfo.Request.DeviceInAndOutBean deviceInAndOutBean;
    /**
     * Rebuilt at every submit from those report beans whose row still shows text.
     */
    private List<AddMachineInfo.Request.ListFileBean> fileLists;
    /**
     * Filled by setPicShow: checkReport when flag is 1 (type "1"), qualifyReport when flag is 2
     * (type "2"). Clearing a row only empties its text, so the bean keeps its old data but is left
     * out of the next request.
     */
    private AddMachineInfo.Request.ListFileBean checkReport;
    private AddMachineInfo.Request.ListFileBean qualifyReport;
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.img_title_right)
    ImageView imgTitleRight;
    @BindView(R.id.img_common_back)
    ImageButton imgCommonBack;
    @BindView(R.id.img_mybuy_search)
    ImageButton imgMybuySearch;
    @BindView(R.id.return_layout)
    RelativeLayout returnLayout;
    @BindView(R.id.tv_device_name)
    TextView tvDeviceName;
    @BindView(R.id.tv_device_type)
    TextView tvDeviceTypeName;
    @BindView(R.id.tv_device_name_t)
    TextView tvDeviceNameT;
    @BindView(R.id.img_name_arrow1)
    ImageView imgNameArrow1;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.tv_device_no)
    TextView tvDeviceNo;
    @BindView(R.id.tv_device_no_t)
    TextView tvDeviceNoT;
    @BindView(R.id.img_name_arrow2)
    ImageView imgNameArrow2;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.tv_op_t)
    TextView tvOpT;
    @BindView(R.id.img_name_arrow5)
    ImageView imgNameArrow5;
    @BindView(R.id.view5)
    View view5;
    @BindView(R.id.img_name_arrow6)
    ImageView imgNameArrow6;
    @BindView(R.id.view6)
    View view6;
    @BindView(R.id.tv_check_report_t)
    TextView tvCheckReportT;
    /**
     * Non-blank text here is what puts checkReport into listFile; the same rule ties tvQualified
     * to qualifyReport.
     */
    @BindView(R.id.tv_check_report)
    TextView tvCheckReport;
    @BindView(R.id.img_name_arrow12)
    ImageView imgNameArrow12;
    @BindView(R.id.view12)
    View view12;
    @BindView(R.id.tv_qualified_t)
    TextView tvQualifiedT;
    @BindView(R.id.tv_qualified)
    TextView tvQualified;
    @BindView(R.id.img_name_arrow13)
    ImageView imgNameArrow13;
    @BindView(R.id.view13)
    View view13;
    @BindView(R.id.tv_product_date_t)
    TextView tvProductDateT;
    @BindView(R.id.tv_product_date)
    TextView tvProductDate;
    @BindView(R.id.tv_enter_time_t)
    TextView tvEnterTimeT;
    @BindView(R.id.tv_enter_time)
    TextView tvEnterTime;
    @BindView(R.id.img_name_arrow14)
    ImageView imgNameArrow14;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    @BindView(R.id.clayout_root)
    ConstraintLayout clayoutRoot;
    @BindView(R.id.tv_installationdate)
    TextView tvInstallationDateName;
    /**
     * Empty text makes a tap open the unit list; filled text opens the labour-types screen
     * instead.
     */
    @BindView(R.id.tv_op)
    TextView tvOp;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_pile);
        ButterKnife.bind(this);
        // Registration happens before initData, and a sticky CommonEvent that was already posted
        // is delivered to onAddEvent at this point.
        EventBusUtil.getInstance().registerEvent(this);
        initData();
    }

    private void initData() {
        AnimationUtil.setTransparencyAnimation(scrollView);
        Intent intent = getIntent();
        // The type bean is read only when the intent carries extras; otherwise deviceTypeId and
        // deviceTypeName stay null.
        if (intent != null && intent.getExtras() != null) {
            machineTypeBean = (MachineTypeBean) getIntent().getSerializableExtra("ConstructMachineType");
            deviceTypeId = machineTypeBean.getId();
            deviceTypeName = machineTypeBean.getName();
        }
        tvTitleCenter.setText("添加" + deviceTypeName);
        tvDeviceTypeName.setText(deviceTypeName);
        CommonUtils.setFakeBoldsText(tvTitleCenter);
        // The attachment beans and the stock-in bean are created once here and then changed in
        // place by setPicShow and addMachineInfo.
        fileLists = new ArrayList<>();
        checkReport = new AddMachineInfo.Request.ListFileBean();
        qualifyReport = new AddMachineInfo.Request.ListFileBean();
        deviceInAndOutBean = new AddMachineInfo.Request.DeviceInAndOutBean();
        // Each picker is first built with the current time preselected; the click handler rebuilds
        // it around the chosen date once a date exists.
        initProductTimePicker(System.currentTimeMillis());
        initEnterTimePicker(System.currentTimeMillis());
        initmInstallationDatePicker(System.currentTimeMillis());
    }

    private void addMachineInfo() {
        // The stock-in bean gets its date and device number only when an entry time has been
        // picked; otherwise it is sent without them on a first submit.
        if (AppUtility.isNotEmpty(tvEnterTime.getText().toString().trim())) {
            // The date is parsed back from the displayed text with pattern yyyy-MM-dd rather than
            // taken from enterdate.
            deviceInAndOutBean.inDate = DateUtil.getStringToDate(tvEnterTime.getText().toString(), "yyyy-MM-dd");
            deviceInAndOutBean.deviceId = tvDeviceNo.getText().toString();
        }
        // Cleared first so repeated submits don't append the beans twice; for example, with both
        // rows filled, a second submit still sends exactly two entries.
        fileLists.clear();
        if (!StringUtils.isBlank(tvCheckReport.getText().toString())) {
            fileLists.add(checkReport);
        }
        if (!StringUtils.isBlank(tvQualified.getText().toString())) {
            fileLists.add(qualifyReport);
        }
        if (!AppUtility.isEmpty(tvProductDate.getText().toString())) {

            // The production date is likewise parsed from the text, while installDate below takes
            // the raw millisecond field, which stays 0 until a date is picked.
            addMachineInfo.request.produceDate = DateUtil.getStringToDate(tvProductDate.getText().toString(), "yyyy-MM-dd");
        }
        addMachineInfo.request.installDate = installationDate;
        addMachineInfo.request.deviceInAndOut = deviceInAndOutBean;
        addMachineInfo.request.deviceName = tvDeviceName.getText().toString();
        addMachineInfo.request.deviceNo = tvDeviceNo.getText().toString();
        addMachineInfo.request.mechanicalTypeId = deviceTypeId;
        // workerId stays "" until onAddEvent sets it; addTowerInfo checks only the operator text,
        // not this id.
        addMachineInfo.request.workerId = workerId;
        addMachineInfo.request.listFile = fileLists;
        addMachineInfo.request.projectSn = AppUtility.getInnerProjectId();
        addMachineInfo.request.erpSn = AppUtility.getInnerCommantId();
        // The reply is handled in the addDevice branch of onSuccess; a failure only runs
        // dialogCancle.
        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl("/service-project/device/addDevice"),
                addMachineInfo.request.toMap(), this, this);
    }

    @Override
    public void onAfter(String url) {

    }

    /**
     * Routes every HTTP reply by checking which endpoint URL the request URL contains. The
     * addDevice branch is tested first and runs even when result is null; the upload branches run
     * only for a non-null result.
     */
    @Override
    public void onSuccess(String url, String result) {
        if (url.contains(HttpEnvConfig.getHttpUrl("/service-project/device/addDevice"))) {
            AppUtility.showToast(this, "添加成功");
            // Sent as sticky so that a subscriber registering later still receives code 1 with the
            // tag "ConstructAddPileInMachine".
            EventBusUtil.getInstance().sendStickyEvent(new CommonEvent(1, "ConstructAddPileInMachine"));// 发粘性事件
            finish();

        } else if (result != null) {
            // The quick upload asks the server about the file by size and MD5. A reply of exactly
            // "-1" sends the file down the chunk path, and any other reply is taken as the file
            // uuid at once.
            if (url.contains(HttpEnvConfig.getHttpUrl("service-file/quickUploadFile"))) {
                if (AppUtility.isNotEmpty(result) && TextUtils.equals(result.toString(), "-1")) {
                    checkChunk();
                } else {
                    avatarUuid = result.toString();
                    setPicShow();
                }
            } else if (url.contains(HttpEnvConfig.getHttpUrl("service-file/checkChunk"))) {
                // The checkChunk reply is not inspected; any non-null reply moves straight on to
                // the actual upload.
                getuploadFileChunkUuid();
            } else if (url.contains(HttpEnvConfig.getHttpUrl("zuul/service-file/uploadFileChunk"))) {
                // The upload reply is the uuid, which setPicShow records under the row chosen by
                // flag.
                avatarUuid = result.toString();
                setPicShow();
            }

        }

    }

    @Override
    public void onFail(String url, SimpleResponse response) {
        // Only the loading prompt is closed and no message is shown; the upload chain or submit
        // simply stops, and the user retries by tapping again.
        dialogCancle();
    }

    @Override
    public void onError(String url, Response response) {
        dialogCancle();
    }

    @Override
    public void onStart(String url, Request request) {

    }


    /**
     * Click handler for every row; a row and its arrow icon share a case, so either view opens the
     * same editor.
     */
    @OnClick({R.id.tv_device_name, R.id.tv_check_report, R.id.img_name_arrow12, R.id.img_name_arrow13, R.id.img_name_arrow1, R.id.return_layout,
            R.id.tv_qualified, R.id.img_name_arrow2, R.id.img_name_arrow5, R.id.img_name_arrow6, R.id.btn_commit, R.id.tv_op,
            R.id.img_name_arrow14, R.id.tv_product_date, R.id.tv_enter_time, R.id.tv_device_no,R.id.tv_installationdate,R.id.img_name_arrow61})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_name_arrow1:   //设备名称
            case R.id.tv_device_name:
                String deviceName = tvDeviceName.getText().toString();
                // Name and number go through the shared input screen with request codes 300 (name,
                // up to 20 characters) and 302 (number, up to 15 characters); onActivityResult
                // writes the returned InputContent back by request code.
                Intent intent = new Intent(this, ConstructCommonInputContentActivity.class);
                intent.putExtra("MAXLENGTH", 20);
                intent.putExtra("InputContent", deviceName);
                intent.putExtra("title", "设备名称");
                intent.putExtra("hint", "请输入设备名称");
                startActivityForResult(intent, 300);

                break;
            case R.id.img_name_arrow12:
                // The arrow works as a toggle: with no file it sets flag to 1 and opens the
                // picker, with a file it clears the row and resets flag to -1.
                if (AppUtility.isEmpty(tvCheckReport.getText().toString().trim())) {
                    flag = 1;
                    jupuPic();
                } else {
                    flag = -1;
                    tvCheckReport.setText("");
                }
                // The upload icon is set in both cases; setPicShow swaps it to the delete cross
                // after an upload succeeds, so the next tap clears the row.
                imgNameArrow12.setImageDrawable(CommonUtils.getDrawable(this, R.drawable.icon_uploadattach));
                break;

            case R.id.img_name_arrow13:
                if (AppUtility.isEmpty(tvQualified.getText().toString().trim())) {
                    flag = 2;
                    jupuPic();
                } else {
                    flag = -1;
                    tvQualified.setText("");
                }
                imgNameArrow13.setImageDrawable(CommonUtils.getDrawable(this, R.drawable.icon_uploadattach));
                break;

            case R.id.img_name_arrow14:   //入库时间
            case R.id.tv_enter_time:
                // DateClike tells the shared onDateSet which field the picked date belongs to: 0
                // production, 1 stock-in, 2 installation.
                DateClike = 1;
                if (AppUtility.isEmpty(tvEnterTime.getText().toString())) {
                    mEnterDialogAll.show(getSupportFragmentManager(), "all");

                } else {
                    // Rebuilding the picker around enterdate reopens it on the last chosen day
                    // instead of on the time the screen was created.
                    initEnterTimePicker(enterdate);
                    mEnterDialogAll.show(getSupportFragmentManager(), "all");
                }
                break;

            case R.id.img_name_arrow2:   //设备编号
            case R.id.tv_device_no:
                String deviceNo = tvDeviceNo.getText().toString();
                Intent intentNo = new Intent(this, ConstructCommonInputContentActivity.class);
                intentNo.putExtra("MAXLENGTH", 15);
                intentNo.putExtra("InputContent", deviceNo);
                intentNo.putExtra("title", "设备编号");
                intentNo.putExtra("hint", "请输入设备编号");
                startActivityForResult(intentNo, 302);

                break;

            case R.id.img_name_arrow5:   //出厂日期
            case R.id.tv_product_date:
                DateClike = 0;
                if (AppUtility.isEmpty(tvProductDate.getText().toString())) {
                    mProductDialogAll.show(getSupportFragmentManager(), "all");

                } else {
                    initProductTimePicker(produceDate);
                    mProductDialogAll.show(getSupportFragmentManager(), "all");
                }
                break;

            case R.id.img_name_arrow6:   //操作人
            case R.id.tv_op:

                // With no operator yet, the unit list opens with InputType 5; once an operator is
                // shown, the labour-types screen opens for the machine labour team. Neither result
                // is read in onActivityResult; onAddEvent fills in the operator.
                if (AppUtility.isEmpty(tvOp.getText().toString().trim())) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("InputType", 5);
                    IntentUtil.get().goActivity(this, ConstructParticipationUnitsListActivity.class, bundle);

                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("TeamId", AppUtility.getMachineLabourTeamId());
                    bundle.putBoolean("isAddTower",true);
                    IntentUtil.get().goActivity(this, ConstructProjectLabourTypesInfoActivity.class, bundle);

                }
                break;

            case R.id.img_name_arrow61:   //安装日期
            case R.id.tv_installationdate:
                DateClike = 2;
                if (AppUtility.isEmpty(tvInstallationDateName.getText().toString())) {
                    mInstallationDateDialogAll.show(getSupportFragmentManager(), "all");
                } else {
                    initmInstallationDatePicker(installationDate);
                    mInstallationDateDialogAll.show(getSupportFragmentManager(), "all");
                }
                break;
            case R.id.return_layout:
                finish();
                break;
            // Tapping the file name itself always starts a new pick for that row, replacing any
            // earlier upload.
            case R.id.tv_check_report:
                flag = 1;
                jupuPic();
                break;
            case R.id.tv_qualified:
                flag = 2;
                jupuPic();
                break;
            case R.id.btn_commit:   //提交
                // Validation runs first; only a form with name, number and operator filled in
                // reaches the post.
                addTowerInfo();
                break;


        }
    }

    /**
     * Opens the image picker with request code 0; its result is recognised in onActivityResult by
     * result code 12, not by request code.
     */
    public void jupuPic() {
        Intent intent = new Intent(this, ConstructTaskSelectPicActivity.class);
        intent.putExtra("isHeadpic", true);
        startActivityForResult(intent, 0);
    }


    /**
     * Checks the three required rows in order and stops with a toast at the first blank one; dates
     * and attachments are optional.
     */
    private void addTowerInfo() {
        if (StringUtils.isBlank(tvDeviceName.getText().toString())) {
            AppUtility.showToast(this, "请输入设备名称");
            return;
        }
        if (StringUtils.isBlank(tvDeviceNo.getText().toString())) {
            AppUtility.showToast(this, "请输入设备编号");
            return;
        }
        if (StringUtils.isBlank(tvOp.getText().toString())) {
            AppUtility.showToast(this, "请选择操作人");
            return;
        }

        addMachineInfo();
    }

    //出厂日期
    private TimePickerDialog mProductDialogAll;
    /**
     * Millisecond values from the pickers. produceDate and enterdate only reposition their
     * pickers, because the request parses those two dates from the text; installationDate is sent
     * as it is.
     */
    private long produceDate;
    //入库日期
    private TimePickerDialog mEnterDialogAll;
    private long enterdate;
    //安装日期
    private TimePickerDialog mInstallationDateDialogAll;
    private long installationDate;
    /**
     * Which date the open picker is editing; at -1 onDateSet ignores the value.
     */
    private int DateClike = -1;
    /**
     * MD5 of imgByte, sent with the quick upload and the chunk check and stored in the report
     * bean.
     */
    private String attachMd5;
    /**
     * Operator id and name taken from the selection event; the id goes into the request as
     * workerId.
     */
    private String workerId = "";
    private String workerName = "";


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An empty data intent, such as one from a cancelled screen, ends handling here, so
        // neither a text result nor an image result is applied.
        if (ObjectUtils.isEmpty(data)) {
            return;
        }
        String inputContent = data.getStringExtra("InputContent");
        // Text results are matched on request code; the image result below is matched separately
        // on result code 12.
        switch (requestCode) {
            case 300:
                tvDeviceName.setText(inputContent);
                break;

            case 302:
                tvDeviceNo.setText(inputContent);
                break;

        }

        if (resultCode == 12) {
            if (data == null) {
                AppUtility.showVipInfoToast("请重新上传图片!");
            } else {
                // upPicFile and imgPath are reset so the next steps cannot reuse the previous
                // image.
                resultUri = data.getParcelableExtra("output");
                upPicFile = null;
                imgPath = "";
                loadDialog();
            }
        }
    }


    private String imgPath;

    /**
     * Resolves the file path for the picked URI, then shows the naming dialog with a generated
     * default name. Confirming starts compression; cancelling only hides the keyboard and the
     * dialog, which leaves flag set and the row unchanged.
     */
    public void loadDialog() {
        imgPath = FileUtils.getPhotoPathFromContentUri(this, resultUri);
        new CommonBimDialog(this, AppUtility.getNOSuffixPicNamed(), resultUri, 0).setOnButtonClick(new OnDatumDialogClickListener() {
            @Override
            public void onSureWithContentClickListener(String picName) {
                CommonBimDialog.setLoadingDialogDismiss();
                // A URI that resolves to no file path stops here with a prompt to upload again.
                if (AppUtility.isEmpty(imgPath)) {
                    AppUtility.showVipInfoToast("请重新上传图片!");
                    return;
                }
                fileName = picName + ".png";
                compressFile();
            }

            @Override
            public void onCancelClickListener(View view) {
                AppUtility.hintKeyBoard(AddPileActivity.this);
                KeyBoardHelper.closehideSoftInput(view, AddPileActivity.this);//关闭软键盘
                CommonBimDialog.setLoadingDialogDismiss();
            }
        });
    }

    /**
     * Shared callback for all three pickers; the value goes into the field selected by DateClike
     * and is displayed through DateUtil.getDateToString.
     */
    @Override
    public void onDateSet(TimePickerDialog timePickerview, long millseconds) {
        switch (DateClike) {
            case 0://出厂日期
                produceDate = millseconds;
                tvProductDate.setText(DateUtil.getDateToString(millseconds));
                break;
            case 1://入库日期
                enterdate = millseconds;
                tvEnterTime.setText(DateUtil.getDateToString(millseconds));
                break;
            case 2://安装日期
                installationDate = millseconds;
                tvInstallationDateName.setText(DateUtil.getDateToString(millseconds));
                break;
            default:
                break;
        }
    }

    //出厂日期
    public void initProductTimePicker(Long Millseconds) {
        // Year-month-day wheels, not cyclic, with a range from ten 365-day years ago up to now, so
        // future dates cannot be picked. The (long) cast keeps the product in long arithmetic:
        // 365×24×60×60×1000 = 31,536,000,000, which is above int's 2,147,483,647, and times 10
        // gives 315,360,000,000 ms. The range is fixed when the dialog is built.
        mProductDialogAll = new TimePickerDialog.Builder()
                .setCallBack(this)
                .setCancelStringId("取消")
                .setSureStringId("确定")
                .setTitleStringId("时间选择")
                .setYearText("年")
                .setMonthText("月")
                .setDayText("日")
                .setHourText("时")
                .setMinuteText("分")
                .setCyclic(false)
                .setMinMillseconds(System.currentTimeMillis() - (long) 365 * 24 * 60 * 60 * 1000 * 10l)// 默认系统当前前10年
                .setMaxMillseconds(System.currentTimeMillis())
                .setCurrentMillseconds(Millseconds)
                .setThemeColor(CommonUtils.getColor(this, R.color.timepicker_dialog_bg))
                .setType(Type.YEAR_MONTH_DAY)
                .setWheelItemTextNormalColor((CommonUtils.getColor(this, R.color.timetimepicker_default_text_color)))
                .setWheelItemTextSelectorColor(CommonUtils.getColor(this, R.color.timepicker_toolbar_bg))
                .setWheelItemTextSize(12)
                .build();
    }

    //入库日期
    public void initEnterTimePicker(Long Millseconds) {
        // Same settings as the production picker; rebuilding this dialog on each reopen also moves
        // its upper limit forward to the current time.
        mEnterDialogAll = new TimePickerDialog.Builder()
                .setCallBack(this)
                .setCancelStringId("取消")
                .setSureStringId("确定")
                .setTitleStringId("时间选择")
                .setYearText("年")
                .setMonthText("月")
                .setDayText("日")
                .setHourText("时")
                .setMinuteText("分")
                .setCyclic(false)
                .setMinMillseconds(System.currentTimeMillis() - (long) 365 * 24 * 60 * 60 * 1000 * 10l)//默认系统当前前10年
                .setMaxMillseconds(System.currentTimeMillis())
                .setCurrentMillseconds(Millseconds)
                .setThemeColor(CommonUtils.getColor(this, R.color.timepicker_dialog_bg))
                .setType(Type.YEAR_MONTH_DAY)
                .setWheelItemTextNormalColor((CommonUtils.getColor(this, R.color.timetimepicker_default_text_color)))
                .setWheelItemTextSelectorColor(CommonUtils.getColor(this, R.color.timepicker_toolbar_bg))
                .setWheelItemTextSize(12)
                .build();
    }

    //安装日期
    public void initmInstallationDatePicker(Long Millseconds) {
        // Same settings as the other two pickers; the field this one fills, installationDate, is
        // sent directly in the request.
        mInstallationDateDialogAll = new TimePickerDialog.Builder()
                .setCallBack(this)
                .setCancelStringId("取消")
                .setSureStringId("确定")
                .setTitleStringId("时间选择")
                .setYearText("年")
                .setMonthText("月")
                .setDayText("日")
                .setHourText("时")
                .setMinuteText("分")
                .setCyclic(false)
                .setMinMillseconds(System.currentTimeMillis() - (long) 365 * 24 * 60 * 60 * 1000 * 10l)//默认系统当前前10年
                .setMaxMillseconds(System.currentTimeMillis())
                .setCurrentMillseconds(Millseconds)
                .setThemeColor(CommonUtils.getColor(this, R.color.timepicker_dialog_bg))
                .setType(Type.YEAR_MONTH_DAY)
                .setWheelItemTextNormalColor((CommonUtils.getColor(this, R.color.timetimepicker_default_text_color)))
                .setWheelItemTextSelectorColor(CommonUtils.getColor(this, R.color.timepicker_toolbar_bg))
                .setWheelItemTextSize(12)
                .build();
    }

    /**
     * Created together with the activity, so it posts to that thread's looper; it delays
     * compression, and onDestroy clears its pending callbacks.
     */
    private Handler handler = new Handler();

    private PromptDialog promptDialog;

    /**
     * Shows the loading prompt, then after 1500 ms compresses the image at imgPath to
     * Constants.filesize, hashes its bytes and starts the quick upload. The prompt stays up until
     * setPicShow or a failure calls dialogCancle.
     */
    private void compressFile() {
        promptDialog = new PromptDialog(this);
        promptDialog.showLoading("正在上传...");
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Compression and hashing run inside this posted task on the handler's thread.
                upPicFile = FileUtils.compressBmpFileToTargetSize(new File(imgPath), Constants.filesize);
                imgByte = AppUtility.getBytes(upPicFile.toString());
                attachMd5 = PicMD5Util.getMD5String(imgByte);
                quickUploadFile();
            }
        }, 1500);

    }


    private void quickUploadFile() {
        String quickUploadFileUrl = "service-file/quickUploadFile?fileSize=" + upPicFile.length() + "&md5=" + attachMd5;
        HttpUtils.getRequets(HttpEnvConfig.getHttpUrl(quickUploadFileUrl), null, this, this, false);
    }


    //分片
    private void checkChunk() {
        // The whole file is declared as chunk 1 with chunkSize equal to its full length, so there
        // is never a second chunk.
        String checkChunkUrl = "service-file/checkChunk?chunkNo=" + 1 + "&chunkSize=" + upPicFile.length() + "&md5=" + attachMd5;
        HttpUtils.getRequets(HttpEnvConfig.getHttpUrl(checkChunkUrl), null, this, this, false);


    }


    //分片uuid
    private void getuploadFileChunkUuid() {
        // The MD5 is recomputed from imgByte and equals attachMd5; the file name is URI-encoded
        // because it comes from user input.
        String uploadFlieUrl = "zuul/service-file/uploadFileChunk?chunkNo=" + 1 + "&chunkSize=" + upPicFile.length() +
                "&md5=" + PicMD5Util.getMD5String(imgByte) + "&fileName=" + Uri.encode(fileName);
        HttpUtils.uploadSingleFile(HttpEnvConfig.getHttpUrl(uploadFlieUrl), null, upPicFile, this, this, false);



    }

    /**
     * Tolerates a missing dialog and skips dismissing while the activity is finishing; the
     * reference is cleared either way, so a second call does nothing.
     */
    public void dialogCancle() {
        if (this != null && !isFinishing() && promptDialog != null) {
            promptDialog.dismiss();
        }
        promptDialog = null;
    }

    /**
     * Which attachment row the current upload belongs to: 1 check report, 2 qualification, -1
     * none.
     */
    private int flag = -1;

    /**
     * Closes the loading prompt and copies the upload result into the bean of the row chosen by
     * flag; with flag -1 nothing is recorded.
     */
    public void setPicShow() {
        dialogCancle();

        switch (flag) {
            case 1:
                checkReport.fileMd5 = attachMd5;
                checkReport.fileName = fileName;
                checkReport.fileSize = upPicFile.length();
                checkReport.fileUuid = avatarUuid;
                checkReport.type = "1";
                checkReport.id = "";
                // deviceId is taken from the number row at upload time, and editing the number
                // afterwards does not update this bean.
                checkReport.deviceId = tvDeviceNo.getText().toString();
                tvCheckReport.setText(fileName);
                imgNameArrow12.setImageDrawable(CommonUtils.getDrawable(this, R.drawable.global_icon_deletecross));
                break;
            case 2:
                qualifyReport.fileMd5 = attachMd5;
                qualifyReport.fileName = fileName;
                qualifyReport.fileSize = upPicFile.length();
                qualifyReport.fileUuid = avatarUuid;
                qualifyReport.type = "2";
                qualifyReport.id = "";
                qualifyReport.deviceId = tvDeviceNo.getText().toString();
                tvQualified.setText(fileName);
                imgNameArrow13.setImageDrawable(CommonUtils.getDrawable(this, R.drawable.global_icon_deletecross));
                break;

        }
    }

    /**
     * Runs on the main thread, including for a sticky event delivered at registration. Only the
     * tag "ConstructSelectProjectLabourTypesInfo" is acted on, but every CommonEvent received here
     * is removed from the sticky store so it is not delivered again.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onAddEvent(CommonEvent event) {
        if (TextUtils.equals("ConstructSelectProjectLabourTypesInfo", event.getTag())) {
            workerId = event.getWorkerInfosListBean().getId();
            workerName = event.getWorkerInfosListBean().getRealName();
            tvOp.setText(workerName);
        }
        EventBusUtil.getInstance().removeStickEvent(event);
    }

    @Override
    protected void onDestroy() {
        // Cancels any pending delayed compression so it cannot run against a destroyed activity.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
        EventBusUtil.getInstance().removeAllStickEvent();
        EventBusUtil.getInstance().unregisterEvent(this);
    }
}

/*
 * Collects the details of one new machine of the type passed in the launching intent, lets the
 * user attach up to four report images, and posts everything to the add-device endpoint. Field
 * taps open input screens, a run-state screen, people pickers or date pickers. Their answers come
 * back through onActivityResult, sticky EventBus events in onAddEvent, or onDateSet, and are
 * written into the TextViews. Each image goes through loadDialog, compressFile, quickUploadFile,
 * then optionally checkChunk and getuploadFileChunkUuid, and ends in setPicShow. The shared flag
 * field decides which attachment slot receives it. On commit, addTowerInfo validates the screen
 * and addMachineInfo builds the request from view text.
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
import android.widget.EditText;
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
import com.ixnorio.cykjapp.activity.CommonModules.CacheActivity;
import com.ixnorio.cykjapp.activity.RealNameLaboursService.LabourMachineHelp.ConstructProjectLabourTypesInfoActivity;
import com.ixnorio.cykjapp.activity.TaskCollaboration.ConstructTaskSelectPicActivity;
import com.ixnorio.cykjapp.activity.chooseHelp.PersonSelectHelp.ConstructSelectBranchPersonHelpActivity;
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
import com.ixnorio.cykjapp.utils.PrefPutDataSourceUtilits;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.leefeng.promptlibrary.PromptDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the HTTP callback for every request it sends, so onSuccess tells the responses apart by
 * their URL. It is also the callback for both date pickers, so onDateSet uses DateClike to tell
 * them apart.
 */
public class AddTowerActivity extends CommonBaseActivity implements HttpUtilsInterface, OnDateSetListener {
	@BindView(R.id.clayout_root)
	ConstraintLayout clayoutRoot;
	@BindView(R.id.img_title_right)
	ImageView imgTitleRight;
	@BindView(R.id.img_mybuy_search)
	ImageButton imgMybuySearch;
	@BindView(R.id.img_common_back)
	ImageButton imgCommonBack;
	@BindView(R.id.return_layout)
	RelativeLayout returnLayout;
	@BindView(R.id.tv_title_center)
	TextView tvTitleCenter;
	@BindView(R.id.tv_title_right)
	TextView tvTitleRight;
	@BindView(R.id.tv_device_name)
	TextView tvDeviceName;
	@BindView(R.id.img_name_arrow1)
	ImageView imgNameArrow1;
	@BindView(R.id.view1)
	View view1;
	@BindView(R.id.tv_device_no)
	TextView tvDeviceNo;
	@BindView(R.id.img_name_arrow2)
	ImageView imgNameArrow2;
	@BindView(R.id.view2)
	View view2;
	@BindView(R.id.tv_run_state)
	TextView tvRunState;
	@BindView(R.id.img_name_arrow3)
	ImageView imgNameArrow3;
	@BindView(R.id.view3)
	View view3;
	@BindView(R.id.tv_device_type)
	TextView tvDeviceTypeName;
	@BindView(R.id.img_name_arrow5)
	ImageView imgNameArrow5;
	@BindView(R.id.view5)
	View view5;
	@BindView(R.id.scroll_view)
	ScrollView scrollView;
	@BindView(R.id.tv_product_date_t)
	TextView tvProductDateT;
	@BindView(R.id.tv_product_date)
	TextView tvProductDate;
	@BindView(R.id.img_name_arrow6)
	ImageView imgNameArrow6;
	@BindView(R.id.view6)
	View view6;
	@BindView(R.id.edt_maintain_frequency)
	EditText edtMaintainFrequency;
	@BindView(R.id.img_name_arrow7)
	ImageView imgNameArrow7;
	@BindView(R.id.view7)
	View view7;
	@BindView(R.id.tv_op)
	TextView tvOp;
	@BindView(R.id.img_name_arrow8)
	ImageView imgNameArrow8;
	@BindView(R.id.view8)
	View view8;
	@BindView(R.id.tv_install_unit)
	TextView tvInstallUnit;
	@BindView(R.id.img_name_arrow9)
	ImageView imgNameArrow9;
	@BindView(R.id.view9)
	View view9;
	@BindView(R.id.tv_install_phone)
	TextView tvInstallPhone;
	@BindView(R.id.img_name_arrow10)
	ImageView imgNameArrow10;
	@BindView(R.id.view10)
	View view10;
	@BindView(R.id.img_name_arrow11)
	ImageView imgNameArrow11;
	@BindView(R.id.view33)
	View view33;
	@BindView(R.id.tv_maintain_unit)
	TextView tvMaintainUnit;
	@BindView(R.id.view71)
	View view71;
	@BindView(R.id.tv_maintain_phone)
	TextView tvMaintainPhone;
	@BindView(R.id.img_name_arrow12)
	ImageView imgNameArrow12;
	@BindView(R.id.view11)
	View view11;
	@BindView(R.id.tv_maintain_leader)
	TextView tvMaintainLeader;
	@BindView(R.id.img_name_arrow13)
	ImageView imgNameArrow13;
	@BindView(R.id.view12)
	View view12;
	@BindView(R.id.tv_qualified)
	TextView tvQualified;
	@BindView(R.id.img_name_arrow14)
	ImageView imgNameArrow14;
	@BindView(R.id.view13)
	View view13;
	@BindView(R.id.tv_special)
	TextView tvSpecial;
	@BindView(R.id.img_name_arrow15)
	ImageView imgNameArrow15;
	@BindView(R.id.view14)
	View view14;
	@BindView(R.id.tv_manufacture_check)
	TextView tvManufactureCheck;
	@BindView(R.id.btn_commit)
	Button btnCommit;
	@BindView(R.id.tv_check_report)
	TextView tvCheckReport;
	@BindView(R.id.img_name_arrow71)
	ImageView imgNameArrow71;
	@BindView(R.id.tv_install_unit_t)
	TextView tvInstallUnitT;
	@BindView(R.id.tv_install_phone_t)
	TextView tvInstallPhoneT;
	@BindView(R.id.tv_check_report_t)
	TextView tvCheckReportT;
	@BindView(R.id.tv_maintain_unit_t)
	TextView tvMaintainUnitT;
	@BindView(R.id.tv_maintain_phone_t)
	TextView tvMaintainPhoneT;
	@BindView(R.id.tv_qualified_t)
	TextView tvQualifiedT;
	@BindView(R.id.tv_special_t)
	TextView tvSpecialT;
	@BindView(R.id.tv_manufacture_check_t)
	TextView tvManufactureCheckT;
	@BindView(R.id.tv_maintain_frequency_t)
	TextView tvMaintainFrequencyT;
	@BindView(R.id.tv_run_state_t)
	TextView tvRunStateT;
	@BindView(R.id.tv_device_type_t)
	TextView tvDeviceTypeT;
	@BindView(R.id.tv_device_no_t)
	TextView tvDeviceNoT;
	@BindView(R.id.tv_device_name_t)
	TextView tvDeviceNameT;

	@BindView(R.id.tv_op_t)
	TextView tvOpT;
	@BindView(R.id.view15)
	View view15;
	@BindView(R.id.tv_install_data)
	TextView tvInstallData;
	@BindView(R.id.tv_install_data_t)
	TextView tvInstallDataT;
	/**
	 * Rebuilt by initProductTimePicker, so the dialog can reopen on the previously chosen day.
	 */
	private TimePickerDialog mProductDialogAll;
	private TimePickerDialog mEnterDialogAll;
	/**
	 * Install date in epoch milliseconds as returned by the picker; it stays 0 until a date is
	 * picked, and it is sent as installDate.
	 */
	private long enterdate;
	/**
	 * Rebuilt on every submit so it holds only the attachment slots whose label is still filled
	 * in.
	 */
	private List<AddMachineInfo.Request.ListFileBean> fileLists;
	/**
	 * One reusable bean per attachment slot (flag values 1 to 4); setPicShow overwrites a slot
	 * each time a new image is uploaded for it.
	 */
	private AddMachineInfo.Request.ListFileBean checkReport, qualifyReport, specialReport, manufactureReport;
	/**
	 * Name, server uuid and MD5 of the image currently being uploaded; setPicShow copies them into
	 * the chosen slot.
	 */
	private String fileName, avatarUuid, attachMd5;
	/**
	 * Compressed image that is sent; its length is used as both the file size and the chunk size.
	 */
	private File upPicFile;

	private AddMachineInfo addMachineInfo = new AddMachineInfo();
	private MachineTypeBean machineTypeBean;

	/**
	 * Production date in milliseconds, used only to reopen the picker; the request value is parsed
	 * from the label text instead.
	 */
	private long produceDate;

	private Uri resultUri;
	private String imgPath;
	/**
	 * Selects which date field onDateSet fills: 0 means production date, 1 means install date, and
	 * any other value ignores the pick.
	 */
	private int DateClike = -1;
	/**
	 * Attachment slot targeted by the image flow: 1 check report, 2 qualification, 3 special, 4
	 * manufacture check; -1 means none.
	 */
	private int flag = -1;
	private PromptDialog promptDialog;
	private byte[] imgByte;
	/**
	 * Main-thread handler that runs the delayed compression; onDestroy clears its pending
	 * callbacks.
	 */
	private Handler handler = new Handler();

	private String workerId = "", workerName = "";
	/**
	 * Login number of the chosen maintenance leader, taken from the
	 * ConstructSelectBranchPersonHelp event and sent as changerUserSn.
	 */
	private String superUserSn;
	private String superUserSnName = "";
	/**
	 * Department of the chosen leader; it is passed back to the person picker so that picker can
	 * open on the previous selection.
	 */
	private String userDepartmentId = "0";
	private String userDepartmentName;
	private String deviceTypeId, deviceTypeName;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_add_tower);
		ButterKnife.bind(this);
		// initData must run before registering, because registering delivers any pending sticky
		// events straight to onAddEvent, which writes into views and fields set up here.
		initData();
		EventBusUtil.getInstance().registerEvent(this);
	}

	private void initData() {
		AnimationUtil.setTransparencyAnimation(scrollView);
		Intent intent = getIntent();
		// With no extras, deviceTypeId and deviceTypeName stay null and the title and type label
		// are built from that.
		if (intent != null && intent.getExtras() != null) {
			machineTypeBean = (MachineTypeBean) getIntent().getSerializableExtra("ConstructMachineType");
			deviceTypeId = machineTypeBean.getId();
			deviceTypeName = machineTypeBean.getName();
		}
		tvTitleCenter.setText("添加" + deviceTypeName);
		tvDeviceTypeName.setText(deviceTypeName);
		CommonUtils.setFakeBoldsText(tvTitleCenter);

		fileLists = new ArrayList<>();
		checkReport = new AddMachineInfo.Request.ListFileBean();
		qualifyReport = new AddMachineInfo.Request.ListFileBean();
		specialReport = new AddMachineInfo.Request.ListFileBean();
		manufactureReport = new AddMachineInfo.Request.ListFileBean();
		// Both pickers are built up front, so the first tap can show a dialog positioned at today.
		initProductTimePicker(System.currentTimeMillis());
		initEnterTimePicker(System.currentTimeMillis());
	}

	private void addMachineInfo() {
		// The list is cleared first so repeated submits do not add the same slot twice.
		fileLists.clear();
		// A slot is included only while its label shows a file name; clearing the label through
		// its arrow drops the slot even though the bean still holds old data.
		if (!StringUtils.isBlank(tvCheckReport.getText().toString()))
			fileLists.add(checkReport);
		if (!StringUtils.isBlank(tvQualified.getText().toString()))
			fileLists.add(qualifyReport);
		if (!StringUtils.isBlank(tvSpecial.getText().toString()))
			fileLists.add(specialReport);
		if (!StringUtils.isBlank(tvManufactureCheck.getText().toString()))
			fileLists.add(manufactureReport);
		// The production date is parsed back from the yyyy-MM-dd label, so only the day is sent
		// and the time of day is dropped.
		if (!AppUtility.isEmpty(tvProductDate.getText().toString()))
			addMachineInfo.request.produceDate = DateUtil.getStringToDate(
					tvProductDate.getText().toString(), "yyyy-MM-dd");
		if (!AppUtility.isEmpty(edtMaintainFrequency.getText().toString()))
			addMachineInfo.request.frequency = Integer
					.parseInt(edtMaintainFrequency.getText().toString());
		// Run state mapping: an empty label gives 0, the text 正常 gives 1, and any other text (the
		// screen only writes 异常) gives 2.
		if (AppUtility.isEmpty(tvRunState.getText().toString().trim()))
			addMachineInfo.request.runState = 0;
		else
			addMachineInfo.request.runState = TextUtils.equals(tvRunState
					.getText().toString().trim(), "正常") ? 1 : 2;
		addMachineInfo.request.installDate = enterdate;
		// This stays null until a maintenance leader event arrives, but addTowerInfo refuses to
		// submit without a leader label.
		addMachineInfo.request.changerUserSn = superUserSn;
		addMachineInfo.request.deviceInAndOut = null;
		addMachineInfo.request.deviceName = tvDeviceName.getText()
				.toString();
		addMachineInfo.request.deviceNo = tvDeviceNo.getText().toString();
		addMachineInfo.request.mechanicalTypeId = deviceTypeId;
		addMachineInfo.request.installUnit = tvInstallUnit.getText()
				.toString();
		addMachineInfo.request.installUnitPhone = tvInstallPhone.getText()
				.toString();
		addMachineInfo.request.listFile = fileLists;
		addMachineInfo.request.maintenanceUnit = tvMaintainUnit.getText()
				.toString();
		addMachineInfo.request.maintenanceUnitPhone = tvMaintainPhone
				.getText().toString();
		addMachineInfo.request.workerId = workerId;
		addMachineInfo.request.projectSn = AppUtility.getInnerProjectId();
		addMachineInfo.request.erpSn = AppUtility.getInnerCommantId();
		// The reply comes back in onSuccess, which matches it by this same URL.
		HttpUtils.postRequest(
				HttpEnvConfig
						.getHttpUrl("/service-project/device/addDevice"), addMachineInfo
						.request.toMap(), this, this);
	}

	@Override
	public void onStart(String string, Request otherRequest) {

	}

	@Override
	public void onSuccess(String string, String result) {
		// contains is used because upload URLs carry query strings; the add-device request has
		// none, so it only needs to match its base address.
		if (string.contains(HttpEnvConfig
				.getHttpUrl("/service-project/device/addDevice"))) {
			AppUtility.showToast(this, "添加成功");
			// The event is sticky so the screen that opened this one still receives it after this
			// activity finishes.
			EventBusUtil.getInstance().sendStickyEvent(
					new CommonEvent(1, "ConstructAddPileInMachine"));
			finish();
		} else {
			if (null != result) {
				if (string.contains(HttpEnvConfig
						.getHttpUrl("service-file/quickUploadFile"))) { // 检查
					// A result of -1 sends the file through the chunk upload path; any other
					// non-empty result is kept as the file's uuid, and the upload ends there.
					if (AppUtility.isNotEmpty(result)
							&& TextUtils.equals(result.toString(), "-1"))
						checkChunk();
					else {
						avatarUuid = result.toString();
						setPicShow();
					}
				} else if (string.contains(HttpEnvConfig
						.getHttpUrl("service-file/checkChunk"))) {
					// The checkChunk reply body is not read; any non-null reply goes straight on
					// to uploading the single chunk.
					getuploadFileChunkUuid();
				} else if (string
						.contains(HttpEnvConfig
								.getHttpUrl("zuul/service-file/uploadFileChunk"))) {
					// The chunk upload reply is taken as the file uuid, the same way as a
					// quick-upload hit.
					avatarUuid = result.toString();
					setPicShow();
				}
			}
		}
	}

	@Override
	public void onAfter(String str) {

	}

	@Override
	public void onFail(String failmsg, SimpleResponse s) {
		// Failures only close the upload loading dialog; no field is reset and the user can simply
		// retry.
		dialogCancle();
	}

	@Override
	public void onError(String str, Response response) {
		dialogCancle();
	}

	@OnClick({R.id.return_layout, R.id.tv_device_name, R.id.img_name_arrow1,
			R.id.tv_run_state, R.id.img_name_arrow2, R.id.tv_device_no,
			R.id.img_name_arrow3, R.id.tv_product_date, R.id.img_name_arrow5,
			R.id.tv_op, R.id.img_name_arrow6, R.id.tv_install_unit,
			R.id.img_name_arrow7, R.id.tv_install_phone, R.id.img_name_arrow8,
			R.id.tv_maintain_unit, R.id.img_name_arrow9,
			R.id.tv_maintain_phone, R.id.img_name_arrow10,
			R.id.edt_maintain_frequency, R.id.img_name_arrow11,
			R.id.tv_check_report, R.id.img_name_arrow12, R.id.tv_qualified,
			R.id.img_name_arrow13, R.id.tv_special, R.id.img_name_arrow14,
			R.id.tv_manufacture_check, R.id.img_name_arrow15, R.id.btn_commit,
			R.id.tv_maintain_leader, R.id.img_name_arrow111,
			R.id.tv_install_data, R.id.img_name_arrow71})
	public void onViewClicked(View view) {
		// Clicks are grouped by field, so the label and its arrow icon share one case.
		switch (view.getId()) {
		case R.id.img_name_arrow71:
		case R.id.tv_install_data:
			// Marks the install field before the picker opens, so onDateSet writes to the right
			// label.
			DateClike = 1;
			if (AppUtility.isEmpty(tvInstallData.getText().toString())) {
				mEnterDialogAll.show(getSupportFragmentManager(), "all");
			} else {
				// Once a date exists, the picker is rebuilt so it opens on that date instead of
				// today.
				initEnterTimePicker(enterdate);
				mEnterDialogAll.show(getSupportFragmentManager(), "all");
			}
			break;
		case R.id.return_layout:
			finish();
			break;
		case R.id.tv_check_report:
			// The slot number must be set before the picker opens, because setPicShow reads it
			// only after the whole async upload finishes.
			flag = 1;
			jupuPic();
			break;
		case R.id.tv_qualified:
			flag = 2;
			jupuPic();
			break;
		case R.id.tv_special:
			flag = 3;
			jupuPic();
			break;
		case R.id.tv_manufacture_check:
			flag = 4;
			jupuPic();
			break;
		// 附件：为空时选择图片，否则清除已选附件
		case R.id.img_name_arrow12:
			// The arrow icon acts as a toggle: it shows the upload icon when the slot is empty and
			// the delete cross after an upload.
			if (AppUtility.isEmpty(tvCheckReport.getText().toString().trim())) {
				flag = 1;
				jupuPic();
			} else {
				// Clearing resets flag, so a late upload result from an earlier pick fills no
				// slot.
				flag = -1;
				tvCheckReport.setText("");
			}
			// The icon goes back to upload in both branches; setPicShow switches it to the cross
			// only when an upload completes.
			imgNameArrow12.setImageDrawable(CommonUtils.getDrawable(this,
					R.drawable.icon_uploadattach));
			break;
		case R.id.img_name_arrow13:
			if (AppUtility.isEmpty(tvQualified.getText().toString().trim())) {
				flag = 2;
				jupuPic();
			} else {
				flag = -1;
				tvQualified.setText("");
			}
			imgNameArrow13.setImageDrawable(CommonUtils.getDrawable(this,
					R.drawable.icon_uploadattach));
			break;
		case R.id.img_name_arrow14:
			if (AppUtility.isEmpty(tvSpecial.getText().toString().trim())) {
				flag = 3;
				jupuPic();
			} else {
				flag = -1;
				tvSpecial.setText("");
			}
			imgNameArrow14.setImageDrawable(CommonUtils.getDrawable(this,
					R.drawable.icon_uploadattach));
			break;
		case R.id.img_name_arrow15:
			if (AppUtility.isEmpty(tvManufactureCheck.getText().toString().trim())) {
				flag = 4;
				jupuPic();
			} else {
				flag = -1;
				tvManufactureCheck.setText("");
			}
			imgNameArrow15.setImageDrawable(CommonUtils.getDrawable(this,
					R.drawable.icon_uploadattach));
			break;
		case R.id.btn_commit:
			addTowerInfo();
			break;
		case R.id.tv_device_name:
		case R.id.img_name_arrow1:
			// 1.设备名称
			String deviceName = tvDeviceName.getText().toString();
			// Request code 300 is what onActivityResult uses to route the typed text back to the
			// device-name label.
			Intent intent = new Intent(this,
					ConstructCommonInputContentActivity.class);
			intent.putExtra("MAXLENGTH", 20);
			intent.putExtra("InputContent", deviceName);
			intent.putExtra("title", "设备名称");
			intent.putExtra("hint", "请输入设备名称");
			startActivityForResult(intent, 300);
			break;
		case R.id.tv_device_no:
		case R.id.img_name_arrow3:
			// 2.设备编号
			String deviceNo = tvDeviceNo.getText().toString();
			Intent deviceNoIntent = new Intent(this,
					ConstructCommonInputContentActivity.class);
			deviceNoIntent.putExtra("MAXLENGTH", 15);
			deviceNoIntent.putExtra("InputContent", deviceNo);
			deviceNoIntent.putExtra("title", "设备编号");
			deviceNoIntent.putExtra("hint", "请输入设备编号");
			startActivityForResult(deviceNoIntent, 302);
			break;
		case R.id.tv_run_state:
		case R.id.img_name_arrow2:
			// 3.运行状态
			startActivityForResult(new Intent(this, MachineStateActivity.class),
					301);
			break;
		case R.id.tv_product_date:
		case R.id.img_name_arrow5:
			// 6.生产日期
			DateClike = 0;
			if (AppUtility.isEmpty(tvProductDate.getText().toString())) {
				mProductDialogAll.show(getSupportFragmentManager(), "all");
			} else {
				initProductTimePicker(produceDate);
				mProductDialogAll.show(getSupportFragmentManager(), "all");
			}
			break;
		case R.id.tv_op:
		case R.id.img_name_arrow6:
			// 5.操作人
			if (AppUtility.isEmpty(tvOp.getText().toString().trim())) {
				Bundle bundle = new Bundle();
				bundle.putInt("InputType", 5);
				IntentUtil.get().goActivity(this,
						ConstructParticipationUnitsListActivity.class, bundle);
			} else {
				Bundle bundle = new Bundle();
				bundle.putString("TeamId", AppUtility.getMachineLabourTeamId());
				bundle.putBoolean("isAddTower", true);
				IntentUtil
						.get()
						.goActivity(
								this,
								ConstructProjectLabourTypesInfoActivity.class,
								bundle);
			}
			break;
		case R.id.tv_install_unit:
		case R.id.img_name_arrow7:
			// 6.1.安装单位
			String installUnit = tvInstallUnit.getText().toString();
			Intent installUnitIntent = new Intent(this,
					ConstructCommonInputContentActivity.class);
			// Units allow 50 characters and phone numbers 13; the input screen gets these limits
			// through the MAXLENGTH extra.
			installUnitIntent.putExtra("MAXLENGTH", 50);
			installUnitIntent.putExtra("InputContent", installUnit);
			installUnitIntent.putExtra("title", "安装单位");
			installUnitIntent.putExtra("hint", "请输入安装单位");
			startActivityForResult(installUnitIntent, 305);
			break;
		case R.id.tv_install_phone:
		case R.id.img_name_arrow8:
			// 6.2.联系电话
			String installPhone = tvInstallPhone.getText().toString();
			Intent installPhoneIntent = new Intent(this,
					ConstructCommonInputContentActivity.class);
			installPhoneIntent.putExtra("MAXLENGTH", 13);
			installPhoneIntent.putExtra("InputContent", installPhone);
			installPhoneIntent.putExtra("title", "联系电话");
			installPhoneIntent.putExtra("hint", "请输入联系电话");
			startActivityForResult(installPhoneIntent, 306);
			break;
		case R.id.tv_maintain_unit:
		case R.id.img_name_arrow9:
			// 7.维保单位
			String maintainUnit = tvMaintainUnit.getText().toString();
			Intent maintainUnitIntent = new Intent(this,
					ConstructCommonInputContentActivity.class);
			maintainUnitIntent.putExtra("MAXLENGTH", 50);
			maintainUnitIntent.putExtra("InputContent", maintainUnit);
			maintainUnitIntent.putExtra("title", "维保单位");
			maintainUnitIntent.putExtra("hint", "请输入维保单位");
			startActivityForResult(maintainUnitIntent, 307);
			break;
		case R.id.tv_maintain_phone:
		case R.id.img_name_arrow10:
			// 维保联系电话
			String maintainPhone = tvMaintainPhone.getText().toString();
			Intent maintainPhoneIntent = new Intent(this,
					ConstructCommonInputContentActivity.class);
			maintainPhoneIntent.putExtra("MAXLENGTH", 13);
			maintainPhoneIntent.putExtra("InputContent", maintainPhone);
			maintainPhoneIntent.putExtra("title", "联系电话");
			maintainPhoneIntent.putExtra("hint", "请输入联系电话");
			startActivityForResult(maintainPhoneIntent, 308);
			break;
		case R.id.tv_maintain_leader:
		case R.id.img_name_arrow111:
			// The picker's title and current selection are passed through preferences rather than
			// extras; the selection is empty when no leader has been picked.
			PrefPutDataSourceUtilits.putSinglePeopleName("选择维保负责人");
			Bundle bundle = new Bundle();
			PrefPutDataSourceUtilits
					.putCurrentDepartmentIdInUserSign(AppUtility
							.isEmpty(tvMaintainLeader.getText().toString()
									.trim()) ? "" : superUserSn);
			// When a leader already exists, the department and label are passed along so the
			// picker can open on the earlier choice.
			if (!AppUtility.isEmpty(tvMaintainLeader.getText().toString()
					.trim())) {
				bundle.putString("departmentId", userDepartmentId);
				bundle.putString("departmentName", userDepartmentName);
				bundle.putString("departmentTextString", tvMaintainLeader
						.getText().toString().trim());
			}
			IntentUtil.get().goActivity(this,
					ConstructSelectBranchPersonHelpActivity.class, bundle);
			break;
		default:
			break;
		}
	}

	// 上传图片
	public void jupuPic() {
		// The result is recognised in onActivityResult by resultCode 12, not by this request code
		// 0, which its switch does not handle.
		Intent intent = new Intent(this, ConstructTaskSelectPicActivity.class);
		intent.putExtra("isHeadpic", true);
		startActivityForResult(intent, 0);
	}

	// 10.设备资料
	private void addTowerInfo() {
		// The checks run in this order and stop at the first missing field with a toast. Run
		// state, production date, units, phones and attachments are optional.
		if (StringUtils.isBlank(tvDeviceName.getText().toString())) {
			AppUtility.showToast(this, "请输入设备名称");
			return;
		}
		if (StringUtils.isBlank(tvDeviceNo.getText().toString())) {
			AppUtility.showToast(this, "请输入设备编号");
			return;
		}
		if (StringUtils.isBlank(edtMaintainFrequency.getText().toString())) {
			AppUtility.showToast(this, "请输入维保间隔");
			return;
		}

		if (StringUtils.isBlank(tvOp.getText().toString())) {
			AppUtility.showToast(this, "请选择操作人");
			return;
		}
		if (StringUtils.isBlank(tvInstallData.getText().toString())) {
			AppUtility.showToast(this, "请选择安装日期");
			return;
		}
		if (StringUtils.isBlank(tvMaintainLeader.getText().toString())) {
			AppUtility.showToast(this, "请输入维保负责人");
			return;
		}
		addMachineInfo();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A result with no data, such as a cancelled screen, changes nothing.
		if (ObjectUtils.isEmpty(data))
			return;
		// Read for every request code, but used only by the plain text-input codes below.
		String result = data.getStringExtra("InputContent");
		switch (requestCode) {
		case 300:
			tvDeviceName.setText(result);
			break;
		case 302:
			tvDeviceNo.setText(result);
			break;
		case 305:
			tvInstallUnit.setText(result);
			break;
		case 306:
			tvInstallPhone.setText(result);
			break;
		case 307:
			tvMaintainUnit.setText(result);
			break;
		case 308:
			tvMaintainPhone.setText(result);
			break;
		case 301:
			// A missing state defaults to -1, which leaves the current label unchanged.
			int state = data.getIntExtra("state", -1);
			if (state == 1)
				tvRunState.setText("正常");
			else if (state == 2)
				tvRunState.setText("异常");
			break;
		case 304:
			String name = data.getStringExtra("user");
			tvOp.setText(name);
			break;
		default:
			break;
		}
		// An image pick is recognised by resultCode 12 whatever the request code was, so it runs
		// after the switch above.
		if (resultCode == 12) {
			if (data == null) {
				AppUtility.showVipInfoToast("请重新上传图片!");
				return;
			} else {
				// The cropped image URI arrives in the output extra; the previous file and path
				// are cleared first so stale data cannot be uploaded.
				resultUri = data.getParcelableExtra("output");
				upPicFile = null;
				imgPath = "";
				loadDialog();
			}
		}
	}

	public void loadDialog() {
		// The path is resolved before the naming dialog opens; if it is empty, confirming only
		// shows a retry toast.
		imgPath = FileUtils.getPhotoPathFromContentUri(this, resultUri);
		new CommonBimDialog(this, AppUtility.getNOSuffixPicNamed(), resultUri,
				0).setOnButtonClick(new OnDatumDialogClickListener() {
					@Override
					public void onSureWithContentClickListener(String fileName) {
						CommonBimDialog.setLoadingDialogDismiss();
						if (AppUtility.isEmpty(imgPath)) {
							AppUtility.showVipInfoToast("请重新上传图片!");
							return;
						} else {
							// The name typed in the dialog always gets .png appended, for example
							// report becomes report.png, and this name is also used for the chunk
							// upload and the label.
							AddTowerActivity.this.fileName = fileName + ".png";
							compressFile();
						}
					}

					@Override
					public void onCancelClickListener(View view) {
						// Cancelling hides the keyboard and closes the dialog; flag keeps its
						// value, so the slot stays targeted.
						AppUtility.hintKeyBoard(AddTowerActivity.this);
						KeyBoardHelper.closehideSoftInput(view,
								AddTowerActivity.this);
						CommonBimDialog.setLoadingDialogDismiss();
					}
				});
	}

	@Override
	public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
		// DateClike was set by the tap that opened the dialog; both pickers share this callback.
		switch (DateClike) {
		case 0:
			produceDate = millseconds;
			// The label shows the formatted day, while the field keeps the exact milliseconds for
			// reopening the picker.
			tvProductDate.setText(DateUtil.getDateToString(millseconds));
			break;
		case 1:
			enterdate = millseconds;
			tvInstallData.setText(DateUtil.getDateToString(millseconds));
			break;
		default:
			break;
		}
	}

	/**
	 * Sticky delivery on the main thread lets selections made while this activity was in the
	 * background arrive when it registers or resumes.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
	public void onAddEvent(CommonEvent commonEvent) {
		String tag = commonEvent.getTag();
		if (TextUtils.equals("ConstructSelectProjectLabourTypesInfo", tag)) {
			// The worker id is kept for the request, while only the real name is shown in the
			// label.
			workerId = commonEvent.getWorkerInfosListBean().getId();
			workerName = commonEvent.getWorkerInfosListBean().getRealName();
			tvOp.setText(workerName);
		} else if (TextUtils.equals("ConstructSelectBranchPersonHelp",
				tag)) {
			// Closes the picker screens held in the activity cache before the selection is
			// applied.
			CacheActivity.finishActivity();
			String infoOne = commonEvent.getInfoOne();// 部门id+部门名称+登录号+名称
			// infoOne must hold at least four colon-separated parts: department id, department
			// name, login number and display name. For example, 12:Dept:u001:Name gives id 12 and
			// login u001.
			String[] split = infoOne.split(":");
			userDepartmentId = split[0];
			userDepartmentName = split[1];
			superUserSn = split[2];
			superUserSnName = split[3];

			tvMaintainLeader.setText(superUserSnName);
		}
		// Removing the sticky event stops it from being delivered again on the next registration.
		EventBusUtil.getInstance().removeStickEvent(commonEvent);

	}

	@Override
	protected void onDestroy() {
		// Drops a compression that has not started yet, so it cannot run after the activity is
		// gone.
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
		// All sticky events are cleared here, not only the ones this screen consumed.
		EventBusUtil.getInstance().removeAllStickEvent();
		EventBusUtil.getInstance().unregisterEvent(this);
	}

	/**
	 * The picker allows only dates in the last ten years up to now. The int product 365*10*24*3600
	 * is 315,360,000, and it is multiplied by a long 1000 to give 315,360,000,000 ms, which would
	 * overflow an int.
	 */
	public void initProductTimePicker(Long timestamp) {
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
				.setMinMillseconds(
						System.currentTimeMillis() - 365 * 10 * 24 * 3600
								* (long) 1000)
				.setMaxMillseconds(System.currentTimeMillis())
				.setCurrentMillseconds(timestamp)
				.setThemeColor(
						CommonUtils.getColor(this, R.color.timepicker_dialog_bg))
				.setType(Type.YEAR_MONTH_DAY)
				.setWheelItemTextNormalColor(
						CommonUtils.getColor(this,
								R.color.timetimepicker_default_text_color))
				.setWheelItemTextSelectorColor(
						CommonUtils.getColor(this, R.color.timepicker_toolbar_bg))
				.setWheelItemTextSize(12).build();
	}

	/**
	 * Same range and styling as the production picker; hour and minute labels are set, but
	 * YEAR_MONTH_DAY shows only the date wheels.
	 */
	public void initEnterTimePicker(Long timestamp) {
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
				.setMinMillseconds(
						System.currentTimeMillis() - 365 * 10 * 24 * 3600
								* (long) 1000)
				.setMaxMillseconds(System.currentTimeMillis())
				.setCurrentMillseconds(timestamp)
				.setThemeColor(
						CommonUtils.getColor(this, R.color.timepicker_dialog_bg))
				.setType(Type.YEAR_MONTH_DAY)
				.setWheelItemTextNormalColor(
						CommonUtils.getColor(this,
								R.color.timetimepicker_default_text_color))
				.setWheelItemTextSelectorColor(
						CommonUtils.getColor(this, R.color.timepicker_toolbar_bg))
				.setWheelItemTextSize(12).build();
	}

	private void compressFile() {
		// The loading dialog stays open until setPicShow, onFail or onError calls dialogCancle.
		promptDialog = new PromptDialog(this);
		promptDialog.showLoading("正在上传...");
		// Compression, reading and MD5 run on the main thread after a 1.5 second delay, so the
		// loading dialog is shown first.
		handler.postDelayed(new Runnable() {
			public void run() {
				// Shrinks the image toward Constants.filesize; the returned file, not the
				// original, is hashed and uploaded.
				upPicFile = FileUtils.compressBmpFileToTargetSize(new File(
						imgPath), Constants.filesize);
				imgByte = AppUtility.getBytes(upPicFile.toString());
				attachMd5 = PicMD5Util.getMD5String(imgByte);
				quickUploadFile();
			}
		}, 1500);
	}

	private void quickUploadFile() {
		// Asks the server whether a file with this size and MD5 already exists; onSuccess decides
		// whether a chunk upload is needed.
		HttpUtils.getRequets(
				HttpEnvConfig.getHttpUrl("service-file/quickUploadFile"
						+ "?fileSize=" + upPicFile.length() + "&md5="
						+ attachMd5), null, this, this, false);

	}

	private void checkChunk() {
		// The whole image is treated as chunk 1, with the chunk size equal to the file length.
		HttpUtils.getRequets(
				HttpEnvConfig.getHttpUrl("service-file/checkChunk"
						+ "?chunkNo=" + "1" + "&chunkSize=" + upPicFile.length()
						+ "&md5=" + attachMd5), null, this, this, false);

	}

	private void getuploadFileChunkUuid() {
		// Uploads the compressed file as chunk 1. The MD5 is recomputed from the same bytes, so it
		// equals attachMd5, and the file name is URL-encoded for the query.
		HttpUtils
				.uploadSingleFile(
						HttpEnvConfig
								.getHttpUrl("zuul/service-file/uploadFileChunk"
								+ "?chunkNo="
								+ "1"
								+ "&chunkSize="
								+ upPicFile.length()
								+ "&md5="
								+ PicMD5Util.getMD5String(imgByte)
								+ "&fileName=" + Uri.encode(fileName)), null, upPicFile,
						this, this, false);

	}

	public void dialogCancle() {
		// Dismisses only while the activity is still running; the reference is always cleared, so
		// a later call does nothing.
		if (this != null && !this.isFinishing() && promptDialog != null)
			promptDialog.dismiss();
		promptDialog = null;
	}

	/**
	 * Closes the loading dialog and copies the finished upload into the slot picked by flag. With
	 * flag -1 nothing is stored.
	 */
	public void setPicShow() {
		dialogCancle();
		switch (flag) {
		case 1:
			// Each slot's type string matches its flag number, and id is left empty for a new
			// record.
			checkReport.fileMd5 = attachMd5;
			checkReport.fileName = fileName;
			checkReport.fileSize = upPicFile.length();
			checkReport.fileUuid = avatarUuid;
			checkReport.type = "1";
			checkReport.id = "";
			// deviceId is the device number at upload time; editing the number afterwards does not
			// update beans that are already filled.
			checkReport.deviceId = tvDeviceNo.getText().toString();
			tvCheckReport.setText(fileName);
			// The cross icon makes the next arrow tap clear this slot instead of choosing a new
			// image.
			imgNameArrow12.setImageDrawable(CommonUtils.getDrawable(this,
					R.drawable.global_icon_deletecross));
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
			imgNameArrow13.setImageDrawable(CommonUtils.getDrawable(this,
					R.drawable.global_icon_deletecross));
			break;
		case 3:

			specialReport.fileMd5 = attachMd5;
			specialReport.fileName = fileName;
			specialReport.fileSize = upPicFile.length();
			specialReport.fileUuid = avatarUuid;
			specialReport.type = "3";
			specialReport.id = "";
			specialReport.deviceId = tvDeviceNo.getText().toString();
			tvSpecial.setText(fileName);
			imgNameArrow14.setImageDrawable(CommonUtils.getDrawable(this,
					R.drawable.global_icon_deletecross));
			break;
		case 4:

			manufactureReport.fileMd5 = attachMd5;
			manufactureReport.fileName = fileName;
			manufactureReport.fileSize = upPicFile.length();
			manufactureReport.fileUuid = avatarUuid;
			manufactureReport.type = "4";
			manufactureReport.id = "";
			manufactureReport.deviceId = tvDeviceNo.getText().toString();
			tvManufactureCheck.setText(fileName);
			imgNameArrow15.setImageDrawable(CommonUtils.getDrawable(this,
					R.drawable.global_icon_deletecross));
			break;
		}
	}
}

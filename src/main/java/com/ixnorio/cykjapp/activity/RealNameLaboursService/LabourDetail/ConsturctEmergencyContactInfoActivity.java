/*
 * Displays one worker's emergency contact name and phone, taken from the launching intent, and
 * lets the user dial that phone after a confirmation prompt. onCreate binds the views and sends
 * the back row and the phone row through one listener into onClick. It then calls initData, which
 * reads the extras and chooses between the content and no-data layouts. The people and phone
 * fields set there are what hasPhone and the call dialog read later, so initData runs before any
 * click can be handled.
 */
package com.ixnorio.cykjapp.activity.RealNameLaboursService.LabourDetail;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.base.CommonBaseActivity;
import com.ixnorio.cykjapp.utils.AnimationUtil;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonDialog.CommonBimDialog;
import com.ixnorio.cykjapp.utils.CommonDialog.OnDialogClickListener;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.view.HiPermissions.PermissionUtils;

/**
 * 劳务人员紧急联系人。
 * Shows the emergency contact and phone that the worker details screen passes
 * ("findWorkerExtensionPeople", "findWorkerExtensionPhone"); like the education and health screen
 * it makes no request. "isfindWorkerExtension" false (the extension reply had not arrived or
 * failed) shows the no-data view. Tapping the phone asks, then dials.
 */
public class ConsturctEmergencyContactInfoActivity extends CommonBaseActivity {

    TextView tvTitleCenter;
    LinearLayout contentLayout;
    RelativeLayout nodataLayout;
    TextView tvEmergencyPeople;
    TextView tvEmergencyPhone;

    /**
     * Boxed flag that defaults to false; it stays false when the intent carries no extras, so the
     * no-data layout is chosen in that case.
     */
    private Boolean isfindWorkerExtension = false;
    /**
     * Filled only when the extension flag is true; otherwise these stay null, which hasPhone
     * treats as no number.
     */
    private String people;
    private String phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cy_labour_emergencycontact);
        tvTitleCenter = (TextView) findViewById(R.id.tv_title_center);
        contentLayout = (LinearLayout) findViewById(R.id.content_layout);
        nodataLayout = (RelativeLayout) findViewById(R.id.nodataLayout);
        tvEmergencyPeople = (TextView) findViewById(R.id.tv_emergency_people);
        tvEmergencyPhone = (TextView) findViewById(R.id.tv_emergency_phone);
        // A single listener serves both rows and forwards to the public onClick, where the switch
        // on view id picks the action.
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ConsturctEmergencyContactInfoActivity.this.onClick(v);
            }
        };
        findViewById(R.id.return_layout).setOnClickListener(clickListener);
        findViewById(R.id.emergency_phone_layout).setOnClickListener(clickListener);
        // Called last because it writes into the views looked up above.
        initData();
    }

    private void initData() {
        tvTitleCenter.setText("紧急联系人");
        CommonUtils.setFakeBoldsText(tvTitleCenter);
        AnimationUtil.setTransparencyAnimation(getWindow().getDecorView());
        Intent intent = getIntent();
        // getExtras is checked too, so an intent without extras leaves the flag false and both
        // strings null.
        if (intent != null && intent.getExtras() != null) {
            isfindWorkerExtension = intent.getBooleanExtra("isfindWorkerExtension", false);
            // Name and phone are read only under the flag; with the flag false they stay null even
            // if the extras were sent.
            if (isfindWorkerExtension) {
                people = intent.getStringExtra("findWorkerExtensionPeople");
                phone = intent.getStringExtra("findWorkerExtensionPhone");
            }
        }
        if (isfindWorkerExtension) {
            contentLayout.setVisibility(View.VISIBLE);
            nodataLayout.setVisibility(View.GONE);
            tvEmergencyPeople.setText(CommonUtils.getEmptyPersonData(people));
            tvEmergencyPhone.setText(CommonUtils.getEmptyPersonData(phone));
        } else {
            contentLayout.setVisibility(View.GONE);
            nodataLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The caller sends "暂无" in place of a missing phone, so that counts as no number.
     */
    private boolean hasPhone() {
        // Both checks must pass; TextUtils.equals accepts a null phone without throwing, so null,
        // empty and the placeholder all give false.
        return AppUtility.isNotEmpty(phone) && !TextUtils.equals("暂无", phone);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.return_layout:
                finish();
                break;
            case R.id.emergency_phone_layout:
                // Without a usable number only the toast appears and no dialog is built, so
                // setCallPhone never receives the placeholder.
                if (!hasPhone()) {
                    AppUtility.showVipInfoToast("手机号码为空!");
                    return;
                }
                showCallDialog();
                break;
            default:
                break;
        }
    }

    //点击手机号拨打电话
    private void showCallDialog() {
        // The listener set below decides what each button does; both the sure and the cancel paths
        // call the static setLoadingDialogDismiss first.
        CommonBimDialog builder = new CommonBimDialog(this, "", "确定要拨打电话?");
        builder.setOnButtonClick(new OnDialogClickListener() {
            @Override
            public void onSureClickListener() {
                CommonBimDialog.setLoadingDialogDismiss();
                // Receives the phone field as it stands when the button is pressed, after the
                // dismiss call above.
                PermissionUtils.setCallPhone(ConsturctEmergencyContactInfoActivity.this, phone);
            }

            @Override
            public void onCancelClickListener() {
                CommonBimDialog.setLoadingDialogDismiss();
            }

            // This prompt has no input content, so the content-bearing confirm does nothing.
            @Override
            public void onSureWithContentClickListener(String content) {
            }
        });
    }
}

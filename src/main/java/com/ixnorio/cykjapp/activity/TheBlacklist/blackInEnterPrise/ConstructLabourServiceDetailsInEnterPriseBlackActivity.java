/*
 * Shows one enterprise-blacklisted worker's name, phone, ID card number and work type, all read
 * from a serializable list item passed in the launching intent. From here the user can open that
 * worker's violation records, or open an edit screen if permitted; both receive the same item
 * object. Edits come back as a sticky EventBus event rather than an activity result. onAddEvent
 * then updates both the text views and listBean, so a later tap forwards the edited values. The
 * activity registers with the bus only after initSource has loaded listBean, and on destroy it
 * clears sticky events and unregisters.
 */
package com.ixnorio.cykjapp.activity.TheBlacklist.blackInEnterPrise;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.base.CommonBaseActivity;
import com.ixnorio.cykjapp.eventbus.CommonEvent;
import com.ixnorio.cykjapp.model.bean.pageWorkerBlackListInfoInEnterPriseBean;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.EventBusUtil;
import com.ixnorio.cykjapp.utils.IntentUtil;
import com.ixnorio.cykjapp.utils.JurisdictionUtils.PermissionJugeUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConstructLabourServiceDetailsInEnterPriseBlackActivity extends CommonBaseActivity {
    @BindView(R.id.content_layout)
    LinearLayout contentLayout;
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_right)
    TextView tvEditTxt;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_idcard)
    TextView tvIdcard;
    @BindView(R.id.tv_worktype)
    TextView tvWorktype;
    /**
     * The single item shared by display, both forwarding taps and event updates; initSource reads
     * it without a null check, so the launching intent must carry the
     * "pageWorkerBlackListInfoInEnterPriseBean" extra.
     */
    private pageWorkerBlackListInfoInEnterPriseBean.ListBean listBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cy_construct_inblacklist_enterprisedetailinfo);
        ButterKnife.bind(this);
        initSource();
        // Registration comes after initSource, so listBean and the views are set before any event
        // handler can run.
        EventBusUtil.getInstance().registerEvent(this);
    }

    public void initSource() {
        tvEditTxt.setVisibility(View.VISIBLE);
        tvEditTxt.setText("编辑");
        tvTitleCenter.setText("黑名单详情");
        Intent intent = getIntent();
        // The extra is looked up only when the intent has a bundle; otherwise listBean stays null.
        if (intent != null && intent.getExtras() != null) {
            listBean = (pageWorkerBlackListInfoInEnterPriseBean.ListBean) getIntent().getSerializableExtra("pageWorkerBlackListInfoInEnterPriseBean");
        }
        CommonUtils.setFakeBoldsText(tvTitleCenter);
        CommonUtils.setFakeBoldsText(tvEditTxt);
        tvName.setText(CommonUtils.getEmptyPersonData(listBean.getName()));
        tvPhone.setText(CommonUtils.getEmptyPersonData(listBean.getPhone()));
        tvIdcard.setText(CommonUtils.getEmptyPersonData(listBean.getCardNum()));
        tvWorktype.setText(CommonUtils.getEmptyPersonData(listBean.getWorkTypeName()));
    }

    @OnClick({R.id.return_layout, R.id.criminalrecords_layout, R.id.tv_title_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.return_layout:
                finish();
                break;
            case R.id.criminalrecords_layout:
                Bundle recordsBundle = new Bundle();
                // The same listBean object is passed on, so any changes made by onAddEvent are
                // included; the records screen must read this exact key.
                recordsBundle.putSerializable("ConstructEnterPriseCriminalRecordsInBlackBean", listBean);
                IntentUtil.get().goActivity(ConstructLabourServiceDetailsInEnterPriseBlackActivity.this, ConstructEnterPriseCriminalRecordsInBlackListActivity.class, recordsBundle);
                break;
            case R.id.tv_title_right:
                // Without the permission a toast is shown and the method returns, so the edit
                // screen never opens.
                if (!PermissionJugeUtils.jugeNewAuthCodes(27, 1, 0)) {
                    AppUtility.showVipInfoToast("提示：暂无此功能权限!");
                    return;
                }
                Bundle editBundle = new Bundle();
                // The edit screen does not answer through onActivityResult; its changes arrive
                // through onAddEvent.
                editBundle.putSerializable("ConstructEnterPriseCriminalRecordsInEditBlackBean", listBean);
                IntentUtil.get().goActivity(ConstructLabourServiceDetailsInEnterPriseBlackActivity.this, ConsturctToEditBlackInEnterPriseActivity.class, editBundle);
                break;
            default:
                break;
        }
    }


    /**
     * Sticky and main-thread delivery means an event posted while this screen is in the background
     * is still applied, on the UI thread, once it is delivered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)

    public void onAddEvent(CommonEvent event) {
        // Only events tagged by the edit screen are applied, but every event is removed below.
        // Mapping: infoOne is the work type name, infoTwo the work type number, infothree the
        // phone and infofour the name.
        if (TextUtils.equals("ConsturctToEditBlackInEnterPrise", event.getTag())) {
            tvPhone.setText(CommonUtils.getEmptyPersonData(event.getInfothree()));
            tvWorktype.setText(CommonUtils.getEmptyPersonData(event.getInfoOne()));
            tvName.setText(CommonUtils.getEmptyPersonData(event.getInfofour()));
            // Updating the bean as well as the views keeps later taps in step with the display;
            // the ID card number is not part of the event, so tvIdcard and cardNum stay as loaded.
            listBean.setWorkTypeName(event.getInfoOne());
            listBean.setWorkTypeNum(event.getInfoTwo());
            listBean.setPhone(event.getInfothree());
            listBean.setName(event.getInfofour());
        }
        // Removing the sticky event stops it from being delivered again to a later subscriber of
        // this type.
        EventBusUtil.getInstance().removeStickEvent(event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Every sticky event is cleared, not only this screen's, before the activity leaves the
        // bus.
        EventBusUtil.getInstance().removeAllStickEvent();
        EventBusUtil.getInstance().unregisterEvent(this);
    }
}

/*
 * Shows one blacklist entry's details, taken from a bean passed in the intent, and offers an edit
 * action. initSource fills the text fields from that bean. The edit button, behind a permission
 * check, passes the same bean on to the edit screen. When a sticky CommonEvent tagged
 * ConsturctToEditBlackInProject arrives, onAddEvent updates the shown reason and date and writes
 * them back into the bean, so a later edit starts from the new values. Event-bus registration
 * comes after initSource and ends in onDestroy.
 */
package com.ixnorio.cykjapp.activity.TheBlacklist.blackInProject;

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
import com.ixnorio.cykjapp.model.bean.pageWorkerBlackListInfoBean;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.DateUtil;
import com.ixnorio.cykjapp.utils.EventBusUtil;
import com.ixnorio.cykjapp.utils.IntentUtil;
import com.ixnorio.cykjapp.utils.JurisdictionUtils.PermissionJugeUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 黑名单详情
 */
public class ConstructLabourServiceDetailsInProjectBlackActivity extends CommonBaseActivity {

    @BindView(R.id.tv_title_center)
    TextView TitleTxt;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.content_layout)
    LinearLayout contentLayout;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.tv_worktype)
    TextView tvWorktype;
    @BindView(R.id.tv_idcard)
    TextView tvIdcard;
    @BindView(R.id.tv_illegalreason)
    TextView tvIllegalreason;
    @BindView(R.id.title_illegalreason)
    TextView titleIllegalreason;
    @BindView(R.id.tv_date)
    TextView tvDate;

    /**
     * Set from the intent in initSource. Every later read, including in onAddEvent, expects it to
     * be set.
     */
    private pageWorkerBlackListInfoBean.ListBean listBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cy_construct_labourinblacklist_detailinfo);
        ButterKnife.bind(this);
        initSource();
        // Registration comes after initSource because sticky events are delivered as soon as a
        // subscriber registers, and onAddEvent writes to listBean and the views.
        EventBusUtil.getInstance().registerEvent(this);
    }

    public void initSource() {
        TitleTxt.setText("黑名单详情");
        Intent intent = getIntent();
        if (intent != null && intent.getExtras() != null) {
            // Read only when the intent has extras, under the key the list screen uses when it
            // opens this one.
            listBean = (pageWorkerBlackListInfoBean.ListBean) getIntent().getSerializableExtra("pageWorkerBlackListInfoBean");
        }
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setText("编辑");
        CommonUtils.setFakeBoldsText(TitleTxt);
        CommonUtils.setFakeBoldsText(tvTitleRight);
        tvName.setText(CommonUtils.getEmptyPersonData(listBean.getName()));
        tvPhone.setText(CommonUtils.getEmptyPersonData(listBean.getPhone()));
        tvIdcard.setText(CommonUtils.getEmptyPersonData(listBean.getCardNum()));
        tvUnit.setText(CommonUtils.getEmptyPersonData(listBean.getUnitName()));
        tvWorktype.setText(CommonUtils.getEmptyPersonData(listBean.getWorkTypeName()));
        tvIllegalreason.setText(CommonUtils.getEmptyPersonData(listBean.getReason()));
        // The date is formatted as yyyy-MM-dd. Any result containing 1970 is shown as 暂无 instead,
        // and onAddEvent applies the same rule.
        String dateToString = DateUtil.getDateToString(listBean.getViolationDate(), "yyyy-MM-dd");
        tvDate.setText(dateToString.contains("1970") ? "暂无" : dateToString);
    }

    @OnClick({R.id.return_layout, R.id.tv_title_right})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.return_layout:
                finish();
                break;
            case R.id.tv_title_right:
                // The current bean, including any values onAddEvent wrote into it, goes to the
                // edit screen under its own key.
                if (PermissionJugeUtils.jugeNewAuthCodes(27, 1, 1)) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("pageWorkerBlackListInfoBeaninEdit", listBean);
                    IntentUtil.get().goActivity(this, ConsturctToEditBlackInProjectActivity.class, bundle);
                } else {
                    AppUtility.showVipInfoToast("提示：暂无此功能权限!");
                }
                break;
        }
    }

    /**
     * Runs on the main thread, so the TextViews can be updated directly. Sticky means an event
     * posted before registration is still delivered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onAddEvent(CommonEvent event) {
        // Events with any other tag change nothing here but are still removed below.
        if (TextUtils.equals("ConsturctToEditBlackInProject", event.getTag())) {
            tvIllegalreason.setText(CommonUtils.getEmptyPersonData(event.getInfoOne()));
            String dateToString = DateUtil.getDateToString(event.getStartTime(), "yyyy-MM-dd");
            tvDate.setText(dateToString.contains("1970") ? "暂无" : dateToString);
            listBean.setReason(event.getInfoOne());
            listBean.setViolationDate(event.getStartTime());

        }
        // Removing the sticky event stops it from being delivered again to this or any later
        // subscriber.
        EventBusUtil.getInstance().removeStickEvent(event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // All sticky events are cleared before unregistering, so none remain for the next screen
        // that registers.
        EventBusUtil.getInstance().removeAllStickEvent();
        EventBusUtil.getInstance().unregisterEvent(this);
    }
}

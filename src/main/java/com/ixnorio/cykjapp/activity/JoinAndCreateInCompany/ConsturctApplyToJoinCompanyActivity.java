/*
 * Shows one company's name, ID and logo taken from the launching Intent, and offers a single
 * button whose label and destination depend on the companyType extra. onCreate binds the views and
 * then runs initData, which fills every view and picks the button label. loadCompanyLogo either
 * draws a text placeholder or loads an image by file ID. A static instance, exposed by getInstance
 * and cleared in onDestroy, lets other screens close this one through onfinish.
 */
package com.ixnorio.cykjapp.activity.JoinAndCreateInCompany;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.activity.CommonModules.CacheActivity;
import com.ixnorio.cykjapp.activity.ConstructCompanyCommonModulesActivity;
import com.ixnorio.cykjapp.base.CommonBaseActivity;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.DownFileCallloadingUtil;
import com.ixnorio.cykjapp.utils.IntentUtil;
import com.ixnorio.cykjapp.view.ImageView.RoundImageView;

public class ConsturctApplyToJoinCompanyActivity extends CommonBaseActivity {

    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_timechooce)
    TextView tvTimechooce;

    @BindView(R.id.img_photo)
    RoundImageView homeImg;
    @BindView(R.id.tv_noimg)
    TextView noimgTxt;
    @BindView(R.id.tv_companyname)
    TextView companyNameTxt;
    @BindView(R.id.tv_companyid)
    TextView companyidTxt;
    @BindView(R.id.btn_apply_join)
    Button btnApplyJoin;


    /**
     * Set in initData and returned by getInstance. It is null until an instance is created, and again after it is destroyed.
     */
    private static ConsturctApplyToJoinCompanyActivity instance;

    private int index = 0;

    private String companyName = "";
    private String companyId = "";
    private String companyLogo= "";
    /**
     * Replaced by the "companyType" extra in initData. It drives both the button label and the
     * click route: "0" and "2" lead to the join-request screen, and "1" and "3" lead into the
     * company.
     */
    private String companyType = "0";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cy_company_infojoin);
        // Binding must come before initData, because initData writes to the bound view fields.
        ButterKnife.bind(this);
        initData();

    }

    @Override
    protected void onDestroy() {
        // Cleared only if the static field still points here, so destroying an older screen does
        // not wipe out a newer one that has already registered itself.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    private void initData(){
        CacheActivity.addActivity(this);
        tvTitleCenter.setText("加入企业");
        tvTitleCenter.getPaint().setFakeBoldText(true);
        // Set after the views are bound, so a caller of getInstance gets a screen whose fields are
        // already filled in.
        instance = this;

        Intent intent = getIntent();
        if(intent !=null){
            index = intent.getIntExtra("index",0);
            companyName = intent.getStringExtra("companyName");
            companyId = intent.getStringExtra("companyId");
            companyLogo = intent.getStringExtra("companyLogo");
            companyType = intent.getStringExtra("companyType");
        }
        companyNameTxt.setText(companyName);
        companyidTxt.setText("企业ID:"+companyId);
        CommonUtils.setFakeBoldsText(companyNameTxt);
        CommonUtils.setFakeBoldsText(companyidTxt);

        loadCompanyLogo(companyLogo);

        // Matches the click switch: the two "not yet joined" types get the apply label, and every
        // other value gets the enter-now label.
        if(TextUtils.equals("0",companyType) || TextUtils.equals("2",companyType)){
            btnApplyJoin.setText("申请加入");
        }else{
            btnApplyJoin.setText("立即进入");
        }

    }


    /**
     * Needs companyName to be set first, because the placeholder text is taken from it. An empty
     * logoId shows the tv_noimg text and the default image. Otherwise a relative path is built,
     * for example "abc" becomes "service-file/downloadFile?fileInfoId=abc", and handed to
     * GlideLoadPreView with icon_head as the fallback drawable.
     */
    public void loadCompanyLogo(String logoId){
        if(AppUtility.isEmpty(logoId)){
            // 沒有logo
            noimgTxt.setVisibility(View.VISIBLE);
            noimgTxt.setText(CommonUtils.getTwoDigitsTheAfter(companyName));
            Drawable drawable = CommonUtils.getDrawable(ConsturctApplyToJoinCompanyActivity.this,R.mipmap.icon_cy_defaultimg_nodata);
            homeImg.setImageDrawable(drawable);
        }else{
            String httpUrl = "service-file/downloadFile?fileInfoId=" + logoId ;
            DownFileCallloadingUtil.GlideLoadPreView(httpUrl,homeImg,ConsturctApplyToJoinCompanyActivity.this, R.drawable.icon_head);
        }
    }




    /**
     * Returns the live instance most recently set by initData, or null if none is alive.
     */
    public static ConsturctApplyToJoinCompanyActivity getInstance(){
        return  instance;
    }

    /**
     * Calls finish only while the screen is not already finishing, so repeated calls from other
     * screens do nothing.
     */
    public void onfinish(){
        if(this !=null && !this.isFinishing()){
            finish();
        }
    }


    @OnClick({R.id.btn_apply_join, R.id.return_layout})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btn_apply_join:
                // The string cases pair up. A type of "2" falls through to the same join branch as
                // "0", and "3" falls through to the same enter branch as "1".
                switch (companyType){
                    case "0":
                    case "2": // 当前用户未加入企业 ,去申请加入企业
                        // The join-request screen receives the company under the keys companyId
                        // and companyName.
                        Bundle bundle = new Bundle();
                        bundle.putString("companyId", companyId);
                        bundle.putString("companyName",companyName);
                        IntentUtil.get().goActivity(ConsturctApplyToJoinCompanyActivity.this, ConsturctJoinTheShowActivity.class,bundle);
                        break;
                    case "1":
                    case "3": // 当前用户已加入企业，直接登录进去
                        Bundle bundleAdd = new Bundle();
                        // The company screen uses different keys, erpSn and erpName, for the same
                        // ID and name. It also gets isIndex set to true.
                        bundleAdd.putString("erpSn", companyId);
                        bundleAdd.putString("erpName", companyName);
                        bundleAdd.putBoolean("isIndex",true);
                        IntentUtil.get().goActivity(ConsturctApplyToJoinCompanyActivity.this, ConstructCompanyCommonModulesActivity.class,bundleAdd);
                        break;
                    default:
                        break;
                }

                break;
            // Only closes this screen and leaves the rest of the back stack as it is.
            case R.id.return_layout:
                finish();
                break;
            default:
                break;
        }

    }
}

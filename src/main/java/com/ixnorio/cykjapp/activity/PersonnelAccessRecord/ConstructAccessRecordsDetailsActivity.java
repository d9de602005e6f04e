/*
 * Shows the details of one worker in/out record passed in the launching intent and lets the user
 * open the record's captured photo full-screen. onCreate sets the layout and binds the views, then
 * initSource reads the record and initDatas writes each field. Worker and work type codes are
 * turned into names through lists held by CommonDataCacheManager. The photo area shows either an
 * image loaded from the file-download service path or a text fallback built from the person's
 * name.
 */
package com.ixnorio.cykjapp.activity.PersonnelAccessRecord;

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
import com.ixnorio.cykjapp.activity.BuildShowImageActivity;
import com.ixnorio.cykjapp.base.CommonBaseActivity;
import com.ixnorio.cykjapp.model.bean.PageWorkerInOutInfoListBean;
import com.ixnorio.cykjapp.model.bean.WorkerTypeBean;
import com.ixnorio.cykjapp.utils.AnalogDataUtils;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.DateUtil;
import com.ixnorio.cykjapp.utils.DownFileCallloadingUtil;
import com.ixnorio.cykjapp.utils.ObjectUtils;
import com.ixnorio.cykjapp.view.ACache.CommonDataCacheManager;
import com.ixnorio.cykjapp.view.ImageView.RoundImageView;

import java.util.ArrayList;
import java.util.List;

public class ConstructAccessRecordsDetailsActivity extends CommonBaseActivity {

    @BindView(R.id.tv_title_center)
    TextView TitleTxt;
    @BindView(R.id.realname_title)
    TextView realnameTitle;
    @BindView(R.id.realname_txt)
    TextView realnameTxt;
    @BindView(R.id.tv_idcard)
    TextView tvIdcard;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.tv_department)
    TextView tvDepartment;
    @BindView(R.id.tv_workertype)
    TextView tvWorkertype;
    @BindView(R.id.tv_worktype)
    TextView tvWorktype;
    @BindView(R.id.img_photo)
    RoundImageView imgPhoto;
    @BindView(R.id.content_layout)
    LinearLayout contentLayout;
    private PageWorkerInOutInfoListBean.ListBean userInfoBeans;
    @BindView(R.id.tv_phones)
    TextView tvPhones;
    @BindView(R.id.tv_identificationTime)
    TextView tvIdentificationTime;
    @BindView(R.id.tv_inoutflag)
    TextView tvInoutflag;
    @BindView(R.id.tv_noimg)
    TextView tvNoimg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cy_construct_accessrecord_detailinfo);
        // Binding must follow setContentView, because the views it looks up only exist once the
        // layout is inflated.
        ButterKnife.bind(this);
        initSource();

    }

    public void initSource() {
        TitleTxt.setText("人员详细信息");
        if (getIntent() != null && getIntent().getExtras() != null) {
            // The record arrives as a Serializable under the key AccessRecordListBeanInfoBean, so
            // the sender must put it with the same key.
            userInfoBeans = (PageWorkerInOutInfoListBean.ListBean) getIntent().getSerializableExtra("AccessRecordListBeanInfoBean");
        }
        CommonUtils.setFakeBoldsText(TitleTxt);
        initDatas();
    }

    public void initDatas() {

        realnameTxt.setText(CommonUtils.getEmptyPersonData(userInfoBeans.getRealName()));
        tvIdcard.setText(CommonUtils.getEmptyPersonData(userInfoBeans.getCardNum()));
        tvUnit.setText(CommonUtils.getEmptyPersonData(userInfoBeans.getUnitName()));
        tvDepartment.setText(CommonUtils.getEmptyPersonData(userInfoBeans.getTeamName()));
        tvPhones.setText(CommonUtils.getEmptyPersonData(userInfoBeans.getPhone()));
        //判断是否时间默认1970年
        String datetimes = DateUtil.getDateToString((userInfoBeans.getIdentificationTime()), "yyyy-MM-dd HH:mm:ss");
        // contains checks the whole formatted string, so any time in the year 1970, not just one
        // instant, is shown as 暂无.
        if (datetimes.contains("1970")){
            tvIdentificationTime.setText("暂无");
        }else{
            tvIdentificationTime.setText(datetimes);
        }
        tvInoutflag.setText(AnalogDataUtils.getinoutflagrType(userInfoBeans.getInoutflag()));
        tvWorktype.setText(getWorkTypeBeanName(userInfoBeans.getWorkTypeNum()));
        tvWorkertype.setText(getWorkerTypeBeanName(userInfoBeans.getWorkerType()));

        // The capture id doubles as the photo's file id; the name is only used when there is no
        // photo.
        loadLogo(userInfoBeans.getCaptureId(), userInfoBeans.getRealName());
    }

    @OnClick({R.id.return_layout, R.id.pic_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.pic_layout:
                // With no capture id there is no file to show, so the click does nothing.
                if (AppUtility.isEmpty(userInfoBeans.getCaptureId())) {
                    return;
                } else {
                    Intent mIntent = new Intent(ConstructAccessRecordsDetailsActivity.this, BuildShowImageActivity.class);
                    // The path goes into a static field of BuildShowImageActivity rather than the
                    // intent and is set before startActivity; capture id 42 gives
                    // service-file/downloadFile?fileInfoId=42.
                    BuildShowImageActivity.serviceContent = "service-file/downloadFile?fileInfoId=" + userInfoBeans.getCaptureId();
                    startActivity(mIntent);
                }

                break;
            case R.id.return_layout:
                finish();
                break;
        }
    }

    public void loadLogo(String url, String name) {
        if (AppUtility.isEmpty(url)) {
            // With no file id, the image view is hidden and the text view shows what
            // getTwoDigitsTheCharacter derives from the name.
            imgPhoto.setVisibility(View.GONE);
            tvNoimg.setVisibility(View.VISIBLE);
            tvNoimg.setText(CommonUtils.getTwoDigitsTheCharacter(name));
        } else {
            String Url = "service-file/downloadFile?fileInfoId=" + url;
            DownFileCallloadingUtil.GlideLoadPreView(Url, imgPhoto, ConstructAccessRecordsDetailsActivity.this, R.mipmap.icon_cy_defaultimg_nodata);
        }
    }

    /**
     * 按编号从缓存的工人类型列表中查找名称
     * @param TitleTxt 工人类型编号
     * @return 名称，找不到时返回"暂无"
     */
    public String getWorkerTypeBeanName(String TitleTxt) {
        List<WorkerTypeBean> datas = new ArrayList<>();
        // The cached list is copied into a fresh list; when ObjectUtils.isEmpty reports the cache
        // empty, the empty list is added to itself, the loop is skipped and 暂无 is returned.
        datas.addAll(ObjectUtils.isEmpty(CommonDataCacheManager.getInstance().getWorkerTypeList()) ? datas : CommonDataCacheManager.getInstance().getWorkerTypeList());
        for (WorkerTypeBean typeBean : datas) {
            // TextUtils.equals treats two nulls as equal, so a null code matches the first entry
            // whose num is also null; with duplicate nums the first entry wins.
            if (TextUtils.equals(TitleTxt, typeBean.getNum())) {
                return typeBean.getName();
            }
        }
        return "暂无";
    }
    /**
     * 按编号从缓存的作业类型列表中查找名称
     * @param TitleTxt 作业类型编号
     * @return 名称，找不到时返回"暂无"
     */
    public String getWorkTypeBeanName(String TitleTxt) {
        List<WorkerTypeBean> datas = new ArrayList<>();
        // Same lookup as getWorkerTypeBeanName, run against the cached work type list instead.
        datas.addAll(ObjectUtils.isEmpty(CommonDataCacheManager.getInstance().getWorkTypeList()) ? datas : CommonDataCacheManager.getInstance().getWorkTypeList());
        for (WorkerTypeBean typeBean : datas) {
            if (TextUtils.equals(TitleTxt, typeBean.getNum())) {
                return typeBean.getName();
            }
        }
        return "暂无";
    }

}

/*
 * Shows the detail of one patrol record. The record id comes from the launching intent and is
 * posted to getPetrolDetailInfo; the reply arrives through this activity's HttpUtilsInterface
 * callbacks. onSuccess parses the JSON into an image grid and a remark text and hides whichever
 * part is empty. If both parts are empty, or the request fails or errors, the whole content is
 * swapped for the no-data layout. Tapping a grid image opens ShowImagesActivity with the full
 * image list and the tapped index.
 */
package com.ixnorio.cykjapp.activity.KeepWatchPatrol;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.zentarix.common.config.HttpEnvConfig;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.activity.CommonFunction.ShowImagesActivity;
import com.ixnorio.cykjapp.activity.Inspect.ConstructGridPicAdapter;
import com.ixnorio.cykjapp.base.CommonBaseActivity;
import com.ixnorio.cykjapp.domain.Kcjgfx;
import com.ixnorio.cykjapp.httplib.http.HttpUtils;
import com.ixnorio.cykjapp.httplib.impl.HttpUtilsInterface;
import com.ixnorio.cykjapp.httplib.model.SimpleResponse;
import com.ixnorio.cykjapp.model.bean.PetrolNormalBean;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.view.commonlayoutView.NineGrid.NineGridlayout;

import java.util.ArrayList;
import java.util.List;

public class PetrolNormalInfoActivity extends CommonBaseActivity implements HttpUtilsInterface {
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.img_nine)
    NineGridlayout imgNine;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.ll_all_content)
    LinearLayout llAllContent;
    @BindView(R.id.nodata_layout)
    RelativeLayout nodataLayout;
    @BindView(R.id.rl_des_visible)
    RelativeLayout rlDesVisible;
    private String normalId;
    private ConstructGridPicAdapter gridAdapter;
    /**
     * onSuccess fills this list, and the same list backs the grid adapter and the image viewer
     * extra, so a grid position indexes the same image in both.
     */
    private ArrayList<Kcjgfx> imgList = new ArrayList<Kcjgfx>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_normal_petrol_info);
        // Binding must come before initData and initListen, because both use bound views.
        ButterKnife.bind(this);
        initData();
        initListen();
    }

    private void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                normalId = bundle.getString("normalId");
            }
        }
        tvTitleCenter.setText("巡更详情");
        CommonUtils.setFakeBoldsText(tvTitleCenter);
        getPetrolInfo();
    }

    private void getPetrolInfo() {
        // The id goes in the petrolId query parameter. The body is null, and this activity
        // receives the result callbacks.
        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl("service-project/getPetrolDetailInfo" + "?petrolId=" + normalId),
                null, this, PetrolNormalInfoActivity.this);
    }

    @OnClick(R.id.return_layout)
    public void onClick() {
        finish();
    }

    public void initListen() {
        imgNine.setOnItemClickListerner(new NineGridlayout.OnItemClickListerner() {
            @Override
            public void onItemClick(View view, int pos) {
                Intent intent = new Intent(PetrolNormalInfoActivity.this, ShowImagesActivity.class);
                intent.putExtra("imagesList", imgList);
                // pos follows the order of imgList, because the grid adapter was built from that
                // list.
                intent.putExtra("index", pos);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onSuccess(String url, String response) {
        // The reply is matched with contains on the URL without its query, because the request URL
        // carries the ?petrolId= suffix.
        if (url.contains(HttpEnvConfig.getHttpUrl("service-project/getPetrolDetailInfo"))) {
            if (response != null) {
                PetrolNormalBean bean = JSONObject.parseObject(response, PetrolNormalBean.class);
                List<PetrolNormalBean.FileInfoListBean> fileInfoList = bean.getFileInfoList();
                if (fileInfoList.size() > 0) {
                    for (int i = 0; i < fileInfoList.size(); i++) {
                        // Each file entry becomes a Kcjgfx holding its uuid and file name, which
                        // is the form the grid adapter and image viewer take.
                        Kcjgfx kcjgfx = new Kcjgfx();
                        kcjgfx.setUuid(fileInfoList.get(i).getFileUuid());
                        kcjgfx.setRetail(fileInfoList.get(i).getFileName());
                        imgList.add(kcjgfx);
                    }
                    gridAdapter = new ConstructGridPicAdapter(PetrolNormalInfoActivity.this, imgList);
                    imgNine.setAdapter(gridAdapter);
                } else {
                    imgNine.setVisibility(View.GONE);
                }
                if (AppUtility.isEmpty(bean.getRemark())) {
                    rlDesVisible.setVisibility(View.GONE);
                } else {
                    tvContent.setText(bean.getRemark());
                }
                // The no-data layout replaces the content only when both parts are empty. With 0
                // files and a blank remark, everything is hidden; with 2 files and a blank remark,
                // only the remark row is hidden.
                if (fileInfoList.size() > 0 || !AppUtility.isEmpty(bean.getRemark())) {

                } else {
                    llAllContent.setVisibility(View.GONE);
                    nodataLayout.setVisibility(View.VISIBLE);
                }

            } else {
                llAllContent.setVisibility(View.GONE);
                nodataLayout.setVisibility(View.VISIBLE);
            }

        }
    }

    @Override
    public void onFail(String url, SimpleResponse simpleResponse) {
        // On any failure the content is hidden and the no-data layout is shown, the same as an
        // empty reply.
        llAllContent.setVisibility(View.GONE);
        nodataLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError(String url, Response response) {
        llAllContent.setVisibility(View.GONE);
        nodataLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onStart(String url, Request request) {

    }

    @Override
    public void onAfter(String url) {

    }
}

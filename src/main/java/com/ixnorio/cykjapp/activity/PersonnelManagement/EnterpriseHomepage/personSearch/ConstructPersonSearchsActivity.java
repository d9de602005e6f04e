/*
 * A screen that only inflates its person-search layout and binds the refresh layout, list,
 * empty-state image, title and header button through ButterKnife; no data is loaded or shown yet.
 */
package com.ixnorio.cykjapp.activity.PersonnelManagement.EnterpriseHomepage.personSearch;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zentarix.common.alphabeticalIndexSlide.User;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.base.CommonBaseActivity;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.List;

public class ConstructPersonSearchsActivity extends CommonBaseActivity {

    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    SwipeRecyclerView recyclerView;
    @BindView(R.id.img_default_tip)
    ImageView imgDefaultTip;
    private List<User>UserDateList;
    private boolean isRefresh;
    @BindView(R.id.tv_title_center)
    TextView TitleTxt;
    @BindView(R.id.img_mybuy_search)
    ImageButton downLoadBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cy_construct_personsearch);
        // Binding must follow setContentView, because the generated binding looks the views up in
        // the inflated layout.
        ButterKnife.bind(this);
    }
}

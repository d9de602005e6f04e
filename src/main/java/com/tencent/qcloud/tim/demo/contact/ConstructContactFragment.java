/*
 * Builds the contacts screen: after inflating and binding its views, it fills two parallel lists
 * of tab titles and child fragments, hands them to a pager adapter and links the tab strip to the
 * pager. The lists are created in initViews and filled only in initFragment, so that order must
 * hold. The adapter reads both lists by position, so every title must sit at the same index as its
 * fragment. Bound views exist only between bind in onCreateView and unbind in onDestroyView.
 */
package com.tencent.qcloud.tim.demo.contact;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.view.NoScrollViewPager;
import com.tencent.qcloud.tim.demo.main.ConstructMyAllEnterPriseInImFunctionFragement;
import com.tencent.qcloud.tim.demo.main.ConstructMyProjectInImFunctionFragement;
import com.tencent.qcloud.tim.demo.utils.DemoLog;
import com.tencent.qcloud.tim.uikit.base.AnotherBaseFragment;

import java.util.ArrayList;
import java.util.List;

public class ConstructContactFragment extends AnotherBaseFragment {

    private static final String TAG = ConstructContactFragment.class.getSimpleName();
    @BindView(R.id.tv_title_center)
    TextView tvTitle;
    Unbinder unbinder;
    @BindView(R.id.view_pager_tab)
    TabLayout smartTabLayout;
    @BindView(R.id.view_pager)
    NoScrollViewPager mViewpager;

    /**
     * Page titles, kept index-aligned with mFragment; getPageTitle reads this list by pager
     * position.
     */
    List<String> mTitle;
    List<Fragment> mFragment;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.contact_cy_fragment, container, false);
        // Binding must happen before initViews, since the title, tab and pager fields stay null
        // until it fills them.
        unbinder = ButterKnife.bind(this, view);
        initViews(view);
        return view;
    }

    private void initViews(View view) {
        tvTitle.setText("通讯录");
        CommonUtils.setFakeBoldsText(tvTitle);
        mTitle = new ArrayList<>();
        mFragment = new ArrayList<>();
        CommonUtils.reflex(getActivity(),smartTabLayout);
        initFragment();
    }

    /**
     * Each call appends another title and fragment pair, so a second call would give the adapter
     * four pages instead of two.
     */
    public void initFragment() {
        mViewpager.setNoScroll(false);
        mTitle.add("我的企业");
        mFragment.add(new ConstructMyAllEnterPriseInImFunctionFragement());
        mTitle.add("我的项目");
        mFragment.add(new ConstructMyProjectInImFunctionFragement());
        mViewpager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragment.get(position);
            }

            @Override
            public int getCount() {
                return mFragment.size();
            }
            @Override
            public CharSequence getPageTitle(int position) {
                return mTitle.get(position);
            }
        });

        // Called after setAdapter so the tabs are built from the adapter's page titles.
        smartTabLayout.setupWithViewPager(mViewpager);
        mViewpager.setCurrentItem(0);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; a second unbind on the same binding throws
        // IllegalStateException.
        unbinder.unbind();

    }
    @Override
    public void onResume() {
        super.onResume();
        DemoLog.i(TAG, "onResume");
    }
}

/*
 * Four-page guide pager. The page count comes from the length of the image array. Each page is a
 * GuideFragment built from its index, and the fragment shows that image across the whole screen.
 */
package com.zentarix.common.CircleIndicatorView;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ixnorio.cykjapp.R;

/**
 * 首次启动引导页的四页：每页一张整屏引导图。ConstructGuideLeadingActivity 在第四页（下标 3）显示“开始”按钮。
 */
public class MyFragmentPagerAdapter extends FragmentPagerAdapter {

    /** 四张引导图，顺序即页序。 */
    private static final int[] GUIDE_IMAGES = {
            R.drawable.guide_page_one,
            R.drawable.guide_page_two,
            R.drawable.guide_page_three,
            R.drawable.guide_page_four
    };

    public MyFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls getItem only when it has no existing fragment for the
        // position, so a new fragment is created here each time.
        return GuideFragment.newInstance(position);
    }

    @Override
    public int getCount() {
        return GUIDE_IMAGES.length;
    }

    /**
     * 一页引导图；页序放在 arguments 里，页面被系统重建时也能恢复。
     */
    public static class GuideFragment extends Fragment {
        private static final String ARG_POSITION = "position";

        public static GuideFragment newInstance(int position) {
            GuideFragment fragment = new GuideFragment();
            Bundle args = new Bundle();
            // The index is put in the arguments rather than a field, because the framework
            // recreates fragments with the no-argument constructor and restores only their
            // arguments.
            args.putInt(ARG_POSITION, position);
            fragment.setArguments(args);
            return fragment;
        }

        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            // Missing arguments fall back to the first page.
            int position = getArguments() == null ? 0 : getArguments().getInt(ARG_POSITION, 0);
            // The index is clamped so the array lookup cannot go out of bounds: 7 shows the fourth
            // image and -1 shows the first.
            position = Math.max(0, Math.min(position, GUIDE_IMAGES.length - 1));
            ImageView imageView = new ImageView(inflater.getContext());
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // CENTER_CROP fills the view while keeping the aspect ratio, cropping whatever
            // overflows.
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setImageResource(GUIDE_IMAGES[position]);
            return imageView;
        }
    }
}

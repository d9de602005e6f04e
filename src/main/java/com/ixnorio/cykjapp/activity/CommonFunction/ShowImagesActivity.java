/*
 * Shows a swipeable, zoomable gallery of images that are downloaded by uuid. onCreate reads a
 * serialized Kcjgfx list and a start index from the intent, and copies each uuid into the static
 * imagePaths list. It then posts a message, so the Handler sets the pager adapter and jumps to the
 * index after onCreate returns. The static adapter reads imagePaths directly, so the list must be
 * filled before the adapter is attached; it is cleared both on create and on destroy. Each page
 * inflates a PhotoView with rotation and zoom enabled, and shows a loading view while
 * LoadCommonImageUtils fetches the image.
 */
package com.ixnorio.cykjapp.activity.CommonFunction;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.base.CommonBaseActivity;
import com.ixnorio.cykjapp.domain.Kcjgfx;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.DocumentPreViewDownUtils.LoadCommonImageUtils;
import com.ixnorio.cykjapp.view.ImageView.photoview.PhotoView;
import com.ixnorio.cykjapp.view.progress.ViscosityLoadingView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 功 能：查看高清大图
 */
@SuppressWarnings("deprecation")
public class ShowImagesActivity extends CommonBaseActivity {
	private ViewPager mViewPager;
	private SamplePagerAdapter samplePagerAdapter;
	/**
	 * Current page position. It starts from the "index" extra and is then kept in step with
	 * scrolling.
	 */
	private int index = 0;
	private ImageButton ibtnLeft;
	private TextView textView;// 图片索引

	private ArrayList<Kcjgfx> imagesList = new ArrayList<>();
	private Context mContext;
	private static String TAG = ShowImagesActivity.class.getName();
	/**
	 * Static so the static nested adapter can reach it. Because every instance shares it, it is
	 * reset in onCreate and onDestroy.
	 */
	private static ArrayList<String> imagePaths = new ArrayList<String>();
	private static Map<String, Bitmap> images = new HashMap<String, Bitmap>();

	// 在handler中设置页面adapter并跳转到当前索引
	@SuppressLint("HandlerLeak")
	Handler mHandler = new Handler() {

		public void handleMessage(Message msg) {
			// Only message 1 is handled, which is the one posted at the end of onCreate.
			if (msg.what == 1) {

				samplePagerAdapter = new SamplePagerAdapter(mContext);
				mViewPager.setAdapter(samplePagerAdapter);

				mViewPager.setCurrentItem(index);

			}
		}

	};

	@SuppressLint("NewApi")
    @Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_show_images);

		CommonUtils.setBlackStatusBarColor(this);

		mContext = this;
		ibtnLeft = (ImageButton) findViewById(R.id.ib_left);
		mViewPager = (ViewPager) findViewById(R.id.zoom_imags);
		textView = (TextView) findViewById(R.id.imags_index);

		// 从intent传取图片
		Intent intent = this.getIntent();
		// A missing "imagesList" extra leaves this null, and the loop below then throws
		// NullPointerException.
		imagesList = (ArrayList<Kcjgfx>) getIntent().getSerializableExtra(
				"imagesList");
		index = intent.getIntExtra("index", 0);

		// Cleared first so uuids left from an earlier gallery do not stay in the shared static
		// list.
		imagePaths.clear();
		for (int i = 0; i < imagesList.size(); i++) {
		    String uuid = imagesList.get(i).getUuid();
			imagePaths.add(uuid);
		}

		textView.setText(index + "/" + imagePaths.size());

		// 事件
		initListener();

		// Posting instead of calling directly defers the adapter setup to a later pass of the main
		// loop, after the views and listener are in place.
		Message msg = new Message();
		msg.what = 1;
		mHandler.sendMessage(msg);
	}

	// 事件
	private void initListener() {
		ibtnLeft.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});

		mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageScrollStateChanged(int state) {
				Log.d(TAG, "-----position:" + state);
			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
				// This also runs while dragging, with position as the leftmost visible page. The
				// counter is 1-based, so page index 2 of five shows "3/5".
				index = position;
				textView.setText((position + 1) + "/" + imagePaths.size());

			}

			@Override
			public void onPageSelected(int position) {
				Log.d(TAG, "------paramInt:" + position);
			}

		});
	}

	@Override
	protected void onDestroy() {
		// Both static collections are emptied so nothing from this gallery outlives the activity.
		imagePaths.clear();
		images.clear();
		super.onDestroy();
	}

	@SuppressLint("ResourceAsColor")
    static class SamplePagerAdapter extends PagerAdapter {
		private Context mContext;
		private LayoutInflater inflater;

        public SamplePagerAdapter(Context context) {
			this.mContext = context;
			inflater = LayoutInflater.from(mContext);
		}

		@Override
		public int getCount() {
			// The page count follows the static uuid list, so it stays zero until onCreate fills
			// it.
			return imagePaths.size();
		}

		@SuppressLint("ResourceAsColor")
        @Override
		public View instantiateItem(ViewGroup container, int position) {
			View view = inflater.inflate(R.layout.construct_zoom_otherimage, container, false);
			PhotoView photoView = (PhotoView) view.findViewById(R.id.zoomview);

			photoView.enableRotate();
			photoView.enable();

			ViscosityLoadingView loadingView = (ViscosityLoadingView) view.findViewById(R.id.loading_view);
			loadingView.setVisibility(View.VISIBLE);
			loadingView.start();

			// The uuid is appended as the fileInfoId query parameter of the download path. The
			// context is cast to Activity, which holds because the activity passes itself.
			String filepath = imagePaths.get(position);
            LoadCommonImageUtils.getInstance().LoadFillCommonPic((Activity)mContext, "service-file/downloadFile?fileInfoId="+filepath,photoView, R.drawable.icon_default_image, loadingView);
			container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT);

			return view;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			Log.d(TAG, "destroyItem-------position" + position);
			// Removes the page view added in instantiateItem; isViewFromObject relies on that same
			// View being the returned key.
			container.removeView((View) object);
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

		public int getItemPosition() {
			return POSITION_NONE;
		}

	}
}

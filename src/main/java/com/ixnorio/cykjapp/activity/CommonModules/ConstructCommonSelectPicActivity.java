/*
 * Lets the user take a photo or pick one from the gallery, then opens UCrop for a 1:1 crop and
 * publishes the cropped Uri. Two intent extras shape the flow: isCircleHeadpic decides whether the
 * crop view dims with a circular layer, and inputTag is passed back unchanged in the result event.
 * The camera path first checks the CAMERA permission. The camera then writes into a MediaStore row
 * whose Uri is held in photoUri, and that Uri survives recreation through the saved-instance
 * Bundle. Every path meets in onActivityResult, which sends gallery and camera results to
 * startCrop and turns the crop result into a CommonEvent before finishing.
 */
package com.ixnorio.cykjapp.activity.CommonModules;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.config.ConstantConfig;
import com.ixnorio.cykjapp.eventbus.CommonEvent;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.EventBusUtil;
import com.ixnorio.cykjapp.utils.FileUtils;
import com.ixnorio.cykjapp.utils.ObjectUtils;
import com.yalantis.ucrop.UCrop;

import java.io.File;

/**
 * 选择照片
 */

public class ConstructCommonSelectPicActivity extends Activity implements View.OnClickListener {
	private static final String TAG = "SelectPicActivity";
	
	/**
	 * Request code for the gallery pick; onActivityResult passes the returned data Uri straight to
	 * startCrop.
	 */
	private static final int PICK_FROM_FILE = 3;
	private static final int CHUNK_SIZE = 1024;

	private Button takePhotoBtn, pickPhotoBtn, cancelBtn;
	private LinearLayout dialogLayout;
	/**
	 * Set in takePhoto before the camera starts and saved in onSaveInstanceState. If the capture
	 * is cancelled, its MediaStore row is deleted and this is reset to null.
	 */
	private Uri photoUri;               //当前拍照存储的Uri
	/**
	 * Read from the intent extra of the same name in onCreate; startCrop uses it only to choose a
	 * circular dimmed layer.
	 */
	private Boolean isCircleHeadpic = false;
	/**
	 * Never changed here; it is copied into the CommonEvent sent after a crop so the receiver can
	 * tell which input asked. Stays -1 when the extra is absent.
	 */
	private int inputTag = -1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.select_pic_layout2);
		isCircleHeadpic = getIntent().getBooleanExtra("isCircleHeadpic", false);
		inputTag = getIntent().getIntExtra("inputTag",-1);
		// Restores the capture Uri if the activity was recreated while the camera app was in
		// front; without it startCrop would receive null for a photo that was taken.
		if (savedInstanceState != null) {
			photoUri = savedInstanceState.getParcelable("photoUri");
		}
		initView();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putParcelable("photoUri", photoUri);
	}

	private Boolean isCut = false;
	private void initView() {
		FileUtils.getDocumentsCacheTheDirs();      //获取缓存地址
		
		dialogLayout = (LinearLayout) findViewById(R.id.dialog_layout);
		dialogLayout.setOnClickListener(this);
		takePhotoBtn = (Button)findViewById(R.id.btn_take_photo);
		takePhotoBtn.setOnClickListener(this);
		pickPhotoBtn = (Button) findViewById(R.id.btn_pick_photo);
		pickPhotoBtn.setOnClickListener(this);
		cancelBtn = (Button) findViewById(R.id.btn_cancel);
		cancelBtn.setOnClickListener(this);
	}


	@Override
	public void onClick(View v) {
		// Only the two photo buttons start a flow. The outer layout, cancel and any other id just
		// close the picker.
		switch (v.getId()) {
			case R.id.dialog_layout:
				finish();
				break;
			case R.id.btn_take_photo:
				requestPermission();
				break;
			case R.id.btn_pick_photo:
				pickPhoto();
				break;
			case R.id.btn_cancel:
				finish();
				break;
			default:
				finish();
				break;
		}
	}

	/**
	 * Requests CAMERA only when it is not yet granted. When the system says a rationale should be
	 * shown, a dialog comes first and its OK button sends the same request. The answer arrives in
	 * onRequestPermissionsResult under CAMERA_REQUEST_CODE.
	 */
	@TargetApi(android.os.Build.VERSION_CODES.M)
	private void requestPermission() {
		//判断是否有权限
		if (ContextCompat.checkSelfPermission(ConstructCommonSelectPicActivity.this,Manifest.permission.CAMERA)
				!= PackageManager.PERMISSION_GRANTED){
			if (ActivityCompat.shouldShowRequestPermissionRationale(ConstructCommonSelectPicActivity.this, Manifest.permission.CAMERA)) {
				new AlertDialog.Builder(this).setMessage("申请相机权限")
						.setPositiveButton("确定", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								//申请权限  参数：上下文，参数权限，权限标识码
								ActivityCompat.requestPermissions(ConstructCommonSelectPicActivity.this,
										new String[]{Manifest.permission.CAMERA},
										CAMERA_REQUEST_CODE);
							}
						}).show();
			}else { //申请权限  参数：上下文，参数权限，权限标识码
				ActivityCompat.requestPermissions(this,
						new String[]{Manifest.permission.CAMERA},
						CAMERA_REQUEST_CODE);
			}
		}else { //已经拥有权限 执行拍照操作
			takePhoto();
		}
	}
	/**
	 * Must match the code passed to requestPermissions, or onRequestPermissionsResult ignores the
	 * answer.
	 */
	public static final int CAMERA_REQUEST_CODE = 9;
	/**
	 * 调用系统的权限申请回调方法 参数：
	 * 1.requestCode 申请的时候传入的请求码
	 * 2.permission 具体的权限，可能是数组
	 * 3.grantResults 权限申请的结果，可能是数组
	 */
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);

		//接收权限申请的结果，先判断请求码
		if (requestCode == CAMERA_REQUEST_CODE) {
			// An empty grantResults array, which the system delivers when the request is
			// interrupted, takes the refusal branch and closes the picker.
			if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				//拍照
				takePhoto();
			}else { //权限被拒绝了
				finish();
				AppUtility.showVipInfoToast("相机权限已被禁止");
				if (!ActivityCompat.shouldShowRequestPermissionRationale(ConstructCommonSelectPicActivity.this, Manifest.permission.CAMERA)) {
					//授权失败的一些逻辑
					AppUtility.showVipInfoToast("相机权限已被禁止");
				}
			}
		}
	}


	/**
	 * Request code for the camera capture. Java requires the switch labels in onActivityResult to
	 * be distinct, so this cannot clash with the other request codes there.
	 */
	private static final int PICK_FROM_CAMERA = 111;
	/**
	 * 拍照
	 */
	private void takePhoto() {
		//判断是否挂载了SD卡  
		String state = Environment.getExternalStorageState();  
		// Without mounted external storage no capture starts; the toast appears and the picker
		// stays open.
		if (state.equals(Environment.MEDIA_MOUNTED)) {
			//设定拍照后图片的保存路径
			Intent getImageByCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			// Inserting an empty row gives a fresh content Uri that the camera fills through
			// EXTRA_OUTPUT. The photo therefore comes back through photoUri, not through the
			// result Intent.
			ContentValues values = new ContentValues();
			photoUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
			Log.v("uri", "takephoto_start="+photoUri);
			getImageByCamera.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
			startActivityForResult(getImageByCamera, PICK_FROM_CAMERA);
			
		} else {
			Toast.makeText(ConstructCommonSelectPicActivity.this, "内存卡不存在", Toast.LENGTH_LONG).show();
		}
	}
	
	
	/**
	 * 从相册中取照片
	 */
	private void pickPhoto() {
		Intent intentFromGallery;
		// Below API 19 the generic GET_CONTENT chooser filtered to images is used; from API 19 on,
		// the MediaStore image picker opens directly. Either way the choice arrives as
		// data.getData() under PICK_FROM_FILE.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) { // 如果SDK版本小于19
			intentFromGallery = new Intent(Intent.ACTION_GET_CONTENT);
			intentFromGallery.setType("image/*"); // 搜索所有图片
		} else {
			intentFromGallery = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
		}
		startActivityForResult(intentFromGallery, PICK_FROM_FILE);
	}


	/**
	 * Any touch that no child view handles, including one outside the window bounds, closes the
	 * picker.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		finish();
		return super.onTouchEvent(event);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		switch (requestCode) {
			case PICK_FROM_FILE:
				// Only the presence of data is checked here, not resultCode; when no Intent comes
				// back the picker closes.
				if (data != null) {
					startCrop(data.getData());
				} else {
					finish();
				}
				break;
			case PICK_FROM_CAMERA:
				if (resultCode == RESULT_OK) {      //判断拍摄的结果
					Log.v("uri", "take-photo="+photoUri);
					if (data == null) {data = new Intent();}
					startCrop(photoUri);
				} else {
					// A cancelled capture would leave behind the empty MediaStore row inserted in
					// takePhoto, so that row is deleted and photoUri cleared before closing.
					if (photoUri != null) {
						getContentResolver().delete(photoUri, null, null);
						photoUri = null;
					}
					finish();
				}
				break;
			case 96: //UCrop.RESULT_ERROR
				final Throwable cropError = UCrop.getError(data);
				handleCropError(cropError);
				break;
			case UCrop.REQUEST_CROP://裁切
				// UCrop reports a failure on its own request code with RESULT_ERROR. The error is
				// read from the result Intent and shown, and the picker stays open.
				if (resultCode == UCrop.RESULT_ERROR) {
					handleCropError(UCrop.getError(data));
					break;
				}
				// With no data the method returns early; the picker stays open and shows a retry
				// toast.
				if (ObjectUtils.isEmpty(data))  {
					AppUtility.showVipInfoToast("请重新操作");
					return;
				}
				Uri resultUri = UCrop.getOutput(data);
				// The cropped Uri goes out as a CommonEvent carrying inputTag and the
				// ConstructUCropHelp label, not through setResult.
				EventBusUtil.getInstance().sendStickyEvent(new CommonEvent(resultUri, inputTag, "ConstructUCropHelp"));
				finish();
				break;
		} 
	}
	
	/**
	 * 裁剪
	 */
	private void startCrop(Uri uripath) {
		UCrop.Options options = new UCrop.Options();
		// Every crop writes to the same uCrops.jpg in the cache directory and overwrites the last
		// one; UCrop.getOutput later returns this file's Uri.
		File cropFile = new File(ConstantConfig.PIC_GuYinCACHE_PATH,"uCrops.jpg");
		UCrop ucrop = UCrop.of(uripath, Uri.fromFile(cropFile));
		// 设置以1:1的比例裁剪
		ucrop.withAspectRatio(1, 1);
		//图像手势类型
		options.setAllowedGestures(3, 0, 3);      //可编辑，所有元素都可以编辑
		options.setToolbarTitle("剪切");
		options.setCropGridStrokeWidth(2);
		options.setCropFrameStrokeWidth(10);
		// 设置缩放图片的最大倍数
		options.setMaxScaleMultiplier(3);
		//隐藏底部
		options.setHideBottomControls(true);
		//没有裁剪线
		options.setShowCropGrid(false);
		//设置圆形/椭圆
		options.setCircleDimmedLayer(isCircleHeadpic);
		//不显示裁剪框
		options.setShowCropFrame(false);
		//设置自由模式
		options.setFreeStyleCropEnabled(true);

		//工具栏小部件的颜色           工具的颜色
		options.setToolbarWidgetColor(Color.parseColor("#ffffff"));
		//工具栏裁剪背景的颜色        外面模糊部分的颜色
		options.setDimmedLayerColor(Color.parseColor("#AA000000"));
		//设置裁剪页面的背景颜色(Toolbar)
		options.setToolbarColor(Color.parseColor("#000000"));
		//设置裁剪页面背景颜色（statusBar,仅适用于Android5.0以上）
		options.setStatusBarColor(Color.parseColor("#000000"));
		//设置裁剪框网格线颜色
		options.setCropGridColor(Color.parseColor("#ffffff"));
		//设置裁剪框边框颜色
		options.setCropFrameColor(Color.parseColor("#ffffff"));

		// The options set above only take effect once attached here, before start.
		ucrop.withOptions(options);

		// UCrop's result comes back to onActivityResult under UCrop.REQUEST_CROP.
		ucrop.start(ConstructCommonSelectPicActivity.this);  //跳到UCrop进行裁剪
	}
	/**
	 * Shows the Throwable's message, or a fixed text when UCrop supplied none; the activity is not
	 * finished here.
	 */
	private void handleCropError(Throwable cropError) {
		deleteTempPhotoFile();
		AppUtility.showVipInfoToast(cropError != null ? cropError.getMessage() : "无法剪切选择图片");

	}

	private void deleteTempPhotoFile() {
		File tempFile = new File(Environment.getExternalStorageDirectory() + File.separator + "output_iamge.jpg");
		if (tempFile.exists() && tempFile.isFile()) {
			tempFile.delete();
		}
	}
	private void saveCutPic(Intent intent) {
		//返回裁剪后的图片信息
		setResult(12, intent);
		finish();
	}
}

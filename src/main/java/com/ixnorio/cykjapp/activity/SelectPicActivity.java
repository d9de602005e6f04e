/*
 * Takes over only the crop result from the shared picture picker: the cropped image is moved to a
 * fixed file and posted as a sticky event. Any other request code, and a crop result with no data,
 * goes to the parent's onActivityResult unchanged.
 */
package com.ixnorio.cykjapp.activity;

import android.content.Intent;
import android.net.Uri;

import com.ixnorio.cykjapp.activity.CommonModules.ConstructCommonSelectPicActivity;
import com.ixnorio.cykjapp.config.ConstantConfig;
import com.ixnorio.cykjapp.eventbus.CommonEvent;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.EventBusUtil;
import com.ixnorio.cykjapp.utils.ObjectUtils;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 选择照片(头像 / 身份证人像面)
 * 拍照、相册选图与剪切都同 ConstructCommonSelectPicActivity; 不同的是剪切后的图片存为 uCrop.jpg
 * (调用方按 uCrop.jpg 检查, ConstructCommonSelectPicActivity 的结果 uCrops.jpg 留给身份证国徽面)。
 */
public class SelectPicActivity extends ConstructCommonSelectPicActivity {

	private static final String CROP_FILE_NAME = "uCrop.jpg";

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode != UCrop.REQUEST_CROP || ObjectUtils.isEmpty(data)) {
			super.onActivityResult(requestCode, resultCode, data);
			return;
		}
		Uri cropUri = UCrop.getOutput(data);
		// A missing output URI or path leaves cropFile null, which the check below treats as a
		// failure.
		File cropFile = cropUri != null && cropUri.getPath() != null ? new File(cropUri.getPath()) : null;
		File target = new File(ConstantConfig.PIC_GuYinCACHE_PATH, CROP_FILE_NAME);
		// Short-circuit order matters here: moveFile runs only for an existing source, and any
		// failure shows the toast while the activity stays open.
		if (cropFile == null || !cropFile.exists() || !moveFile(cropFile, target)) {
			AppUtility.showVipInfoToast("请重新操作");
			return;
		}
		// 与父类相同: 粘性事件, tag "ConstructUCropHelp", 原样带回调用方的 inputTag
		int inputTag = getIntent().getIntExtra("inputTag", -1);
		// inputTag is -1 when the caller sent none; the event carries the target file's URI, not
		// the crop output's.
		EventBusUtil.getInstance().sendStickyEvent(new CommonEvent(Uri.fromFile(target), inputTag, "ConstructUCropHelp"));
		finish();
	}

	/** 把剪切结果移到 uCrop.jpg, 改名不成时复制 */
	private static boolean moveFile(File from, File to) {
		// The same path means the file is already in place.
		if (from.equals(to)) {
			return true;
		}
		if (to.exists()) {
			// Any older uCrop.jpg is removed first, so the rename does not meet an existing
			// target.
			to.delete();
		}
		if (from.renameTo(to)) {
			return true;
		}
		InputStream in = null;
		OutputStream out = null;
		try {
			in = new FileInputStream(from);
			out = new FileOutputStream(to);
			// Copies in 8 KB chunks when the rename fails; after a copy the source file is left
			// where it was.
			byte[] buf = new byte[8192];
			int n;
			while ((n = in.read(buf)) > 0) {
				out.write(buf, 0, n);
			}
			return true;
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		} finally {
			try { if (in != null) in.close(); } catch (IOException ignored) { }
			try { if (out != null) out.close(); } catch (IOException ignored) { }
		}
	}
}

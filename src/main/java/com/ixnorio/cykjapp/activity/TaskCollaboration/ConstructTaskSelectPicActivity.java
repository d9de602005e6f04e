/*
 * Shows a choice between taking a camera photo and picking an image from the device's image
 * collection, then hands the image URI back to the caller under result code 12 and finishes. When
 * launched with the extra "NOView" equal to 1 it skips the buttons and goes straight to the camera
 * permission check, which opens the camera once permission is granted. The camera path first
 * inserts an empty MediaStore image row and tells the camera to write into it; the row's URI is
 * kept in photoUri, which survives recreation through the saved instance state. Both paths end in
 * saveCutPic, which sets the result and closes the activity.
 */
package com.ixnorio.cykjapp.activity.TaskCollaboration;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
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
import com.ixnorio.cykjapp.utils.AppUtility;

public class ConstructTaskSelectPicActivity extends Activity implements View.OnClickListener {

    private static final String TAG = "SelectPicActivity";
    /**
     * Request codes for startActivityForResult. onActivityResult switches on them, so they must
     * stay distinct from each other and from the literal 12 it also handles.
     */
    private static final int PICK_FROM_CAMERA = 111;
    private static final int PICK_FROM_FILE = 3;
    private LinearLayout dialogLayout;
    private Button takePhotoBtn, pickPhotoBtn, cancelBtn;
    /**
     * Launch mode read from the "NOView" extra. A value of 1 means go straight to the camera
     * without wiring the buttons; any other value, including the default 0, shows the choice
     * buttons.
     */
    private int NoView = 0;
    /**
     * URI of the MediaStore row created for a capture, or of the picked image. It is saved in the
     * Bundle because the activity can be recreated while the camera app is in front.
     */
    private Uri photoUri;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_pic_layout2);
        NoView = getIntent().getIntExtra("NOView", 0);
        // Restore this before anything else, so a later camera result still knows which row the
        // camera wrote into.
        if (savedInstanceState != null) {
            photoUri = savedInstanceState.getParcelable("photoUri");
        }
        if (NoView == 1) {
            // Runs only on a fresh start. After recreation a permission request or camera launch
            // is already pending, and calling this again would start a second one.
            if (savedInstanceState == null) {
                requestPermission();
            }
        } else {
            // In NOView == 1 mode this is never called, so the button fields stay null there.
            initView();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("photoUri", photoUri);
    }

    private void initView() {
        dialogLayout = (LinearLayout) findViewById(R.id.dialog_layout);
        dialogLayout.setOnClickListener(this);
        takePhotoBtn = (Button) findViewById(R.id.btn_take_photo);
        takePhotoBtn.setOnClickListener(this);
        pickPhotoBtn = (Button) findViewById(R.id.btn_pick_photo);
        pickPhotoBtn.setOnClickListener(this);
        cancelBtn = (Button) findViewById(R.id.btn_cancel);
        cancelBtn.setOnClickListener(this);
    }

    /**
     * Passed to requestPermissions and matched in onRequestPermissionsResult.
     */
    public static final int CAMERA_REQUEST_CODE = 9;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_take_photo:
                requestPermission();
                break;

            case R.id.btn_pick_photo:
                pickPhoto();
                break;

            // Tapping the background layout closes the activity without setting a result. The
            // default case covers the cancel button.
            case R.id.dialog_layout:
                finish();
                return;
            default:
                finish();
                break;
        }
    }


    @TargetApi(Build.VERSION_CODES.M)
    private void requestPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                new AlertDialog.Builder(this)
                        .setMessage("申请相机权限")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @TargetApi(Build.VERSION_CODES.M)
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                ActivityCompat.requestPermissions(ConstructTaskSelectPicActivity.this, new String[]{Manifest.permission.CAMERA}, CAMERA_REQUEST_CODE);
                            }
                        }).show();

            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, CAMERA_REQUEST_CODE);
            }
        } else {
            takePhoto();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == CAMERA_REQUEST_CODE) {
            // An interrupted request delivers empty results
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                takePhoto();

            } else {
                // Denial closes the activity without calling setResult, so the caller gets
                // Activity's default RESULT_CANCELED.
                finish();
                AppUtility.showVipInfoToast("相机权限已被禁止");

                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                    AppUtility.showVipInfoToast("相机权限已被禁止");
                }
            }
        }
    }

    /**
     * Requires mounted external storage; otherwise it shows a long toast and the activity stays
     * open. An insert with empty ContentValues creates a new image row. Its URI is passed as the
     * "output" extra, which is MediaStore.EXTRA_OUTPUT, so the camera app writes the full image
     * into that row.
     */
    private void takePhoto() {
        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
            ContentValues contentValues = new ContentValues();
            photoUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            Log.v("uri", "takephoto_start=" + photoUri);
            intent.putExtra("output", photoUri);

            startActivityForResult(intent, PICK_FROM_CAMERA);


        } else {
            Toast.makeText(this, "内存卡不存在", Toast.LENGTH_LONG).show();
        }
    }

    private void pickPhoto() {
        Intent intent;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
        } else {
            intent = new Intent(Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        }
        startActivityForResult(intent, PICK_FROM_FILE);
    }

    /**
     * Any touch the activity itself receives, meaning no child view consumed it, finishes the
     * picker. Tapping outside the buttons therefore dismisses it.
     */
    public boolean onTouchEvent(MotionEvent event) {
        finish();
        return super.onTouchEvent(event);
    }

    /**
     * Each branch that succeeds puts the image URI in the "output" extra before saveCutPic, so
     * callers read the same key whether the image came from the camera or the picker.
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case PICK_FROM_CAMERA:
                if (resultCode == RESULT_OK) {
                    Log.v("uri", "take-photo=" + photoUri);
                    // The camera may return no Intent, so a blank one is created to carry the URI.
                    if (data == null)
                        data = new Intent();
                    data.putExtra("output", photoUri);
                    saveCutPic(data);
                } else {
                    // On cancel or failure the empty row inserted by takePhoto is deleted, so no
                    // blank image entry is left behind.
                    if (photoUri != null) {
                        getContentResolver().delete(photoUri, null, null);
                    }
                    finish();
                }
                break;

            case PICK_FROM_FILE:
                // The result code is not checked here; only a null Intent counts as cancel. The
                // picked URI replaces photoUri.
                if (data != null) {
                    photoUri = data.getData();
                    data.putExtra("output", photoUri);
                    saveCutPic(data);
                } else {
                    finish();
                }
                break;
            // A result for request code 12 is passed on with photoUri attached, the same way as
            // the other branches.
            case 12:
                if (data != null) {
                    data.putExtra("output", photoUri);
                    saveCutPic(data);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Uses result code 12 rather than RESULT_OK. Callers must test for 12 and read the "output"
     * extra to get the image URI.
     */
    private void saveCutPic(Intent data) {
        setResult(12, data);
        finish();
    }

}

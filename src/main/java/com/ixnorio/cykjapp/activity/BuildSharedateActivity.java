/*
 * Shows a dialog-style screen that sends one locally stored file to one of two messaging apps.
 * initView reads the uuid, result, subject and lastString extras, picks a file under the external
 * storage folder GuYin named by uuid with an extension chosen from those extras, and makes sure
 * the GuYin2 folder exists. A button tap checks that the target app is installed, calls doShare
 * with 0 or 1, and finishes the screen; any other tap just finishes it. doShare usually copies the
 * file into GuYin2 under a name taken from subject and shares that copy when it exists, otherwise
 * the uuid-named original.
 */
package com.ixnorio.cykjapp.activity;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.utils.AppUtility;

import java.io.File;

public class BuildSharedateActivity extends Activity implements View.OnClickListener {

    private Button takePhotoBtn;// 分享到微信
    private Button pickPhotoBtn;// 分享到QQ
    private Button cancelBtn;// 取消按钮
    /**
     * file is the uuid-named source under GuYin; file2 is the GuYin2 folder where copies with
     * readable names are written.
     */
    private File file, file2;
    private String pdfPath, pdfPath2, lastString;
    private LinearLayout dialogLayout ;
    /**
     * Read from the "result" extra and left at -2 when that extra is absent; -1 selects the image
     * case in both initView and doShare.
     */
    private int result;
    private Context context;
    private String uuid, subject;
    /**
     * Set from AppUtility.jugeOnCompress(subject); -1 sends doShare into its first branch whatever
     * result holds.
     */
    private int CompressTag; // 判断是否已经进行了图纸的压缩

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buildshare);
        initView();
    }

    private void initView() {
        context = this;
        uuid = getIntent().getStringExtra("uuid");
        result = getIntent().getIntExtra("result", -2);
        subject = getIntent().getStringExtra("subject");
        lastString = getIntent().getStringExtra("lastString");
        // 弹窗 空间
        dialogLayout = (LinearLayout) findViewById(R.id.dialog_layout);
        dialogLayout.setOnClickListener(this);

        // Despite the photo-style ids, btn_take_photo triggers doShare(0) and btn_pick_photo
        // triggers doShare(1).
        takePhotoBtn = (Button) findViewById(R.id.btn_take_photo);
        takePhotoBtn.setOnClickListener(this);

        pickPhotoBtn = (Button) findViewById(R.id.btn_pick_photo);
        pickPhotoBtn.setOnClickListener(this);

        cancelBtn = (Button) findViewById(R.id.btn_cancel);
        cancelBtn.setOnClickListener(this);

        // Both folders sit directly under the external storage root; GuYin holds the files named
        // by uuid.
        pdfPath = Environment.getExternalStorageDirectory() + "/GuYin";
        pdfPath2 = Environment.getExternalStorageDirectory() + "/GuYin2"; // 用于存放原文件名称的
        int jugeDyNamicViduo = AppUtility.jugeDyNamicViduo(subject);
        // This suffix is appended to uuid in the cases that keep the subject's own extension.
        String suffix = AppUtility.Suffixstr(subject); // 获取文件的后缀
        CompressTag = AppUtility.jugeOnCompress(subject);
        // Checks run in order and the first match wins: result -1 gives uuid.jpg, then a
        // lastString containing "dwg" gives uuid.dwg, then jugeDyNamicViduo or CompressTag equal
        // to -1 keeps the subject's suffix, and anything else gives uuid.pdf. For example, uuid
        // "ab12" with result 0 and lastString "x.dwg" resolves to GuYin/ab12.dwg. lastString must
        // be non-null whenever result is not -1, or the contains call throws.
        if (result == -1) {
            file = new File(pdfPath, uuid + ".jpg");
        } else if (lastString.contains("dwg")) {
            file = new File(pdfPath, uuid + ".dwg");
        } else if (jugeDyNamicViduo == -1) {
            file = new File(pdfPath, uuid + suffix);
        } else if (CompressTag == -1) {
            file = new File(pdfPath, uuid + suffix);
        } else {
            file = new File(pdfPath, uuid + ".pdf");
        }

        file2 = new File(pdfPath2);
        // mkdir creates only the last folder and its return value is ignored; doShare checks
        // whether each copy exists before choosing which file to share.
        if (!file2.exists()) {
            file2.mkdir();
        }
    }

    @Override
    public void onClick(View v) {
        // Each button case ends in finish, so the screen closes after the share activity is
        // started or after the install toast is shown.
        switch (v.getId()) {
            case R.id.dialog_layout:
                finish();
                break;
            case R.id.btn_take_photo:
                if (AppUtility.isWeixinAvilible(context)) {
                    doShare(0);
                } else {
                    AppUtility.showVipInfoToast("请安装微信客户端");
                }
                finish();
                break;
            case R.id.btn_pick_photo:
                if (AppUtility.isQQClientAvailable(context)) {
                    doShare(1);
                } else {
                    AppUtility.showVipInfoToast("请安装QQ客户端");
                }
                finish();
                break;
            default:
                finish();
                break;
        }
    }

    /* 点击窗口外部退出 */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // onTouchEvent only receives touches that no child view consumed, so a tap on empty space
        // closes the screen before the event goes to super.
        finish();
        return super.onTouchEvent(event);
    }

    /**
     * 将文件分享到微信或者QQ
     *
     * @param type 0 微信 1 QQ
     */
    public void doShare(int type) {
        // Recomputed with the same call as in initView, so it matches the value that chose the
        // file name there.
        int jugeDyNamicViduo = AppUtility.jugeDyNamicViduo(subject);
        // Every share path needs the source file; if it is gone, a toast is shown and the screen
        // finishes instead.
        if (file.exists()) { // 以原文件名复制一份后再分享
            // CompressTag is tested before result here, while initView tested result first; with
            // both at -1, the uuid.jpg file is copied and shared under the subject's name and
            // suffix.
            if (CompressTag == -1) {
                String suffix = AppUtility.Suffixstr(subject);
                // split takes a regular expression, so the dot is escaped to split on literal
                // dots.
                String[] split = subject.split("\\.");
                String newName = "";
                // A subject with more than one dot, such as "a.b.pdf" (three parts), gets its base
                // name from AppUtility.subLine. Otherwise the text before the first dot is used,
                // so "plan.pdf" gives "plan", and "plan" with no dot stays "plan".
                if (split.length > 2) {
                    newName = AppUtility.subLine(subject, suffix);
                } else {
                    newName = split[0];
                }
                // The copy goes into GuYin2 as newName plus the suffix, for example
                // GuYin2/plan.pdf, so the receiver sees a readable name instead of the uuid.
                File ChangeUUIDtoName = new File(file2, newName + suffix);
                AppUtility.copyFile(file.toString(), ChangeUUIDtoName.toString());

                if (type == 0) {
                    if (file != null && file.exists()) {
                        Intent intent = new Intent();
                        ComponentName comp;
                        comp = new ComponentName("com.tencent.mm",
                                "com.tencent.mm.ui.tools.ShareImgUI");
                        intent.setComponent(comp);
                        intent.setAction(Intent.ACTION_SEND);
                        Uri uri = null;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {    // android 7.0 以上需通过FileProvider共享文件
                            // setFlags replaces every flag with the read grant, so it must come
                            // before the later addFlags for FLAG_ACTIVITY_NEW_TASK; in the other
                            // order the task flag would be lost.
                            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            // If the named copy did not appear, the uuid-named original is shared
                            // instead.
                            if (!ChangeUUIDtoName.exists()) {
                                // The authority is the package name plus ".fileProvider" and must
                                // match a FileProvider declared for this app, and the file must
                                // lie under one of its configured paths, or getUriForFile throws
                                // IllegalArgumentException.
                                uri = FileProvider.getUriForFile(this, this.getPackageName() + ".fileProvider", file);
                            } else {
                                uri = FileProvider.getUriForFile(this, this.getPackageName() + ".fileProvider", ChangeUUIDtoName);
                            }
                        } else {
                            if (!ChangeUUIDtoName.exists()) {
                                // On the older path a plain file URI is passed and no read grant
                                // flag is set.
                                uri = Uri.fromFile(file);
                            } else {
                                uri = Uri.fromFile(ChangeUUIDtoName);
                            }
                        }
                        // For type 0 the URI travels as EXTRA_STREAM on a send intent.
                        intent.putExtra(Intent.EXTRA_STREAM, uri);
                        // The MIME type is "application/" plus the suffix without its leading dot,
                        // so ".dwg" becomes "application/dwg", and a suffix with no dot is used as
                        // is.
                        intent.setType("application/" + (suffix.startsWith(".") ? suffix.substring(1) : suffix));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(Intent.createChooser(intent, "分享文件"));
                    } else {
                        AppUtility.showVipInfoToast("分享文件不存在");
                    }
                } else if (type == 1) {
                    // For type 1 the target is opened with a view intent that carries the file as
                    // its data URI rather than as EXTRA_STREAM, and it is started directly without
                    // a chooser.
                    Intent intent = new Intent("android.intent.action.VIEW");
                    ComponentName cn = new ComponentName("com.tencent.mobileqq",
                            "com.tencent.mobileqq.activity.JumpActivity");
                    intent.setComponent(cn);
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    Uri uri = null;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {    // android 7.0 以上需通过FileProvider共享文件
                        // The read grant applies to the data URI set below by setDataAndType,
                        // giving the target activity read access to it.
                        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        if (!ChangeUUIDtoName.exists()) {
                            uri = FileProvider.getUriForFile(this, this.getPackageName() + ".fileProvider", file);
                        } else {
                            uri = FileProvider.getUriForFile(this, this.getPackageName() + ".fileProvider", ChangeUUIDtoName);
                        }
                    } else {
                        if (!ChangeUUIDtoName.exists()) {
                            uri = Uri.fromFile(file);
                        } else {
                            uri = Uri.fromFile(ChangeUUIDtoName);
                        }
                    }
                    // setDataAndType sets both values together; calling setData and then setType
                    // separately would clear the data, because setType resets it.
                    intent.setDataAndType(uri, "application/" + (suffix.startsWith(".") ? suffix.substring(1) : suffix));
                    // startActivity throws ActivityNotFoundException if no activity matches this
                    // explicit component, and that exception is not caught here.
                    startActivity(intent);
                }
            } else {
                // With result still at its default of -2, none of the branches below run and
                // nothing is shared.
                if (result != -2) {
                    if (result == -1) {
                        if (type == 0) {
                            if (file != null && file.exists()) {
                                Intent intent = new Intent();
                                ComponentName comp;
                                comp = new ComponentName("com.tencent.mm",
                                        "com.tencent.mm.ui.tools.ShareImgUI");
                                intent.setComponent(comp);
                                intent.setAction(Intent.ACTION_SEND);
                                Uri uri = null;
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {    // android 7.0 以上需通过FileProvider共享文件
                                    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                    uri = FileProvider.getUriForFile(this, this.getPackageName() + ".fileProvider", file);
                                } else {
                                    uri = Uri.fromFile(file);
                                }
                                intent.putExtra(Intent.EXTRA_STREAM, uri);
                                intent.setType("image/*");
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(Intent.createChooser(intent, "分享文件"));
                            } else {
                                AppUtility.showVipInfoToast("分享文件不存在");
                            }
                        } else if (type == 1) {
                            // Unlike the other type-1 branches, images go through ACTION_SEND with
                            // EXTRA_STREAM.
                            Intent intent = new Intent();
                            ComponentName cn = new ComponentName("com.tencent.mobileqq",
                                    "com.tencent.mobileqq.activity.JumpActivity");
                            intent.setComponent(cn);
                            intent.setAction(Intent.ACTION_SEND);
                            // setType is safe here because no data URI is set on this intent; the
                            // file goes in EXTRA_STREAM.
                            intent.setType("image/*");
                            Uri uri = null;
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {    // android 7.0 以上需通过FileProvider共享文件
                                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                uri = FileProvider.getUriForFile(this, this.getPackageName() + ".fileProvider", file);
                            } else {
                                uri = Uri.fromFile(file);
                            }
                            intent.putExtra(Intent.EXTRA_STREAM, uri);
                            startActivity(intent);
                        }
                    } else if (lastString.contains("dwg")) {
                        File ChangeUUIDtoName = new File(file2, subject);
                        AppUtility.copyFile(file.toString(), ChangeUUIDtoName.toString());
                        if (type == 0) {
                            if (file != null && file.exists()) {
                                Intent intent = new Intent();
                                ComponentName comp;
                                comp = new ComponentName("com.tencent.mm",
                                        "com.tencent.mm.ui.tools.ShareImgUI");
                                intent.setComponent(comp);
                                intent.setAction(Intent.ACTION_SEND);
                                Uri uri = null;
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {    // android 7.0 以上需通过FileProvider共享文件
                                    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                    if (!ChangeUUIDtoName.exists()) {
                                        uri = FileProvider.getUriForFile(this, this.getPackageName() + ".fileProvider", file);
                                    } else {
                                        uri = FileProvider.getUriForFile(this, this.getPackageName() + ".fileProvider", ChangeUUIDtoName);
                                    }
                                } else {
                                    if (!ChangeUUIDtoName.exists()) {
                                        uri = Uri.fromFile(file);
                                    } else {
                                        uri = Uri.fromFile(ChangeUUIDtoName);
                                    }
                                }
                                intent.putExtra(Intent.EXTRA_STREAM, uri);
                                intent.setType("application/dwg");
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(Intent.createChooser(intent, "分享文件"));
                            } else {
                                AppUtility.showVipInfoToast("分享文件不存在");
                            }
                        } else if (type == 1) {
                            Intent intent = new Intent("android.intent.action.VIEW");
                            ComponentName cn = new ComponentName("com.tencent.mobileqq",
                                    "com.tencent.mobileqq.activity.JumpActivity");
                            intent.setComponent(cn);
                            intent.addCategory(Intent.CATEGORY_DEFAULT);
                            Uri uri = null;
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {    // android 7.0 以上需通过FileProvider共享文件
                                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                if (!ChangeUUIDtoName.exists()) {
                                    uri = FileProvider.getUriForFile(this, this.getPackageName() + ".fileProvider", file);
                                } else {
                                    uri = FileProvider.getUriForFile(this, this.getPackageName() + ".fileProvider", ChangeUUIDtoName);
                                }
                            } else {
                                if (!ChangeUUIDtoName.exists()) {
                                    uri = Uri.fromFile(file);
                                } else {
                                    uri = Uri.fromFile(ChangeUUIDtoName);
                                }
                            }
                            intent.setDataAndType(uri, "application/dwg");
                            startActivity(intent);
                        }
                    } else if (jugeDyNamicViduo == -1) {
                        File ChangeUUIDtoName = new File(file2, subject);
                        AppUtility.copyFile(file.toString(), ChangeUUIDtoName.toString());
                        if (type == 0) {
                            if (file != null && file.exists()) {
                                Intent intent = new Intent();
                                ComponentName comp;
                                comp = new ComponentName("com.tencent.mm",
                                        "com.tencent.mm.ui.tools.ShareImgUI");
                                intent.setComponent(comp);
                                intent.setAction(Intent.ACTION_SEND);
                                Uri uri = null;
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {    // android 7.0 以上需通过FileProvider共享文件
                                    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                    if (!ChangeUUIDtoName.exists()) {
                                        uri = FileProvider.getUriForFile(this, this.getPackageName() + ".fileProvider", file);
                                    } else {
                                        uri = FileProvider.getUriForFile(this, this.getPackageName() + ".fileProvider", ChangeUUIDtoName);
                                    }
                                } else {
                                    if (!ChangeUUIDtoName.exists()) {
                                        uri = Uri.fromFile(file);
                                    } else {
                                        uri = Uri.fromFile(ChangeUUIDtoName);
                                    }
                                }
                                intent.putExtra(Intent.EXTRA_STREAM, uri);
                                intent.setType("video/*");
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(Intent.createChooser(intent, "分享文件"));
                            } else {
                                AppUtility.showVipInfoToast("分享文件不存在");
                            }
                        } else if (type == 1) {
                            Intent intent = new Intent("android.intent.action.VIEW");
                            ComponentName cn = new ComponentName("com.tencent.mobileqq",
                                    "com.tencent.mobileqq.activity.JumpActivity");
                            intent.setComponent(cn);
                            intent.addCategory(Intent.CATEGORY_DEFAULT);
                            Uri uri = null;
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {    // android 7.0 以上需通过FileProvider共享文件
                                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                if (!ChangeUUIDtoName.exists()) {
                                    uri = FileProvider.getUriForFile(this, this.getPackageName() + ".fileProvider", file);
                                } else {
                                    uri = FileProvider.getUriForFile(this, this.getPackageName() + ".fileProvider", ChangeUUIDtoName);
                                }
                            } else {
                                if (!ChangeUUIDtoName.exists()) {
                                    uri = Uri.fromFile(file);
                                } else {
                                    uri = Uri.fromFile(ChangeUUIDtoName);
                                }
                            }
                            intent.setDataAndType(uri, "video/*");
                            startActivity(intent);
                        }
                    } else {
                        String suffix = AppUtility.Suffixstr(subject);
                        String[] split = subject.split("\\.");
                        String newName = "";
                        if (split.length > 2) {
                            newName = AppUtility.subLine(subject, suffix);
                        } else {
                            newName = split[0];
                        }
                        File ChangeUUIDtoName = new File(file2, newName + ".pdf");
                        AppUtility.copyFile(file.toString(), ChangeUUIDtoName.toString());
                        if (type == 0) {
                            if (file != null && file.exists()) {
                                Intent intent = new Intent();
                                ComponentName comp;
                                comp = new ComponentName("com.tencent.mm",
                                        "com.tencent.mm.ui.tools.ShareImgUI");
                                intent.setComponent(comp);
                                intent.setAction(Intent.ACTION_SEND);
                                Uri uri = null;
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {    // android 7.0 以上需通过FileProvider共享文件
                                    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                    if (!ChangeUUIDtoName.exists()) {
                                        uri = FileProvider.getUriForFile(this, this.getPackageName() + ".fileProvider", file);
                                    } else {
                                        uri = FileProvider.getUriForFile(this, this.getPackageName() + ".fileProvider", ChangeUUIDtoName);
                                    }
                                } else {
                                    if (!ChangeUUIDtoName.exists()) {
                                        uri = Uri.fromFile(file);
                                    } else {
                                        uri = Uri.fromFile(ChangeUUIDtoName);
                                    }
                                }
                                intent.putExtra(Intent.EXTRA_STREAM, uri);
                                intent.setType("application/" + (suffix.startsWith(".") ? suffix.substring(1) : suffix));
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(Intent.createChooser(intent, "分享文件"));
                            } else {
                                AppUtility.showVipInfoToast("分享文件不存在");
                            }
                        } else if (type == 1) {
                            Intent intent = new Intent("android.intent.action.VIEW");
                            ComponentName cn = new ComponentName("com.tencent.mobileqq",
                                    "com.tencent.mobileqq.activity.JumpActivity");
                            intent.setComponent(cn);
                            intent.addCategory(Intent.CATEGORY_DEFAULT);
                            Uri uri = null;
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {    // android 7.0 以上需通过FileProvider共享文件
                                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                if (!ChangeUUIDtoName.exists()) {
                                    uri = FileProvider.getUriForFile(this, this.getPackageName() + ".fileProvider", file);
                                } else {
                                    uri = FileProvider.getUriForFile(this, this.getPackageName() + ".fileProvider", ChangeUUIDtoName);
                                }
                            } else {
                                if (!ChangeUUIDtoName.exists()) {
                                    uri = Uri.fromFile(file);
                                } else {
                                    uri = Uri.fromFile(ChangeUUIDtoName);
                                }
                            }
                            intent.setDataAndType(uri, "application/" + (suffix.startsWith(".") ? suffix.substring(1) : suffix));
                            startActivity(intent);
                        }
                    }
                }
            }
        } else {
            // Reached when the uuid-named file is missing; the toast is shown and the screen
            // finishes.
            AppUtility.showVipInfoToast("当前文件 已经被您从文件目录下删除了!");
            finish();
        }
    }

}

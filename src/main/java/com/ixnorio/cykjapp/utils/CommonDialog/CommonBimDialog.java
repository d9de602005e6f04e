/*
 * Builds and immediately shows one of many small app dialogs: each constructor inflates its own
 * layout into a new Dialog, wires the clickable views to a callback and calls show() before it
 * returns. Display-only variants report taps to an OnDialogClickListener as onSureClickListener,
 * onCancelClickListener or onSureWithContentClickListener with a fixed tag such as "", "1" or "2".
 * Text-input variants read, trim and sometimes check the typed text, then pass it to an
 * OnDatumDialogClickListener. Since show() runs inside the constructor, the caller attaches the
 * listener afterwards through the matching setOnButtonClick overload, and it must be set before
 * the user taps. The Dialog sits in a static field, so each new instance replaces it, and
 * setLoadingDialogDismiss closes only the most recently built one.
 */
package com.ixnorio.cykjapp.utils.CommonDialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.text.InputFilter;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.utils.AnalogDataUtils;
import com.ixnorio.cykjapp.utils.AnimationUtils;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.GlideLoadUtils;
import com.ixnorio.cykjapp.utils.KeyboardUtils.KeyBoardHelper;

/**
 * 通用提示弹框
 */
public class CommonBimDialog {

    /**
     * Static, so it is shared by every instance. Each constructor overwrites it with its own new
     * Dialog, and setLoadingDialogDismiss dismisses it and resets it to null. Once another
     * instance is built, an earlier dialog still on screen can no longer be reached through this
     * field.
     */
    private static Dialog dialog_Comman;
    private Context context;
    /**
     * Only the constructors that show a message assign this; in the others it stays null.
     */
    private String message;

    /**
     * Two-button confirmation on vip_dialog_warning6 that shows message. btn_showhint reports sure
     * and btn_go_setting reports cancel. Java picks this overload from three arguments typed
     * Context, String, String.
     */
    public CommonBimDialog(final Context context, final String title,
                           final String message) {
        this.context = context;
        this.message = message;
        dialog_Comman = new Dialog(context, R.style.dialog_normal);

        dialog_Comman.setContentView(R.layout.vip_dialog_warning6);
        dialog_Comman.getWindow().setWindowAnimations(
                R.style.PermissionAnimScale);
        TextView tv_showhint_msg = (TextView) dialog_Comman
                .findViewById(R.id.tv_showhint_msg);
        Button btn_showhint = (Button) dialog_Comman.findViewById(R.id.btn_showhint);
        Button btn_go_setting = (Button) dialog_Comman
                .findViewById(R.id.btn_go_setting);
        // The label always shows message. The title argument is not placed in any view here, so
        // the layout's own heading text applies.
        tv_showhint_msg.setText(message);
        btn_showhint.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click handlers do not dismiss the dialog. The callback has to close it, for
                // example through setLoadingDialogDismiss, or it stays open. This holds for every
                // handler in the class.
                mButtonClickCallBack.onSureClickListener();

            }
        });
        btn_go_setting.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mButtonClickCallBack.onCancelClickListener();

            }
        });
        // With both flags true, the back key and a tap outside close the dialog. No cancel
        // listener is registered, so neither path reaches the callback.
        dialog_Comman.setCancelable(true);
        dialog_Comman.setCanceledOnTouchOutside(true);
        dialog_Comman.show();
    }


    /**
     * Three-target sheet on vip_dialog_keepwatch. state_img sends
     * onSureWithContentClickListener(""), Layout_CommonState maps to cancel and Layout_errState
     * maps to sure, so callers must follow this mapping and not the layout names.
     */
    public CommonBimDialog(Context context ) {
        this.context = context;
        dialog_Comman = new Dialog(context, R.style.dialog_normal);

        dialog_Comman.setContentView(R.layout.vip_dialog_keepwatch);
        dialog_Comman.getWindow().setWindowAnimations(
                R.style.PermissionAnimScale);
        RelativeLayout layout_CommonState = (RelativeLayout) dialog_Comman
                .findViewById(R.id.Layout_CommonState);
        RelativeLayout layout_errState = (RelativeLayout) dialog_Comman
                .findViewById(R.id.Layout_errState);
        ImageView state_img = (ImageView) dialog_Comman
                .findViewById(R.id.state_img);
        state_img.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mButtonClickCallBack.onSureWithContentClickListener("");

            }
        });
        layout_CommonState.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mButtonClickCallBack.onCancelClickListener();

            }
        });
        layout_errState.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mButtonClickCallBack.onSureClickListener();

            }
        });
        dialog_Comman.setCancelable(true);
        dialog_Comman.setCanceledOnTouchOutside(true);
        dialog_Comman.show();


    }
    /**
     * Chosen over the (Context, int) overload when the second argument is a Boolean or a boolean
     * literal. On vip_dialog_nopermission_layout only state_img is wired, and it sends an empty
     * content string. All other views of that layout trigger no callback.
     */
    public CommonBimDialog(Context context, Boolean aaa) {
        this.context = context;
        dialog_Comman = new Dialog(context, R.style.dialog_normal);
        dialog_Comman.setContentView(R.layout.vip_dialog_nopermission_layout);
        dialog_Comman.getWindow().setWindowAnimations(
                R.style.PermissionAnimScale);
        ImageView state_img = (ImageView) dialog_Comman
                .findViewById(R.id.state_img);
        state_img.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mButtonClickCallBack.onSureWithContentClickListener("");

            }
        });

        dialog_Comman.setCancelable(true);
        dialog_Comman.setCanceledOnTouchOutside(true);
        dialog_Comman.show();
    }
    /**
     * Same layout and button mapping as the (Context, String, String) constructor, but styled with
     * CommonErrTips. Putting the Boolean first selects this overload instead of (Context, String,
     * Boolean, int).
     */
    public CommonBimDialog(Boolean aaa, Context context, String message) {
        this.context = context;
        this.message = message;
        dialog_Comman = new Dialog(context, R.style.CommonErrTips);

        dialog_Comman.setContentView(R.layout.vip_dialog_warning6);
        dialog_Comman.getWindow().setWindowAnimations(
                R.style.PermissionAnimScale);
        TextView tv_showhint_msg = (TextView) dialog_Comman
                .findViewById(R.id.tv_showhint_msg);
        Button btn_showhint = (Button) dialog_Comman.findViewById(R.id.btn_showhint);
        Button btn_go_setting = (Button) dialog_Comman
                .findViewById(R.id.btn_go_setting);
        tv_showhint_msg.setText(message);
        btn_showhint.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mButtonClickCallBack.onSureClickListener();

            }
        });
        btn_go_setting.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mButtonClickCallBack.onCancelClickListener();

            }
        });
        // Both flags are false, so back and outside taps are ignored. The dialog closes only when
        // the callback, reached through one of the two buttons, dismisses it.
        dialog_Comman.setCanceledOnTouchOutside(false);
        dialog_Comman.setCancelable(false);
        dialog_Comman.show();
    }


    /**
     * Four-entry action sheet on vip_onlineform_tagdoc. tv_delete maps to sure, tv_edit to cancel,
     * tv_savedoc to content "1" and tv_collorations to content "2". The overload is picked by its
     * types (Context, int, int, Boolean, Boolean); the all-int variant below uses the same layout
     * with a different mapping.
     */
    public CommonBimDialog(Context context, int onlineEdit, int qrcode,
                           Boolean deleteBook, final Boolean collarate) {
        this.context = context;
        dialog_Comman = new Dialog(context, R.style.dialog_normal);
        dialog_Comman.setContentView(R.layout.vip_onlineform_tagdoc);
        dialog_Comman.getWindow().setWindowAnimations(
                R.style.PermissionAnimScale);
        TextView tv_delete = (TextView) dialog_Comman.findViewById(R.id.tv_delete);
        TextView tv_edit = (TextView) dialog_Comman.findViewById(R.id.tv_edit);
        TextView tv_savedoc = (TextView) dialog_Comman.findViewById(R.id.tv_savedoc);
        TextView tv_collorations= (TextView) dialog_Comman.findViewById(R.id.tv_collorations);
        View line_collorations=  dialog_Comman.findViewById(R.id.line_collorations);
        // The collaboration entry and its divider are forced visible here. The other constructors
        // that use this layout leave them at the layout's own visibility.
        tv_collorations.setVisibility(View.VISIBLE);
        line_collorations.setVisibility(View.VISIBLE);

        tv_delete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mButtonClickCallBack.onSureClickListener();

            }
        });
        tv_edit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mButtonClickCallBack.onCancelClickListener();

            }
        });
        tv_savedoc.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                mButtonClickCallBack.onSureWithContentClickListener("1");

            }
        });

        tv_collorations.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mButtonClickCallBack.onSureWithContentClickListener("2");


            }
        });
        dialog_Comman.setCancelable(true);
        dialog_Comman.setCanceledOnTouchOutside(true);
        dialog_Comman.show();
    }

    /**
     * Same layout as the previous constructor, with the entries shown or hidden by the arguments.
     * Here tv_savedoc sends an empty content string, and there is no collaboration entry.
     * collarate is unboxed, so a null Boolean would throw.
     */
    @SuppressLint("MissingInflatedId")
    public CommonBimDialog(Context context, int deleteBook, int qrcode,
                           int onlineEdit, final Boolean collarate) {
        this.context = context;
        dialog_Comman = new Dialog(context, R.style.dialog_normal);
        dialog_Comman.setContentView(R.layout.vip_onlineform_tagdoc);
        dialog_Comman.getWindow().setWindowAnimations(
                R.style.PermissionAnimScale);
        TextView tv_showhint_msg = (TextView) dialog_Comman.findViewById(R.id.tv_showhint_msg);
        TextView tv_delete = (TextView) dialog_Comman.findViewById(R.id.tv_delete);
        TextView tv_edit = (TextView) dialog_Comman.findViewById(R.id.tv_edit);
        TextView tv_savedoc = (TextView) dialog_Comman.findViewById(R.id.tv_savedoc);
        // deleteBook 0 hides delete, collarate true hides save, and onlineEdit 1 hides edit. For
        // example, (ctx, 0, 0, 0, false) shows only edit and save, and (ctx, 1, 0, 1, true) shows
        // only delete.
        tv_delete.setVisibility(deleteBook == 0 ? View.GONE : View.VISIBLE);// 是否显示删除按钮
        tv_savedoc.setVisibility(collarate ? View.GONE : View.VISIBLE);// 是否显示保存按钮
        tv_edit.setVisibility(onlineEdit == 1 ? View.GONE : View.VISIBLE);// 是否显示保存按钮
        // The edit entry's label depends on deleteBook and qrcode. Any non-zero deleteBook gives
        // "编辑". With deleteBook 0, qrcode 1 gives the short "保存", and every other qrcode value
        // gives "保存到我的表单".
        if (qrcode == 1) {
            tv_edit.setText(deleteBook == 0 ? "保存" : "编辑");
        } else {
            tv_edit.setText(deleteBook == 0 ? "保存到我的表单" : "编辑");
        }
        tv_delete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mButtonClickCallBack.onSureClickListener();

            }
        });
        tv_edit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mButtonClickCallBack.onCancelClickListener();

            }
        });
        tv_savedoc.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mButtonClickCallBack.onSureWithContentClickListener("");

            }
        });
        dialog_Comman.setCancelable(true);
        dialog_Comman.setCanceledOnTouchOutside(true);
        dialog_Comman.show();
    }

    // 上传 修改文件名称
    public CommonBimDialog(final Activity context, String message, Uri imgUri,
                           final int choice) {
        // Rename-on-upload dialog on cy_dialog_upload. It prefills the name, previews the image at
        // imgUri and returns the validated name through onDatumDialogClickListener. The back key
        // closes it, but an outside tap does not.
        this.context = context;
        dialog_Comman = new Dialog(context, R.style.CommonErrTips);
        dialog_Comman.setContentView(R.layout.cy_dialog_upload);
        dialog_Comman.getWindow().setWindowAnimations(
                R.style.PermissionAnimScale);
        final EditText et_user_input = (EditText) dialog_Comman
                .findViewById(R.id.et_user_input);

        TextView tv_showhint_msg3 = (TextView) dialog_Comman
                .findViewById(R.id.tv_showhint_msg3);
        final ImageView listitem_image = (ImageView) dialog_Comman
                .findViewById(R.id.listitem_image);
        Button btn_go_makesure = (Button) dialog_Comman
                .findViewById(R.id.btn_go_makesure);
        Button btn_cancel = (Button) dialog_Comman.findViewById(R.id.btn_cancel);
        et_user_input.setText(message);
        // The caret moves to the end of a prefilled name so the user's typing appends to it. With
        // an empty message the caret stays at position 0.
        if (AppUtility.isNotEmpty(message)) {
            et_user_input.setSelection(et_user_input.length());
        }
        // choice 0 hides the extra hint line. Any other value shows it and slides it in from the
        // right through AnimationUtils.
        if (choice == 0) {
            tv_showhint_msg3.setVisibility(View.GONE);

        } else {
            tv_showhint_msg3.setVisibility(View.VISIBLE);
            AnimationUtils.setFromRightAnimation(tv_showhint_msg3);

        }
        // The preview is loaded through GlideLoadUtils, with icon_default_image as the fallback
        // drawable.
        GlideLoadUtils.getInstance().LoadFilletCommonPic(context, imgUri,
                listitem_image, R.drawable.icon_default_image);
        btn_go_makesure.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is closed through both AppUtility and KeyBoardHelper before the
                // text is read.
                AppUtility.hintKeyBoard(context);
                KeyBoardHelper.closehideSoftInput(et_user_input, context);
                // The text is trimmed first, so "  pic1 " is reported as "pic1" and a field of
                // only spaces counts as empty.
                String inputText = et_user_input.getText().toString().trim();
                // An empty name or one containing emoji shows a toast and returns early. The
                // dialog stays open and the listener is not called.
                if (AppUtility.isEmpty(inputText)) {
                    AppUtility.showVipInfoToast("图片命名不能为空!");

                    return;
                }
                if(AppUtility.isEmoji(inputText)){
                    AppUtility.showVipInfoToast("输入不符合规范");
                    return;
                }
                // The listener is onDatumDialogClickListener, so the caller must register it
                // through the OnDatumDialogClickListener overload of setOnButtonClick. The other
                // overload leaves this field unset.
                onDatumDialogClickListener.onSureWithContentClickListener(inputText

                );

            }
        });
        btn_cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel passes the EditText itself, not its text, so the callback can read or act
                // on the field.
                onDatumDialogClickListener.onCancelClickListener(et_user_input);
            }
        });
        dialog_Comman.setCancelable(true);
        dialog_Comman.setCanceledOnTouchOutside(false);
        dialog_Comman.show();
    }

    /**
     * Four-entry sheet on vip_formcollaboration_tagdoc. tv_docinfo maps to sure, tv_editdoc to
     * cancel, tv_signdoc to content "1" and tv_savedoc to content "2". All labels come from the
     * layout.
     */
    public CommonBimDialog(Context context, final Boolean isSign,
                           Boolean collarate) {
        this.context = context;
        dialog_Comman = new Dialog(context, R.style.dialog_normal);
        dialog_Comman.setContentView(R.layout.vip_formcollaboration_tagdoc);
        dialog_Comman.getWindow().setWindowAnimations(
                R.style.PermissionAnimScale);
        TextView tv_docinfo = (TextView) dialog_Comman
                .findViewById(R.id.tv_docinfo);
        TextView tv_editdoc = (TextView) dialog_Comman
                .findViewById(R.id.tv_editdoc);
        TextView tv_signdoc = (TextView) dialog_Comman
                .findViewById(R.id.tv_signdoc);
        TextView tv_savedoc = (TextView) dialog_Comman
                .findViewById(R.id.tv_savedoc);

        tv_docinfo.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mButtonClickCallBack.onSureClickListener();

            }
        });
        tv_editdoc.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mButtonClickCallBack.onCancelClickListener();

            }
        });

        tv_signdoc.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mButtonClickCallBack.onSureWithContentClickListener("1");

            }
        });

        tv_savedoc.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                mButtonClickCallBack.onSureWithContentClickListener("2");

            }
        });
        dialog_Comman.setCancelable(true);
        dialog_Comman.setCanceledOnTouchOutside(true);
        dialog_Comman.show();
    }

    /**
     * The extra fourth Boolean selects this overload. It uses the same layout and the same four
     * mappings as the three-argument version and only replaces the labels of the edit and sign
     * entries.
     */
    public CommonBimDialog(Context context, final Boolean isSign,
                           Boolean collarate, Boolean filesSign) {
        this.context = context;
        dialog_Comman = new Dialog(context, R.style.dialog_normal);
        dialog_Comman.setContentView(R.layout.vip_formcollaboration_tagdoc);
        dialog_Comman.getWindow().setWindowAnimations(
                R.style.PermissionAnimScale);
        TextView tv_docinfo = (TextView) dialog_Comman
                .findViewById(R.id.tv_docinfo);
        TextView tv_editdoc = (TextView) dialog_Comman
                .findViewById(R.id.tv_editdoc);
        TextView tv_signdoc = (TextView) dialog_Comman
                .findViewById(R.id.tv_signdoc);
        TextView tv_savedoc = (TextView) dialog_Comman
                .findViewById(R.id.tv_savedoc);
        tv_editdoc.setText("文件预览");
        tv_signdoc.setText("开始签署");
        tv_docinfo.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mButtonClickCallBack.onSureClickListener();

            }
        });
        tv_editdoc.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mButtonClickCallBack.onCancelClickListener();

            }
        });

        tv_signdoc.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mButtonClickCallBack.onSureWithContentClickListener("1");

            }
        });

        tv_savedoc.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                mButtonClickCallBack.onSureWithContentClickListener("2");

            }
        });
        dialog_Comman.setCancelable(true);
        dialog_Comman.setCanceledOnTouchOutside(true);
        dialog_Comman.show();
    }
    /**
     * Single-button notice on vip_dialog_warning5. The one button reports sure, and back or an
     * outside tap closes the dialog without a callback.
     */
    public CommonBimDialog(Context context, String message) {
        this.context = context;
        this.message = message;
        dialog_Comman = new Dialog(context, R.style.dialog_normal);
        dialog_Comman.setContentView(R.layout.vip_dialog_warning5);
        dialog_Comman.getWindow().setWindowAnimations(
                R.style.PermissionAnimScale);
        TextView tv_showhint_msg = (TextView) dialog_Comman
                .findViewById(R.id.tv_showhint_msg);
        Button btn_showhint = (Button) dialog_Comman.findViewById(R.id.btn_showhint);
        tv_showhint_msg.setText(message);
        btn_showhint.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mButtonClickCallBack.onSureClickListener();

            }
        });
        dialog_Comman.setCancelable(true);
        dialog_Comman.setCanceledOnTouchOutside(true);
        dialog_Comman.show();
    }
    /**
     * Exam-style prompt on vip_dialog_exxampaper. tv_makesure reports sure and tv_nextexam reports
     * cancel. The message text is the only content set here.
     */
    public CommonBimDialog(Context context, final String message,
                           Boolean isNext, int type) {
        this.context = context;
        this.message = message;
        dialog_Comman = new Dialog(context, R.style.dialog_normal);
        dialog_Comman.setContentView(R.layout.vip_dialog_exxampaper);
        dialog_Comman.getWindow().setWindowAnimations(
                R.style.PermissionAnimScale);
        TextView tv_showhint_msg = (TextView) dialog_Comman
                .findViewById(R.id.tv_showhint_msg);
        TextView tv_makesure = (TextView) dialog_Comman
                .findViewById(R.id.tv_makesure);
        TextView tv_nextexam = (TextView) dialog_Comman
                .findViewById(R.id.tv_nextexam);
        tv_showhint_msg.setText(message);
        tv_makesure.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mButtonClickCallBack.onSureClickListener();

            }
        });
        tv_nextexam.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mButtonClickCallBack.onCancelClickListener();

            }
        });
        dialog_Comman.setCancelable(true);
        dialog_Comman.setCanceledOnTouchOutside(true);
        dialog_Comman.show();
    }

    /**
     * Callback for the text-input constructors. It is separate from mButtonClickCallBack, and each
     * constructor calls only one of the two, so only the listener matching the variant in use
     * needs to be set.
     */
    private OnDatumDialogClickListener onDatumDialogClickListener;
    /**
     * Java resolves between the two setOnButtonClick overloads by the argument's static type. A
     * bare null literal would not compile as an argument because the call would be ambiguous.
     */
    public void setOnButtonClick(OnDatumDialogClickListener  mbtnlick) {
        this.onDatumDialogClickListener = mbtnlick;

    }

    /**
     * Generic single-field input on cy_dialog_commoninput. message is always the title. choice -1
     * means the existing value is being edited: the field is prefilled with message and has no
     * hint. Any other choice starts the field empty with a hint taken from
     * AnalogDataUtils.getDialogContentInput(choice).
     */
    public CommonBimDialog(final Activity context, String message,
                           final int choice) {
        this.context = context;
        dialog_Comman = new Dialog(context, R.style.CommonErrTips);
        dialog_Comman.setContentView(R.layout.cy_dialog_commoninput);
        dialog_Comman.getWindow().setWindowAnimations(
                R.style.PermissionAnimScale);
        final EditText et_user_input = (EditText) dialog_Comman
                .findViewById(R.id.et_user_input);

        TextView tv_showhint_msg = (TextView) dialog_Comman
                .findViewById(R.id.tv_showhint_msg);
        final ImageView listitem_image = (ImageView) dialog_Comman
                .findViewById(R.id.listitem_image);
        Button btn_go_makesure = (Button) dialog_Comman
                .findViewById(R.id.btn_go_makesure);
        Button btn_cancel = (Button) dialog_Comman.findViewById(R.id.btn_cancel);
        tv_showhint_msg.setText(message);
        et_user_input.setText(choice == -1 ? message : "");
        if (AppUtility.isNotEmpty(message) && choice == -1) {
            et_user_input.setSelection(et_user_input.length());
        }
        et_user_input.setHint(choice == -1 ? "" : AnalogDataUtils
                .getDialogContentInput(choice));
        // The input is capped by length: choice 2 or 6 allows 20 characters and every other choice
        // allows 50. For example, choice 6 cuts typing at 20 characters and choice -1 allows 50.
        et_user_input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(
                choice == 2 ||choice == 6  ? 20 : 50)});

        btn_go_makesure.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // This variant does not check the text. The trimmed value, which may be empty,
                // goes straight to the listener.
                KeyBoardHelper.closehideSoftInput(et_user_input, context);
                String inputText = et_user_input.getText().toString().trim();
                onDatumDialogClickListener.onSureWithContentClickListener(inputText

                        );
            }
        });
        btn_cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is closed before the cancel callback so it does not stay up after
                // the dialog is closed.
                KeyBoardHelper.closehideSoftInput(et_user_input, context);
                onDatumDialogClickListener.onCancelClickListener(et_user_input);

            }
        });
        dialog_Comman.setCancelable(true);
        dialog_Comman.setCanceledOnTouchOutside(true);
        dialog_Comman.show();
    }
    /**
     * Attendance settings on vip_dialog_attendance_set, with a checkbox and a number field.
     * isAttendance is unboxed here and below, so it must not be null.
     */
    public CommonBimDialog(final Activity context, String message,
                           final Boolean isAttendance) {
        this.context = context;
        dialog_Comman = new Dialog(context, R.style.CommonErrTips);
        dialog_Comman.setContentView(R.layout.vip_dialog_attendance_set);
        dialog_Comman.getWindow().setWindowAnimations(
                R.style.PermissionAnimScale);
        final EditText edt_usernumber = (EditText) dialog_Comman
                .findViewById(R.id.edt_number);
        final CheckBox cbx_item_ware_manager_zhankai = (CheckBox) dialog_Comman
                .findViewById(R.id.cbx_item_ware_manager_zhankai);

        TextView btn_go_makesure = (TextView) dialog_Comman
                .findViewById(R.id.btn_go_makesure);
        TextView btn_cancel = (TextView) dialog_Comman.findViewById(R.id.btn_cancel);
        TextView tv_spray = (TextView) dialog_Comman.findViewById(R.id.tv_spray);
        TextView tv_showhint_msg = (TextView) dialog_Comman
                .findViewById(R.id.tv_showhint_msg);
        CommonUtils.setFakeBoldsText(btn_go_makesure);
        CommonUtils.setFakeBoldsText(btn_cancel);
        CommonUtils.setFakeBoldsText(tv_spray);
        CommonUtils.setFakeBoldsText(tv_showhint_msg);
        // The initial checkbox state and the field's visibility both follow isAttendance, and the
        // listener added below keeps them in step afterwards.
        cbx_item_ware_manager_zhankai.setChecked(isAttendance);
        edt_usernumber.setVisibility(isAttendance ? View.VISIBLE : View.GONE);
        // message is prefilled only when isAttendance is true. An empty message or a false flag
        // leaves the field blank.
        edt_usernumber.setText(AppUtility.isEmpty(message) ? ""
                : isAttendance ? message : "");
        // When isAttendance is false the field text is blank, so this selection only places the
        // caret at 0.
        if (AppUtility.isNotEmpty(message)) {
            edt_usernumber.setSelection(edt_usernumber.length());
        }
        // Unchecking only hides the field. Any text already typed stays in it and is still read on
        // confirm.
        cbx_item_ware_manager_zhankai
                .setOnCheckedChangeListener(new OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView,
                                                 boolean isChecked) {
                        edt_usernumber
                                .setVisibility(isChecked ? View.VISIBLE
                                        : View.GONE);
                    }
                });
        btn_go_makesure.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyBoardHelper.closehideSoftInput(edt_usernumber, context);
                String strNumber = edt_usernumber.getText().toString().trim();
                // The result is the trimmed number and the checkbox flag joined by ":". For
                // example, 30 typed and checked gives "30:1". Typing 30 and then unchecking gives
                // "30:0", and a blank field gives ":0".
                String Attendance = cbx_item_ware_manager_zhankai.isChecked() ? "1"
                        : "0";
                onDatumDialogClickListener.onSureWithContentClickListener(strNumber + ":" + Attendance);
            }
        });
        btn_cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyBoardHelper.closehideSoftInput(edt_usernumber, context);
                onDatumDialogClickListener.onCancelClickListener(edt_usernumber);

            }
        });
        dialog_Comman.setCancelable(true);
        dialog_Comman.setCanceledOnTouchOutside(true);
        dialog_Comman.show();
    }

    /**
     * Add or edit an equipment type on cy_dialog_machinetype_commoninput, with the same choice -1
     * prefill rule as the generic input. It reports "name:flag" once a maintenance option is
     * chosen. isAdd is unboxed, so it must not be null.
     */
    public CommonBimDialog(final Activity context, String message,
                           final int choice, Boolean isAdd, int isChecked) {
        this.context = context;
        dialog_Comman = new Dialog(context, R.style.CommonErrTips);
        dialog_Comman.setContentView(R.layout.cy_dialog_machinetype_commoninput);
        dialog_Comman.getWindow().setWindowAnimations(
                R.style.PermissionAnimScale);
        final EditText et_user_input = (EditText) dialog_Comman
                .findViewById(R.id.et_user_input);

        TextView tv_showhint_msg = (TextView) dialog_Comman
                .findViewById(R.id.tv_showhint_msg);
        final ImageView listitem_image = (ImageView) dialog_Comman
                .findViewById(R.id.listitem_image);
        Button btn_go_makesure = (Button) dialog_Comman
                .findViewById(R.id.btn_go_makesure);
        Button btn_cancel = (Button) dialog_Comman.findViewById(R.id.btn_cancel);
        LinearLayout addmachine_layout = (LinearLayout) dialog_Comman
                .findViewById(R.id.addmachine_layout);

        final RadioButton radio_serious = (RadioButton) dialog_Comman
                .findViewById(R.id.radio_serious);
        RadioButton radio_general = (RadioButton) dialog_Comman
                .findViewById(R.id.radio_general);

        LinearLayout editmachine_layout = (LinearLayout) dialog_Comman
                .findViewById(R.id.editmachine_layout);
        RadioButton radio_ismandence = (RadioButton) dialog_Comman
                .findViewById(R.id.radio_ismandence);
        RadioButton radio_nosmandence = (RadioButton) dialog_Comman
                .findViewById(R.id.radio_nosmandence);
        // isAdd true shows the add group (radio_serious and radio_general). false shows the edit
        // group (radio_ismandence and radio_nosmandence). The confirm handler reads only the
        // visible group.
        addmachine_layout.setVisibility(isAdd ? View.VISIBLE : View.GONE);
        editmachine_layout.setVisibility(isAdd == false ? View.VISIBLE : View.GONE);
        // isChecked preselects both groups, so whichever one is visible starts with a choice. Any
        // value other than 0 or 1 leaves both unchecked, and confirm then asks the user to pick.
        if (isChecked == 1) {
            radio_serious.setChecked(true);
            radio_ismandence.setChecked(true);
        } else if (isChecked == 0) {
            radio_general.setChecked(true);
            radio_nosmandence.setChecked(true);
        }

        // The title comes from isAdd, not from message. message is used only as the prefilled name
        // when choice is -1.
        tv_showhint_msg.setText(isAdd ? "新增设备类型" : "编辑设备类型");
        et_user_input.setText(choice == -1 ? message : "");
        if (AppUtility.isNotEmpty(message) && choice == -1) {
            et_user_input.setSelection(et_user_input.length());
        }
        et_user_input.setHint(choice == -1 ? "" : AnalogDataUtils
                .getDialogContentInput(choice));
        // Names are limited to 10 characters whatever the choice.
        et_user_input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(
                10)});

        btn_go_makesure.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyBoardHelper.closehideSoftInput(et_user_input, context);
                // The shown pair is read (add: serious/general, edit: ismandence/nosmandence).
                // General maps to 1, serious to 0, and nothing checked to -1. Serious is tested
                // last, so it wins if both report checked. For example, isChecked 1 preselects
                // serious, and confirming without changes sends "name:0".
                int num_checked = (isAdd ? radio_general : radio_nosmandence).isChecked() ? 1 : -1;
                num_checked = (isAdd ? radio_serious : radio_ismandence).isChecked() ? 0 : num_checked;
                // With nothing picked, a toast appears and the dialog stays open. The name is not
                // checked at all, so an empty name with general chosen is sent as ":1".
                if (num_checked == -1) {
                    AppUtility.showVipInfoToast("请选择维保类型");
                    return;
                }
                String inputText = et_user_input.getText().toString().trim();
                onDatumDialogClickListener.onSureWithContentClickListener(inputText + ":" + num_checked

                        );
            }
        });
        btn_cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyBoardHelper.closehideSoftInput(et_user_input, context);
                onDatumDialogClickListener.onCancelClickListener(et_user_input);
            }
        });
        dialog_Comman.setCancelable(true);
        dialog_Comman.setCanceledOnTouchOutside(true);
        dialog_Comman.show();
    }
    /**
     * Same as the (Activity, String, int) input, except the title comes from tipstr, message is
     * used only as the prefill when choice is -1, and the length limit is always 50.
     */
    public CommonBimDialog(final Activity context, String message,
                           String tipstr, final int choice) {
        this.context = context;
        dialog_Comman = new Dialog(context, R.style.CommonErrTips);
        dialog_Comman.setContentView(R.layout.cy_dialog_commoninput);
        dialog_Comman.getWindow().setWindowAnimations(
                R.style.PermissionAnimScale);
        final EditText et_user_input = (EditText) dialog_Comman
                .findViewById(R.id.et_user_input);

        TextView tv_showhint_msg = (TextView) dialog_Comman
                .findViewById(R.id.tv_showhint_msg);
        final ImageView listitem_image = (ImageView) dialog_Comman
                .findViewById(R.id.listitem_image);
        Button btn_go_makesure = (Button) dialog_Comman
                .findViewById(R.id.btn_go_makesure);
        Button btn_cancel = (Button) dialog_Comman.findViewById(R.id.btn_cancel);
        tv_showhint_msg.setText(tipstr);
        et_user_input.setText(choice == -1 ? message : "");
        if (AppUtility.isNotEmpty(message) && choice == -1) {
            et_user_input.setSelection(et_user_input.length());
        }
        et_user_input.setHint(choice == -1 ? "" : AnalogDataUtils
                .getDialogContentInput(choice));
        et_user_input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(
                50)});

        btn_go_makesure.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyBoardHelper.closehideSoftInput(et_user_input, context);
                String inputText = et_user_input.getText().toString().trim();
                // The trimmed text is passed on unchecked, so an empty string is a possible
                // result.
                onDatumDialogClickListener.onSureWithContentClickListener(inputText

                        );
            }
        });
        btn_cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyBoardHelper.closehideSoftInput(et_user_input, context);
                onDatumDialogClickListener.onCancelClickListener(et_user_input);

            }
        });
        dialog_Comman.setCancelable(true);
        dialog_Comman.setCanceledOnTouchOutside(true);
        dialog_Comman.show();
    }
    // 启用、预览操作弹框
    public CommonBimDialog(Context context, int deleteBook, int onlineEdit,
                           Boolean qrcode) {
        // Enable or preview sheet on vip_onlineform_tagdoc. The save entry is hidden, tv_delete is
        // relabelled and reports sure, and tv_edit is relabelled and reports cancel. The Boolean
        // in the last position selects this overload over the five-argument ones.
        this.context = context;
        dialog_Comman = new Dialog(context, R.style.dialog_normal);
        dialog_Comman.setContentView(R.layout.vip_onlineform_tagdoc);
        dialog_Comman.getWindow().setWindowAnimations(
                R.style.PermissionAnimScale);
        TextView tv_delete = (TextView) dialog_Comman
                .findViewById(R.id.tv_delete);
        TextView tv_edit = (TextView) dialog_Comman.findViewById(R.id.tv_edit);
        TextView tv_savedoc = (TextView) dialog_Comman
                .findViewById(R.id.tv_savedoc);
        tv_savedoc.setVisibility(View.GONE);
        tv_edit.setText("预览");
        tv_delete.setText("启用");
        tv_delete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mButtonClickCallBack.onSureClickListener();

            }
        });
        tv_edit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mButtonClickCallBack.onCancelClickListener();

            }
        });
        dialog_Comman.setCancelable(true);
        dialog_Comman.setCanceledOnTouchOutside(true);
        dialog_Comman.show();
    }

    /**
     * View or delete sheet on vip_dialog_inforoperations. state_img sends an empty content string,
     * Layout_see reports cancel and Layout_delete reports sure. An int second argument selects
     * this overload over (Context, Boolean).
     */
    public CommonBimDialog(Context context, int state) {
        this.context = context;

        dialog_Comman = new Dialog(context, R.style.dialog_normal);

        dialog_Comman.setContentView(R.layout.vip_dialog_inforoperations);
        dialog_Comman.getWindow().setWindowAnimations(
                R.style.PermissionAnimScale);
        RelativeLayout Layout_see = (RelativeLayout) dialog_Comman
                .findViewById(R.id.Layout_see);
        RelativeLayout layout_delete = (RelativeLayout) dialog_Comman
                .findViewById(R.id.Layout_delete);
        ImageView state_img = (ImageView) dialog_Comman
                .findViewById(R.id.state_img);
        state_img.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mButtonClickCallBack.onSureWithContentClickListener("");

            }
        });
        Layout_see.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mButtonClickCallBack.onCancelClickListener();

            }
        });
        layout_delete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mButtonClickCallBack.onSureClickListener();

            }
        });
        dialog_Comman.setCancelable(true);
        dialog_Comman.setCanceledOnTouchOutside(true);
        dialog_Comman.show();
    }

    /**
     * Result notice on vip_dialog_black_testresults with bold text. Only makesure_txt is wired,
     * and it reports sure. The message comes from the layout, since no text is set here.
     */
    public CommonBimDialog(Context context, Boolean isTrue, int listen_chart) {
        this.context = context;

        dialog_Comman = new Dialog(context, R.style.dialog_normal);

        dialog_Comman.setContentView(R.layout.vip_dialog_black_testresults);
        dialog_Comman.getWindow().setWindowAnimations(
                R.style.PermissionAnimScale);
        TextView tv_showhint_msg = (TextView) dialog_Comman
                .findViewById(R.id.tv_showhint_msg);

        TextView makesure_txt = (TextView) dialog_Comman
                .findViewById(R.id.makesure_txt);
        CommonUtils.setFakeBoldsText(tv_showhint_msg);
        CommonUtils.setFakeBoldsText(makesure_txt);
        makesure_txt.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mButtonClickCallBack.onSureClickListener();

            }
        });

        dialog_Comman.setCancelable(true);
        dialog_Comman.setCanceledOnTouchOutside(true);
        dialog_Comman.show();
    }

    /**
     * Callback for the display-only constructors. Those constructors call it directly from their
     * click handlers, so it must be set with setOnButtonClick before the first tap.
     */
    private OnDialogClickListener mButtonClickCallBack;

    public void setOnButtonClick(OnDialogClickListener mbtnlick) {
        this.mButtonClickCallBack = mbtnlick;

    }
    /**
     * 关闭当前弹框
     */
    public static void setLoadingDialogDismiss() {
        // Acts only on the most recent dialog, and only while it is showing. If back or an outside
        // tap already closed it, nothing happens, and the field keeps its reference until the next
        // constructor replaces it.
        if (dialog_Comman != null
                && dialog_Comman.isShowing()) {
            dialog_Comman.dismiss();
            dialog_Comman = null;
        }
    }
}

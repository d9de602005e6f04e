/*
 * Static helpers that show, hide or suppress the soft keyboard through InputMethodManager, plus a
 * check of whether an EditText's text can still scroll vertically. Showing is deferred 500 ms and
 * requests focus first. Hiding uses the window token of either a given view or the activity's
 * focused view. disableShowSoftInput is the one instance method, so it needs an object to call it
 * on.
 */
package com.ixnorio.cykjapp.utils.KeyboardUtils;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.lang.reflect.Method;

//键盘控制类
public class KeyBoardHelper {
    /**
     * 关闭键盘
     */
    public static void closehideSoftInput(View view,Context context) {
        ((InputMethodManager) context.getSystemService(
                Context.INPUT_METHOD_SERVICE)).
                hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * 显示键盘
     */
    public static void showSoft(final View et_search_key) {
        // new Handler() binds to the calling thread's Looper, so showSoft must be called from a
        // thread that has one, such as the main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) et_search_key.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    // Focus is requested first because the input method is shown for the focused
                    // view.
                    et_search_key.requestFocus();
                    imm.showSoftInput(et_search_key, 0);
                }
            }
        }, 500);
    }

    /**
     * 不准弹出键盘
     */
    public void disableShowSoftInput(EditText editText) {
        // On API 10 and below, the input type is cleared so that no keyboard opens. Later versions
        // call setShowSoftInputOnFocus(false) by reflection, and any exception is ignored, which
        // leaves the keyboard behaviour unchanged.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.GINGERBREAD_MR1) {
            editText.setInputType(InputType.TYPE_NULL);
        } else {
            try {
                Class<EditText> cls = EditText.class;
                Method method = cls.getMethod("setShowSoftInputOnFocus", boolean.class);
                method.setAccessible(true);
                method.invoke(editText, false);
            } catch (Exception e) {
            }
        }
    }

    /**
     * 隐藏软键盘
     *
     */
    public  static void hideSoftKeyBoard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(
                Context.INPUT_METHOD_SERVICE);
        View currentFocus = activity.getCurrentFocus();
        // Does nothing when no view in the activity has focus.
        if (imm != null && currentFocus != null) {
            imm.hideSoftInputFromWindow(currentFocus.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }


    /**
     * 解决editText在ScrollView中不能上下滑动的问题
     */
    public static boolean canVerticalScroll(EditText mEditText) {
        //滚动的距离
        int scrollY = mEditText.getScrollY();
        //控件内容的总高度
        int scrollRange = mEditText.getLayout().getHeight();
        //控件实际显示的高度
        int scrollExtent = mEditText.getHeight() - mEditText.getCompoundPaddingTop() -
                mEditText.getCompoundPaddingBottom();
        //控件内容总高度与实际显示高度的差值
        int scrollDifference = scrollRange -scrollExtent;

        // The EditText must already be laid out, because its Layout is read. For example, content
        // 500 and visible 300 give a difference of 200, and scrollY 0 returns true since 0 < 199.
        // Content 250 and visible 300 give -50, and scrollY 0 returns false.
        if(scrollDifference == 0) {
            return false;
        }
        return (scrollY > 0) || (scrollY <scrollDifference -1);

    }
}

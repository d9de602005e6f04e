/*
 * Adds form-field defaults to the launching intent and then runs the shared input screen on it.
 */
package com.ixnorio.cykjapp.activity.WitnessSampling.AddFormInput;

import android.content.Intent;
import android.os.Bundle;

import com.ixnorio.cykjapp.activity.CommonFunction.ConstructCommonInputContentActivity;

/**
 * 表单字段内容输入（新增表单录入、编辑表单录入共用）。
 * 入参 InputContent（当前内容，可为空）、title（字段名）、hint；
 * 与通用输入页同一功能，这里只补上表单字段的默认值：最多 200 字、允许清空内容。
 * 结果以 "InputContent" 返回（结果码 99）。
 */
public class ConstructFormInputToContentActivity extends ConstructCommonInputContentActivity {

    /** 表单字段内容的最大长度 */
    public static final int FORM_FIELD_MAXLENGTH = 200;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The intent is edited before super.onCreate so that the parent class reads the adjusted
        // extras.
        Intent intent = getIntent();
        // 通用输入页要求 InputContent 非空、默认最大长度为1，先补齐表单字段的默认值
        if (intent.getStringExtra("InputContent") == null) {
            intent.putExtra("InputContent", "");
        }
        // Values set by the caller win, and only absent keys get defaults. For example, no
        // MAXLENGTH extra gives 200.
        if (!intent.hasExtra("MAXLENGTH")) {
            intent.putExtra("MAXLENGTH", FORM_FIELD_MAXLENGTH);
        }
        if (!intent.hasExtra("TOASTSHOW")) {
            //字段内容允许为空（清空已填写的内容）
            intent.putExtra("TOASTSHOW", -1);
        }
        super.onCreate(savedInstanceState);
    }
}

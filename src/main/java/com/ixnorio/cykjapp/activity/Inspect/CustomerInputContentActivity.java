package com.ixnorio.cykjapp.activity.Inspect;

import com.ixnorio.cykjapp.activity.CommonFunction.ConstructCommonInputContentActivity;

/**
 * 问题选择页（ChoiceQuestionActivity / ChoiceQualityQuestionActivity）的“自定义添加描述”输入。
 * 调用方传 MAXLENGTH、InputContent，用请求码 99 取回 "InputContent"：与通用输入页
 * ConstructCommonInputContentActivity 是同一件事（同样的参数与返回，含语音输入），故直接沿用。
 */
public class CustomerInputContentActivity extends ConstructCommonInputContentActivity {
}

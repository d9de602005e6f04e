/*
 * Builds the Chinese body text and title for a notification from an ImQueryMsgInfoBean. Both
 * methods branch on msgType (1 for invitations, 0 for applications, 2 for free-form content) and
 * then on which keyword the action string contains. The text method also puts 你 in place of the
 * subject or operator name when it belongs to the logged-in user.
 */
package com.ixnorio.cykjapp.utils.GyMqtt.Notifications;

import android.text.TextUtils;

import com.ixnorio.cykjapp.model.bean.ImQueryMsgInfoBean;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.ObjectUtils;

public class NotificationMessageBeanUtils {
    public static String getNotificationMessageBean(ImQueryMsgInfoBean message){
        String contentStr="";
        // A non-empty projectSn marks a project message, using the label 项目 and the project name;
        // otherwise the label is 企业 and the ERP name is used.
        Boolean isxiangmuId = !ObjectUtils.isEmpty(message.getProjectSn());
        String xiangOrQiye = isxiangmuId ? "项目" : "企业";
        String companyStr = isxiangmuId ? message.getProjectName() : message.getErpName();
        // The subject is compared with the login user sig, but the operator is compared with the
        // login nickname, so the two sides are matched on different identity fields.
        String subjectUserSig = TextUtils.equals(message.getSubject(), AppUtility.getBuildLoginUserSig()) ? "你" : message.getSubjectName();
        String operatorUserSig = TextUtils.equals(message.getOperatorName(), AppUtility.getBuildLoginNickName()) ? "你" : message.getOperatorName();
        if (message.getMsgType() == 1) {
            // Keywords are tested in order and the first match wins, and an action that matches
            // none leaves the text empty. Example: if the operator equals the login nickname, the
            // action contains 邀请 and the project is named A, the text is “你” 邀请<subject>加入项目“A”.
            if (message.getAction().contains("邀请"))
                contentStr = "“" + operatorUserSig + "”" + " 邀请" + subjectUserSig + "加入" + xiangOrQiye + "“" + companyStr + "”";
            else if (message.getAction().contains("同意"))
                contentStr = "“" + operatorUserSig + "”" + " 同意了" + subjectUserSig + "的邀请，加入" + xiangOrQiye + "“" + companyStr + "”";
            else if (message.getAction().contains("拒绝"))
                contentStr = "“" + operatorUserSig + "”" + " 拒绝了" + subjectUserSig+"的加入“"+companyStr+"” 邀请";
        } else if (message.getMsgType() == 0) {
            if (message.getAction().contains("申请"))
                contentStr = "“" + operatorUserSig + "”" + " 申请加入" + xiangOrQiye + "“" + companyStr + "”";
            else if (message.getAction().contains("同意"))
                contentStr = "“" + operatorUserSig + "”" + " 同意了" + subjectUserSig + "的申请，加入" + xiangOrQiye + "“" + companyStr + "”";
            else if (message.getAction().contains("拒绝"))
                contentStr = "“" + operatorUserSig + "”" + " 拒绝了" + subjectUserSig+"的加入“"+companyStr+"” 申请";

        } else if (message.getMsgType() == 2) {
            // Type 2 uses the raw subject rather than the 你-substituted name, followed directly by
            // the content.
            contentStr = "“" + message.getSubject() + "”" + message.getContent();
        }
        return contentStr;
    }

    public static String getNotificationMessageTitle(ImQueryMsgInfoBean message){
        String titlestr="";
        if (message.getMsgType() == 1) {
            if (message.getAction().contains("邀请"))
                titlestr = "审批";
            else
                titlestr = "通知";
        } else if (message.getMsgType() == 0) {
            if (message.getAction().contains("申请"))
                titlestr = "审批";
            else
                titlestr = "通知";
        }else if (message.getMsgType() == 2) {
            // Type 2 flips the default: only actions containing 完成任务 are notices, and every other
            // action is an approval.
            if (message.getAction().contains("完成任务"))
                titlestr = "通知";
            else
                titlestr = "审批";
        }
        // A msgType other than 0, 1 or 2 returns an empty title.
        return titlestr;
    }

}

/*
 * Maps an assistant command word to a screen of the app and opens it from the given Activity. The
 * single static method switches on the exact text of name, and several case labels share one
 * branch so that synonyms reach the same screen. Most branches pass a target class, sometimes with
 * a Bundle of one integer, to IntentUtil.get().goActivity. A few branches also check activityType,
 * the project-index state, a stored permission or a preference value to pick between two targets
 * or to stop. A name that matches no label does nothing.
 */
package com.ixnorio.cykjapp.utils.InstructAssistantUtils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.ixnorio.cykjapp.activity.BuilderWarehouse.ConstructBuildWareHouselistInEnterPriseActivity;
import com.ixnorio.cykjapp.activity.ContractManagement.ContractParameterOnInformation.ConstructContractInformationInParameterIndexActivity;
import com.ixnorio.cykjapp.activity.ContractManagement.ContractPaymentLedger.ConstructContractPayIncomeStaticInfoIndexActivity;
import com.ixnorio.cykjapp.activity.DrawingExaminations.CloudDiskAndCad.ConstructlabelInfoListAccountActivity;
import com.ixnorio.cykjapp.activity.DrawingExaminations.ConstructBimModelListActivity;
import com.ixnorio.cykjapp.activity.DischargingAndLiftPlatform.DischargingPlatform.ConstructDisChargingPlatformListActivity;
import com.ixnorio.cykjapp.activity.DischargingAndLiftPlatform.LiftListPlatform.ConstructLiftPlatformListActivity;
import com.ixnorio.cykjapp.activity.Inspect.ConstructCameraActivity;
import com.ixnorio.cykjapp.activity.Inspect.ConstructInspectMainActivity;
import com.ixnorio.cykjapp.activity.IntelligentHardware.CarController.ConstructPageCarManagementListActivity;
import com.ixnorio.cykjapp.activity.IntelligentHardware.DetectionIntTowerCrane.ConstructTowerCraneMonitoringIndexListActivity;
import com.ixnorio.cykjapp.activity.IntelligentHardware.DustMonitoring.ConstructDustMonitoringIndexListActivity;
import com.ixnorio.cykjapp.activity.IntelligentHardware.PassageController.ConstructPassageControllerListActivity;
import com.ixnorio.cykjapp.activity.IntelligentHardware.VideoSurveillance.ConstructVideoMonitorsIndexListActivity;
import com.ixnorio.cykjapp.activity.JoinAndCreateInCompany.ConstructMyEnterPriseInfActivity;
import com.ixnorio.cykjapp.activity.KeepWatchPatrol.AddLayoutPointActivity;
import com.ixnorio.cykjapp.activity.KeepWatchPatrol.KeepWatchListActivity;
import com.ixnorio.cykjapp.activity.KeepWatchPatrol.KeepWatchType.ConstructArrangePointTypeInfoListActivity;
import com.ixnorio.cykjapp.activity.PersonnelManagement.EnterpriseHomepage.ConstructAddressListCorrelationActivity;
import com.ixnorio.cykjapp.activity.PersonnelManagement.EnterpriseHomepage.ConstructOrganizationalStructureActivity;
import com.ixnorio.cykjapp.activity.PersonnelManagement.EnterpriseHomepage.NewMembers.ConstructNewMembersListActivity;
import com.ixnorio.cykjapp.activity.ProjectDetails.ConstructProjectInfosActivity;
import com.ixnorio.cykjapp.activity.TaskCollaboration.ConstructTaskMainActivity;
import com.ixnorio.cykjapp.activity.TheBlacklist.EnterPriseInAuditWorker.ConstructPageToAuditWorkerInEnterPriseListActivity;
import com.ixnorio.cykjapp.activity.TheBlacklist.blackInEnterPrise.ConstructBlackListInEnterPriseActivity;
import com.ixnorio.cykjapp.activity.TheBlacklist.blackInProject.ConstructBlacklistInProjectActivity;
import com.ixnorio.cykjapp.activity.TaskCollaboration.ConsturctToCreateTaskCollaborationsActivity;
import com.ixnorio.cykjapp.activity.TaskCollaboration.TaskTags.ConstructTaskInfoListActivity;
import com.ixnorio.cykjapp.activity.TheDataAnalysis.DailyData.ConstructDailyDataAnalysisInfosActivity;
import com.ixnorio.cykjapp.activity.TheDataAnalysis.EnterpriseKanban.ConstructEnterpriseKanbanAnalysisActivity;
import com.ixnorio.cykjapp.activity.TheDataAnalysis.OperatingState.ConstructEnterpriseOpeatingStateAnalysisActivity;
import com.ixnorio.cykjapp.activity.TheDataAnalysis.PersonalStatistics.ConstructPersonalStaticsActivity;
import com.ixnorio.cykjapp.activity.TheDataAnalysis.ProgressControl.ConstructProjectProgressControlAnalysisActivity;
import com.ixnorio.cykjapp.activity.TheDataAnalysis.QualityAndSafety.ConstructQualityAndSafetyAnalysisActivity;
import com.ixnorio.cykjapp.activity.TheDataAnalysis.ScheduleManagement.ConstructEnterpriseScheduleManagmentAnalysisActivity;
import com.ixnorio.cykjapp.activity.WitnessSampling.FormInputIndex.ConstructFormInputIndexListActivity;
import com.ixnorio.cykjapp.activity.chooseHelp.MachineTypeHelp.ConstructMachineTypeHelpListActivity;
import com.ixnorio.cykjapp.activity.chooseHelp.SelectDepartmentsAndTeams.ConstructParticipationUnitsListActivity;
import com.ixnorio.cykjapp.activity.machine.MainMachineManageMentActivity;
import com.ixnorio.cykjapp.activity.machine.mechanicalType.ConstructMachineTypeListActivity;
import com.ixnorio.cykjapp.activity.meeting.ConstructMeetingMainActivity;
import com.ixnorio.cykjapp.activity.meeting.ConstructToCreateMeetingActivity;
import com.ixnorio.cykjapp.activity.meeting.MeetingTags.ConstructMeetingTypeListActivity;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.IntentUtil;
import com.ixnorio.cykjapp.utils.JurisdictionUtils.PermissionJugeUtils;
import com.ixnorio.cykjapp.utils.PrefPutDataSourceUtilits;

/**
 * Holds no fields or state, so each call depends only on its arguments and on the app-wide values
 * read through AppUtility, PermissionJugeUtils and PrefPutDataSourceUtilits.
 */
public class InstructActivityUtils {

    //获得助手 目标界面
    public static void setAssistantTo(Activity activity, String name, String activityType, Boolean relocation)
    {
        // Java matches switch strings exactly and case-sensitively, so "监控" reaches the video
        // branch but a name with a surrounding space matches nothing. name must not be null,
        // because a switch on a null String throws NullPointerException. relocation is not read
        // anywhere in this method.
        switch (name) {
            //通讯录
            case "通讯录":
                // Branches like this one pass only a target class to IntentUtil's goActivity, with
                // no Bundle. The screen chosen depends on name alone.
                IntentUtil.get().goActivity(activity, ConstructAddressListCorrelationActivity.class);
                break;
            //会议
            case "会议管理":
            case "会议":
                // activityType picks between the two meeting screens. When AppUtility.isNotEmpty
                // reports it non-empty, the create-meeting screen opens. Otherwise, for example
                // null, the meeting main screen opens. The same test is repeated in the machine,
                // inspection, patrol and task branches.
                if (AppUtility.isNotEmpty(activityType))
                {
                    IntentUtil.get().goActivity(activity, ConstructToCreateMeetingActivity.class);
                }
                else
                {
                    IntentUtil.get().goActivity(activity, ConstructMeetingMainActivity.class);
                }
                break;
            //新员工
            case "人员":
            // Three stacked labels fall through to one body, so "人员", "新员工" and "新成员" all open the
            // same new-members list.
            case "新员工":
            case "新成员":
                IntentUtil.get().goActivity(activity, ConstructNewMembersListActivity.class);
                break;
            //组织架构
            case "组织架构":
                IntentUtil.get().goActivity(activity, ConstructOrganizationalStructureActivity.class);
                break;
            //我的企业
            case "企业信息":
                IntentUtil.get().goActivity(activity, ConstructMyEnterPriseInfActivity.class);
                break;
            //项目信息
            case "项目信息":
                IntentUtil.get().goActivity(activity, ConstructProjectInfosActivity.class);
                break;
            //资料管理
            case "资料管理":
                // The cloud-disk and CAD label list screen is reached from several branches. They
                // differ only in the int stored under the "type" key: 0 here, 1 for drawings, 23
                // for progress plan and 24 for progress simulation. Any new branch for this screen
                // must use the same key name.
                Bundle bundleInfo = new Bundle();
                bundleInfo.putInt("type", 0);
                IntentUtil.get().goActivity(activity, ConstructlabelInfoListAccountActivity.class,bundleInfo);
                break;
            //模型
            case "模型":
            case "BIM模型":
                IntentUtil.get().goActivity(activity, ConstructBimModelListActivity.class);
                break;
            //图纸
            case "图纸":
            case "CAD图纸":
                // Same target as the document-management branch. Only the "type" value 1 separates
                // a drawing request from the 0 used there.
                Bundle bundleCad = new Bundle();
                bundleCad.putInt("type", 1);
                IntentUtil.get().goActivity(activity, ConstructlabelInfoListAccountActivity.class,bundleCad);
                break;
            //车辆信息管理
            case "车辆信息管理":
            case "车辆信息":
                IntentUtil.get().goActivity(activity, ConstructPageCarManagementListActivity.class);
                break;
            //车辆出入记录
            case "车辆出入记录":
            case "车辆出入":
                IntentUtil.get().goActivity(activity, ConstructPassageControllerListActivity.class);
                break;
            //视频监控
            case "视频监控":
            case "监控":
                IntentUtil.get().goActivity(activity, ConstructVideoMonitorsIndexListActivity.class);
                break;
            //扬尘监测
            case "扬尘监测":
            case "扬尘":
                IntentUtil.get().goActivity(activity, ConstructDustMonitoringIndexListActivity.class);
                break;
            //塔机监测
            case "塔机监测":
                IntentUtil.get().goActivity(activity, ConstructTowerCraneMonitoringIndexListActivity.class);
                break;
            //升降机监测
            case "升降机监测":
                IntentUtil.get().goActivity(activity, ConstructLiftPlatformListActivity.class);
                break;
            //料台监测
            case "料台监测":
                IntentUtil.get().goActivity(activity, ConstructDisChargingPlatformListActivity.class);
                break;

            //劳务实名
            case "劳务实名":
            case "劳务":
                // Four branches open ConstructParticipationUnitsListActivity and differ only in
                // the "InputType" integer: 1 here, then 2, 3 and 4 in the next three branches.
                // Each uses its own local Bundle name, because locals declared in one switch block
                // share a single scope and cannot be redeclared.
                Bundle bundle = new Bundle();
                bundle.putInt("InputType",1);
                IntentUtil.get().goActivity(activity, ConstructParticipationUnitsListActivity.class,bundle);
                break;
            //出入记录
            case "出入记录":
                Bundle bundle2 = new Bundle();
                // Only the "InputType" value 2 separates this request from the labour, attendance
                // and salary branches.
                bundle2.putInt("InputType",2);
                IntentUtil.get().goActivity(activity, ConstructParticipationUnitsListActivity.class,bundle2);
                break;
            //考勤管理
            case "考勤管理":
            case "考勤":
                Bundle bundle3 = new Bundle();
                bundle3.putInt("InputType",3);
                IntentUtil.get().goActivity(activity, ConstructParticipationUnitsListActivity.class,bundle3);
                break;
            //薪资管理
            case "薪资管理":
            case "薪资":
                Bundle bundle4 = new Bundle();
                bundle4.putInt("InputType",4);
                IntentUtil.get().goActivity(activity, ConstructParticipationUnitsListActivity.class,bundle4);
                break;
            //黑名单：企业首页打开企业黑名单，项目首页打开项目黑名单
            case "黑名单":
                // One label opens one of two blacklist screens, depending on
                // AppUtility.inProjectIndexState() at call time. When it is true the project
                // blacklist opens, otherwise the enterprise blacklist.
                if (AppUtility.inProjectIndexState()) {
                    IntentUtil.get().goActivity(activity, ConstructBlacklistInProjectActivity.class);
                } else {
                    IntentUtil.get().goActivity(activity, ConstructBlackListInEnterPriseActivity.class);
                }
                break;
            //黑名单审核
            case "黑名单审核":
                IntentUtil.get().goActivity(activity, ConstructPageToAuditWorkerInEnterPriseListActivity.class);
                break;
            //建筑工人库
            case "建筑工人库":
                IntentUtil.get().goActivity(activity, ConstructBuildWareHouselistInEnterPriseActivity.class);
                break;
            //隐蔽验收
            case "隐蔽验收":
                // Ten branches from here to the technical-verification case all open
                // ConstructFormInputIndexListActivity. They differ only in "formModule": 1 and 2
                // for the two acceptance forms, 0 for sampling, then 3 through 9 in the order the
                // cases appear. A new form branch needs a value not already used here.
                Bundle bundle5 = new Bundle();
                bundle5.putInt("formModule",1);
                IntentUtil.get().goActivity(activity, ConstructFormInputIndexListActivity.class,bundle5);
                break;
            //节点验收
            case "节点验收":
                Bundle bundle6 = new Bundle();
                bundle6.putInt("formModule",2);
                IntentUtil.get().goActivity(activity, ConstructFormInputIndexListActivity.class,bundle6);
                break;
            //取样检测
            case "取样检测":
                Bundle bundle7 = new Bundle();
                // The value 0 is given to the sampling case even though it follows the cases with
                // 1 and 2. The numbers follow the form key, not the order of the cases.
                bundle7.putInt("formModule",0);
                IntentUtil.get().goActivity(activity, ConstructFormInputIndexListActivity.class,bundle7);
                break;
            //施工日志
            case "施工日志":
                Bundle bundle8 = new Bundle();
                bundle8.putInt("formModule",3);
                IntentUtil.get().goActivity(activity, ConstructFormInputIndexListActivity.class,bundle8);
                break;
            //监理日志
            case "监理日志":
                Bundle bundle9 = new Bundle();
                bundle9.putInt("formModule",4);
                IntentUtil.get().goActivity(activity, ConstructFormInputIndexListActivity.class,bundle9);
                break;
            //工程联系单
            case "工程联系单":
                Bundle bundle10 = new Bundle();
                bundle10.putInt("formModule",5);
                IntentUtil.get().goActivity(activity, ConstructFormInputIndexListActivity.class,bundle10);
                break;
            //工程变更单
            case "工程变更单":
                Bundle bundle11 = new Bundle();
                bundle11.putInt("formModule",6);
                IntentUtil.get().goActivity(activity, ConstructFormInputIndexListActivity.class,bundle11);
                break;
            //工程签证单
            case "工程签证单":
                Bundle bundle12 = new Bundle();
                bundle12.putInt("formModule",7);
                IntentUtil.get().goActivity(activity, ConstructFormInputIndexListActivity.class,bundle12);
                break;
            //安全台账
            case "安全台账":
                Bundle bundle13 = new Bundle();
                bundle13.putInt("formModule",8);
                IntentUtil.get().goActivity(activity, ConstructFormInputIndexListActivity.class,bundle13);
                break;
            //技术核定单
            case "技术核定单":
                Bundle bundle14 = new Bundle();
                bundle14.putInt("formModule",9);
                IntentUtil.get().goActivity(activity, ConstructFormInputIndexListActivity.class,bundle14);
                break;

            //机械类型管理
            case "机械类型":
            case "设备类型":
                // "机械类型" and "设备类型" share this type-list screen. Other machine words go to the
                // next branch, where the result depends on activityType.
                IntentUtil.get().goActivity(activity, ConstructMachineTypeListActivity.class);
                break;

            //设备维保
            case "机械维保":
            case "机械管理":
            case "设备":
            case "机械":
            case "设备管理":
                // Five synonyms share this branch. A non-empty activityType opens the machine-type
                // help list. Otherwise the main machine-management screen opens.
                if (AppUtility.isNotEmpty(activityType))
                {
                    IntentUtil.get().goActivity(activity, ConstructMachineTypeHelpListActivity.class);
                }
                else
                {
                    IntentUtil.get().goActivity(activity, MainMachineManageMentActivity.class);
                }
                break;
            //质量整改
            case "质量问题":
            case "质量整改":
                // The issue type is stored before either screen opens: 0 for quality here and 1 in
                // the safety branch. Both branches then use the same camera and inspection
                // screens, so the stored value is the only thing that tells the two paths apart.
                PrefPutDataSourceUtilits.putIssuseQuestionType(0);
                if (AppUtility.isNotEmpty(activityType))
                {
                    Bundle sizhibundle = new Bundle();
                    // viewpagerIndex is 0 on this path. The safety branch passes the same 0, so
                    // only the stored issue type differs between the two camera launches.
                    sizhibundle.putInt("viewpagerIndex",0);
                    IntentUtil.get().goActivity(activity, ConstructCameraActivity.class,sizhibundle);
                }
                else
                {
                    IntentUtil.get().goActivity(activity, ConstructInspectMainActivity.class);
                }
                break;
            //安全整改
            case "安全问题":
            case "安全整改":
                // Same flow as the quality branch, but it writes 1 first. The two analysis cases
                // further down follow the same 0-and-1 pairing.
                PrefPutDataSourceUtilits.putIssuseQuestionType(1);
                if (AppUtility.isNotEmpty(activityType))
                {
                    Bundle anquanbundle = new Bundle();
                    anquanbundle.putInt("viewpagerIndex",0);
                    IntentUtil.get().goActivity(activity, ConstructCameraActivity.class,anquanbundle);
                }
                else
                {
                    IntentUtil.get().goActivity(activity, ConstructInspectMainActivity.class);
                }
                break;
            //布置点
            case "定点巡更":
            case "布置点":
            case "巡更":
                // Only the add-point path, chosen when activityType is non-empty, is gated by a
                // permission check. Opening the patrol list needs no check.
                if (AppUtility.isNotEmpty(activityType))
                {
                    // jugeNewAuthCodes is called with the fixed codes 7, 1 and 1. When it returns
                    // false a toast is shown and nothing opens.
                    if (!PermissionJugeUtils.jugeNewAuthCodes(7, 1, 1)) {
                        AppUtility.showVipInfoToast("提示：暂无此功能权限!");
                        // return leaves the method rather than just the switch. Nothing follows
                        // the switch, so the effect is the same as break, but it skips the
                        // startActivity call below.
                        return;
                    }

                    // This branch alone builds its own Intent and calls activity.startActivity
                    // directly instead of going through IntentUtil. It does this so it can attach
                    // the two String extras, ProjectSn and ErpSn, read from AppUtility at the
                    // moment of the call.
                    Intent dintent = new Intent(activity, AddLayoutPointActivity.class);
                    dintent.putExtra("ProjectSn",AppUtility.getInnerProjectId());
                    dintent.putExtra("ErpSn",AppUtility.getInnerCommantId());
                    activity.startActivity(dintent);
                }
                else
                {
                    IntentUtil.get().goActivity(activity, KeepWatchListActivity.class);
                }
                break;
            //布置点类型
            case "布置点类型":
                IntentUtil.get().goActivity(activity, ConstructArrangePointTypeInfoListActivity.class);
                break;
            //协作
            case "协作":
            case "任务协作":
            case "任务":
                    // A non-empty activityType opens the create-task screen. Otherwise the task
                    // main screen opens. All three labels above lead here.
                    if (AppUtility.isNotEmpty(activityType))
                    {
                        IntentUtil.get().goActivity(activity, ConsturctToCreateTaskCollaborationsActivity.class);
                    }
                    else
                    {
                        IntentUtil.get().goActivity(activity, ConstructTaskMainActivity.class);
                    }
                break;
            //任务类型
            case "任务标签":
            case "任务类型":
                // "任务标签" and "任务类型" are aliases for the same task-tag list.
                IntentUtil.get().goActivity(activity, ConstructTaskInfoListActivity.class);
                break;
            //会议类型
            case "会议类型":
                IntentUtil.get().goActivity(activity, ConstructMeetingTypeListActivity.class);
                break;

            //日常数据
            case "日常数据":
                IntentUtil.get().goActivity(activity, ConstructDailyDataAnalysisInfosActivity.class);
                break;
            //企业主页
            case "企业主页":
                IntentUtil.get().goActivity(activity, ConstructEnterpriseKanbanAnalysisActivity.class);
                break;
            //进度计划
            case "进度计划":
                Bundle bundle15 = new Bundle();
                // Reuses the label list screen with "type" 23. Values 0, 1, 23 and 24 are the only
                // ones set in this method.
                bundle15.putInt("type", 23);
                IntentUtil.get().goActivity(activity, ConstructlabelInfoListAccountActivity.class,bundle15);
                break;
            //进度模拟
            case "进度模拟":
            case "4D进度模拟":
                Bundle bundle16 = new Bundle();
                // "4D进度模拟" and "进度模拟" share this branch. Both send "type" 24 to the same screen.
                bundle16.putInt("type", 24);
                IntentUtil.get().goActivity(activity, ConstructlabelInfoListAccountActivity.class,bundle16);
                break;
            //安全分析
            case "安全分析":
                // Both analysis cases open ConstructQualityAndSafetyAnalysisActivity with no
                // Bundle. The issue type written first, 1 here and 0 in the next case, is the only
                // difference between them. It must stay before the navigation call.
                PrefPutDataSourceUtilits.putIssuseQuestionType(1);
                IntentUtil.get().goActivity(activity, ConstructQualityAndSafetyAnalysisActivity.class);
                break;
            //质量分析
            case "质量分析":
                // Writes 0, matching the value stored by the quality-rectification branch, then
                // opens the same analysis screen as the safety case.
                PrefPutDataSourceUtilits.putIssuseQuestionType(0);
                IntentUtil.get().goActivity(activity, ConstructQualityAndSafetyAnalysisActivity.class);
                break;
            //进度管理
            case "进度管理":
                IntentUtil.get().goActivity(activity, ConstructEnterpriseScheduleManagmentAnalysisActivity.class);
                break;
            //经营状态
            case "经营动态":
            case "经营状态":
                // "经营动态" and "经营状态" both open the operating-state analysis screen.
                IntentUtil.get().goActivity(activity, ConstructEnterpriseOpeatingStateAnalysisActivity.class);
                break;
            //合同台账
            case "合同信息台账":
                IntentUtil.get().goActivity(activity, ConstructContractInformationInParameterIndexActivity.class);
                break;
            // This label has its own branch and target, separate from the information ledger
            // above. The two contract words must be matched exactly and are not aliases of each
            // other.
            case "合同收支台账":
                IntentUtil.get().goActivity(activity, ConstructContractPayIncomeStaticInfoIndexActivity.class);
                break;
            //进度总览
            case "进度总览":
                IntentUtil.get().goActivity(activity, ConstructProjectProgressControlAnalysisActivity.class);
                break;
            //人员统计
            case "人员统计":
                // This is the last label. There is no default case, so a name that matches none of
                // the labels leaves the switch without opening any screen, storing any preference
                // value or showing any message.
                IntentUtil.get().goActivity(activity, ConstructPersonalStaticsActivity.class);
                break;
        }
    }
}

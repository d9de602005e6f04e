/*
 * Collects the app's shared constants: string keys for passing parameters between screens and to
 * the Flutter side, unit and EPC library tags, int request and result codes, and Chinese labels
 * for project home-page entries and forms. Every member except sound is a String or int literal,
 * which javac copies into each class that reads it. Reading those constants therefore does not
 * load this class, and changing one means rebuilding every class that reads it. Only sound is
 * computed, when the class is first initialized, and that step reaches into MyApplication for the
 * package name.
 */
package com.ixnorio.cykjapp.config;

import android.net.Uri;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.application.MyApplication;

public class ConstantCode {
    /**
     * Hash-routed login page of the monitoring web front end, fixed to one host and port.
     */
    public final static String CONSTRUCT_MONITOR_URL="http://monitor.example:9999/dist/index.html#/login";
    public final static String MonitorTips="当前工程未配置监控地址";
    public final static String NotificationTips="需要为您打开通知栏权限，否则接受不了离线消息哦!";
    public final static String NOCompentTips="暂不支持该操作";
    /**
     * 判断是否为空，为空则变成null
     */
    public final static String CAN_BE_EMPTY="CAN_BE_EMPTY";
    //[6014]账号已在其他终端登录  [6206]用户被踢  [6026]  超时登出
    public static final String IMLOGOUT_CODE = "6014,6206,6026";


    /**
     * Computed once, at class initialization, not on each read: it forms an android.resource URI
     * from the package name and the numeric id of the raw resource di. MyApplication.getInstance()
     * and its context must therefore be usable the first time sound is touched. If that call
     * throws, the class is marked unusable and later reads of sound fail as well.
     */
    public final static Uri sound = Uri.parse("android.resource://"
            + MyApplication.getInstance().getContext().getPackageName() + "/" + R.raw.di);

    public static final String ADDRESS_PARENT_ID = "131428";

    /**
     * COMMON_PARAMS_KEY is the shared key under which parameters travel. In the block below,
     * values do not always match field names: BID holds BID_NUM, and the BID_ACCEPT family uses a
     * double underscore, so the receiving side must use these exact values.
     */
    public final static String COMMON_PARAMS_KEY="params";
    //flutter需要传入的参数-------------------------------------BEGIN
    /*工程Id*/
    public final static String BID="BID_NUM";
    /*输入信息传值*/
    public final static String INPUT_NUM="INPUT_NUM";
    /*输入BID*/
    public final static String BID_ACCEPT="BID__ACCEPT";
    /*节点选择数据传递*/
    public final static String BID_NODE_SELECT="BID__NODE_SELECT";
    /*节点验收存放的key值*/
    public final static String BID_NODE_ACCEPT="BID__NODE_ACCEPT";
    /*指示cad&bim*/
    public final static String INSTRUCT_ASSISTANT_TAG="INSTRUCT_ASSISTANT";
    public final static String QUESTION_DES="自定义添加描述";

    public final static String TOASTSHOWTYPE ="TOASTSHOW";

    // 视频传入标的名称和标的类型
    public final static String DW_SHEJI="DW_SHEJI";    /*单位为设计*/
    /**
     * Each DW_ value is exactly its own constant name, so a tag received as text can be compared
     * with the name, and the eleven tags are pairwise distinct.
     */
    public final static String DW_SHIGONG="DW_SHIGONG";    /*单位为施工*/
    public final static String DW_SHENJI="DW_SHENJI";    /*单位为审计*/
    public final static String DW_JIANSHE="DW_JIANSHE";    /*单位为建设*/
    public final static String DW_JIANLI="DW_JIANLI";    /*单位为监理*/
    public final static String DW_KANCHA="DW_KANCHA";    /*单位为勘察 */
    public final static String DW_QGCZX="DW_QGCZX";    /*单位为全过程咨询*/
    public final static String DW_ZHAOJIAZIXUN="DW_ZHAOJIAZIXUN";    /*单位为招投标咨询*/
    public final static String DW_BIM_ZIXUN="DW_BIM_ZIXUN";    /*单位为BIM咨询*/
    public final static String DW_EPC_ZCB="DW_EPC_ZCB";    /*单位为EPC总承包*/
    public final static String DW_DAIJIAN="DW_DAIJIAN";    /*单位为代建*/

    /**
     * The EPC_ tags follow the same rule that each value equals its name. The four EPC_BJ_ tags
     * all belong to the department's self-built library and differ only in their last segment.
     */
    public final static String EPC_HTK="EPC_HTK";    //EPC合同库      合同
    public final static String EPC_GCK="EPC_GCK";    //EPC工程库      工程
    public final static String EPC_BGK="EPC_BGK";    //EPC保函库      保函
    public final static String EPC_BJ_RYBG="EPC_BJ_RYBG";   //EPC部门自建资料库      人员变更
    public final static String EPC_BJ_SJBG="EPC_BJ_SJBG";   //EPC部门自建资料库      设计变更
    public final static String EPC_BJ_XCQZ="EPC_BJ_XCQZ";   //EPC部门自建资料库      现场签证
    public final static String EPC_BJ_CLBG="EPC_BJ_CLBG";   //EPC部门自建资料库      材料变更


    /*喷淋时长单位*/
    public final static String TIMELY_spraydurationDuring="分钟";

    /*Revit模型文件后缀*/
    public final static String rvt=".rvt";


    /********************************请求************************************/
    /*会议状态*/
    public final static int REQUEST_MEETING_STATE=1001;
    /**
     * Request codes lie in 1001 to 1019 and result codes in 2001 to 2016, and a pair shares its
     * last two digits, for example 1001 with 2001 for meeting state. Every value is distinct
     * within its range, so a new pair needs a suffix that is unused on both sides.
     */
    public final static int RESULT_MEETING_STATE=2001;

    /*会议数据*/
    public final static int REQUEST_MEETING_PREPARE_DATA=1002;
    public final static int RESULT_MEETING_PREPAER_DATA=2002;
    /*会议数据*/
    public final static int REQUEST_MEETING_SUMMARY_DATA=1003;
    public final static int RESULT_MEETING_SUMMARY_DATA=2003;

    /*会议纪要*/
    public final static int REQUEST_MEETING_RECORDER_DATA=1004;
    public final static int RESULT_MEETING_RECORDER_DATA=2004;

    /*加账*/
    public final static int REQUEST_ADD_BOOKID=1006;
    public final static int RESULT_ADD_BOOKID=2006;

    /*记账*/
    public final static int REQUEST_EDIT_BOOKID=1007;
    public final static int RESULT_EDIT_BOOKID=2007;

    /*样板*/
    public final static int REQUEST_SAMPLE_LINK=1009;
    public final static int RESULT_SAMPLE_LINK=2009;

    /*工程==付款凭证*/
    public final static int RESULT_FORM_DATA=2008;

    /*创造样板*/
    public final static int REQUEST_CREATE_SAMPLE=1010;
    /**
     * Not every code is paired: 2008 (RESULT_FORM_DATA) and 2005 (RESULT_COMMON_WEBVIEW_BACK) have
     * no request partner, while requests 1011 to 1015 and 1017 to 1019 have no result partner.
     */
    public final static int RESULT_CREATE_SAMPLE=2010;

    /*单位状态*/
    public final static int REQUEST_UNIT_STATE=1011;

    /*质量和安全等状态*/
    public final static int REQUEST_QUESTION_STATE=1012;

    /*创建所选的BID*/
    public final static int REQUEST_BID_STATE=1013;


    /*检测结果类型选择*/
    public final static int REQUEST_DATECTION_STATE=1014;

    /*标段和分部*/
    public final static int REQUEST_BIAODUAN_STATE=1015;

    /*选择工程节点*/
    public final static int REQUEST_Select_Node=1017;

    /*选择所有的BIM*/
    public final static int REQUEST_Select_BIM=1018;

    //选择当前预警类型
    public final static int REQUEST_ALERT_TYPE=1019;

    /*侧道类型*/
    public static final int REQUEST_SIDE_TYPE = 1016;
    /**
     * Declared after 1019 although its value is 1016, so the file does not keep numeric order;
     * check the values before picking a new code.
     */
    public static final int RESULT_SIDE_TYPE = 2016;




    /*公用WebView*/
    public final static int RESULT_COMMON_WEBVIEW_BACK=2005;


    /**------------------------------------项目主页--------------------------------------**/

    /*项目信息*/
    public final static String INDEX_PROJECT_INFORMATION="\u9879\u76ee\u4fe1\u606f";

    /*项目资料管理CloudDrectory*/
    public final static String INDEX_PROJECT_DISK="资料管理";

    /*资料管理*/
    public final static String INDEX_CLOUD_DISK="资料管理";

    /*项目每日数据*/
    public final static String INDEX_PROJECT_DAYLY_DATE="日常数据";


    /*项目会议管理*/
    public final static String INDEX_PROJECT_MeetingManageMent = "会议管理";

    /**
     * The INDEX_ labels are plain Chinese display text. INDEX_PROJECT_DISK and INDEX_CLOUD_DISK
     * above hold the identical string, so anything keyed or compared by this text cannot tell
     * those two apart.
     */
    public final static String INDEX_PROJECT_MeetingType="会议类型";

    /**通讯录**/
    public final static String INDEX_MAIL="通讯录";
    public final static String INDEX_VIDEO_MONITOR="视频监控";
    /**
     * Unlike the Chinese labels around them, these four are ASCII tokens whose values equal their
     * names: tilt up, tilt down, pan left and pan right.
     */
    public final static String INDEX_MONITOR_TILT_UP="TILT_UP";
    public final static String INDEX_MONITOR_TILT_DOWN="TILT_DOWN";
    public final static String INDEX_MONITOR_PAN_LEFT="PAN_LEFT";
    public final static String INDEX_MONITOR_PAN_RIGHT="PAN_RIGHT";
    /**通讯录**/

    /*4D进度*/
    public final static String INDEX_PROJECT_Schedule_PROCESS="进度总览";
    public final static String INDEX_PROJECT_Schedule_SIMULATION="4D进度模拟";

    public final static String INDEX_PROJECT_Schedule_PLAN="进度计划";


    public final static String INDEX_ORGANIZATIONAL="组织架构";    /*组织架构*/

    public final static String INDEX_ROLE_AUTHORZATION="角色授权";    /*角色授权*/


    /*待办事项TODOLIST*/
    public final static String INDEX_SCEDULE="待办事项";

    /*考勤管理*/
    public final static String INDEX_ATTENDANCE="考勤管理";


    //公司信息
    public final static String INDEX_COMPANY_INFO="企业信息";

    //新成员
    public final static String INDEX_NEW_PROJECT_PRESON="新成员";

    //新员工
    public final static String INDEX_NEW_PRESON="新员工";

    //黑名单
    public final static String INDEX_BLACK_INFORMATION="黑名单";

    //黑名单审核
    public final static String INDEX_BLACK_INSPECTION_INFORMATION="黑名单审核";

    public final static String INDEX_PERSONAL_STATISTICS_INFORMATION="人员统计";

    public final static String INDEX_TASK_TAGS="任务类型";

    /**-------------------------------经营状态-------------------------*/

    public final static String INDEX_TASK_Enterprise_KANBAN="企业主页";
    public final static String INDEX_TASK_Enterprise_Operating_STATE="经营状态";
    public final static String INDEX_TASK_Enterprise_Quality_MANAGEMENT="质量分析";
    public final static String INDEX_TASK_Enterprise_Safe_MANAGEMENT="安全分析";
    public final static String INDEX_TASK_Enterprise_Schedule_MANAGEMENT="进度管理";


    public final static String INDEX_CONTRACT_PAY_INFORMATION="合同收支台账";

    public final static String INDEX_CONTRACT_PARAMETER_INFORMATION="合同信息台账";



    /**-------------------------------经营状态-------------------------*/


    /*工程形象*/
    public final static String INDEX_LOADING_INFORMATION="料台监测";



    public final static String INDEX_TOWER_CRANE_MONITORATION="塔机监测";

    public final static String INDEX_LIFT_INFORMATION="升降机监测";


    /*禁止进入的页面*/
    public final static String INDEX_BIM="BIM模型";
    /**
     * Grouped under the marker for pages that may not be entered; membership is only by position,
     * since each entry is an ordinary String.
     */
    public final static String INDEX_CAD="CAD图纸";
    public final static String INDEX_REALNAME_LABOR="劳务实名";
    public final static String INDEX_FORMINPUT_TYPE="取样检测";
    public final static String INDEX_KEEPWATCH_TYPE="布置点类型";
    public final static String INDEX_KEEPWATCH="定点巡更";
    public final static String INDEX_MACHINE_TYPE="设备类型";

    public final static String INDEX_BUILDER_INWAREHOUSE="建筑工人库";

    public final static String INDEX_CONCEALMENT_ACCEPTANCE_TYPE="隐蔽验收";
    public final static String INDEX_NODE_ACCEPTANCE_TYPE="节点验收";
    /*逻辑==跳转单据*/
    /*大气扬尘监测*/          /*扬尘噪音*/
    public final static String INDEX_SMOKE_NOISE="扬尘噪音";
    public final static String INDEX_DUST_SPARY="降尘喷淋";
    public final static String INDEX_DUST_DETECTION="扬尘监测";
    public final static String INDEX_VEHICE_INFORMATION="车辆信息管理";
    public final static String INDEX_VEHICE_ACCESS_RECORDS="车辆出入记录";
    /**
     * INDEX_ACCESS_RECORDS equals the last four characters of INDEX_VEHICE_ACCESS_RECORDS, so a
     * contains or endsWith test for the shorter label also matches the vehicle one.
     */
    public final static String INDEX_ACCESS_RECORDS="出入记录";


    /*资料==》任务点进入带入initalData=currentLevel.item*/
    public final static String INDEX_NODE_FORM_GCQZD="工程签证单";
    /**
     * The first three form labels share the two-character prefix and the final character,
     * differing only in the middle two, so telling them apart needs the whole string.
     */
    public final static String INDEX_NODE_FORM_GCBGD="工程变更单";
    public final static String INDEX_NODE_FORM_GCLXD="工程联系单";
    public final static String INDEX_NODE_FORM_JLRZ="监理日志";
    public final static String INDEX_NODE_FORM_SGRZ="施工日志";
    public final static String INDEX_NODE_FORM_JSHDD="技术核定单";
    public final static String INDEX_NODE_FORM_AQTZ="安全台账";
    /*协同工作，任务流程进入判断是否能走流程*/

    public final static String INDEX_TASK_COLLABORATION="任务协作";
    /*机械维保*/
    public final static String INDEX_MACHINE="机械维保";
    /*质量整改*/
    public final static String INDEX_QUALITY_INSPECTION="质量整改";

    /*安全整改*/
    public final static String INDEX_SAFE_INSPECTION="安全整改";

    /*工资管理*/
    public final static String INDEX_SALARY="薪资管理";


}

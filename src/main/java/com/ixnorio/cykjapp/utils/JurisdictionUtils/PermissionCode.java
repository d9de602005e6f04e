/*
 * Holds permission codes as dash-separated string constants, plus one notice string. Company codes
 * start with segment 0 and project codes with 1. The second segment is 0 for a module and 1 for an
 * action inside a module; the remaining segments number the module, its sub-modules and the
 * action. Every action code here equals a module code in the class with its second segment
 * switched to 1 and one segment appended. For example, module 1-0-300-500 gives 1-1-300-500-100.
 * The class has no methods and no mutable state.
 */
package com.ixnorio.cykjapp.utils.JurisdictionUtils;

public class PermissionCode {
    /**
     * Notice text stating the function is not permitted; it is the only constant that is not a
     * dash-separated code.
     */
    public static final String NOPermissionTips = "提示：暂无此功能权限!";
    //公司版
    //格式：0-模块(0)/功能(1)-编号
    //模块
    public static final String PERMISSION_ENTERPRISE_MODULE_kanban = "0-0-100";//看板
    /**
     * Top-level company modules such as this one have three segments, while deeper ones such as
     * 0-0-800-100 add a sub-module number. Length alone therefore does not separate modules from
     * actions; the second segment does.
     */
    public static final String PERMISSION_ENTERPRISE_MODULE_CloudDisk = "0-0-500";//云盘
    /**
     * Cloud disk actions sit under module 500: upload ends in 100 and delete in 300. The project
     * cloud disk uses 400 for delete, so action suffixes are not shared across scopes.
     */
    public static final String PERMISSION_ENTERPRISE_MODULE_CloudDisk_add = "0-1-500-100";//云盘上传
    public static final String PERMISSION_ENTERPRISE_MODULE_CloudDisk_delete = "0-1-500-300";//云盘删除

    public static final String PERMISSION_ENTERPRISE_MODULE_MAIL = "0-0-200";//邮箱
    public static final String PERMISSION_ENTERPRISE_MODULE_MEETING = "0-0-400";//会议
    public static final String PERMISSION_ENTERPRISE_MODULE_Cooperation = "0-0-300";//协同
    /**
     * Cooperation is a three-segment module whose actions gain the 1 flag and one suffix: 100 for
     * add/edit and 200 for delete, a pairing several other groups here also use.
     */
    public static final String PERMISSION_ENTERPRISE_FUNCTION_Cooperation_ADDEdit = "0-1-300-100";//编辑修改协同
    public static final String PERMISSION_ENTERPRISE_FUNCTION_Cooperation_Delete = "0-1-300-200";//删除协同
    /**
     * Meeting room settings sit under 800 with sub-module 600, so their codes do not start with
     * the meeting module's 0-0-400.
     */
    public static final String PERMISSION_ENTERPRISE_MODULE_MEETING_TYPE = "0-0-800-600";//会议室设置
    public static final String PERMISSION_ENTERPRISE_MEETING_TYPE_ADDEdit = "0-1-800-600-100";//会议室 增加 编辑
    public static final String PERMISSION_ENTERPRISE_MEETING_TYPE_delete = "0-1-800-600-200";//会议室 删除
    public static final String PERMISSION_ENTERPRISE_MODULE_InfoMation = "0-0-800-100";//资讯
    /**
     * Building materials and the blackboard share module 650 and differ only in the fourth
     * segment, 100 or 200. The inspection blackboard 0-0-600-200 is a separate string under
     * another module number.
     */
    public static final String PERMISSION_ENTERPRISE_BUILDER_INWAREHOUSE = "0-0-650-100";//建材管理
    public static final String PERMISSION_ENTERPRISE_BLACK = "0-0-650-200";//安全黑板
    public static final String PERMISSION_ENTERPRISE_BLACK_INSPECTION = "0-0-600-200";//安全黑板(巡检)
    /**
     * The modules under 700 are told apart by the fourth segment alone: 400, 100, 200 and 300.
     */
    public static final String PERMISSION_ENTERPRISE_MODULE_AQGL = "0-0-700-400";//质量安全管理
    public static final String PERMISSION_ENTERPRISE_MODULE_JYDT = "0-0-700-100";//交易大厅
    public static final String PERMISSION_ENTERPRISE_MODULE_JDGL = "0-0-700-200";//进度管理
    public static final String PERMISSION_ENTERPRISE_MODULE_ZLGL = "0-0-700-300";//质量管理

    //模块-功能-
    public static final String PERMISSION_ENTERPRISE_MODULE_Organizational = "0-0-800-200";//组织架构
    /**
     * The company organisation actions use 100 fold, 200 move, 400 role and 700 add person. The
     * project organisation uses 100 move, 400 role, 500 add and 600 fold, so each scope must be
     * mapped by its own constants.
     */
    public static final String PERMISSION_ENTERPRISE_MODULE_Organizational_Move = "0-1-800-200-200";//组织架构 移动
    public static final String PERMISSION_ENTERPRISE_MODULE_Organizational_Fold = "0-1-800-200-100";//组织折叠
    public static final String PERMISSION_ENTERPRISE_MODULE_Organizational_Role = "0-1-800-200-400";//角色分配
    public static final String PERMISSION_ENTERPRISE_MODULE_Organizational_AddPerson = "0-1-800-200-700";//添加人员
    public static final String PERMISSION_ENTERPRISE_MODULE_NewPerson = "0-0-800-300";//人员新动态
    public static final String PERMISSION_ENTERPRISE_MODULE_Task = "0-0-800-500";//任务管理
    /**
     * These task actions hang off 0-0-800-500. Project task rights are the separate codes under
     * 1-0-950-300.
     */
    public static final String PERMISSION_ENTERPRISE_MODULE_Task_addEdit = "0-1-800-500-100";//任务管理 增加/编辑
    public static final String PERMISSION_ENTERPRISE_MODULE_Task_delete = "0-1-800-500-200";//任务管理 删除
    /**
     * Blackboard actions extend 0-0-650-200. No action code in the class extends the inspection
     * blackboard 0-0-600-200.
     */
    public static final String PERMISSION_ENTERPRISE_MODULE_BALCK_AddEdit = "0-1-650-200-100";// 黑板 增加/编辑
    public static final String PERMISSION_ENTERPRISE_MODULE_BLACK_Delete = "0-1-650-200-200";//黑板 删除
    public static final String PERMISSION_ENTERPRISE_MODULE_INWAREHOUSE_AddEdit = "0-1-650-100-100";// 入库 增加/编辑
    public static final String PERMISSION_ENTERPRISE_MODULE_INWAREHOUSE_Delete = "0-1-650-100-200";//入库 删除

    //项目版
    //格式：1-模块(0)/功能(1)-模块编号-子模块编号-功能子模块编号-功能编号

    //模块功能
    public static final String PERMISSION_PROJECT_MODULE_Infomations = "1-0-100-200"; // 信息资讯
    /**
     * Project codes reach up to six segments, as in the blackboard actions 1-1-200-100-600-100.
     */
    public static final String PERMISSION_PROJECT_MODULE_MAIL = "1-0-100-500"; // 邮箱
    public static final String PERMISSION_PROJECT_MODULE_MEETING = "1-0-100-300"; // 会议
    public static final String PERMISSION_PROJECT_MODULE_Cooperation = "1-0-100-400"; // 协同
    public static final String PERMISSION_PROJECT_FUNCTION_Cooperation_ADDEdit = "1-1-100-400-100"; // 协同 增加 编辑
    public static final String PERMISSION_PROJECT_FUNCTION_Cooperation_Delete = "1-1-100-400-200"; // 协同 删除
    public static final String PERMISSION_PROJECT_MODULE_NewPerson = "1-0-100-600"; // 人员动态
    /**
     * These three five-segment modules share 1-0-100-700 and differ only in the fifth segment:
     * 300, 100 and 400.
     */
    public static final String PERMISSION_PROJECT_MODULE_ZLFX = "1-0-100-700-300"; // 资料分享
    public static final String PERMISSION_PROJECT_MODULE_RCSJ = "1-0-100-700-100"; // 日常说教
    public static final String PERMISSION_PROJECT_MODULE_AQFX = "1-0-100-700-400"; // 安全分享


    //会议室
    public static final String PERMISSION_PROJECT_MODULE_MEETING_TYPE = "1-0-950-400"; // 会议室

    public static final String PERMISSION_PROJECT__MEETING_TYPE_ADDEdit = "1-1-950-400-100";//地点类型 增加 编辑
    public static final String PERMISSION_PROJECT_MEETING_TYPE_delete = "1-1-950-400-200";//地点 删除

    /**
     * Monitoring entries share module 200 and differ in the fourth segment: 300, 400, 600 and 700
     * here, and 200 for video. Entries with 100 or 500 in the fourth segment carry a fifth
     * segment.
     */
    public static final String PERMISSION_PROJECT_MODULE_TOWER_CRANE_MONITORATION = "1-0-200-400"; // 塔吊监测
    public static final String PERMISSION_PROJECT_MODULE_LIFT_INFORMATION = "1-0-200-600"; // 升降机监测
    public static final String PERMISSION_PROJECT_MODULE_LOADING_INFORMATION = "1-0-200-700"; // 荷载监测
    public static final String PERMISSION_PROJECT_MODULE_DUSTMONITORING = "1-0-200-300"; // 扬尘监测
    public static final String PERMISSION_PROJECT_MODULE_Attendance = "1-0-200-100-300"; // 考勤
    public static final String PERMISSION_PROJECT_MODULE_Labour = "1-0-200-100-100"; // 劳务
    /**
     * Under 1-0-200-100 the fifth segment takes 50, 100, 200, 300, 400 and 600. Because 50 is two
     * digits, segments are not fixed-width.
     */
    public static final String PERMISSION_PROJECT_MODULE_PERSONAL_STATISTICS = "1-0-200-100-50"; // 人员统计
    public static final String PERMISSION_PROJECT_MODULE_Access = "1-0-200-100-200"; // 门禁
    public static final String PERMISSION_PROJECT_MODULE_1M070040 = "1-0-200-100-400"; // 人脸识别
    public static final String PERMISSION_PROJECT_MODULE_VideoSurveillance = "1-0-200-200"; // 视频监控
    public static final String PERMISSION_PROJECT_MODULE_BLACK = "1-0-200-100-600"; // 安全黑板
    /**
     * Blackboard actions grow the five-segment module code to six segments. Alongside add/edit 100
     * and delete 200 there is a third action, 300.
     */
    public static final String PERMISSION_PROJECT_MODULE_BALCK_AddEdit = "1-1-200-100-600-100";//  安全黑板 添加 编辑
    public static final String PERMISSION_PROJECT_MODULE_BLACK_Delete = "1-1-200-100-600-200";//   安全黑板 删除
    public static final String PERMISSION_PROJECT_MODULE_BLACK_CHECK = "1-1-200-100-600-300";//  安全黑板 认证

    //模块+子模块
    public static final String PERMISSION_PROJECT_MODULE_AccessList = "1-0-200-500-100"; // 出入记录
    /**
     * Module 1-0-200-500 has two children, 100 and 200, told apart only by the last segment.
     */
    public static final String PERMISSION_PROJECT_MODULE_AccessDetail = "1-0-200-500-200"; // 抓拍记录

    //合同
    public static final String PERMISSION_PROJECT_MODULE_CONTRACT_PARAMETER = "1-0-700-100"; // 合同参数
    /**
     * Contract pay uses 150, between the 100 and 200 of neighbouring 700 modules, so sibling
     * numbers need not be multiples of 100.
     */
    public static final String PERMISSION_PROJECT_MODULE_CONTRACT_PAY = "1-0-700-150"; // 合同支付
    //  资料
    public static final String PERMISSION_PROJECT_MODULE_CAD = "1-0-300-100"; // CAD
    /**
     * CAD's only action is delete, with suffix 300.
     */
    public static final String PERMISSION_PROJECT_MODULE_CADDisk_delete = "1-1-300-100-300"; // 删除
    //任务管理
    public static final String PERMISSION_PROJECT_MODULE_Task = "1-0-950-300"; // 任务管理
    public static final String PERMISSION_PROJECT_MODULE_Task_addEdit = "1-1-950-300-100";//任务管理 添加 编辑
    /**
     * Project task, meeting room, organisation, machine type and machine scheduling all sit under
     * module 950. The fourth segment tells them apart: 300, 400, 100, 500 and 600.
     */
    public static final String PERMISSION_PROJECT_MODULE_Task_delete = "1-1-950-300-200";//任务管理 删除
    //组织架构
    public static final String PERMISSION_PROJECT_MODULE_Organizational = "1-0-950-100"; // 组织架构
    public static final String PERMISSION_PROJECT_MODULE_Organizational_Move = "1-1-950-100-100";// 组织架构 移动
    public static final String PERMISSION_PROJECT_MODULE_Organizational_Role = "1-1-950-100-400";// 组织架构 角色分配
    public static final String PERMISSION_PROJECT_MODULE_Organizational_AddPerson = "1-1-950-100-500";// 组织架构 添加
    public static final String PERMISSION_PROJECT_MODULE_Organizational_Fold = "1-1-950-100-600";// 组织架构 折叠

    //设备
    public static final String PERMISSION_PROJECT_MODULE_MACHINE = "1-0-600-400"; // 设备
    public static final String PERMISSION_PROJECT_MODULE_MACHINE_AddEdit = "1-1-600-400-100"; // 设备 增加 编辑
    /**
     * The machine module sits under 600 with the safety entries, while its type and scheduling
     * modules sit under 950.
     */
    public static final String PERMISSION_PROJECT_MODULE_MACHINE_Delete = "1-1-600-400-200"; // 设备 删除
    //设备类型
    public static final String PERMISSION_PROJECT_MODULE_MACHINE_TYPE = "1-0-950-500"; // 设备类型
    public static final String PERMISSION_PROJECT_MODULE_MACHINE_TYPE_AddEdit = "1-1-950-500-100"; // 设备类型 增加 编辑
    public static final String PERMISSION_PROJECT_MODULE_MACHINE_TYPE_Delete = "1-1-950-500-200"; // 设备类型 删除
    //设备排班
    public static final String PERMISSION_PROJECT_MODULE_MACHINE_ARRANGE = "1-0-950-600"; // 设备排班
    public static final String PERMISSION_PROJECT_MODULE_MACHINE_ARRANGE_AddEdit = "1-1-950-600-100"; // 设备排班 编辑
    public static final String PERMISSION_PROJECT_MODULE_MACHINE_ARRANGE_Delete = "1-1-950-600-200"; // 设备排班 删除

    //质量安全管理
    public static final String PERMISSION_PROJECT_MODULE_MANAGE_ZLFX = "1-0-500-100"; // 质量管理
    /**
     * Module 600 holds children 100, 200, 300, 400 and 500. The ledger's action codes are declared
     * with the record-style groups further down, under 1-1-600-500.
     */
    public static final String PERMISSION_PROJECT_MODULE_AQTZ = "1-0-600-500"; // 安全台账
    public static final String PERMISSION_PROJECT_MODULE_MANAGE_AQFX = "1-0-600-100"; // 安全管理
    public static final String PERMISSION_PROJECT_MODULE_JDGK = "1-0-400-100";//进度概况
    public static final String PERMISSION_PROJECT_MODULE_PLAN = "1-0-400-200";//进度计划
    /**
     * Plan uses 100 for add/edit and 300 for delete, while 4D uses 300 for add/edit and 200 for
     * delete. The same suffix means different actions in different modules, so look each one up by
     * constant, not by suffix.
     */
    public static final String PERMISSION_PROJECT_MODULE_Plan_add = "1-1-400-200-100";//编辑增加
    public static final String PERMISSION_PROJECT_MODULE_Plan_delete = "1-1-400-200-300";//删除
    public static final String PERMISSION_PROJECT_MODULE_SIMULATION = "1-0-400-300";//4D模拟
    public static final String PERMISSION_PROJECT_MODULE_4D_AddEdit = "1-1-400-300-300";//4D新增 编辑
    public static final String PERMISSION_PROJECT_MODULE_4D_Delete = "1-1-400-300-200";//4D删除

    public static final String PERMISSION_PROJECT_MODULE_KEEPWATCH = "1-0-600-300";//包保盯班
    /**
     * Both names hold 1-0-600-300 and are the only two constants in the class with equal values,
     * so they compare equal as strings.
     */
    public static final String PERMISSION_KeepWatch_Manage_Code = "1-0-600-300";//包保盯班
    public static final String PERMISSION_PROJECT_MODULE_KEEPWATCH_AddEdit = "1-1-600-300-100";//包保盯班新增 编辑
    public static final String PERMISSION_PROJECT_MODULE_KEEPWATCH_Delete = "1-1-600-300-200";//包保盯班 删除
    /**
     * Keep-watch has a third action, 300, beside add/edit 100 and delete 200.
     */
    public static final String PERMISSION_PROJECT_MODULE_KEEPWATCH_PERMISSION = "1-1-600-300-300";//包保盯班 权限

    //模块三级子模块
    public static final String PERMISSION_PROJECT_MODULE_BIM = "1-0-300-400";//BIM
    /**
     * BIM has only a delete action, like CAD, but its suffix is 200 while CAD's is 300.
     */
    public static final String PERMISSION_PROJECT_MODULE_BIM_delete = "1-1-300-400-200";//BIM 删除
    //质量问题
    public static final String PERMISSION_PROJECT_MODULE_QualityQUESTION = "1-0-500-200";//质量问题
    public static final String PERMISSION_PROJECT_MODULE_QualityQUESTION_AddEdit = "1-1-500-200-100";//质量问题增加
    public static final String PERMISSION_PROJECT_MODULE_QualityQUESTION_Delete = "1-1-500-200-200";//质量问题删除
    //安全问题
    public static final String PERMISSION_PROJECT_MODULE_SAFEQUESTION = "1-0-600-200";//安全问题
    public static final String PERMISSION_PROJECT_MODULE_SAFEQUESTION_AddEdit = "1-1-600-200-100";//安全问题增加
    public static final String PERMISSION_PROJECT_MODULE_SAFEQUESTION_Delete = "1-1-600-200-200";//安全问题删除
    //日志
    public static final String PERMISSION_PROJECT_MODULE_sgrz = "1-0-300-200";// 施工日志
    /**
     * The record-style groups all use the same four suffixes: 100 AddEdit, 200 RESET, 300 MOVE and
     * 400 Delete. They are the two logs, the four forms under 700 and 800, inspection, both
     * concealment modules and the safety ledger.
     */
    public static final String PERMISSION_PROJECT_MODULE_Sampling_sgrz_AddEdit = "1-1-300-200-100";//施工日志增加编辑
    public static final String PERMISSION_PROJECT_MODULE_Sampling_sgrz__RESET = "1-1-300-200-200";//施工日志置顶
    public static final String PERMISSION_PROJECT_MODULE_Sampling_sgrz_MOVE = "1-1-300-200-300";//施工日志移动
    public static final String PERMISSION_PROJECT_MODULE_Sampling_sgrz_Delete = "1-1-300-200-400";//施工日志删除

    /**
     * This second log is child 300 of module 300, next to child 200 above, and takes the same four
     * suffixes.
     */
    public static final String PERMISSION_PROJECT_MODULE_glrz = "1-0-300-300";// 日志
    public static final String PERMISSION_PROJECT_MODULE_Sampling_jlrz_AddEdit = "1-1-300-300-100";//日志增加编辑
    public static final String PERMISSION_PROJECT_MODULE_Sampling_jlrz_RESET = "1-1-300-300-200";//日志置顶
    public static final String PERMISSION_PROJECT_MODULE_Sampling_jlrz_MOVE = "1-1-300-300-300";//日志移动
    public static final String PERMISSION_PROJECT_MODULE_Sampling_jlrz_Delete = "1-1-300-300-400";//日志删除

    /**
     * This cloud disk defines only upload 100 and delete 400.
     */
    public static final String PERMISSION_PROJECT_MODULE_CloudDisk = "1-0-300-500";//云盘
    public static final String PERMISSION_PROJECT_MODULE_CloudDisk_add = "1-1-300-500-100";//上传
    public static final String PERMISSION_PROJECT_MODULE_CloudDisk_delete = "1-1-300-500-400";//删除

    //模块三级子模块
    public static final String PERMISSION_PROJECT_MODULE_gcqzd = "1-0-700-400";//工程签证单
    /**
     * Module 700 mixes the contract entries (100, 150) with three forms (200, 300, 400), and each
     * form takes the four-action set.
     */
    public static final String PERMISSION_PROJECT_MODULE_Sampling_gcqzd_AddEdit = "1-1-700-400-100";//工程签证单增加编辑
    public static final String PERMISSION_PROJECT_MODULE_Sampling_gcqzd_RESET = "1-1-700-400-200";//工程签证单置顶
    public static final String PERMISSION_PROJECT_MODULE_Sampling_gcqzd_MOVE = "1-1-700-400-300";//工程签证单移动
    public static final String PERMISSION_PROJECT_MODULE_Sampling_gcqzd_Delete = "1-1-700-400-400";//工程签证单删除

    public static final String PERMISSION_PROJECT_MODULE_jshdd = "1-0-700-300";//技术核定单
    public static final String PERMISSION_PROJECT_MODULE_Sampling_jshdd_AddEdit = "1-1-700-300-100";//技术核定单增加编辑
    public static final String PERMISSION_PROJECT_MODULE_Sampling_jshdd_RESET = "1-1-700-300-200";//技术核定单置顶
    public static final String PERMISSION_PROJECT_MODULE_Sampling_jshdd_MOVE = "1-1-700-300-300";//技术核定单移动
    public static final String PERMISSION_PROJECT_MODULE_Sampling_jshdd_Delete = "1-1-700-300-400";//技术核定单删除

    public static final String PERMISSION_PROJECT_MODULE_gcbgd = "1-0-700-200";//工程变更单
    public static final String PERMISSION_PROJECT_MODULE_Sampling_gcbgd_AddEdit = "1-1-700-200-100";//工程变更单增加编辑
    public static final String PERMISSION_PROJECT_MODULE_Sampling_gcbgd_RESET = "1-1-700-200-200";//工程变更单置顶
    public static final String PERMISSION_PROJECT_MODULE_Sampling_gcbgd_MOVE = "1-1-700-200-300";//工程变更单移动
    public static final String PERMISSION_PROJECT_MODULE_Sampling_gcbgd_Delete = "1-1-700-200-400";//工程变更单删除

    /**
     * This form sits under module 800. The company organisation module 0-0-800-200 differs from it
     * only in the first segment, so the scope segment must be kept when comparing.
     */
    public static final String PERMISSION_PROJECT_MODULE_gclxd = "1-0-800-200";//工程联系单
    public static final String PERMISSION_PROJECT_MODULE_Sampling_gclxd_AddEdit = "1-1-800-200-100";//工程联系单增加编辑
    public static final String PERMISSION_PROJECT_MODULE_Sampling_gclxd_RESET = "1-1-800-200-200";//工程联系单置顶
    public static final String PERMISSION_PROJECT_MODULE_Sampling_gclxd_MOVE = "1-1-800-200-300";//工程联系单移动
    public static final String PERMISSION_PROJECT_MODULE_Sampling_gclxd_Delete = "1-1-800-200-400";//工程联系单删除

    //巡检
    public static final String PERMISSION_PROJECT_MODULE_Sampling_inspection = "1-0-500-500"; // 巡检
    /**
     * Inspection is 500-500, the fifth child of module 500 after 100 to 400.
     */
    public static final String PERMISSION_PROJECT_MODULE_Sampling_inspection_AddEdit = "1-1-500-500-100";//巡检增加编辑
    public static final String PERMISSION_PROJECT_MODULE_Sampling_inspection_RESET = "1-1-500-500-200";//巡检置顶
    public static final String PERMISSION_PROJECT_MODULE_Sampling_inspection_MOVE = "1-1-500-500-300";//巡检移动
    public static final String PERMISSION_PROJECT_MODULE_Sampling_inspection_Delete = "1-1-500-500-400";//巡检删除

    //隐蔽验收
    public static final String PERMISSION_PROJECT_MODULE_Concealment_Acceptance = "1-0-500-300"; // 隐蔽验收
    /**
     * Concealment acceptance (500-300) and concealment node (500-400) use identical action
     * suffixes, so their action codes differ only in the fourth segment.
     */
    public static final String PERMISSION_PROJECT_MODULE_Concealment_Acceptance_AddEdit = "1-1-500-300-100";//隐蔽验收增加编辑
    public static final String PERMISSION_PROJECT_MODULE_Concealment_Acceptance_RESET = "1-1-500-300-200";//隐蔽验收置顶
    public static final String PERMISSION_PROJECT_MODULE_Concealment_Acceptance_MOVE = "1-1-500-300-300";//隐蔽验收移动
    public static final String PERMISSION_PROJECT_MODULE_Concealment_Acceptance_Delete = "1-1-500-300-400";//隐蔽验收删除

    //隐蔽节点
    public static final String PERMISSION_PROJECT_MODULE_Concealment_Node = "1-0-500-400"; // 隐蔽节点
    public static final String PERMISSION_PROJECT_MODULE_Concealment_Node_AddEdit = "1-1-500-400-100";//隐蔽节点增加编辑
    public static final String PERMISSION_PROJECT_MODULE_Concealment_Node_RESET = "1-1-500-400-200";//隐蔽节点置顶
    public static final String PERMISSION_PROJECT_MODULE_Concealment_Node_MOVE = "1-1-500-400-300";//隐蔽节点移动
    public static final String PERMISSION_PROJECT_MODULE_Concealment_Node_Delete = "1-1-500-400-400";//隐蔽节点删除

    //安全台账
    public static final String PERMISSION_PROJECT_MODULE_Sampling_aqtz_AddEdit = "1-1-600-500-100";//安全台账增加编辑
    /**
     * These actions extend the ledger module 1-0-600-500, which is declared earlier with the other
     * 600 modules. They follow the record-style suffixes, ending with delete at 400.
     */
    public static final String PERMISSION_PROJECT_MODULE_Sampling_aqtz_RESET = "1-1-600-500-200";//安全台账置顶
    public static final String PERMISSION_PROJECT_MODULE_Sampling_aqtz_MOVE = "1-1-600-500-300";//安全台账移动
    public static final String PERMISSION_PROJECT_MODULE_Sampling_aqtz_Delete = "1-1-600-500-400";//安全台账删除

}

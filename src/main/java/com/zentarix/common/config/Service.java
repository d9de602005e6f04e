/*
 * Holds the relative request paths the app sends to its backend services, as String constants with
 * no behaviour of their own. In most values the first segment names a backend service, such as
 * service-project, service-enterprise, service-passcard, service-file, service-msg,
 * service-towercrane, service-environment or service-model, and the rest names the operation. A
 * few values start with another segment, or with none that names a service. Callers read a field
 * and build the request themselves, joining it to a base address and sometimes appending an
 * identifier or a query value. Nothing here does that joining, so the exact form of each value
 * decides what the caller has to add: a leading slash, a trailing slash, or a trailing query key.
 * Nothing changes at run time, and the fields can be read in any order.
 */
package com.zentarix.common.config;

/**
 * Serves only as a namespace for the constants below. It declares no constructor, so Java supplies
 * a public no-argument one, but an instance carries no instance state. Each field is a final
 * String set from a literal, so other classes embed its text when they are compiled. Editing a
 * path here therefore reaches those classes only after they are rebuilt too.
 */
public class Service {
    /*********************************************************************
     * 这里是项目服务接口（service-project）
     **********************************************************************/
    //设备使用记录（提交）
    public static  final  String ADD_MACHINE_INFO="/service-project/device/addDevice";
    //设备使用记录（编辑）
    public static  final  String EDIT_MACHINE_INFO="service-project/device/updateDevice";
    // 根据Id 获取设备详情
    public static final String QRY_MACHINE_DETAIL_INFO = "service-project/device/getDeviceInfoBy";
    // 查找设备（分页查询）
    public static final String QRY_MACHINE_PAGE = "service-project/device/pageQueryDevice";

    //获取RFID绑定的信息
    public static final String POST_RFID_ISBIND = "service-project/getRFIDBindArrangePointIDMap";
    //根据RFID查询配置点信息
    public static final String GET_RFIDToArrange_Point = "service-project/arrangePointBindRFID";
    // 安防 隐患排查 查询
    public static final String GET_SAFELY_QUESTION = "service-core/safetySetting/getSafetyTreeInfoList";
    //质量问题查询
    public static final String GET_QUALITY_QUESTION = "service-core/qualitySetting/getQualityTreeInfoList";
    /**
     * This path and the four below sit under service-project/issuse/, the same prefix used by the
     * paged issue query and the issue statistics paths further down. The segment is spelled issuse
     * in the path text, and the server is matched on that text, so callers must keep the spelling
     * exactly.
     */
    public static final String GET_INSPECT_TIMEINFO = "service-project/issuse/getIssuseActionInfos";
    public static final String GET_INSPECT_INFO = "service-project/issuse/getIssuseInfo";
    public static final String GET_createIssuse = "service-project/issuse/createIssuse";
    public static final String GET_handleIssuse = "service-project/issuse/handleIssuse";
    public static final String GET_DeleteIssuse = "service-project/issuse/deleteIssuse";
    /**
     * Has no service-project prefix, unlike the device paths above, and ends in a slash. A caller
     * that concatenates an identifier gets it as the last segment: appending 7 yields
     * device/queryDeviceStatistic/7.
     */
    public static final String MACHINE_MANAGER_INFO = "device/queryDeviceStatistic/";
    /**
     * Starts with a slash, as ADD_MACHINE_INFO does, while most neighbours here do not. Whatever
     * joins these paths to a base address therefore receives both forms, and its handling decides
     * whether a doubled slash can appear.
     */
    public static final String GET_BaseAuthCodeInfo = "/service-core/authCode/getBaseAuthCodeInfo";
    /**
     * The value points at service-passcard even though the field sits in the service-project
     * block. The string, not its position in the class, decides which service a request reaches.
     */
    public static final String GET_USER_AVATAR = "service-passcard/editUserAvatarUuidBy";
    /**
     * The trailing slash expects one more segment appended by the caller. The enterprise form of
     * the same operation is GET_pageQueryUserApply, under service-enterprise.
     */
    public static final String GET_Project_pageQueryUserApply = "service-project/pageQueryUserApply/";
    /**
     * This path and the two below are the project-scoped task-type operations. Their enterprise
     * counterparts are GET_delTaskType, Get_addTaskType and Get_editTaskType, which differ only in
     * the service segment.
     */
    public static final String GET_Project_delTaskType = "service-project/delTaskType";
    public static final String Get_Project_addTaskType = "service-project/addTaskType";
    public static final String Get_Project_editTaskType = "service-project/editTaskType";
    /**
     * Project meetings use service-project/meeting/, and enterprise meetings use
     * service-enterprise/meeting/ with the same operation names. Picking the wrong constant sends
     * the request to the other service, and the path still looks valid.
     */
    public static final String GET_Project_deleteMeeting = "service-project/meeting/deleteMeeting";
    public static final String GET_Project_TaskInfoList = "service-project/getTaskInfoList";
    public static final String GET_Project_delDepartment = "service-project/delDepartment";
    public static final String Get_Project_setUserRole = "service-project/setUserRole";
    public static final String GET_Project_pageProjectFile = "service-project/pageProjectFile";
    /**
     * Reaches pageMeetingType, which is a different operation from pageMeetingInfo. The project
     * meeting page itself uses GET_Project_pageMeetingInfo.
     */
    public static final String GET_Project_MeetingInfoList = "service-project/meeting/pageMeetingType";
    public static final String Get_Project_editMeetingType = "service-project/meeting/editMeetingType";
    public static final String Get_Project_addMeetingType = "service-project/meeting/editMeetingType";
    public static final String GET_Project_delMeetingType = "service-project/meeting/deleteMeetingType";
    /**
     * This path and the next one are the project forms of the application lookups.
     * GET_getErpUserApplyInfoById and GET_getErpUserApplyStatus cover the enterprise side under
     * service-enterprise.
     */
    public static final String GET_Project_getProjectUserApplyInfoById = "service-project/getProjectUserApplyInfoById";
    public static final String GET_Project_getProjectUserApplyStatus = "service-project/getProjectUserApplyStatus";
    /**
     * This path and the next begin with a slash. Of the enterprise counterparts,
     * lee_handleErpInviteMe_url also begins with one, while lee_getErpInviteMeList_url does not.
     */
    public static final String lee_getProjectInviteMeList_url = "/service-project/userProjectPullInfos";
    public static final String lee_handleProInviteMe_url = "/service-project/operatePullProjectUser";
    public static final String GET_projectOneDepartmentInfoBy = "/service-project/getOneDepartmentInfoBy";
    //    项目查询 我的项目
    public static final String Get_MyProjectListBy = "service-project/getMyProjectListBy";
    //   新建项目
    public static final String Get_ToCreateProject = "service-project/createProject";
    /**
     * Ends in a slash so the caller can append one segment. The enterprise form, Get_QRcodeBuff,
     * has the same shape under service-enterprise.
     */
    public static final String Get_Project_QRcodeBuff = "service-project/getQRcodeBuff/";
    /*********************************************************************
     * 这里是项目服务接口（service-passcard）
     **********************************************************************/
    //密码登陆
    public static final String GET_pwdLogin = "service-passcard/pass/pwdLogin";
    //密码登录后，获取用户信息
    public static final String GET_USER_INFO = "/user/currentUserInfo";
    /**
     * Targets service-enterprise, though the block header above names service-passcard.
     * GET_Project_UserAuthCode reaches the operation of the same name under service-project.
     */
    public static final String GET_UserAuthCode = "service-enterprise/getUserAuthCode";

    /**
     * The lookup paths from here to Get_ProTypeList take no trailing segment. Any filter a caller
     * needs has to travel outside the path text.
     */
    public static final String Get_SimpleUnitInfoList = "service-project/getSimpleUnitInfoList";
    public static final String Get_WorkType = "service-project/getAllWorkType";
    public static final String Get_SpecialWorkType = "service-project/getSpecialWorkType";
    public static final String GET_CarTypes = "service-project/getCarTypes";
    public static final String Get_ProStatusList = "service-project/getProStatusList";
    public static final String Get_ProTypeList = "service-project/getProTypeList";
    /**
     * Reaches getProjectOrg. Its enterprise counterpart is Get_EnterpriseUser, which reaches
     * getEnterpriseOrg.
     */
    public static final String Get_ProjectUser = "service-project/getProjectOrg";
    /**
     * Lives under the same service-project/issuse/ prefix as the create, handle and delete issue
     * paths.
     */
    public static final String GET_PageQueryIssuse4AppInfo = "service-project/issuse/pageQueryIssuse4AppInfo";
    /**
     * The petrol group is spread across the class: the detail here, the paged detail list in
     * GET_PatrolManager_INFOLIST, the add operation in POST_addPetrolInfo and the statistics in
     * GET_getPetrolStatistics. All of them sit directly under service-project.
     */
    public static final String GET_NORMAL_PETROL = "service-project/getPetrolDetailInfo";
    public static final String GET_pageCarInfos = "service-project/pageCarInfo";
    public static final String GET_KeepWatch_INFOLIST = "service-project/pageArrangePointInfo";
    public static final String GET_PatrolManager_INFOLIST = "service-project/pagePetrolDetailInfo";
    public static final String GET_getScheduleInfoBy = "service-project/getScheduleInfoBy";
    public static final String GET_pageWorkerInOutInfos = "service-project/pageWorkerInOutInfo";
    /**
     * This path and the four below end in a slash, so an identifier appended by concatenation
     * becomes the final segment. Appending 12 to GET_deleteArrangePoint yields
     * service-project/deleteArrangePoint/12. POST_editArrangePoint has no trailing slash, so it
     * cannot be built the same way.
     */
    public static final String GET_ArrangePoint_Detail = "service-project/findArrangePointDetailInfo/";
    public static final String GET_deleteArrangePoint = "service-project/deleteArrangePoint/";
    public static final String POST_DisableArrangePoint = "service-project/disableArrangePoint/";
    public static final String POST_enableArrangePoint = "service-project/enableArrangePoint/";
    public static final String POST_isEnableArrangePoint = "service-project/isEnableArrangePoint/";
    /**
     * The arrange-point type paths are split across this line and the three after the common/
     * path. All of them are under service-project except that one.
     */
    public static final String GET_ArrangeSetting_INFOLIST = "service-project/getAllArrangePointTypeInfos";
    /**
     * Starts with common/ rather than a service name. Its result depends entirely on the base
     * address the caller joins it to.
     */
    public static final String GET_BindingModule_INFOLIST = "common/getArrangeTypeSettingInfoList";
    public static final String GET_pageArrangePointTypeInfos = "service-project/pageArrangePointTypeInfos";
    public static final String GET_deleteArrangePointType = "service-project/deleteArrangePointType";
    public static final String GET_editArrangePointType = "service-project/editArrangePointType";
    public static final String POST_addPetrolInfo = "service-project/addPetrolInfo";
    public static final String POST_editArrangePoint = "service-project/editArrangePoint";
    //获取系统菜单权限
    public static final String GET_Project_UserAuthCode = "service-project/getUserAuthCode";
    //项目创建转换 获取证件信息
    public static final String POST_OCRID_CARDBY = "service-passcard/ocrIdCardBy";
    //项目查询 项目列表
    public static final String Get_getProjectInfoBy = "service-project/getProjectInfoBy/";
    /*********************************************************************
     * 这里是文件相关接口（service-file）
     **********************************************************************/
    public static final String GET_getFileInfo = "service-file/getFileInfo";
    //互动交流查看 下载文件
    public static final String GET_USER_im_preView = "service-file/pass/downloadFileBy";

    /***************************************
     * IM消息
     * **************************/
    public static final String Get_IM_queryMsgInfo = "service-msg/msg/queryMsgInfo";
    /**
     * Another service-msg/msg/ operation sits far below: GET_msgReaded, the only other constant
     * here with that prefix.
     */
    public static final String Get_IM_unReadMsgCount = "service-msg/msg/unReadMsgCount";
    /**
     * The only path under service-wps.
     */
    public static final String GET_WpsFile = "service-wps/docFile/getWpsInfo";
    /**
     * Lists the current user's projects as a page. The enterprise version on the next line differs
     * in both service and operation name.
     */
    public static final String Get_pageAppMyProjectInfo = "service-project/pageAppMyProjectInfo";
    public static final String Get_pageAppMyEnterpriseInfo = "service-enterprise/pageAppMyEnterpriseInfo";
    /**
     * This path and the next end in a slash for an appended segment, as Get_getProjectInfoBy does
     * in the project block.
     */
    public static final String Get_getProjectOtherInfo = "service-project/getProjectOtherInfo/";
    public static final String Get_getProjectInfo = "service-project/getProjectInfo/";
    /**
     * The six …MonthCountAndTotalCountBy paths share one operation name across item kinds. Five
     * are under service-project, where form, task and meeting have their own sub-path, and the
     * model one is under service-model.
     */
    public static final String GET_fileMonthCountAndTotalCountBy = "service-project/fileMonthCountAndTotalCountBy";
    public static final String GET_formMonthCountAndTotalCountBy = "service-project/form/formMonthCountAndTotalCountBy";
    public static final String GET_taskMonthCountAndTotalCountBy = "service-project/task/taskMonthCountAndTotalCountBy";
    public static final String GET_modelMonthCountAndTotalCountBy = "service-model/modelMonthCountAndTotalCountBy";
    public static final String GET_meetingMonthCountAndTotalCountBy = "service-project/meeting/meetingMonthCountAndTotalCountBy";
    public static final String GET_pointMonthCountAndTotalCountBy = "service-project/pointMonthCountAndTotalCountBy";
    //    新增模块入口
    public static final String POST_pageModelToApp = "service-model/pageModelToApp";
    //获取文件参数
    public static final String GET_FILE_PARAM = "fileRest/getUploadParam";
    /**
     * Ends in the query key itself, so the caller appends the raw value. With the value abc the
     * request path becomes fileRest/getFileViewParam?uuid=abc. The constant does no escaping, so a
     * value holding characters such as & or # has to be URL-encoded before it is appended.
     */
    public static final String GET_FILEVIEWPARAM_UUID = "fileRest/getFileViewParam?uuid=";
    /**
     * This path and GET_FILE_PARAM share the fileRest/ segment, which is not a service-… name.
     */
    public static final String POST_UPLOAD_FILE_PARAM = "fileRest/uploadFile";
    /**
     * Carries a zuul/ segment ahead of service-file, unlike Get_checkChunk and Get_quickUploadFile
     * on the next lines. The chunk upload is therefore resolved through a different first segment
     * than its companion paths.
     */
    public static final String Post_uploadFileChunk = "zuul/service-file/uploadFileChunk";
    public static final String Get_checkChunk = "service-file/checkChunk";
    public static final String Get_quickUploadFile = "service-file/quickUploadFile";
    /**
     * Reaches service-file/downloadFile. GET_USER_im_preView reaches
     * service-file/pass/downloadFileBy, which differs both in the extra pass segment and in the
     * operation name.
     */
    public static final String GET_USER_downloadPass = "service-file/downloadFile";
    /**
     * Ends in a slash, so the caller appends the model's identifier as the last segment.
     */
    public static final String POST_delModel = "service-model/delModel/";
    /**
     * The four contract paths are all under service-project and take no trailing segment.
     */
    public static final String Get_getContractPayIncomeStaticInfo = "service-project/getContractPayIncomeStaticInfo";
    public static final String Get_getContractPayIncomeInfoNode = "service-project/getContractPayIncomeInfoNode";
    public static final String Get_getContractInfoTreeNode = "service-project/getContractInfoTreeNode";
    public static final String Get_getContractInfoInfoGroupAppList = "service-project/getContractInfoInfoGroupAppList";
    //新增待办
    public static final String Get_addTask = "service-enterprise/task/addTask";
    //待办事项
    public static final String GET_findPageTaskInfo = "service-enterprise/task/findPageTaskInfo";
    /**
     * This path and the next are the service-project forms of the enterprise task operations
     * defined just above.
     */
    public static final String GET_Project_findPageTaskInfo = "service-project/task/findPageTaskInfo";
    public static final String Get_project_addTask = "service-project/task/addTask";
    //通用获取任务详情
    public static final String Get_findTaskDetailById = "service-enterprise/task/findTaskDetailById";
    /**
     * Pairs with Get_findTaskDetailById above: the same operation name, with service-project in
     * place of service-enterprise.
     */
    public static final String Get_project_findTaskDetailById = "service-project/task/findTaskDetailById";
    public static final String GET_deleteTaskDetailById = "service-enterprise/task/deleteTaskDetailById";
    //处理里待办
    public static final String Get_project_dealTask = "service-project/task/dealTask";
    /**
     * The spray-period and spray-info paths are under service-environment/dust. The niren channel
     * operations in the dust block further down use service-project/niren/channel instead.
     */
    public static final String Get_Dust_getDustSprayPeriodInfos = "service-environment/dust/getDustSprayPeriodInfos";
    public static final String Get_Dust_getDustSprayInfo = "service-environment/dust/getDustSprayInfo";
    //项目检查 问题管理 问题分析 图表
    //主要是项目安全类问题排名  TopN
    public static final String GET_Project_questionTopN = "service-project/issuse/statistic/questionTopN";
    //项目问题类型每日数量统计
    public static final String GET_Project_getQuestionCount = "service-project/issuse/statistic/count";
    //项目检查 - 问题管理 - 问题分析
    public static final String GET_Project_issuseDailyTrend = "service-project/issuse/statistic/issuseDailyTrend";

    //权限管理
    //分页查询 用户列表
    public static final String GET_findPageErpUserInfo = "service-enterprise/findPageErpUserInfo";
    /**
     * The project-scoped user page. The enterprise one above it is GET_findPageErpUserInfo.
     */
    public static final String GET_findPageProjectUserInfo = "service-project/findPageProjectUserInfo";
    //拉取人员
    public static final String Get_pullErpUser = "service-enterprise/pullErpUser";
    /**
     * Has no leading slash, while the handler on the next line has one. The joining code sees both
     * forms.
     */
    public static final String lee_getErpInviteMeList_url = "service-enterprise/userErpPullInfos";
    public static final String lee_handleErpInviteMe_url = "/service-enterprise/operatePullErpUser";
    /**
     * The enterprise counterpart of GET_project_getProjectPullUserInfoById.
     */
    public static final String GET_getErpPullUserInfoById = "service-enterprise/getErpPullUserInfoById";
    //ERP 数据
    public static final String GET_getErpUserApplyStatus = "service-enterprise/getErpUserApplyStatus";
    /**
     * Ends in a slash for an appended segment.
     */
    public static final String Get_getErpInfoBy = "service-enterprise/getErpInfoBy/";
    /***************************************************
     * 塔吊接口
     *************************************************************/
    public static final String Get_getLatestLiftData = "service-towercrane/lift/getLatestLiftData";
    /**
     * The lift paths share service-towercrane/lift/.
     */
    public static final String Get_getXwAlarmAndCountInfoBy = "service-towercrane/lift/getXwAlarmAndCountInfoBy";
    public static final String Get_pageLiftDataInfo_history = "service-towercrane/lift/pageLiftDataInfo";
    public static final String Get_deleteLift = "service-towercrane/lift/deleteLift";
    public static final String Get_findLiftInfos = "service-towercrane/lift/findLiftInfos";
    /**
     * Points under service-project/device even though it sits in the tower crane block.
     */
    public static final String Get_findDeviceOperator_drive = "service-project/device/findDeviceOperator";
    public static final String Get_pageLiftWorkData = "service-towercrane/lift/pageLiftWorkData";
    /**********************************
     * 卸料平台
     ******************************************/
    public static final String Get_getUnLoadLatestDataStatistic = "service-towercrane/unloadPlatform/getUnLoadLatestDataStatistic";
    /**
     * This path and the next two share service-towercrane/unloadPlatform/ with the statistic path
     * above.
     */
    public static final String Get_findUnloadPlatformInfos = "service-towercrane/unloadPlatform/findUnloadPlatformInfos";
    public static final String Get_getUnLoadLatestDataInfo = "service-towercrane/unloadPlatform/getUnLoadLatestDataInfo";
    public static final String Get_pageUnloadPlatformData = "service-towercrane/unloadPlatform/pageUnloadPlatformData";


    //卸料平台  end......

    //塔吊
    public static final String Get_pageTowerCraneRealInfo = "service-towercrane/towerCrane/pageTowerCraneRealInfo";
    /**
     * The path names findTowerCraneDeviceStatusInfos, which is not the same as the field name.
     * When matching a server route, go by the path text.
     */
    public static final String Get_findTowerCraneDeviceInfos = "service-towercrane/towerCrane/findTowerCraneDeviceStatusInfos";
    public static final String Get_pageTowerCraneOnlineInfo = "service-towercrane/towerCrane/pageTowerCraneOnlineInfo";
    public static final String Get_pageTowerCraneWorkCycleInfos = "service-towercrane/towerCrane/pageTowerCraneWorkCycleInfos";

    //////////////////////////////////////End//////////////////////////////////////////////////////////////////

    /************************************************************************************************
     * 扬尘
     *************************************************************************************************/
    public static final String Get_DustNirenChannelListBy = "service-project/niren/channel/getNirenChannelListBy";
    /**
     * This path and the next two share service-project/niren/channel/ with
     * Get_DustNirenChannelListBy.
     */
    public static final String Get_Dust_deleteNirenDustsprayPeriod = "service-project/niren/channel/deleteNirenDustsprayPeriod";
    public static final String Get_Dust_updateNirenDustsprayPeriod = "service-project/niren/channel/updateNirenDustsprayPeriod";
    public static final String Get_Dust_updateNirenDustsprayPmVal = "service-project/niren/channel/updateNirenDustsprayPmVal";

    //    /////////////////////////////关于扬尘////////////////////////////////////////////////////
    public static final String Get_DustDeviceInfoListBy = "service-environment/dust/getDustDeviceInfoListBy";
    /**
     * The operation segment begins with a capital G, unlike the other paths here. Keep it exactly
     * as written, because the server matches on this text.
     */
    public static final String Get_Dust_DeviceData = "service-environment/dust/GetDeviceData";
    public static final String Get_Dust_UserIdBy ="service-environment/dust/getUserIdBy";
    /**
     * Sits under service-project/niren/channel while its neighbours in this block use
     * service-environment/dust.
     */
    public static final String Get_switchDustsprayBy = "service-project/niren/channel/switchDustspray";
    public static final String Get_queryHistoryListBy = "service-environment/dust/queryHistoryListBy";

    /*********************************************************************
     * 这里是企业服务接口（service-enterprise）
     **********************************************************************/
    //获取我的企业列表
    public static final String Get_MyEnterpriseList = "service-enterprise/getMyEnterpriseList";
    /**
     * The enterprise form of Get_ProjectUser.
     */
    public static final String Get_EnterpriseUser = "service-enterprise/getEnterpriseOrg";
    /**
     * The same string as GET_getErpUserApplyStatus. The two are separate fields, so editing one
     * leaves the other pointing at the old path.
     */
    public static final String Get_ErpUserApplyStatus = "service-enterprise/getErpUserApplyStatus";
    /**
     * Although it is placed in the enterprise block, this path belongs to service-passcard.
     */
    public static final String Get_editUserNickName = "service-passcard/editUserNickName";
    public static final String Get_QRcodeBuff = "service-enterprise/getQRcodeBuff/";
    public static final String Get_ApplyForErp = "service-enterprise/applyForErp/";
    /**
     * The same string as GET_Project_getProjectUserApplyStatus, despite the Erp in its name.
     */
    public static final String Get_Project_ErpUserApplyStatus = "service-project/getProjectUserApplyStatus";
    /**
     * Despite its name, holds the getEnterpriseInfoBy/ path, the same text as
     * GET_EnterpriseInfoBy. The createEnterprise path is POST_createEnterprise on the next line.
     */
    public static final String Get_createEnterprise = "service-enterprise/getEnterpriseInfoBy/";
    public static final String POST_createEnterprise = "service-enterprise/createEnterprise";
    /**
     * The enterprise file paths take no trailing segment. Their project counterparts are
     * GET_Project_uploadProjectFile, GET_Project_pageProjectFile and
     * GET_Project_deleteProjectFile.
     */
    public static final String GET_uploadErpFile = "service-enterprise/uploadErpFile";
    public static final String GET_pageErpFile = "service-enterprise/pageErpFile";
    public static final String GET_deleteErpFile = "service-enterprise/delErpFile";
    public static final String GET_MeetingInfoList = "service-enterprise/meeting/pageMeetingType";
    public static final String Get_addMeetingType = "service-enterprise/meeting/editMeetingType";
    public static final String Get_editMeetingType = "service-enterprise/meeting/editMeetingType";
    public static final String GET_delMeetingType = "service-enterprise/meeting/deleteMeetingType";
    /**
     * The department operations exist in both enterprise and project forms. Note that the delete
     * path here is delDepartment, while add and update use their full verbs.
     */
    public static final String GET_delDepartment = "service-enterprise/delDepartment";
    public static final String Get_addDepartment = "service-enterprise/addDepartment";
    public static final String Get_updateDepartment = "service-enterprise/updateDepartment";
    public static final String Get_Project_addDepartment = "service-project/addDepartment";
    public static final String Get_Project_updateDepartment = "service-project/updateDepartment";
    public static final String Get_Project_moveToDepartment = "service-project/moveToDepartment";
    public static final String GET_delTaskType = "service-enterprise/delTaskType";
    public static final String Get_addTaskType = "service-enterprise/addTaskType";
    public static final String Get_editTaskType = "service-enterprise/editTaskType";
    /**
     * This path and the three after it reach service-passcard user operations from within the
     * enterprise block.
     */
    public static final String GET_getUserSnAvatarUuidMapBy = "service-passcard/getUserSnAvatarUuidMapBy";
    public static final String GET_editUserPassword = "service-passcard/editUserPassword";
    public static final String Get_getUserInfoBy = "service-passcard/getUserInfoBy";
    public static final String Get_getUserInfoListBy = "service-passcard/getUserInfoListBy";
    /**
     * Reaches pullProjectUser, which differs from the field name.
     */
    public static final String Get_Project_pullErpUser = "service-project/pullProjectUser";
    public static final String Get_moveToDepartment = "service-enterprise/moveToDepartment";
    public static final String Get_setUserRole = "service-enterprise/setUserRole";
    public static final String GET_pageRoleInfo = "service-enterprise/role/pageRoleInfo";
    /**
     * Starts with a slash, while the enterprise role page on the line above does not.
     */
    public static final String GET_Project_pageRoleInfo = "/service-project/role/pageRoleInfo";
    /**
     * Ends in a slash for an appended segment. GET_Project_operateUserApply is the same shape
     * under service-project.
     */
    public static final String GET_operateUserApply = "service-enterprise/operateUserApply/";
    public static final String GET_pageQueryUserApply = "service-enterprise/pageQueryUserApply/";
    public static final String GET_getErpUserApplyInfoById = "service-enterprise/getErpUserApplyInfoById";
    /**
     * This path and the next end in a slash for an appended segment and differ only in the
     * service.
     */
    public static final String GET_AppLabelInfoListBy = "service-enterprise/getAppLabelInfoListBy/";
    public static final String GET_Project_AppLabelInfoListBy = "service-project/getAppLabelInfoListBy/";
    /**
     * The blacklist check sits under service-enterprise/erpWorker/, like the remove, edit, page
     * and push blacklist paths below.
     */
    public static final String GET_checkErpBlackList = "service-enterprise/erpWorker/checkErpBlackList";

    //    获取erp解除黑名单
    public static final String GET_removeErpBlackList_EnterPrise = "service-enterprise/erpWorker/removeErpBlackList";
    //    erp解除黑名单申请入参校验与编辑
    public static final String Get_editErpBlackListParam4App_EnterPrise = "service-enterprise/erpWorker/editErpBlackListParam4App";
    /**
     * The project-level blacklist page is Get_pageWorkerBlackListInfo, under
     * service-project/worker/.
     */
    public static final String Get_pageWorkerBlackListInfo_EnterPrise = "service-enterprise/erpWorker/pageErpBlackListInfo";
    //  ERP拉黑
    public static final String Get_pushErpBlackList = "service-enterprise/erpWorker/pushErpBlackList";
    /**
     * This path and the next share the erpWorker prefix. The project equivalent of both is
     * Get_editViolationRecordAndBlackList.
     */
    public static final String Get_editErpBlackList_EnterPrise = "service-enterprise/erpWorker/editErpBlackList";
    public static final String Get_editErpViolationRecordParam4App_EnterPrise = "service-enterprise/erpWorker/editErpViolationRecordParam4App";
    //分页查询
    public static final String GET_pageErpWorkerInfo = "service-enterprise/erpWorker/pageErpWorkerInfo";
    public static final String GET_CompanyOneDepartmentInfoBy = "service-enterprise/getOneDepartmentInfoBy";
    /**
     * Reaches editErpWorker. The field name is used as it stands.
     */
    public static final String GET_AndandEditErpWorker = "service-enterprise/erpWorker/editErpWorker";
    public static final String GET_deleteErpWorker = "service-enterprise/erpWorker/deleteErpWorker";
    /**
     * This path and the next differ only in the service segment.
     */
    public static final String GET_ProjectAppDepartmentInfoListBy = "service-project/getAppDepartmentInfoListBy";
    public static final String GET_CompanyAppDepartmentInfoListBy = "service-enterprise/getAppDepartmentInfoListBy";
    public static final String GET_deleteMeeting = "service-enterprise/meeting/deleteMeeting";
    public static final String GET_findAllMeetingType = "service-enterprise/meeting/findAllMeetingType";
    public static final String GET_editMeeting = "service-enterprise/meeting/editMeeting";

    /**
     * The only service-msg operation outside the IM block.
     */
    public static final String GET_msgReaded = "service-msg/msg/msgReaded";
    public static final String Get_dealTask = "service-enterprise/task/dealTask";
    public static final String GET_pageMeetingInfo = "service-enterprise/meeting/pageMeetingInfo";
    public static final String GET_meetingDetail = "service-enterprise/meeting/findMeetingDetailInfo";
    /**
     * The service-project/form/ group runs through the next seven paths: field query, input save,
     * input page, record query, form info page, input delete, rename and record update.
     */
    public static final String GET_AddQueryFormField = "service-project/form/queryFormField";
    public static final String GET_AddSaveFormInputd = "service-project/form/saveFormInput";
    public static final String GET_pageQueryFormInput = "service-project/form/pageQueryFormInput";
    public static final String GET_queryFormInputRecord = "service-project/form/queryFormInputRecord";
    public static final String GET_pageQueryFormInfo = "service-project/form/pageQueryFormInfo";
    public static final String GET_deleteFormInput = "service-project/form/deleteFormInput";
    public static final String GET_renameFormInput = "service-project/form/renameFormInput";
    public static final String GET_updateFormInputRecord = "service-project/form/updateFormInputRecord";


    /**
     * Ends in a slash for an appended segment, like the enterprise GET_operateUserApply.
     */
    public static final String GET_Project_operateUserApply = "service-project/operateUserApply/";
    // 项目设置 - 人员审核列表
    public static final String Get_findAuditWorkerById = "service-project/worker/findAuditWorkerById";
    /**
     * Under service-project/viewboard/, like Get_findWorkerOverViewInfo and
     * Get_specialWorkerStatitics further down.
     */
    public static final String Get_dailyWorkAttendanceInfo = "service-project/viewboard/dailyWorkAttendanceInfo";
    public static final String GET_getAttendanceInfoListBy = "service-project/getAttendanceInfoListBy";
    /**
     * Ends in a slash. GET_getProjectKanBanDataBy has the same shape under service-project.
     */
    public static final String GET_getErpKanBanDataBy = "service-enterprise/getErpKanBanDataBy/";
    //    看板-部门列表
    public static final String GET_DepartmentInfo = "service-enterprise/getDepartmentInfoList/";
    /**
     * The project form of the department list path above. Both end in a slash.
     */
    public static final String GET_Project_DepartmentInfo = "service-project/getDepartmentInfoList/";


    /**
     * The same string as Get_createEnterprise.
     */
    public static final String GET_EnterpriseInfoBy = "service-enterprise/getEnterpriseInfoBy/";
    /**
     * The device maintenance paths join the other device paths under service-project/device/.
     */
    public static final String GET_DEVICEMAINTENCE_LIST = "service-project/device/getDeviceMaintenances";
    public static final String GET_ADD_DEVICEMAINTENCE = "service-project/device/addDeviceMaintenance";

    //手机号验证登录
    public static final String GET_phoneLogin = "service-passcard/pass/phoneLogin";
    //选择lable树列表
    public static final String GET_LabelInfoList = "service-project/getLabelInfoList/";
    //看板图表
    public static final String GET_questionTopN = "service-project/issuse/statistic/questionTopN";
    /**
     * The same string as GET_Project_getQuestionCount. The next line matches
     * GET_Project_issuseDailyTrend in the same way, while issuseAnalysis appears only here.
     */
    public static final String GET_getQuestionCount = "service-project/issuse/statistic/count";
    public static final String GET_issuseDailyTrend = "service-project/issuse/statistic/issuseDailyTrend";
    public static final String GET_issuseAnalysis = "service-project/issuse/statistic/issuseAnalysis";

    //看板Count信息
    public static final String GET_TaskInfoList = "service-enterprise/getTaskInfoList";
    /**
     * Under service-passcard/mqtt/, the only path with that sub-segment.
     */
    public static final String GET_Subscribe = "service-passcard/mqtt/subscribe";
    /**
     * Takes no sub-path under service-project.
     */
    public static final String Get_commandpollresult = "service-project/commandpollresult";
    /**
     * The project file, meeting and task paths from here to GET_Project_deleteTaskDetailById
     * mirror enterprise operations of the same names.
     */
    public static final String GET_Project_deleteProjectFile = "service-project/delProjectFile";
    public static final String GET_Project_meetingDetail = "service-project/meeting/findMeetingDetailInfo";
    public static final String GET_Project_editMeeting = "service-project/meeting/editMeeting";
    public static final String GET_Project_findAllMeetingType = "service-project/meeting/findAllMeetingType";
    public static final String GET_Project_pageMeetingInfo = "service-project/meeting/pageMeetingInfo";
    public static final String GET_Project_deleteTaskDetailById = "service-project/task/deleteTaskDetailById";
    public static final String GET_getPetrolStatistics = "service-project/getPetrolStatistics";
    /**
     * Ends in a slash for an appended segment. Get_ApplyForErp has the same shape for enterprises.
     */
    public static final String Get_applyForProject = "service-project/applyForProject/";
    public static final String GET_getProjectKanBanDataBy = "service-project/getProjectKanBanDataBy/";
    /**
     * The camera paths sit directly under service-project, together with Get_CameraRT below.
     */
    public static final String Get_deleteCameraPhoto = "service-project/deleteCameraPhoto";
    public static final String Get_queryCameraPhotoInfo = "service-project/queryCameraPhotoInfo";
    public static final String Get_CameraBriefInfo = "service-project/getCameraBriefInfo";
    public static final String Get_takeCamera = "service-project/takeCamera";
    public static final String Get_playCamera = "service-project/playCamera";
    public static final String Get_findWorkerOverViewInfo = "service-project/viewboard/findWorkerOverViewInfo";
    public static final String Get_specialWorkerStatitics = "service-project/viewboard/specialWorkerStatitics";
    public static final String Get_CameraRT = "service-project/getCameraRT";
    //项目管理 分页查询 黑名单
    public static final String Get_pageWorkerBlackListInfo = "service-project/worker/pageWorkerBlackListInfo";
    public static final String GET_project_getProjectPullUserInfoById = "service-project/getProjectPullUserInfoById";
    /**
     * The same string as Get_getTeamWorkerStatisticsBy. The two are separate fields, so they can
     * drift apart if only one is edited.
     */
    public static final String GET_getTeamWorkerStatisticsBy = "service-project/getTeamWorkerStatisticsBy";
    //人员管理
    public static final String Get_WorkerType = "/service-project/getWorkerType";
    /**
     * Pairs with Get_editWorkerAttendanceConf just below, which writes the attendance
     * configuration this path reads.
     */
    public static final String Get_WorkerAttendanceConfInfo = "service-project/getWorkerAttendanceConfInfo";
    //修改工人考勤方式
    public static final String Get_editWorkerAttendanceConf = "service-project/editWorkerAttendanceConf";
    /**
     * The worker detail paths share service-project/worker/, each with its own find…By operation.
     */
    public static final String GET_findWorkerBy = "service-project/worker/findWorkerBy";
    public static final String GET_findPageWorkerInfos = "service-project/worker/findPageWorkerInfos";
    public static final String GET_findWorkerIdCardBy = "service-project/worker/findWorkerIdCardBy";
    public static final String GET_findWorkerContractBy = "service-project/worker/findWorkerContractBy";
    public static final String GET_findWorkerExtensionBy = "service-project/worker/findWorkerExtensionBy";
    public static final String Get_getTeamWorkerStatisticsBy = "service-project/getTeamWorkerStatisticsBy";
    public static final String Get_getWorkerWorkType = "service-project/getWorkerWorkType";
    public static final String GET_getEducationType = "service-project/getEducationType";
    public static final String GET_findWorkerCertificatesBy = "service-project/worker/findWorkerCertificatesBy";
    public static final String GET_getUnitWorkerStatisticsBy = "service-project/getUnitWorkerStatisticsBy";
    public static final String GET_pageSalaryInfo = "service-project/pageSalaryInfo";
    /**
     * The same string as Get_getWorkerTypeNumStatisticsBy on the next line.
     */
    public static final String GET_getWorkerTypeNumStatisticsBy = "service-project/worker/getWorkerTypeNumStatisticsBy";
    public static final String Get_getWorkerTypeNumStatisticsBy = "service-project/worker/getWorkerTypeNumStatisticsBy";
    public static final String GET_getWorkerTypeStatisticsBy = "service-project/worker/getWorkerTypeStatisticsBy";
    public static final String GET_getSpecialWorkerStatisticsBy = "service-project/worker/getSpecialWorkerStatisticsBy";
    //项目管理 黑名单 解除
    public static final String GET_removeProjectWorkerBlackList = "service-project/worker/removeProjectWorkerBlackList";
    //项目管理 黑名单 有效期编辑校验 有效期编辑
    public static final String Get_editViolationRecordAndBlackList = "service-project/worker/editViolationRecordAndBlackList";

    //待处理 工人审核
    public static final String Get_pageToAuditWorker = "service-project/worker/pageToAuditWorker";
    /**
     * This path and the next are the agree and refuse actions for the audit page above.
     */
    public static final String Get_agreeErpProjectAuditWorker = "service-project/worker/agreeErpProjectAuditWorker";
    public static final String Get_refuseAgreeErpProjectAuditWorker = "service-project/worker/refuseAgreeErpProjectAuditWorker";
    /**
     * The mechanical type paths share service-project/mechanicalType/.
     */
    public static final String Get_saveOrUpdateMechanicalTypeInfo = "service-project/mechanicalType/saveOrUpdateMechanicalTypeInfo";
    public static final String Get_delMechanicalTypeBy = "service-project/mechanicalType/delMechanicalTypeBy";
    public static final String Get_MachineType = "service-project/mechanicalType/mechanicalTypeInfoList";
    public static final String GET_getMechanicalStatisticsBy = "service-project/mechanicalType/getMechanicalStatisticsBy";
    /**
     * The plan paths share service-project/plan/.
     */
    public static final String Get_pageQueryPlanInfo = "service-project/plan/pageQueryPlanInfo";
    public static final String Get_Plan_queryPlanTask = "service-project/plan/queryPlanTask";
    public static final String Get_Plan_renamePlan = "service-project/plan/renamePlan";
    public static final String Get_Plan_deletePlan = "service-project/plan/deletePlan";
    public static final String GET_Project_uploadProjectFile = "service-project/uploadProjectFile";

    /**
     * This path and the next sit directly under service-passcard without the pass segment.
     */
    public static final String GET_sendChangePwdMsg = "service-passcard/sendChangePwdMsg";
    public static final String GET_validateChangePwdCode = "service-passcard/validateChangePwdCode";


    //二维码扫码登录
    public static final String GET_scanLoginQrCode = "service-passcard/pass/scanLoginQrCode";
    //注册账号，发送短信
    public static final String GET_sendRegisterPhoneCode = "service-passcard/pass/sendRegisterPhoneCode";
    /**
     * The registration steps share service-passcard/pass/ with the send-code path above.
     */
    public static final String GET_validateRegisterPhoneCode = "service-passcard/pass/validateRegisterPhoneCode";
    public static final String GET_registerPassCard = "service-passcard/pass/registerPassCard";
    public static final String GET_validateRegisterPhone = "service-passcard/pass/validateRegisterPhone";
    public static final String GET_logOut = "service-passcard/pass/logOut";
    //短信登录接口
    public static final String GET_sendLoginPhoneCode = "service-passcard/pass/sendLoginPhoneCode";
    /**
     * The attendance and passage-car pages sit directly under service-project.
     */
    public static final String GET_pageQueryAttendanceInfos = "service-project/pageQueryAttendanceInfo";
    public static final String GET_pageQueryPassageCarRecordInfo = "service-project/pageQueryPassageCarRecordInfo";
    /**
     * The only path under service-product.
     */
    public static final String GET_upgradeCheck = "service-product/pass/upgradeCheck";

}

/* Stand-in for the app's backend (not served): a small HTTP server on 127.0.0.1 that answers the
 * paths the app calls (com/zentarix/common/config/Service.java and the callers' inline paths) in
 * the reply envelope that httplib's HttpUtils/SimpleResponse read: {"code":200,"msg":"...","result":...}.
 * code 200 = success (result is handed to onSuccess as text), 401 = not logged in (HttpUtils then
 * asks for a new login), anything else = failure whose msg the app shows. It keeps records in
 * memory (Store): what the app adds, edits and deletes is what it lists and shows. It starts empty
 * or from a seed file of records (JSON, data only) given on its command line.
 * Written from the project's callers. */
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ExecutorService;

/**
 * Start: {@code java -cp <classes>:fastjson.jar server.StubServer [port] [seed.json]} (port 0 or
 * none = any free port; the port is printed). In tests: {@code StubServer s = StubServer.start(0,
 * seedFileOrNull); s.port(); s.stop();}.
 */
public final class StubServer {

    /** What one path does: returns the reply's result (any JSON-able value), or throws {@link Fail}. */
    public interface Handler {
        Object handle(Req req) throws Exception;
    }

    /** A handler's refusal: answered as {"code":code,"msg":msg,"result":null}. */
    public static class Fail extends RuntimeException {
        public final int code;

        public Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }

        public Fail(String msg) {
            this(500, msg);
        }
    }

    /** A handler's reply sent as it is (a downloaded file), without the envelope. */
    public static final class Raw {
        final byte[] bytes;
        final String type;

        public Raw(byte[] bytes, String type) {
            this.bytes = bytes;
            this.type = type;
        }
    }

    static final class Route {
        final Handler handler;
        final boolean open; // true: answered without a login token

        Route(Handler handler, boolean open) {
            this.handler = handler;
            this.open = open;
        }
    }

    /**
     * THE TABLE: path -> what it does. A path ending in '/' also takes one more segment (an id),
     * read by handlers as req.tail. row() needs a valid login token, open() does not.
     * Each feature adds its own rows here, one line each.
     */
    static final Map<String, Route> TABLE = new LinkedHashMap<>();

    static void row(String path, Handler h) {
        TABLE.put(Req.normPath(path), new Route(h, false));
    }

    static void open(String path, Handler h) {
        TABLE.put(Req.normPath(path), new Route(h, true));
    }

    static {
        // ---- account: register, login, SMS codes, password, user info, logout ----
        open("service-passcard/pass/validateRegisterPhone", Accounts::validateRegisterPhone);
        open("service-passcard/pass/sendRegisterPhoneCode", Accounts::sendPhoneCode);
        open("service-passcard/pass/sendLoginPhoneCode", Accounts::sendPhoneCode);
        open("service-passcard/pass/validateRegisterPhoneCode", Accounts::validatePhoneCode);
        open("service-passcard/pass/registerPassCard", Accounts::register);
        open("service-passcard/pass/pwdLogin", Accounts::pwdLogin);
        open("service-passcard/pass/phoneLogin", Accounts::phoneLogin);
        open("service-passcard/pass/logOut", Accounts::logOut);
        open("service-passcard/editUserPassword", Accounts::editUserPassword); // forgot password: the SMS code authorises
        row("service-passcard/sendChangePwdMsg", Accounts::sendChangePwdMsg);
        row("service-passcard/validateChangePwdCode", Accounts::validatePhoneCode);
        row("service-passcard/getUserInfoBy", Accounts::getUserInfoBy);
        row("user/currentUserInfo", Accounts::currentUserInfo);
        row("service-passcard/editUserNickName", Accounts::editUserNickName);
        row("service-passcard/editUserAvatarUuidBy", Accounts::editUserAvatar);
        row("service-passcard/mqtt/subscribe", Generic.add("mqttSubscription", "id"));
        open("service-product/pass/upgradeCheck", Accounts::upgradeCheck);
        // ---- auth codes, my enterprises and projects, create enterprise / project ----
        row("service-core/authCode/getBaseAuthCodeInfo", Accounts::baseAuthCodes);
        row("service-enterprise/getUserAuthCode", Accounts::enterpriseAuthCodes);
        row("service-project/getUserAuthCode", Accounts::projectAuthCodes);
        row("service-enterprise/getMyEnterpriseList", Accounts::myEnterprises);
        row("service-enterprise/pageAppMyEnterpriseInfo", Accounts::pageMyEnterprises);
        row("service-project/getMyProjectListBy", Accounts::myProjects);
        row("service-project/pageAppMyProjectInfo", Accounts::pageMyProjects);
        row("service-enterprise/createEnterprise", Accounts::createEnterprise);
        row("service-project/createProject", Accounts::createProject);
        row("service-enterprise/getEnterpriseInfoBy/", Generic.get("enterprise", "erpSn"));
        row("service-enterprise/getErpInfoBy/", Generic.get("enterprise", "erpSn"));
        row("service-project/getProjectInfoBy/", Generic.get("project", "projectSn"));

        // ---- account and personal centre ----
        row("service-passcard/ocrIdCardBy", AccountCentre::ocrIdCardBy);
        row("service-passcard/pass/scanLoginQrCode", AccountCentre::scanLoginQrCode);


        // ---- enterprises and projects ----
        row("service-enterprise/getErpUserApplyStatus", Enterprises::erpApplyStatus);
        row("service-enterprise/applyForErp/", Enterprises::applyForErp);
        row("service-project/getProjectUserApplyStatus", Enterprises::projectApplyStatus);
        row("service-project/applyForProject/", Enterprises::applyForProject);
        row("service-project/getProTypeList", Enterprises::projectTypes);
        row("service-project/getProStatusList", Enterprises::projectStates);
        row("service-enterprise/getAppDepartmentInfoListBy", Enterprises::departmentChildren);
        row("service-project/getAppDepartmentInfoListBy", Enterprises::departmentChildren);
        row("service-enterprise/getOneDepartmentInfoBy", Enterprises::oneDepartment);
        row("service-project/getOneDepartmentInfoBy", Enterprises::oneDepartment);
        row("service-enterprise/findPageErpUserInfo", Enterprises::pageMembers);
        row("service-project/findPageProjectUserInfo", Enterprises::pageMembers);
        row("service-project/getProjectInfo/", Generic.get("project", "projectSn"));
        row("service-project/getProjectOtherInfo/", Enterprises::projectOtherInfo);
        row("service-enterprise/userErpPullInfos", Enterprises.myInvitations("enterprise"));
        row("service-project/userProjectPullInfos", Enterprises.myInvitations("project"));
        row("service-enterprise/operatePullErpUser", Enterprises::operatePull);
        row("service-project/operatePullProjectUser", Enterprises::operatePull);
        row("service-project/getWorkerWorkType", Enterprises::workTypes);
        row("service-project/getAllWorkType", Enterprises::workTypes);


        // ---- personnel ----
        row("service-enterprise/getDepartmentInfoList/", Personnel::departmentList);
        row("service-project/getDepartmentInfoList/", Personnel::departmentList);
        row("service-enterprise/addDepartment", Personnel::addDepartment);
        row("service-project/addDepartment", Personnel::addDepartment);
        row("service-enterprise/updateDepartment", Personnel::updateDepartment);
        row("service-project/updateDepartment", Personnel::updateDepartment);
        row("service-enterprise/delDepartment", Personnel::delDepartment);
        row("service-project/delDepartment", Personnel::delDepartment);
        row("service-enterprise/moveToDepartment", Personnel::moveToDepartment);
        row("service-project/moveToDepartment", Personnel::moveToDepartment);
        row("service-enterprise/setUserRole", Personnel::setUserRole);
        row("service-project/setUserRole", Personnel::setUserRole);
        row("service-enterprise/role/pageRoleInfo", Personnel::pageRoles);
        row("service-project/role/pageRoleInfo", Personnel::pageRoles);
        row("service-enterprise/pageQueryUserApply/", Personnel::pageApplies);
        row("service-project/pageQueryUserApply/", Personnel::pageApplies);
        row("service-enterprise/getErpUserApplyInfoById", Personnel::applyInfo);
        row("service-project/getProjectUserApplyInfoById", Personnel::applyInfo);
        row("service-enterprise/operateUserApply/", Personnel::operateApply);
        row("service-project/operateUserApply/", Personnel::operateApply);
        row("service-enterprise/pullErpUser", Personnel::pullUser);
        row("service-project/pullProjectUser", Personnel::pullUser);
        row("service-project/getSimpleUnitInfoList", Personnel::unitsWithTeams);
        row("service-project/pageWorkerInOutInfo", Personnel::pageInOut);
        row("service-project/pageQueryAttendanceInfo", Personnel::pageAttendance);
        row("service-project/getAttendanceInfoListBy", Personnel::attendanceMonth);


        // ---- labour ----
        row("service-project/worker/findPageWorkerInfos", Generic.page("worker"));
        row("service-project/worker/findWorkerBy", Labour::findWorker);
        row("service-project/worker/findWorkerIdCardBy", Labour::findWorker);
        row("service-project/worker/findWorkerExtensionBy", Labour::findWorker);
        row("service-project/worker/findWorkerContractBy", Labour::findWorkerContract);
        row("service-project/worker/findWorkerCertificatesBy", Labour::findWorkerCertificates);
        row("service-project/getWorkerAttendanceConfInfo", Labour::attendanceConf);
        row("service-project/editWorkerAttendanceConf", Labour::editAttendanceConf);
        row("service-project/pageSalaryInfo", Labour::salaryPage);
        row("service-project/worker/pageWorkerBlackListInfo", Labour::projectBlackPage);
        row("service-project/worker/editViolationRecordAndBlackList", Labour::editProjectBlack);
        row("service-project/worker/removeProjectWorkerBlackList", Labour::removeProjectBlack);
        row("service-enterprise/erpWorker/checkErpBlackList", Labour::checkBlack);
        row("service-enterprise/erpWorker/pageErpBlackListInfo", Labour::erpBlackPage);
        row("service-enterprise/erpWorker/editErpBlackList", Labour::addErpBlack);
        row("service-enterprise/erpWorker/editErpBlackListParam4App", Labour::editErpBlack);
        row("service-enterprise/erpWorker/removeErpBlackList", Labour::removeErpBlack);
        row("service-enterprise/erpWorker/editErpViolationRecordParam4App", Labour::editErpViolations);
        row("service-project/worker/pageToAuditWorker", Labour::auditPage);
        row("service-project/worker/findAuditWorkerById", Labour::auditById);
        row("service-project/worker/agreeErpProjectAuditWorker", Labour.audit("1"));
        row("service-project/worker/refuseAgreeErpProjectAuditWorker", Labour.audit("2"));
        row("service-enterprise/erpWorker/pageErpWorkerInfo", Labour::erpWorkerPage);
        row("service-enterprise/erpWorker/editErpWorker", Labour::editErpWorker);
        row("service-enterprise/erpWorker/deleteErpWorker", Labour::deleteErpWorker);
        row("service-enterprise/erpWorker/pushErpBlackList", Labour::pushErpBlack);
        row("service-project/getEducationType", Labour::educationTypes);


        // ---- site hardware ----
        row("service-project/getCameraBriefInfo", Hardware::cameraBriefInfo);
        row("service-project/getCameraRT", Hardware::cameraRT);
        row("service-project/queryCameraPhotoInfo", Hardware::cameraPhotos);
        row("service-project/deleteCameraPhoto", Hardware::deleteCameraPhoto);
        row("service-project/takeCamera", Hardware::takeCamera);
        row("service-project/commandpollresult", Hardware::commandPollResult);
        row("service-project/playCamera", Hardware::playCamera);
        row("service-environment/dust/getDustDeviceInfoListBy", Hardware::dustDevices);
        row("service-environment/dust/GetDeviceData", Hardware::dustDeviceData);
        row("service-environment/dust/queryHistoryListBy", Hardware::dustHistory);
        row("service-project/niren/channel/getNirenChannelListBy", Hardware::sprayChannels);
        row("service-project/niren/channel/switchDustspray", Hardware::switchDustspray);
        row("service-environment/dust/getDustSprayInfo", Hardware::dustSprayInfo);
        row("service-project/niren/channel/updateNirenDustsprayPmVal", Hardware::updateSprayPmVal);
        row("service-passcard/getUserInfoListBy", Hardware::usersBySn);
        row("service-environment/dust/getDustSprayPeriodInfos", Hardware::sprayPeriods);
        row("service-project/niren/channel/updateNirenDustsprayPeriod", Hardware::updateSprayPeriod);
        row("service-project/niren/channel/deleteNirenDustsprayPeriod", Hardware::deleteSprayPeriod);
        row("service-towercrane/towerCrane/findTowerCraneDeviceStatusInfos", Hardware::towerCranes);
        row("service-towercrane/towerCrane/pageTowerCraneRealInfo", Hardware.readings("towerCraneReal", "deviceTime"));
        row("service-towercrane/towerCrane/pageTowerCraneWorkCycleInfos", Hardware.readings("towerCraneWorkCycle", "deviceTime"));
        row("service-towercrane/towerCrane/pageTowerCraneOnlineInfo", Hardware.readings("towerCraneOnline", "registerTime"));
        row("service-project/pageQueryPassageCarRecordInfo", Hardware::carPassages);
        row("service-project/pageCarInfo", Generic.page("car"));
        row("service-towercrane/lift/findLiftInfos", Hardware::lifts);
        row("service-towercrane/lift/deleteLift", Generic.delete("lift", "id"));
        row("service-towercrane/lift/getLatestLiftData", Hardware::latestLiftData);
        row("service-towercrane/lift/getXwAlarmAndCountInfoBy", Hardware::liftAlarmCounts);
        row("service-towercrane/lift/pageLiftDataInfo", Hardware.readings("liftData", "hoistTimeDate"));
        row("service-towercrane/lift/pageLiftWorkData", Hardware.readings("liftWork", "workCycleStartTimeDate"));
        row("service-project/device/findDeviceOperator", Hardware::deviceOperator);
        row("service-towercrane/unloadPlatform/findUnloadPlatformInfos", Hardware::unloadPlatforms);
        row("service-towercrane/unloadPlatform/getUnLoadLatestDataInfo", Hardware::unloadLatest);
        row("service-towercrane/unloadPlatform/getUnLoadLatestDataStatistic", Hardware::unloadStatistic);
        row("service-towercrane/unloadPlatform/pageUnloadPlatformData", Hardware.readings("unloadData", "timeDate"));


        // ---- quality and safety ----
        row("service-project/issuse/createIssuse", Quality::createIssuse);
        row("service-project/issuse/pageQueryIssuse4AppInfo", Quality::pageIssuse);
        row("service-project/issuse/getIssuseInfo", Quality::issuseInfo);
        row("service-project/issuse/getIssuseActionInfos", Quality::issuseActions);
        row("service-project/issuse/handleIssuse", Quality::handleIssuse);
        row("service-project/issuse/deleteIssuse", Quality::deleteIssuse);
        row("service-core/qualitySetting/getQualityTreeInfoList", Quality.tree("qualityQuestion"));
        row("service-core/safetySetting/getSafetyTreeInfoList", Quality.tree("safetyQuestion"));
        row("service-project/pageArrangePointTypeInfos", Generic.page("arrangePointType"));
        row("service-project/editArrangePointType", Quality::editArrangePointType);
        row("service-project/deleteArrangePointType", Quality::deleteArrangePointType);
        row("service-project/mechanicalType/mechanicalTypeInfoList", Quality::mechanicalTypes);
        row("service-project/mechanicalType/saveOrUpdateMechanicalTypeInfo", Quality::saveMechanicalType);
        row("service-project/mechanicalType/delMechanicalTypeBy", Quality::deleteMechanicalType);
        row("service-project/device/pageQueryDevice", Quality::pageDevices);
        row("service-project/device/addDevice", Quality::addDevice);
        row("service-project/device/updateDevice", Quality::updateDevice);
        row("service-project/device/getDeviceInfoBy", Quality::deviceInfo);
        row("service-project/device/getDeviceMaintenances", Quality::deviceMaintenances);
        row("service-project/device/addDeviceMaintenance", Quality::addMaintenance);
        row("service-project/editArrangePoint", Quality::editArrangePoint);
        row("service-project/pageArrangePointInfo", Quality::pageArrangePoints);
        row("service-project/findArrangePointDetailInfo/", Quality::arrangePointInfo);
        row("service-project/deleteArrangePoint/", Quality::deleteArrangePoint);
        row("service-project/enableArrangePoint/", Quality.enableArrangePoint(true));
        row("service-project/disableArrangePoint/", Quality.enableArrangePoint(false));
        row("service-project/isEnableArrangePoint/", Quality::isEnableArrangePoint);
        row("service-project/getRFIDBindArrangePointIDMap", Quality::rfidBindMap);
        row("service-project/arrangePointBindRFID", Quality::bindRfid);
        row("service-project/getAllArrangePointTypeInfos", Quality::allArrangePointTypes);
        row("service-project/addPetrolInfo", Quality::addPetrol);
        row("service-project/pagePetrolDetailInfo", Quality::pagePetrols);
        row("service-project/getPetrolDetailInfo", Quality::petrolInfo);


        // ---- collaboration ----
        row("service-enterprise/meeting/pageMeetingType", Collaboration::pageMeetingTypes);
        row("service-enterprise/meeting/findAllMeetingType", Collaboration::allMeetingTypes);
        row("service-enterprise/meeting/editMeetingType", Collaboration::editMeetingType);
        row("service-enterprise/meeting/deleteMeetingType", Collaboration::deleteMeetingType);
        row("service-enterprise/meeting/editMeeting", Collaboration::editMeeting);
        row("service-enterprise/meeting/pageMeetingInfo", Collaboration::pageMeetings);
        row("service-enterprise/meeting/findMeetingDetailInfo", Collaboration::meetingDetail);
        row("service-enterprise/meeting/deleteMeeting", Collaboration::deleteMeeting);
        row("service-enterprise/getTaskInfoList", Collaboration::taskTypes);
        row("service-enterprise/addTaskType", Collaboration::addTaskType);
        row("service-enterprise/editTaskType", Collaboration::editTaskType);
        row("service-enterprise/delTaskType", Collaboration::delTaskType);
        row("service-enterprise/task/addTask", Collaboration::addTask);
        row("service-enterprise/task/findPageTaskInfo", Collaboration::pageTasks);
        row("service-enterprise/task/findTaskDetailById", Collaboration::taskDetail);
        row("service-enterprise/task/dealTask", Collaboration::dealTask);
        row("service-enterprise/task/deleteTaskDetailById", Collaboration::deleteTask);
        row("service-project/meeting/pageMeetingType", Collaboration::pageMeetingTypes);
        row("service-project/meeting/findAllMeetingType", Collaboration::allMeetingTypes);
        row("service-project/meeting/editMeetingType", Collaboration::editMeetingType);
        row("service-project/meeting/deleteMeetingType", Collaboration::deleteMeetingType);
        row("service-project/meeting/editMeeting", Collaboration::editMeeting);
        row("service-project/meeting/pageMeetingInfo", Collaboration::pageMeetings);
        row("service-project/meeting/findMeetingDetailInfo", Collaboration::meetingDetail);
        row("service-project/meeting/deleteMeeting", Collaboration::deleteMeeting);
        row("service-project/getTaskInfoList", Collaboration::taskTypes);
        row("service-project/addTaskType", Collaboration::addTaskType);
        row("service-project/editTaskType", Collaboration::editTaskType);
        row("service-project/delTaskType", Collaboration::delTaskType);
        row("service-project/task/addTask", Collaboration::addTask);
        row("service-project/task/findPageTaskInfo", Collaboration::pageTasks);
        row("service-project/task/findTaskDetailById", Collaboration::taskDetail);
        row("service-project/task/dealTask", Collaboration::dealTask);
        row("service-project/task/deleteTaskDetailById", Collaboration::deleteTask);
        row("service-passcard/getUserSnAvatarUuidMapBy", Collaboration::avatarMap);


        // ---- documents ----
        row("service-project/getAppLabelInfoListBy/", Documents::labels);
        row("service-enterprise/getAppLabelInfoListBy/", Documents::labels);
        row("service-project/pageProjectFile", Documents::pageFiles);
        row("service-enterprise/pageErpFile", Documents::pageFiles);
        row("service-project/uploadProjectFile", Documents::uploadFiles);
        row("service-enterprise/uploadErpFile", Documents::uploadFiles);
        row("service-project/delProjectFile", Documents::deleteFiles);
        row("service-enterprise/delErpFile", Documents::deleteFiles);
        row("service-file/quickUploadFile", Documents::quickUpload);
        row("service-file/checkChunk", Documents::checkChunk);
        row("service-file/uploadFileChunk", Documents::uploadChunk);
        open("service-file/downloadFile", Documents::download); // the preview pages load it by address
        open("service-file/pass/downloadFileBy/", Documents::download);
        open("service-file/pass/downloadFileBy", Documents::download); // the big-document screen asks ?fileInfoId=
        row("service-file/getFileInfo", Documents::fileInfo);
        row("service-wps/docFile/getWpsInfo", Documents::wpsInfo);
        row("service-model/pageModelToApp", Documents::pageModels);
        row("service-model/delModel/", Documents::deleteModel);
        row("service-project/getLabelInfoList/", Documents::labelsOfTag);
        row("service-project/form/pageQueryFormInfo", Documents::pageForms);
        row("service-project/form/queryFormField", Documents::formFields);
        row("service-project/form/saveFormInput", Documents::saveFormInput);
        row("service-project/form/pageQueryFormInput", Documents::pageFormInputs);
        row("service-project/form/queryFormInputRecord", Documents::formInputRecord);
        row("service-project/form/updateFormInputRecord", Documents::updateFormInput);
        row("service-project/form/renameFormInput", Documents::renameFormInput);
        row("service-project/form/deleteFormInput", Documents::deleteFormInput);
        row("service-project/plan/pageQueryPlanInfo", Documents::pagePlans);
        row("service-project/plan/queryPlanTask", Documents::planTasks);
        row("service-project/plan/renamePlan", Documents::renamePlan);
        row("service-project/plan/deletePlan", Documents::deletePlan);
        row("service-project/getContractInfoInfoGroupAppList", Documents::contractGroups);
        row("service-project/getContractInfoTreeNode", Documents::contractTree);
        row("service-project/getContractPayIncomeInfoNode", Documents::payIncomeNodes);
        row("service-project/getContractPayIncomeStaticInfo", Documents::payIncomeStatic);


        // ---- analysis ----
        row("service-enterprise/getErpKanBanDataBy/", Analysis::erpKanban);
        row("service-project/issuse/statistic/count", Analysis::issueCount);
        row("service-project/issuse/statistic/issuseDailyTrend", Analysis::issueTrend);
        row("service-project/issuse/statistic/questionTopN", Analysis::questionTopN);
        row("service-project/issuse/statistic/issuseAnalysis", Analysis::issueAnalysis);
        row("service-project/getScheduleInfoBy", Analysis::scheduleInfo);
        row("service-project/getProjectKanBanDataBy/", Analysis::projectKanban);
        row("service-project/pointMonthCountAndTotalCountBy", Analysis.monthCountOf("petrol", "createTime"));
        row("service-project/meeting/meetingMonthCountAndTotalCountBy", Analysis.monthCountOf("meeting", "startTime", "createTime"));
        row("service-project/task/taskMonthCountAndTotalCountBy", Analysis.monthCountOf("task", "startTime", "createTime"));
        row("service-model/modelMonthCountAndTotalCountBy", Analysis.monthCountOf("model", "createTime", "updateTime"));
        row("service-project/worker/getWorkerTypeStatisticsBy", Analysis::workerTypeMonthCounts);
        row("service-project/worker/getSpecialWorkerStatisticsBy", Analysis::specialWorkerMonthCount);
        row("service-project/fileMonthCountAndTotalCountBy", Analysis::fileMonthCounts);
        row("service-project/form/formMonthCountAndTotalCountBy", Analysis::formMonthCounts);
        row("service-project/getUnitWorkerStatisticsBy", Analysis::unitWorkers);
        row("service-project/getTeamWorkerStatisticsBy", Analysis::teamWorkers);
        row("service-project/worker/getWorkerTypeNumStatisticsBy", Analysis::workTypeInOut);
        row("service-project/mechanicalType/getMechanicalStatisticsBy", Analysis::machineTypes);
        row("service-project/getPetrolStatistics", Analysis::patrolCounts);
        row("service-project/viewboard/findWorkerOverViewInfo", Analysis::workerOverview);
        row("service-project/viewboard/specialWorkerStatitics", Analysis::specialWorkers);
        row("service-project/viewboard/dailyWorkAttendanceInfo", Analysis::dailyAttendance);


        // ---- messaging and notifications ----
        row("service-enterprise/getEnterpriseOrg", Messaging::enterpriseOrg);
        row("service-project/getProjectOrg", Messaging::projectOrg);
        row("service-msg/msg/queryMsgInfo", Messaging::queryMsgInfo);
        row("service-msg/msg/unReadMsgCount", Messaging::unReadMsgCount);
        row("service-msg/msg/msgReaded", Messaging::msgReaded);
        row("service-enterprise/getErpPullUserInfoById", Messaging::pullUserInfo);
        row("service-project/getProjectPullUserInfoById", Messaging::pullUserInfo);

        // ---- dictionaries the module screens load: worker types, special work types, car types ----
        row("service-project/getWorkerType", Enterprises::workerTypes);
        row("service-project/getSpecialWorkType", Enterprises::specialWorkTypes);
        row("service-project/getCarTypes", Enterprises::carTypes);

        // ---- site: the pages the web views open ----
        open("smart-site/", Site::page);
        open("model-engine/", Site::page);

        // ---- QR codes of enterprises and projects ----
        row("service-enterprise/getQRcodeBuff/", Enterprises.qrCode("enterprise"));
        row("service-project/getQRcodeBuff/", Enterprises.qrCode("project"));

    }

    private final HttpServer http;
    private final ExecutorService pool;
    public final Store store;

    private StubServer(HttpServer http, ExecutorService pool, Store store) {
        this.http = http;
        this.pool = pool;
        this.store = store;
    }

    /** Starts on 127.0.0.1:port (0 = any free port), with the records of seedFile (may be null). */
    public static StubServer start(int port, String seedFile) throws IOException {
        Store store = new Store();
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 50);
        ExecutorService pool = Executors.newFixedThreadPool(4);
        final StubServer server = new StubServer(http, pool, store);
        if (seedFile != null && !seedFile.isEmpty()) {
            store.load(new String(Files.readAllBytes(new File(seedFile).toPath()), StandardCharsets.UTF_8), server.baseUrl());
        }
        http.createContext("/", server::serve);
        http.setExecutor(pool);
        http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The address the app's API setting should point at, ending in '/'. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    private void serve(HttpExchange ex) throws IOException {
        int code;
        String msg;
        Object result = null;
        String path = "";
        try {
            Req req = Req.read(ex, store);
            path = req.path;
            Route route = TABLE.get(path);
            if (route == null) {
                // a path ending in '/' in the table takes the last segment as an id
                for (Map.Entry<String, Route> e : TABLE.entrySet()) {
                    String key = e.getKey();
                    if (key.endsWith("/") && path.startsWith(key) && path.length() > key.length()) {
                        route = e.getValue();
                        req.tail = URLDecoder.decode(path.substring(key.length()), "UTF-8");
                        break;
                    }
                }
            }
            if (route == null) {
                code = 404;
                msg = "接口不存在: " + path;
            } else if (!route.open && req.user == null) {
                code = 401;
                msg = "登录已失效，请重新登录";
            } else {
                result = route.handler.handle(req);
                code = 200;
                msg = "操作成功";
            }
        } catch (Fail f) {
            code = f.code;
            msg = f.getMessage();
        } catch (Exception e) {
            e.printStackTrace(System.out);
            code = 500;
            msg = "服务异常: " + e;
        }
        log(ex.getRequestMethod() + " /" + path + " -> " + code + (code == 200 ? "" : " " + msg));
        if (result instanceof Raw) { // a download: the bytes themselves, not the envelope
            ex.getResponseHeaders().set("Content-Type", ((Raw) result).type);
            ex.sendResponseHeaders(200, ((Raw) result).bytes.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(((Raw) result).bytes);
            }
            return;
        }
        JSONObject envelope = new JSONObject(true);
        envelope.put("code", code);
        envelope.put("msg", msg);
        envelope.put("result", result);
        byte[] out = JSON.toJSONString(envelope, SerializerFeature.WriteMapNullValue,
                SerializerFeature.DisableCircularReferenceDetect).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    static void log(String line) {
        System.out.println("[stub-server] " + line);
        System.out.flush();
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) bos.write(buf, 0, n);
        return bos.toByteArray();
    }

    /** java server.StubServer [port] [seed.json] */
    public static void main(String[] args) throws Exception {
        int port = 0;
        String seed = null;
        for (String a : args) {
            if (a.matches("\\d+")) port = Integer.parseInt(a);
            else seed = a;
        }
        StubServer s = start(port, seed);
        System.out.println("StubServer listening on " + s.baseUrl() + " (port " + s.port() + ")"
                + (seed != null ? ", seed " + seed : ", empty"));
        System.out.flush();
    }

    /** Records as JSON text, for checks in tests. */
    public String dump() {
        return store.dump();
    }

    /** The last SMS code "sent" to a phone, as a test would read it off the phone. */
    public String lastSmsCode(String phone) {
        JSONObject rec = store.findOne("smsCode", "phone", phone);
        return rec == null ? null : rec.getString("code");
    }
}

/*
 * Application-wide constants: server endpoints, intent extra keys, request and result codes,
 * user-facing message texts, size limits, delays and default animation types. The values marked
 * final are compile-time constants. The endpoint strings, row counts, animation types and a few
 * other values are plain static fields, so any code can reassign them at run time, and readers see
 * whatever value was set last.
 */
package com.ixnorio.cykjapp.utils;

import com.ixnorio.cykjapp.view.animation.SwitchAnimationUtil;

public class Constants {

    /**
     * Unlike the endpoints that follow, this one is final and cannot be replaced at run time.
     */
    public static final String ConstantId = "http://192.168.1.221:9081/cas-client/restlogin/getSysTemUrl";
    public static String  ServiceId    = "http://192.168.1.221:9085/gy-app";
    public static String  APP_MODULEURL = "http://192.168.1.221:9090/bimmobile/";
    public static String  IMHOST = "http://192.168.1.221:9081/cas-client";
    public static String  EMQSERVICE = "tcp://192.168.1.233:1883";
    public static String  IMGURL = "http://files.example:10085/gy-file";
    public static String  GY_WEATHER  = "http://192.168.1.233:8089/gy-weather";
    public static String  GY_PROJECT  = "http://192.168.1.233:8998/gyproduct";
    public static String GY_3DLITES = "http://192.168.1.221:9080/webmodel";
    public static final String ProductNum = "CY-PDT-004";     //产品序列号
    public static final String Author = "XY";

    /**
     * ROWS and the other row counts are not final, so code that changes them affects every later
     * reader in the process.
     */
    public static int ROWS = 30;
    public static int BigSmallROWS  = 1;
    public static int BigROWS  = 9000;
    public static int SmallROWS = 10;
    public static String FEEDBACK = "http://192.168.1.233:8999/feedback";

    public static final String MailConstant = "ceshi";
    public static final int NewSynergyTag = 9;
    public static final int SlideName = 3;

    public static final String InputContent = "InputContent";            //输入的内容
    /**
     * Result code that goes with the InputContent extra key above.
     */
    public static final int InputResultCode = 99;



    public static final String CommonChooseMeTag = "CommonChooseMeTag";                          //共有的人

    public static final String CommonTitle = "CommonTitle";                          //title



    /**公用曲线可被人关联传值*/
    public static final String CommonRelevant = "BuildSelectionCommonRelevant";                          //关联标签
    public static final String CommonRelevantArrayList = "CommonRelevantArrayNodeList";                  //关联人员列表


    /** 其它可被人关联传值  曲线*/
    public static final String CommonJugeOtherTitle = "CommonJugeOther";
    public static final String CommonOtherRelevantTag = "CommonOtherRelevantTag";                  //关联标签
    public static final String CommonOtherListPeople = "CommonOtherListPeople";                       //关联人员一组
    public static final String CommonOtherListPersonTwo = "CommonOtherListPersonTwo";                 //拍关联人员两组
    public static final String CommonOtherRelevantid = "CommonOtherRelevantid";                         //共有的关联ID





    /**拍照和录像  键值对保存  KEY**/
    public static final int REQUEST_CODE_SELECT = 100; // 多选做返回标示
    public static final int REQUEST_CODE_PREVIEW = 101; // 预览返回标示
    public static final int REQUEST_SIGLE_SELECT = 102; // 单选返回标示
    public static final int REQUEST_GPS_SELECT = 103; // GPS返回标示

    /** 单张图片拍摄裁剪 */
    public static final int CROP_FROM_CAMERA = 12;
    /**
     * The permission request codes 1 and 10 differ from each other and from the camera crop code
     * 12.
     */
    public static final int PERMISSIONS_REQUEST_CALL_PHONE_STATE = 1;
    public static final int WRITE_EXTERNAL_STORAGE = 10;
    public static final int IMAGE_ITEM_ADD = -1;                             //图片查看Item


    public static final String Server_Exception = "服务器开小差了";
    public static final String NETWORK_DISCONNECT = "您的网络不佳，请检查连接是否正常";
    public static final String TIPS_NOFILE = "该文件不支持预览";
    public static final String LATER_OPERATION = "请稍后操作";
    public static final String NOGPSTips = "需要为您打开GPS定位\n否则图片无地址水印";

    public static final String MAXLENGTH = "MAXLENGTH";
    public static final String TIPS_NOPERMISSSION = "暂无模块权限!";
    public static final String TIPS_DELETE = "是否确认删除？";
    /**
     * Used as a marker value and compared as a string, so it must stay exactly the same wherever
     * it is checked.
     */
    public static final String OKHttpDynamic = "Dynamic";       //用这个标记为动态

    /**编译人员信息本地存储封装实体类KEY*/
    public static final String KEY_JAVA_BEAN  = "UserBean";//存放单个实体类对象的key
    public static final String loginGuid = "loginGuid";       //编译人ID



    /**手机端本地缓存大小 */
    public static final int cacheSize =1024*1024*10;


    /** 网络请求超时30秒*/
    public static final int getTimeOut = 30;
    /** 通用延迟时间 */
    public static final int COMMON_DELAY_TIME = 1200;

    /** 较长延迟时间 */
    public static final int LONG_DELAY_TIME = 2500;
    /** 视频监控延迟15秒 */
    public static final int VIDEO_MONITORS_DELAY_TIME = 15000;
    /** 消息延迟1.8秒 */
    public static final int MESSAGE_DELAY_TIME = 1800;
    /** //未读展示的延迟800毫秒 */
    public static final int FAST_UnRead_DELAY_TIME = 800;


    /** //全局防止快速点击的延迟1000毫秒 */
    public static final int FAST_CLICK_DELAY_TIME = 1000;

    /** //进入页面防止快速点击的延迟10000毫秒 */
    public static final int FAST_CLICK_DELAY_TOUCHTIME = 10000;

    /** //功能模块防止快速点击的延迟12000毫秒 */
    public static final int MODULE_CLICK_DELAY_TIME = 12000;



    /**默认动画**/
    public static SwitchAnimationUtil.AnimationType mType = SwitchAnimationUtil.AnimationType.ALPHA;

    /**旋转动画**/
    public static SwitchAnimationUtil.AnimationType mROTATE = SwitchAnimationUtil.AnimationType.ROTATE;

    public static SwitchAnimationUtil.AnimationType HORIZION_RIGHT = SwitchAnimationUtil.AnimationType.HORIZION_RIGHT;

    public static SwitchAnimationUtil.AnimationType HORIZION_LEFT = SwitchAnimationUtil.AnimationType.HORIZION_LEFT;

    public static String defaultId = "defaultusertimes";

    public static int  defaultNumber = -100;

    /**
     * 2097152 = 2 * 1024 * 1024 bytes, which is 2 MiB.
     */
    public static long filesize  = 2097152L;            //文件大小综合大小

    /**
     * 20971520 = 20 * 1024 * 1024 bytes, which is 20 MiB, ten times filesize.
     */
    public static long WpsBigFileSize  = 20971520L;           //wps打开文件的大小

    /**声音识别*/
    public static final String SpeechConstantID = "=YOUR_SPEECH_APP_ID";


    /**物联网发送*/
    public static final int KeepAliveInterval = 20;
    public static final int SleepInterval = 5;
    public static final int ReconnInterval = 1;
    public static final int MaxReconnTimes = 2;
}

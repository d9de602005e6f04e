/*
 * Runs the screen where a user fills in and submits one quality or safety patrol issue, and `type`
 * picks which of the two. The form takes photos, a location, chosen question items, a severity
 * level, three people lists, a deadline, an optional BIM model component and up to five named
 * attachments. On submit the form is checked and each photo is compressed and uploaded in turn
 * through a chain of HTTP calls. The activity is its own HTTP callback, so `onSuccess` tells the
 * steps apart by URL, and `uploadtype` decides whether an upload result belongs to the photo chain
 * or the attachment list. After the last photo, `createInspection` posts the issue. People and
 * model choices come back as sticky EventBus events, and a preference records which people list
 * was being edited.
 */
package com.ixnorio.cykjapp.activity.Inspect;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.apkfuns.logutils.LogUtils;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.zentarix.common.alphabeticalIndexSlide.User;
import com.zentarix.common.config.HttpEnvConfig;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.activity.CommonFunction.ConstructCommonInputContentActivity;
import com.ixnorio.cykjapp.activity.CommonModules.CacheActivity;
import com.ixnorio.cykjapp.activity.CommonModules.chooseModule.ConstructChooseBimModelListActivity;
import com.ixnorio.cykjapp.activity.TaskCollaboration.ConstructTaskSelectPicActivity;
import com.ixnorio.cykjapp.activity.chooseHelp.PersonMulitiSelectHelp.MuiltiProject.ConstructMuiliProjectActivity;
import com.ixnorio.cykjapp.activity.webview.ConstructBimMobileWebViewActivity;
import com.ixnorio.cykjapp.base.CommonBaseActivity;
import com.ixnorio.cykjapp.eventbus.CommonEvent;
import com.ixnorio.cykjapp.eventbus.SelectMuiliPersonsEvent;
import com.ixnorio.cykjapp.httplib.http.HttpUtils;
import com.ixnorio.cykjapp.httplib.impl.HttpUtilsInterface;
import com.ixnorio.cykjapp.httplib.model.SimpleResponse;
import com.ixnorio.cykjapp.model.AddIssuseInfo;
import com.ixnorio.cykjapp.model.bean.QuestionInfoBean;
import com.ixnorio.cykjapp.model.bean.QuestionTreeBean;
import com.ixnorio.cykjapp.model.bean.chooseModuleObJBean;
import com.ixnorio.cykjapp.utils.AnalogDataUtils;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.ChoiceQuestionUtil;
import com.ixnorio.cykjapp.utils.CommonDialog.CommonBimDialog;
import com.ixnorio.cykjapp.utils.CommonDialog.OnDatumDialogClickListener;
import com.ixnorio.cykjapp.utils.CommonDialog.OnDialogClickListener;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.Constants;
import com.ixnorio.cykjapp.utils.DateUtil;
import com.ixnorio.cykjapp.utils.EventBusUtil;
import com.ixnorio.cykjapp.utils.FileUtils;
import com.ixnorio.cykjapp.utils.IntentUtil;
import com.ixnorio.cykjapp.utils.KeyboardUtils.KeyBoardHelper;
import com.ixnorio.cykjapp.utils.ObjectUtils;
import com.ixnorio.cykjapp.utils.PicMD5Util;
import com.ixnorio.cykjapp.utils.PrefPutDataSourceUtilits;
import com.ixnorio.cykjapp.view.ACache.CommonDataCacheManager;
import com.ixnorio.cykjapp.view.MyListView;
import com.ixnorio.cykjapp.view.OtherGridView;
import com.ixnorio.cykjapp.view.StretchScrollView;
import com.ixnorio.cykjapp.view.imagepciker.ImagePicker;
import com.ixnorio.cykjapp.view.imagepciker.SelectDialog;
import com.ixnorio.cykjapp.view.imagepciker.bean.ImageItem;
import com.ixnorio.cykjapp.view.imagepciker.ui.ImageGridActivity;
import com.ixnorio.cykjapp.view.imagepciker.ui.ImagePreviewDelActivity;
import com.ixnorio.cykjapp.view.imagepciker.util.GlideImageLoader;
import com.ixnorio.cykjapp.view.imagepciker.view.CropImageView;
import com.ixnorio.cykjapp.view.progress.SmoothCheckBox;
import com.tencent.qcloud.tim.demo.utils.CacheImActivity;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.leefeng.promptlibrary.PromptDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the adapter click listener, the date-set callback and the HTTP callback. Every
 * request it sends reports back to this one instance, so any change to a URL must be matched in
 * `onSuccess`.
 */
public class ConstructPatrolWriteActivity extends CommonBaseActivity implements ConstructCreateItemAdapter.OnRecyclerViewItemClickListener, OnDateSetListener, HttpUtilsInterface {
    /**
     * Request code for the image grid; its results are appended to the photos already selected.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    /**
     * Request code for the preview screen; its result replaces the whole photo list, because the
     * user may have deleted photos there.
     */
    public static final int REQUEST_CODE_PREVIEW = 101;
    /**
     * The position value that makes `onItemClick` open the camera/album choice instead of the
     * preview.
     */
    public static final int IMAGE_ITEM_ADD = -1;
    @BindView(R.id.imageView9)
    ImageView imageView9;
    @BindView(R.id.tv_finish)
    Button tvFinish;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.imageView7)
    ImageView imageView7;
    @BindView(R.id.fl_people_1)
    FrameLayout flPeople1;
    @BindView(R.id.tv_people1)
    TextView tvPeople1;
    @BindView(R.id.hint_people1)
    TextView hintPeople1;
    @BindView(R.id.gridview_people1)
    OtherGridView gridviewPeople1;
    @BindView(R.id.rl_people1)
    RelativeLayout rlPeople1;
    @BindView(R.id.ll_people1)
    LinearLayout llPeople1;
    @BindView(R.id.hint_people2)
    TextView hintPeople2;
    @BindView(R.id.gridview_people2)
    OtherGridView gridviewPeople2;
    @BindView(R.id.ll_people2)
    LinearLayout llPeople2;
    @BindView(R.id.fl_people_3)
    FrameLayout flPeople3;
    @BindView(R.id.tv_people3)
    TextView tvPeople3;
    @BindView(R.id.hint_people3)
    TextView hintPeople3;
    @BindView(R.id.gridview_people3)
    OtherGridView gridviewPeople3;
    @BindView(R.id.rl_people3)
    RelativeLayout rlPeople3;
    @BindView(R.id.ll_people3)
    LinearLayout llPeople3;
    @BindView(R.id.fl_question)
    FrameLayout flQuestion;
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_problem_title)
    TextView tvproblemTitle;
    @BindView(R.id.tv_hint_question)
    TextView tvHintQuestion;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.hint_time)
    TextView hintTime;
    @BindView(R.id.group_level)
    RadioGroup groupLevel;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.hint_location)
    TextView hintLocation;
    @BindView(R.id.tv_module)
    TextView modulenameTxt;
    @BindView(R.id.img_del_model)
    ImageView imgdelModel;
    @BindView(R.id.radio_serious)
    RadioButton radioSerious;
    @BindView(R.id.radio_general)
    RadioButton radioGeneral;
    @BindView(R.id.cy_cb)
    SmoothCheckBox ccCB;
    @BindView(R.id.rectification_cb)
    SmoothCheckBox rectificationCB;
    @BindView(R.id.rv_question_des)
    RecyclerView rvQuestionView;
    @BindView(R.id.scroll_group)
    StretchScrollView scrollGroup;
    @BindView(R.id.lv_guestvip)
    MyListView myListView;
    /**
     * Renders the chosen question items in `rvQuestionView`; `ChoiceQuestionUtil` fills it
     * together with `questionInfoList`.
     */
    QuestionShowAdapter showAdapter;
    /**
     * Holds `selImageList` itself, so changes made through the adapter callbacks and to the field
     * must be pushed back with `setImages`.
     */
    private ConstructCreateItemAdapter adapter;// 照片添加
    /**
     * The photos to upload on submit, in upload order; `requestId` indexes into it while the chain
     * runs.
     */
    private ArrayList<ImageItem> selImageList;// 照片列表
    /**
     * Cap on total photos; the picker limit is set to the remaining slots before each pick.
     */
    private int maxImgCount = 9;
    // 图片选择
    ArrayList<ImageItem> images = null;
    /**
     * One entry per photo the server returned a usable uuid for. The `mimeType` field carries the
     * file MD5, and the first entry becomes the issue's cover picture.
     */
    ArrayList<ImageItem> uuidBitmapArray = new ArrayList<>();//用来存放每个图片的uuid64Str
    /**
     * Tree selection returned by the question chooser; it is sent back to the chooser on reopen so
     * the earlier choice is shown again.
     */
    private List<QuestionTreeBean> firstList;
    private String loca;
    private String locContent;
    /**
     * -1 means no level picked, and `submit` refuses it; otherwise 0 is general and 1 is serious.
     */
    private int level = -1;
    /**
     * 0 picks the quality chooser and quality grade path; any other value uses the safety chooser.
     */
    private int type = -1;
    /**
     * Deadline in milliseconds at the end of the chosen day, computed only in `createInspection`.
     */
    private long deadLine;
    private String insPic;
    /**
     * Flattened question items built from `firstList`; `submit` needs at least one, and each
     * becomes one question bean in the request.
     */
    private List<QuestionInfoBean> questionInfoList = new ArrayList<>();
    private ImageItem imageItem;
    /**
     * Each people list starts empty (patrol seeded with the current user) and is replaced
     * wholesale by the object in an incoming selection event.
     */
    private List<User> csStaffsUserSnInfolist;//抄送人list
    private List<User> patrolUserSnInfolist;//巡查人list
    private List<User> rectificationUserSnInfolist;//整改人list
    private ConstrcutPeopleWithNameCommonAdapter people1Adapter;
    private ConstrcutPeopleWithNameCommonAdapter people2Adapter;
    private ConstrcutPeopleWithNameCommonAdapter people3Adapter;
    private chooseModuleObJBean chooseModuleObJBean;
    private PromptDialog promptDialog;
    /**
     * Runs the delayed photo compression steps; its pending callbacks are removed in `onDestroy`.
     */
    private Handler handler = new Handler();
    /**
     * Counts photos already processed in the current submit, including ones that got no uuid; it
     * doubles as the index of the next photo to compress.
     */
    private int requestId = 0;
    /**
     * Runs the delayed attachment compression, kept apart from `handler` and likewise cleared in
     * `onDestroy`.
     */
    Handler attachmenthandler = new Handler();
    /**
     * Uuid string from the most recent successful upload, used by whichever chain `uploadtype`
     * points to.
     */
    private String avatarUuid;
    private String projectId;
    /**
     * The compressed file being uploaded right now. The photo chain and the attachment chain both
     * read and overwrite it, so only one upload chain can run at a time.
     */
    private File upPicFile;
    private String imgPath;
    private byte[] imgByte;
    /**
     * MD5 of the compressed attachment bytes, stored on the attachment record by `setPicShow`.
     */
    private String attachMd5;
    private String fileName;
    private Uri resultUri;
    /**
     * Uploaded attachments, newest first; row positions in `myListView` index straight into this
     * list.
     */
    private List<AddIssuseInfo.Request.ListFileBean> fileLists;
    /**
     * Reused across submit attempts; each submit overwrites its request fields and clears the two
     * bean lists below before refilling them.
     */
    private AddIssuseInfo addIssuseInfo = new AddIssuseInfo();

    private List<AddIssuseInfo.Request.IssuseectionQuestionsBean> IssuseectionQuestionsBeanList = new ArrayList<>();
    private List<AddIssuseInfo.Request.CyFileInfosBean> CyFileInfosBeanList = new ArrayList<>();
    private BuildDocRecordInPatrolWriteAdapter buildDocRecordInfoAdapter;
    /**
     * 0 sends upload results to the photo chain (`upLoadFile`), 1 sends them to the attachment
     * list (`setPicShow`). The attachment button sets 1 and `submit` sets it back to 0.
     */
    private int uploadtype = 0;


    /**
     * Binding must come before any view access. Registering with EventBus here lets sticky people
     * and model events be delivered once this activity is on screen.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_construct_patrolwrite);
        ButterKnife.bind(this);
        EventBusUtil.getInstance().registerEvent(this);
        // Read before the titles are set, because the title, the inner title and the hint all
        // depend on it.
        type = AppUtility.getIssuseQuestionType();
        fileLists = new ArrayList<>();
        tvTitleCenter.setText("创建" + AnalogDataUtils.getIssuseQuestionTitle(type));
        CommonUtils.setFakeBoldsText(tvTitleCenter);
        tvproblemTitle.setText(AnalogDataUtils.getIssuseQuestionInnerTitle(type));
        tvHintQuestion.setHint("请选择" + AnalogDataUtils.getIssuseQuestionInnerTitle(type));
        // Optional photo passed in by the caller. When present it pre-fills the photo grid with
        // that one image.
        imageItem = (ImageItem) getIntent().getSerializableExtra("extra_result_items");
        projectId = AppUtility.getInnerProjectId();
        initImagePicker();
        // `initWidget` creates `selImageList` and already seeds it with `imageItem`; the block
        // below clears and re-adds it, so the list ends up with that single item.
        initWidget();
        if (imageItem != null) {
            images = new ArrayList<>();
            images.add(imageItem);
            if (images != null) {
                selImageList.clear();
                selImageList.addAll(images);
            }
        }
        // Must run before `initPerson1`, which inserts into the patrol list created here.
        initUserSnInfolist();
        initPerson1();
        // The deadline picker starts at the current time until the user has picked a date.
        initTimePicker(System.currentTimeMillis());
        showAdapter = new QuestionShowAdapter(this);
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvQuestionView.setLayoutManager(manager);
        //触摸事件转交给问题区域处理
        rvQuestionView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return flQuestion.onTouchEvent(event);
            }
        });
        rvQuestionView.setHasFixedSize(true);
        // Tapping an attachment row asks whether to delete it; the row position is used directly
        // as an index into `fileLists`.
        myListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
                AddIssuseInfo.Request.ListFileBean innerBean = fileLists.get(position);
                deleteDialog(position, innerBean);
            }
        });
    }

    /**
     * Creates the three empty people lists and writes an empty JSON array to the shared IM user
     * cache, which is the data the person chooser is given before it opens.
     */
    public void initUserSnInfolist() {
        csStaffsUserSnInfolist = new ArrayList<>();
        rectificationUserSnInfolist = new ArrayList<>();
        patrolUserSnInfolist = new ArrayList<>();
        CommonDataCacheManager.getInstance().setImUserList(JSON.toJSONString(csStaffsUserSnInfolist));
    }

    /**
     * Makes the logged-in user the default patrol person at index 0 and clears the hint, so a
     * fresh form already meets the patrol-person check in `submit`. The display name falls back to
     * the nickname when the real name is empty.
     */
    private void initPerson1() {
        hintPeople1.setHint("");
        String realName = AppUtility.isEmpty(AppUtility.getBuildLoginRealName()) ? AppUtility.getBuildLoginNickName() : AppUtility.getBuildLoginRealName();
        patrolUserSnInfolist.add(0, new User(realName, "", AppUtility.getBuildLoginUserSig(), AppUtility.getBuildLoginMobile(), AppUtility.getBuildLoginportrait(), AppUtility.getBuildLoginNickName(), AppUtility.getBuildLoginRealName(), ""));
        people1Adapter = new ConstrcutPeopleWithNameCommonAdapter(this, patrolUserSnInfolist, this, 1, 100);
        gridviewPeople1.setAdapter(people1Adapter);
    }

    /**
     * Configures the shared `ImagePicker` singleton. The crop frame is 800x800 px and saved output
     * is 1000x1000 px; the camera button is hidden on the grid and the camera is reached through
     * the `TAKE` extra instead.
     */
    private void initImagePicker() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(false);  //是否显示拍照按钮
        imagePicker.setCrop(true);        //允许裁剪
        imagePicker.setSaveRectangle(false); //是否按矩形区域保存
        imagePicker.setSelectLimit(maxImgCount);    //选中数量限制
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);   //裁剪框的宽度。单位像素
        imagePicker.setFocusHeight(800);  //裁剪框的高度。单位像素
        imagePicker.setOutPutX(1000);//保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);//保存文件的高度。单位像素
    }

    /**
     * Builds the three-column photo grid around `selImageList`. The adapter's `AddClickInterface`
     * callback removes the photo at the given position and pushes the shortened list back to the
     * adapter.
     */
    private void initWidget() {
        selImageList = new ArrayList<>();
        if (imageItem != null) {
            images = new ArrayList<>();
            images.add(imageItem);
            if (images != null) {
                selImageList.clear();
                selImageList.addAll(images);
            }
        }
        adapter = new ConstructCreateItemAdapter(this, selImageList, maxImgCount);
        adapter.setOnItemClickListener(this);// 图片选择后回调

        // 设置RecyclerView每行显示3个元素
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        adapter.addSetClick(new ConstructCreateItemAdapter.AddClickInterface() {
            @Override
            public void addClick(View view, int position) {
                selImageList.remove(position);
                adapter.setImages(selImageList);
            }
        });
    }

    /**
     * Photo tiles open the preview with the full list and the tapped index. The add tile offers
     * camera or album, and both routes return under `REQUEST_CODE_SELECT`.
     */
    @Override
    public void onItemClick(View view, int position) {
        if (position != IMAGE_ITEM_ADD) {
            //打开预览界面
            Intent intent = new Intent(this, ImagePreviewDelActivity.class);
            intent.putExtra("extra_image_items", (ArrayList<ImageItem>) adapter.getImages());
            intent.putExtra("selected_image_position", position);
            intent.putExtra("extra_from_items", true);
            startActivityForResult(intent, REQUEST_CODE_PREVIEW);
        } else {
            //选择拍照或从相册选择
            List<String> list = new ArrayList<>();
            list.add("拍照");
            list.add("从相册选择");
            showDialog(new SelectDialog.SelectDialogListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    switch (position) {
                        case 0:
                            // The picker limit is the number of free slots, for example 9 - 4
                            // selected = 5 more allowed, so the total never exceeds `maxImgCount`.
                            ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                            Intent intent = new Intent(ConstructPatrolWriteActivity.this, ImageGridActivity.class);
                            // Makes the grid activity open the camera directly instead of the
                            // album.
                            intent.putExtra("TAKE", true); // 是否是直接打开相机
                            startActivityForResult(intent, REQUEST_CODE_SELECT);
                            break;
                        case 1:
                            ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                            Intent intent1 = new Intent(ConstructPatrolWriteActivity.this, ImageGridActivity.class);
                            startActivityForResult(intent1, REQUEST_CODE_SELECT);
                            break;

                    }
                }
            }, list);
        }
    }

    /**
     * The dialog is not shown once the activity is finishing, but it is still built and returned.
     */
    private SelectDialog showDialog(SelectDialog.SelectDialogListener listener, List<String> names) {
        SelectDialog dialog = new SelectDialog(this, R.style.transparentFrameWindowStyle, listener, names);
        if (!this.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    /**
     * Pending compress and upload callbacks are removed first so none of them run against a
     * destroyed activity. Then the people lists are emptied, all sticky events are dropped and the
     * shared user cache is reset to an empty array.
     */
    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        attachmenthandler.removeCallbacksAndMessages(null);
        super.onDestroy();
        csStaffsUserSnInfolist.clear();
        rectificationUserSnInfolist.clear();
        patrolUserSnInfolist.clear();
        EventBusUtil.getInstance().removeAllStickEvent();
        EventBusUtil.getInstance().unregisterEvent(this);
        CommonDataCacheManager.getInstance().setImUserList(JSON.toJSONString(csStaffsUserSnInfolist));
    }

    @OnClick({R.id.return_layout, R.id.fl_module, R.id.module_img, R.id.img_del_model, R.id.fl_question, R.id.fl_time, R.id.tv_finish, R.id.fl_people_3, R.id.hint_people3, R.id.fl_people_1, R.id.hint_people1, R.id.fl_people_2, R.id.hint_people2, R.id.attachment_filelayout, R.id.fl_location})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.return_layout:
                finish();
                break;
            case R.id.fl_module:
                JupuBim();
                break;
            case R.id.module_img:
                JupuBim();
                break;
            case R.id.img_del_model:
                modulenameTxt.setText("");
                imgdelModel.setVisibility(View.GONE);
                break;
            case R.id.fl_question:
                // Both choosers return on request code 1012 with the same `selectData` extra, so
                // `onActivityResult` handles them the same way.
                if (type == 0) {
                    Intent qualityIntent = new Intent(ConstructPatrolWriteActivity.this, ChoiceQualityQuestionActivity.class);
                    if (firstList != null) {
                        qualityIntent.putExtra("questionList", (Serializable) firstList);
                    }
                    startActivityForResult(qualityIntent, 1012);
                } else {
                    Intent safeIntent = new Intent(ConstructPatrolWriteActivity.this, ChoiceQuestionActivity.class);
                    if (firstList != null) {
                        safeIntent.putExtra("questionList", (Serializable) firstList);
                    }
                    startActivityForResult(safeIntent, 1012);
                }
                break;
            case R.id.fl_time:
                // With a date already shown, the picker is rebuilt at that date so it opens on the
                // current choice. With no date, the existing picker (last built time) is shown as
                // is.
                String timeTxt = tvTime.getText().toString();
                Date dateTime = AppUtility.StringtoDate5(timeTxt);
                if (AppUtility.isEmpty(timeTxt)) {
                    mDialogAll.show(ConstructPatrolWriteActivity.this.getSupportFragmentManager(), "YEAR_MONTH_DAY");
                } else {
                    initTimePicker(AppUtility.dateToLong(dateTime));
                    mDialogAll.show(ConstructPatrolWriteActivity.this.getSupportFragmentManager(), "YEAR_MONTH_DAY");
                }
                break;
            case R.id.fl_people_1:
                people1Click();
                break;
            case R.id.hint_people1:
                people1Click();
                break;
            case R.id.fl_people_2:
                people2Click();
                break;
            case R.id.hint_people2:
                people2Click();
                break;
            case R.id.fl_people_3:
                people3Click();
                break;
            case R.id.hint_people3:
                people3Click();
                break;
            // `isFastClick` drops rapid repeat taps so only one upload chain is started.
            case R.id.tv_finish:
                if (!DateUtil.isFastClick())
                    submit();
                break;
            case R.id.fl_location:
                // The text editor gets the current location and a 255-character limit; its answer
                // comes back on request code 99.
                locContent = tv1.getText().toString().trim();
                Intent locIntent = new Intent(ConstructPatrolWriteActivity.this, ConstructCommonInputContentActivity.class);
                locIntent.putExtra("MAXLENGTH", 255);
                locIntent.putExtra("InputContent", locContent);
                locIntent.putExtra("title", "地点");
                locIntent.putExtra("hint", "请输入问题地点");
                startActivityForResult(locIntent, 99);
                break;
            case R.id.attachment_filelayout:
                // Attachments are capped at five. Setting `uploadtype` to 1 here makes the later
                // upload responses go to the attachment list; the picker's answer is caught by the
                // result code 12 branch of `onActivityResult`.
                if (fileLists.size() < 5) {
                    uploadtype = 1;
                    Intent intent = new Intent(ConstructPatrolWriteActivity.this, ConstructTaskSelectPicActivity.class);
                    intent.putExtra("isHeadpic", true);
                    startActivityForResult(intent, 0);
                } else {
                    AppUtility.showVipInfoToast("只能上传五张图片");
                }
                break;
        }
    }

    /**
     * Stores select type 3 so `onReceiverEvent` knows the answer belongs to the patrol list. The
     * current list goes into the shared cache so the chooser opens with it; cc uses type 2 and
     * rectification uses type 4.
     */
    public void people1Click() {
        PrefPutDataSourceUtilits.putMuiliProjectPersonSelectType(3);
        PrefPutDataSourceUtilits.putImPersonState(false);
        PrefPutDataSourceUtilits.putisGroupMenberInviteState(false);
        PrefPutDataSourceUtilits.putisCheckTypeState(true);
        CommonDataCacheManager.getInstance().setImUserList(JSON.toJSONString(patrolUserSnInfolist));
        IntentUtil.get().goActivity(ConstructPatrolWriteActivity.this, ConstructMuiliProjectActivity.class);
    }

    public void people2Click() {
        PrefPutDataSourceUtilits.putMuiliProjectPersonSelectType(2);
        PrefPutDataSourceUtilits.putImPersonState(false);
        PrefPutDataSourceUtilits.putisGroupMenberInviteState(false);
        PrefPutDataSourceUtilits.putisCheckTypeState(true);
        CommonDataCacheManager.getInstance().setImUserList(JSON.toJSONString(csStaffsUserSnInfolist));
        IntentUtil.get().goActivity(ConstructPatrolWriteActivity.this, ConstructMuiliProjectActivity.class);
    }

    public void people3Click() {
        PrefPutDataSourceUtilits.putMuiliProjectPersonSelectType(4);
        PrefPutDataSourceUtilits.putImPersonState(false);
        PrefPutDataSourceUtilits.putisGroupMenberInviteState(false);
        PrefPutDataSourceUtilits.putisCheckTypeState(true);
        CommonDataCacheManager.getInstance().setImUserList(JSON.toJSONString(rectificationUserSnInfolist));
        IntentUtil.get().goActivity(ConstructPatrolWriteActivity.this, ConstructMuiliProjectActivity.class);
    }

    /**
     * Handles sticky selection events on the main thread. The people branch picks its target list
     * from the stored select type; the model branch fills in the component label. Every path
     * removes the event so it is not delivered again on a later registration.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onReceiverEvent(SelectMuiliPersonsEvent event) {
        if (TextUtils.equals("BuildMuiliProjectImDepartment", event.getType())) {
            CacheImActivity.finishActivity();
            if (AppUtility.getMuiliProjectPersonSelectType() == 2) {
                csStaffsUserSnInfolist = event.getUserInfolist();
                // An empty choice brings back the hint and shows an empty grid, then returns early
                // after removing the event. A non-empty choice is also written to the shared
                // cache.
                if (ObjectUtils.isEmpty(csStaffsUserSnInfolist)) {
                    hintPeople2.setHint("请选择抄送人");
                    people2Adapter = new ConstrcutPeopleWithNameCommonAdapter(ConstructPatrolWriteActivity.this, csStaffsUserSnInfolist, ConstructPatrolWriteActivity.this, 1, 100);
                    gridviewPeople2.setAdapter(people2Adapter);
                    EventBusUtil.getInstance().removeStickEvent(event);
                    return;
                } else {
                    hintPeople2.setHint("");
                    people2Adapter = new ConstrcutPeopleWithNameCommonAdapter(ConstructPatrolWriteActivity.this, csStaffsUserSnInfolist, ConstructPatrolWriteActivity.this, 1, 100);
                    gridviewPeople2.setAdapter(people2Adapter);
                    CommonDataCacheManager.getInstance().setImUserList(JSON.toJSONString(csStaffsUserSnInfolist));
                }
            } else if (AppUtility.getMuiliProjectPersonSelectType() == 4) {
                rectificationUserSnInfolist = event.getUserInfolist();
                if (ObjectUtils.isEmpty(rectificationUserSnInfolist)) {
                    hintPeople3.setHint("请选择整改人");
                    people3Adapter = new ConstrcutPeopleWithNameCommonAdapter(ConstructPatrolWriteActivity.this, rectificationUserSnInfolist, ConstructPatrolWriteActivity.this, 1, 100);
                    gridviewPeople3.setAdapter(people3Adapter);
                    EventBusUtil.getInstance().removeStickEvent(event);
                    return;
                } else {
                    hintPeople3.setHint("");
                    people3Adapter = new ConstrcutPeopleWithNameCommonAdapter(ConstructPatrolWriteActivity.this, rectificationUserSnInfolist, ConstructPatrolWriteActivity.this, 1, 100);
                    gridviewPeople3.setAdapter(people3Adapter);
                    CommonDataCacheManager.getInstance().setImUserList(JSON.toJSONString(rectificationUserSnInfolist));
                }
            } else if (AppUtility.getMuiliProjectPersonSelectType() == 3) {
                patrolUserSnInfolist = event.getUserInfolist();
                if (ObjectUtils.isEmpty(patrolUserSnInfolist)) {
                    hintPeople1.setHint("请选择创建人");
                    people1Adapter = new ConstrcutPeopleWithNameCommonAdapter(ConstructPatrolWriteActivity.this, patrolUserSnInfolist, ConstructPatrolWriteActivity.this, 1, 100);
                    gridviewPeople1.setAdapter(people1Adapter);
                    EventBusUtil.getInstance().removeStickEvent(event);
                    return;
                } else {
                    hintPeople1.setHint("");
                    people1Adapter = new ConstrcutPeopleWithNameCommonAdapter(ConstructPatrolWriteActivity.this, patrolUserSnInfolist, ConstructPatrolWriteActivity.this, 1, 100);
                    gridviewPeople1.setAdapter(people1Adapter);
                    CommonDataCacheManager.getInstance().setImUserList(JSON.toJSONString(patrolUserSnInfolist));
                }
            }
        } else if (TextUtils.equals("BuildChooseModuleInBim", event.getType())) {
            CacheActivity.finishActivity();
            chooseModuleObJBean = event.getChooseModuleObJBean();
            LogUtils.d(chooseModuleObJBean.getPositionInModel());
            // Builds a path label with `.rvt` removed from the model name; for example
            // `Tower.rvt`, floor `F3`, component `Beam01` gives `Tower>F3>Beam01`. A non-empty
            // label is also what `createInspection` checks before sending model ids.
            modulenameTxt.setText(chooseModuleObJBean.getModuleName().replace(".rvt", "") + ">" + chooseModuleObJBean.getFloorName() + ">" + chooseModuleObJBean.getCompName());
            imgdelModel.setVisibility(View.VISIBLE);
        }
        EventBusUtil.getInstance().removeStickEvent(event);
    }

    /**
     * 这里处理回调方法
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 99:
                if (data != null) {
                    hintLocation.setVisibility(View.GONE);
                    String content = data.getStringExtra("InputContent");
                    tv1.setText(content);
                }
                break;
            case REQUEST_CODE_SELECT:
                if (data != null && resultCode == ImagePicker.RESULT_CODE_ITEMS) {
                    // Picker results are appended, so earlier photos stay.
                    images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                    if (images != null) {
                        selImageList.addAll(images);
                        adapter.setImages(selImageList);
                    }
                }
                break;
            case REQUEST_CODE_PREVIEW:
                if (data != null && resultCode == ImagePicker.RESULT_CODE_BACK) {
                    // Preview results replace the list, so deletions made in the preview take
                    // effect.
                    images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
                    if (images != null) {
                        selImageList.clear();
                        selImageList.addAll(images);
                        adapter.setImages(selImageList);
                    }
                }
                break;
            case 1012:
                if (data != null) {
                    firstList = (List<QuestionTreeBean>) data.getSerializableExtra("selectData");
                    // The hint is hidden only when at least one question node came back.
                    // `ChoiceQuestionUtil` then rebuilds `questionInfoList` and the list shown
                    // under it.
                    if (firstList != null && firstList.size() > 0) {
                        tvHintQuestion.setVisibility(View.GONE);
                    } else {
                        tvHintQuestion.setVisibility(View.VISIBLE);
                    }
                    LogUtils.d(firstList);
                    ChoiceQuestionUtil.getQuestionData(showAdapter, rvQuestionView, questionInfoList, this, firstList);
                    int itemCount = questionInfoList.size();
                }
                break;
        }

        // Result code 12 comes from the attachment picker. A null intent means no image came back;
        // otherwise the Uri is kept, the old file and path are reset, and the naming dialog is
        // shown.
        if (resultCode == 12) {
            if (data == null) {
                AppUtility.showVipInfoToast("请重新上传图片!");
                return;
            }
            resultUri = data.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            upPicFile = null;
            imgPath = "";
            loadDialog();
        }
    }

    /**
     * Starts a submit. It resets the upload mode and per-attempt state, checks the form, then
     * compresses photo 0. Each later photo is started from `upLoadFile`, which calls
     * `createInspection` once `requestId` reaches the photo count.
     */
    public void submit() {
        uploadtype = 0;
        CyFileInfosBeanList.clear();
        IssuseectionQuestionsBeanList.clear();
        requestId = 0;
        // Checks run in this order: photos, location, questions, level, rectification people,
        // patrol people, deadline. The cc list may be empty, and the first failing check stops the
        // submit with a toast.
        if (selImageList.size() == 0) {
            AppUtility.showVipInfoToast("图片不能为空!");
            return;
        }
        loca = tv1.getText().toString().trim();
        level = getLevel();
        if (AppUtility.isEmpty(loca)) {
            AppUtility.showVipInfoToast("地点不能为空!");
            return;
        } else if (questionInfoList.size() == 0) {
            AppUtility.showVipInfoToast("请选择" + AnalogDataUtils.getIssuseQuestionInnerTitle(type));
            return;
        } else if (level == -1) {
            AppUtility.showVipInfoToast("请选择问题等级!");
            return;
        } else if (rectificationUserSnInfolist.size() == 0) {
            AppUtility.showVipInfoToast("整改人不能为空!");
            return;
        } else if (patrolUserSnInfolist.size() == 0) {
            AppUtility.showVipInfoToast("巡查人不能为空!");
            return;
        } else if (AppUtility.isEmpty(tvTime.getText().toString().trim())) {
            AppUtility.showVipInfoToast("截止日期不能为空!");
            return;
        }
        upPicFile = null;
        avatarUuid = "";
        fileName = "";
        // Drops uuids left from an earlier attempt that failed partway, so only this attempt's
        // uploads are sent.
        if (uuidBitmapArray.size() != 0) {
            uuidBitmapArray.clear();
        }
        promptDialog = new PromptDialog(this);
        promptDialog.showLoading("操作中...");
        compressFile(0);
    }

    public void createInspection() {
        // The picker text (yyyy-MM-dd) is extended with 23:59:59, so the deadline falls at the
        // very end of the chosen day.
        deadLine = DateUtil.getStringToDate(tvTime.getText().toString() + " 23:59:59", "yyyy-MM-dd HH:mm:ss");
        //整改人id集合
        List<String> rectiUsers = new ArrayList<>();
        List<String> ccUsers = new ArrayList<>();//抄送人id集合
        List<String> issuseUsers = new ArrayList<>();//创建人id
        for (User info : rectificationUserSnInfolist) {
            rectiUsers.add(info.getUserSn());
        }
        for (User info : csStaffsUserSnInfolist) {
            ccUsers.add(info.getUserSn());
        }
        for (User info : patrolUserSnInfolist) {
            issuseUsers.add(info.getUserSn());
        }
        addIssuseInfo.request.ccUsers = ccUsers;
        // Each photo that got a uuid becomes one file info; its MD5 is read back from the
        // `mimeType` field where `upLoadFile` stored it.
        for (int i = 0; i < uuidBitmapArray.size(); i++) {
            AddIssuseInfo.Request.CyFileInfosBean cyFileInfosBean = new AddIssuseInfo.Request.CyFileInfosBean();
            cyFileInfosBean.setFileMd5(uuidBitmapArray.get(i).mimeType);
            cyFileInfosBean.setFileName(uuidBitmapArray.get(i).name);
            cyFileInfosBean.setFileSize(uuidBitmapArray.get(i).size);
            cyFileInfosBean.setFileUuid(uuidBitmapArray.get(i).uuid);
            CyFileInfosBeanList.add(cyFileInfosBean);
        }
        addIssuseInfo.request.cyFileInfos = CyFileInfosBeanList;
        addIssuseInfo.request.deadLine = deadLine;
        addIssuseInfo.request.erpSn = AppUtility.getInnerCommantId();
        addIssuseInfo.request.issuseUsers = issuseUsers;
        addIssuseInfo.request.fileInfos = fileLists;
        LogUtils.d(questionInfoList);
        for (int i = 0; i < questionInfoList.size(); i++) {
            AddIssuseInfo.Request.IssuseectionQuestionsBean issuseectionQuestionsBean = new AddIssuseInfo.Request.IssuseectionQuestionsBean();
            // Type 0 takes the quality grade and other types the safety grade; both getters return
            // the item's own grade.
            issuseectionQuestionsBean.setGrade(type == 0 ? getSpecificQualityGrade(questionInfoList.get(i)) : getSpecificSafeGrade(questionInfoList.get(i)));
            issuseectionQuestionsBean.setId(questionInfoList.get(i).getId());
            issuseectionQuestionsBean.setName(questionInfoList.get(i).getName());
            issuseectionQuestionsBean.setParentId(questionInfoList.get(i).getParentId());
            issuseectionQuestionsBean.setSort(questionInfoList.get(i).getSort());
            IssuseectionQuestionsBeanList.add(issuseectionQuestionsBean);
        }
        addIssuseInfo.request.issuseectionQuestions = IssuseectionQuestionsBeanList;
        addIssuseInfo.request.level = level;
        addIssuseInfo.request.location = loca;
        // Model ids are sent only when the label is non-empty. The label is filled only by the
        // model event, which also sets `chooseModuleObJBean`, and it is cleared by the delete
        // icon.
        if (AppUtility.isNotEmpty(modulenameTxt.getText().toString().trim())) {
            addIssuseInfo.request.modelId = chooseModuleObJBean.getModuleId();
            addIssuseInfo.request.modelObjId = chooseModuleObJBean.getCompKey();
            addIssuseInfo.request.modelLocation = chooseModuleObJBean.getPositionInModel();
        }
        // The first uploaded photo's uuid is sent as the issue picture; if no photo got a uuid,
        // `picture` keeps whatever value the reused request already held.
        if (uuidBitmapArray.size() != 0) {
            insPic = uuidBitmapArray.get(0).uuid;
            addIssuseInfo.request.picture = insPic;
        }
        addIssuseInfo.request.projectSn = AppUtility.getInnerProjectId();
        addIssuseInfo.request.rectiUsers = rectiUsers;
        addIssuseInfo.request.smsToCc = ccCB.isChecked();
        addIssuseInfo.request.smsToRecti = rectificationCB.isChecked();
        addIssuseInfo.request.type = type;
        // The answer arrives in `onSuccess`, which closes the loading dialog, posts a sticky
        // `CommonEvent` and finishes the activity.
        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl("service-project/issuse/createIssuse"), addIssuseInfo.request.toMap(), this, this);
    }

    @Override
    public void onSuccess(String url, String result) {
        if (url.contains(HttpEnvConfig.getHttpUrl("service-project/issuse/createIssuse"))) {
            dialogCancle();
            AppUtility.showToast(this, "操作成功");
            EventBusUtil.getInstance().sendStickyEvent(new CommonEvent(0, "ConstructAddQestion"));
            finish();
        } else if (result != null) {
            if (url.contains(HttpEnvConfig.getHttpUrl("service-file/quickUploadFile"))) {
                if (AppUtility.isNotEmpty(result) && TextUtils.equals(result.toString(), "-1")) {
                    checkChunk();
                } else {
                    avatarUuid = result.toString();
                    if (uploadtype == 1) {
                        setPicShow();
                    } else {
                        getUserAvatar(avatarUuid);
                    }
                }
            } else if (url.contains(HttpEnvConfig.getHttpUrl("service-file/checkChunk"))) {
                getuploadFileChunkUuid();
            } else if (url.contains(HttpEnvConfig.getHttpUrl("zuul/service-file/uploadFileChunk"))) {
                avatarUuid = result.toString();
                if (uploadtype == 1) {
                    setPicShow();
                } else {
                    getUserAvatar(avatarUuid);
                }
            }
        }
    }

    @Override
    public void onFail(String url, SimpleResponse response) {
        dialogCancle();
    }

    @Override
    public void onError(String url, Response response) {
        dialogCancle();
    }

    @Override
    public void onAfter(String url) {

    }

    @Override
    public void onStart(String url, Request response) {

    }

    //选择时间的方法
    TimePickerDialog mDialogAll;

    /**
     * Rebuilds the date-only picker with `time` as its current value; the allowed range is now ±10
     * years. The first factor is cast to long so the product, 1000*60*60*24*365*10 =
     * 315,360,000,000 ms, is computed without int overflow.
     */
    public void initTimePicker(Long time) {
        mDialogAll = new TimePickerDialog.Builder()
                .setCallBack(this)
                .setCancelStringId("取消")
                .setSureStringId("确定")
                .setTitleStringId("时间选择")
                .setYearText("年")
                .setMonthText("月")
                .setDayText("日")
                .setHourText("时")
                .setMinuteText("分")
                .setCyclic(false)
                .setMinMillseconds(System.currentTimeMillis() - (long) 1000 * 60 * 60 * 24 * 365 * 10)
                .setMaxMillseconds(System.currentTimeMillis() + (long) 1000 * 60 * 60 * 24 * 365 * 10)
                .setCurrentMillseconds(time)
                .setThemeColor(getResources().getColor(R.color.timepicker_dialog_bg))
                .setType(Type.YEAR_MONTH_DAY)
                .setWheelItemTextNormalColor(getResources().getColor(R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(getResources().getColor(R.color.timepicker_toolbar_bg))
                .setWheelItemTextSize(12)
                .build();
    }

    /**
     * Reads the level from the two radio buttons, giving 1 for serious and 0 for general. General
     * is checked second, so it wins if both report checked, and -1 comes back when neither is.
     */
    public int getLevel() {
        // 0：一般问题 ，1：重大问题
        int value = -1;
        if (radioSerious.isChecked()) {
            value = 1;
        }
        if (radioGeneral.isChecked()) {
            value = 0;
        }
        return value;
    }

    /**
     * Shows the chosen date in the text view. That text is what the time click handler parses and
     * what `createInspection` turns into the deadline.
     */
    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
        hintTime.setVisibility(View.GONE);
        tvTime.setVisibility(View.VISIBLE);
        tvTime.setText(DateUtil.getDateToString(millseconds));
    }

    /**
     * With no component chosen, opens the model list, whose choice comes back as the model event.
     * Otherwise it stores the component key and position in preferences and opens the web viewer
     * on a URL made from the model id, the encoded model name, `type=4` and the login token.
     */
    public void JupuBim() {
        if (AppUtility.isEmpty(modulenameTxt.getText().toString().trim())) {
            IntentUtil.get().goActivity(ConstructPatrolWriteActivity.this, ConstructChooseBimModelListActivity.class);
        } else {
            PrefPutDataSourceUtilits.putCompKeyInModel(chooseModuleObJBean.getCompKey());
            PrefPutDataSourceUtilits.putPositionInModel(chooseModuleObJBean.getPositionInModel());
            Intent intent = new Intent(ConstructPatrolWriteActivity.this, ConstructBimMobileWebViewActivity.class);
            Bundle data = new Bundle();
            data.putInt("moduleType", 2);
            data.putString("moduleName", chooseModuleObJBean.getModuleName());
            data.putString("moduleId", chooseModuleObJBean.getModuleId());
            data.putString("url", HttpEnvConfig.getBimUrl() + "modelId=" + chooseModuleObJBean.getModuleId() + "&modelName=" + AppUtility.EncodeServiceid(chooseModuleObJBean.getModuleName()) + "&type=4&token=" + AppUtility.getBuildLoginToken());
            intent.putExtra("params", data);
            startActivity(intent);
        }
    }

    /**
     * Both grade getters return `getGrade()` unchanged, so quality and safety items are currently
     * graded the same way.
     */
    public int getSpecificSafeGrade(QuestionInfoBean bean) {
        return bean.getGrade();
    }

    public int getSpecificQualityGrade(QuestionInfoBean bean) {
        return bean.getGrade();
    }

    /**
     * After a 100 ms delay, compresses the photo at `position` toward `Constants.filesize`, gives
     * it a fresh generated name and starts the upload chain. It is called with 0 from `submit` and
     * with `requestId` from `upLoadFile`.
     */
    private void compressFile(int position) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                fileName = AppUtility.getpicNamed();
                upPicFile = FileUtils.compressBmpFileToTargetSize(new File(selImageList.get(position).path), Constants.filesize);
                quickUploadFile();
            }
        }, 100);
    }

    /**
     * Asks the server whether it already holds a file with this size and MD5; both are computed
     * from the compressed file, not the original.
     */
    private void quickUploadFile() {
        HttpUtils.getRequets(HttpEnvConfig.getHttpUrl("service-file/quickUploadFile" + "?fileSize=" + upPicFile.length() + "&md5=" + PicMD5Util.getMD5String(upPicFile)), null, this, this, false);
    }

    private void checkChunk() {
        // Always asks about chunk 1, with the whole file length as the chunk size, so each file is
        // handled as a single chunk.
        HttpUtils.getRequets(HttpEnvConfig.getHttpUrl("service-file/checkChunk" + "?chunkNo=" + 1 + "&chunkSize=" + upPicFile.length() + "&md5=" + PicMD5Util.getMD5String(upPicFile)), null, this, this, false);
    }

    private void getuploadFileChunkUuid() {
        // Uploads the compressed file as one chunk with the same size and MD5. The file name is
        // URI-encoded because it goes in the query string.
        HttpUtils.uploadSingleFile(HttpEnvConfig.getHttpUrl("zuul/service-file/uploadFileChunk" + "?chunkNo=" + 1 + "&chunkSize=" + upPicFile.length() + "&md5=" + PicMD5Util.getMD5String(upPicFile) + "&fileName=" + Uri.encode(fileName)), null, upPicFile, this, this, false);
    }

    public void getUserAvatar(String avatarUuid) {
        upLoadFile(avatarUuid);
    }

    /**
     * Records a photo only when the uuid is non-empty and not "-1". The counter still moves
     * forward either way, so a photo without a uuid is left out and the chain goes on. For
     * example, with 3 photos the third call makes `requestId` 3 and the issue is created.
     */
    public void upLoadFile(String avatarUuid) {
        if (AppUtility.isNotEmpty(avatarUuid) && !TextUtils.equals(avatarUuid.toString(), "-1")) {
            ImageItem info = new ImageItem();
            info.mimeType = PicMD5Util.getMD5String(upPicFile);
            info.name = fileName;
            info.size = upPicFile.length();
            info.uuid = avatarUuid;
            uuidBitmapArray.add(info);
        }
        requestId++;
        if (requestId == selImageList.size()) {
            LogUtils.d(uuidBitmapArray);
            createInspection();
        } else {
            compressFile(requestId);
        }
    }

    /**
     * Dismisses the loading dialog only while the activity is not finishing, but always drops the
     * reference, so calling it twice does no harm.
     */
    public void dialogCancle() {
        if (this != null && !this.isFinishing()) {
            if (promptDialog != null) {
                promptDialog.dismiss();
            }
        }
        promptDialog = null;
    }

    /**
     * Shows the upload dialog, then after 1500 ms compresses the file at `imgPath`, takes the MD5
     * of the compressed bytes for the attachment record, and enters the same quick-upload chain.
     * The results go to `setPicShow` because `uploadtype` is 1.
     */
    private void compressAttachFile() {
        promptDialog = new PromptDialog(this);
        promptDialog.showLoading("正在上传...");
        attachmenthandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                //调整图片大小
                upPicFile = FileUtils.compressBmpFileToTargetSize(new File(imgPath), Constants.filesize);
                imgByte = AppUtility.getBytes(upPicFile.toString());

                attachMd5 = PicMD5Util.getMD5String(imgByte);
                quickUploadFile();
            }
        }, 1500);
    }

    /**
     * Turns the picked Uri into a file path and asks for a name, defaulting to a generated one. On
     * confirm the name gets `.png` and compression starts; an empty path stops with a toast.
     * Cancel only hides the keyboard and closes the dialog.
     */
    public void loadDialog() {
        imgPath = FileUtils.getPhotoPathFromContentUri(this, resultUri);
        new CommonBimDialog(this, AppUtility.getNOSuffixPicNamed(), resultUri, 0).setOnButtonClick(new OnDatumDialogClickListener() {
            @Override
            public void onSureWithContentClickListener(String content) {
                CommonBimDialog.setLoadingDialogDismiss();
                if (AppUtility.isEmpty(imgPath)) {
                    AppUtility.showVipInfoToast("请重新上传图片!");
                    return;
                }
                fileName = content + ".png";
                compressAttachFile();
            }

            @Override
            public void onCancelClickListener(View hintView) {
                AppUtility.hintKeyBoard(ConstructPatrolWriteActivity.this);
                KeyBoardHelper.closehideSoftInput(hintView, ConstructPatrolWriteActivity.this);
                CommonBimDialog.setLoadingDialogDismiss();
            }
        });
    }

    /**
     * Closes the loading dialog and puts the new attachment at index 0, so the list shows the
     * newest first. Its size comes from the compressed file and its uuid from the last upload.
     */
    public void setPicShow() {
        dialogCancle();
        AddIssuseInfo.Request.ListFileBean info = new AddIssuseInfo.Request.ListFileBean();
        info.fileSize = new Long(upPicFile.length());
        info.fileMd5 = attachMd5;
        info.fileUuid = avatarUuid;
        info.fileName = fileName;
        fileLists.add(0, info);
        Picrefesh();
    }

    /**
     * After confirmation, removes the attachment at `pos` from `fileLists` and redraws the list;
     * nothing is sent to the server.
     */
    private void deleteDialog(int pos, AddIssuseInfo.Request.ListFileBean bean) {
        new CommonBimDialog(ConstructPatrolWriteActivity.this, "", "是否确认删除？").setOnButtonClick(new OnDialogClickListener() {
            @Override
            public void onSureClickListener() {
                CommonBimDialog.setLoadingDialogDismiss();
                fileLists.remove(pos);
                Picrefesh();
            }

            @Override
            public void onCancelClickListener() {
                CommonBimDialog.setLoadingDialogDismiss();
            }

            @Override
            public void onSureWithContentClickListener(String inputContent) {

            }
        });
    }

    /**
     * Creates the list adapter the first time and only updates its data after that, then calls
     * `AppUtility.setfullScroll` on the outer scroll view.
     */
    public void Picrefesh() {
        if (buildDocRecordInfoAdapter == null) {
            buildDocRecordInfoAdapter = new BuildDocRecordInPatrolWriteAdapter(ConstructPatrolWriteActivity.this, fileLists);
            myListView.setAdapter(buildDocRecordInfoAdapter);
        } else {
            buildDocRecordInfoAdapter.updateData(fileLists);
        }
        AppUtility.setfullScroll(scrollGroup);
    }

}

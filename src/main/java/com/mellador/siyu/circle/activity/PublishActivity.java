/*
 * Screen for composing a circle post: text with mentions, up to nine images or one video, an
 * optional voice clip, a topic, a privacy choice and a location. Draft state lives in the
 * PublishVm singleton. init() reads it on entry, and the image, video, audio and topic handlers
 * write back to it, so whatever it still holds when the screen opens is shown as the draft.
 * Mentioned users are kept in the parallel userIds/names lists, which stay in step with AitManager
 * blocks and with the friend picker's EventBus results. Publishing checks text length, media and
 * certification, then opens MainActivity and posts a CirclePublishEvent over RxBus instead of
 * uploading here. The image grid always ends with one empty-string entry that acts as the add
 * tile, and the adapter, drag helper and publish code all depend on it.
 */
package com.mellador.siyu.circle.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.ContentObserver;
import android.graphics.Bitmap;
import android.os.Handler;
import android.provider.Settings;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;
import androidx.databinding.Observable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tordarel.log.L;
import com.tordarel.toast.SingleToastUtil;
import com.tordarel.utils.CurrentTimeUtils;
import com.tordarel.utils.KeyBoardUtils;
import com.tordarel.utils.ScreenUtils;
import com.tordarel.utils.StatusBarUtil;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.lxj.xpopup.XPopup;
import com.netease.nim.uikit.business.ait.AitBlock;
import com.netease.nim.uikit.business.ait.AitManager;
import com.netease.nim.uikit.business.ait.AitTextChangeListener;
import com.netease.nim.uikit.business.ait.event.AitContactAddEvent;
import com.netease.nim.uikit.business.ait.event.AitContactDeleteEvent;
import com.netease.nim.uikit.common.util.media.BitmapUtil;
import com.bravatro.xchat_android_core.circle.bean.CirclePublishEvent;
import com.bravatro.xchat_android_core.circle.bean.MeCircleBean;
import com.bravatro.xchat_android_core.circle.bean.Mentions;
import com.bravatro.xchat_android_core.circle.bean.TopicListBean;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_core.utils.SharedPreferenceUtils;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.xchat_android_library.utils.NetworkUtils;
import com.bravatro.xchat_android_library.utils.PictureUtil;
import com.bravatro.xchat_android_library.utils.SpannableStringUtils;
import com.bravatro.xchat_android_library.utils.TextWatcherWrapper;
import com.bravatro.xchat_android_library.utils.ViewUtils;
import com.bravatro.yuliao.MainActivity;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.audio.AudioRecordDialog;
import com.bravatro.yuliao.base.BaseVmActivity;
import com.bravatro.yuliao.bindadapter.BaseAdapter;
import com.bravatro.yuliao.bindadapter.BindingViewHolder;
import com.bravatro.yuliao.common.permission.PermissionActivity;
import com.bravatro.yuliao.common.widget.dialog.DialogManager;
import com.bravatro.yuliao.databinding.ActivityPublishBinding;
import com.bravatro.yuliao.databinding.ItemPublishImageBinding;
import com.bravatro.yuliao.public_chat_hall.activity.PublicChatHallAitFriendsActivity;
import com.bravatro.yuliao.public_chat_hall.event.PublicChatHallSelectFriendEvent;
import com.bravatro.yuliao.ui.me.RealNameAuthenticationActivity;
import com.bravatro.yuliao.utils.net.ErrorConsumer;
import com.mellador.siyu.circle.CircleModel;
import com.mellador.siyu.circle.viewmodel.PublishVm;
import com.mellador.siyu.circle.widget.NewWhoCanSeeDialog;
import com.mellador.siyu.circle.widget.PublishSelectTopicDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.collections.CollectionsKt;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 发布动态页面
 */

@ActLayoutRes(R.layout.activity_publish)
public class PublishActivity extends BaseVmActivity<ActivityPublishBinding, PublishVm>
        implements PermissionActivity.CheckPermListener {

    /**
     * Grid adapter bound to images; it shows the trailing "" entry as the add tile and every other
     * entry as a thumbnail with a delete button.
     */
    private BaseAdapter<String> imageAdapter;
    /**
     * Image paths followed by one "" add-tile entry. init may replace this with the
     * PublishVm.imgFiles list object itself, and later edits assign it back, so both names refer
     * to the same list.
     */
    private ArrayList<String> images = new ArrayList<>();
    /**
     * Local copy of the selected video path; empty means no video. It is kept equal to
     * PublishVm.videoFileStr by showPathResult and deleteAndHideVideoItem.
     */
    private String videoFileStr = "";
    /**
     * Path of the cover image saved from the video's thumbnail frame; empty when there is no video
     * or the cover could not be written.
     */
    private String videoCoverStr = "";
    /**
     * Kept as a field so onDestroy can remove the same callback instance it added to topicText in
     * init.
     */
    private Observable.OnPropertyChangedCallback onTopicPropertyChangedCallback;
    private PublishSelectTopicDialog topicDialog;
    /**
     * Recomputed by updateAddState: true only while there is neither a video nor a recorded voice
     * clip, and it gates the record button.
     */
    private boolean canAddVoice = true;
    /**
     * Drives viewRecordState visibility in updateAddState; onActivityResult resets it to false.
     */
    private boolean isOpenRecord = false;
    /**
     * Read from KEY_IS_INVITE in init and forwarded in the CirclePublishEvent.
     */
    private boolean mIsInvite = false;

    private static final int REQUEST_CODE_RECORD = 102;
    private static final int REQUEST_CODE_LOCATION = 103;
    /**
     * Height in dp of the record panel, converted to pixels in mNavigationStatusObserver.
     */
    private static final int RECORD_VIEW_HEIGHT = 258;
    /**
     * Caps the grid's item count, and that count includes the add tile. With nine images plus the
     * tile there are ten entries but only nine are shown, so the tile disappears once the limit is
     * reached.
     */
    private static final int MaxSelectedImageCount = 9;
    //发布文本信息最小长度
    private static final int MIN_PUBLISH_TEXT_LENGTH = 5;

    /**
     * Also used as the type argument of showPathResult to mean "append images"; a launcher may
     * pass it as KEY_TYPE.
     */
    public static final int REQUEST_CODE_CHOOSE = 23;
    /**
     * Used as the showPathResult type meaning "set video"; only the first path is used.
     */
    public static final int REQUEST_CODE_CHOOSE_VIDEO = 101;

    /**
     * Must match the literal "bean" that startForResult writes.
     */
    public static final String  KEY_BEAN = "bean";
    public static final String  KEY_TOPIC = "topic";
    public static final String  KEY_TOPIC_ID = "topicId";
    public static final String  KEY_TYPE = "type";

    public static final String  KEY_PATH_RESULT = "pathResult";
    public static final String  KEY_IS_INVITE = "key_is_invite";

    /**
     * Topic tabs fetched once by initTopicData and reused for every later opening of the topic
     * dialog.
     */
    private final List<TopicListBean.RowsBean> topicTabBeanList = new ArrayList<>();

    /**
     * Opens the composer to edit an existing post: init passes the bean to PublishVm.modify and
     * rebuilds its mentions. start() passes -1, and the platform treats a negative request code
     * like a plain start with no result.
     */
    public static void startForResult(Activity activity, MeCircleBean bean, int requestCode) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, PublishActivity.class);
        intent.putExtra("bean", bean);
        activity.startActivityForResult(intent, requestCode);
        activity.overridePendingTransition(R.anim.pubactivity_push_up_in, R.anim.pubactivity_push_up_silent);
    }

    public static void start(Activity activity, MeCircleBean bean) {
        startForResult(activity, bean, -1);
    }

    /**
     * Opens the composer with media already picked; type uses the REQUEST_CODE_CHOOSE /
     * REQUEST_CODE_CHOOSE_VIDEO values that init hands to showPathResult.
     */
    public static void start(Activity activity, int type, ArrayList<String> pathResult) {
        start(activity, type, pathResult, null, "",false);
    }


    public static void start(Activity activity, int type, ArrayList<String> pathResult,boolean isInvite) {
        start(activity, type, pathResult, null, "",isInvite);
    }


    /**
     * topicId is written only when topic is non-empty, so an id given without a topic is dropped.
     */
    public static void start(Activity activity, int type, ArrayList<String> pathResult,
                             String topic, String topicId,boolean isInvite) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, PublishActivity.class);
        intent.putExtra(KEY_TYPE, type);
        intent.putExtra(KEY_IS_INVITE, isInvite);
        if (!TextUtils.isEmpty(topic)) {
            intent.putExtra(KEY_TOPIC, topic);
            intent.putExtra(KEY_TOPIC_ID, topicId);
        }
        intent.putStringArrayListExtra(KEY_PATH_RESULT, pathResult);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.pubactivity_push_up_in, R.anim.pubactivity_push_up_silent);
    }

    /**
     * Same as the typed start, but the result goes to the given fragment's onActivityResult.
     */
    public static void start(Activity activity, Fragment fragment, int type, ArrayList<String> pathResult,
                             int requestCode) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, PublishActivity.class);
        intent.putExtra(KEY_TYPE, type);
        intent.putStringArrayListExtra(KEY_PATH_RESULT, pathResult);
        fragment.startActivityForResult(intent, requestCode);
        activity.overridePendingTransition(R.anim.pubactivity_push_up_in, R.anim.pubactivity_push_up_silent);
    }

    public static void startWithCache(Activity activity) {
        PublishActivity.startWithCache(activity,null);
    }

    public static void startWithCache(Activity activity,String topic) {
        PublishActivity.startWithCache(activity,null,topic,-1);
    }

    public static void startWithCache(Activity activity, Fragment fragment, int requestCode){
        PublishActivity.startWithCache(activity, fragment ,null,requestCode);
    }


    /**
     * Sends no media or type, so init builds the screen only from what PublishVm already holds.
     * With a null fragment it uses a plain start and requestCode has no effect.
     */
    public static void startWithCache(Activity activity, Fragment fragment, String topic, int requestCode) {
        Intent intent = new Intent(activity,PublishActivity.class);
        if (!TextUtils.isEmpty(topic)) {
            intent.putExtra(KEY_TOPIC, topic);
        }
        if(fragment != null){
            fragment.startActivityForResult(intent, requestCode);
        }else{
            activity.startActivity(intent);
        }
        activity.overridePendingTransition(R.anim.pubactivity_push_up_in, R.anim.pubactivity_push_up_silent);
    }

    /**
     * 邀请 直接发动态
     * @param activity
     */
    public static void startWithCacheInvite(Activity activity) {
        // Sets only the invite flag; the rest of the draft comes from PublishVm.
        Intent intent = new Intent(activity,PublishActivity.class);
        intent.putExtra(KEY_IS_INVITE, true);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.pubactivity_push_up_in, R.anim.pubactivity_push_up_silent);
    }

    /**
     * Plays the slide-down exit animation, the reverse of the slide-up used by every start method.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.pubactivity_push_up_silent, R.anim.pubactivity_push_up_out);
    }

    @Override
    protected PublishVm creatModel() {
        // Supplies the singleton, so viewModel and PublishVm.get() are used interchangeably
        // throughout this class.
        return PublishVm.get();
    }

    @Override
    public void initPointArgs() {
        businessModule  = "circle_b";
        pageName        = "next";
    }

    /**
     * Created lazily in init and reset in onDestroy; it receives every text change so it can track
     * mention blocks in etContent.
     */
    protected AitManager aitManager;
    @Override
    protected void init() {
        if (aitManager == null) {
            aitManager = new AitManager(this, null, false);
        }
        // Any change to topicText, such as a pick in the topic dialog or a restore, dismisses the
        // open dialog and drops the reference so a new one is built next time.
        onTopicPropertyChangedCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (topicDialog != null && topicDialog.isShow()) {
                    topicDialog.dismiss();
                    topicDialog = null;
                }
            }
        };
        viewModel.topicText.addOnPropertyChangedCallback(onTopicPropertyChangedCallback);
        // Watches the global "navigationbar_is_min" setting and resizes the record panel when the
        // navigation bar is shown or hidden; unregistered in onDestroy.
        getContentResolver().registerContentObserver(Settings.Global.getUriFor(
                "navigationbar_is_min"), true,
                mNavigationStatusObserver);
        PublishVm.get().setState(1);
        mIsInvite = getIntent().getBooleanExtra(KEY_IS_INVITE,false);
        String topic = getIntent().getStringExtra(KEY_TOPIC);
        // A topic wrapped in '#' is unwrapped: "#Music#" splits into ["", "Music"], and index 1 is
        // "Music".
        if(!TextUtils.isEmpty(topic)){
            if(topic.contains("#")){
                String[] strings = topic.split("#");
                topic = strings[1];
            }
            PublishVm.get().topicText.set(topic);
            PublishVm.get().topicId = getIntent().getStringExtra(KEY_TOPIC_ID);
            L.e(PublishVm.get().topicText.get() + "====" + PublishVm.get().topicId);
        }
        // An empty draft gets only the add tile; otherwise the draft's list, which already ends
        // with its tile, is taken over as is.
        if(ListUtils.isListEmpty(PublishVm.get().imgFiles)){
            images.add("");
        }else{
            images = PublishVm.get().imgFiles;
        }
        videoFileStr = TextUtils.isEmpty(PublishVm.get().videoFileStr)?"":PublishVm.get().videoFileStr;
        videoCoverStr = TextUtils.isEmpty(PublishVm.get().videoCoverStr)?"":PublishVm.get().videoCoverStr;
        initImageAdapter();

        int type = getIntent().getIntExtra(KEY_TYPE,0);
        ArrayList<String> arrayList = getIntent().getStringArrayListExtra(KEY_PATH_RESULT);
        // Media passed in the intent is appended after the restored draft content, and only when
        // both a non-zero type and paths are given.
        if(type != 0 &&!ListUtils.isListEmpty(arrayList)){
            showPathResult(type,arrayList);
        }
        updateAddState();
        // Restores a draft video: shows the cover frame and wires the delete and preview buttons,
        // as showPathResult does for a new pick.
        if(PublishVm.get().fileType!=null && PublishVm.get().fileType.equals("file_type_video")){
            mBinding.flVideo.setVisibility(View.VISIBLE);
            ImageLoadUtils.loadKtvRoundBackground(context,videoCoverStr, mBinding.videoCover);
            mBinding.ivVideoDelete.setOnClickListener(view->{
                deleteAndHideVideoItem();
                updateAddState();
            });
            mBinding.ivPlayVideo.setOnClickListener(view->{
                PreviewVideoActivity.startForResult(this, 100, videoFileStr);
            });
        }

        if (TextUtils.isEmpty(PublishVm.get().audioFileUrl)) {
            mBinding.audioBarPublish.setVisibility(View.GONE);
        } else {
            mBinding.audioBarPublish.setVisibility(View.VISIBLE);
            mBinding.audioBarPublish.setAudioInfo(PublishVm.get().audioFileUrl, PublishVm.get().audioDuration);
        }

        // Deleting the voice clip asks for confirmation first. On OK the player is released, the
        // draft's audio fields are cleared (duration -1) and updateAddState re-enables recording.
        mBinding.audioBarPublish.setOnChildClickListener(() -> {
            getDialogManager().showOkCancelDialog(getString(R.string.circle_dialog_del_voice_tips),
                    getString(R.string.circle_dialog_del_voice_ok),
                    getString(R.string.circle_dialog_del_voice_cancel),
                    new DialogManager.OkCancelDialogListener() {
                        @Override
                        public void onCancel() {
                        }

                        @Override
                        public void onOk() {
                            mBinding.audioBarPublish.stopAndRelease();
                            mBinding.audioBarPublish.setVisibility(View.GONE);
                            PublishVm.get().audioFileUrl = "";
                            PublishVm.get().audioDuration = -1;
                            updateAddState();
                        }
                    });

        });

        getDialogManager().showBanAccountTipsDialog(null);

        // Focuses the text box and opens the keyboard after a short delay.
        showSoftInputFromWindow();
        // Location is fetched on entry only when permission is held and the user's stored
        // preference says to show it.
        if (needRequestLocation()) {
            requestLocation();
        }
        // With permission, the per-user "show location" preference is stored as true before
        // fetching. If there is no cached user, updateShowLocationSpValue returns true and nothing
        // more happens. Without permission, the permission flow runs and superPermission finishes
        // the same steps once it is granted.
        mBinding.tvLocationText.setOnClickListener(v -> {
            uploadClickEvent("select_positioning");
            if (hasLocationPermission()) {
                if(updateShowLocationSpValue(true)){
                    return;
                }
                requestLocation();
            } else {
                checkPermission("为了方便附近的用户发现您，请授权我们使用您的地理位置信息。",
                        "获取定位权限失败，请在[设置-应用-权限]中开启定位权限",
                        this,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION);
            }
        });
        //取消定位
        mBinding.ivLocationClose.setOnClickListener(v -> {
            // Stores the "hide location" preference, then updateLocationState shows the
            // placeholder text and hides this close button.
            if(updateShowLocationSpValue(false)){
                return;
            }
            updateLocationState();
        });
        mBinding.tvPublish.setSelected(false);
        // Forwards every callback to aitManager so its mention blocks follow the edits. A single
        // '@' typed opens the friend picker in edit mode, and handleAitFriends later deletes that
        // '@' before inserting the chosen names.
        mBinding.etContent.addTextChangedListener(new TextWatcherWrapper(){
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updatePublishTextHighLight(s != null ?s.toString() :null);
                aitManager.onTextChanged(s, start, before, count);
                if(count == 1){
                    if (s.subSequence(start,start+1).toString().equals("@")) {
                        showAitUser(true);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
               // Keeps the draft's content in step with the box so back() and saveCache see the
               // current text.
               viewModel.content.set(s.toString());
                aitManager.afterTextChanged(s);
                int length = s.length();
                // Counter display only, e.g. "12/300"; no limit is enforced here.
                mBinding.tvCount.setText(length+"/300");
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                aitManager.beforeTextChanged(s, start, count, after);
            }


        });

        // aitManager asks the box to change its text. An add inserts the name, coloured with
        // colorLinktext, at start. A delete removes the range [start, start+length-1), clamped to
        // the text length: start 5 and length 4 calls replace(5, 8), which removes three
        // characters.
        aitManager.setTextChangeListener(new AitTextChangeListener() {
            @Override
            public void onTextAdd(String content, int start, int length) {
                mBinding.etContent.getEditableText().insert(start, SpannableStringUtils.Companion.getBuilder(content)
                        .setForegroundColor(getResources().getColor(R.color.colorLinktext))
                        .create());
                KeyBoardUtils.showKeyBoard(PublishActivity.this,mBinding.etContent);
            }

            @Override
            public void onTextDelete(int start, int length) {
                int offset = start + length-1;
                if (offset > mBinding.etContent.length()) {
                    offset = mBinding.etContent.length();
                }
                mBinding.etContent.getEditableText().replace(start, offset, "");
            }
        });

        // Edit mode: modify() loads the existing post into PublishVm, the text is shown, and
        // checkAddAit colours its mentions and registers them with aitManager.
        MeCircleBean meCircleBean = (MeCircleBean) getIntent().getSerializableExtra(KEY_BEAN);
        if (meCircleBean != null) {
            PublishVm.get().modify(meCircleBean);
            mBinding.etContent.setText(PublishVm.get().content.get());
            checkAddAit(meCircleBean);
        }
        // Needed for handleAitFriends and the AitContact events; onDestroy unregisters it.
        EventBus.getDefault().register(this);
    }
    /**
     * 监听系统导航栏的状态，如通过虚拟键隐藏或者显示导航栏
     */
    ContentObserver mNavigationStatusObserver = new ContentObserver(new Handler()) {
        @Override
        public void onChange(boolean selfChange) {
            ViewGroup.LayoutParams layoutParams = mBinding.viewRecordState.getLayoutParams();
            if (StatusBarUtil.checkNavigation(PublishActivity.this)) {
                layoutParams.height = ScreenUtils.dp2px(RECORD_VIEW_HEIGHT) - StatusBarUtil.getDeviceNavigationBarHeight(PublishActivity.this);
            } else {
                layoutParams.height = ScreenUtils.dp2px(RECORD_VIEW_HEIGHT);
            }
            mBinding.viewRecordState.setLayoutParams(layoutParams);
        }
    };

    /**
     * userIds and names are parallel: names[i] is the display name for userIds[i], and every add
     * or remove below changes both at the same index.
     */
    private final List<String> userIds = new ArrayList<>();
    private final List<String> names = new ArrayList<>();

    /**
     * Rebuilds mention state for an edited post. Each Mentions entry becomes an AitBlock keyed by
     * uid and covering one occurrence of its text, and that text is coloured in the box. Any
     * exception is swallowed, which leaves the plain text already set by init.
     */
    private void checkAddAit(MeCircleBean meCircleBean){
        try{
            if (meCircleBean!= null && meCircleBean.getMentions() != null && !meCircleBean.getMentions().isEmpty()) {
                String content = PublishVm.get().content.get();
                // Prefers the draft content that modify() just set, and falls back to the bean's
                // own text; with neither, nothing is marked.
                if(TextUtils.isEmpty(content)){
                    content = meCircleBean.getText();
                }
                if(TextUtils.isEmpty(content)){
                    return;
                }
                Map<String, AitBlock> aitBlocks= aitManager.getAitContactsModel().getAitBlocks();
                Map<String,String> indexMap = new HashMap<>();
                SpannableStringBuilder contentBuilder = new SpannableStringBuilder(content);
                for(Mentions mentions : meCircleBean.getMentions()){
                    userIds.add(mentions.getUid());
                    // The stored name drops the first character of the mention text, so "@Tom"
                    // gives "Tom"; a one-character text is kept whole.
                    if(mentions.getText().length()>1){
                        names.add(mentions.getText().substring(1));
                    }else{
                        names.add(mentions.getText());
                    }

                    AitBlock aitBlock = new AitBlock(mentions.text, 2);
                    aitBlock.text = mentions.text;
                    aitBlock.segments = new ArrayList<>();
                    //匹配内容中的@Text
                    Pattern p = Pattern.compile(Pattern.quote(mentions.text),Pattern.CASE_INSENSITIVE);
                    Matcher m = p.matcher(content);
                    // Takes the first occurrence not already claimed by the same uid. indexMap
                    // keys are "start_end", e.g. "0_4", and break stops after one segment per
                    // mention.
                    while (m.find()){
                        int start = m.start(),end = m.end();
                        String key = start + "_" + end;
                        String uid = indexMap.get(key);
                        if(!TextUtils.isEmpty(uid) && uid.equals(mentions.uid)){
                            continue;
                        }
                        AitBlock.AitSegment aitSegment = new AitBlock.AitSegment(start,end);
                        aitBlock.segments.add(aitSegment);
                        aitBlock.start = start;
                        indexMap.put(key,mentions.uid);
                        // When a mention ends at the very end of the text, a space is appended
                        // before the span is set. Later typing then lands after the space instead
                        // of at the span's inclusive end, where it would be coloured. Appending
                        // only at the end leaves the offsets found in content valid for
                        // contentBuilder.
                        if (end == contentBuilder.length()) {
                            contentBuilder.insert(contentBuilder.length(), " ");
                        }
                        contentBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorLinktext)), start,
                                end , Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        // Blocks are keyed by uid, so a second mention with the same uid replaces
                        // the first block.
                        aitBlocks.put(mentions.uid, aitBlock);
                        break;
                    }
                }
                // Passes the current names to the box; handleAitFriends and handleAitDeleteCotact
                // do the same whenever the list changes.
                mBinding.etContent.setRegex(names);
                mBinding.etContent.setText(contentBuilder);
                mBinding.etContent.setSelection(mBinding.etContent.length());
            }
        }catch (Exception e){

        }


    }

    private void updatePublishTextHighLight(String input){
    }
    /**
     * 更新是否显示定位的sp值
     *
     * @return
     */
    private boolean updateShowLocationSpValue(boolean show) {
        UserInfo userInfo = UserModel.get().getCacheLoginUserInfo();
        if (userInfo == null) {
            L.w(getClass().getSimpleName(),"updateShowLocationSpValue return as getCacheLoginUserInfo is null");
            return true;
        }
        SharedPreferenceUtils.put(userInfo.getSpShowLocationKey(),show);
        return false;
    }

    /**
     * Both parts are required: permission granted and the stored preference set to show location.
     */
    private boolean needRequestLocation(){
        return hasLocationPermission() && viewModel.isShowLocation();
    }


    /**
     * Shows the location text and close button when location is enabled and allowed; otherwise it
     * shows the "no location" text and makes the label clickable to ask again.
     */
    private void updateLocationState(){
        if(hasLocationPermission() && viewModel.isShowLocation()){
            mBinding.tvLocationText.setClickable(false);
            mBinding.tvLocationText.setText(viewModel.location);
            mBinding.ivLocationClose.setVisibility(View.VISIBLE);
        }else{
            mBinding.tvLocationText.setClickable(true);
            mBinding.tvLocationText.setText(getString(R.string.no_location));
            mBinding.ivLocationClose.setVisibility(View.GONE);
        }
    }

    @Override
    public void superPermission() {
        if(updateShowLocationSpValue(true)){
            return;
        }
        requestLocation();
    }

    private void initImageAdapter() {
        // Three columns with scrolling turned off.
        final MyGridLayoutManager gridLayoutManager = new MyGridLayoutManager(this,3);
        gridLayoutManager.setScrollEnabled(false);
        mBinding.rvImage.setLayoutManager(gridLayoutManager);
        imageAdapter = new BaseAdapter<String>(R.layout.item_publish_image,
                108, new int[]{R.id.iv_delete}) {

            @Override
            protected void convert(BindingViewHolder helper, String item) {
                super.convert(helper, item);
                ItemPublishImageBinding binding = (ItemPublishImageBinding) helper.getBinding();
                // The last shown position is the add tile. With images ["a", "b", ""] the count is
                // 3, so position 2 shows the add button and positions 0–1 show thumbnails.
                if (helper.getAdapterPosition() == super.getItemCount() -1) {
                    binding.slAddPhoto.setVisibility(View.VISIBLE);
                    binding.ivDelete.setVisibility(View.GONE);
                } else {
                    binding.slAddPhoto.setVisibility(View.GONE);

                    int padding = getResources().getDimensionPixelOffset(R.dimen.common_cover_round_size);
                    ImageLoadUtils.loadBannerImg(context,item,binding.image,padding);
                    binding.ivDelete.setVisibility(View.VISIBLE);

                }
            }

            @Override
            public int getItemCount() {
                // Hides entries beyond nine, so with nine images the add tile at index 9 is never
                // bound.
                return Math.min(super.getItemCount(), MaxSelectedImageCount);
            }
        };
        imageAdapter.setNewData(images);
        // Tapping the add tile opens the picker. When the grid holds only the tile, any media type
        // may be chosen; otherwise only images may be added. Tapping a thumbnail opens a preview
        // of the images without the trailing tile entry.
        imageAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (TextUtils.isEmpty(imageAdapter.getItem(position))) {
                selectMedia(imageAdapter.getItemCount() <= 1);
            } else {
                View iv = view.findViewById(com.lihang.R.id.image);
                ArrayList<String>  data = new ArrayList<>(images);
                data.remove(data.get(data.size()-1));
                PreviewPhotoActivity.start(this, iv, data, position, false, 0);
            }
        });
        imageAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if(view.getId() == R.id.iv_delete){
                // Removing from images also changes the draft, because the same list is assigned
                // to PublishVm.imgFiles.
                images.remove(position);
                PublishVm.get().imgFiles = images;
                imageAdapter.notifyItemRemoved(position);
                updateAddState();
            }
        });
        mBinding.rvImage.setAdapter(imageAdapter);

        /*添加拖动排序*/
        helper.attachToRecyclerView(mBinding.rvImage);
    }

    /**
     * The flag is true when the grid holds only the add tile. Only then is storage permission
     * requested and images or video allowed. Otherwise only images are allowed, and the remaining
     * room is MaxSelectedImageCount + 1 - item count: with three images plus the tile, 9 + 1 - 4 =
     * 6.
     */
    private void selectMedia(boolean hasAnyData) {
        if (hasAnyData) {
            checkPermission(getString(R.string.tip_open_read_storage_permission),
                    getString(R.string.tip_open_read_storage_permission_fail), () ->
                            PictureUtil.INSTANCE.selectCircleContent(this,
                                    MaxSelectedImageCount, PictureMimeType.ofAll(), mImageCallback),
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
        } else {
            PictureUtil.INSTANCE.selectCircleContent(this,
                    MaxSelectedImageCount + 1 - imageAdapter.getItemCount(),
                    PictureMimeType.ofImage(), mImageCallback);

        }
    }

    /**
     * The mime type of the first picked item decides the whole batch: images are appended to the
     * grid, and anything else is handled as a video, of which only the first path is kept.
     */
    private PictureUtil.ImageCallback mImageCallback = new PictureUtil.ImageCallback() {
        @Override
        public void onSuccess(List<PictureUtil.MediaEntity> mediaEntity) {
            if (ListUtils.isListEmpty(mediaEntity)) return;
            uploadClickEvent("post_news","next");
            ArrayList<String> arrayList = new ArrayList<>();
            for (PictureUtil.MediaEntity entity : mediaEntity) {
                String pathString = entity.getAllPath();
                arrayList.add(pathString);
            }
            int type = PictureMimeType.getMimeType(mediaEntity.get(0).getMimeType());
            if (type == PictureConfig.TYPE_IMAGE) {
                showPathResult(REQUEST_CODE_CHOOSE, arrayList);
            } else {
                showPathResult(REQUEST_CODE_CHOOSE_VIDEO, arrayList);
            }
        }
    };

    /**
     * Must be called after any change to the video or audio so the record button's gate stays
     * accurate.
     */
    private void updateAddState() {
        canAddVoice = TextUtils.isEmpty(videoFileStr) && TextUtils.isEmpty(PublishVm.get().audioFileUrl);
        mBinding.viewRecordState.setVisibility(isOpenRecord ? View.VISIBLE : View.GONE);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_RECORD && resultCode == RESULT_OK) {
        } else if (requestCode == 100 && resultCode == RESULT_OK) {
            if(data != null){
                String topic = data.getStringExtra(KEY_TOPIC);
                if(topic.contains("#")){
                    String [] strings = topic.split("#");
                    topic = strings[1];
                }
                viewModel.topicText.set(topic);
            }

        }else if(requestCode == REQUEST_CODE_LOCATION && resultCode == RESULT_OK){
            if(data != null){
                String location_name = data.getStringExtra("location_name");
                double latitude = data.getDoubleExtra("latitude", -1D);
                double longitude = data.getDoubleExtra("longitude", -1D);
                requestLocation();
                resetLocationText(location_name, latitude, longitude);
                updateLocationState();
            }
        }else if(resultCode == PreviewVideoActivity.RESULT_CODE_DELETE){
            // 删除视频
            deleteAndHideVideoItem();
        }
        isOpenRecord = false;
        updateAddState();

    }

    /**
     * Clears the video in both PublishVm and the local copies and switches fileType back to
     * images, so publishing then requires picked images.
     */
    private void deleteAndHideVideoItem() {
        mBinding.flVideo.setVisibility(View.GONE);
        PublishVm.get().fileType = "file_type_image";
        PublishVm.get().videoFileStr = "";
        PublishVm.get().videoCoverStr = "";
        videoFileStr = "";
        videoCoverStr = "";
        TextUtils.isEmpty(getViewModel().content.get());
    }

    @Override
    public void onBackPressed() {
        back();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_cancel:
                back();
                break;
            case R.id.fl_clear:
                getViewModel().clearOrder();
                break;
            case R.id.tv_publish:
                // Ignores repeat taps within 1000 ms so a double tap cannot post twice.
                if(ViewUtils.isFastDoubleClick(1000)){
                    return;
                }
                uploadClickEvent("release");
                if(!NetworkUtils.isNetAvailable(this)){
                    toast("网络不可用");
                    return;
                }
                // Uses the trimmed length, so "hi   " counts as 2 and is rejected by the
                // 5-character minimum.
                if (mBinding.etContent.getText().toString().trim().length() < MIN_PUBLISH_TEXT_LENGTH) {
                    getDialogManager().showGlobalOkDialog("动态内容至少要有" + MIN_PUBLISH_TEXT_LENGTH + "个字哦", () -> {
                    });
                    return;
                }
                List<String> imgList = new ArrayList<>();
                // For a video the list is [cover, video file], in that order; the cover path is
                // also sent on its own in the event.
                if (PublishVm.get().fileType!=null&& PublishVm.get().fileType.equals("file_type_video")){
                    /*视频需要把视频首帧封面和视频先存入集合*/
                    imgList.add(videoCoverStr);
                    imgList.add(videoFileStr);
                }else{
                    // A size of 1 means only the add tile is present, so no image has been chosen.
                    if(images.size() == 1){
                        getDialogManager().showGlobalOkDialog("至少要有一张图片哦", () -> {
                        });
                        return;
                    }
                    imgList.addAll(images);
                    // Drops the trailing "" add-tile entry so only real paths are published.
                    imgList.remove(imgList.size()-1);
                }

                UserInfo userInfo = UserModel.get().getCacheLoginUserInfo();
                // The real-name check applies only when a cached user exists; with no cached user
                // the publish goes ahead.
                if(userInfo != null &&!userInfo.isCertified()){
                    getDialogManager().showCertifyDialog(()->RealNameAuthenticationActivity.Companion.start(context));
                    return;
                }
                // Joins mentioned uids with commas, e.g. ["12", "34"] gives "12,34"; a limit of -1
                // means no truncation.
                String str = CollectionsKt.joinToString(userIds, ",", "", "", -1, "", uid -> uid);
                // Publishing is handed off: MainActivity is brought up and the CirclePublishEvent,
                // with the paths, cover, invite flag and uids, carries the work to its subscriber.
                MainActivity.start(PublishActivity.this);
                RxBus.get().post(new CirclePublishEvent(imgList,videoCoverStr,mIsInvite,str));
                break;

            case R.id.tv_topic://话题
                uploadClickEvent("choose_topic");
                hideKeyBoard();
                initTopicData();
                break;
            case R.id.iv_bottom_voice://录音
                uploadClickEvent("record_voice");
                // Recording is allowed only without a video or an existing clip, otherwise a toast
                // is shown. The callback stores the clip only when the path is non-empty and the
                // duration is greater than 1.
                if (canAddVoice) {
                    checkPermission(getString(R.string.tip_open_mic_permission_to_function, "录音"),
                            getString(R.string.tip_open_mic_permission_to_function_fail, "录音"),
                            () -> {
                                AudioRecordDialog audioRecordDialog = new AudioRecordDialog(this, false, true);
                                audioRecordDialog.setPublishCallback((path, duration) -> {
                                    if (!TextUtils.isEmpty(path) && duration > 1){
                                        mBinding.audioBarPublish.setAudioInfo(path, duration);
                                        mBinding.audioBarPublish.setVisibility(View.VISIBLE);
                                        PublishVm.get().audioFileUrl = path;
                                        PublishVm.get().audioDuration = duration;
                                        updateAddState();
                                    }
                                    return null;
                                });
                                new XPopup.Builder(this)
                                        .isDestroyOnDismiss(true)
                                        .asCustom(audioRecordDialog)
                                        .show();
                            }, Manifest.permission.RECORD_AUDIO);
                    return;
                }
                SingleToastUtil.showToast(R.string.can_not_select_multi_media);
                break;

            case R.id.tv_bottom_who_see://谁可以看

                // The dialog starts at the current privacy value. A pick updates the label and
                // PublishVm.privacy and then closes the dialog.
                NewWhoCanSeeDialog dialog = new NewWhoCanSeeDialog(this);
                dialog.setCheckedId(getViewModel().privacy);
                dialog.setOnSeeCheckListener((checkId, seeName)->{
                    mBinding.tvBottomWhoSee.setText(seeName);
                    getViewModel().privacy = checkId;
                    dialog.dismiss();
                });
                new XPopup.Builder(this)
                        .isDestroyOnDismiss(true)
                        .asCustom(dialog)
                        .show();
                break;
            case R.id.iv_bottom_at:
                showAitUser(false);
                break;
            case R.id.img_topic_delete:
                // Clears both the shown topic and its id so a stale id cannot go out with no
                // topic.
                viewModel.topicText.set("");
                PublishVm.get().topicId = "";
                break;
        }

    }
    /**
     * A draft with no text, only the add tile, no video and no audio closes at once. Anything else
     * asks: keeping it calls saveCache, and discarding it calls reset, before finishing.
     */
    private void back(){
        if (TextUtils.isEmpty(getViewModel().content.get()) && (imageAdapter.getData().size() == 1) &&
                TextUtils.isEmpty(PublishVm.get().videoFileStr) && TextUtils.isEmpty(PublishVm.get().audioFileUrl)) {
            finish();
        } else {
            getDialogManager().showOkCancelDialog("保留此次编辑？", "保留", "不保留", new DialogManager.OkCancelDialogListener() {
                @Override
                public void onCancel() {
                    PublishVm.get().reset();
                    finish();
                }

                @Override
                public void onOk() {
                    PublishVm.get().saveCache();
                    finish();
                }
            });
        }
    }

    private void resetLocationText(String location_name, double latitude, double longitude) {

    }

    private void requestLocation() {

    }

    /**
     * Undoes each registration made in init and releases the audio player.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        getContentResolver().unregisterContentObserver(mNavigationStatusObserver);
        mBinding.audioBarPublish.stopAndRelease();
        viewModel.topicText.removeOnPropertyChangedCallback(onTopicPropertyChangedCallback);
        EventBus.getDefault().unregister(this);
        if(aitManager != null){
            aitManager.reset();
        }
    }

    public void showSoftInputFromWindow(){
         // The 500 ms delay gives the window time to be ready before focus and the keyboard
         // toggle. The disposable goes into mCompositeDisposable with the activity's other
         // subscriptions.
         Disposable subscriber = io.reactivex.Observable.timer(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        mBinding.etContent.setFocusable(true);
                        mBinding.etContent.setFocusableInTouchMode(true);
                        mBinding.etContent.requestFocus();
                        InputMethodManager imm = (InputMethodManager) mBinding.etContent.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                });
        mCompositeDisposable.add(subscriber);
    }

    private boolean hasLocationPermission(){
        // Both fine and coarse location must be granted; holding only one counts as no permission.
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    private void setAddBtn(){

    }

    /**
     * Grid layout whose vertical scrolling can be switched off; when disabled, canScrollVertically
     * returns false whatever the base layout says.
     */
    public class MyGridLayoutManager extends GridLayoutManager {
        private boolean isScrollEnabled = true;

        public MyGridLayoutManager(Context context, int spanCount) {
            super(context, spanCount);
        }

        public void setScrollEnabled(boolean enabled) {
            this.isScrollEnabled = enabled;
        }

        @Override
        public boolean canScrollVertically() {
            //Similarly you can customize "canScrollHorizontally()" for managing horizontal scroll
            return isScrollEnabled && super.canScrollVertically();
        }
    }


    /**
     * Records the chosen cover image's dimensions in the draft; size[0] is the width and size[1]
     * the height.
     */
    public void updatePublishResourceSize(String path) {
        int[] size = BitmapUtil.getBitmapSize(path);
        L.i(getClass().getSimpleName() + " updatePublishResourceSize width = " + size[0] + " height = " + size[1]);
        getViewModel().resourceWidth = size[0];
        getViewModel().resourceHeight = size[1];
    }

    /**
     * Long-press drag reorders the grid; swiping is disabled. The add tile at index
     * images.size()-1 can neither be dragged nor be a drop target, so it stays last.
     */
    ItemTouchHelper helper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
        @Override
        public boolean isLongPressDragEnabled() {
            return true;
        }

        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            int dragFlags = 0;
            if(viewHolder.getAdapterPosition() == images.size()-1){
                return 0;
            }
            if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            } else if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            }
            return makeMovementFlags(dragFlags, 0);
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
            int fromPosition = source.getAdapterPosition();
            int toPosition = target.getAdapterPosition();
            // Rejecting any move that involves the tile keeps the "" entry at the end, which the
            // adapter and publish code rely on.
            if(fromPosition ==  images.size()-1 || toPosition ==  images.size() -1 ){
                return false;
            }
            // Shifts the item by adjacent swaps. Moving 0 to 2 in [a, b, c] swaps (0,1) then
            // (1,2), giving [b, c, a].
            if (fromPosition < toPosition) {
                for (int i = fromPosition; i < toPosition; i++) {
                    Collections.swap(images, i, i + 1);
                }
            } else {
                for (int i = fromPosition; i > toPosition; i--) {
                    Collections.swap(images, i, i - 1);
                }
            }
            // The first image is treated as the cover, so a new first image has its size measured
            // again.
            if(images.size() > 1 && (toPosition ==0 || fromPosition == 0)){
                // 封面图更换
                updatePublishResourceSize(images.get(0));
            }
            imageAdapter.notifyItemMoved(fromPosition, toPosition);
            return true;
        }


        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            super.onSelectedChanged(viewHolder, actionState);
        }

        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            // Rebinds every cell after a drag so the tile and delete-button visibility match the
            // new order.
            imageAdapter.notifyDataSetChanged();
        }
    });


    /**
     * Applies a media pick. Images are inserted before the add tile, and the first image sets the
     * resource size. A video replaces the media state, and a cover frame is saved to a file and
     * shown.
     */
    public void showPathResult(int type, List<String> pathResult) {

        if(type ==REQUEST_CODE_CHOOSE){
            // The drag-to-reorder hint is shown only on the first image pick; the preference then
            // stays false.
            Boolean firstOpen = SharedPreferenceUtils.get("first_select_picture", true);
            if(firstOpen != null && firstOpen){
                toast("长按可拖动排序哦");
                SharedPreferenceUtils.put("first_select_picture", false);
            }
            PublishVm.get().fileType = "file_type_image";
            // Size is measured only when the grid held just the tile, because the first added path
            // becomes the cover.
            if(images.size()<=1){
                updatePublishResourceSize(pathResult.get(0));
            }
            // Inserting at size-1 keeps the tile last: [a, ""] plus [b, c] gives [a, b, c, ""].
            images.addAll(images.size() - 1 , pathResult);
            PublishVm.get().imgFiles = images;
            imageAdapter.setNewData(images);
        }else if (type == REQUEST_CODE_CHOOSE_VIDEO){
            if (ListUtils.isListEmpty(pathResult)) return;
            String path = pathResult.get(0);
            PublishVm.get().fileType = "file_type_video";
            PublishVm.get().videoFileStr = path;
            videoFileStr = path;
            // 计算视频和封面的宽高
            Bitmap videoCoverBitmap = BitmapUtil.createVideoThumbnail(path, 1);
            if(videoCoverBitmap!= null) {
                int w = videoCoverBitmap.getWidth();
                int h = videoCoverBitmap.getHeight();
                PublishVm.get().resourceWidth = w;
                PublishVm.get().resourceHeight = h;
            }else {
                L.w(getClass().getSimpleName()+" showPathResult videoCoverBitmap is null,please check!");
            }

            // The cover file is named from the current time, and the cover path is stored only
            // when a file path comes back.
            String videoFileCoverPath = BitmapUtil.bitmap2File(videoCoverBitmap,String.valueOf(CurrentTimeUtils.getCurrentTime()));
            if(!TextUtils.isEmpty(videoFileCoverPath)) {
                videoCoverStr = videoFileCoverPath;
                PublishVm.get().videoCoverStr = videoFileCoverPath;
            }

            mBinding.flVideo.setVisibility(View.VISIBLE);
            ImageLoadUtils.loadKtvRoundBackground(context, path, mBinding.videoCover);
            // Re-wired here as well because a video may be picked after init, when no video
            // existed and these buttons had no listeners.
            mBinding.ivVideoDelete.setOnClickListener(view->{
                deleteAndHideVideoItem();
                updateAddState();
            });
            mBinding.ivPlayVideo.setOnClickListener(view->{
                PreviewVideoActivity.startForResult(this, 100, path);
            });
        }
    }

    protected void initTopicData() {
        // Topic tabs are fetched from the server only while the cache is empty; later calls open
        // the dialog straight away.
        if (topicTabBeanList.size() > 0) {
            showPublishSelectTopicDialog();
        } else {
            CircleModel.get().getTopicTab()
                    .compose(bindToDestroy())
                    .subscribe(rowsBeans -> {
                        if (rowsBeans == null)
                            return;
                        /*获取话题标签数据*/
                        if (topicTabBeanList.size() == 0) {
                            topicTabBeanList.addAll(rowsBeans);
                        }
                        showPublishSelectTopicDialog();
                    }, new ErrorConsumer(true));
        }
    }

    private void showPublishSelectTopicDialog() {
        // A new dialog each time; the field lets the topicText callback dismiss it once a topic is
        // chosen.
        topicDialog = new PublishSelectTopicDialog(this, topicTabBeanList);
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .isViewMode(true)
                .enableDrag(false)
                .asCustom(topicDialog).show();
    }
    private void showAitUser(boolean isEdit){
        // Passes the current lists so the picker opens with those friends already selected; its
        // result comes back through handleAitFriends.
        PublicChatHallAitFriendsActivity.start(context, isEdit,false,(ArrayList)userIds,(ArrayList)names);
        KeyBoardUtils.hideKeyBoard(this,mBinding.etContent);
    }

    /**
     * The event holds the full new selection. New uids are added to both lists and inserted
     * through aitManager. Uids that are no longer selected are removed from the lists, and
     * checkCancelAit then removes their blocks from the text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleAitFriends(PublicChatHallSelectFriendEvent event){
        if(event.isEdit()){
            // In edit mode the '@' that opened the picker is still before the cursor, so this
            // removes that one character.
            mBinding.etContent.getEditableText().delete(mBinding.etContent.getSelectionStart()-1, mBinding.etContent.getSelectionStart());
        }
        for(int i=0;i<event.getUids().size();i++){
            String uid = event.getUids().get(i);
            String name = event.getUserNames().get(i);
            if(!userIds.contains(uid)){
                userIds.add(uid);
                names.add(name);
                aitManager.insertAitMember(uid, name);
            }
        }
        // Stepping i back after a removal makes the next element, now at index i, get checked.
        for(int i=0; i< userIds.size();i++){
            String uid = userIds.get(i);
            if(!event.getUids().contains(uid)){
                if(uid!= null){
                    int index = userIds.indexOf(uid);
                    if(index!=-1){
                        userIds.remove(index);
                        names.remove(index);
                        i--;
                    }

                }

            }
        }
        checkCancelAit();
        mBinding.etContent.setRegex(names);
    }

    /**
     * Deletes from the text the block of every uid in the AitManager that is no longer selected,
     * locating it by its end offset (start + text length). After each successful delete it
     * restarts the scan by calling itself.
     */
    private void checkCancelAit(){
        Map<String, AitBlock> aitBlocks= aitManager.getAitContactsModel().getAitBlocks();
        Set<String> set =  aitBlocks.keySet();
        for (String uid : set) {
            AitBlock aitBlock = aitBlocks.get(uid);
            if(!userIds.contains(uid)){
                boolean result = aitManager.deleteSegmentByContain(aitBlock.start + aitBlock.text.length(), 1, true);
                if(result){
                    checkCancelAit();
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleAitAddCotact(AitContactAddEvent event){
        String account = event.getAccount();
        if(account!= null){
            userIds.indexOf(account);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleAitDeleteCotact(AitContactDeleteEvent event){
        String account = event.getAccount();
        if(account!= null){
            int index = userIds.indexOf(account);
            if(index != -1){
                userIds.remove(index);
                names.remove(index);
            }
        }
        mBinding.etContent.setRegex(names);
    }

}

/*
 * Drives a gas safety-inspection form. It shows a resident's details and collects meter fields, a
 * three-measure selection, a rating and two photo grids. It then either uploads the form with its
 * photos or, when the danger result is chosen, passes the partly filled VM.submitBean and a
 * problem list to AnJianProblemListActivity. Form values reach VM.submitBean through isReady(),
 * submit() and the measure dialog, and ViewModel results come back through the LiveData observers
 * set up in createObserver(). With the "type" extra equal to 1 the screen becomes a read-only
 * detail view filled by VM.getDetail(). problemList is shared by the ViewModel result, the detail
 * response, the EventBus handler and the navigation code in onClick.
 */
package com.mibetix.huairen.activity.workorder;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.mibetix.huairen.R;
import com.mibetix.huairen.activity.workorder.viewmodels.NormalCheckViewModel;
import com.mibetix.huairen.adapter.GridImageAdapter;
import com.mibetix.huairen.base.BaseActivity;
import com.mibetix.huairen.databinding.ActivityNormalCheckBinding;
import com.mibetix.huairen.manager.FullyGridLayoutManager;
import com.mibetix.huairen.model.AnJianProblemListBean;
import com.mibetix.huairen.model.CheckDetailBean;
import com.mibetix.huairen.model.FileListBean;
import com.mibetix.huairen.model.ResidentListBean;
import com.mibetix.huairen.util.PhotoUtil;
import com.mibetix.huairen.util.ScreenUtils;
import com.mibetix.huairen.util.UnClickAbleUtil;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.MediaExtraInfo;
import com.luck.picture.lib.utils.DensityUtil;
import com.luck.picture.lib.utils.MediaUtils;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import zuo.biao.library.model.MessageEvent;
import zuo.biao.library.util.StringUtil;

/**
 * 正常安检
 */
public class NormalCheckActivity extends BaseActivity<ActivityNormalCheckBinding, NormalCheckViewModel> implements View.OnClickListener {

    /**
     * Used only as the log tag when a picture selection is cancelled.
     */
    private String TAG = "PendingDetailActivity";
    private GridImageAdapter mAdapter;
    /**
     * Launcher for the site-photo grid. It is assigned in onCreate after initData, which works
     * because the grid listeners read this field only when a picker is opened.
     */
    private ActivityResultLauncher<Intent> launcherResult;
    private ActivityResultLauncher<Intent> launcherResult_user;
    /**
     * Backing list handed to the site-photo adapter. A new selection replaces the adapter's data
     * rather than adding to it.
     */
    private List<LocalMedia> mData = new ArrayList<>();

    private Calendar calendar = Calendar.getInstance(Locale.CHINA);

    /**
     * Resident type from the "userBean" extra, passed to VM.getProblem when the danger option
     * needs a problem list. It stays empty when no resident was passed.
     */
    private String userType = "";
    //安检问题list
    private List<AnJianProblemListBean.DataBean> problemList;

    /**
     * Starts as an empty instance and is replaced by each detail response. Only its anjian and
     * member parts are read.
     */
    private CheckDetailBean.DataBean detailBean = new CheckDetailBean.DataBean();

    //用户图片
    private GridImageAdapter mAdapter_user;
    /**
     * Backing list for the user-photo grid, whose entries are uploaded with type 1.
     */
    private List<LocalMedia> mData_user = new ArrayList<>();

    /**
     * Callers add the "userBean", "type" and "ajId" extras that initView, initData and onClick
     * read.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, NormalCheckActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views and grid listeners are wired before the launchers exist. This is fine because the
        // listeners dereference the launcher fields only at click time.
        initView();
        initData();
        // registerForActivityResult has to run before the activity is started, so both launchers
        // are created in onCreate. Type 2 routes results to the site grid and type 1 to the user
        // grid.
        launcherResult = createActivityResultLauncher(2);
        launcherResult_user = createActivityResultLauncher(1);
        // Observers are attached after initView may already have called VM.getDetail(). A LiveData
        // observer still receives the latest value once the activity is active.
        createObserver();

    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    public void initView() {
        VB.commonTitleBar.titleTv.setText("正常安检");
        VB.commonTitleBar.backIv.setVisibility(View.VISIBLE);
        VB.commonTitleBar.backIv.setOnClickListener(this::onClick);
        VB.tvSubmit.setOnClickListener(this::onClick);
        VB.tvSanxiang.setOnClickListener(this::onClick);


        VB.rbDanger.setOnClickListener(this::onClick);
        VB.rbNormal.setOnClickListener(this::onClick);

        //用户信息
        ResidentListBean.RowsBean userBean = (ResidentListBean.RowsBean) intent.getSerializableExtra("userBean");
        // Without a resident the labels stay empty and memberId and userType keep their defaults.
        if (userBean != null) {
            StringUtil.setTextView(VB.tvUserName, userBean.userName);
            StringUtil.setTextView(VB.tvUserAddress, userBean.detailedAddress);
            StringUtil.setTextView(VB.tvUserPhone, userBean.phone);
            StringUtil.setTextView(VB.tvUserNo, userBean.fuelGasNumber);
            // memberId comes only from the intent. In detail mode the labels are later overwritten
            // from the detail response, but memberId is not.
            VM.submitBean.memberId = userBean.memberId;
            userType = userBean.userType;
        }
        //详情模式（type 为 1）
        if (1 == intent.getIntExtra("type", 0)) {
            VM.ajId = intent.getStringExtra("ajId");
            UnClickAbleUtil.setUnClickDigui(VB.llAll);
            VB.commonTitleBar.titleTv.setText("详情");
            VB.tvSubmit.setVisibility(View.GONE);
            VM.getDetail();
        }
    }


    @Override
    public void initData() {
        // EventBus rejects registering the same subscriber twice, so the check keeps a repeated
        // initData call from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Four-column grid. The same layout, spacing and adapter setup is repeated for the user
        // grid below.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        VB.recycler.setLayoutManager(manager);

        RecyclerView.ItemAnimator itemAnimator = VB.recycler.getItemAnimator();
        // Change animations are turned off so that replacing items does not cross-fade. The cast
        // assumes the default animator is a SimpleItemAnimator.
        if (itemAnimator != null) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        // 8dp gaps between the four columns, converted to pixels for the device density.
        VB.recycler.addItemDecoration(new GridSpacingItemDecoration(4, DensityUtil.dip2px(this, 8), false));
        boolean isAdd;
        // isAdd is false only in detail mode. It is passed both to the adapters and to the
        // previews, so detail mode shows photos without offering to add any.
        if (1 == intent.getIntExtra("type", 0)) {
            isAdd = false;
        } else {
            isAdd = true;
        }
        mAdapter = new GridImageAdapter(context, mData, isAdd);
        // Cap of 100 items; analyticalSelectResults compares each returned selection's size
        // against this value.
        mAdapter.setSelectMax(100);
        VB.recycler.setAdapter(mAdapter);
        // Effectively final copy so the anonymous listeners can capture it.
        boolean finalIsAdd = isAdd;
        mAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Tapping a tile previews the photo at that position within this grid.
                PhotoUtil.previewImage(context, VB.recycler, mAdapter, position, finalIsAdd);
            }

            @Override
            public void openPicture() {
                // Passing launcherResult here is what makes the picker's result land in the site
                // grid.
                PhotoUtil.openPhotoAlbum(context, mAdapter, launcherResult);

            }
        });


        //users
        FullyGridLayoutManager userManager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        VB.recyclerUser.setLayoutManager(userManager);

        RecyclerView.ItemAnimator userItemAnimator = VB.recyclerUser.getItemAnimator();
        if (userItemAnimator != null) {
            ((SimpleItemAnimator) userItemAnimator).setSupportsChangeAnimations(false);
        }
        VB.recyclerUser.addItemDecoration(new GridSpacingItemDecoration(4, DensityUtil.dip2px(this, 8), false));
        // Same isAdd flag and 100-item cap as the site grid.
        mAdapter_user = new GridImageAdapter(context, mData_user, isAdd);
        mAdapter_user.setSelectMax(100);
        VB.recyclerUser.setAdapter(mAdapter_user);
        mAdapter_user.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                PhotoUtil.previewImage(context, VB.recyclerUser, mAdapter_user, position, finalIsAdd);
            }

            @Override
            public void openPicture() {
                // Opens the picker with the user launcher, so results come back with type 1 and
                // fill the user grid.
                PhotoUtil.openPhotoAlbum(context, mAdapter_user, launcherResult_user);

            }
        });

    }

    /**
     * @param type 1 用户图片，其他 现场图片
     */
    private ActivityResultLauncher<Intent> createActivityResultLauncher(int type) {
        // Each grid gets its own launcher. The type captured by the callback decides which adapter
        // receives the selection.
        return registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        //返回码
                        int resultCode = result.getResultCode();
                        // Only RESULT_OK carries a selection. A cancel is logged and any other
                        // code is ignored, leaving both grids unchanged.
                        if (resultCode == RESULT_OK) {
                            ArrayList<LocalMedia> selectList = PictureSelector.obtainSelectorList(result.getData());
                            analyticalSelectResults(selectList, type);
                        } else if (resultCode == RESULT_CANCELED) {
                            Log.i(TAG, "onActivityResult PictureSelector Cancel");
                        }
                    }
                });
    }

    /**
     * 补全所选媒体的宽高，并刷新对应的图片列表
     */
    private void analyticalSelectResults(ArrayList<LocalMedia> result, int type) {
        // Media without a known width or height get their size read from the file, through
        // getImageSize for images and getVideoSize for videos. Media of any other kind keep zero.
        for (LocalMedia media : result) {
            if (media.getWidth() == 0 || media.getHeight() == 0) {
                if (PictureMimeType.isHasImage(media.getMimeType())) {
                    MediaExtraInfo imageExtraInfo = MediaUtils.getImageSize(context, media.getPath());
                    media.setWidth(imageExtraInfo.getWidth());
                    media.setHeight(imageExtraInfo.getHeight());
                } else if (PictureMimeType.isHasVideo(media.getMimeType())) {
                    MediaExtraInfo videoExtraInfo = MediaUtils.getVideoSize(context, media.getPath());
                    media.setWidth(videoExtraInfo.getWidth());
                    media.setHeight(videoExtraInfo.getHeight());
                }
            }
        }

        // The list change and its notifications are posted to the UI thread because a RecyclerView
        // adapter must be updated there.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                boolean isAdapterRefresh;
                // When the selection reaches the cap, one extra position is removed. With 3 old
                // photos and 100 selected, positions 0–3 (four) are removed and 100 are inserted.
                // With 5 selected, only positions 0–2 are removed and 5 are inserted.
                if (result.size() == mAdapter.getSelectMax()) {
                    isAdapterRefresh = true;
                } else {
                    isAdapterRefresh = false;
                }
                // oldSize is read from the grid matching the type, before that grid's data is
                // cleared.
                int oldSize = (type == 1 ? mAdapter_user : mAdapter).getData().size();
                if (type == 1) { //users
                    mAdapter_user.notifyItemRangeRemoved(0, isAdapterRefresh ? oldSize + 1 : oldSize);
                    // The selection replaces the grid's contents instead of being appended.
                    mAdapter_user.getData().clear();
                    mAdapter_user.getData().addAll(result);
                    mAdapter_user.notifyItemRangeInserted(0, result.size());
                } else {
                    mAdapter.notifyItemRangeRemoved(0, isAdapterRefresh ? oldSize + 1 : oldSize);
                    mAdapter.getData().clear();
                    mAdapter.getData().addAll(result);
                    mAdapter.notifyItemRangeInserted(0, result.size());
                }
            }
        });
    }

    /**
     * Steps run in order. isReady() validates and copies the form fields, then the result and
     * rating are set, then both photo grids must be non-empty. Only after that does the loading
     * dialog show and the upload start.
     */
    private void submit() {
        if (!isReady()) {
            return;
        }
        // Any state other than rbNormal checked, including neither option checked, gives jcJieguo
        // "1".
        if (VB.rbNormal.isChecked()) {
            VM.submitBean.jcJieguo = "0";
        } else {
            VM.submitBean.jcJieguo = "1";
        }
        // Rating codes 0, 1 and 2 follow the three radio buttons. If none is checked, pingjia
        // keeps its previous value, such as one copied from a detail record.
        if (VB.rbManyi.isChecked()) {
            VM.submitBean.pingjia = "0";
        }
        if (VB.rbYiban.isChecked()) {
            VM.submitBean.pingjia = "1";
        }
        if (VB.rbBumanyi.isChecked()) {
            VM.submitBean.pingjia = "2";
        }
        // Signature photos are checked before site photos, so when both grids are empty only the
        // signature prompt appears.
        if (mAdapter_user == null || StringUtil.isEmpty(mAdapter_user.getData())) {
            showShortToast("请上传用户签字照片");
            return;
        }
        if (mAdapter == null || StringUtil.isEmpty(mAdapter.getData())) {
            showShortToast("请上传照片");
            return;
        }
        // The upload success or error observer dismisses this dialog.
        showLoadingDialog();
        List<FileListBean> fileListBeans = new ArrayList<>();
        //用户签字照片
        if (mAdapter_user != null) {
            // User signature photos are added first, each with type 1.
            for (int i = 0; i < mAdapter_user.getData().size(); i++) {
                FileListBean fileListBean1 = new FileListBean();
                fileListBean1.file = new File(mAdapter_user.getData().get(i).getRealPath());
                fileListBean1.type = 1;
                fileListBeans.add(fileListBean1);
            }
        }
        //现场图片
        if (mAdapter != null) {
            // Site photos follow with type 2. Each file is built from the media's real path.
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                FileListBean fileListBean1 = new FileListBean();
                fileListBean1.file = new File(mAdapter.getData().get(i).getRealPath());
                fileListBean1.type = 2;
                fileListBeans.add(fileListBean1);
            }
        }
        if (!StringUtil.isEmpty(fileListBeans)) {
            // Both grids were checked non-empty above, so the list always has entries here. The
            // outcome returns through uploadFileListResponse or uploadError.
            VM.uploadFile(fileListBeans, 0);
        }
    }

    /**
     * Returns false at the first missing required field after showing its prompt. Values copied
     * before that point stay in VM.submitBean, and the next call overwrites them.
     */
    private boolean isReady() {

        // Both two-choice groups map their first option to "0" and anything else to "1".
        if (VB.rbBjqZc.isChecked()) {
            VM.submitBean.baojingqi = "0";
        } else {
            VM.submitBean.baojingqi = "1";
        }
        if (VB.rbJqZ.isChecked()) {
            VM.submitBean.jqFangxiang = "0";
        } else {
            VM.submitBean.jqFangxiang = "1";
        }


        // Each required field is checked in a fixed order with its own toast. Only a non-empty
        // value is copied into submitBean.
        if (StringUtil.isEmpty(StringUtil.getTextView(VB.etChangjia))) {
            showShortToast("请填写燃气表厂家");
            return false;
        } else {
            VM.submitBean.rqbChangjia = StringUtil.getTextView(VB.etChangjia);
        }
        if (StringUtil.isEmpty(StringUtil.getTextView(VB.tvChuchangTime))) {
            showShortToast("请填写出厂时间");
            return false;
        } else {
            VM.submitBean.chuchangTime = StringUtil.getTextView(VB.tvChuchangTime);
        }
        if (StringUtil.isEmpty(StringUtil.getTextView(VB.etRqbNo))) {
            showShortToast("请填写燃气表号");
            return false;
        } else {
            VM.submitBean.rqbNumber = StringUtil.getTextView(VB.etRqbNo);
        }
        if (StringUtil.isEmpty(StringUtil.getTextView(VB.etBiaodishu))) {
            showShortToast("请填写表底数");
            return false;
        } else {
            VM.submitBean.biaoDishu = StringUtil.getTextView(VB.etBiaodishu);
        }
        // fdCard starts at "0" and becomes "1" when etChukou or etJinkou holds text. An empty
        // field leaves ckBianhao or jkBianhao with whatever value it already had.
        VM.submitBean.fdCard = "0";
        if (!TextUtils.isEmpty(StringUtil.getTextView(VB.etChukou))) {
            VM.submitBean.ckBianhao = StringUtil.getTextView(VB.etChukou);
            VM.submitBean.fdCard = "1";
        }
        if (!TextUtils.isEmpty(StringUtil.getTextView(VB.etJinkou))) {
            VM.submitBean.jkBianhao = StringUtil.getTextView(VB.etJinkou);
            VM.submitBean.fdCard = "1";
        }
        // Only the label text is checked. typeDialog sets it when at least one measure is chosen
        // and clears it otherwise, and the detail response may also set it.
        if (StringUtil.isEmpty(StringUtil.getTextView(VB.tvSanxiang))) {
            showShortToast("请选择三项强制措施");
            return false;
        }
        // Optional text fields are copied only when non-empty, so clearing one does not clear the
        // value already in submitBean.
        if (!TextUtils.isEmpty(StringUtil.getTextView(VB.etRsqpp))) {
            VM.submitBean.reshuiPp = StringUtil.getTextView(VB.etRsqpp);
        }
        if (!TextUtils.isEmpty(StringUtil.getTextView(VB.etBglpp))) {
            VM.submitBean.bglPp = StringUtil.getTextView(VB.etBglpp);
        }
        if (!TextUtils.isEmpty(StringUtil.getTextView(VB.etZj))) {
            VM.submitBean.zjPp = StringUtil.getTextView(VB.etZj);
        }
        // Address and phone come from the displayed labels, so in detail mode they reflect the
        // detail response rather than the intent.
        VM.submitBean.detailedAddres = StringUtil.getTextView(VB.tvUserAddress);
        VM.submitBean.phone = StringUtil.getTextView(VB.tvUserPhone);
        return true;
    }


    public void createObserver() {


        // A record without anjian only dismisses the loading dialog and leaves the form untouched.
        // The lines below read member without a null check.
        VM.detailResponse.observe(context, itemBean -> {
            dismissLoadingDialog();
            if (itemBean.anjian == null) {
                return;
            }
            detailBean = itemBean;

            StringUtil.setTextView(VB.tvUserName, detailBean.member.userName);
            StringUtil.setTextView(VB.tvUserAddress, detailBean.member.detailedAddress);
            StringUtil.setTextView(VB.tvUserPhone, detailBean.member.phone);
            StringUtil.setTextView(VB.tvUserNo, detailBean.member.fuelGasNumber);
            // Only the first option of each group is checked here. Other values leave the layout's
            // initial checks in place.
            if ("0".equals(itemBean.anjian.baojingqi)) {
                VB.rbBjqZc.setChecked(true);
            }
            if (TextUtils.isEmpty(itemBean.anjian.jqFangxiang) || itemBean.anjian.jqFangxiang.equals("0")) {
                VB.rbJqZ.setChecked(true);
            }
            StringUtil.setTextView(VB.etChangjia, detailBean.anjian.rqbChangjia);
            StringUtil.setTextView(VB.tvChuchangTime, detailBean.anjian.chuchangTime);
            StringUtil.setTextView(VB.etRqbNo, detailBean.anjian.rqbNumber);
            StringUtil.setTextView(VB.etBiaodishu, detailBean.anjian.biaoDishu);
            StringUtil.setTextView(VB.etChukou, detailBean.anjian.ckBianhao);
            StringUtil.setTextView(VB.etJinkou, detailBean.anjian.jkBianhao);
            StringUtil.setTextView(VB.etRsqpp, detailBean.anjian.reshuiPp);
            StringUtil.setTextView(VB.etBglpp, detailBean.anjian.bglPp);
            StringUtil.setTextView(VB.etZj, detailBean.anjian.zjPp);
            if (!TextUtils.isEmpty(detailBean.anjian.qzChuoshi)) {
                StringUtil.setTextView(VB.tvSanxiang, "已选择");
            }
            // jcJieguo "1" switches to the danger flow: the next-page button is shown and the
            // normal sections are hidden. The problem list, rating and image fields are copied
            // into VM.submitBean so the submit click can forward them unchanged.
            if (!TextUtils.isEmpty(detailBean.anjian.jcJieguo) && detailBean.anjian.jcJieguo.equals("1")) {
                VB.rbDanger.setChecked(true);
                VB.tvSubmit.setVisibility(View.VISIBLE);
                VB.tvSubmit.setText("下一页");
                VB.llZhengchang.setVisibility(View.GONE);
                VB.llZhengchang2.setVisibility(View.GONE);
                problemList = detailBean.anjianItemCatList;
                VM.submitBean.pingjia = detailBean.anjian.pingjia;

                VM.submitBean.yhImg = detailBean.anjian.yhImg;
                VM.submitBean.tqyImg = detailBean.anjian.tqyImg;
                VM.submitBean.fileUrl = detailBean.anjian.fileUrl;
            } else {
                VB.rbNormal.setChecked(true);
            }
        });
        // A successful upload shows the returned message and closes the screen.
        VM.uploadFileListResponse.observe(context, message -> {
            showShortToast(message.msg);
            dismissLoadingDialog();
            finish();
        });
        // Empty error text falls back to the network error string. The screen stays open so the
        // user can submit again.
        VM.uploadError.observe(context, errorMsg -> {
            if (!TextUtils.isEmpty(errorMsg)) {
                showShortToast(errorMsg);
            } else {
                showShortToast(R.string.network_connection_error);
            }
            dismissLoadingDialog();
        });
        // Result of VM.getProblem. It is only stored here; the next submit tap with danger checked
        // forwards it.
        VM.problemBeanResponse.observe(context, dataBeans -> {
            problemList = dataBeans;
            VB.tvSubmit.setText("下一页");
        });
    }


    /**
     * Choices are kept in VM.submitBean.qzChuoshi as comma-separated codes, where "0", "1" and "2"
     * stand for the three checkboxes in order.
     */
    private void typeDialog() {
        View view = LayoutInflater.from(context).inflate(R.layout.diglog_sanxiang, null, false);
        AlertDialog dialog = new AlertDialog.Builder(context).setView(view).create();
        CheckBox bt_zibi = view.findViewById(R.id.bt_zibi);
        CheckBox bt_xihuo = view.findViewById(R.id.bt_xihuo);
        CheckBox bt_buxiugang = view.findViewById(R.id.bt_buxiugang);


        Button button = view.findViewById(R.id.bt_submit);

        // Restores earlier choices into the checkboxes. Codes other than "0" to "2" are ignored.
        if (!TextUtils.isEmpty(VM.submitBean.qzChuoshi)) {
            String[] fLevel = VM.submitBean.qzChuoshi.split(",");
            if (fLevel.length > 0) {
                for (int i = 0; i < fLevel.length; i++) {
                    switch (fLevel[i]) {
                        case "0":
                            bt_zibi.setChecked(true);
                            break;
                        case "1":
                            bt_xihuo.setChecked(true);
                            break;
                        case "2":
                            bt_buxiugang.setChecked(true);
                            break;
                    }

                }
            }
        }
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The string is rebuilt on every confirm. With the first and third boxes checked
                // it becomes "0,2,", and the trailing comma is cut to give "0,2". With no boxes
                // checked it stays "" and the label is cleared, so isReady rejects the form.
                VM.submitBean.qzChuoshi = "";
                if (bt_zibi.isChecked()) {
                    VM.submitBean.qzChuoshi = VM.submitBean.qzChuoshi + "0" + ",";
                }
                if (bt_xihuo.isChecked()) {
                    VM.submitBean.qzChuoshi = VM.submitBean.qzChuoshi + "1" + ",";
                }
                if (bt_buxiugang.isChecked()) {
                    VM.submitBean.qzChuoshi = VM.submitBean.qzChuoshi + "2" + ",";
                }
                if (VM.submitBean.qzChuoshi.length() > 0) {
                    VM.submitBean.qzChuoshi = VM.submitBean.qzChuoshi.substring(0, VM.submitBean.qzChuoshi.length() - 1);
                    StringUtil.setTextView(VB.tvSanxiang, "已选择");
                } else {
                    StringUtil.setTextView(VB.tvSanxiang, "");
                }
                dialog.dismiss();
            }
        });
        dialog.show();
        // Width is two thirds of the screen using integer math: 1080 gives 1080/3*2 = 720. It is
        // applied after show() so it acts on the shown window.
        dialog.getWindow().setLayout(ScreenUtils.getScreenWidth(context) / 3 * 2, ViewGroup.LayoutParams.WRAP_CONTENT);

    }


    /**
     * Runs on the main thread. Key 5 replaces problemList with the event's object when one is
     * present, key 6 closes the screen, and other keys are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        switch (event.getKey()) {
            case 5: //得到安检list
                if (event.getObj() != null) {
                    // The cast checks only that the object is a List; its element type is not
                    // checked.
                    problemList = (List<AnJianProblemListBean.DataBean>) event.getObj();
                }
                break;
            case 6:
                finish();
                break;
        }
    }


    @Override
    public void initEvent() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.tv_submit:
                // In detail mode, the previously loaded problem list and submitBean are forwarded
                // with type 1, and validation is skipped.
                if (1 == intent.getIntExtra("type", 0)) { //详情跳转 直接拿之前的数据
                    toActivity(AnJianProblemListActivity.createIntent(context)
                            .putExtra("problemList", (Serializable) problemList)
                            .putExtra("submitBean", VM.submitBean)
                            .putExtra("type", 1)
                    );
                    return;
                }
                // With danger checked, the form is validated, jcJieguo is set to "1" and the
                // problem list screen opens. Otherwise submit() uploads the form.
                if (VB.rbDanger.isChecked()) {
                    if (!isReady()) {
                        return;
                    }
                    VM.submitBean.jcJieguo = "1";
                    toActivity(AnJianProblemListActivity.createIntent(context)
                            .putExtra("problemList", (Serializable) problemList)
                            .putExtra("submitBean", VM.submitBean)
                    );
                } else {
                    submit();
                }
                break;

            case R.id.tv_sanxiang: //三项强制措施
                typeDialog();
                break;
            // Choosing danger hides the normal sections. It then opens the problem list right away
            // if one is loaded, or otherwise requests it with userType.
            case R.id.rb_danger: //危险
                VB.llZhengchang.setVisibility(View.GONE);
                VB.llZhengchang2.setVisibility(View.GONE);
                VB.tvSubmit.setText("下一页");
                if (problemList != null) {
                    toActivity(AnJianProblemListActivity.createIntent(context).putExtra("problemList", (Serializable) problemList)
                            .putExtra("submitBean", VM.submitBean)
                    );
                } else {
                    VM.getProblem(userType);
                }

                break;
            // Choosing normal shows the normal sections again and restores the submit label.
            case R.id.rb_normal: //正常
                VB.llZhengchang.setVisibility(View.VISIBLE);
                VB.llZhengchang2.setVisibility(View.VISIBLE);
                VB.tvSubmit.setText("提交");
                break;
        }


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration made in initData.
        EventBus.getDefault().unregister(this);
    }


}

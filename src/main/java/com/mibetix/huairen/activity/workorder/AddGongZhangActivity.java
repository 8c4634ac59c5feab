/*
 * Edits, shows, approves or re-submits one seal-use application, with the mode taken from the
 * "type" extra. onCreate must keep its order: initView reads the mode that initData needs, the
 * photo-picker launcher is registered during creation, and the observers are attached before any
 * detail request goes out. Submit checks the form and hands the photos to the view model for
 * upload. The approval buttons call VM.approval. Each request closes the loading dialog through
 * one of the LiveData observers, and a successful upload also closes the screen. The photo grid
 * and the progress list share their backing lists with the detail observer, which refills them in
 * place.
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
import android.view.Window;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.mibetix.huairen.R;
import com.mibetix.huairen.activity.workorder.viewmodels.AddGongZhangViewModel;
import com.mibetix.huairen.adapter.GridImageAdapter;
import com.mibetix.huairen.adapter.OfficialSealProcessApplicationAdapter;
import com.mibetix.huairen.adapter.PendingTypeListAdapter;
import com.mibetix.huairen.base.BaseActivity;
import com.mibetix.huairen.data.DictionariesTypeKey;
import com.mibetix.huairen.databinding.ActivityAddGongzhangBinding;
import com.mibetix.huairen.manager.FullyGridLayoutManager;
import com.mibetix.huairen.manager.GreenDaoManager;
import com.mibetix.huairen.model.DictionaryBean;
import com.mibetix.huairen.model.GongZhangDetailBean;
import com.mibetix.huairen.util.PhotoUtil;
import com.mibetix.huairen.util.ScreenUtils;
import com.mibetix.huairen.util.TimeUtil;
import com.mibetix.huairen.util.UnClickAbleUtil;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.MediaExtraInfo;
import com.luck.picture.lib.utils.DensityUtil;
import com.luck.picture.lib.utils.MediaUtils;

import java.util.ArrayList;
import java.util.List;

import zuo.biao.library.util.StringUtil;

/**
 * 新建/查看详情/审批/重新提交 公章申请
 */
public class AddGongZhangActivity extends BaseActivity<ActivityAddGongzhangBinding, AddGongZhangViewModel> implements View.OnClickListener {

    private String TAG = "AddGongZhangActivity";

    /**
     * Photo grid; it holds mData itself, so changes made through getData() also change mData.
     */
    private GridImageAdapter mAdapter;

    /**
     * Backing list of the photo grid; it is filled from the picker result or from the server's
     * file list.
     */
    private List<LocalMedia> mData = new ArrayList<>();

    /**
     * Approval steps shown in the progress list; the detail observer refills this list in place.
     */
    private List<GongZhangDetailBean.DataDTO.ProcesseListDTO> processeList = new ArrayList<>();

    private OfficialSealProcessApplicationAdapter adapter_progress;

    private int type = 0;   // 0 新增  1 详情  2 审批  3 驳回后重新提交

    // 注册结果回调
    private ActivityResultLauncher<Intent> launcherResult;

    /**
     * Callers add "gzId" and "type" for an existing application; a new one gets neither.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, AddGongZhangActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        // This must run after initView, because the isAdd flag built here depends on type, which
        // initView reads from the intent.
        initData();
        // registerForActivityResult must be called before the activity is started, so it belongs
        // in onCreate. The grid listener reads this field only when tapped, so assigning it after
        // initData is enough.
        launcherResult = createActivityResultLauncher();
        createObserver();
        // A new application (type 0) has no saved detail to fetch.
        if (0 != type) {
            showLoadingDialog();
            VM.getDetail();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void initView() {
        VB.commonTitleBar.titleTv.setText("公章申请");
        VB.commonTitleBar.backIv.setVisibility(View.VISIBLE);
        VB.commonTitleBar.backIv.setOnClickListener(this);
        VB.tvSubmit.setOnClickListener(this);
        VB.tvBiaoleixing.setOnClickListener(this);
        VB.btBohui.setOnClickListener(this);
        VB.btTongguo.setOnClickListener(this);

        // A missing extra gives 0, which opens the form for a new application.
        type = intent.getIntExtra("type", 0);
        // gzId is null for a new application.
        VM.initData(VB, intent.getStringExtra("gzId"));

        // 驳回原因 only after a rejection; progress for every saved application; end choice and
        // pass/reject buttons only for the approver.
        VB.editBohui.setVisibility(3 == type ? View.VISIBLE : View.GONE);
        // The rejection reason is shown only; the applicant cannot edit it.
        VB.editBohui.setEnabled(false);
        VB.llJindu.setVisibility(0 == type ? View.GONE : View.VISIBLE);
        VB.llEnd.setVisibility(2 == type ? View.VISIBLE : View.GONE);
        VB.llShenpi.setVisibility(2 == type ? View.VISIBLE : View.GONE);
        VB.tvSubmit.setVisibility(0 == type || 3 == type ? View.VISIBLE : View.GONE);
        // This default stands until a detail response sets the end choice from the server.
        VB.rbNo.setChecked(true);

        if (0 == type) {
            // A new application shows today's date in the date field.
            StringUtil.setTextView(VB.tvTongqidate, TimeUtil.getNowDate());
        }
        if (1 == type) {
            VB.commonTitleBar.titleTv.setText("详情");
            UnClickAbleUtil.setUnClickDigui(VB.llAll);
        }
        if (2 == type) {
            VB.commonTitleBar.titleTv.setText("审批");
            // The remarks field is enabled after this call, so that call cannot undo it.
            UnClickAbleUtil.setUnClickDigui(VB.llAll);
            // The approver's opinion goes in the remarks field, which the approval sends.
            VB.editRemarks.setEnabled(true);
            VB.editRemarks.setHint("请输入审批意见");
        }
        if (3 == type) {
            VB.commonTitleBar.titleTv.setText("修改公章申请");
            VB.tvSubmit.setText("重新提交");
            // The re-submit call does not send the seal count.
            VB.etNum.setEnabled(false);
        }
    }

    @Override
    public void initData() {
        // Four photos per row; the spacing decoration below uses the same column count.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        VB.recycler.setLayoutManager(manager);
        // 取消默认动画
        RecyclerView.ItemAnimator itemAnimator = VB.recycler.getItemAnimator();
        if (itemAnimator != null) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        VB.recycler.addItemDecoration(new GridSpacingItemDecoration(4, DensityUtil.dip2px(this, 8), false));

        // Photos can be added only when applying or re-applying.
        boolean isAdd = 0 == type || 3 == type;
        mAdapter = new GridImageAdapter(context, mData, isAdd);
        // The add cell disappears once 100 photos are in the grid.
        mAdapter.setSelectMax(100);
        VB.recycler.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // isAdd tells the preview whether photos may be changed from there.
                PhotoUtil.previewImage(context, VB.recycler, mAdapter, position, isAdd);
            }

            @Override
            public void openPicture() {
                // The picker's result comes back through launcherResult to
                // analyticalSelectResults.
                PhotoUtil.openPhotoAlbum(context, mAdapter, launcherResult);
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        VB.recyclerviewJindu.setLayoutManager(layoutManager);
        VB.recyclerviewJindu.setNestedScrollingEnabled(false);
        adapter_progress = new OfficialSealProcessApplicationAdapter(context, processeList);
        VB.recyclerviewJindu.setAdapter(adapter_progress);
        // The adapter calls its listener on every row tap; a step needs no action.
        adapter_progress.setOnItemClickListener(bean -> {
        });
    }

    /**
     * 创建相册 或者 相机 回调
     */
    private ActivityResultLauncher<Intent> createActivityResultLauncher() {
        return registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        int resultCode = result.getResultCode();
                        // On RESULT_OK the picker's full selection replaces the grid. A cancel
                        // only logs, and the grid stays as it was.
                        if (resultCode == RESULT_OK) {
                            ArrayList<LocalMedia> selectList = PictureSelector.obtainSelectorList(result.getData());
                            analyticalSelectResults(selectList);
                        } else if (resultCode == RESULT_CANCELED) {
                            Log.i(TAG, "onActivityResult PictureSelector Cancel");
                        }
                    }
                });
    }

    private void analyticalSelectResults(ArrayList<LocalMedia> result) {
        for (LocalMedia media : result) {
            // A zero width or height means the size was not filled in, so it is read from the
            // file. Media that is neither image nor video keeps its zero size.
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
        // The adapter notifications must run on the main thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The notices must match the adapter's item count, including the add cell. For
                // example, 3 old photos with the add cell give 4 items: a new selection of 5
                // removes 3 and inserts 5, and the kept add cell makes 6. A selection of 100
                // removes 4 (add cell included) and inserts 100, with no add cell left.
                boolean size = result.size() == mAdapter.getSelectMax();
                int oldSize = mAdapter.getData().size();
                mAdapter.notifyItemRangeRemoved(0, size ? oldSize + 1 : oldSize);
                // The adapter's list is mData, so clearing and refilling it also updates the
                // activity's list.
                mAdapter.getData().clear();
                mAdapter.getData().addAll(result);
                mAdapter.notifyItemRangeInserted(0, result.size());
            }
        });
    }

    private void submit() {
        if (StringUtil.isEmpty(StringUtil.getTextView(VB.tvBiaoleixing))) {
            showShortToast("请选择申请类型");
            return;
        }
        // Only a new application needs the count, because the field is disabled when
        // re-submitting.
        if (0 == type && StringUtil.isEmpty(StringUtil.getTextView(VB.etNum))) {
            showShortToast("请填写用章数量");
            return;
        }
        if (StringUtil.isEmpty(StringUtil.getTextView(VB.editRemarks))) {
            showShortToast("请填写用途");
            return;
        }
        // The check covers both a missing adapter and an empty photo list.
        if (null == mAdapter || StringUtil.isEmpty(mAdapter.getData())) {
            showShortToast("请上传照片");
            return;
        }
        showLoadingDialog();
        // A retry after an error must not append to the URLs of the earlier attempt.
        VM.builder.setLength(0);
        // The loading dialog stays up until uploadFileListResponse or uploadError fires.
        VM.uploadFile(mAdapter.getData(), 0, type);
    }

    /**
     * @param result 2 通过  3 驳回
     */
    private void shenpi(int result) {
        // The outcome arrives through the view model's observers, which close the dialog.
        showLoadingDialog();
        VM.approval(result);
    }

    /**
     * 选择申请类型弹窗
     */
    private void typeDialog() {
        GreenDaoManager greenDaoManager = new GreenDaoManager(context);
        // The choices are the SEAL_FLOW_TYPE entries in the local dictionary database.
        List<DictionaryBean> list = greenDaoManager.queryType(DictionariesTypeKey.SEAL_FLOW_TYPE);

        View view = LayoutInflater.from(context).inflate(R.layout.diglog_pending_type, null, false);
        AlertDialog dialog = new AlertDialog.Builder(context).setView(view).create();
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setNestedScrollingEnabled(false);

        PendingTypeListAdapter typeListAdapter = new PendingTypeListAdapter(context, list);
        recyclerView.setAdapter(typeListAdapter);
        typeListAdapter.setOnItemClickListener(new PendingTypeListAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(int position) {
                // Only the label is stored in the field. Submit then checks that the field is not
                // empty.
                StringUtil.setTextView(VB.tvBiaoleixing, list.get(position).getDictLabel());
                dialog.dismiss();
            }
        });
        // The width is set after show(), because before that the dialog window would replace the
        // size with its own.
        dialog.show();
        Window window = dialog.getWindow();
        // Dividing first truncates the width. For example, a 1000 px screen gives 333 * 2 = 666
        // px.
        window.setLayout(ScreenUtils.getScreenWidth(context) / 3 * 2, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void createObserver() {
        // On success the screen closes after showing the server's message.
        VM.uploadFileListResponse.observe(context, bean -> {
            showShortToast(bean.msg);
            dismissLoadingDialog();
            finish();
        });

        // A failed request shows the server's text, or a generic network message when there is
        // none. The screen stays open so the user can retry.
        VM.uploadError.observe(context, string -> {
            if (!TextUtils.isEmpty(string)) {
                showShortToast(string);
            } else {
                showShortToast(R.string.network_connection_error);
            }
            dismissLoadingDialog();
        });

        VM.detailBeanResponse.observe(context, bean -> {
            // The dialog is closed before the null check, so an empty response still clears it.
            dismissLoadingDialog();
            if (null == bean) {
                return;
            }
            GongZhangDetailBean.DataDTO.GaizhangDTO gaizhang = bean.gaizhang;
            if (null != gaizhang) {
                StringUtil.setTextView(VB.tvBiaoleixing, gaizhang.sqType);
                StringUtil.setTextView(VB.etNum, gaizhang.sealNum);
                // For a saved application, the date field shows the creation time and not today's
                // date.
                StringUtil.setTextView(VB.tvTongqidate, gaizhang.createTime);
                // For the approver the remarks field holds the opinion, not the purpose.
                if (2 != type) {
                    StringUtil.setTextView(VB.editRemarks, gaizhang.yongtu);
                }
            }
            // The server says whether the current step is the last one; the approver may change it.
            VB.rbYes.setChecked("1".equals(bean.isEnd));
            // Any value other than "1", null included, marks the step as not the last.
            VB.rbNo.setChecked(!"1".equals(bean.isEnd));

            // An empty or missing step list leaves the earlier list on screen.
            if (!StringUtil.isEmpty(bean.processeList)) {
                processeList.clear();
                processeList.addAll(bean.processeList);
                adapter_progress.setData(processeList);
                // The last step of a rejected application is the rejection, with its reason.
                if (3 == type) {
                    // The last entry is the latest step, and its remark is the rejection reason.
                    StringUtil.setTextView(VB.editBohui, processeList.get(processeList.size() - 1).remark);
                }
            }

            // 展示图片
            if (!StringUtil.isEmpty(bean.fileList)) {
                mData.clear();
                for (int i = 0; i < bean.fileList.size(); i++) {
                    LocalMedia localMedia = new LocalMedia();
                    // Server photos carry only a path, which the grid uses when realPath is empty.
                    localMedia.setPath(bean.fileList.get(i).fileUrl);
                    mData.add(localMedia);
                }
                // mData is already the adapter's list; this call makes the grid redraw in full.
                mAdapter.setData(mData);
            }
        });
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void onClick(View v) {
        // back_iv is the title bar's back button, registered in initView along with the others.
        switch (v.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.tv_submit:
                submit();
                break;
            case R.id.tv_biaoleixing://申请类型
                typeDialog();
                break;
            case R.id.bt_bohui:
                shenpi(3);
                break;
            case R.id.bt_tongguo:
                shenpi(2);
                break;
        }
    }

}

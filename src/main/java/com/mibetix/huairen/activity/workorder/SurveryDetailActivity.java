/*
 * Shows one new-installation survey record passed in the launching Intent. In edit mode the user
 * records whether the equipment is installed, adds material rows and picks photos to upload. When
 * the "type" extra is 2, it instead shows a locked, read-only copy that the view model fetches.
 * onCreate fills the views from the "bean" extra, builds the photo grid, registers the picker
 * result launcher and then subscribes to the view model's LiveData streams. Picked photos replace
 * the adapter's list, and submit hands that list to the view model. The upload success or error
 * stream closes the loading dialog; success also posts a refresh event and finishes the screen.
 */
package com.mibetix.huairen.activity.workorder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.mibetix.huairen.R;
import com.mibetix.huairen.activity.workorder.viewmodels.SurveyDetailViewModel;
import com.mibetix.huairen.adapter.GridImageAdapter;
import com.mibetix.huairen.base.BaseActivity;
import com.mibetix.huairen.databinding.ActivitySurveyDetailBinding;
import com.mibetix.huairen.manager.FullyGridLayoutManager;
import com.mibetix.huairen.model.SurveyListBean;
import com.mibetix.huairen.util.PhotoUtil;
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

import org.greenrobot.eventbus.EventBus;

import zuo.biao.library.model.MessageEvent;
import zuo.biao.library.util.Log;
import zuo.biao.library.util.StringUtil;

/**
 * 勘察详情
 */

public class SurveryDetailActivity extends BaseActivity<ActivitySurveyDetailBinding, SurveyDetailViewModel> implements View.OnClickListener {

    private String TAG = "PendingDetailActivity";
    /**
     * Read from the "bean" extra in initData; when it is absent every header field keeps its
     * layout default.
     */
    private SurveyListBean.RowsBean dataBean;
    //图片
    private GridImageAdapter mAdapter;
    /**
     * Backing list shared with mAdapter; the detail response clears and refills it with server
     * file URLs.
     */
    private List<LocalMedia> mData = new ArrayList<>();
    /**
     * Read by the grid's openPicture callback at tap time, so it only has to be assigned before
     * the user can tap, not before the adapter is built.
     */
    private ActivityResultLauncher<Intent> launcherResult;

    public static Intent createIntent(Context context) {
        return new Intent(context, SurveryDetailActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initView();
        initData();

        // Registered during onCreate because registerForActivityResult must be called before the
        // activity reaches STARTED.
        launcherResult = createActivityResultLauncher();
        createObserver();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public void initView() {
        VB.commonTitleBar.titleTv.setText("勘察详情");
        VB.commonTitleBar.backIv.setVisibility(View.VISIBLE);
        VB.commonTitleBar.backIv.setOnClickListener(this);

        VB.tvSubmit.setOnClickListener(this);
        VB.btAdd.setOnClickListener(this);
        VB.rbYes.setOnClickListener(this);
        VB.rbNo.setOnClickListener(this);

        // The view model receives the binding before initData runs, since initData may call
        // VM.getHuiZhi, which works against these views.
        VM.initData(VB);
    }

    @Override
    public void initEvent() {
    }

    @Override
    public void initData() {
        dataBean = (SurveyListBean.RowsBean) intent.getSerializableExtra("bean");
        if (dataBean != null){
            // Copied into the view model so its later detail and upload calls refer to this
            // record.
            VM.xzId = dataBean.xzId;
            StringUtil.setTextView(VB.tvName, dataBean.sqName);
            StringUtil.setTextView(VB.tvPhone, dataBean.sqPhone);
            StringUtil.setTextView(VB.tvAddress, dataBean.sqAddress);
            StringUtil.setTextView(VB.tvPianqu, dataBean.areaName);
            StringUtil.setTextView(VB.tvJumin, dataBean.jmName);
            StringUtil.setTextView(VB.tvLiang, dataBean.yqNum);
            StringUtil.setTextView(VB.tvYali, dataBean.yqYali);
            StringUtil.setTextView(VB.tvJiekou, dataBean.jkKoujing);

            // "1" fills the building number, storey height and household fields. "2" hides that
            // block. Any other value also hides it and appends the resident type, e.g. jmName "A"
            // with jmType "B" shows "A(B)".
            switch (dataBean.sqType){
                case "1"://楼栋
                    StringUtil.setTextView(VB.tvLouhao, dataBean.buildingNo);
                    StringUtil.setTextView(VB.tvCenggao, dataBean.storeyHeight);
                    StringUtil.setTextView(VB.tvHushu, dataBean.houseNum);
                    break;

                case "2":
                    VB.llLou.setVisibility(View.GONE);
                    break;

                default:
                    VB.llLou.setVisibility(View.GONE);
                    StringUtil.setTextView(VB.tvJumin, dataBean.jmName + "(" + dataBean.jmType + ")");
                    break;
            }

        }

        boolean isAdd;
        //详细时，checkbox和添加按钮 不可点
        if (2 == intent.getIntExtra("type", 1)){
            UnClickAbleUtil.setUnClickDigui(VB.llAll);
            //不显示提交按钮
            VB.tvSubmit.setVisibility(View.GONE);
            //不显示添加按钮
            VB.btAdd.setVisibility(View.GONE);
            //获取详情
            VM.getHuiZhi();
            // false is passed to the adapter and to the preview call, so the grid is view-only and
            // offers no picking.
            isAdd = false;
        }else {
            //添加一个空的设备资料框
            addView("", "", "", "", 0);
            // true lets the adapter offer picking, and the empty row gives the user a first
            // material entry without tapping add.
            isAdd = true;
        }

        //初始化图片选择控件
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        VB.recycler.setLayoutManager(manager);
        RecyclerView.ItemAnimator itemAnimator = VB.recycler.getItemAnimator();
        if (itemAnimator != null) {
            // 局部刷新
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        //设置间距
        VB.recycler.addItemDecoration(new GridSpacingItemDecoration(4, DensityUtil.dip2px(this, 8), false));
        // The adapter wraps mData itself, so later edits through getData() or setData change what
        // the grid shows.
        mAdapter = new GridImageAdapter(context, mData, isAdd);
        //设置选择图片的最大数量
        mAdapter.setSelectMax(100);
        VB.recycler.setAdapter(mAdapter);
        // Taps on an existing photo open the preview, while taps that request picking go through
        // launcherResult so the result returns to analyticalSelectResults.
        mAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                //预览图片
                PhotoUtil.previewImage(context, VB.recycler, mAdapter, position, isAdd);
            }

            @Override
            public void openPicture() {
                //选择图片
                PhotoUtil.openPhotoAlbum(context, mAdapter, launcherResult);
            }
        });
    }

    /**
     * 创建一个用于接收相册图片选择成功后，返回的数据的actResultLauncher
     * @return
     */
    private ActivityResultLauncher<Intent> createActivityResultLauncher() {
        return registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                int resultCode = result.getResultCode();
                if (resultCode == Activity.RESULT_OK) {
                    // Only an OK result carries a selection; a cancel is just logged and the grid
                    // is left unchanged.
                    ArrayList<LocalMedia> selectList = PictureSelector.obtainSelectorList(result.getData());
                    analyticalSelectResults(selectList);
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    Log.i(TAG, "onActivityResult PictureSelector Cancel");
                }
            }
        });
    }
    /**
     * Media that arrive with zero width or height get their size measured from the file, as an
     * image or as a video according to the MIME type. Any other type keeps its zero size.
     */
    private void analyticalSelectResults(ArrayList<LocalMedia> result) {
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
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // When the selection reaches the adapter's maximum, one extra position beyond the
                // data is also removed. For example, with a maximum of 100, 3 old items and 100
                // new ones, positions 0–3 are removed and 100 are inserted.
                boolean isAdd = result.size() == mAdapter.getSelectMax();
                int oldSize = mAdapter.getData().size();
                mAdapter.notifyItemRangeRemoved(0, isAdd ? oldSize + 1 : oldSize);
                // The returned list is the full selection rather than a delta, so the old data is
                // replaced, not appended to.
                mAdapter.getData().clear();
                mAdapter.getData().addAll(result);
                mAdapter.notifyItemRangeInserted(0, result.size());
            }
        });
    }


    /**
     * 动态添加背景资料
     * @param isHideDelete 1隐藏
     */
    private void addView(String name, String model, String unit, String amount, int isHideDelete){
        //加载一条资料的布局
        final LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.iteam_alarm_detail, null);
        //设置该View的布局参数
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        //获取控件
        EditText et_name = linearLayout.findViewById(R.id.et_name);
        EditText et_xinghao = linearLayout.findViewById(R.id.et_xinghao);
        EditText et_danwei = linearLayout.findViewById(R.id.et_danwei);
        EditText et_yongliang = linearLayout.findViewById(R.id.et_yongliang);
        Button bt_delete = linearLayout.findViewById(R.id.bt_delete);

        //赋值
        if (!TextUtils.isEmpty(name)) {
            et_name.setText(name);
        }

        if (!TextUtils.isEmpty(model)) {
            et_xinghao.setText(model);
        }

        if (!TextUtils.isEmpty(unit)) {
            et_danwei.setText(unit);
        }

        if (!TextUtils.isEmpty(amount)) {
            et_yongliang.setText(amount);
        }

        // Rows built from server data pass 1 so their delete button is hidden; rows added by the
        // user pass 0 and can be removed.
        if (1 == isHideDelete){
            bt_delete.setVisibility(View.GONE);
        }

        // Each row's button removes only the row it was inflated with, which the listener captures
        // as linearLayout.
        bt_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //将该View从ll根布局中移除
                VB.llZiliao.removeView(linearLayout);
            }
        });
        //将该View添加到ll根布局中
        VB.llZiliao.addView(linearLayout);
    }

    /**
     * 提交
     */
    private void submit(){
        // Submitting requires at least one photo; material rows and remarks are not checked here.
        if (mAdapter == null ||StringUtil.isEmpty(mAdapter.getData())) {
            showShortToast("请选择照片");
            return;
        }

        // The dialog stays up until one of the two upload observers in createObserver dismisses
        // it.
        showLoadingDialog();
        VM.uploadFile(mAdapter.getData(), 0);
    }

    public void createObserver() {
        // On success the message is shown, MessageEvent(4) is posted so a subscriber can reload
        // its list, and this screen closes.
        VM.uploadFileListResponse.observe(context, baseBean -> {
            showShortToast(baseBean.msg);
            dismissLoadingDialog();
            //刷新列表
            EventBus.getDefault().post(new MessageEvent(4));
            finish();
        });

        // An empty error text falls back to the generic network error string.
        VM.uploadError.observe(context, error -> {
            if (TextUtils.isEmpty(error)) {
                showShortToast(R.string.network_connection_error);
            } else {
                showShortToast(error);
            }

            dismissLoadingDialog();
        });

        // "1" means installed: the material rows and photos from the response are shown. Any other
        // value shows the remarks block with the stored remark instead.
        VM.detailBeanResponse.observe(context, xzKanChaBean -> {
            if (xzKanChaBean.xzKancha.isAnzhuang.equals("1")) {
                //已安装
                VB.rbYes.setChecked(true);
                VB.llZiliao.setVisibility(View.VISIBLE);
                //增加“+”可编辑
                if (2 != intent.getIntExtra("type", 1)){
                    VB.btAdd.setVisibility(View.VISIBLE);
                }
                VB.llRemarks.setVisibility(View.GONE);

                //获取资料列表
                if (!StringUtil.isEmpty(xzKanChaBean.cailiaoList)) {
                    // Each server material becomes a row with its delete button hidden.
                    for (int i = 0; i < xzKanChaBean.cailiaoList.size(); i++) {
                        addView(
                                xzKanChaBean.cailiaoList.get(i).clName,
                                xzKanChaBean.cailiaoList.get(i).clXinghao,
                                xzKanChaBean.cailiaoList.get(i).danwei,
                                xzKanChaBean.cailiaoList.get(i).yongliang,
                                1);
                    }
                }

                //获取图片
                if (!StringUtil.isEmpty(xzKanChaBean.fileList)) {
                    // mData is cleared first, so the grid shows only the server photos, each
                    // wrapped as a LocalMedia holding just its URL.
                    mData.clear();
                    for (int i = 0; i < xzKanChaBean.fileList.size(); i++) {
                        LocalMedia localMedia = new LocalMedia();
                        localMedia.setPath(xzKanChaBean.fileList.get(i).fileUrl);
                        mData.add(localMedia);
                    }
                    mAdapter.setData(mData);
                }
            } else {
                //未安装
                VB.rbNo.setChecked(true);
                VB.llZiliao.setVisibility(View.GONE);
                VB.btAdd.setVisibility(View.GONE);
                VB.llRemarks.setVisibility(View.VISIBLE);
                //备注
                StringUtil.setTextView(VB.editRemarks, xzKanChaBean.xzKancha.remark);
            }
        });

    }

    @Override
    public void onClick(View v) {
        // The radio buttons only swap which block is visible; the choice itself is held in the
        // RadioButton checked state.
        switch (v.getId()){
            case R.id.bt_add:
                //添加一个空的设备资料框
                addView("", "", "", "", 0);
                break;

                //未安装
            case R.id.rb_no:
                VB.llZiliao.setVisibility(View.GONE);
                VB.btAdd.setVisibility(View.GONE);
                VB.llRemarks.setVisibility(View.VISIBLE);
                break;

                //已安装
            case R.id.rb_yes:
                VB.llZiliao.setVisibility(View.VISIBLE);
                VB.btAdd.setVisibility(View.VISIBLE);
                VB.llRemarks.setVisibility(View.GONE);
                break;

            case R.id.tv_submit:
                submit();
                break;

            case R.id.back_iv:
                finish();
                break;
        }
    }
}

/*
 * Shows the receipt form for one pending work order, taken from the Intent's serialized "bean"
 * extra, either for filling in or, when the "type" extra is 1, read-only. In view mode, initView
 * asks the view model for the saved receipt, and the detailBeanResponse observer copies it into
 * the fields and the photo grid. In edit mode, the result launcher brings picked photos back,
 * analyticalSelectResults swaps them into the grid, and submit validates the form before handing
 * the photos to VM.uploadFile. On a successful upload the observer opens one of two check screens,
 * chosen by the resident's user type, and closes this one.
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
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.mibetix.huairen.R;
import com.mibetix.huairen.activity.workorder.viewmodels.PendingDetailViewModel;
import com.mibetix.huairen.adapter.GridImageAdapter;
import com.mibetix.huairen.adapter.PendingTypeListAdapter;
import com.mibetix.huairen.base.BaseActivity;
import com.mibetix.huairen.databinding.ActivityPendingDetailBinding;
import com.mibetix.huairen.dialog.DatePickerDialogUtils;
import com.mibetix.huairen.manager.FullyGridLayoutManager;
import com.mibetix.huairen.manager.GreenDaoManager;
import com.mibetix.huairen.model.DictionaryBean;
import com.mibetix.huairen.model.PendingListBean;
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
import com.luck.picture.lib.utils.PictureFileUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

import zuo.biao.library.model.MessageEvent;
import zuo.biao.library.util.StringUtil;

public class PendingDetailActivity extends BaseActivity<ActivityPendingDetailBinding, PendingDetailViewModel> implements View.OnClickListener {
    private String TAG = "PendingDetailActivity";
    private GridImageAdapter mAdapter;
    /**
     * Backing list given to the grid adapter. The detail observer clears and refills it with one
     * LocalMedia per saved photo URL.
     */
    private List<LocalMedia> mData = new ArrayList<>();
    /**
     * Shared with the date picker each time the ventilation date field is tapped.
     */
    private Calendar calendar = Calendar.getInstance(Locale.CHINA);
    /**
     * Overwritten from the bean's yhType in initView. After upload, "0", "1" and "2" lead to
     * NormalCheckActivity, and any other value, null included, leads to WorkCampCheckActivity.
     */
    private String userType = "0";
    /**
     * Replaced in initView by the "bean" extra, so the default instance only matters before
     * initView runs.
     */
    private PendingListBean.RowsBean pendRowsBean = new PendingListBean.RowsBean();//入户对象

    /**
     * Callers must add a "bean" extra of PendingListBean.RowsBean, and may add "type" = 1 for
     * read-only viewing.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, PendingDetailActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView runs before initData because initData re-reads the same "type" extra to decide
        // whether the photo grid allows adding. launcherResult is assigned afterwards, which is
        // fine since it is only read when openPicture fires on a tap.
        initView();
        initData();
        launcherResult = createActivityResultLauncher();
        createObserver();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void initView() {
        VB.commonTitleBar.titleTv.setText("填写回执单");
        VB.commonTitleBar.backIv.setVisibility(View.VISIBLE);
        VB.commonTitleBar.backIv.setOnClickListener(this);
        VB.tvSubmit.setOnClickListener(this);
        VB.tvTongqidate.setOnClickListener(this);
        VB.tvBiaoleixing.setOnClickListener(this);
        VB.tvBjxinghao.setOnClickListener(this);
        // The launching Intent must carry this extra, because the next line dereferences it
        // without a null check.
        pendRowsBean = (PendingListBean.RowsBean) getIntent().getSerializableExtra("bean");
        userType = pendRowsBean.yhType;
        VM.initData(VB, pendRowsBean.tsId);
        // Read-only mode: the form container goes through the helper, the title changes, submit is
        // hidden, and the saved receipt is fetched. The view model delivers that receipt later
        // through detailBeanResponse.
        if (1 == intent.getIntExtra("type", 0)) {//type==1只是查看详情
            UnClickAbleUtil.setUnClickDigui(VB.llAll);
            VB.commonTitleBar.titleTv.setText("详情");
            VB.tvSubmit.setVisibility(View.GONE);
            VM.getHuiZhi();
        }
    }

    /**
     * 初始化数据
     */
    @Override
    public void initData() {
        // Four columns, matching the span count given to the spacing decoration below; change both
        // together.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        VB.recycler.setLayoutManager(manager);
        RecyclerView.ItemAnimator itemAnimator = VB.recycler.getItemAnimator();
        // Change animations are turned off so item updates don't cross-fade the thumbnails. The
        // cast relies on the default animator being a SimpleItemAnimator.
        if (itemAnimator != null) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);

        }
        VB.recycler.addItemDecoration(new GridSpacingItemDecoration(4, DensityUtil.dip2px(this, 8), false));
        // isAdd is false in view mode, and the same flag goes to both the adapter and the preview
        // call.
        boolean isAdd = true;
        if (1 == intent.getIntExtra("type", 0)) isAdd = false;
        mAdapter = new GridImageAdapter(context, mData, isAdd);
        // This maximum is also the number compared against in analyticalSelectResults.
        mAdapter.setSelectMax(100);
        VB.recycler.setAdapter(mAdapter);
        // Copied into an effectively final local so the anonymous listener can capture it.
        boolean finalIsAdd = isAdd;
        mAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {//预览图片
                PhotoUtil.previewImage(context, VB.recycler, mAdapter, position, finalIsAdd);
            }

            @Override
            public void openPicture() {
                PhotoUtil.openPhotoAlbum(context, mAdapter, launcherResult);
            }
        });
    }

    private ActivityResultLauncher<Intent> launcherResult;

    /**
     * 设置回调监听
     */
    private ActivityResultLauncher<Intent> createActivityResultLauncher() {
        // Registered during onCreate, as the Activity Result API requires registration before the
        // activity is started.
        return registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        int resultCode = result.getResultCode();
                        // Only RESULT_OK carries a selection. Cancel is just logged, and any other
                        // code is ignored.
                        if (resultCode == RESULT_OK) {
                            ArrayList<LocalMedia> selectList = PictureSelector.obtainSelectorList(result.getData());
                            analyticalSelectResults(selectList);
                        } else if (resultCode == RESULT_CANCELED) {
                            Log.i(TAG, "onActivityResult PictureSelector Cancel");
                        }
                    }
                });
    }

    /**
     * 选择照片回调
     */
    private void analyticalSelectResults(ArrayList<LocalMedia> result) {
        // Items reporting a zero width or height are measured from their path, using the image or
        // video size helper by MIME type. Other types keep their zeros.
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
            Log.i(TAG, "文件名: " + media.getFileName());
            Log.i(TAG, "是否压缩:" + media.isCompressed());
            Log.i(TAG, "压缩:" + media.getCompressPath());
            Log.i(TAG, "初始路径:" + media.getPath());
            Log.i(TAG, "绝对路径:" + media.getRealPath());
            Log.i(TAG, "是否裁剪:" + media.isCut());
            Log.i(TAG, "裁剪路径:" + media.getCutPath());
            Log.i(TAG, "是否开启原图:" + media.isOriginal());
            Log.i(TAG, "原图路径:" + media.getOriginalPath());
            Log.i(TAG, "沙盒路径:" + media.getSandboxPath());
            Log.i(TAG, "水印路径:" + media.getWatermarkPath());
            Log.i(TAG, "视频缩略图:" + media.getVideoThumbnailPath());
            Log.i(TAG, "原始宽高: " + media.getWidth() + "x" + media.getHeight());
            Log.i(TAG, "裁剪宽高: " + media.getCropImageWidth() + "x" + media.getCropImageHeight());
            Log.i(TAG, "文件大小: " + PictureFileUtils.formatAccurateUnitFileSize(media.getSize()));
            Log.i(TAG, "文件时长: " + media.getDuration());
        }
        // The grid ends up holding exactly the returned list, replacing rather than appending to
        // the old photos.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // 判断是否达到了最大选择数,如果达到了就进行定制化显示
                boolean eqImgSize = result.size() == mAdapter.getSelectMax();
                // 先获取刷新前图片列表的数量
                int oldSize = mAdapter.getData().size();
                // 这里判断一下，如果达到了最大可选数,就移除最后一个占位对象再进行加入对象数据
                int newSize = eqImgSize ? oldSize + 1 : oldSize;
                // 移除数据之前先走移除动画
                mAdapter.notifyItemRangeRemoved(0, newSize);
                // 移除并更新新数据
                mAdapter.getData().clear();
                // The clear and addAll run on the list returned by getData, so the two notify
                // calls must describe that same list's change.
                mAdapter.getData().addAll(result);
                // 局部刷新，避免列表的重新加载
                mAdapter.notifyItemRangeInserted(0, result.size());
            }
        });
    }

    /**
     * 提交
     */
    private void submit() {
        //通气时间
        if (StringUtil.isEmpty(StringUtil.getTextView(VB.tvTongqidate))) {
            // Fields are checked in form order and the method returns at the first empty one, so
            // each toast names only one missing field.
            showShortToast("请选择通气时间");
            return;
        }
        //燃气表号
        if (StringUtil.isEmpty(StringUtil.getTextView(VB.etRqbiaohao))) {
            showShortToast("请输入燃气表号");
            return;
        }
        //卡扣进口编号
        if (StringUtil.isEmpty(StringUtil.getTextView(VB.etKkjknum))) {
            showShortToast("请输入卡扣进口编号");
            return;
        }
        //卡扣出口编号
        if (StringUtil.isEmpty(StringUtil.getTextView(VB.etKkcknum))) {
            showShortToast("请输入卡扣出口编号");
            return;
        }
        //表类型
        if (StringUtil.isEmpty(StringUtil.getTextView(VB.tvBiaoleixing))) {
            showShortToast("请选择表类型");
            return;
        }
        //表型号
        if (StringUtil.isEmpty(StringUtil.getTextView(VB.tvBjxinghao))) {
            showShortToast("请输选择表具型号");
            return;
        }
        //壁挂链接材料
        if (StringUtil.isEmpty(StringUtil.getTextView(VB.etGbljcailiao))) {
            showShortToast("请输入壁挂链接材料");
            return;
        }
        //铝塑管
        if (StringUtil.isEmpty(StringUtil.getTextView(VB.etLsguan))) {
            showShortToast("请输入铝塑管");
            return;
        }
        //内直线球阀
        if (StringUtil.isEmpty(StringUtil.getTextView(VB.etNzxqiufa))) {
            showShortToast("请输入内直线球阀");
            return;
        }
        //三通
        if (StringUtil.isEmpty(StringUtil.getTextView(VB.etSantong))) {
            showShortToast("请输入三通");
            return;
        }
        //外弯
        if (StringUtil.isEmpty(StringUtil.getTextView(VB.etWaiwan))) {
            showShortToast("请输入外弯");
            return;
        }
        //对丝
        if (StringUtil.isEmpty(StringUtil.getTextView(VB.etDuisi))) {
            showShortToast("请输入对丝");
            return;
        }
        // At least one photo is required. A null adapter is treated the same as an empty grid.
        if (mAdapter == null || StringUtil.isEmpty(mAdapter.getData())) {
            showShortToast("请选择照片");
            return;
        }
        // The loading dialog stays up until either uploadFileListResponse or uploadError fires,
        // and both of them dismiss it.
        showLoadingDialog();
        VM.uploadFile(mAdapter.getData(), 0);
    }

    /**
     * Connects three view model results to the screen: upload success, upload failure and the
     * saved receipt for view mode.
     */
    public void createObserver() {
        VM.uploadFileListResponse.observe(context, responseBean -> {
            showShortToast(responseBean.msg);
            dismissLoadingDialog();
            // An event with code 4 is posted before navigating, for subscribers elsewhere in the
            // app.
            EventBus.getDefault().post(new MessageEvent(4));
            // User types "0", "1" and "2" become a resident record using the community name as the
            // address. memberId comes from the upload response.
            if ("0".equals(userType) || "1".equals(userType) || "2".equals(userType)) {
                ResidentListBean.RowsBean rowsBean = new ResidentListBean.RowsBean();
                rowsBean.userName = pendRowsBean.yhName;
                rowsBean.phone = pendRowsBean.yhPhone;
                rowsBean.detailedAddress = pendRowsBean.xiaoqu;
                rowsBean.userType = pendRowsBean.yhType;
                rowsBean.memberId = responseBean.memberId;
                toActivity(NormalCheckActivity.createIntent(context).putExtra("userBean", rowsBean));
            } else {
                // Other types become a company record: the contact person is the user name, yhName
                // is the company name, and address is the detailed address.
                ResidentListBean.RowsBean rowsBean = new ResidentListBean.RowsBean();
                rowsBean.userName = pendRowsBean.contacts;
                rowsBean.companyName = pendRowsBean.yhName;
                rowsBean.phone = pendRowsBean.yhPhone;
                rowsBean.detailedAddress = pendRowsBean.address;
                rowsBean.userType = pendRowsBean.yhType;
                rowsBean.memberId = responseBean.memberId;
                toActivity(WorkCampCheckActivity.createIntent(context).putExtra("userBean", rowsBean));
            }
            // Closing here means Back from the check screen doesn't return to an already submitted
            // form.
            finish();
        });
        VM.uploadError.observe(context, s -> {
            // Falls back to the generic network error string when the view model reports an empty
            // or null message.
            if (!TextUtils.isEmpty(s))
                showShortToast(s);
            else
                showShortToast(R.string.network_connection_error);
            dismissLoadingDialog();
        });
        // Copies each saved receipt field into the matching view. Note the card outlet number goes
        // to etKkcknum and the inlet number to etKkjknum.
        VM.detailBeanResponse.observe(context, detailBean -> {
            StringUtil.setTextView(VB.tvTongqidate, detailBean.tongqidate);
            StringUtil.setTextView(VB.etRqbiaohao, detailBean.rqbiaohao);
            StringUtil.setTextView(VB.etKkcknum, detailBean.kkcknum);
            StringUtil.setTextView(VB.etKkjknum, detailBean.kkjknum);
            StringUtil.setTextView(VB.tvBiaoleixing, detailBean.biaoleixing);
            StringUtil.setTextView(VB.tvBjxinghao, detailBean.bjxinghao);
            StringUtil.setTextView(VB.etGbljcailiao, detailBean.gbljcailiao);
            StringUtil.setTextView(VB.etLsguan, detailBean.lsguan);
            StringUtil.setTextView(VB.etNzxqiufa, detailBean.nzxqiufa);
            StringUtil.setTextView(VB.etSantong, detailBean.santong);
            StringUtil.setTextView(VB.etWaiwan, detailBean.waiwan);
            StringUtil.setTextView(VB.etDuisi, detailBean.duisi);
            // The photo grid is only replaced when the saved receipt has photos. Otherwise the
            // current grid contents stay.
            if (!StringUtil.isEmpty(detailBean.scenePhoto)) {
                mData.clear();
                for (int i = 0; i < detailBean.scenePhoto.size(); i++) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(detailBean.scenePhoto.get(i).fileUrl);
                    mData.add(localMedia);
                }
                mAdapter.setData(mData);
            }
        });
    }

    /**
     * @param inputType meter_type 表类型, meter_model 表型号
     */
    private void typeDialog(String inputType, TextView textView) {
        // Builds a one-column picker from the local dictionary rows for inputType. Tapping a row
        // writes its label into textView and closes the dialog.
        GreenDaoManager greenDaoManager = new GreenDaoManager(context);
        List<DictionaryBean> list = greenDaoManager.queryType(inputType);
        // Inflated with a null parent, so the dialog's own window sizing below decides the width.
        View view = LayoutInflater.from(context).inflate(R.layout.diglog_pending_type, null, false);
        final AlertDialog dialog = new AlertDialog.Builder(context).setView(view).create();
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setNestedScrollingEnabled(false);
        PendingTypeListAdapter adapter = new PendingTypeListAdapter(context, list);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new PendingTypeListAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(int position) {
                // The position indexes the same list passed to the adapter, so both must keep the
                // same order.
                StringUtil.setTextView(textView, list.get(position).getDictLabel());
                dialog.dismiss();
            }
        });
        dialog.show();
        Window dialogWindow = dialog.getWindow();
        // Width is two thirds of the screen, with integer division first: 1080 gives 720, while
        // 1000 gives 333 × 2 = 666. It is applied after show().
        dialogWindow.setLayout(ScreenUtils.getScreenWidth(context) / 3 * 2, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onClick(View v) {
        // Clicks from views with ids not listed here fall through and do nothing.
        switch (v.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.tv_submit:
                submit();
                break;
            case R.id.tv_tongqidate:
                DatePickerDialogUtils.showDatePickerDialog(this, 0, VB.tvTongqidate, calendar);
                break;
            case R.id.tv_biaoleixing://表类型
                // The dictionary keys "meter_type" and "meter_model" select which list typeDialog
                // shows and which field receives the chosen label.
                typeDialog("meter_type", VB.tvBiaoleixing);
                break;
            case R.id.tv_bjxinghao://表型号
                typeDialog("meter_model", VB.tvBjxinghao);
                break;
        }
    }

    /**
     * Left empty because all click listeners are wired in initView.
     */
    @Override
    public void initEvent() {
    }

}

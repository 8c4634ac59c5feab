/*
 * Shows a form that either creates a forced-inspection device record or, when started with type 1,
 * shows one record read-only and loads its checklist. onCreate runs initView first so that type is
 * known before initData builds the photo grid, and so that detail fields are filled before the
 * cycle-field watcher exists. The photo list mData is given to GridImageAdapter, and a picker
 * result replaces its whole contents. The picked check date is kept in calendar, and setNextTime
 * derives the next date from it. The submit button either confirms a pending check through
 * VM.check or validates the form and uploads the photos.
 */
package com.mibetix.huairen.activity.workorder;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.DatePicker;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.mibetix.huairen.R;
import com.mibetix.huairen.activity.workorder.viewmodels.ForcedInspectionAddViewModel;
import com.mibetix.huairen.adapter.CheckListAdapter;
import com.mibetix.huairen.adapter.GridImageAdapter;
import com.mibetix.huairen.base.BaseActivity;
import com.mibetix.huairen.databinding.ActivityForcedInspectionAddBinding;
import com.mibetix.huairen.manager.FullyGridLayoutManager;
import com.mibetix.huairen.model.CheckListBean;
import com.mibetix.huairen.model.ForcedInspectionListBean;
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
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import zuo.biao.library.util.Log;
import zuo.biao.library.util.StringUtil;

/**
 * @desc: 强制检定新增和详情
 */
public class ForcedInspectionAddActivity extends BaseActivity<ActivityForcedInspectionAddBinding, ForcedInspectionAddViewModel> implements View.OnClickListener {

    private String TAG = "ForcedInspectionAddActivity";
    /**
     * Holds the picked check date. It starts at the current date, the date picker opens on it, and
     * setNextTime reads its year.
     */
    private Calendar calendar = Calendar.getInstance(Locale.CHINA);
    /**
     * Read from the "type" extra in initView, default 0. It decides isAdd in initData and is
     * passed to VM.uploadFile.
     */
    private int type = 0;// 0 新增 1 详情
    private ActivityResultLauncher<Intent> launcherResult;
    private GridImageAdapter mAdapter;
    private ForcedInspectionListBean.RowsBean detailBean;
    private CheckListAdapter adapter;
    /**
     * The same list object is handed to CheckListAdapter and is refilled by the detailBeanResponse
     * observer.
     */
    private List<CheckListBean.RowsDTO> rowsDTOList = new ArrayList<>();
    /**
     * Passed to GridImageAdapter. In detail mode it is seeded from the record's fileUrl before
     * that adapter is built.
     */
    private List<LocalMedia> mData = new ArrayList<>();

    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, ForcedInspectionAddActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
        // registerForActivityResult must run before the activity is started, so it is called in
        // onCreate. openPicture reads launcherResult only when tapped, so assigning it after
        // initData still works.
        launcherResult = this.createActivityResultLauncher();
        initEvent();
        createObserver();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void initView() {
        VM.initData(VB);
        VB.commonTitleBar.titleTv.setText("设备信息");
        VB.commonTitleBar.backIv.setVisibility(View.VISIBLE);
        VB.commonTitleBar.backIv.setOnClickListener(this);
        VB.tvSubmit.setOnClickListener(this);
        VB.tvTime.setOnClickListener(this);
        // Must be read here, before initData, because initData picks isAdd from type.
        type = intent.getIntExtra("type", 0);
        if (1 == type) {
            VM.deviceId = intent.getStringExtra("deviceId");
            detailBean = (ForcedInspectionListBean.RowsBean) intent.getSerializableExtra("detailBean");
            UnClickAbleUtil.setUnClickDigui(VB.llAll);
            VB.commonTitleBar.titleTv.setText("详情");
            VB.recyclerView.setVisibility(View.VISIBLE);
            if (detailBean != null) {
                // A value of "1" turns the submit button into a check confirmation, and onClick
                // branches on the same test.
                if(detailBean.needCheck.equals("1")){
                    VB.tvSubmit.setVisibility(View.VISIBLE);
                    VB.tvSubmit.setText("确定检查");
                }else{
                    VB.tvSubmit.setVisibility(View.GONE);
                }
                VM.inspectId = detailBean.inspectId;
                StringUtil.setTextView(VB.etName,detailBean.deviceName);
                StringUtil.setTextView(VB.etNo,detailBean.deviceNo);
                StringUtil.setTextView(VB.editRemarks,detailBean.remark);
                StringUtil.setTextView(VB.tvTime,detailBean.checkDate);
                // The TextWatcher on etYear is only added later in initData, so setting the cycle
                // here does not run setNextTime and overwrite the record's stored next date.
                StringUtil.setTextView(VB.etYear,detailBean.checkCycle);
                StringUtil.setTextView(VB.etDay,detailBean.warningTime);
                StringUtil.setTextView(VB.tvNextTime,detailBean.nextCheckDate);
                if(!TextUtils.isEmpty(detailBean.fileUrl)){
                    // fileUrl is a comma-separated list. For example, "a.jpg,b.jpg" gives two
                    // LocalMedia entries with only their paths set.
                    String[] urlList = detailBean.fileUrl.split(",");
                    for (int i =0; i <urlList.length;i++){
                        LocalMedia media = new LocalMedia();
                        media.setPath(urlList[i]);
                        mData.add(media);
                    }
                }
            }
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            VB.recyclerView.setLayoutManager(linearLayoutManager);
            VB.recyclerView.setNestedScrollingEnabled(false);
            adapter = new CheckListAdapter(context, rowsDTOList);
            VB.recyclerView.setAdapter(adapter);
            // The checklist result is handled by the detailBeanResponse observer in
            // createObserver.
            VM.getDetail();
        }
        VB.tvSubmit.setEnabled(true);
    }

    @Override
    public void initData() {
        // Recomputes the next check date after every edit of the cycle field.
        VB.etYear.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                setNextTime();
            }
        });
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, RecyclerView.VERTICAL, false);
        VB.recycler.setLayoutManager(manager);
        RecyclerView.ItemAnimator itemAnimator = VB.recycler.getItemAnimator();
        // Turning off change animations means an item update redraws in place without a
        // cross-fade.
        if (itemAnimator != null) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        VB.recycler.addItemDecoration(new GridSpacingItemDecoration(4,
                DensityUtil.dip2px(this, 8), false));
        // In detail mode isAdd is false, and this flag goes to both the grid adapter and the image
        // preview.
        boolean isAdd = true;
        if (1 == type) {
            isAdd = false;
        }
        mAdapter = new GridImageAdapter(context, mData, isAdd);
        // This maximum is also the value analyticalSelectResults compares the selection size
        // against.
        mAdapter.setSelectMax(100);
        VB.recycler.setAdapter(mAdapter);
        boolean finalIsAdd = isAdd;
        mAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                PhotoUtil.previewImage(ForcedInspectionAddActivity.this.context, VB.recycler, mAdapter, position, finalIsAdd);
            }

            @Override
            public void openPicture() {
                PhotoUtil.openPhotoAlbum(ForcedInspectionAddActivity.this.context, mAdapter, launcherResult);
            }
        });
    }

    /**
     * Next date = year of the picked date in calendar + cycle in years, followed by the "M-d" text
     * of tvTime. For example, a cycle of 2 and a picked date 2023-3-5 (tvTime "3-5") give
     * "2025-3-5". Nothing is written until both fields are non-empty.
     */
    private void setNextTime() {
        if (!TextUtils.isEmpty(StringUtil.getTextView(VB.etYear)) && !TextUtils.isEmpty(StringUtil.getTextView(VB.tvTime))) {
            int year = calendar.get(Calendar.YEAR) + Integer.parseInt(StringUtil.getTextView(VB.etYear));
            StringUtil.setTextView(VB.tvNextTime, year + "-" + StringUtil.getTextView(VB.tvTime));
        }
    }

    private ActivityResultLauncher<Intent> createActivityResultLauncher() {
        return registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                int resultCode = result.getResultCode();
                // Any other result code is ignored.
                if (resultCode == RESULT_OK) {
                    // 结果回调
                    ArrayList<LocalMedia> list_media = PictureSelector.obtainSelectorList(result.getData());
                    analyticalSelectResults(list_media);
                } else if (resultCode == RESULT_CANCELED) {
                    // 取消
                    Log.i(TAG, "onActivityResult PictureSelector Cancel");
                }
            }
        });
    }

    private void analyticalSelectResults(ArrayList<LocalMedia> result) {
        for (LocalMedia media : result) {
            // Media reported with zero width or height get their size read from the file when they
            // are an image or a video. Other types keep 0.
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
                // When the new selection reaches the select maximum of 100, the removed range is
                // one row longer than the old data size. For example, with 3 old items and 2 new
                // ones, rows 0–2 are removed and 2 are inserted. With 100 new ones, 4 rows are
                // removed.
                boolean isFull = result.size() == mAdapter.getSelectMax();
                int oldSize = mAdapter.getData().size();
                mAdapter.notifyItemRangeRemoved(0, isFull ? oldSize + 1 : oldSize);
                // The picker result replaces the list rather than being appended to it.
                mAdapter.getData().clear();
                mAdapter.getData().addAll(result);
                mAdapter.notifyItemRangeInserted(0, result.size());
            }
        });
    }

    /**
     * Fields are checked in form order. The first empty one shows its toast and stops. If all
     * pass, the upload starts at index 0 of the photo list under a loading dialog.
     */
    private void submit() {
        if (StringUtil.isEmpty(StringUtil.getTextView(VB.etName))) {
            showShortToast("请输入设备名称");
            return;
        }
        if (StringUtil.isEmpty(StringUtil.getTextView(VB.etNo))) {
            showShortToast("请填写设备编号");
            return;
        }
        if (StringUtil.isEmpty(StringUtil.getTextView(VB.tvTime))) {
            showShortToast("请选择检查日期");
            return;
        }
        if (StringUtil.isEmpty(StringUtil.getTextView(VB.etYear))) {
            showShortToast("请填写检查周期");
            return;
        }
        if (StringUtil.isEmpty(StringUtil.getTextView(VB.etDay))) {
            showShortToast("请填写预警时间");
            return;
        }
        if (null == mAdapter || StringUtil.isEmpty(mAdapter.getData())) {
            showShortToast("请选择照片");
            return;
        }
        showLoadingDialog();
        VM.uploadFile(mAdapter.getData(), 0, type);
    }

    public void createObserver() {
        // On success the server message is shown and the screen closes.
        VM.uploadFileListResponse.observe(context, baseBean -> {
            showShortToast(baseBean.msg);
            dismissLoadingDialog();
            finish();
        });
        // On failure the screen stays open with the form intact. The message is the server's, or
        // the network error text if the server's is empty.
        VM.uploadError.observe(context, s -> {
            if (!TextUtils.isEmpty(s)) {
                showShortToast(s);
            } else {
                showShortToast(R.string.network_connection_error);
            }
            dismissLoadingDialog();
        });
        VM.detailBeanResponse.observe(context, forcedInspectionDTOBaseBean -> {
            // An empty result leaves the previous checklist on screen.
            if(!StringUtil.isEmpty(forcedInspectionDTOBaseBean.rows)){
                rowsDTOList.clear();
                rowsDTOList.addAll(forcedInspectionDTOBaseBean.rows);
                adapter.setData(rowsDTOList);
            }
        });
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        //返回
        if (id == R.id.back_iv) {
            finish();
        } else if (id == R.id.tv_submit) {
            // Add mode has a null detailBean and always submits. In detail mode without needCheck
            // "1" the button is hidden.
            if(null!= detailBean && detailBean.needCheck.equals("1")){
                VM.check();
            }else{
                submit();
            }
        } else if (id == R.id.tv_time) {
            DatePickerDialog datePickerDialog = new DatePickerDialog(context, 0, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                    // 选择好日期的回调方法
                    // year: 选择的年份
                    // month: 选择的月份（从0开始，所以需要+1）
                    // dayOfMonth: 选择的日期
                    calendar.set(year, month, dayOfMonth);
                    // The field holds only month and day without padding, so 5 March shows as
                    // "3-5". The year lives only in calendar.
                    VB.tvTime.setText((month + 1) + "-" + dayOfMonth);
                    setNextTime();
                }
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            datePickerDialog.show();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}

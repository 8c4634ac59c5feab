/*
 * Shows one device record in two modes chosen by the intent's "type" extra: 1 shows an existing
 * inspection passed as a serialized detailBean, and any other value leaves the screen for entry.
 * In mode 1 the record's fields and its comma-separated file URLs are copied into the form and the
 * photo grid. onCreate must run initView before initData, because initView fills mData, which
 * initData then hands to the photo adapter. Photos picked through the result launcher get their
 * sizes filled in and replace the grid's contents. The next check date is recomputed from the
 * cycle field and the picked month and day.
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.mibetix.huairen.R;
import com.mibetix.huairen.activity.workorder.viewmodels.DeviceDetailViewModel;
import com.mibetix.huairen.adapter.CheckListAdapter;
import com.mibetix.huairen.adapter.GridImageAdapter;
import com.mibetix.huairen.base.BaseActivity;
import com.mibetix.huairen.databinding.ActivityDeviceDetailBinding;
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

public class DeviceDetailActivity extends BaseActivity<ActivityDeviceDetailBinding, DeviceDetailViewModel> implements View.OnClickListener {
    private String TAG = "ForcedInspectionAddActivity";
    /**
     * Created once with the activity, so the date picker's starting date and the year used by
     * setNextTime both come from the moment the screen was created, not from each call.
     */
    private Calendar calendar = Calendar.getInstance(Locale.CHINA);
    /**
     * 1 selects view mode in initView and initData; any other value, including the default 0 when
     * the extra is missing, keeps entry mode.
     */
    private int type=0;
    /**
     * Only assigned in view mode and null in entry mode, which is why the submit handler checks it
     * before reading needCheck.
     */
    private ForcedInspectionListBean.RowsBean detailBean;
    private CheckListAdapter adapter;
    /**
     * Backing list given to CheckListAdapter in view mode; this class itself never adds to it.
     */
    private List<CheckListBean.RowsDTO> rowsDTOList=new ArrayList<>();
    public static Intent createIntent(Context context) {
        return new Intent(context, DeviceDetailActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
        // registerForActivityResult has to be called before the activity is started, so the
        // launcher is created here in onCreate; the grid's add listener reads the field only when
        // tapped, so assigning it after initData is fine.
        launcherResult = createActivityResultLauncher();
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

        type=intent.getIntExtra("type",0);
        if (1==type){
            VM.deviceId=intent.getStringExtra("deviceId");
            detailBean= (ForcedInspectionListBean.RowsBean) intent.getSerializableExtra("detailBean");
            // In view mode the whole llAll container is passed to UnClickAbleUtil, and the check
            // list is shown.
            UnClickAbleUtil.setUnClickDigui(VB.llAll);
            VB.commonTitleBar.titleTv.setText("详情");
            VB.recyclerView.setVisibility(View.VISIBLE);
            if (detailBean!=null){
                // A needCheck of "1" shows the submit button with its confirm-check label; any
                // other value hides it.
                if (detailBean.needCheck.equals("1")){
                    VB.tvSubmit.setVisibility(View.VISIBLE);
                    VB.tvSubmit.setText("确定检查");
                }else {
                    VB.tvSubmit.setVisibility(View.GONE);
                }
                VM.inspectId=detailBean.inspectId;
                // These fields are filled before initData attaches the TextWatcher to etYear, so
                // loading checkCycle here does not run setNextTime, and the stored nextCheckDate
                // is shown unchanged.
                StringUtil.setTextView(VB.etName,detailBean.deviceName);
                StringUtil.setTextView(VB.etNo,detailBean.deviceNo);
                StringUtil.setTextView(VB.editRemarks,detailBean.remark);
                StringUtil.setTextView(VB.tvTime,detailBean.checkDate);
                StringUtil.setTextView(VB.etYear,detailBean.checkCycle);
                StringUtil.setTextView(VB.etDay,detailBean.warningTime);
                StringUtil.setTextView(VB.tvNextTime,detailBean.nextCheckDate);
                // fileUrl holds a comma-separated list: "a.jpg,b.jpg" becomes two LocalMedia
                // entries whose path is each URL. They go into mData before initData builds the
                // photo adapter on that list.
                if (!TextUtils.isEmpty(detailBean.fileUrl)){
                    String[] strings=detailBean.fileUrl.split(",");
                    for (int i = 0; i < strings.length; i++) {
                        LocalMedia localMedia=new LocalMedia();
                        localMedia.setPath(strings[i]);
                        mData.add(localMedia);
                    }
                }
            }
            LinearLayoutManager linearLayoutManager=new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            VB.recyclerView.setLayoutManager(linearLayoutManager);
            VB.recyclerView.setNestedScrollingEnabled(false);
            adapter= new CheckListAdapter(context,rowsDTOList);
            VB.recyclerView.setAdapter(adapter);
            // The detail request starts only after the check list adapter is attached to the
            // recycler view.
            VM.getDetail();
        }

        VB.tvSubmit.setEnabled(true);
    }
    @Override
    public void initData() {
        // Every edit of the cycle field recomputes the next check date.
        VB.etYear.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                setNextTime();
            }
        });

        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        VB.recycler.setLayoutManager(manager);
        // Change animations are turned off so that an updated item is redrawn in place instead of
        // cross-fading; the cast relies on the animator being a SimpleItemAnimator, which is
        // RecyclerView's default.
        RecyclerView.ItemAnimator itemAnimator = VB.recycler.getItemAnimator();
        if (null != itemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        VB.recycler.addItemDecoration(new GridSpacingItemDecoration(4, DensityUtil.dip2px(this, 8), false));
        // In view mode the grid is built with isAdd false, and the same flag is passed on to image
        // preview.
        boolean isAdd=true;
        if (1==type){
            isAdd=false;
        }
        mAdapter = new GridImageAdapter(context, mData,isAdd);
        //最多100张
        mAdapter.setSelectMax(100);
        VB.recycler.setAdapter(mAdapter);
        // The anonymous listener can only capture effectively final locals, and isAdd is
        // reassigned above, so a final copy is taken.
        boolean finalIsAdd = isAdd;
        mAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                PhotoUtil.previewImage(context, VB.recycler, mAdapter, position, finalIsAdd);

            }

            @Override
            public void openPicture() {
                // Reads launcherResult at tap time; onCreate assigns it right after initData
                // returns, before any user can tap.
                PhotoUtil.openPhotoAlbum(context, mAdapter, launcherResult);
            }
        });
    }

    /**
     * Does nothing unless both the cycle and the month-day are filled. For example, cycle "3" and
     * tvTime "5-20" give the creation year plus 3, followed by "-5-20". The year chosen in the
     * dialog is not kept, because tvTime holds only month and day.
     */
    private void setNextTime(){
        if (!TextUtils.isEmpty(StringUtil.getTextView(VB.etYear))&&!TextUtils.isEmpty(StringUtil.getTextView(VB.tvTime))){
            int year=calendar.get(Calendar.YEAR)+Integer.parseInt(StringUtil.getTextView(VB.etYear));
            StringUtil.setTextView(VB.tvNextTime,(year+"-"+StringUtil.getTextView(VB.tvTime)));
        }
    }


    private GridImageAdapter mAdapter;
    private List<LocalMedia> mData = new ArrayList<>();

    private ActivityResultLauncher<Intent> launcherResult;

    private ActivityResultLauncher<Intent> createActivityResultLauncher() {
        return registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                int resultCode = result.getResultCode();
                // Only RESULT_OK carries a selection; a cancel is only logged, and other codes are
                // ignored.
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
     * Fills in width and height for entries that report zero, reading them from the file for
     * images or videos; other types keep zero. The grid's data is then replaced by the selection
     * rather than appended to.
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
        // All adapter data and notification changes are posted to the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // When the selection is exactly the maximum of 100, the removed range is one
                // position larger than the current data. For example, with 5 items shown, picking
                // 100 removes 6 positions; picking 7 removes 5 and then inserts 7.
                boolean isAdDataSourceChanged = result.size() == mAdapter.getSelectMax();
                int currentSize = mAdapter.getData().size();
                mAdapter.notifyItemRangeRemoved(0, isAdDataSourceChanged ? currentSize + 1 : currentSize);
                mAdapter.getData().clear();
                mAdapter.getData().addAll(result);
                mAdapter.notifyItemRangeInserted(0, result.size());
            }
        });
    }

    public void createObserver() {
        // On upload success the server message is shown, the loading dialog is closed and the
        // screen ends.
        VM.uploadFileListResponse.observe(context, httpBaseBean -> {
            showShortToast(httpBaseBean.msg);
            dismissLoadingDialog();
            finish();
        });
        // A null or empty error text falls back to the generic network error string, and the
        // screen stays open.
        VM.uploadError.observe(context, errorMsg -> {
            if (!TextUtils.isEmpty(errorMsg)) {
                showShortToast(errorMsg);
            } else {
                showShortToast(R.string.network_connection_error);
            }
            dismissLoadingDialog();
        });
        VM.detailBeanResponse.observe(context, detailBean -> {

        });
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
                // Tapping submit does nothing in entry mode, where detailBean is null, or when the
                // record does not need checking.
                if (detailBean!=null){
                    if (detailBean.needCheck.equals("1")){
                        VM.check();
                    }
                }
                break;
            case R.id.tv_time:
                DatePickerDialog datePickerDialog=  new DatePickerDialog(context, 0, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // DatePicker months are zero-based, so month 4 is shown as 5. The result
                        // is an unpadded month-day string such as "5-20", which setNextTime
                        // appends after the computed year.
                        VB.tvTime.setText((month+1)+"-"+dayOfMonth);
                        setNextTime();
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.show();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}

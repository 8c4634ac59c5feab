/*
 * Shows one device's details and handles an inspection report for it. onCreateView copies the
 * deviceId argument into the view model, then sets up the views and two photo grids and asks the
 * view model for the device detail. It then registers the picker result launchers and the
 * LiveData-style observers. The detail observer fills text rows, hides rows that do not apply to
 * the device type, and loads the device photos into the first grid. Photos picked from the album
 * replace the contents of the matching grid. Submit checks the form, then uploads only the
 * inspection-photo grid, and the upload observer closes the activity on success.
 */
package com.mibetix.huairen.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.mibetix.huairen.R;
import com.mibetix.huairen.activity.workorder.viewmodels.EquipmentDetailViewModel;
import com.mibetix.huairen.adapter.GridImageAdapter;
import com.mibetix.huairen.base.BaseFragment;
import com.mibetix.huairen.databinding.FragmentEquipmentBasicBinding;
import com.mibetix.huairen.manager.FullyGridLayoutManager;
import com.mibetix.huairen.model.FileListBean;
import com.mibetix.huairen.model.InspectListBean;
import com.mibetix.huairen.util.PhotoUtil;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.MediaExtraInfo;
import com.luck.picture.lib.thread.PictureThreadUtils;
import com.luck.picture.lib.utils.DensityUtil;
import com.luck.picture.lib.utils.MediaUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import zuo.biao.library.util.Log;
import zuo.biao.library.util.StringUtil;

/**
 * 设备基本信息
 */
public class EquipmentBasicFragment extends BaseFragment<FragmentEquipmentBasicBinding, EquipmentDetailViewModel> implements View.OnClickListener {
    private static final String TAG = "EquipmentBasicFragment";
    /**
     * Bundle key shared by createInstance, which writes the device id, and onCreateView, which
     * reads it back.
     */
    public static final String DEVICEID = "deviceId";
    /**
     * Grid of device photos backed by mData; the detail observer fills it and the type-2 launcher
     * replaces its contents.
     */
    private GridImageAdapter mAdapter;
    /**
     * Grid of inspection photos backed by mData_qian; the type-1 launcher fills it, and submit
     * uploads it.
     */
    private GridImageAdapter mAdapter_qian;
    private List<InspectListBean.RowsBean> rowsBeanList = new ArrayList<>();
    /**
     * Picker launcher whose results go to the device-photo grid (type 2).
     */
    private ActivityResultLauncher<Intent> launcherResult;
    /**
     * Picker launcher whose results go to the inspection-photo grid (type 1).
     */
    private ActivityResultLauncher<Intent> launcherResult_qian;
    private List<LocalMedia> mData = new ArrayList<>();
    private List<LocalMedia> mData_qian = new ArrayList<>();
    private boolean isExpand = false;

    /**
     * Builds the fragment with the device id stored in its arguments, so onCreateView can read the
     * id back when it runs.
     */
    public static EquipmentBasicFragment createInstance(String deviceId) {
        EquipmentBasicFragment fragment = new EquipmentBasicFragment();
        Bundle bundle = new Bundle();
        bundle.putString(DEVICEID, deviceId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        argument = getArguments();
        if (argument != null) {
            // The id must be on the view model before initData calls VM.getDetail, which runs a
            // few lines later.
            VM.deviceId = argument.getString(DEVICEID);
        }
        initView();
        initData();
        // Launchers are registered here, before the fragment is started, as the Activity Result
        // API requires; the number only chooses the target grid in analyticalSelectResults, where
        // 1 means inspection photos and anything else means device photos.
        launcherResult = createActivityResultLauncher(2);
        launcherResult_qian = createActivityResultLauncher(1);
        createObserver();
        initEvent();
        return view;
    }

    @Override
    public void initView() {
        // Gives the binding to the view model before any request is made.
        VM.initData(VB);
        // Routes taps on the submit button to onClick, which calls submit.
        findViewById(R.id.tv_submit, this);
    }

    @Override
    public void initData() {
        // Starts the detail request; the result comes back through detailBeanResponse, which is
        // observed later in createObserver.
        VM.getDetail();
        //变成图片列表效果需设置LayoutManager为GridLayoutManager，也可以不设置，默认是线性展示
        FullyGridLayoutManager manager = new FullyGridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false);
        VB.recycler.setLayoutManager(manager);
        RecyclerView.ItemAnimator itemAnimator = VB.recycler.getItemAnimator();
        // Turns off change animations so replacing an item does not cross-fade; the cast assumes
        // the default SimpleItemAnimator-based animator.
        if (itemAnimator != null) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        // Uses 4 columns to match the layout manager; the 8 dp spacing is converted to pixels for
        // this screen.
        VB.recycler.addItemDecoration(new GridSpacingItemDecoration(4,
                DensityUtil.dip2px(context, 8), false));//每行4个，每个item间距8个
        FullyGridLayoutManager manager1 = new FullyGridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false);
        VB.recyclerQian.setLayoutManager(manager1);
        RecyclerView.ItemAnimator itemAnimatorQian = VB.recyclerQian.getItemAnimator();
        if (itemAnimatorQian != null) {
            ((SimpleItemAnimator) itemAnimatorQian).setSupportsChangeAnimations(false);
        }
        VB.recyclerQian.addItemDecoration(new GridSpacingItemDecoration(4,
                DensityUtil.dip2px(context, 8), false));//每行4个，每个item间距8个
        // Both adapters wrap the fragment's own lists, so changes made through getData() and
        // through mData reach the same list objects.
        mAdapter = new GridImageAdapter(context, mData, false);
        mAdapter.setSelectMax(100);//最大数量100
        VB.recycler.setAdapter(mAdapter);

        mAdapter_qian = new GridImageAdapter(context, mData_qian, true);
        mAdapter_qian.setSelectMax(100);//最大数量100
        VB.recyclerQian.setAdapter(mAdapter_qian);

        mAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Tapping a device photo previews it; the trailing flag is passed through to
                // PhotoUtil as given.
                PhotoUtil.previewImage(context, VB.recycler, mAdapter, position, false);
            }

            @Override
            public void openPicture() {
                // Opens the album with this grid's launcher, so the picked items return to the
                // type-2 callback.
                PhotoUtil.openPhotoAlbum(context, mAdapter, launcherResult);
            }
        });

        mAdapter_qian.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                PhotoUtil.previewImage(context, VB.recyclerQian, mAdapter_qian, position, true);
            }

            @Override
            public void openPicture() {
                // Uses the type-1 launcher, so the picked items land in the inspection grid.
                PhotoUtil.openPhotoAlbum(context, mAdapter_qian, launcherResult_qian);
            }
        });
    }

    /**
     * Registers three observers on the view lifecycle owner: upload success, upload error and
     * device detail.
     */
    public void createObserver() {
        //上传结果
        VM.uploadFileListResponse.observe(getViewLifecycleOwner(), bean -> {
            // On a successful upload, shows the server message, closes the loading dialog opened
            // by submit, and finishes the host activity.
            showShortToast(bean.msg);
            dismissLoadingDialog();
            getActivity().finish();
        });
        //上传数据的有关错误信息
        VM.uploadError.observe(getViewLifecycleOwner(), string -> {
            // Falls back to a generic network message when the error text is null or empty; either
            // way it closes the loading dialog so the user can retry.
            if (!TextUtils.isEmpty(string)) {
                showShortToast(string);
            } else {
                showShortToast(R.string.network_connection_error);
            }
            dismissLoadingDialog();
        });
        VM.detailBeanResponse.observe(getViewLifecycleOwner(), bean -> {
            StringUtil.setTextView(VB.tvTiaoya, bean.specs);
            // A missing type is treated as "1", so the pressure-cabinet layout is used; a type
            // outside 1 to 4 matches no case and hides no rows.
            if (TextUtils.isEmpty(bean.deviceType)) {
                bean.deviceType = "1";
            }
            // When the detail says a check is needed, stores its inspectId on the view model and
            // shows the confirmation section.
            if (!TextUtils.isEmpty(bean.needCheck) && "1".equals(bean.needCheck)) {
                VM.inspectId = bean.inspectId;
                VB.llQueren.setVisibility(View.VISIBLE);
            }
            // Each case sets the type label and the spec caption, then hides the rows that do not
            // apply to that device type.
            switch (bean.deviceType) {
                case "1": //调压柜
                    StringUtil.setTextView(VB.tvType, "调压柜");
                    StringUtil.setTextView(VB.tvTiaoyaName, "调压器规格型号：");
                    VB.llArea.setVisibility(View.GONE);
                    VB.llWeizhi.setVisibility(View.GONE);
                    VB.llSheshi.setVisibility(View.GONE);
                    VB.llShuliang.setVisibility(View.GONE);
                    VB.llCaizhi.setVisibility(View.GONE);
                    VB.llJibie.setVisibility(View.GONE);
                    VB.llXingshi.setVisibility(View.GONE);
                    break;
                case "2": //调压箱
                    StringUtil.setTextView(VB.tvType, "调压箱");
                    StringUtil.setTextView(VB.tvTiaoyaName, "调压器规格型号：");
                    VB.llFangsan.setVisibility(View.GONE);
                    VB.llArea.setVisibility(View.GONE);
                    VB.llWeizhi.setVisibility(View.GONE);
                    VB.llSheshi.setVisibility(View.GONE);
                    VB.llShuliang.setVisibility(View.GONE);
                    VB.llCaizhi.setVisibility(View.GONE);
                    VB.llJibie.setVisibility(View.GONE);
                    VB.llXingshi.setVisibility(View.GONE);
                    break;
                case "3": //阀室
                    StringUtil.setTextView(VB.tvType, "阀室");
                    StringUtil.setTextView(VB.tvTiaoyaName, "规格：");
                    VB.llChukou.setVisibility(View.GONE);
                    VB.llChangjia.setVisibility(View.GONE);
                    VB.llGuolv.setVisibility(View.GONE);
                    VB.llJinkou.setVisibility(View.GONE);
                    VB.llChukou.setVisibility(View.GONE);
                    VB.llFangsan.setVisibility(View.GONE);
                    VB.llArea.setVisibility(View.GONE);
                    VB.llCaizhi.setVisibility(View.GONE);
                    VB.llJibie.setVisibility(View.GONE);
                    VB.llXingshi.setVisibility(View.GONE);
                    break;
                case "4": //阀门
                    StringUtil.setTextView(VB.tvType, "阀门");
                    StringUtil.setTextView(VB.tvTiaoyaName, "规格：");
                    VB.llChukou.setVisibility(View.GONE);
                    VB.llChangjia.setVisibility(View.GONE);
                    VB.llXinghao.setVisibility(View.GONE);
                    VB.llGuolv.setVisibility(View.GONE);
                    VB.llJinkou.setVisibility(View.GONE);
                    VB.llChukou.setVisibility(View.GONE);
                    VB.llFangsan.setVisibility(View.GONE);
                    VB.llSheshi.setVisibility(View.GONE);
                    VB.llShuliang.setVisibility(View.GONE);
                    break;
            }
            StringUtil.setTextView(VB.tvChukou,bean.outletPressure);
            StringUtil.setTextView(VB.tvChangjia,bean.manufacturer);
            StringUtil.setTextView(VB.tvNo,bean.deviceNo);
            StringUtil.setTextView(VB.tvName,bean.deviceName);
            StringUtil.setTextView(VB.tvXinghao,bean.model);
            StringUtil.setTextView(VB.tvGuolv,bean.filterModel);
            StringUtil.setTextView(VB.tvJinkou,bean.inletPressure);
            StringUtil.setTextView(VB.tvQieduan,bean.cutOffPressure);
            StringUtil.setTextView(VB.tvTime,bean.useDate);
            StringUtil.setTextView(VB.tvFangsan,bean.releasePressure);
            StringUtil.setTextView(VB.tvArea,bean.area);
            StringUtil.setTextView(VB.tvWeizhi,bean.deviceLocation);
            StringUtil.setTextView(VB.tvSheshi,bean.facilities);
            StringUtil.setTextView(VB.tvShuliang,bean.quantity);
            StringUtil.setTextView(VB.tvCaizhi,bean.materialQuality);
            StringUtil.setTextView(VB.tvJibie,bean.pressureLevel);
            StringUtil.setTextView(VB.tvXingshi,bean.installationForm);
            StringUtil.setTextView(VB.editRemarks,bean.remark);
            // The check-cycle block is shown only when checkCycle has text; otherwise the whole
            // check section is hidden and its dates are not set.
            if (!TextUtils.isEmpty(bean.checkCycle)) {
                StringUtil.setTextView(VB.tvZhouqi,bean.checkCycle);
                StringUtil.setTextView(VB.tvRiqi,bean.checkDate);
                StringUtil.setTextView(VB.tvXiaci,bean.nextCheckDate);
                StringUtil.setTextView(VB.tvYujing,bean.warningTime);
            }else {
                VB.llJiancha.setVisibility(View.GONE);
            }


            // Rebuilds the device grid from server URLs, each one becoming a LocalMedia path; an
            // empty or missing list leaves the grid as it was.
            if (!StringUtil.isEmpty(bean.devicePhotoList)) {
                mData.clear();
                for (int i = 0; i < bean.devicePhotoList.size(); i++) {
                    LocalMedia item = new LocalMedia();
                    item.setPath(bean.devicePhotoList.get(i).fileUrl);
                    mData.add(item);
                }
                mAdapter.setData(mData);
            }
        });
    }

    /**
     * Returns a launcher whose callback passes the chosen items to analyticalSelectResults with
     * the given type; a cancel is only logged, and any other result code is ignored.
     */
    private ActivityResultLauncher<Intent> createActivityResultLauncher(int type) {
        return registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        //相册回调
                        int resultCode = result.getResultCode();
                        if (resultCode == Activity.RESULT_OK) {
                            ArrayList<LocalMedia> selectList = PictureSelector.obtainSelectorList(result.getData());
                            analyticalSelectResults(selectList, type);
                        } else if (resultCode == Activity.RESULT_CANCELED) {
                            Log.i(TAG, "onActivityResult PictureSelector Cancel");
                        }
                    }
                }
        );
    }

    /**
     * 处理选择的图片
     *
     * @param result 选择结果
     * @param type   1为检查照片，其他为设备照片
     */
    private void analyticalSelectResults(ArrayList<LocalMedia> result, int type) {
        // Fills in the missing width or height by reading the file, using the image reader or the
        // video reader by MIME type; other media keep zero sizes.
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
        // The adapter must be updated on the UI thread, so the size probing above runs before this
        // hand-off.
        PictureThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Both grids have a maximum of 100, so this test against mAdapter also holds for
                // the inspection grid; a full result widens the removed range by one.
                boolean isAdded = result.size() == mAdapter.getSelectMax();
                int adapterSize = mAdapter.getData().size();
                // Example: the device grid holds 3 items and 5 are picked, so 3 rows are removed,
                // the list is replaced by the 5, and 5 are inserted; had 100 been picked, 4 rows
                // would be removed.
                int oldSize = isAdded ? adapterSize + 1 : adapterSize;
                if (type == 1) {
                    int qianSize = mAdapter_qian.getData().size();
                    // Removal is reported with the old count before the list is cleared, and
                    // insertion after it is refilled, so the RecyclerView's counts stay
                    // consistent.
                    mAdapter_qian.notifyItemRangeRemoved(0, isAdded ? qianSize + 1 : qianSize);
                    mAdapter_qian.getData().clear();
                    mAdapter_qian.getData().addAll(result);
                    mAdapter_qian.notifyItemRangeInserted(0, result.size());
                } else {
                    mAdapter.notifyItemRangeRemoved(0, oldSize);
                    mAdapter.getData().clear();
                    mAdapter.getData().addAll(result);
                    mAdapter.notifyItemRangeInserted(0, result.size());
                }
            }
        });
    }

    /**
     * 提交数据
     */
    private void submit() {
        // Requires text in the content field and at least one inspection photo, checked in that
        // order, before the loading dialog is shown.
        if (TextUtils.isEmpty(StringUtil.getTextView(VB.editContent))) {
            showShortToast("请填写检查内容");
            return;
        }
        if (StringUtil.isEmpty(mAdapter_qian.getData())) {
            showShortToast("请上传检查照片");
            return;
        }
        showLoadingDialog();
        List<FileListBean> list = new ArrayList<>();
        if (mAdapter_qian != null) {
            for (int i = 0; i < mAdapter_qian.getData().size(); i++) {
                FileListBean bean = new FileListBean();
                // Each inspection photo becomes an upload entry built from its real file path,
                // with type 1; device photos are not sent.
                bean.file = new File(mAdapter_qian.getData().get(i).getRealPath());
                bean.type = 1;
                list.add(bean);
            }
        }
        //提交上传
        if (!StringUtil.isEmpty(list)) {
            // The loading dialog opened above is closed by the success or error observer.
            VM.uploadFile(list, 0);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View view) {
        // Only the submit button is handled; other clicks do nothing.
        int id = view.getId();
        if (id == R.id.tv_submit) {
            submit();
        }
    }

    /**
     * Called last from onCreateView; it currently has nothing to set up.
     */
    @Override
    public void initEvent() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}

/*
 * Drives a hazard-report screen that either creates a new report with photos or shows an existing
 * one for assignment, depending on the integer "type" extra. The type is read in initView before
 * initData, so the photo grid knows whether adding is allowed. Department and staff choices come
 * back from the picker screens as EventBus messages. The photo picker returns through an
 * activity-result launcher. Submission and detail loading finish in LiveData observers that update
 * the form, hide the loading dialog and close the screen on success.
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
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.mibetix.huairen.R;
import com.mibetix.huairen.activity.workorder.viewmodels.AddDangerAssignedViewModel;
import com.mibetix.huairen.adapter.GridImageAdapter;
import com.mibetix.huairen.base.BaseActivity;
import com.mibetix.huairen.databinding.ActivityAddDangerAssignedBinding;
import com.mibetix.huairen.manager.FullyGridLayoutManager;
import com.mibetix.huairen.model.DepartmentListBean;
import com.mibetix.huairen.model.StaffListBean;
import com.mibetix.huairen.util.PhotoUtil;
import com.mibetix.huairen.util.ScreenUtils;
import com.mibetix.huairen.util.SharedPreferUtil;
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
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import zuo.biao.library.model.MessageEvent;
import zuo.biao.library.util.StringUtil;

/**
 * 功能描述：隐患提报及详情
 */
public class AddDangerAssignedActivity extends BaseActivity<ActivityAddDangerAssignedBinding, AddDangerAssignedViewModel>
        implements View.OnClickListener {

    private String TAG = "AddDangerAssignedActivity";

    //适配器
    private GridImageAdapter mAdapter;
    /**
     * Shared list behind the photo grid; the detail observer refills it with server file URLs.
     */
    private List<LocalMedia> mData = new ArrayList<>();
    //type 0：添加 1、2：查看
    private int type = 0;

    public static Intent createIntent(Context context) {
        return new Intent(context, AddDangerAssignedActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
        // Registered in onCreate, before the activity is started. The adapter's openPicture
        // callback reads this field only when tapped, so assigning it after initData still works.
        launcherResult = createActivityResultLauncher();
        createObserver();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void initView() {
        // Guarded so a repeated initView does not register twice; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        VB.commonTitleBar.titleTv.setText("隐患提报");
        VB.commonTitleBar.backIv.setVisibility(View.VISIBLE);
        VB.commonTitleBar.backIv.setOnClickListener(this);
        VB.tvSubmit.setOnClickListener(this);
        VB.tvQixian.setOnClickListener(this);
        VB.tvTongqidate.setOnClickListener(this);
        VB.tvBumen.setOnClickListener(this);
        VB.tvRenyuan.setOnClickListener(this);


        // The "yhId" extra may be absent for a new report; a non-empty "jianchaId" replaces the
        // stored value only when supplied.
        VM.initData(VB, getIntent().getStringExtra("yhId"));
        type = intent.getIntExtra("type", 0);
        if (!TextUtils.isEmpty(getIntent().getStringExtra("jianchaId"))) {
            VM.jianchaId = getIntent().getStringExtra("jianchaId");
        }
        VM.userType = SharedPreferUtil.getValue(context, "pay_type");

        // In view mode every child of llAll is first made unclickable, then the lines below
        // re-enable submit, the department field and, for user types "1" and "2", the severity
        // buttons and deadline field.
        if (1 == type) {
            //不可点击
            UnClickAbleUtil.setUnClickDigui(VB.llAll);
            VB.commonTitleBar.titleTv.setText("详情");
            VB.tvSubmit.setEnabled(true);
            VB.tvBumen.setEnabled(true);

            switch (VM.userType) {
                case "1":
                case "2":
                    VB.rbZhongda.setEnabled(true);
                    VB.rbYiban.setEnabled(true);
                    VB.tvQixian.setEnabled(true);
                    break;
                case "3":
                case "4":
                    break;
            }
            //加载详情
            VM.getDetail();
        }

        //添加状态时不同级别显示不同界面
        if (type == 0) {
            // Hides form sections by user level: type "1" loses llZr, "2" loses llLbQx, "3" and
            // "4" lose both; any other value leaves both visible.
            switch (VM.userType) {
                case "1":
                    VB.llZr.setVisibility(View.GONE);
                    break;
                case "2":
                    VB.llLbQx.setVisibility(View.GONE);
                    break;
                case "3":
                case "4":
                    VB.llLbQx.setVisibility(View.GONE);
                    VB.llZr.setVisibility(View.GONE);
                    break;
            }
        }
    }


    @Override
    public void initData() {
        boolean isAdd = true;

        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        VB.recycler.setLayoutManager(manager);
        RecyclerView.ItemAnimator itemAnimator = VB.recycler.getItemAnimator();
        if (itemAnimator != null) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        VB.recycler.addItemDecoration(new GridSpacingItemDecoration(4, DensityUtil.dip2px(this, 8), false));
        // Types 1 and 2 are read-only, so the adapter is built without the add-photo entry and
        // previews open without delete.
        if (1 == type || 2 == type) {
            isAdd = false;
        }
        mAdapter = new GridImageAdapter(context, mData, isAdd);
        // With a limit of 100, analyticalSelectResults counts one extra position when a selection
        // reaches exactly 100 items.
        mAdapter.setSelectMax(100);

        VB.recycler.setAdapter(mAdapter);

        // Copied to an effectively final local so the anonymous listener can capture it.
        boolean finalIsAdd = isAdd;
        mAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void openPicture() {
                PhotoUtil.openPhotoAlbum(context, mAdapter, launcherResult);
            }

            @Override
            public void onItemClick(View v, int position) {
                PhotoUtil.previewImage(context, VB.recycler, mAdapter, position, finalIsAdd);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        // Key 7 must carry a DepartmentListBean.RowsBean and key 8 a StaffListBean.RowsBean; other
        // keys are ignored, and a null payload leaves the current selection unchanged.
        switch (event.getKey()) {
            case 7:
                if (event.getObj() != null) {
                    DepartmentListBean.RowsBean bean = (DepartmentListBean.RowsBean) event.getObj();
                    StringUtil.setTextView(VB.tvBumen, bean.deptName);
                    // Stored so that tapping the staff field opens StaffListActivity filtered by
                    // this department.
                    VM.departId = bean.deptId;
                }
                break;
            case 8:
                if (event.getObj() != null) {
                    StaffListBean.RowsBean bean1 = (StaffListBean.RowsBean) event.getObj();
                    StringUtil.setTextView(VB.tvRenyuan, bean1.userName);
                    VM.userId = bean1.userId;
                }
                break;
        }
    }

    private ActivityResultLauncher<Intent> launcherResult;

    private ActivityResultLauncher<Intent> createActivityResultLauncher() {
        return registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                int resultCode = result.getResultCode();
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
     * 处理选择后的结构
     */
    private void analyticalSelectResults(ArrayList<LocalMedia> result) {
        // Fills in width and height only when the picker left either at 0, probing the file as an
        // image or a video; other MIME types keep their zeros.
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
                // The whole grid is replaced rather than appended. Example: 3 old photos and 5
                // newly picked gives remove(0, 3) then insert(0, 5). With 100 picked, the removed
                // range is old size plus 1.
                boolean isMaxSize = result.size() == mAdapter.getSelectMax();
                int oldSize = mAdapter.getData().size();
                mAdapter.notifyItemRangeRemoved(0, isMaxSize ? oldSize + 1 : oldSize);
                mAdapter.getData().clear();

                mAdapter.getData().addAll(result);
                mAdapter.notifyItemRangeInserted(0, result.size());
            }
        });
    }

    /**
     * 开始提交
     */
    private void submit() {
        // Description is checked first; with photos but no text, only "请输入描述" is shown.
        if (StringUtil.isEmpty(StringUtil.getTextView(VB.editRemarks))) {
            showShortToast("请输入描述");
            return;
        }

        if (mAdapter != null && !StringUtil.isEmpty(mAdapter.getData())) {
            showLoadingDialog();
            // Upload starts at index 0 of the adapter's list and passes the screen type. The
            // outcome comes back through uploadFileListResponse or uploadError.
            VM.uploadFile(mAdapter.getData(), 0, type);
        } else {
            showShortToast("请选择照片");
        }
    }


    public void createObserver() {
        // Success path: shows the server message, hides the loading dialog and closes the screen.
        VM.uploadFileListResponse.observe(context, bean -> {
            showShortToast(bean.msg);
            dismissLoadingDialog();
            finish();
        });

        VM.uploadError.observe(context, s -> {
            if (!TextUtils.isEmpty(s)) {
                showShortToast(s);
            } else {
                // An empty error string falls back to the generic network-connection message.
                showShortToast(R.string.network_connection_error);
            }
            dismissLoadingDialog();
        });

        VM.detailBeanResponse.observe(context, bean -> {
            if (bean == null) {
                return;
            }
            // Copies the loaded ids and status so a later addZhiPai from view mode works on this
            // record's values.
            VM.departId = bean.departId;
            VM.userId = bean.userId;
            VM.status = bean.status;

            //描述
            StringUtil.setTextView(VB.editRemarks, bean.yhMiaoshu);

            //部门
            StringUtil.setTextView(VB.tvBumen, bean.deptName);
            //图片
            if (!StringUtil.isEmpty(bean.fujianList)) {
                // Server attachments become LocalMedia entries holding only a path. They are not
                // probed for size.
                mData.clear();
                for (int i = 0; i < bean.fujianList.size(); i++) {
                    LocalMedia media = new LocalMedia();
                    media.setPath(bean.fujianList.get(i).fileUrl);
                    mData.add(media);
                }
                mAdapter.setData(mData);
            }

            //整改期限
            if (!TextUtils.isEmpty(bean.zhenggaiStatus)) {
                // Unknown codes are still stored, but the deadline label is left unchanged.
                VM.zhenggaiStatus = bean.zhenggaiStatus; //整改期限（1立即整改 2三日内整改 3五日内整改）
                switch (bean.zhenggaiStatus) {
                    case "1":
                        VB.tvQixian.setText("立即整改");
                        break;
                    case "2":
                        VB.tvQixian.setText("三日内整改");
                        break;
                    case "3":
                        VB.tvQixian.setText("五日内整改");
                        break;
                }
            }

            //整改类型（0 一般，1 重大）
            if (!TextUtils.isEmpty(bean.yinhuanType)) {
                switch (bean.yinhuanType) {
                    case "0": //一般
                        VB.rbYiban.setChecked(true);
                        break;
                    case "1": //重大
                        VB.rbZhongda.setChecked(true);
                        break;
                }
            }
        });
    }


    /**
     * Each of the three buttons writes its own zhenggaiStatus code ("1", "2", "3"). It copies its
     * own label into tvQixian, so the label text comes from the dialog layout.
     */
    private void typeDialog() {
        //布局转为Viw
        View view = LayoutInflater.from(context).inflate(R.layout.diglog_qixian, null, false);
        //生成Dialog，Builder类传入view
        AlertDialog dialog = new AlertDialog.Builder(context).setView(view).create();
        TextView bt_zibi = view.findViewById(R.id.bt_zibi);
        TextView bt_xihuo = view.findViewById(R.id.bt_xihuo);
        TextView bt_buxiugang = view.findViewById(R.id.bt_buxiugang);
        bt_zibi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VM.zhenggaiStatus = "1";
                StringUtil.setTextView(VB.tvQixian, StringUtil.getTextView(bt_zibi));
                dialog.dismiss();//对话框消失
            }
        });
        bt_xihuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VM.zhenggaiStatus = "2";
                StringUtil.setTextView(VB.tvQixian, StringUtil.getTextView(bt_xihuo));
                dialog.dismiss();//对话框消失
            }
        });
        bt_buxiugang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //设置数据
                VM.zhenggaiStatus = "3";
                StringUtil.setTextView(VB.tvQixian, StringUtil.getTextView(bt_buxiugang));
                dialog.dismiss();//对话框消失
            }
        });
        //进行展示
        dialog.show();
        // Must run after show(), once the window exists. Integer division gives, for a 1080-pixel
        // screen, 1080 / 3 * 2 = 720 pixels wide.
        dialog.getWindow().setLayout(ScreenUtils.getScreenWidth(context) / 3 * 2, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.tv_bumen:
                // Department picking always starts from parent id "100"; the choice returns as an
                // EventBus key 7 message.
                toActivity(DepartmentListActivity.createIntent(context).putExtra("parentId", "100"));
                break;
            case R.id.tv_renyuan:
                // Passes the department chosen so far, which is null until one is picked or loaded
                // from detail.
                toActivity(StaffListActivity.createIntent(context).putExtra("id", VM.departId));
                break;
            case R.id.tv_qixian:
                typeDialog();
                break;
            case R.id.tv_submit:
                // Only create mode validates and uploads; view modes send the assignment through
                // VM.addZhiPai without the description and photo checks.
                if (type == 0) {
                    submit();
                } else {
                    //查看状态下点击确定进行操作
                    VM.addZhiPai();
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initEvent() {
    }
}

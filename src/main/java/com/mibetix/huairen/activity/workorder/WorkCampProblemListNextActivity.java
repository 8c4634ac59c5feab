/*
 * Lets the user fill in and submit the second step of a work-camp safety inspection, or view a
 * saved one read-only. Every value is read from and written to the static
 * WorkCampCheckViewModel.submitBean, which this screen shares with the earlier step. The
 * inspection items come in through the "problemList" extra, and initView restores any saved state
 * before initData builds the adapters from it. Two photo grids, one for user signature photos and
 * one for scene photos, are filled through PictureSelector results. submit copies the form into
 * submitBean, checks that both grids have photos and passes the files to the view model, whose
 * LiveData observers close the screen on success.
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
import com.mibetix.huairen.activity.workorder.viewmodels.WorkCampCheckViewModel;
import com.mibetix.huairen.activity.workorder.viewmodels.WorkCampProblemListNextViewModel;
import com.mibetix.huairen.adapter.BjTypeListAdapter;
import com.mibetix.huairen.adapter.GridImageAdapter;
import com.mibetix.huairen.adapter.WorkCampNextListAdapter;
import com.mibetix.huairen.base.BaseActivity;
import com.mibetix.huairen.databinding.ActivityWorkCampProblemNextListBinding;
import com.mibetix.huairen.manager.FullyGridLayoutManager;
import com.mibetix.huairen.manager.GreenDaoManager;
import com.mibetix.huairen.model.AnJianProblemListBean;
import com.mibetix.huairen.model.DictionaryBean;
import com.mibetix.huairen.model.FileListBean;
import com.mibetix.huairen.model.WorkCampCheckBean;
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
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import zuo.biao.library.model.MessageEvent;
import zuo.biao.library.util.StringUtil;

//工营安检内容
public class WorkCampProblemListNextActivity extends BaseActivity<ActivityWorkCampProblemNextListBinding, WorkCampProblemListNextViewModel>
        implements View.OnClickListener {

    /**
     * Log tag used when the picture selector is cancelled.
     */
    private String TAG = "WorkCampProblemListNextActivity";
    /**
     * Launcher for the scene-photo grid (mAdapter); createActivityResultLauncher(2) routes its
     * results there.
     */
    private ActivityResultLauncher<Intent> launcherResult;
    /**
     * Launcher for the user-signature grid (mAdapter_user); createActivityResultLauncher(1) routes
     * its results there.
     */
    private ActivityResultLauncher<Intent> launcherResult_user;
    private GridImageAdapter mAdapter;
    private GridImageAdapter mAdapter_user;
    /**
     * Backing list for mAdapter. In detail mode initView fills it before initData hands it to the
     * adapter.
     */
    private List<LocalMedia> mData = new ArrayList<>();
    private WorkCampNextListAdapter adapter;
    /**
     * 1 means detail mode: read-only, with the submit button hidden. Any other value means the
     * form can be edited.
     */
    private int type=0;
    /**
     * Check items passed in by the caller. submit reads their check flags to build itemLogList.
     */
    private List<AnJianProblemListBean.DataBean> problemList = new ArrayList<>();
    /**
     * Alarm-system dictionary entries, loaded once from GreenDao. They are kept so that check
     * flags last between openings of the dialog.
     */
    List<DictionaryBean> bjList;
    /**
     * Ventilation dictionary entries, loaded and kept in the same way as bjList.
     */
    List<DictionaryBean> tfList;

    public static Intent createIntent(Context context) {
        return new Intent(context, WorkCampProblemListNextActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView must run before initData, because it fills mData from the saved fileUrl before
        // the scene adapter is built over that list.
        super.onCreate(savedInstanceState);
        initView();
        initData();

        // The launchers are registered after initData, but the grid callbacks read these fields
        // only when a picture is picked, so by then they are set.
        launcherResult = createActivityResultLauncher(2);
        launcherResult_user = createActivityResultLauncher(1);

        createObserver();
    }

    @Override
    public void initView() {
        type=intent.getIntExtra("type",0);
        VB.commonTitleBar.titleTv.setText("工营安检内容");
        VB.commonTitleBar.backIv.setVisibility(View.VISIBLE);
        VB.commonTitleBar.backIv.setOnClickListener(this);
        VB.tvSubmit.setOnClickListener(this);
        VB.tvXitong.setOnClickListener(this);
        VB.tvTongfeng.setOnClickListener(this);


        // Unchecked cast of the serialized extra. If the extra is absent this stays null, and
        // submit iterates it.
        problemList = (List<AnJianProblemListBean.DataBean>) intent.getSerializableExtra("problemList");


        // Detail mode restores the saved rating, remarks, photo paths and selection labels from
        // submitBean and locks every child of the scroll view.
        if (1 == type) {
            //详情
            VB.tvSubmit.setVisibility(View.GONE);
            UnClickAbleUtil.setUnClickDigui(VB.scrollView);
            // Rating codes "0", "1" and "2" map to the three radio buttons. submit writes them
            // back with the same codes, and any other value leaves all three unchecked.
            switch (WorkCampCheckViewModel.submitBean.pingjia) {
                case "0":
                    VB.rbManyi.setChecked(true);
                    break;
                case "1":
                    VB.rbYiban.setChecked(true);
                    break;
                case "2":
                    VB.rbBumanyi.setChecked(true);
                    break;
            }


            StringUtil.setTextView(VB.editRemarks, WorkCampCheckViewModel.submitBean.remarks);

            if (!StringUtil.isEmpty(WorkCampCheckViewModel.submitBean.fileUrl)) {
                // fileUrl is a comma-separated list of paths. For example "a.jpg,b.jpg" becomes
                // two LocalMedia items that carry only a path.
                String[] strings = WorkCampCheckViewModel.submitBean.fileUrl.split(",");
                mData.clear();
                for (int i = 0; i < strings.length; i++) {
                    LocalMedia media = new LocalMedia();
                    media.setPath(strings[i]);
                    mData.add(media);
                }

            }

            // Only the presence of a saved selection is shown, as "已选择". The saved values
            // themselves are not displayed.
            if (!TextUtils.isEmpty(WorkCampCheckViewModel.submitBean.alarmSystem)) {
               VB.tvXitong.setText("已选择");
            }
            if (!TextUtils.isEmpty(WorkCampCheckViewModel.submitBean.ventilation)) {
                VB.tvTongfeng.setText("已选择");
            }

        }


    }

    @Override
    public void initData() {

        // Four-column grid for the scene photos. Change animations are turned off, so updating an
        // item does not make it flicker.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        VB.recycler.setLayoutManager(manager);
        RecyclerView.ItemAnimator itemAnimator = VB.recycler.getItemAnimator();
        if (itemAnimator != null) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        VB.recycler.addItemDecoration(new GridSpacingItemDecoration(4, DensityUtil.dip2px(this, 8), false));
        boolean isAdd = true;
        // Reads the extra again instead of the type field. It gives the same result, so in detail
        // mode neither grid shows an add tile.
        if (1 == intent.getIntExtra("type", 0)) {
            isAdd = false;
        }
        mAdapter = new GridImageAdapter(context, mData, isAdd);
        mAdapter.setSelectMax(100);
        VB.recycler.setAdapter(mAdapter);

        // Effectively final copy so that both anonymous listeners can capture it.
        boolean finalIsAdd = isAdd;
        mAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {

                // Previews the tapped photo. finalIsAdd tells the preview whether the grid is
                // editable.
                PhotoUtil.previewImage(context, VB.recycler, mAdapter, position, finalIsAdd);
            }

            @Override
            public void openPicture() {
                // Opens the album for the scene grid. The result comes back through launcherResult
                // to analyticalSelectResults with type 2.
                PhotoUtil.openPhotoAlbum(context, mAdapter, launcherResult);
            }
        });
        // The same grid setup, repeated for the user-signature photos with their own list and
        // launcher.
        FullyGridLayoutManager manager_user = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        VB.recyclerUser.setLayoutManager(manager_user);
        itemAnimator = VB.recyclerUser.getItemAnimator();
        if (itemAnimator != null) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        VB.recyclerUser.addItemDecoration(new GridSpacingItemDecoration(4, DensityUtil.dip2px(this, 8), false));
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
                PhotoUtil.openPhotoAlbum(context, mAdapter_user, launcherResult_user);
            }
        });


        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        VB.recyclerViewAll.setLayoutManager(layoutManager);
        VB.recyclerViewAll.setNestedScrollingEnabled(false);
        // The device rows edit submitBean.deviceLogList in place through the adapter. type decides
        // how the adapter presents them.
        adapter = new WorkCampNextListAdapter(context, WorkCampCheckViewModel.submitBean.deviceLogList, type);
        VB.recyclerViewAll.setAdapter(adapter);
        adapter.setOnItemClickListener(new WorkCampNextListAdapter.OnItemClickListener() {

            @Override
            public void onItemClickListener(WorkCampCheckBean.DeviceLogListBean bean, int position) {
                if (!StringUtil.isEmpty(WorkCampCheckViewModel.submitBean.deviceLogList)) {
                    WorkCampCheckViewModel.submitBean.deviceLogList.get(position).normal = bean.normal;
                    WorkCampCheckViewModel.submitBean.deviceLogList.get(position).total = bean.total;
                    WorkCampCheckViewModel.submitBean.deviceLogList.get(position).abnormal = bean.abnormal;
                    WorkCampCheckViewModel.submitBean.deviceLogList.get(position).problem = bean.problem;

                }


            }
        });
    }

    /**
     * Backing list for mAdapter_user. It is declared here but is already set when onCreate runs,
     * because field initializers run during construction.
     */
    private List<LocalMedia> mData_user = new ArrayList<>();

    /**
     * The type parameter hides the field of the same name: 1 routes results to the signature grid,
     * and anything else to the scene grid.
     */
    private ActivityResultLauncher<Intent> createActivityResultLauncher(int type) {
        return registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        int resultCode = result.getResultCode();
                        if (resultCode == RESULT_OK) {

                            // Only RESULT_OK results are used. A cancel is just logged and the
                            // grid is left as it was.
                            ArrayList<LocalMedia> selectList = PictureSelector.obtainSelectorList(result.getData());

                            analyticalSelectResults(selectList, type);

                        } else if (resultCode == RESULT_CANCELED) {
                            Log.i(TAG, "onActivityResult PictureSelector Cancel");
                        }
                    }
                });
    }

    private void analyticalSelectResults(ArrayList<LocalMedia> result, int type) {
        for (LocalMedia media : result) {
            // Some picked media report a zero width or height, so the real size is read from the
            // file, for images or videos by MIME type.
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

        // The adapter is changed on the UI thread, so its changes and notify calls stay on the
        // main thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // Compares the selection size with the scene adapter's limit, which is 100 for
                // both grids. The result sets how many rows are reported as removed.
                boolean isAdd = result.size() == mAdapter.getSelectMax();

                int size = (type == 1 ? mAdapter_user : mAdapter).getData()
                        .size();

                // The grid's contents are replaced as a whole by the new selection, since the
                // picker returns the full chosen set and not just the new items.
                if (type == 1) {

                    mAdapter_user.notifyItemRangeRemoved(0, isAdd ? size + 1 : size);
                    mAdapter_user.getData()
                            .clear();
                    mAdapter_user.getData()
                            .addAll(result);
                    mAdapter_user.notifyItemRangeInserted(0, result.size());
                } else {
                    mAdapter.notifyItemRangeRemoved(0, isAdd ? size + 1 : size);
                    mAdapter.getData()
                            .clear();
                    mAdapter.getData()
                            .addAll(result);
                    mAdapter.notifyItemRangeInserted(0, result.size());
                }
            }
        });

    }

    private void submit() {
        // The rating code is taken from whichever radio button is checked. If none is checked, the
        // earlier pingjia value stays.
        if (VB.rbManyi.isChecked()) {
            WorkCampCheckViewModel.submitBean.pingjia = "0";
        }
        if (VB.rbYiban.isChecked()) {
            WorkCampCheckViewModel.submitBean.pingjia = "1";
        }
        if (VB.rbBumanyi.isChecked()) {
            WorkCampCheckViewModel.submitBean.pingjia = "2";
        }
        // Builds one log entry for each checked item across all problem groups. The entry takes
        // the group's zhouqiNum as days and the item's remark as otherInfo.
        List<WorkCampCheckBean.ItemLogListBean> itemLogList = new ArrayList<>();
        for (int i = 0; i < problemList.size(); i++) {
            if (!StringUtil.isEmpty(problemList.get(i).anjianItemList)) {
                for (int j = 0; j < problemList.get(i).anjianItemList.size(); j++) {
                    if (problemList.get(i).anjianItemList.get(j).check) {
                        WorkCampCheckBean.ItemLogListBean bean = new WorkCampCheckBean.ItemLogListBean();
                        bean.ajItemId = problemList.get(i).anjianItemList.get(j).itemId;
                        bean.days = problemList.get(i).zhouqiNum;
                        bean.otherInfo = problemList.get(i).anjianItemList.get(j).remark;
                        itemLogList.add(bean);
                    }
                }
            }
        }


        // itemLogList and remarks are written into submitBean before the photo checks. A submit
        // that fails those checks still leaves them updated.
        WorkCampCheckViewModel.submitBean.itemLogList = itemLogList;

        WorkCampCheckViewModel.submitBean.remarks = StringUtil.getTextView(VB.editRemarks);

        // Signature photos are checked first, so with both grids empty only the signature prompt
        // appears.
        if (mAdapter_user==null||StringUtil.isEmpty(mAdapter_user.getData())) {
            showShortToast("请上传用户签字照片");
            return;
        }

        if (mAdapter==null||StringUtil.isEmpty(mAdapter.getData())) {
            showShortToast("请上传照片");
            return;
        }

        // The loading dialog is dismissed by either observer in createObserver.
        showLoadingDialog();
        List<FileListBean> fileLists = new ArrayList<>();


        // Signature files are added first with type 1, then scene files with type 2, in grid
        // order. For example, two signatures and three photos give types 1,1,2,2,2.
        List<FileListBean> finalFileLists = fileLists;
        if (mAdapter_user != null) {

            for (int i = 0; i < mAdapter_user.getData()
                    .size(); i++) {
                FileListBean bean = new FileListBean();
                // Uses getRealPath, the path on the device, for each media item to build the File.
                bean.file = new File(mAdapter_user.getData()
                        .get(i)
                        .getRealPath());
                bean.type = 1;
                finalFileLists.add(bean);
            }
        }
        if (this.mAdapter != null) {
            for (int i = 0; i < this.mAdapter.getData()
                    .size(); i++) {
                FileListBean bean = new FileListBean();
                bean.file = new File(this.mAdapter.getData()
                        .get(i)
                        .getRealPath());
                bean.type = 2;
                finalFileLists.add(bean);
            }
        }

        // After the checks above, this list always has at least two entries, so this branch always
        // uploads.
        if (!StringUtil.isEmpty(finalFileLists)) {

            VM.uploadFile(finalFileLists, 0);
        }


    }

    public void createObserver() {
        // On success the server message is shown, MessageEvent(6) is posted on EventBus for other
        // subscribers, and the screen closes.
        VM.uploadFileListResponse.observe(context, listUploadFileResponseBean -> {
            showShortToast(listUploadFileResponseBean.msg);
            dismissLoadingDialog();
            EventBus.getDefault()
                    .post(new MessageEvent(6));
            finish();
        });

        // On failure the error text is shown, or the generic network message if it is empty. The
        // screen stays open so the user can submit again.
        VM.uploadError.observe(context, s -> {
            if (!TextUtils.isEmpty(s)) {
                showShortToast(s);
            } else {
                showShortToast(R.string.network_connection_error);
            }
            dismissLoadingDialog();
        });
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void onResume() {
        super.onResume();

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id. The cases match the listeners registered in initView.
        switch (v.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.tv_submit:

                submit();

                break;
            case R.id.tv_xitong:
                bjDialog();
                break;
            case R.id.tv_tongfeng:
                tfDialog();
                break;

        }
    }

    /**
     * Shows a multi-select dialog of alarm-system types. On confirm, the checked values go into
     * submitBean.alarmSystem.
     */
    private void bjDialog() {
        // Loaded only once, so ticks from an earlier opening stay checked in the list, even after
        // a cancel.
        if (bjList == null) {
            GreenDaoManager daoManager = new GreenDaoManager(context);
            bjList = daoManager.queryType("alarm_system");
        }
        View dialog = LayoutInflater.from(context)
                .inflate(R.layout.diglog_bj_type, null, false);

        AlertDialog alertDialog = new AlertDialog.Builder(context).setView(dialog)

                .create();
        RecyclerView recyclerViewAll = (RecyclerView) dialog.findViewById(R.id.recyclerView);
        TextView tv_cancel = (TextView) dialog.findViewById(R.id.tv_cancel);
        TextView tv_sure = (TextView) dialog.findViewById(R.id.tv_sure);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerViewAll.setLayoutManager(layoutManager);
        recyclerViewAll.setNestedScrollingEnabled(false);
        BjTypeListAdapter adapter = new BjTypeListAdapter(context, bjList);
        recyclerViewAll.setAdapter(adapter);
        adapter.setOnItemClickListener(new BjTypeListAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(DictionaryBean bean, int position) {
                // Mirrors the adapter's toggle into the cached list, which is what the confirm
                // button reads.
                bjList.get(position).check = bean.check;
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // flag records whether anything was checked, choosing between storing values and
                // clearing back to the hint.
                boolean flag = false;
                StringBuilder stringBuilder = new StringBuilder();
                for (int i = 0; i < bjList.size(); i++) {
                    if (bjList.get(i).check) {
                        // Joins the dictValue of each checked entry. For example, checked "A" and
                        // "C" give "A,C,", and the trailing comma is deleted next, leaving "A,C".
                        stringBuilder.append(bjList.get(i).dictValue).append(",");
                        flag = true;
                    }
                }
                if (flag) {
                    if (stringBuilder.length() > 0) {
                        stringBuilder.delete(stringBuilder.length() - 1, stringBuilder.length());
                    }
                    WorkCampCheckViewModel.submitBean.alarmSystem = stringBuilder.toString();
                    StringUtil.setTextView(VB.tvXitong, "已选择");
                } else {
                    // With nothing checked the field is stored as an empty string, which initView
                    // treats as no selection.
                    WorkCampCheckViewModel.submitBean.alarmSystem = "";
                    VB.tvXitong.setText("");
                    VB.tvXitong.setHint("请选择");
                }

                alertDialog.dismiss();
            }
        });
        alertDialog.show();
        // getWindow is used after show so the size applies to the dialog as created. The width is
        // the screen width rounded down to a multiple of 3, so 1081 gives 1080.
        Window window = alertDialog.getWindow();
        window.setLayout(ScreenUtils.getScreenWidth(context)/3*3, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
    /**
     * The ventilation selection dialog. It uses the same layout and adapter as bjDialog and stores
     * its result in submitBean.ventilation.
     */
    private void tfDialog() {
        // The ventilation list is cached once, in the same way as bjList.
        if (tfList == null) {
            GreenDaoManager daoManager = new GreenDaoManager(context);
            tfList = daoManager.queryType("ventilation");
        }
        View dialog = LayoutInflater.from(context)
                .inflate(R.layout.diglog_bj_type, null, false);

        AlertDialog alertDialog = new AlertDialog.Builder(context).setView(dialog)

                .create();
        RecyclerView recyclerViewAll = (RecyclerView) dialog.findViewById(R.id.recyclerView);
        TextView tv_cancel = (TextView) dialog.findViewById(R.id.tv_cancel);
        TextView tv_sure = (TextView) dialog.findViewById(R.id.tv_sure);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerViewAll.setLayoutManager(layoutManager);
        recyclerViewAll.setNestedScrollingEnabled(false);
        BjTypeListAdapter adapter = new BjTypeListAdapter(context, tfList);
        recyclerViewAll.setAdapter(adapter);
        adapter.setOnItemClickListener(new BjTypeListAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(DictionaryBean bean, int position) {
                tfList.get(position).check = bean.check;
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The loop stops at the first checked entry, so this stores exactly one dictValue.
                // For example, checked "B" and "D" give "B".
                boolean flag = false;
                StringBuilder stringBuilder = new StringBuilder();
                for (int i = 0; i < tfList.size(); i++) {
                    if (tfList.get(i).check) {
                        stringBuilder.append(tfList.get(i).dictValue).append(",");
                        flag = true;
                        break;
                    }
                }
                if (flag) {
                    if (stringBuilder.length() > 0) {
                        stringBuilder.delete(stringBuilder.length() - 1, stringBuilder.length());
                    }
                    WorkCampCheckViewModel.submitBean.ventilation = stringBuilder.toString();
                    StringUtil.setTextView(VB.tvTongfeng, "已选择");
                }else {
                    // With nothing checked, ventilation is cleared to an empty string and the
                    // label shows the "请选择" hint again.
                    WorkCampCheckViewModel.submitBean.ventilation = "";
                    VB.tvTongfeng.setText("");
                    VB.tvTongfeng.setHint("请选择");
                }

                alertDialog.dismiss();
            }
        });
        alertDialog.show();
        Window window = alertDialog.getWindow();
        window.setLayout(ScreenUtils.getScreenWidth(context)/3*3, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

}

/*
 * Drives a dispatch order screen that works in one of three modes, chosen by the int extra "type":
 * -1 creates a new order, 0 replies to one with signature photos, and 1 or 2 only views one. The
 * screen has two photo grids, one for order photos and one for signature photos. Each grid has its
 * own adapter and its own picker launcher, and the launcher's number decides which grid a picker
 * result refills. Submitting checks the form, turns the chosen grid's photos into FileListBean
 * items tagged 1 or 2, and passes them to the view model's uploadFile. LiveData observers on the
 * view model close the loading dialog and, on success, post MessageEvent(4) and finish. Department
 * choices arrive as EventBus key 7 events while the activity is registered, from initEvent until
 * onDestroy.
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
import android.view.Window;
import android.view.WindowManager;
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
import com.mibetix.huairen.activity.workorder.viewmodels.DispatchAddViewModel;
import com.mibetix.huairen.adapter.DispatchDetailAdapter;
import com.mibetix.huairen.adapter.GridImageAdapter;
import com.mibetix.huairen.adapter.PendingTypeListAdapter;
import com.mibetix.huairen.base.BaseActivity;
import com.mibetix.huairen.databinding.ActivityDispatchAddBinding;
import com.mibetix.huairen.manager.FullyGridLayoutManager;
import com.mibetix.huairen.model.DictionaryBean;
import com.mibetix.huairen.model.DispatchDetailBean;
import com.mibetix.huairen.model.FileListBean;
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
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import zuo.biao.library.model.MessageEvent;
import zuo.biao.library.util.StringUtil;

/**
 * 文件描述：调度令详情
 */
public class DispatchAddActivity extends BaseActivity<ActivityDispatchAddBinding,DispatchAddViewModel> implements View.OnClickListener {

    /**
     * Tag for the picker-cancel log line.
     */
    private String TAG = "DispatchAddActivity";
    /**
     * Picker launcher for the order photo grid; it is built with number 1, so its results go to
     * mAdapter.
     */
    private ActivityResultLauncher<Intent> launcherResult;
    /**
     * Picker launcher for the signature grid; it is built with number 2, so its results go to
     * mAdapter_qian.
     */
    private ActivityResultLauncher<Intent> launcherResult_qian;

    //图片
    private GridImageAdapter mAdapter;
    /**
     * Adapter for the signature photo grid recyclerFk.
     */
    private GridImageAdapter mAdapter_qian;
    /**
     * Backs the order grid; the detail observer also refills it from the server's file URLs.
     */
    private List<LocalMedia> mData = new ArrayList<>();
    /**
     * Backs the signature grid.
     */
    private List<LocalMedia> mData_qian = new ArrayList<>();

    /**
     * Execution records, shared with the record adapter and replaced when the detail arrives.
     */
    private List<DispatchDetailBean.DataBean.DiaodulingchulisBean> recordList = new ArrayList<>();
    private DispatchDetailAdapter adapter;

    //事务类型，-1为新增
    private int type = -1;

    /**
     * Sets no "type" extra, so a screen opened only with this intent reads -1 and starts in create
     * mode.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, DispatchAddActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must run before initData, because initData reads the mode that initView stores
        // in type.
        initView();
        initData();
        initEvent();
        // registerForActivityResult has to be called while the activity is being created, before
        // it starts, so both launchers are registered here in onCreate.
        launcherResult = createActivityResultLauncher(1);
        launcherResult_qian = createActivityResultLauncher(2);
        createObserver();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void initView() {
        VM.initData(VB);
        VB.commonTitleBar.titleTv.setText("调度令详情");
        VB.commonTitleBar.backIv.setVisibility(View.VISIBLE);
        VB.commonTitleBar.backIv.setOnClickListener(this);
        VB.tvSubmit.setOnClickListener(this);
        VB.tvDept.setOnClickListener(this);
        VB.tvChuli.setOnClickListener(this);

        // A missing extra gives -1, which means create mode and shows the department row.
        type = intent.getIntExtra("type", -1);
        if (type == -1){
            VB.llDept.setVisibility(View.VISIBLE);
        }

        //查看模式，禁止编辑并显示执行记录
        if (type == 2 || type == 1){
            // In both view modes the reply area and the main area are made unclickable, and the
            // submit button is hidden, so onClick never reaches either submit path.
            UnClickAbleUtil.setUnClickDigui(VB.llHuifu);
            UnClickAbleUtil.setUnClickDigui(VB.llAll);

            VB.tvSubmit.setVisibility(View.GONE);
            VB.llJilu.setVisibility(View.VISIBLE);
        }

        //待签字
        if (type == 0){
            // Mode 0 shows the reply area; initData locks the main area for this mode as well.
            VB.llHuifu.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initData() {
        //执行记录
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        VB.recyclerRecord.setLayoutManager(manager);
        VB.recyclerRecord.setNestedScrollingEnabled(false);
        // The adapter takes recordList itself, which the detail observer later clears and refills.
        adapter = new DispatchDetailAdapter(context,recordList);
        VB.recyclerRecord.setAdapter(adapter);

        //调度令图片
        FullyGridLayoutManager manager1 = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        VB.recycler.setLayoutManager(manager1);
        RecyclerView.ItemAnimator itemAnimator = VB.recycler.getItemAnimator();
        if (itemAnimator != null) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        // 8dp is converted to pixels for the gap between the 4 grid columns.
        int spacingInPixels = DensityUtil.dip2px(this, 8);
        VB.recycler.addItemDecoration(new GridSpacingItemDecoration(4, spacingInPixels, false));

        //签字图片
        FullyGridLayoutManager manager2 = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        VB.recyclerFk.setLayoutManager(manager2);
        RecyclerView.ItemAnimator itemAnimator2 = VB.recyclerFk.getItemAnimator();
        if (itemAnimator2 != null) {
            ((SimpleItemAnimator) itemAnimator2).setSupportsChangeAnimations(false);
        }
        int spacingInPixels2 = DensityUtil.dip2px(this, 8);
        VB.recyclerFk.addItemDecoration(new GridSpacingItemDecoration(4, spacingInPixels2, false));

        //隐藏编辑权限
        boolean isAdd = true;
        // Modes 0, 1 and 2 load an existing order by duId, lock the main area and make the order
        // grid read-only; only mode -1 keeps the grid editable.
        if (type == 0 || 1 == type || 2 == type){
            VM.duId = intent.getStringExtra("duId");
            isAdd = false;
            UnClickAbleUtil.setUnClickDigui(VB.llAll);
            VM.getDetail();
        }
        mAdapter = new GridImageAdapter(context, mData, isAdd);
        // Allows up to 100 photos in the order grid.
        mAdapter.setSelectMax(100);
        VB.recycler.setAdapter(mAdapter);
        // The anonymous listener needs an effectively final copy, because isAdd is reassigned
        // below.
        boolean finalIsAdd = isAdd;
        mAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                PhotoUtil.previewImage(context, VB.recycler,mAdapter,position, finalIsAdd);
            }

            @Override
            public void openPicture() {
                PhotoUtil.openPhotoAlbum(context,mAdapter,launcherResult);
            }
        });

        // isAdd is reused for the signature grid, which stays editable in modes -1 and 0 and is
        // read-only in modes 1 and 2.
        isAdd = true;
        //1、2 隐藏编辑权限
        if (type == 1 || type == 2){
            isAdd = false;
        }
        mAdapter_qian = new GridImageAdapter(context, mData_qian, isAdd);
        mAdapter_qian.setSelectMax(100);
        VB.recyclerFk.setAdapter(mAdapter_qian);
        boolean finalIsAdd_fk = isAdd;
        mAdapter_qian.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                PhotoUtil.previewImage(context, VB.recyclerFk,mAdapter_qian,position, finalIsAdd_fk);
            }

            @Override
            public void openPicture() {
                PhotoUtil.openPhotoAlbum(context,mAdapter_qian,launcherResult_qian);
            }
        });
    }

    /**
     * Key 7 carries department ids as a comma-separated string. For example, "3,5," splits into
     * ["3","5"], because split drops trailing empty strings; it is rebuilt as "3,5," and the last
     * comma is cut, leaving "3,5". departId is reset first, so an empty value clears it and sets
     * the label to "请选择".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event){
        if (event.getKey() == 7){
            //获取已选部门信息
            VM.departId = new StringBuilder("");
            if (!TextUtils.isEmpty(event.getValue())){
                String[] split = event.getValue().split(",");
                for (int i = 0; i < split.length; i++) {
                    VM.departId.append(split[i]).append(",");
                }
                if (VM.departId.length() > 0){
                    VM.departId.delete(VM.departId.length()-1, VM.departId.length());
                }
                StringUtil.setTextView(VB.tvDept,"已选择");
            }else {
                StringUtil.setTextView(VB.tvDept,"请选择");
            }
        }
    }

    /**
     * 图片选择回调
     */
    private ActivityResultLauncher<Intent> createActivityResultLauncher(int type) {
        // The type parameter picks the target grid: 1 refills the order grid and any other value
        // refills the signature grid.
        return registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        int resultCode = result.getResultCode();
                        if (resultCode == RESULT_OK) {
                            // Reads the picker's selection out of the returned intent.
                            ArrayList<LocalMedia> list = PictureSelector.obtainSelectorList(result.getData());
                            analyticalSelectResults(list,type);
                        } else if (resultCode == RESULT_CANCELED) {
                            Log.i(TAG,"onActivityResult PictureSelector Cancel");
                        }
                    }
                });
    }

    /**
     * 补全所选图片的宽高并刷新对应列表
     */
    private void analyticalSelectResults(ArrayList<LocalMedia> result,int type) {
        for (LocalMedia media : result) {
            // Width and height are measured from the file only when either one is 0, using the
            // image or video probe that matches the MIME type.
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
        // The adapter update is posted to the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A picker result replaces the grid's contents instead of adding to them. When the
                // result size equals the select limit (100), one extra row is removed. For
                // example, 3 old photos and 100 new ones remove 4 rows from 0 and insert 100; 3
                // old and 2 new remove 3 and insert 2. Both branches compare against mAdapter's
                // limit.
                boolean isAddSameImg = result.size() == mAdapter.getSelectMax();
                if (type == 1){
                    int oldSize = mAdapter.getData().size();
                    mAdapter.notifyItemRangeRemoved(0, isAddSameImg ? oldSize + 1 : oldSize);
                    mAdapter.getData().clear();
                    mAdapter.getData().addAll(result);
                    mAdapter.notifyItemRangeInserted(0, result.size());
                }else {
                    int oldSize = mAdapter_qian.getData().size();
                    mAdapter_qian.notifyItemRangeRemoved(0, isAddSameImg ? oldSize + 1 : oldSize);
                    mAdapter_qian.getData().clear();
                    mAdapter_qian.getData().addAll(result);
                    mAdapter_qian.notifyItemRangeInserted(0, result.size());
                }
            }
        });
    }

    /**
     * 提交调度令
     */
    private void submit() {
        // Checks run in this order: department, number, type, photos. The first failure shows a
        // toast and returns before the loading dialog opens.
        if(StringUtil.isEmpty(StringUtil.getTextView(VB.tvDept))){
             showShortToast("请选择接收部门");
            return;
        }
        if(StringUtil.isEmpty(StringUtil.getTextView(VB.etCrad))){
            showShortToast("请填写调度编号");
            return;
        }
        if(StringUtil.isEmpty(StringUtil.getTextView(VB.tvChuli))){
            showShortToast("请选择类型");
            return;
        }
        if(StringUtil.isEmpty(mAdapter.getData())){
            showShortToast("请上传照片");
            return;
        }

        // The loading dialog is closed by the uploadFileListResponse or uploadError observer.
        showLoadingDialog();

        //已选图片
        List<FileListBean> list = new ArrayList<>();
        if (mAdapter != null) {
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                FileListBean bean = new FileListBean();
                // Each photo is uploaded from its real file path, and type 1 marks it as an order
                // photo.
                File file = new File(mAdapter.getData().get(i).getRealPath());
                bean.file = file;
                bean.type = 1;
                list.add(bean);
            }
        }
        if (!StringUtil.isEmpty(list)) {
            //上传图片
            VM.uploadFile(list,0);
        }
    }

    /**
     * 回复调度令
     */
    private void submitFk() {
        // A reply only requires signature photos; the other fields are locked in this mode.
        if (StringUtil.isEmpty(mAdapter_qian.getData())) {
            showShortToast("请上传照片");
            return;
        }
        showLoadingDialog();

        //已选图片
        List<FileListBean> list = new ArrayList<>();
        if (mAdapter_qian != null) {
            for (int i = 0; i < mAdapter_qian.getData().size(); i++) {
                FileListBean bean = new FileListBean();
                File file = new File(mAdapter_qian.getData().get(i).getRealPath());
                bean.file = file;
                // Type 2 marks these as signature photos, sent through the same uploadFile call as
                // a new order.
                bean.type = 2;
                list.add(bean);
            }
        }
        if (!StringUtil.isEmpty(list)) {
            //上传图片
            VM.uploadFile(list,0);
        }
    }

    @Override
    public void initEvent() {
        // The guard avoids registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }

    public void createObserver() {
        // One success handler serves both submit paths: it shows the server message, closes the
        // dialog, posts MessageEvent(4) and closes the screen.
        VM.uploadFileListResponse.observe(context,bean -> {
            showShortToast(bean.msg);

            //关闭加载动画
            dismissLoadingDialog();

            EventBus.getDefault().post(new MessageEvent(4));
            finish();
        });

        // An empty message falls back to the generic network error text; the screen stays open so
        // the user can submit again.
        VM.uploadError.observe(context,s -> {
            if (!TextUtils.isEmpty(s)) {
                showShortToast(s);
            } else {
                showShortToast(R.string.network_connection_error);
            }
            //关闭加载动画
            dismissLoadingDialog();
        });

        // Fills the form from the loaded order. The ddType codes map to the same labels as
        // typeDialog, and an unknown code leaves tvChuli as it was.
        VM.detailBeanResponse.observe(context,bean -> {
            StringUtil.setTextView(VB.editRemarks,bean.detail);
            StringUtil.setTextView(VB.tvDept,bean.deptName);
            StringUtil.setTextView(VB.etCrad,bean.ddNum);

            //类型
            switch (bean.ddType){
                case "0": //紧急
                    StringUtil.setTextView(VB.tvChuli,"紧急");
                    break;
                case "1": //请审阅
                    StringUtil.setTextView(VB.tvChuli,"请审阅");
                    break;
                case "2": //请执行
                    StringUtil.setTextView(VB.tvChuli,"请执行");
                    break;
                case "3": //答复
                    StringUtil.setTextView(VB.tvChuli,"答复");
                    break;
                case "4": //传阅
                    StringUtil.setTextView(VB.tvChuli,"传阅");
                    break;
                default:
                    break;
            }

            // The order grid is rebuilt from file URLs only when the list is not empty by
            // StringUtil.isEmpty; otherwise the grid keeps what it had.
            if (!StringUtil.isEmpty(bean.fjList)){
                mData.clear();
                for (int i = 0; i < bean.fjList.size(); i++) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(bean.fjList.get(i).fileUrl);
                    mData.add(localMedia);
                }
                mAdapter.setData(mData);
            }

            // Records are replaced, not appended, so a repeated detail load shows no duplicates.
            if (!StringUtil.isEmpty(bean.diaodulingchulis)){
                recordList.clear();
                recordList.addAll(bean.diaodulingchulis);
                adapter.setData(recordList);
            }

        });
    }

    /**
     * 类型选择
     */
    private void typeDialog(TextView textView){
        // Codes "0" to "4" match the labels the detail observer shows for ddType.
        List<DictionaryBean> list = new ArrayList<>();

        DictionaryBean dictionaryBean = new DictionaryBean();
        dictionaryBean.dictLabel = "紧急";
        dictionaryBean.dictValue = "0";
        list.add(dictionaryBean);

        DictionaryBean dictionaryBean5 = new DictionaryBean();
        dictionaryBean5.dictLabel = "请审阅";
        dictionaryBean5.dictValue = "1";
        list.add(dictionaryBean5);

        DictionaryBean dictionaryBean2 = new DictionaryBean();
        dictionaryBean2.dictLabel = "请执行";
        dictionaryBean2.dictValue = "2";
        list.add(dictionaryBean2);

        DictionaryBean dictionaryBean3 = new DictionaryBean();
        dictionaryBean3.dictLabel = "答复";
        dictionaryBean3.dictValue = "3";
        list.add(dictionaryBean3);

        DictionaryBean dictionaryBean4 = new DictionaryBean();
        dictionaryBean4.dictLabel = "传阅";
        dictionaryBean4.dictValue = "4";
        list.add(dictionaryBean4);

        View contentView = LayoutInflater.from(context).inflate(R.layout.diglog_pending_type, null, false);

        // The dialog is created before the item listener is set, so the listener can dismiss it.
        AlertDialog dialog = new AlertDialog.Builder(context).setView(contentView).create();
        RecyclerView recyclerView = contentView.findViewById(R.id.recyclerView);
        LinearLayoutManager manager2 = new LinearLayoutManager(context);
        manager2.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager2);
        recyclerView.setNestedScrollingEnabled(false);
        PendingTypeListAdapter adapter2 = new PendingTypeListAdapter(context,list);
        recyclerView.setAdapter(adapter2);

        adapter2.setOnItemClickListener(new PendingTypeListAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(int position) {
                // A choice stores its code in VM.ddType and shows its label in the given TextView.
                VM.ddType = list.get(position).dictValue;
                StringUtil.setTextView(textView,list.get(position).getDictLabel());
                dialog.dismiss();
            }
        });

        dialog.show();

        Window dialogWindow = dialog.getWindow();
        // The width is set after show() so that it takes effect: two thirds of the screen, divided
        // first. For example, 1000px / 3 = 333, times 2 gives 666px.
        dialogWindow.setLayout(ScreenUtils.getScreenWidth(context) / 3 * 2, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.back_iv:
                finish();
                break;
            case R.id.tv_dept: //选择部门
                // Opens the department list in checking mode, with the current departId string and
                // parent id "100"; the key 7 handler above updates departId and the label.
                toActivity(DepartmentListActivity.createIntent(context)
                        .putExtra("isCheck", true)
                        .putExtra("departId", VM.departId.toString())
                        .putExtra("parentId", "100"));
                break;
            case R.id.tv_chuli: //选择类型
                typeDialog(VB.tvChuli);
                break;
            case R.id.tv_submit://提交
                // Mode 0 submits a reply with signature photos; mode -1 submits a new order. Modes
                // 1 and 2 hide this button.
                if (type == 0){ //回复
                    submitFk();
                }else {
                    submit();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in initEvent, so events stop reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}

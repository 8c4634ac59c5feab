/*
 * Creates a custody project, or shows an existing one read-only, depending on the "type" intent
 * extra. onCreate reads the extras and, for detail mode, requests the project. It then builds the
 * photo grid, registers the picker result launcher and attaches the view-model observers. The name
 * field, a construction type chosen from a dialog backed by local dictionary data, and the picked
 * photos are validated by submit and passed to the view model's uploadFile. Success or error
 * observers dismiss the loading dialog, and success closes the screen.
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
import com.mibetix.huairen.activity.workorder.viewmodels.AddCustodyProjectViewModel;
import com.mibetix.huairen.adapter.GridImageAdapter;
import com.mibetix.huairen.adapter.PendingTypeListAdapter;
import com.mibetix.huairen.base.BaseActivity;
import com.mibetix.huairen.databinding.ActivityAddCustodyProjectBinding;
import com.mibetix.huairen.manager.FullyGridLayoutManager;
import com.mibetix.huairen.manager.GreenDaoManager;
import com.mibetix.huairen.model.DictionaryBean;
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

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import zuo.biao.library.util.StringUtil;

/**
 * 新建/查看详情 监护项目
 */
public class AddCustodyProjectActivity extends BaseActivity<ActivityAddCustodyProjectBinding, AddCustodyProjectViewModel> implements View.OnClickListener {

    private String TAG = "AddDangerAssignedActivity";

    private GridImageAdapter mAdapter;

    private List<LocalMedia> mData = new ArrayList<>();

    private Calendar calendar = Calendar.getInstance(Locale.CHINA);

    private int type = 0;   // 0 新增    1 详情

    // 注册结果回调
    private ActivityResultLauncher<Intent> launcherResult;

    /**
     * Returns an intent with no extras. Callers set "type" and, for detail mode,
     * "custodyProjectId", which initView reads. A missing "type" means a new project.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, AddCustodyProjectActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must run before initData because it sets type, which decides whether the grid
        // is editable.
        initView();
        initData();
        // Registration happens during creation as the result API requires. The grid listener reads
        // launcherResult only when the album is opened, after this assignment.
        launcherResult = createActivityResultLauncher();
        createObserver();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void initView() {
        VB.commonTitleBar.titleTv.setText("新增监护项目");
        VB.commonTitleBar.backIv.setVisibility(View.VISIBLE);
        VB.commonTitleBar.backIv.setOnClickListener(this);
        VB.tvSubmit.setOnClickListener(this);
        VB.tvType.setOnClickListener(this);

        VM.initData(VB);

        type = intent.getIntExtra("type",0);
        // Only type 1 loads a detail: the layout becomes unclickable and submit is hidden. Every
        // other value leaves an editable form for a new project.
        if(1 == type){
            // 查看详情
            VM.custodyProjectId = intent.getStringExtra("custodyProjectId");
            UnClickAbleUtil.setUnClickDigui(VB.llAll);
            VB.commonTitleBar.titleTv.setText("详情");
            VB.tvSubmit.setVisibility(View.GONE);

            VM.getDetail();

        }
    }

    @Override
    public void initData() {

        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        VB.recycler.setLayoutManager(manager);
        // 取消默认动画
        RecyclerView.ItemAnimator itemAnimator = VB.recycler.getItemAnimator();
        if (itemAnimator != null) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }

        VB.recycler.addItemDecoration(new GridSpacingItemDecoration(4, DensityUtil.dip2px(this, 8), false));

        // Types 1 and 2 build the grid with isAdd false, and that flag also goes to image preview.
        boolean isAdd = true;
        if(1 == type || 2 == type){
            isAdd = false;
        }

        mAdapter = new GridImageAdapter(context, mData, isAdd);
        //最大图片选择数量
        int maxSelectNum = 100;
        mAdapter.setSelectMax(maxSelectNum);
        VB.recycler.setAdapter(mAdapter);

        // Copied into an effectively final local for capture by the anonymous listener.
        boolean finalIsAdd = isAdd;
        mAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                PhotoUtil.previewImage(context,VB.recycler,mAdapter,position, finalIsAdd);
            }

            @Override
            public void openPicture() {
                PhotoUtil.openPhotoAlbum(context,mAdapter,launcherResult);
            }
        });
    }

    /**
     * 创建相册 或者 相机 回调
     */
    private ActivityResultLauncher<Intent> createActivityResultLauncher(){

        ActivityResultLauncher<Intent> activityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        int resultCode = result.getResultCode();
                        // Result codes other than OK and CANCELED are ignored.
                        if (resultCode == RESULT_OK) {
                            // 结果回调
                            ArrayList<LocalMedia> selectList = PictureSelector.obtainSelectorList(result.getData());
                            analyticalSelectResults(selectList);
                        } else if (resultCode == RESULT_CANCELED) {
                            Log.i(TAG, "onActivityResult PictureSelector Cancel");
                        }
                    }
                });

        return activityResultLauncher;
    }

    private void analyticalSelectResults(ArrayList<LocalMedia> result) {
        for (LocalMedia media : result) {
            // Width or height is filled in from the file when the picker reported zero. Media that
            // is neither image nor video is left unchanged.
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
                // The picker result replaces the grid's list. When the result size equals the
                // select max (100), one extra position past the old data is reported removed.
                // Example: 2 old items and 100 new ones gives 3 removed and 100 inserted.
                boolean size = result.size() == mAdapter.getSelectMax();
                int oldSize = mAdapter.getData().size();
                mAdapter.notifyItemRangeRemoved(0, size ? oldSize + 1 : oldSize);
                mAdapter.getData().clear();
                mAdapter.getData().addAll(result);
                mAdapter.notifyItemRangeInserted(0, result.size());
            }
        });
    }

    private void submit(){
        // The checks run in order: name, then type, then photos. The first one that fails shows a
        // toast and stops the submit.
        if(StringUtil.isEmpty(StringUtil.getTextView(VB.etName))){
            showShortToast("请输入项目名称");
            return;
        }

        // This checks the displayed type text, while the value sent is VM.constructionType, which
        // only the type dialog sets.
        if(StringUtil.isEmpty(StringUtil.getTextView(VB.tvType))){
            showShortToast("请选择类型");
            return;
        }

        if(null == mAdapter || StringUtil.isEmpty(mAdapter.getData())){
            showShortToast("请选择照片");
            return;
        }

        showLoadingDialog();
        // The loading dialog is closed by the uploadFileListResponse or uploadError observer.
        VM.uploadFile(mAdapter.getData(),0,type);
    }

    /**
     * 选择类型弹窗
     */
    private void typeDialog(){
        // The construction_type dictionary entries are read from the local database each time the
        // dialog opens.
        GreenDaoManager greenDaoManager = new GreenDaoManager(context);
        List<DictionaryBean> list = greenDaoManager.queryType("construction_type");

        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.diglog_pending_type,null,false);
        AlertDialog builder = new AlertDialog.Builder(context).setView(view).create();
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setNestedScrollingEnabled(false);

        PendingTypeListAdapter pendingListAdapter = new PendingTypeListAdapter(context,list);
        recyclerView.setAdapter(pendingListAdapter);
        pendingListAdapter.setOnItemClickListener(new PendingTypeListAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(int position) {
                StringUtil.setTextView(VB.tvType,list.get(position).getDictLabel());
                VM.constructionType = list.get(position).dictValue;
                builder.dismiss();
            }
        });

        builder.show();
        // The window is sized after show(). Integer division happens first, so a 1080 px wide
        // screen gives 1080 / 3 = 360, times 2 = 720 px, with the height wrapping the list.
        Window window = builder.getWindow();
        window.setLayout(ScreenUtils.getScreenWidth(context) / 3 * 2, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void createObserver() {

        // On success, shows the server message, dismisses the loading dialog and closes the
        // screen.
        VM.uploadFileListResponse.observe(context, bean -> {
            showShortToast(bean.msg);
            dismissLoadingDialog();
            finish();
        });

        // On failure the form stays open for another attempt. An empty message falls back to the
        // network error string.
        VM.uploadError.observe(context, string -> {
            if(!TextUtils.isEmpty(string)){
                showShortToast(string);
            }else{
                showShortToast(R.string.network_connection_error);
            }
            dismissLoadingDialog();
        });

        // Fills the name and shows constructionType as it comes from the bean, then converts each
        // file URL into a LocalMedia path for the grid. An empty file list leaves the grid as it
        // was.
        VM.detailBeanResponse.observe(context,bean -> {
            if(null == bean){
                return;
            }

            StringUtil.setTextView(VB.etName,bean.projectName);
            StringUtil.setTextView(VB.tvType,bean.constructionType);

            // 展示图片
            if(!StringUtil.isEmpty(bean.custodyProjectFileList)){
                mData.clear();

                for(int i = 0; i < bean.custodyProjectFileList.size(); i++){
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(bean.custodyProjectFileList.get(i).fileUrl);
                    mData.add(localMedia);
                }

                mAdapter.setData(mData);
            }

        });
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void onClick(View v) {
        // The back arrow closes the screen, submit validates and uploads, and the type field opens
        // the choice dialog.
        switch (v.getId()){
            case R.id.back_iv:
                finish();
                break;
            case R.id.tv_submit:
                // 提交
                submit();
                break;
            case R.id.tv_type:
                typeDialog();
                break;
        }
    }

}

/*
 * Creates a log entry for a custody project, or shows an existing entry read-only, depending on
 * the "type" intent extra. onCreate first reads the extras and, for a new entry, starts location.
 * It then builds the photo grid, registers the picker result launcher and finally attaches the
 * view-model observers. Photos chosen in the album come back through launcherResult into
 * analyticalSelectResults, which replaces the grid's list. submit hands that list to the view
 * model's uploadFile, and the observers close the screen on success. Location fixes write
 * latitude, longitude and address into fields on the view model.
 */
package com.mibetix.huairen.activity.workorder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.mibetix.huairen.R;
import com.mibetix.huairen.activity.workorder.viewmodels.AddCustodyLogViewModel;
import com.mibetix.huairen.adapter.GridImageAdapter;
import com.mibetix.huairen.base.BaseActivity;
import com.mibetix.huairen.databinding.ActivityAddCustodyLogBinding;
import com.mibetix.huairen.manager.FullyGridLayoutManager;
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
import zuo.biao.library.util.StringUtil;

/**
 * 新建/查看详情 监护项目日志
 */
public class AddCustodyLogActivity extends BaseActivity<ActivityAddCustodyLogBinding, AddCustodyLogViewModel> implements View.OnClickListener {

    private String TAG = "AddDangerAssignedActivity";

    private GridImageAdapter mAdapter;

    private List<LocalMedia> mData = new ArrayList<>();

    public AMapLocationClient mLocationClient = null;

    public AMapLocationClientOption mLocationOption = null;

    private int type = 0;   // 0 新增    1 详情

    // 注册结果回调
    private ActivityResultLauncher<Intent> launcherResult;

    /**
     * Returns an intent with no extras. Callers supply "type", "custodyProjectId", "projectName"
     * and, for detail mode, "custodyLogId", all of which initView reads. A missing "type" defaults
     * to 0, which opens a new entry.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, AddCustodyLogActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must run before initData because it sets type, and initData uses type to decide
        // whether the grid allows adding.
        initView();
        initData();
        // registerForActivityResult has to be called during creation, before the activity starts.
        // The grid listener reads the field only when openPicture fires, so assigning it after
        // initData still works.
        launcherResult = createActivityResultLauncher();
        createObserver();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void initView() {
        VB.commonTitleBar.titleTv.setText("新增监护项目日志");
        VB.commonTitleBar.backIv.setVisibility(View.VISIBLE);
        VB.commonTitleBar.backIv.setOnClickListener(this);
        VB.tvSubmit.setOnClickListener(this);

        VM.initData(VB);

        // The project name is only shown on screen, while the project id goes to the view model
        // for the save or detail request.
        type = intent.getIntExtra("type",0);
        VM.custodyProjectId = intent.getStringExtra("custodyProjectId");
        StringUtil.setTextView(VB.tvName,intent.getStringExtra("projectName"));

        // Detail mode makes the whole layout unclickable, hides submit and never starts location.
        // Any other type value is treated as a new entry.
        if(1 == type){
            // 查看详情
            VM.custodyLogId = intent.getStringExtra("custodyLogId");
            UnClickAbleUtil.setUnClickDigui(VB.llAll);
            VB.commonTitleBar.titleTv.setText("详情");
            VB.tvSubmit.setVisibility(View.GONE);

            VM.getDetail();

        }else{
            // 新增
            getLocation();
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

        // isAdd is false for type 1 or 2 and is passed both to the adapter and to image preview,
        // so those modes show the grid without editing.
        boolean isAdd = true;
        if(1 == type || 2 == type){
            isAdd = false;
        }

        mAdapter = new GridImageAdapter(context, mData, isAdd);
        //最大图片选择数量
        int maxSelectNum = 100;
        mAdapter.setSelectMax(maxSelectNum);
        VB.recycler.setAdapter(mAdapter);

        // Copied into an effectively final local so the anonymous listener can capture it.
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

    // 获取定位
    private void getLocation(){
        // If construction throws, mLocationClient stays null, the null checks below skip the
        // listener and the start, and no position is recorded.
        try {
            mLocationClient = new AMapLocationClient(context);
        } catch (Exception e) {
            e.printStackTrace();
        }

        AMapLocationListener locationListener = new AMapLocationListener() {
            // Each successful fix overwrites the previous values, so the last successful fix
            // before submit is the one that is used.
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                // Fixes with a nonzero error code are dropped, so the values from the last good
                // fix stay in place.
                if (aMapLocation.getErrorCode() != 0) {
                    return;
                }
                VM.lat = aMapLocation.getLatitude()+"";
                VM.lng = aMapLocation.getLongitude()+"";
                // Concatenating with "" turns a null address into the text "null".
                VM.address = aMapLocation.getAddress()+"";
            }
        };

        if(null != mLocationClient){
            mLocationClient.setLocationListener(locationListener);
        }

        mLocationOption = new AMapLocationClientOption();

        AMapLocationClientOption option = new AMapLocationClientOption();
        // The option applied to the client is this local one, set to the sign-in purpose.
        option.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
        if(null != mLocationClient){
            mLocationClient.setLocationOption(option);
            //设置场景模式后最好调用一次stop，再调用start以保证场景模式生效
            mLocationClient.stopLocation();
            mLocationClient.startLocation();
        }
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
                        // Result codes other than OK and CANCELED are ignored silently.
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
            // Missing dimensions are read from the file itself. Media that is neither image nor
            // video keeps its zero width or height.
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

        // Adapter change notifications are posted to the main thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The grid's list is replaced by the picker result, not appended to. When the
                // result reaches the select max, one position beyond the old data is also reported
                // removed. Example: 3 old items and 100 picked with a max of 100 reports 4 removed
                // and 100 inserted; picking 5 instead reports 3 removed and 5 inserted.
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
        // At least one photo is required; otherwise a toast is shown and nothing is uploaded.
        if(null == mAdapter || StringUtil.isEmpty(mAdapter.getData())){
            showShortToast("请选择照片");
            return;
        }

        showLoadingDialog();
        // The loading dialog shown just above is dismissed only by the success or error observer
        // below.
        VM.uploadFile(mAdapter.getData(),0,type);
    }


    public void createObserver() {

        // On success, posts a MessageEvent with code 9 to EventBus subscribers, shows the server
        // message and closes the screen.
        VM.uploadFileListResponse.observe(context, bean -> {
            EventBus.getDefault().post(new MessageEvent(9));
            showShortToast(bean.msg);
            dismissLoadingDialog();
            finish();
        });

        // On failure the screen stays open so the user can submit again. An empty message falls
        // back to the network error string.
        VM.uploadError.observe(context, string -> {
            if(!TextUtils.isEmpty(string)){
                showShortToast(string);
            }else{
                showShortToast(R.string.network_connection_error);
            }
            dismissLoadingDialog();
        });

        // Fills the remarks from bean.problem and turns each photo URL into a LocalMedia path so
        // the same grid can show remote images. If the photo list is empty, the grid keeps its
        // current contents.
        VM.detailBeanResponse.observe(context,bean -> {
            if(null == bean){
                return;
            }

            StringUtil.setTextView(VB.editRemarks,bean.problem);

            // 展示图片
            if(!StringUtil.isEmpty(bean.custodyLogPhotoList)){
                mData.clear();

                for(int i = 0; i < bean.custodyLogPhotoList.size(); i++){
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(bean.custodyLogPhotoList.get(i).fileUrl);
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
        switch (v.getId()){
            case R.id.back_iv:
                finish();
                break;
            case R.id.tv_submit:
                // 提交
                submit();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The client is null in detail mode or when construction failed, so it is released only if
        // it was created.
        if (null != mLocationClient) {
            mLocationClient.onDestroy();
        }
    }
}

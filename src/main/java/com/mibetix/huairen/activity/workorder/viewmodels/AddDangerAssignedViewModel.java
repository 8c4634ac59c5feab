/*
 * Handles a hidden-danger record in two ways. uploadFile and addHuiZhi report a new danger with
 * site photos, and addZhiPai edits an existing one to assign it; getDetail loads a record by yhId.
 * The upload chain goes through the picked media in order and collects each item's path or
 * returned URL in builder. addHuiZhi then posts that list with the description, department,
 * inspection, user and level fields. Both submit methods publish to the same success LiveData, so
 * an observer cannot tell from that value alone which request finished. initData supplies VB and
 * yhId, and both are read by later calls.
 */
package com.mibetix.huairen.activity.workorder.viewmodels;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.mibetix.huairen.application.MyApplication;
import com.mibetix.huairen.databinding.ActivityAddDangerAssignedBinding;
import com.mibetix.huairen.model.DangerAssignedDetailBean;
import com.mibetix.huairen.model.UploadImageBean;
import com.mibetix.huairen.util.SharedPreferUtil;
import com.google.gson.Gson;
import com.luck.picture.lib.entity.LocalMedia;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.ArrayList;

import okhttp3.Call;

import zuo.biao.library.model.BaseBean;
import zuo.biao.library.util.CommonUtil;
import zuo.biao.library.util.QLParser;
import zuo.biao.library.util.StringUtil;

public class AddDangerAssignedViewModel extends ViewModel {
    /**
     * Holds the server msg for a non-zero code, or null for failed requests and unparsable bodies.
     */
    public MutableLiveData<String> uploadError = new MutableLiveData<>();
    public MutableLiveData<BaseBean> uploadFileListResponse = new MutableLiveData<>();
    public MutableLiveData<DangerAssignedDetailBean.DataBean> detailBeanResponse = new MutableLiveData<>();

    /**
     * Set in initData; both submit methods read the danger-level radio button from it, and
     * addHuiZhi also reads the description field.
     */
    public ActivityAddDangerAssignedBinding VB;

    /**
     * Sent by addZhiPai and getDetail to identify the record; initData overwrites it.
     */
    public String yhId = "";
    public String departId = "";
    public String userId = "";
    public String status = "";
    /**
     * Decides the laiyuan value in addHuiZhi: "1" is sent only when this equals "1", so the
     * default "4" sends "0".
     */
    public String userType = "4";
    /**
     * Overwritten from the radio button by both submit methods just before sending, so a value
     * assigned here beforehand is not used by them.
     */
    public String yinhuanType = "";
    public String zhenggaiStatus = "";
    public String jianchaId = "";
    /**
     * Shared across the recursive upload steps and reset only when a chain starts at index 0.
     */
    public StringBuilder builder = new StringBuilder();

    /**
     * Must run before any submit or detail call; yhId may be empty when a new danger is being
     * reported.
     */
    public void initData(ActivityAddDangerAssignedBinding addRecordsBinding, String yhId) {
        VB = addRecordsBinding;
        this.yhId = yhId;
    }

    /**
     * Start at i = 0 with a non-empty list. Each step waits for its item to finish before calling
     * itself with i + 1, so references stay in pick order and a failed upload stops everything
     * before submission. Example: a local photo returning "x" followed by an item with no real
     * path and path "q" gives "x," then "x,q,", which the final trim turns into "x,q".
     */
    public void uploadFile(ArrayList<LocalMedia> list, int i, int stutas) {
        if (i == 0) {
            builder.setLength(0);
        }
        // Items without a real path are not sent to the server; their path goes straight into the
        // list.
        if (TextUtils.isEmpty(list.get(i).getRealPath())) {
            builder.append(list.get(i).getPath()).append(",");
            if (i == list.size() - 1) {
                if (builder.length() > 0) {
                    // Drops the trailing separator before handing the list to addHuiZhi.
                    builder.delete(builder.length() - 1, builder.length());
                    addHuiZhi();
                }
            } else {
                uploadFile(list, i + 1, stutas);
            }
            return;
        }


        File file = new File(list.get(i).getRealPath());

        // One multipart request per file; the next file starts only inside the success branch.
        OkHttpUtils.post()
                .url("http://203.0.113.10:8076/api/common/uploadOss")
                .addFile("file", file.getName(), file)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                e.printStackTrace();
                uploadError.postValue(null);
            }

            @Override
            public void onResponse(String response) {
                try {
                    UploadImageBean imageBean = QLParser.parse(response, UploadImageBean.class);
                    // A zero code means url holds the stored photo reference; other codes report
                    // the message and end the chain.
                    if (imageBean.code == 0) {
                        builder.append(imageBean.url).append(",");
                        if (i == list.size() - 1) {
                            if (builder.length() > 0) {
                                builder.delete(builder.length() - 1, builder.length());
                                addHuiZhi();
                            }
                        } else {
                            uploadFile(list, i + 1, stutas);
                        }

                    } else {
                        uploadError.postValue(imageBean.msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    uploadError.postValue(null);
                }
            }
        });
    }

    /**
     * 提交隐患
     */
    private void addHuiZhi() {
        // A single item with an empty path reduces to "" after the trim, so a toast asks for site
        // photos and no request is made.
        if (StringUtil.isEmpty(builder.toString())) {
            CommonUtil.showShortToast(MyApplication.context, "请上传现场照片");
            return;
        }
        // Checked radio gives "0", anything else gives "1"; the same rule is repeated in
        // addZhiPai.
        if (VB.rbYiban.isChecked()) {
            yinhuanType = "0";
        } else {
            yinhuanType = "1";
        }
        // Example: userType "1" sends laiyuan "1"; the default "4", or any other value, sends "0".
        String type = "0";
        if (userType.equals("1")) {
            type = "1";
        }
        OkHttpUtils.post()
                .url("http://203.0.113.10:8076/api/yinhuan/add")
                .addParams("yhMiaoshu", StringUtil.getTextView(VB.editRemarks))
                .addParams("departId", departId)
                .addParams("jianchaId", jianchaId)
                .addParams("userId", userId)
                .addParams("yinhuanType", yinhuanType)
                .addParams("zhenggaiStatus", zhenggaiStatus)
                .addParams("fileUrl", builder.toString())
                .addParams("laiyuan", type)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                uploadError.postValue(null);
            }

            @Override
            public void onResponse(String response) {
                try {
                    BaseBean baseBean = QLParser.parse(response, BaseBean.class);
                    if (baseBean.code == 0) {
                        uploadFileListResponse.postValue(baseBean);
                    } else {
                        uploadError.postValue(baseBean.msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    uploadError.postValue(null);
                }
            }
        });
    }

    /**
     * 指派
     */
    public void addZhiPai() {
        // Recomputed here from the current radio state so an assignment reflects the level shown
        // on screen.
        if (VB.rbYiban.isChecked()) {
            yinhuanType = "0";
        } else {
            yinhuanType = "1";
        }
        // status is always "1" here, and anUserId comes from the stored user id rather than from
        // the userId field, which is sent separately.
        OkHttpUtils.post()
                .url("http://203.0.113.10:8076/api/yinhuan/edit")
                .addParams("departId", departId)
                .addParams("userId", userId)
                .addParams("yhId", yhId)
                .addParams("status", "1")
                .addParams("zhenggaiStatus", zhenggaiStatus)
                .addParams("yinhuanType", yinhuanType)
                .addParams("anUserId", SharedPreferUtil.getUserId(MyApplication.context))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                uploadError.postValue(null);
            }

            @Override
            public void onResponse(String response) {
                try {
                    BaseBean baseBean = QLParser.parse(response, BaseBean.class);
                    if (baseBean.code == 0) {
                        uploadFileListResponse.postValue(baseBean);
                    } else {
                        uploadError.postValue(baseBean.msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    uploadError.postValue(null);
                }
            }
        });
    }

    /**
     * 详情
     */
    public void getDetail() {
        // Uses the yhId given to initData; only the data part of a successful reply is published.
        OkHttpUtils.post()
                .url("http://203.0.113.10:8076/api/yinhuan/gainDetail")
                .addParams("yhId", yhId)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                uploadError.postValue(null);
            }

            @Override
            public void onResponse(String response) {
                try {
                    // Gson parsing; a body that does not match throws and is reported as a null
                    // error.
                    DangerAssignedDetailBean detailBean = new Gson().fromJson(response, DangerAssignedDetailBean.class);
                    if (detailBean.code == 0) {
                        detailBeanResponse.postValue(detailBean.data);
                    } else {
                        uploadError.postValue(detailBean.msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    uploadError.postValue(null);
                }
            }
        });
    }


}

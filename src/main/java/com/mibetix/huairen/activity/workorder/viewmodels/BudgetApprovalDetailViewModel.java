/*
 * Serves a budget approval screen through three independent form posts. getDetail loads the
 * record, getJindu loads its progress list, and approval sends a decision. The request ids are
 * public fields the caller fills in beforehand. Each call sends their current values, so an id
 * that was never set goes out as an empty string. Transport errors, parse errors and non-zero
 * codes from all three calls go to the one shared uploadError LiveData.
 */
package com.mibetix.huairen.activity.workorder.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.mibetix.huairen.databinding.ActivityBudgetApprovalDetailBinding;
import com.mibetix.huairen.model.BudgetApprovalDetailBean;
import com.mibetix.huairen.model.BudgetApprovalJinDuBean;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import zuo.biao.library.model.BaseBean;
import zuo.biao.library.util.QLParser;

public class BudgetApprovalDetailViewModel extends ViewModel {
    /**
     * Binding stored by initData. None of the requests below read it.
     */
    public ActivityBudgetApprovalDetailBinding VB;

    public MutableLiveData<String> uploadError = new MutableLiveData<>();
    public MutableLiveData<BaseBean> uploadFileListResponse = new MutableLiveData<>();
    public MutableLiveData<BudgetApprovalDetailBean.DataBean> detailBeanResponse = new MutableLiveData<>();
    /**
     * Receives the whole progress response, unlike detailBeanResponse, which receives only the
     * data field.
     */
    public MutableLiveData<BudgetApprovalJinDuBean> jinduBeanResponse = new MutableLiveData<>();

    /**
     * mbId and workFlowId identify the record for getDetail. baogaoSubId and approvalFlowId
     * identify the approval step for getJindu and approval.
     */
    public String mbId = "";
    public String workFlowId = "";
    public String baogaoSubId = "";
    public String approvalFlowId = "";

    public StringBuilder builder = new StringBuilder();

    public void initData(ActivityBudgetApprovalDetailBinding bind) {
        VB = bind;
    }

    /**
     * Posts mbId and workFlowId. On code 0 only bean.data reaches detailBeanResponse.
     */
    public void getDetail() {
        OkHttpUtils.post()
                .url("http://203.0.113.1:8076/api/yusuandan/approvalView")
                .addParams("mbId", mbId)
                .addParams("workFlowId", workFlowId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        uploadError.postValue(null);
                    }

                    @Override
                    public void onResponse(String response) {
                        try {
                            BudgetApprovalDetailBean bean = new Gson().fromJson(response, BudgetApprovalDetailBean.class);
                            if (bean.code == 0) {
                                detailBeanResponse.postValue(bean.data);
                            } else {
                                uploadError.postValue(bean.msg);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            uploadError.postValue(null);
                        }
                    }
                });
    }

    /**
     * Keyed only by baogaoSubId, so it does not depend on the result of getDetail.
     */
    public void getJindu() {
        OkHttpUtils.post()
                .url("http://203.0.113.1:8076/api/yusuandan/approvalList")
                .addParams("baogaoSubId", baogaoSubId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        uploadError.postValue(null);
                    }

                    @Override
                    public void onResponse(String response) {
                        try {
                            BudgetApprovalJinDuBean bean = new Gson().fromJson(response, BudgetApprovalJinDuBean.class);
                            if (bean.code == 0) {
                                jinduBeanResponse.postValue(bean);
                            } else {
                                uploadError.postValue(bean.msg);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            uploadError.postValue(null);
                        }
                    }
                });
    }

    /**
     * passStatus is sent as its decimal string, so 1 goes out as approvalStatus "1".
     */
    public void approval(int passStatus) {
        OkHttpUtils.post()
                .url("http://203.0.113.1:8076/api/yusuandan/approval")
                .addParams("baogaoSubId", baogaoSubId)
                .addParams("approvalFlowId", approvalFlowId)
                .addParams("approvalStatus", passStatus + "")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        uploadError.postValue(null);
                    }

                    @Override
                    public void onResponse(String response) {
                        try {
                            // Parsed with QLParser into a plain BaseBean, because only code and
                            // msg are read. Success is signalled through uploadFileListResponse.
                            BaseBean bean = QLParser.parse(response, BaseBean.class);
                            if (bean.code == 0) {
                                uploadFileListResponse.postValue(bean);
                            } else {
                                uploadError.postValue(bean.msg);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            uploadError.postValue(null);
                        }
                    }
                });
    }
}

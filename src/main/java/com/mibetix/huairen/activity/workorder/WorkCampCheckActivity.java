/*
 * Collects a gas safety check form for one customer and passes it on to a problem list screen, or
 * in detail mode shows a stored check read-only. initView fills the customer header from the
 * intent and, when the type extra is 1, requests the stored record. initData loads the pipeline
 * equipment dictionary into the submit bean's device list. submit validates the form into
 * VM.submitBean, then opens WorkCampProblemListActivity with a problem list that is cached,
 * fetched through the view model or received over EventBus. Results come back through view-model
 * LiveData observed in createObserver, and the EventBus registration made in initData is released
 * in onDestroy.
 */
package com.mibetix.huairen.activity.workorder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.mibetix.huairen.R;
import com.mibetix.huairen.activity.workorder.viewmodels.WorkCampCheckViewModel;
import com.mibetix.huairen.base.BaseActivity;
import com.mibetix.huairen.databinding.ActivityWorkCampCheckBinding;
import com.mibetix.huairen.manager.GreenDaoManager;
import com.mibetix.huairen.model.AnJianProblemListBean;
import com.mibetix.huairen.model.CheckDetailBean;
import com.mibetix.huairen.model.DictionaryBean;
import com.mibetix.huairen.model.ResidentListBean;
import com.mibetix.huairen.model.WorkCampCheckBean;
import com.mibetix.huairen.util.UnClickAbleUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import zuo.biao.library.model.MessageEvent;
import zuo.biao.library.util.StringUtil;

public class WorkCampCheckActivity extends BaseActivity<ActivityWorkCampCheckBinding, WorkCampCheckViewModel> implements View.OnClickListener {
    private String TAG = "WorkCampCheckActivity";
    /**
     * Customer type copied from the passed customer. It stays empty when no customer extra is
     * given, and submit sends it with the problem-list request.
     */
    private String userType = "";
    private CheckDetailBean.DataBean detailBean = new CheckDetailBean.DataBean();
    /**
     * Cached problem categories, null until the detail response, a fetch or an event with key 5
     * fills it. Once it is filled, submit reuses it instead of asking the view model again.
     */
    private List<AnJianProblemListBean.DataBean> problemList;
    public List<DictionaryBean> equipmentList = new ArrayList<>();

    public static Intent createIntent(Context context) {
        return new Intent(context, WorkCampCheckActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
        createObserver();

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void initView() {
        VB.commonTitleBar.titleTv.setText("工营安检");
        VB.commonTitleBar.backIv.setVisibility(View.VISIBLE);
        VB.commonTitleBar.backIv.setOnClickListener(this);
        VB.tvSubmit.setOnClickListener(this);
        // The customer bean is optional. Without it the header stays unfilled and
        // submitBean.memberId is not set.
        ResidentListBean.RowsBean userBean = (ResidentListBean.RowsBean) intent.getSerializableExtra("userBean");
        if (userBean != null) {
            StringUtil.setTextView(VB.tvUserName, userBean.userName);
            StringUtil.setTextView(VB.tvUserAddress, userBean.detailedAddress);
            StringUtil.setTextView(VB.tvUserPhone, userBean.phone);
            StringUtil.setTextView(VB.tvUserNo, userBean.fuelGasNumber);
            StringUtil.setTextView(VB.tvCompany, userBean.companyName);
            VM.submitBean.memberId = userBean.memberId;
            userType = userBean.userType;
        }
        // Type 1 opens an existing check: the form under llAll is made unclickable and the record
        // is fetched by ajId, arriving later in detailResponse.
        if (1 == intent.getIntExtra("type", 0)) {
            VM.ajId = intent.getStringExtra("ajId");
            UnClickAbleUtil.setUnClickDigui(VB.llAll);
            VB.commonTitleBar.titleTv.setText("详情");
            VM.getDetail();
        }
    }

    @Override
    public void initData() {
        // The guard avoids registering twice, which EventBus rejects with an exception. onDestroy
        // unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Each dictionary entry becomes one device row, with deviceId from dictValue, name from
        // dictLabel and the counts left unset. In detail mode the detailResponse observer replaces
        // this list with the stored rows.
        equipmentList = new GreenDaoManager(context).queryType("pipeline_equipment");
        if (!StringUtil.isEmpty(equipmentList)) {
            List<WorkCampCheckBean.DeviceLogListBean> deviceLogList = new ArrayList<>();
            for (int i = 0; i < equipmentList.size(); i++) {
                WorkCampCheckBean.DeviceLogListBean deviceLogListBean = new WorkCampCheckBean.DeviceLogListBean();
                deviceLogListBean.deviceId = equipmentList.get(i).dictValue;
                deviceLogListBean.name =equipmentList.get(i).dictLabel;
                deviceLogList.add(deviceLogListBean);
            }
            VM.submitBean.deviceLogList = deviceLogList;
        }
    }

    private void submit() {
        // userCategory is "0" only when rbGongye is checked, and "1" otherwise.
        if (VB.rbGongye.isChecked()) {
            VM.submitBean.userCategory = "0";
        } else {
            VM.submitBean.userCategory = "1";
        }
        // The three gas nature checks run in order, so the last checked button wins. With none
        // checked, gasNature keeps its previous value.
        if (VB.rbGuolu.isChecked()) {
            VM.submitBean.gasNature = "0";
        }
        if (VB.rbZaoju.isChecked()) {
            VM.submitBean.gasNature = "1";
        }
        if (VB.rbQita.isChecked()) {
            VM.submitBean.gasNature = "2";
        }
        // Required fields are checked in form order, and the first empty one stops submit with a
        // toast. Fields already checked stay written to submitBean, so a retry simply overwrites
        // them.
        if (StringUtil.isEmpty(StringUtil.getTextView(VB.etBiaodishu))) {
            showShortToast("请填写表底数");
            return;
        }
        VM.submitBean.biaoDishu = StringUtil.getTextView(VB.etBiaodishu);
        if (StringUtil.isEmpty(StringUtil.getTextView(VB.etChangjia))) {
            showShortToast("请填写燃气表厂家");
            return;
        }
        VM.submitBean.rqbChangjia = StringUtil.getTextView(VB.etChangjia);
        if (StringUtil.isEmpty(StringUtil.getTextView(VB.etTiaoya))) {
            showShortToast("请填写调压柜厂家");
            return;
        }
        VM.submitBean.tygChangjia = StringUtil.getTextView(VB.etTiaoya);
        if (StringUtil.isEmpty(StringUtil.getTextView(VB.etTiaoya))) {
            showShortToast("请填写调压柜厂家");
            return;
        }
        VM.submitBean.tygChangjia = StringUtil.getTextView(VB.etTiaoya);

        if (StringUtil.isEmpty(StringUtil.getTextView(VB.etCount))) {
            showShortToast("请填写锅炉台数");
            return;
        }
        VM.submitBean.boilerQuantity = StringUtil.getTextView(VB.etCount);
        if (StringUtil.isEmpty(StringUtil.getTextView(VB.etWeight))) {
            showShortToast("请填写锅炉吨数");
            return;
        }
        VM.submitBean.boilerTon = StringUtil.getTextView(VB.etWeight);
        if (StringUtil.isEmpty(StringUtil.getTextView(VB.etMh))) {
            showShortToast("请填写锅炉用气量");
            return;
        }
        VM.submitBean.boilerGas = StringUtil.getTextView(VB.etMh);

        if (StringUtil.isEmpty(StringUtil.getTextView(VB.etZjCount))) {
            showShortToast("请填写灶具台数");
            return;
        }
        VM.submitBean.cookerQuantity = StringUtil.getTextView(VB.etZjCount);
        // Address and phone are taken from the header text views as displayed, not from the
        // intent.
        VM.submitBean.detailedAddres = StringUtil.getTextView(VB.tvUserAddress);
        VM.submitBean.phone = StringUtil.getTextView(VB.tvUserPhone);
        // With no cached problems, the list is fetched using userType and navigation happens in
        // the problemBeanResponse observer. Otherwise the screen opens at once with the cache.
        if (StringUtil.isEmpty(problemList)) {
            VM.getProblem(userType);
        } else {
            toActivity(WorkCampProblemListActivity.createIntent(context)
                    .putExtra("problemList", (Serializable) problemList)
                    .putExtra("submitBean", VM.submitBean));
        }
    }

    public void createObserver() {
        // A response without an anjian record is ignored apart from closing the loading dialog.
        VM.detailResponse.observe(context, dataBean -> {
            dismissLoadingDialog();
            if (dataBean.anjian == null) {
                return;
            }
            detailBean = dataBean;
            StringUtil.setTextView(VB.tvUserName, detailBean.member.userName);
            StringUtil.setTextView(VB.tvUserAddress, detailBean.member.detailedAddress);
            StringUtil.setTextView(VB.tvUserPhone, detailBean.member.phone);
            StringUtil.setTextView(VB.tvUserNo, detailBean.member.fuelGasNumber);
            StringUtil.setTextView(VB.tvCompany, detailBean.member.companyName);
            // Only "0" selects rbGongye, and other categories leave the radio group as laid out.
            // Likewise, gasNature values other than "0", "1" and "2" check no button.
            if (dataBean.member.userCategory.equals("0")) {
                VB.rbGongye.setChecked(true);
            }
            StringUtil.setTextView(VB.etChangjia, detailBean.anjian.rqbChangjia);
            StringUtil.setTextView(VB.etBiaodishu, detailBean.anjian.biaoDishu);
            StringUtil.setTextView(VB.etTiaoya, detailBean.anjian.tygChangjia);
            StringUtil.setTextView(VB.etCount, detailBean.anjian.boilerQuantity);
            StringUtil.setTextView(VB.etWeight, detailBean.anjian.boilerTon);
            StringUtil.setTextView(VB.etMh, detailBean.anjian.boilerGas);
            StringUtil.setTextView(VB.etZjCount, detailBean.anjian.cookerQuantity);
            switch (detailBean.member.gasNature) {
                case "0":
                    VB.rbGuolu.setChecked(true);
                    break;
                case "1":
                    VB.rbZaoju.setChecked(true);
                    break;
                case "2":
                    VB.rbQita.setChecked(true);
                    break;
            }
            // Keeping the record's item categories lets the submit button in detail mode pass them
            // straight to the problem list.
            problemList = detailBean.anjianItemCatList;
            // Stored device rows replace the dictionary-built ones, mapping deviceName to name and
            // keeping the recorded total, normal, abnormal and problem values.
            if (!StringUtil.isEmpty(detailBean.anjian.deviceLogList)) {
                List<WorkCampCheckBean.DeviceLogListBean> deviceLogList = new ArrayList<>();
                for (int i = 0; i < detailBean.anjian.deviceLogList.size(); i++) {
                    WorkCampCheckBean.DeviceLogListBean bean = new WorkCampCheckBean.DeviceLogListBean();
                    bean.deviceId = detailBean.anjian.deviceLogList.get(i).deviceId;
                    bean.name = detailBean.anjian.deviceLogList.get(i).deviceName;

                    bean.total = detailBean.anjian.deviceLogList.get(i).total;
                    bean.abnormal = detailBean.anjian.deviceLogList.get(i).abnormal;
                    bean.normal = detailBean.anjian.deviceLogList.get(i).normal;
                    bean.problem = detailBean.anjian.deviceLogList.get(i).problem;
                    deviceLogList.add(bean);
                }
                VM.submitBean.deviceLogList = deviceLogList;
            }
            // Fields with no input on this screen are kept in submitBean as loaded.
            VM.submitBean.pingjia = detailBean.anjian.pingjia;
            VM.submitBean.alarmSystem = detailBean.anjian.alarmSystem;
            VM.submitBean.ventilation = detailBean.anjian.ventilation;
            VM.submitBean.fileUrl = detailBean.anjian.fileUrl;
            VM.submitBean.yhImg = detailBean.anjian.yhImg;
            VM.submitBean.tqyImg = detailBean.anjian.tqyImg;
            VM.submitBean.remarks = detailBean.anjian.remarks;

        });
        // A finished upload shows the server message and closes this screen.
        VM.uploadFileListResponse.observe(context, bean -> {
            showShortToast(bean.msg);
            dismissLoadingDialog();
            finish();
        });
        // Empty error text falls back to the generic network error string.
        VM.uploadError.observe(context, s -> {
            if (!TextUtils.isEmpty(s)) {
                showShortToast(s);
            } else {
                showShortToast(R.string.network_connection_error);
            }
            dismissLoadingDialog();
        });
        // Caches the fetched list so a later submit skips the request, then opens the problem list
        // with the current submitBean.
        VM.problemBeanResponse.observe(context, dataBeans -> {
            problemList = dataBeans;
            toActivity(WorkCampProblemListActivity.createIntent(context)
                    .putExtra("problemList", (Serializable) problemList)
                    .putExtra("submitBean", VM.submitBean));
        });

    }

    /**
     * Key 5 replaces the cached problem list when the event carries one, and key 6 closes this
     * screen. Other keys are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        int what = event.getKey();
        switch (what) {
            case 5:
                if (event.getObj() != null) {
                    problemList = (List<AnJianProblemListBean.DataBean>) event.getObj();
                }

                break;
            case 6:
                finish();
                break;
        }
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_submit:
                // In detail mode the button only opens the problem list with the loaded categories
                // and type 1, sending no submitBean. Otherwise the form is validated and
                // submitted.
                if (1 == intent.getIntExtra("type", 0)) {
                    toActivity(WorkCampProblemListActivity.createIntent(context)
                            .putExtra("problemList", (Serializable) problemList)
                            .putExtra("type", 1));
                } else {
                    submit();
                }
                break;
            case R.id.back_iv:
                finish();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}

/*
 * Shows only a device's technical parameters. It puts the device id from the arguments into the
 * shared detail view model, starts the detail load, and renders the returned parameters as HTML in
 * a text view, while upload errors from the view model are shown as toasts.
 */
package com.mibetix.huairen.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mibetix.huairen.R;
import com.mibetix.huairen.activity.workorder.viewmodels.EquipmentDetailViewModel;
import com.mibetix.huairen.base.BaseFragment;
import com.mibetix.huairen.databinding.FragmentEquipmentParameterBinding;

public class EquipmentParameterFragment extends BaseFragment<FragmentEquipmentParameterBinding, EquipmentDetailViewModel> implements View.OnClickListener {
    private static final String TAG = "EquipmentParameterFragment";
    public static final String DEVICEID = "deviceId";

    private boolean isExpand = false;


    /**
     * Keeps the id in the arguments bundle so it survives fragment recreation; onCreateView reads
     * it back.
     */
    public static EquipmentParameterFragment createInstance(String deviceId) {
        EquipmentParameterFragment fgt = new EquipmentParameterFragment();
        Bundle bundle = new Bundle();
        bundle.putString(DEVICEID, deviceId);
        fgt.setArguments(bundle);
        return fgt;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Copied into VM before initData so getDetail requests the right device; with no arguments
        // the view model's current id is used.
        argument = getArguments();
        if (argument != null) {
            String deviceId = argument.getString(DEVICEID);
            VM.deviceId = deviceId;
        }
        initView();
        initData();
        createObserver();
        initEvent();
        return view;
    }

    @Override
    public void initData() {
        VM.getDetail();
    }

    public void createObserver() {
        // An empty message falls back to the generic network error string; the loading dialog is
        // dismissed either way.
        VM.uploadError.observe(getViewLifecycleOwner(), val -> {
            if (!TextUtils.isEmpty(val)) {
                showShortToast(val);
            } else {
                showShortToast(R.string.network_connection_error);
            }

            dismissLoadingDialog();
        });

        // An empty technicalParameter clears the text, so HTML from an earlier emission is not
        // left showing.
        VM.detailBeanResponse.observe(getViewLifecycleOwner(), info -> {
            if (!TextUtils.isEmpty(info.technicalParameter)) {
                VB.tvDesc.setHtml(info.technicalParameter);
            } else {
                VB.tvDesc.setText("");
            }
        });
    }

    @Override
    public void initView() {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initEvent() {

    }


    @Override
    public void onClick(View v) {
        v.getId();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}

/*
 * Edits display settings held in a SviewSettingsBean (measurement unit, rotation, PMI, component
 * PMI and axes), stored as one JSON string under the "sview_settings" preference key. initData
 * parses that string into the bean and sets the switches and unit label from it. Each switch tap,
 * and each unit picked from the bottom menu, changes one field and writes the whole bean back. The
 * unit list is shown by BottomMenuWindow, and the pick comes back through onActivityResult. The
 * logout row opens a confirmation dialog; its positive button, handled in onDialogButtonClick,
 * clears preferences and returns to the login screen.
 */
package com.mibetix.huairen.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.alibaba.fastjson.JSON;
import com.mibetix.huairen.R;
import com.mibetix.huairen.activity.LoginActivity;
import com.mibetix.huairen.util.SharedPreferUtil;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.model.SviewSettingsBean;
import zuo.biao.library.ui.AlertDialog;
import zuo.biao.library.ui.BottomMenuWindow;
import zuo.biao.library.util.AppManager;
import zuo.biao.library.util.QLParser;

public class MineSettingActivity extends BaseActivity implements View.OnClickListener, AlertDialog.OnDialogButtonClickListener {
    /**
     * Request code used when opening the unit menu and matched again in onActivityResult.
     */
    private static final int REQUEST_TO_BOTTOM_MENU = 20 + 11;

    /**
     * Order matters: the picked index plus one is stored as measureUnit, so reordering these
     * entries changes which unit a stored value selects.
     */
    private static final String[] TOPBAR_UNIT_NAMES = {SviewSettingsBean.UNIT_MM, SviewSettingsBean.UNIT_CM,
            SviewSettingsBean.UNIT_M, SviewSettingsBean.UNIT_INCH, SviewSettingsBean.UNIT_FEET};

    public static Intent createIntent(Context context) {
        return new Intent(context, MineSettingActivity.class);
    }

    private TextView tv_unit;
    private TextView title_tv;
    private ImageView backIv;
    private SwitchCompat sw_keep;
    private SwitchCompat sw_pmi;
    private SwitchCompat sw_axes;
    private SwitchCompat sw_component_pmi;
    /**
     * Starts as a default bean. If nothing is stored or parsing fails, the first toggle saves
     * default values for every other field.
     */
    private SviewSettingsBean sviewSettingsBean = new SviewSettingsBean();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_setting);

        initView();
        initData();
        initEvent();
    }


    @Override
    public void initView() {
        title_tv = findViewById(R.id.title_tv);
        tv_unit = findViewById(R.id.tv_unit);
        title_tv.setText(getResources().getString(R.string.setting));
        // Views passed this activity as second argument are the ones onClick handles.
        backIv = findView(R.id.back_iv, this);
        sw_keep = findView(R.id.sw_keep, this);
        sw_axes = findView(R.id.sw_axes, this);
        sw_pmi = findView(R.id.sw_pmi, this);
        findView(R.id.ll_unit, this);
        findView(R.id.llSettingLogout, this);
        sw_component_pmi = findView(R.id.sw_component_pmi, this);

        backIv.setVisibility(View.VISIBLE);


    }

    @Override
    public void initData() {
        // If the key is missing or empty, nothing is parsed and the switches keep their layout
        // state.
        String settingValue = SharedPreferUtil.getValue(context, "sview_settings");
        if (!TextUtils.isEmpty(settingValue)) {
            try {
                // If parsing throws, the catch below keeps the default bean and leaves the views
                // as laid out.
                sviewSettingsBean = QLParser.parse(settingValue, SviewSettingsBean.class);
                // A measureUnit that matches none of the five constants leaves tv_unit with its
                // layout text.
                if (sviewSettingsBean.measureUnit == SviewSettingsBean.MEASURE_UNIT_MM) {
                    tv_unit.setText(SviewSettingsBean.UNIT_MM);
                } else if (sviewSettingsBean.measureUnit == SviewSettingsBean.MEASURE_UNIT_CM) {
                    tv_unit.setText(SviewSettingsBean.UNIT_CM);
                } else if (sviewSettingsBean.measureUnit == SviewSettingsBean.MEASURE_UNIT_M) {
                    tv_unit.setText(SviewSettingsBean.UNIT_M);
                } else if (sviewSettingsBean.measureUnit == SviewSettingsBean.MEASURE_UNIT_INCH) {
                    tv_unit.setText(SviewSettingsBean.UNIT_INCH);
                } else if (sviewSettingsBean.measureUnit == SviewSettingsBean.MEASURE_UNIT_FEET) {
                    tv_unit.setText(SviewSettingsBean.UNIT_FEET);
                }
                if (sviewSettingsBean.showComponentPMI) {
                    sw_component_pmi.setChecked(true);
                } else {
                    sw_component_pmi.setChecked(false);
                }
                if (sviewSettingsBean.showPMI) {
                    sw_pmi.setChecked(true);
                } else {
                    sw_pmi.setChecked(false);
                }
                if (sviewSettingsBean.showAxes) {
                    sw_axes.setChecked(true);
                } else {
                    sw_axes.setChecked(false);
                }
                if (sviewSettingsBean.showRotate) {
                    sw_keep.setChecked(true);
                } else {
                    sw_keep.setChecked(false);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void initEvent() {

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case REQUEST_TO_BOTTOM_MENU:
                if (data != null) {
                    // position indexes TOPBAR_UNIT_NAMES; picking the second entry gives 1, shows
                    // UNIT_CM and stores measureUnit 2.
                    int position = data.getIntExtra("RESULT_ITEM_ID", -1);
                    String unitStr = TOPBAR_UNIT_NAMES[position];
                    tv_unit.setText(unitStr);
                    // stored unit values start at 1
                    sviewSettingsBean.measureUnit = position + 1;
                    SharedPreferUtil.setValue(context, "sview_settings", JSON.toJSONString(sviewSettingsBean));
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.sw_keep:
                // Each switch reads its checked state after the tap and saves the whole bean, so
                // every write carries all the settings.
                sviewSettingsBean.showRotate = sw_keep.isChecked();
                SharedPreferUtil.setValue(context, "sview_settings", JSON.toJSONString(sviewSettingsBean));
                break;
            case R.id.sw_pmi:
                sviewSettingsBean.showPMI = sw_pmi.isChecked();
                SharedPreferUtil.setValue(context, "sview_settings", JSON.toJSONString(sviewSettingsBean));
                break;
            case R.id.sw_component_pmi:
                sviewSettingsBean.showComponentPMI = sw_component_pmi.isChecked();
                SharedPreferUtil.setValue(context, "sview_settings", JSON.toJSONString(sviewSettingsBean));
                break;
            case R.id.sw_axes:
                sviewSettingsBean.showAxes = sw_axes.isChecked();
                SharedPreferUtil.setValue(context, "sview_settings", JSON.toJSONString(sviewSettingsBean));
                break;
            // Opens the unit list, titled "Unit", for a result under REQUEST_TO_BOTTOM_MENU.
            case R.id.ll_unit:
                //进入列表列表
                toActivity(BottomMenuWindow.createIntent(context, TOPBAR_UNIT_NAMES).putExtra("INTENT_TITLE"
                        , "Unit"), REQUEST_TO_BOTTOM_MENU, false);
                break;
            case R.id.llSettingLogout:
                // Passes this activity as the dialog listener with request code 0, which
                // onDialogButtonClick routes to logout.
                new AlertDialog(context, getResources().getString(R.string.sing_out) + "?", "", true
                        , getResources().getString(R.string.sing_out), 0
                        , MineSettingActivity.this).show();
                break;
            default:
                // Any view that sends a click here with an id not listed above throws, so every
                // view registered with this listener needs a case.
                throw new IllegalStateException("Unexpected value: " + v.getId());

        }
    }


    /**
     * 退出登录
     */
    private void logout() {
        // Clears preferences through SharedPreferUtil, opens the login screen, then finishes every
        // activity registered with AppManager.
        SharedPreferUtil.clear(context);
        toActivity(LoginActivity.createIntent(context));
        AppManager.getAppManager().finishAllActivity();
    }

    @Override
    public void onDialogButtonClick(int requestCode, boolean isPositive) {
        // A negative click does nothing; only request code 0 leads to logout.
        if (!isPositive) {
            return;
        }

        switch (requestCode) {
            case 0:
                logout();
                break;
        }
    }
}

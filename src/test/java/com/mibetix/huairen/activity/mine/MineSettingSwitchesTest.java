/*
 * Runs MineSettingActivity without the test backend. A stored sview_settings JSON sets the unit,
 * three switches are toggled (one of them twice), and a second openSettings shows what was saved.
 */
package com.mibetix.huairen.activity.mine;

import static com.mibetix.huairen.AppFlow.click;
import static com.mibetix.huairen.AppFlow.openSettings;
import static com.mibetix.huairen.AppFlow.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CompoundButton;

import com.mibetix.huairen.R;
import com.mibetix.huairen.util.SharedPreferUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * MineSettingActivity (nothing in the app opens it; the host starts it): the display switches are kept in the
 * sview_settings preference beside the unit picked earlier, and shown again when the screen reopens.
 */
@RunWith(RobolectricTestRunner.class)
public class MineSettingSwitchesTest {

    private static boolean on(MineSettingActivity settings, int id) {
        return ((CompoundButton) settings.findViewById(id)).isChecked();
    }

    @Test
    public void displaySwitchesAreKeptWithTheUnit() {
        // measureUnit 3 must show as 米 both before and after the switches are saved, so writing
        // the switches has to keep the unit already in the JSON.
        SharedPreferUtil.setValue(RuntimeEnvironment.getApplication(), "sview_settings", "{\"measureUnit\":3}");
        MineSettingActivity settings = openSettings();
        assertEquals("米", text(settings, R.id.tv_unit));
        click(settings.findViewById(R.id.sw_pmi));
        click(settings.findViewById(R.id.sw_keep));
        // Tapping axes twice leaves it off, and component PMI is never touched. Both must read off
        // in the reopened screen, while PMI and keep read on.
        click(settings.findViewById(R.id.sw_axes));
        click(settings.findViewById(R.id.sw_axes));

        MineSettingActivity again = openSettings();
        assertEquals("米", text(again, R.id.tv_unit));
        assertTrue(on(again, R.id.sw_pmi));
        assertTrue(on(again, R.id.sw_keep));
        assertFalse(on(again, R.id.sw_axes));
        assertFalse(on(again, R.id.sw_component_pmi));
    }
}

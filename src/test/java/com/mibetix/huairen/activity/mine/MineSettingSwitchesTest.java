package com.mibetix.huairen.activity.mine;

import static com.mibetix.huairen.AppFlow.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CompoundButton;
import android.widget.TextView;

import com.mibetix.huairen.R;
import com.mibetix.huairen.util.SharedPreferUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * MineSettingActivity (nothing in the app opens it; the host starts it): the display switches are kept in the
 * sview_settings preference beside the unit picked earlier, and shown again when the screen reopens.
 */
@RunWith(RobolectricTestRunner.class)
public class MineSettingSwitchesTest {

    private static MineSettingActivity open() {
        return Robolectric.buildActivity(MineSettingActivity.class,
                MineSettingActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
    }

    private static boolean on(MineSettingActivity settings, int id) {
        return ((CompoundButton) settings.findViewById(id)).isChecked();
    }

    @Test
    public void displaySwitchesAreKeptWithTheUnit() {
        SharedPreferUtil.setValue(RuntimeEnvironment.getApplication(), "sview_settings", "{\"measureUnit\":3}");
        MineSettingActivity settings = open();
        assertEquals("米", ((TextView) settings.findViewById(R.id.tv_unit)).getText().toString());
        click(settings.findViewById(R.id.sw_pmi));
        click(settings.findViewById(R.id.sw_keep));
        click(settings.findViewById(R.id.sw_axes));
        click(settings.findViewById(R.id.sw_axes));

        MineSettingActivity again = open();
        assertEquals("米", ((TextView) again.findViewById(R.id.tv_unit)).getText().toString());
        assertTrue(on(again, R.id.sw_pmi));
        assertTrue(on(again, R.id.sw_keep));
        assertFalse(on(again, R.id.sw_axes));
        assertFalse(on(again, R.id.sw_component_pmi));
    }
}

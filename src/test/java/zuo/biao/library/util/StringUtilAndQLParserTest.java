package zuo.biao.library.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.mibetix.huairen.model.EquipmentDetailBean;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StringUtilAndQLParserTest {

    @Test
    public void emptyChecksNumbersAndPartialReplies() throws Exception {
        assertTrue(StringUtil.isEmpty((String) null));
        assertTrue(StringUtil.isEmpty("  "));
        assertFalse(StringUtil.isEmpty("a"));
        assertTrue(StringUtil.isEmpty((java.util.Collection<?>) null));
        assertTrue(StringUtil.isEmpty(Collections.emptyList()));
        assertFalse(StringUtil.isEmpty(Collections.singletonList("a")));

        TextView tv = new TextView(RuntimeEnvironment.getApplication());
        StringUtil.setTextView(tv, 5);
        assertEquals("5", tv.getText().toString());

        EquipmentDetailBean bean = QLParser.parse("{\"code\":0,\"data\":{\"deviceName\":\"调压箱\"}}", EquipmentDetailBean.class);
        assertEquals(0, bean.code);
        assertNull(bean.msg);
        assertEquals("调压箱", bean.data.deviceName);
        assertEquals("1", bean.data.deviceType);
        assertNull(QLParser.parse("{\"code\":", EquipmentDetailBean.class));
    }
}

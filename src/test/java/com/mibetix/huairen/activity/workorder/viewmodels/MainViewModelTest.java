package com.mibetix.huairen.activity.workorder.viewmodels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.mibetix.huairen.BackendTestBase;
import com.mibetix.huairen.manager.GreenDaoManager;
import com.mibetix.huairen.model.DictionaryBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class MainViewModelTest extends BackendTestBase {

    @Test
    public void dictionaryReplacesTheStoredTable() {
        Context app = RuntimeEnvironment.getApplication();
        GreenDaoManager dao = new GreenDaoManager(app);
        DictionaryBean stale = new DictionaryBean();
        stale.id = 999L;
        stale.dictType = "stale";
        dao.insertGoods(Collections.singletonList(stale));

        MainViewModel vm = new MainViewModel();
        vm.setContext(app);
        vm.getDataList();
        int seeded = backend.store.table("dict").size();
        await(() -> dao.queryAll().size() == seeded);

        assertTrue(dao.queryType("stale").isEmpty());
        List<String> expected = new ArrayList<>();
        for (Map<String, Object> d : backend.store.table("dict")) {
            if ("sys_yinhuan_status".equals(d.get("dictType"))) {
                expected.add((String) d.get("dictLabel"));
            }
        }
        List<String> labels = new ArrayList<>();
        for (DictionaryBean d : dao.queryType("sys_yinhuan_status")) {
            labels.add(d.dictLabel);
        }
        assertTrue(expected.size() > 1);
        assertEquals(expected, labels);
    }
}

package com.mibetix.huairen.fragment.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.mibetix.huairen.BackendTestBase;
import com.mibetix.huairen.model.WaitListBean;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class WaiteViewModelTest extends BackendTestBase {

    @Test
    public void todoListPagesTwelveAtATime() {
        WaiteViewModel vm = new WaiteViewModel();
        vm.setContext(RuntimeEnvironment.getApplication());
        List<WaitListBean> replies = new ArrayList<>();
        vm.httpResponse.observeForever(replies::add);

        vm.getDataList();
        await(() -> replies.size() == 1);
        WaitListBean first = replies.get(0);
        int total = Integer.parseInt(first.total);
        assertTrue("seed needs more than one page of to-dos", total > 12);
        assertEquals(12, first.rows.size());

        vm.page++;
        vm.getDataList();
        await(() -> replies.size() == 2);
        assertEquals(String.valueOf(total), replies.get(1).total);
        int second = Math.min(12, total - 12);
        assertEquals(second, replies.get(1).rows.size());

        Set<String> titles = new HashSet<>();
        for (WaitListBean reply : replies) {
            for (WaitListBean.RowsBean row : reply.rows) {
                titles.add(row.title + row.createTime);
            }
        }
        assertEquals(12 + second, titles.size());
    }
}

/*
 * Wraps greenDAO access to DictionaryBean rows: the constructor takes the DAO from the
 * application's DaoSession, and each method forwards one call to it.
 */
package com.mibetix.huairen.manager;

import android.content.Context;

import com.mibetix.huairen.application.MyApplication;
import com.mibetix.huairen.model.DictionaryBean;
import com.mibetix.huairen.model.DictionaryBeanDao;

import java.util.List;

public class GreenDaoManager {
    private Context mContext;
    private DictionaryBeanDao dictionaryBeanDao;

    public GreenDaoManager(Context mContext) {
        this.mContext = mContext;
        this.dictionaryBeanDao = MyApplication.getInstance().getDaoSession().getDictionaryBeanDao();
    }

    /**
     * Empties the table, then writes the list in one transaction, so only the given rows remain;
     * rows sharing the same non-null id collapse to the last one written.
     */
    public void insertGoods(List<DictionaryBean> list) {
        this.dictionaryBeanDao.deleteAll();
        this.dictionaryBeanDao.insertOrReplaceInTx(list);
    }

    public List<DictionaryBean> queryAll() {
        return this.dictionaryBeanDao.loadAll();
    }

    public List<DictionaryBean> queryType(String str) {
        // Returns rows whose DictType equals str, sorted by Id ascending; no match gives an empty
        // list.
        return this.dictionaryBeanDao.queryBuilder().where(DictionaryBeanDao.Properties.DictType.eq(str)).orderAsc(DictionaryBeanDao.Properties.Id).list();
    }

    public void updateGoodsInfo(DictionaryBean dictionaryBean) {
        this.dictionaryBeanDao.update(dictionaryBean);
    }

    public void deleteGoodsInfo(DictionaryBean dictionaryBean) {
        this.dictionaryBeanDao.deleteByKey(dictionaryBean.getId());
    }
}

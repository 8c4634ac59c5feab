/*
 * Builds the greenDAO session that owns the single DictionaryBeanDao. The constructor copies that
 * DAO's config from the supplied map, gives the copy an identity scope of the requested type, then
 * creates the DAO and registers it under DictionaryBean.
 */
package com.mibetix.huairen.model;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DictionaryBeanDao dictionaryBeanDao;

    private final DaoConfig dictionaryBeanDaoConfig;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps the identity scope on this session's own copy rather than on the shared
        // map entry. A map without a DictionaryBeanDao.class entry yields null, and the clone call
        // then throws.
        dictionaryBeanDaoConfig = daoConfigMap.get(DictionaryBeanDao.class).clone();
        dictionaryBeanDaoConfig.initIdentityScope(type);

        dictionaryBeanDao = new DictionaryBeanDao(dictionaryBeanDaoConfig, this);

        registerDao(DictionaryBean.class, dictionaryBeanDao);
    }
    
    /**
     * Empties only the identity-scope cache, so later loads read rows again instead of returning
     * cached entities; the stored rows are untouched.
     */
    public void clear() {
        dictionaryBeanDaoConfig.clearIdentityScope();
    }

    public DictionaryBeanDao getDictionaryBeanDao() {
        return dictionaryBeanDao;
    }

}

/*
 * Sets up the app-wide context and a greenDAO session over the local dictionary database when the
 * process starts. The database is opened with a plain SQLiteOpenHelper that creates the dictionary
 * table, and then only DictionaryBeanDao is registered in the session.
 */
package com.mibetix.huairen.application;

import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.mibetix.huairen.model.DaoSession;
import com.mibetix.huairen.model.DictionaryBeanDao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the application context and the greenDAO session over the local dictionary database.
 */
public class MyApplication extends Application {

    /**
     * The static context is null until onCreate has run.
     */
    public static Context context;

    private static MyApplication instance;

    private DaoSession daoSession;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        context = getApplicationContext();

        // Schema version 1. Passing true creates the table only if it does not exist yet.
        SQLiteOpenHelper helper = new SQLiteOpenHelper(this, "dictionary.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                DictionaryBeanDao.createTable(new StandardDatabase(db), true);
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        // getWritableDatabase opens or creates the file here, during application startup.
        Database db = new StandardDatabase(helper.getWritableDatabase());
        Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap = new HashMap<>();
        daoConfigMap.put(DictionaryBeanDao.class, new DaoConfig(db, DictionaryBeanDao.class));
        // Session identity scope means one entity object per key while this session lives.
        daoSession = new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }
}

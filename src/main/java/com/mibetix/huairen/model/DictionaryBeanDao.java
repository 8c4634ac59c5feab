/*
 * Maps DictionaryBean entities to the SQLite table DICTIONARY_BEAN through greenDAO. One fixed
 * column order ties everything together: the Properties ordinals 0 to 18, the column list in
 * createTable, the bind indexes in both bindValues overloads (ordinal plus one) and the cursor
 * offsets in readKey and readEntity. The key is the Long id in the _id column at position 8. An
 * insert with a null id lets SQLite assign the key, and updateKeyAfterInsert writes it back.
 * Changing, adding or reordering a column means editing all these places together.
 */
package com.mibetix.huairen.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "DICTIONARY_BEAN".
*/
public class DictionaryBeanDao extends AbstractDao<DictionaryBean, Long> {

    /**
     * createTable and dropTable hard-code the same name inside their SQL, so renaming the table
     * needs all three changed.
     */
    public static final String TABLENAME = "DICTIONARY_BEAN";

    /**
     * Properties of entity DictionaryBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property gives an ordinal, a Java type, a field name, a primary-key flag and a
         * column name. The ordinal must equal the column's position in createTable and its cursor
         * offset.
         */
        public final static Property SearchValue = new Property(0, String.class, "searchValue", false, "SEARCH_VALUE");
        public final static Property CreateBy = new Property(1, String.class, "createBy", false, "CREATE_BY");
        public final static Property CreateById = new Property(2, String.class, "createById", false, "CREATE_BY_ID");
        public final static Property CreateTime = new Property(3, String.class, "createTime", false, "CREATE_TIME");
        public final static Property UpdateBy = new Property(4, String.class, "updateBy", false, "UPDATE_BY");
        public final static Property UpdateById = new Property(5, String.class, "updateById", false, "UPDATE_BY_ID");
        public final static Property UpdateTime = new Property(6, String.class, "updateTime", false, "UPDATE_TIME");
        public final static Property Remark = new Property(7, String.class, "remark", false, "REMARK");
        /**
         * The only primary-key property and the only Long. Its column is named _id, and readKey
         * relies on its ordinal 8.
         */
        public final static Property Id = new Property(8, Long.class, "id", true, "_id");
        public final static Property DictCode = new Property(9, String.class, "dictCode", false, "DICT_CODE");
        public final static Property DictSort = new Property(10, String.class, "dictSort", false, "DICT_SORT");
        public final static Property DictLabel = new Property(11, String.class, "dictLabel", false, "DICT_LABEL");
        public final static Property DictValue = new Property(12, String.class, "dictValue", false, "DICT_VALUE");
        public final static Property DictType = new Property(13, String.class, "dictType", false, "DICT_TYPE");
        public final static Property CssClass = new Property(14, String.class, "cssClass", false, "CSS_CLASS");
        public final static Property ListClass = new Property(15, String.class, "listClass", false, "LIST_CLASS");
        public final static Property IsDefault = new Property(16, String.class, "isDefault", false, "IS_DEFAULT");
        public final static Property Status = new Property(17, String.class, "status", false, "STATUS");
        /**
         * A primitive boolean, stored in a NOT NULL INTEGER column as 1 for true and 0 for false.
         */
        public final static Property Check = new Property(18, boolean.class, "check", false, "CHECK");
    }


    /**
     * Builds the DAO without a session; the two-argument form below is the one DaoSession uses.
     */
    public DictionaryBeanDao(DaoConfig config) {
        super(config);
    }
    
    public DictionaryBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS "DICTIONARY_BEAN"
        // (...), so calling it on a database that already has the table does nothing instead of
        // failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Every name is double-quoted, which lets a column called CHECK, an SQL keyword, be used
        // as an identifier. Only _id is a key, and only CHECK forbids NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"DICTIONARY_BEAN\" (" + //
                "\"SEARCH_VALUE\" TEXT," + // 0: searchValue
                "\"CREATE_BY\" TEXT," + // 1: createBy
                "\"CREATE_BY_ID\" TEXT," + // 2: createById
                "\"CREATE_TIME\" TEXT," + // 3: createTime
                "\"UPDATE_BY\" TEXT," + // 4: updateBy
                "\"UPDATE_BY_ID\" TEXT," + // 5: updateById
                "\"UPDATE_TIME\" TEXT," + // 6: updateTime
                "\"REMARK\" TEXT," + // 7: remark
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 8: id
                "\"DICT_CODE\" TEXT," + // 9: dictCode
                "\"DICT_SORT\" TEXT," + // 10: dictSort
                "\"DICT_LABEL\" TEXT," + // 11: dictLabel
                "\"DICT_VALUE\" TEXT," + // 12: dictValue
                "\"DICT_TYPE\" TEXT," + // 13: dictType
                "\"CSS_CLASS\" TEXT," + // 14: cssClass
                "\"LIST_CLASS\" TEXT," + // 15: listClass
                "\"IS_DEFAULT\" TEXT," + // 16: isDefault
                "\"STATUS\" TEXT," + // 17: status
                "\"CHECK\" INTEGER NOT NULL );"); // 18: check
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table makes execSQL fail; passing true turns
        // that case into a no-op.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DICTIONARY_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * Copies an entity into the greenDAO statement wrapper, binding one value per column. The
     * SQLiteStatement overload below repeats the same steps and must stay in step with it.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, DictionaryBean entity) {
        // A statement is reused across entities, so earlier bindings are cleared first; any field
        // left unbound below then goes in as NULL.
        stmt.clearBindings();
 
        // Bind positions are 1-based, one more than the Property ordinal: searchValue, ordinal 0,
        // binds at 1, and status, ordinal 17, binds at 18.
        String searchValue = entity.getSearchValue();
        if (searchValue != null) {
            stmt.bindString(1, searchValue);
        }
 
        String createBy = entity.getCreateBy();
        if (createBy != null) {
            stmt.bindString(2, createBy);
        }
 
        String createById = entity.getCreateById();
        if (createById != null) {
            stmt.bindString(3, createById);
        }
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(4, createTime);
        }
 
        String updateBy = entity.getUpdateBy();
        if (updateBy != null) {
            stmt.bindString(5, updateBy);
        }
 
        String updateById = entity.getUpdateById();
        if (updateById != null) {
            stmt.bindString(6, updateById);
        }
 
        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(7, updateTime);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(8, remark);
        }
 
        // A null id stays unbound, so the insert stores NULL in the AUTOINCREMENT key and SQLite
        // picks the next row id.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(9, id);
        }
 
        String dictCode = entity.getDictCode();
        if (dictCode != null) {
            stmt.bindString(10, dictCode);
        }
 
        String dictSort = entity.getDictSort();
        if (dictSort != null) {
            stmt.bindString(11, dictSort);
        }
 
        String dictLabel = entity.getDictLabel();
        if (dictLabel != null) {
            stmt.bindString(12, dictLabel);
        }
 
        String dictValue = entity.getDictValue();
        if (dictValue != null) {
            stmt.bindString(13, dictValue);
        }
 
        String dictType = entity.getDictType();
        if (dictType != null) {
            stmt.bindString(14, dictType);
        }
 
        String cssClass = entity.getCssClass();
        if (cssClass != null) {
            stmt.bindString(15, cssClass);
        }
 
        String listClass = entity.getListClass();
        if (listClass != null) {
            stmt.bindString(16, listClass);
        }
 
        String isDefault = entity.getIsDefault();
        if (isDefault != null) {
            stmt.bindString(17, isDefault);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(18, status);
        }
        // Always bound, because check is primitive and its column is NOT NULL: true becomes 1 and
        // false becomes 0.
        stmt.bindLong(19, entity.getCheck() ? 1L: 0L);
    }

    /**
     * Repeats the DatabaseStatement overload for a raw Android SQLiteStatement; both must bind the
     * same columns at the same positions.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DictionaryBean entity) {
        stmt.clearBindings();
 
        String searchValue = entity.getSearchValue();
        if (searchValue != null) {
            stmt.bindString(1, searchValue);
        }
 
        String createBy = entity.getCreateBy();
        if (createBy != null) {
            stmt.bindString(2, createBy);
        }
 
        String createById = entity.getCreateById();
        if (createById != null) {
            stmt.bindString(3, createById);
        }
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(4, createTime);
        }
 
        String updateBy = entity.getUpdateBy();
        if (updateBy != null) {
            stmt.bindString(5, updateBy);
        }
 
        String updateById = entity.getUpdateById();
        if (updateById != null) {
            stmt.bindString(6, updateById);
        }
 
        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(7, updateTime);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(8, remark);
        }
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(9, id);
        }
 
        String dictCode = entity.getDictCode();
        if (dictCode != null) {
            stmt.bindString(10, dictCode);
        }
 
        String dictSort = entity.getDictSort();
        if (dictSort != null) {
            stmt.bindString(11, dictSort);
        }
 
        String dictLabel = entity.getDictLabel();
        if (dictLabel != null) {
            stmt.bindString(12, dictLabel);
        }
 
        String dictValue = entity.getDictValue();
        if (dictValue != null) {
            stmt.bindString(13, dictValue);
        }
 
        String dictType = entity.getDictType();
        if (dictType != null) {
            stmt.bindString(14, dictType);
        }
 
        String cssClass = entity.getCssClass();
        if (cssClass != null) {
            stmt.bindString(15, cssClass);
        }
 
        String listClass = entity.getListClass();
        if (listClass != null) {
            stmt.bindString(16, listClass);
        }
 
        String isDefault = entity.getIsDefault();
        if (isDefault != null) {
            stmt.bindString(17, isDefault);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(18, status);
        }
        stmt.bindLong(19, entity.getCheck() ? 1L: 0L);
    }

    /**
     * Reads only the key column. offset is where this entity's columns start in the row, so with
     * offset 0 the id comes from column 8, and with offset 5 from column 13. A NULL there yields
     * null.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8);
    }    

    /**
     * Creates a new entity from 19 consecutive columns starting at offset, passing them to the
     * constructor in column order; NULL text columns become null fields.
     */
    @Override
    public DictionaryBean readEntity(Cursor cursor, int offset) {
        // The argument order must match the DictionaryBean constructor's parameter order, which
        // only the types check: swapping two String columns would still compile and mix fields.
        // check is read with getShort, and any non-zero value counts as true.
        DictionaryBean entity = new DictionaryBean( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // searchValue
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // createBy
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // createById
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // createTime
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // updateBy
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // updateById
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // updateTime
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // remark
            cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8), // id
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // dictCode
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // dictSort
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // dictLabel
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // dictValue
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // dictType
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // cssClass
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // listClass
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // isDefault
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // status
            cursor.getShort(offset + 18) != 0 // check
        );
        return entity;
    }
     
    /**
     * Overwrites every field of the given entity, including its id, using the same offsets as the
     * constructor-based readEntity above.
     */
    @Override
    public void readEntity(Cursor cursor, DictionaryBean entity, int offset) {
        entity.setSearchValue(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setCreateBy(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCreateById(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCreateTime(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUpdateBy(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setUpdateById(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setUpdateTime(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setRemark(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setId(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
        entity.setDictCode(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setDictSort(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setDictLabel(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setDictValue(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setDictType(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setCssClass(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setListClass(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setIsDefault(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setStatus(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        // Any non-zero value reads as true; the column is NOT NULL, so no null test is made.
        entity.setCheck(cursor.getShort(offset + 18) != 0);
     }
    
    /**
     * Called after an insert with the row id SQLite assigned; storing it on the entity keeps later
     * updates and deletes aimed at the new row. Example: if the largest id ever used is 41,
     * inserting with id null sets id to 42.
     */
    @Override
    protected final Long updateKeyAfterInsert(DictionaryBean entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * Null-safe: a null entity yields null instead of throwing.
     */
    @Override
    public Long getKey(DictionaryBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Expects a non-null entity. Returns true only once id has been set, either by the caller or
     * by updateKeyAfterInsert.
     */
    @Override
    public boolean hasKey(DictionaryBean entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true lets greenDAO update stored rows from changed entities.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}

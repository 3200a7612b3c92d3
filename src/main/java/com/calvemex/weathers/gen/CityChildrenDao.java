/*
 * Maps CityChildren to the CITY_CHILDREN table for greenDAO: column 0 is the autoincrement _id,
 * column 1 NAME and column 2 PARENT_ID. Writes bind the entity fields to a statement, and reads
 * rebuild an entity from a cursor at a given offset, both in the column order fixed by Properties.
 * The one extra query finds every city whose PARENT_ID equals a province id, and Province uses it
 * to fill its children list.
 */
package com.calvemex.weathers.gen;

import java.util.List;
import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

import com.calvemex.weathers.entity.db.CityChildren;

/**
 * DAO for table "CITY_CHILDREN", in the shape greenDAO's generator writes.
 */
public class CityChildrenDao extends AbstractDao<CityChildren, Long> {

    public static final String TABLENAME = "CITY_CHILDREN";

    /**
     * Properties of entity CityChildren.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column ordinal; it must match the offset that readEntity uses
         * and, plus one, the index that bindValues uses.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property ParentId = new Property(2, Long.class, "parentId", false, "PARENT_ID");
    }

    /**
     * Built on first use and then reused for every province.
     */
    private Query<CityChildren> province_ChildrenBeanListQuery;

    public CityChildrenDao(DaoConfig config) {
        super(config);
    }
    
    public CityChildrenDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, creating a table that already exists does nothing instead of
        // failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"CITY_CHILDREN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"PARENT_ID\" INTEGER);"); // 2: parentId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CITY_CHILDREN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CityChildren entity) {
        // Clearing comes first because null fields are skipped below, so a skipped index binds
        // NULL rather than a value left over from the previous row.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Statement indexes start at 1 and cursor columns at 0, so _id binds at 1 but reads at
            // offset + 0.
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        Long parentId = entity.getParentId();
        if (parentId != null) {
            stmt.bindLong(3, parentId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CityChildren entity) {
        // The same binding as above, for the platform's own statement type.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        Long parentId = entity.getParentId();
        if (parentId != null) {
            stmt.bindLong(3, parentId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset shifts every column when the row sits inside a wider cursor; with offset 0,
        // _id is column 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public CityChildren readEntity(Cursor cursor, int offset) {
        CityChildren entity = new CityChildren( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2) // parentId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, CityChildren entity, int offset) {
        // Fills an existing entity in place instead of building a new one, with the same null
        // handling.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setParentId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(CityChildren entity, long rowId) {
        // The insert's row id becomes the entity key, so a city inserted with a null id holds, for
        // example, 12 right afterwards.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(CityChildren entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CityChildren entity) {
        // Expects a non-null entity, unlike getKey.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /** Internal query to resolve the "childrenBeanList" to-many relationship of Province. */
    public List<CityChildren> _queryProvince_ChildrenBeanList(Long parentId) {
        synchronized (this) {
            // The lock stops two threads from building the shared query at the same time.
            if (province_ChildrenBeanListQuery == null) {
                QueryBuilder<CityChildren> queryBuilder = queryBuilder();
                // eq(null) only reserves parameter 0; the real parent id is set on each call
                // below.
                queryBuilder.where(Properties.ParentId.eq(null));
                province_ChildrenBeanListQuery = queryBuilder.build();
            }
        }
        // Each thread gets its own copy of the query, so setting the parameter does not clash with
        // other threads.
        Query<CityChildren> query = province_ChildrenBeanListQuery.forCurrentThread();
        // For example, province id 5 runs the query with PARENT_ID = 5 and returns that province's
        // cities.
        query.setParameter(0, parentId);
        return query.list();
    }

}

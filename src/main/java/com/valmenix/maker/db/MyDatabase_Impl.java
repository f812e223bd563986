/*
 * Implements MyDatabase by supplying the hooks its u_2 parent calls. d lists the three tables, e
 * builds the open helper from a configuration, f and h report no automatic migrations, and i
 * declares that no DAO needs converters. Each DAO getter builds its DAO on first use and hands the
 * same instance to every later caller, using double-checked locking on a volatile field.
 */
package com.valmenix.maker.db;

import B0.i;
import B0.p_2;
import B0.w_2;

import F0.a_2;
import F0.c_2;

import android.content.Context;

import app.dao.MemeCursorDao;
import app.dao.MemeQueryDao;
import app.dao.StickerQueryDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import schema.SchemaCallback;

public final class MyDatabase_Impl extends MyDatabase {

    /**
     * Volatile so that a DAO created under the lock in one thread is seen fully built by the
     * unlocked first check in another thread.
     */
    public volatile MemeQueryDao memeDao;

    public volatile StickerQueryDao stickerDao;

    public volatile MemeCursorDao favouriteMemeDao;

    @Override
    public final p_2 d() {
        HashMap _shadowTablesMap = new HashMap(0);
        HashMap _viewTables = new HashMap(0);
        // Both maps are empty, so no shadow tables or views are declared; the three table names
        // follow.
        return new p_2(this, _shadowTablesMap, _viewTables, "memes", "stickers",
            "favourite_memes");
    }

    @Override
    public final c_2 e(i config) {
        // The callback pairs a SchemaCallback bound to this database with the config and two fixed
        // strings, and is then passed on to a_2.
        final w_2 _openCallback = new w_2(config, new SchemaCallback(this), "ff81be5e63a47e94b60c0e3fa98cbb53", "4b14d9407213317558a50043902f4a87");
        final Context context = config.a;
        final a_2 _sqliteConfig = new a_2(context, config.b, _openCallback, false, false);
        // The helper comes from the factory held in config.c and is returned unchanged.
        final c_2 _helper = config.c.c(_sqliteConfig);
        return _helper;
    }

    @Override
    public final List f(final LinkedHashMap autoMigrationSpecs) {
        final List _autoMigrations = new ArrayList();
        return _autoMigrations;
    }

    @Override
    public final Set h() {
        final Set _autoMigrationSpecsSet = new HashSet();
        return _autoMigrationSpecsSet;
    }

    @Override
    public final Map i() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // Every DAO maps to an empty list, so no converter class is declared for any of them.
        _typeConvertersMap.put(MemeQueryDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(StickerQueryDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(MemeCursorDao.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final MemeCursorDao favouriteMemeDao() {
        if (favouriteMemeDao != null) {
            return favouriteMemeDao;
        } else {
            synchronized(this) {
                // Checked again under the lock because two threads may both pass the null test
                // above; only the first one builds the DAO.
                if(favouriteMemeDao == null) {
                    favouriteMemeDao = new MemeCursorDao(this);
                }
                return favouriteMemeDao;
            }
        }
    }

    @Override
    public final MemeQueryDao memeDao() {
        if (memeDao != null) {
            return memeDao;
        } else {
            synchronized(this) {
                if(memeDao == null) {
                    memeDao = new MemeQueryDao(this);
                }
                return memeDao;
            }
        }
    }

    @Override
    public final StickerQueryDao stickerDao() {
        if (stickerDao != null) {
            return stickerDao;
        } else {
            synchronized(this) {
                if(stickerDao == null) {
                    stickerDao = new StickerQueryDao(this);
                }
                return stickerDao;
            }
        }
    }
}

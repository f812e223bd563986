/*
 * Declares an abstract u_2 subclass exposing three DAO getters, for memes, stickers and favourite
 * memes.
 */
package com.valmenix.maker.db;

import B0.u_2;

import app.dao.MemeCursorDao;
import app.dao.MemeQueryDao;
import app.dao.StickerQueryDao;

public abstract class MyDatabase extends u_2 {

    public abstract MemeQueryDao memeDao();
    public abstract StickerQueryDao stickerDao();
    public abstract MemeCursorDao favouriteMemeDao();
}

/*
 * Picks an adapter by kind in call(), takes a statement from the adapter's a() and passes the id
 * with position 1. It then runs the statement between db.c() and db.p(), with db.j() in a finally,
 * and always ends by passing the statement to the adapter's n(). The fields never change, so each
 * call repeats the same work.
 */
package app.dao;

import B0.A_2;
import B0.u_2;

import kotlin.Unit;

import G0.j_2;

import java.util.concurrent.Callable;

/**
 * Runs one statement of a DAO, bound to a single id, inside a transaction.
 * The kind picks the DAO and the statement.
 */
public final class DatabaseWriteCallable implements Callable {
    public final int kind;
    public final Object source;
    public final int id;

    /**
     * Parameters arrive as id, kind, source, unlike the field order, so swapping the two ints
     * still compiles but picks the wrong branch and passes the wrong id.
     */
    public DatabaseWriteCallable(int id, int kind, Object source) {
        this.kind = kind;
        this.source = source;
        this.id = id;
    }

    @Override
    public Object call() {
        switch (this.kind) {
            case 0:
                // Kinds 0 and 1 need a MemeCursorDao as source; any other object fails this cast
                // with ClassCastException before any database call.
                MemeCursorDao dao = (MemeCursorDao) this.source;
                u_2 db = dao.db;
                A_2 stmt = dao.insertAdapter;
                j_2 statement = stmt.a();
                statement.q(1, this.id);
                try {
                    db.c();
                    try {
                        // Kind 0 runs the statement with a(), while kind 1 and the default branch
                        // use c().
                        statement.a();
                        db.p();
                    } finally {
                        // Because it sits in a finally, j() follows c() whether the statement or
                        // p() throws; p() is reached only when the statement returns normally.
                        db.j();
                    }
                } finally {
                    stmt.n(statement);
                }
                // Every kind returns the same Unit.INSTANCE value and no row count.
                return Unit.INSTANCE;
            case 1:
                MemeCursorDao dao2 = (MemeCursorDao) this.source;
                u_2 db2 = dao2.db;
                A_2 stmt2 = dao2.deleteAdapter;
                j_2 statement2 = stmt2.a();
                statement2.q(1, this.id);
                try {
                    db2.c();
                    try {
                        statement2.c();
                        db2.p();
                    } finally {
                        db2.j();
                    }
                } finally {
                    stmt2.n(statement2);
                }
                return Unit.INSTANCE;
            // Every kind other than 0 and 1, negatives included, lands here and needs a
            // StickerQueryDao as source, whose updateAdapter supplies the statement.
            default:
                StickerQueryDao dao3 = (StickerQueryDao) this.source;
                u_2 db3 = dao3.db;
                A_2 stmt3 = dao3.updateAdapter;
                j_2 statement3 = stmt3.a();
                statement3.q(1, this.id);
                try {
                    db3.c();
                    try {
                        statement3.c();
                        db3.p();
                    } finally {
                        db3.j();
                    }
                } finally {
                    stmt3.n(statement3);
                }
                return Unit.INSTANCE;
        }
    }
}

package B0;

import androidx.room.InvalidationTracker;

import java.util.Map;

/**
 * Stand-in for androidx.room.InvalidationTracker under its short name; it is the real tracker.
 */
public class p_2 extends InvalidationTracker {

    public p_2(u_2 database, Map shadowTablesMap, Map viewTables, String... tableNames) {
        super(database, shadowTablesMap, viewTables, tableNames);
    }
}

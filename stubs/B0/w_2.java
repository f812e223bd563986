package B0;

import androidx.room.RoomOpenHelper;

/**
 * Stand-in for androidx.room.RoomOpenHelper under its short name; it is the real open callback,
 * built from the configuration the short-named one wraps.
 */
public class w_2 extends RoomOpenHelper {

    public w_2(i config, RoomOpenHelper.Delegate delegate, String identityHash, String legacyHash) {
        super(config.real, delegate, identityHash, legacyHash);
    }
}

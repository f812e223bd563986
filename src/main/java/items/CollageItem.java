/*
 * A plain mutable holder with no logic; selected defaults to false, so a new item starts
 * unselected.
 */
package items;

import java.io.File;

/**
 * One saved sticker in the pickers tab: its file and whether it is selected for deletion.
 */
public final class CollageItem {
    public File file;
    public boolean selected;
}

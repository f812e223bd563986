/*
 * A plain mutable holder with no logic. A new item is not a header, and its title, uri and
 * assetPath stay null until set.
 */
package model;

import android.net.Uri;

/**
 * One entry of the emoji grid: a header with a category title, or an emoji image with its asset
 * path.
 */
public final class StickerItem {
    public String title;
    public boolean isHeader;
    public Uri uri;
    public String assetPath;
}

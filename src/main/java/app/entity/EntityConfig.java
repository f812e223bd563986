/*
 * Bundles everything a sticker needs into one immutable holder passed at construction. Every field
 * is typed Object, so the compiler checks none of them. Wrong types only show up where StickerItem
 * casts them.
 */
package app.entity;

/**
 * What a sticker on a MotionView or a CollageView is built from: its transform, the four handle
 * icons, the border and guide paints and the area it lives in. The fields are read and cast by
 * StickerItem, so the collage may leave the icons it does not show null. flipIcon marks the
 * corner handle that scales (MotionView hands its scale icon here) and resizeIcon the text-width
 * handle.
 */
public final class EntityConfig {
    /**
     * Whatever object is passed is held as is, so changes made to it through another reference are
     * seen here too.
     */
    public final Object transform;
    public final Object deleteIcon;
    public final Object flipIcon;
    public final Object resizeIcon;
    public final Object rotateIcon;
    public final Object borderPaint;
    public final Object guidePaint;
    public final Object bounds;

    /**
     * All eight parameters are Object, so swapping two arguments, for example flipIcon and
     * resizeIcon, still compiles. Keep to this exact order.
     */
    public EntityConfig(Object transform, Object deleteIcon, Object flipIcon, Object resizeIcon, Object rotateIcon, Object borderPaint, Object guidePaint, Object bounds) {
        this.transform = transform;
        this.deleteIcon = deleteIcon;
        this.flipIcon = flipIcon;
        this.resizeIcon = resizeIcon;
        this.rotateIcon = rotateIcon;
        this.borderPaint = borderPaint;
        this.guidePaint = guidePaint;
        this.bounds = bounds;
    }
}

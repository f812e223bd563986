/*
 * Transform state for image stickers that adds an opacity, starting at 255 even when copied.
 */
package app.drawing;

public final class ImageState extends TransformState {
    public int alpha;

    public ImageState() {
        this.alpha = 255;
    }

    public ImageState(TransformState transformState) {
        super(transformState);
        this.alpha = 255;
    }
}

/*
 * Position, rotation, uniform scale and horizontal flip for a sticker, with rotation snapping to
 * right angles and scale kept within limits that subclasses can override.
 */
package app.drawing;

public abstract class TransformState {
    public float rotation;
    public float scale;
    public boolean flipped;
    public float posX;
    public float posY;

    public TransformState(TransformState transformState) {
        this.flipped = transformState.flipped;
        this.scale = transformState.scale;
        this.posX = transformState.posX;
        this.posY = transformState.posY;
        this.rotation = transformState.rotation;
    }

    public TransformState() {
        this.rotation = 0.0f;
        this.scale = 1.0f;
        this.flipped = false;
        this.posX = 0.0f;
        this.posY = 0.0f;
    }

    // Snaps the rotation to a right angle when it lands within 0.8 degrees of one
    public final void rotate(float degrees) {
        // Java's % keeps the dividend's sign, so rotation stays strictly between -360 and 360: 350
        // plus 15 gives 5, and -350 minus 15 gives -5. A result of 90.5 snaps to 90, while 91
        // stays.
        float newRotation = (this.rotation + degrees) % 360.0f;
        this.rotation = newRotation;
        if (newRotation >= -0.8f && newRotation <= 0.8f) {
            this.rotation = 0.0f;
        } else if (newRotation >= 89.2f && newRotation <= 90.8f) {
            this.rotation = 90.0f;
        } else if (newRotation <= -179.2f && newRotation >= -180.8f) {
            this.rotation = -180.0f;
        } else if (newRotation <= -89.2f && newRotation >= -90.8f) {
            this.rotation = -90.0f;
        } else if (newRotation <= -269.2f && newRotation >= -270.8f) {
            this.rotation = -270.0f;
        } else if (newRotation >= 179.2f && newRotation <= 180.8f) {
            this.rotation = 180.0f;
        } else if (newRotation >= 269.2f && newRotation <= 270.8f) {
            this.rotation = 270.0f;
        }
    }

    public final void setScale(float scale) {
        // Values outside the limits are ignored rather than clamped: at scale 3.9, a request for
        // 4.5 leaves 3.9.
        if (scale >= getMinScale() && scale <= getMaxScale()) {
            this.scale = scale;
        }
    }

    public final void translate(float tx, float ty) {
        // Unbounded here; callers such as the drag handlers decide any limits.
        this.posX += tx;
        this.posY += ty;
    }

    public float getMinScale() {
        return 0.06f;
    }

    public float getMaxScale() {
        return 4.0f;
    }

    public float getSnapTolerance() {
        return 0.4f;
    }
}

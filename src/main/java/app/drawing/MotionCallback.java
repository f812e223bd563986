/*
 * Declares the single callback a MotionView's host implements for layer order changes.
 */
package app.drawing;

/**
 * The screen a MotionView reports to (EditMemeActivity); selection changes reach it through
 * updateEntityPanel, and onLayerChanged is the hook it implements for the layer order.
 */
public interface MotionCallback {
    void onLayerChanged(int layerIndex);
}

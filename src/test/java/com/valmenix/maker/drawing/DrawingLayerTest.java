package com.valmenix.maker.drawing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Layout;
import android.text.StaticLayout;
import android.view.MotionEvent;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import app.drawing.ColorPicker;
import app.drawing.DrawingView;
import app.drawing.MotionView;
import app.drawing.TextEntity;
import app.drawing.TextModel;

import com.valmenix.maker.my.MemeView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The drawing layer the editor rests on, driven through MemeView as EditMemeActivity holds it: a
 * 400x200 base image shown in an 800x800 MemeView (scale 2, so the layers are 800x400).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawingLayerTest {
    private MemeView memeView;
    private MotionView motionView;
    private Bitmap base;

    @Before
    public void setUp() {
        memeView = new MemeView(ApplicationProvider.getApplicationContext(), null);
        motionView = memeView.getMotionView();
        base = Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888);
        base.eraseColor(Color.WHITE);
        memeView.setBitmap(base);
        layout();
    }

    private void layout() {
        memeView.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        memeView.layout(0, 0, 800, 800);
    }

    private void draw() {
        motionView.draw(new Canvas(Bitmap.createBitmap(800, 400, Bitmap.Config.ARGB_8888)));
    }

    /** One touch event in the view's own coordinates; time moves on between gestures. */
    private static void touch(View view, int action, float x, float y) {
        if (action == MotionEvent.ACTION_DOWN) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    private static void drag(View view, float x0, float y0, float x1, float y1) {
        touch(view, MotionEvent.ACTION_DOWN, x0, y0);
        touch(view, MotionEvent.ACTION_MOVE, (x0 + x1) / 2, (y0 + y1) / 2);
        touch(view, MotionEvent.ACTION_MOVE, x1, y1);
        touch(view, MotionEvent.ACTION_UP, x1, y1);
    }

    private static void tap(View view, float x, float y) {
        touch(view, MotionEvent.ACTION_DOWN, x, y);
        touch(view, MotionEvent.ACTION_UP, x, y);
    }

    @Test
    public void textLayerLayoutsFollowTextWidthAndCase() {
        motionView.addText();
        TextEntity text = motionView.getTextEntity();
        TextModel model = (TextModel) text.state;
        StaticLayout fill = text.layoutHolder.textLayout;
        // the placeholder on one line as wide as it is; the outline layout matches the fill
        assertEquals("Your text here", fill.getText().toString());
        assertEquals((int) Math.ceil(Layout.getDesiredWidth(model.text, text.textPaint)), fill.getWidth());
        assertEquals(1, fill.getLineCount());
        assertEquals(fill.getWidth(), text.layoutHolder.outlineLayout.getWidth());
        assertEquals(fill.getHeight(), text.layoutHolder.outlineLayout.getHeight());
        draw();
        assertEquals(400f, text.getCenterX(), 0.5f);
        assertEquals(200f, text.getCenterY(), 0.5f);

        // dragging the width handle halfway to the centre halves the width; the text wraps and stays centred
        int width = fill.getWidth();
        float handleX = text.scratchBounds.centerX(), handleY = text.scratchBounds.centerY();
        drag(motionView, handleX, handleY, handleX - width / 4f, handleY);
        assertEquals(width / 2, model.maxLines, 1);
        assertEquals(model.maxLines, text.layoutHolder.textLayout.getWidth());
        assertTrue(text.layoutHolder.textLayout.getLineCount() > 1);
        assertEquals(model.maxLines, text.layoutHolder.outlineLayout.getWidth());
        draw();
        assertEquals(400f, text.getCenterX(), 1f);
        assertEquals(200f, text.getCenterY(), 1f);

        // case code 2 is upper case
        model.font.color = 2;
        text.layoutHolder.requestRelayout();
        assertEquals("YOUR TEXT HERE", text.layoutHolder.textLayout.getText().toString().replace('\n', ' '));
    }

    @Test
    public void tapSelectsDragMovesAndSnapsDeleteIconRemoves() {
        motionView.addText();
        TextEntity text = motionView.getTextEntity();
        draw();
        tap(motionView, 60, 360);
        assertNull(motionView.getSelectedEntity());
        tap(motionView, 400, 200);
        assertSame(text, motionView.getSelectedEntity());

        drag(motionView, 400, 200, 460, 230);
        draw();
        assertEquals(460f, text.getCenterX(), 0.01f);
        assertEquals(230f, text.getCenterY(), 0.01f);
        assertFalse(text.showGuides);
        // landing within lineWidth of the middle snaps exactly onto it
        drag(motionView, 460, 230, 401, 201);
        draw();
        assertEquals(400f, text.getCenterX(), 0f);
        assertEquals(200f, text.getCenterY(), 0f);

        tap(motionView, text.deleteIconBounds.centerX(), text.deleteIconBounds.centerY());
        assertTrue(motionView.getEntities().isEmpty());
        assertNull(motionView.getSelectedEntity());
    }

    /** Two fingers, the second pointer at (x1, y1); action is a masked action for index 1 or a move. */
    private static void pinch(View view, int action, float x0, float y0, float x1, float y1) {
        MotionEvent.PointerProperties[] props = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        props[1].id = 1;
        MotionEvent.PointerCoords[] coords = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        coords[0].x = x0;
        coords[0].y = y0;
        coords[1].x = x1;
        coords[1].y = y1;
        coords[0].pressure = coords[1].pressure = 1;
        long now = SystemClock.uptimeMillis();
        int fullAction = action == MotionEvent.ACTION_MOVE ? action : action | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT);
        MotionEvent event = MotionEvent.obtain(now, now, fullAction, 2, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void pinchScalesByFingerSpreadAndTurnsByTheirAngle() {
        motionView.addText();
        TextEntity text = motionView.getTextEntity();
        draw();
        touch(motionView, MotionEvent.ACTION_DOWN, 350, 200);
        pinch(motionView, MotionEvent.ACTION_POINTER_DOWN, 350, 200, 450, 200);
        // fingers twice as far apart, the line between them turned by 90 degrees
        pinch(motionView, MotionEvent.ACTION_MOVE, 400, 100, 400, 300);
        assertEquals(2f, text.state.scale, 0.01f);
        assertEquals(90f, (text.state.rotation % 360 + 360) % 360, 0.01f);
        pinch(motionView, MotionEvent.ACTION_POINTER_UP, 400, 100, 400, 300);
        assertFalse(text.highlighted);
    }

    @Test
    public void eyedropperSamplesTheImageUnderTheLens() {
        for (int x = 0; x < 200; x++) {
            for (int y = 0; y < 200; y++) {
                base.setPixel(x, y, Color.RED);
            }
        }
        ColorPicker picker = memeView.getColorPickView();
        picker.setVisibility(View.VISIBLE);
        layout();
        // the lens starts in the middle of the image, on its right (white) half
        assertEquals(Color.WHITE, picker.getColor());
        drag(picker, 400, 200, 100, 200);
        assertEquals(100f, picker.centerX, 0.01f);
        assertEquals(Color.RED, picker.getColor());
        // dragged past the image the lens stops at its edge
        drag(picker, 100, 200, 900, 200);
        assertEquals(800f, picker.centerX, 0.01f);
        assertEquals(Color.WHITE, picker.getColor());
    }

    @Test
    public void strokesCommitOntoTheImageOrAreDiscarded() {
        DrawingView drawing = memeView.getDrawingView();
        drawing.setVisibility(View.VISIBLE);
        layout();
        drag(drawing, 100, 100, 300, 100);
        assertEquals(1, drawing.drawnPaths.size());
        // a new stroke drops what could be redone
        drawing.redoPaths.push(drawing.drawnPaths.pop());
        drag(drawing, 100, 300, 300, 300);
        assertTrue(drawing.redoPaths.isEmpty());

        memeView.commitDrawing(false);
        assertEquals(Color.WHITE, base.getPixel(100, 150));
        assertTrue(drawing.drawnPaths.isEmpty());

        drawing.setColor(Color.BLUE);
        drawing.setVisibility(View.VISIBLE);
        layout();
        drag(drawing, 100, 300, 300, 300);
        memeView.commitDrawing(true);
        // view (200, 300) is image pixel (100, 150)
        assertEquals(Color.BLUE, base.getPixel(100, 150));
        assertEquals(Color.WHITE, base.getPixel(100, 50));
        assertEquals(View.GONE, drawing.getVisibility());
    }
}

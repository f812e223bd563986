/*
 * A sticker that draws a TextModel. The constructor sets up fill, outline and background paints
 * from the model, then builds the text and outline layouts through TextLayoutHolder. Each draw
 * rebuilds bounds2 from the model position and the layout size, recenters the text if
 * needsRelayout is set, and widens the box by the scale. It then paints the background, outline
 * and fill under a translate, scale and rotate. When the border is shown, draw also places the
 * four handle icons at rotated box points. bounds2 is shared state: moveCenterTo, the center
 * getters and containsPoint all read the box left by the last draw.
 */
package app.drawing;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.RectF;
import android.text.StaticLayout;
import android.text.TextPaint;

import app.entity.EntityConfig;
import app.graphics.GeometryUtils2;
import app.graphics.PaintFactory;
import app.text.TextLayoutHolder;
import app.theme.ThemeResources;
import app.util.DensityUtils;

public final class TextEntity extends StickerItem {
    public final TextLayoutHolder layoutHolder;
    public final TextPaint textPaint = PaintFactory.newTextPaint();
    public final TextPaint outlinePaint = PaintFactory.newTextPaint();
    public final Paint backgroundPaint = PaintFactory.newPaint();
    /**
     * textBounds is the layout box at the origin, and roundBounds is that box grown by the padding
     * for the background. Both are in local, untransformed coordinates.
     */
    public final RectF textBounds = new RectF();
    /**
     * The on-screen box, set only in draw. Until the first draw it is empty, so the centers read
     * as 0.
     */
    public final RectF bounds2 = new RectF();
    public final RectF roundBounds = new RectF();
    /**
     * When true, the next draw keeps the text centered where it was before its size changed, then
     * clears the flag.
     */
    public boolean needsRelayout = false;
    /**
     * Reused for each hit test. It holds ints, so touch coordinates are truncated.
     */
    public final Point touchPoint = new Point(0, 0);

    public TextEntity(EntityConfig entityConfig) {
        super(entityConfig);
        TextModel textModel = (TextModel) this.state;
        // Both paints must be set up before the layout holder, which receives them below.
        applyTextStyle(this.textPaint, textModel);
        applyOutline(this.outlinePaint, textModel);
        // The background paint's color is copied from the model only here.
        this.backgroundPaint.setColor(textModel.background.color);
        this.layoutHolder = new TextLayoutHolder((TextModel) this.state, this.textPaint, this.outlinePaint);
        this.layoutHolder.buildLayouts();
        this.needsRelayout = false;
    }

    public static void applyOutline(TextPaint textPaint, TextModel textModel) {
        OutlineStyle outlineStyle = textModel.outline;
        // The outline starts from the full text style, so it shares size, typeface, spacing, skew
        // and bold with the fill. Only color, style and stroke are then overridden. For example,
        // an outline width of 2 dp becomes a stroke of dpToPx(2) pixels.
        applyTextStyle(textPaint, textModel);
        textPaint.setColor(outlineStyle.color);
        textPaint.setStyle(Paint.Style.STROKE);
        textPaint.setStrokeWidth(DensityUtils.dpToPx(outlineStyle.width));
        textPaint.setStrokeJoin(Paint.Join.ROUND);
    }

    public static void applyTextStyle(TextPaint textPaint, TextModel textModel) {
        TextStyle textStyle = textModel.font;
        // The field mapping is as follows: fillColor is the fill color, letterSpacing the letter
        // spacing, italic the skew, underline the underline and strikeThrough the strike-through.
        textPaint.setColor(textStyle.fillColor);
        // The paint is always left-aligned; textStyle.alignment is not applied here.
        textPaint.setTextAlign(Paint.Align.LEFT);
        textPaint.setTextSize(DensityUtils.dpToPx(textStyle.textSize));
        textPaint.setTypeface(ThemeResources.getInstance(null).getTypeface(textStyle.fontFamily));
        textPaint.setLetterSpacing(textStyle.letterSpacing);
        // Italic is simulated with a -0.25 horizontal skew, not an italic typeface.
        textPaint.setTextSkewX(textStyle.italic ? -0.25f : 0.0f);
        textPaint.setUnderlineText(textStyle.underline);
        textPaint.setStrikeThruText(textStyle.strikeThrough);
        textPaint.setFakeBoldText(textStyle.bold);
    }

    @Override // app.drawing.StickerItem
    public final float getCenterX() {
        return this.bounds2.centerX();
    }

    @Override // app.drawing.StickerItem
    public final float getCenterY() {
        return this.bounds2.centerY();
    }

    @Override // app.drawing.StickerItem
    public final void draw(Canvas canvas) {
        TransformState transformState = this.state;
        TextModel textModel = (TextModel) transformState;
        // With no lines, nothing is drawn and the icon bounds keep their old values.
        if (textModel.lines.isEmpty()) {
            return;
        }
        // The old center is taken before bounds2 is rebuilt. The scale growth from the last draw
        // was symmetric, so it does not move this center.
        float centerX = this.bounds2.centerX();
        float centerY = this.bounds2.centerY();
        float posX = textModel.posX;
        float posY = textModel.posY;
        float scale = textModel.scale;
        float rotation = textModel.rotation;
        TextLayoutHolder textLayoutHolder = this.layoutHolder;
        StaticLayout staticLayout = (StaticLayout) textLayoutHolder.textLayout;
        StaticLayout outlineLayout = (StaticLayout) textLayoutHolder.outlineLayout;
        float width = staticLayout.getWidth();
        float height = staticLayout.getHeight();
        // Padding is stored in dp and converted here, the same way as the corner radius below.
        float padding = DensityUtils.dpToPx(textModel.background.padding);
        this.textBounds.set(0.0f, 0.0f, width, height);
        this.roundBounds.set(this.textBounds);
        GeometryUtils2.inflate(this.roundBounds, padding);
        this.bounds2.set(posX, posY, width + posX, height + posY);
        GeometryUtils2.inflate(this.bounds2, 0.0f);
        if (this.needsRelayout) {
            // keep the previous center after the text changed size
            this.needsRelayout = false;
            // moveCenterTo measures from the new bounds2 center. With an old center (150, 100) and a new
            // box (100, 80)-(300, 120), the text moves by (-50, 0).
            moveCenterTo(centerX, centerY);
            // moveCenterTo changed the model position, so both boxes are rebuilt from the moved
            // position.
            float movedX = textModel.posX;
            float movedY = textModel.posY;
            this.textBounds.set(0.0f, 0.0f, width, height);
            this.roundBounds.set(this.textBounds);
            GeometryUtils2.inflate(this.roundBounds, padding);
            this.bounds2.set(movedX, movedY, width + movedX, height + movedY);
            GeometryUtils2.inflate(this.bounds2, 0.0f);
            posX = movedX;
            posY = movedY;
        }
        float boxWidth = this.bounds2.width();
        float boxHeight = this.bounds2.height();
        // Widens the box equally on both sides to cover the scaled text. For example, width 200
        // and scale 1.5 give (300-200)/2 = 50 per side: a 300-wide box with the same center, which
        // hit tests and icon placement then use.
        float growX = ((scale * boxWidth) - boxWidth) / 2.0f;
        float growY = ((scale * boxHeight) - boxHeight) / 2.0f;
        RectF rectF = this.bounds2;
        rectF.left -= growX;
        rectF.top -= growY;
        rectF.right += growX;
        rectF.bottom += growY;
        canvas.save();
        // The canvas is moved to the model position, then scaled and rotated about the layout
        // center, so the layouts draw at the local origin.
        canvas.translate(posX, posY);
        canvas.scale(scale, scale, this.textBounds.centerX(), this.textBounds.centerY());
        canvas.rotate(rotation, this.textBounds.centerX(), this.textBounds.centerY());
        BackgroundStyle backgroundStyle = textModel.background;
        if (backgroundStyle.enabled) {
            float cornerRadius = DensityUtils.dpToPx(backgroundStyle.cornerRadius);
            // The background is drawn first, so the outline and text sit on top of it.
            canvas.drawRoundRect(this.roundBounds, cornerRadius, cornerRadius, this.backgroundPaint);
        }
        if (textModel.outline.visible) {
            // The outline is drawn before the fill, so the fill covers the inner half of the
            // stroke.
            outlineLayout.draw(canvas);
        }
        staticLayout.draw(canvas);
        // Restored before the border, so the icon bounds below are computed in screen coordinates.
        canvas.restore();
        if (this.showBorder) {
            applyBorderColor();
            float iconRotation = transformState.rotation;
            // Each icon is centered on a box point: delete at top-left, flip at bottom-right,
            // rotate at top-right, and the resize icon (scratchBounds) at the middle of the right
            // edge.
            this.deleteIconBounds.set(this.bounds2.left - (this.deleteIcon.getWidth() / 2.0f), this.bounds2.top - (this.deleteIcon.getHeight() / 2.0f), this.bounds2.left + (this.deleteIcon.getWidth() / 2.0f), this.bounds2.top + (this.deleteIcon.getHeight() / 2.0f));
            this.flipIconBounds.set(this.bounds2.right - (this.flipIcon.getWidth() / 2.0f), this.bounds2.bottom - (this.flipIcon.getHeight() / 2.0f), this.bounds2.right + (this.flipIcon.getWidth() / 2.0f), this.bounds2.bottom + (this.flipIcon.getHeight() / 2.0f));
            this.rotateIconBounds.set(this.bounds2.right - (this.rotateIcon.getWidth() / 2.0f), this.bounds2.top - (this.rotateIcon.getHeight() / 2.0f), this.bounds2.right + (this.rotateIcon.getWidth() / 2.0f), this.bounds2.top + (this.rotateIcon.getHeight() / 2.0f));
            this.scratchBounds.set(this.bounds2.right - (this.resizeIcon.getWidth() / 2.0f), (this.bounds2.top + (this.bounds2.height() / 2.0f)) - (this.resizeIcon.getHeight() / 2.0f), this.bounds2.right + (this.resizeIcon.getWidth() / 2.0f), this.bounds2.top + (this.bounds2.height() / 2.0f) + (this.resizeIcon.getHeight() / 2.0f));
            // The icon rects are turned about the box center so that taps on them line up with the
            // rotated box. The gesture listener tests deleteIconBounds directly.
            GeometryUtils2.rotateAround(this.deleteIconBounds, this.bounds2.centerX(), this.bounds2.centerY(), iconRotation);
            GeometryUtils2.rotateAround(this.flipIconBounds, this.bounds2.centerX(), this.bounds2.centerY(), iconRotation);
            GeometryUtils2.rotateAround(this.rotateIconBounds, this.bounds2.centerX(), this.bounds2.centerY(), iconRotation);
            GeometryUtils2.rotateAround(this.scratchBounds, this.bounds2.centerX(), this.bounds2.centerY(), iconRotation);
            canvas.save();
            // Only the border is drawn rotated. The icons are drawn upright into their rotated
            // positions.
            canvas.rotate(iconRotation, this.bounds2.centerX(), this.bounds2.centerY());
            canvas.drawRoundRect(this.bounds2, 0.0f, 0.0f, this.borderPaint);
            canvas.restore();
            canvas.drawBitmap(this.deleteIcon, null, this.deleteIconBounds, null);
            canvas.drawBitmap(this.resizeIcon, null, this.scratchBounds, null);
            canvas.drawBitmap(this.flipIcon, null, this.flipIconBounds, null);
            canvas.drawBitmap(this.rotateIcon, null, this.rotateIconBounds, null);
            drawGuides(canvas);
        }
    }

    @Override // app.drawing.StickerItem
    public final TransformState getState() {
        return (TextModel) this.state;
    }

    @Override // app.drawing.StickerItem
    public final void moveCenterTo(float x, float y) {
        RectF rectF = this.bounds2;
        float fCenterX = rectF.centerX();
        float fCenterY = rectF.centerY();
        // Translates by the gap between the target and the current center. A center of (100, 50)
        // and a target of (160, 50) translate by (60, 0); the 1.0 factor changes nothing.
        this.state.translate((x - fCenterX) * 1.0f, (y - fCenterY) * 1.0f);
    }

    @Override // app.drawing.StickerItem
    public final boolean containsPoint(PointF pointF) {
        Point point = this.touchPoint;
        point.set((int) pointF.x, (int) pointF.y);
        RectF rectF = this.bounds2;
        float fCenterX = rectF.centerX();
        float fCenterY = rectF.centerY();
        // rotate the touch point back by the entity's rotation around its center
        float angle = -this.state.rotation;
        float fSin = (float) Math.sin(Math.toRadians(angle));
        float fCos = (float) Math.cos(Math.toRadians(angle));
        float dx = point.x - fCenterX;
        float dy = point.y - fCenterY;
        // Rotates (dx, dy) about the center by the negated angle. With a rotation of 90, sin(-90°)
        // is -1 and cos is 0, so a point 10 px right of the center maps to 10 px above it.
        point.set((int) ((dx * fCos) + fCenterX - (dy * fSin)), (int) ((dx * fSin) + ((dy * fCos) + fCenterY)));
        // bounds2 already includes the scale growth, so scaled text is hit across its full drawn
        // size.
        return rectF.contains(point.x, point.y);
    }
}

/*
 * Displays a bitmap scaled to fit the view, rotated in quarter turns, clipped to rounded corners
 * and framed by borders and a background colour. It also renders the same composition at a chosen
 * scale into a new bitmap. Border widths are fractions from memeBackground times the bitmap's
 * shorter side. getDrawWidth and getDrawHeight add them to the bitmap size, swapping width and
 * height at 90 and 270 degrees. onMeasure and onLayout use those sizes to pick the fit scale and
 * build contentMatrix, which onDraw applies. createRenderedBitmap builds its own matrix but reads
 * the scale left by onLayout to place stickers, so layout must have run before export.
 */
package app.drawing

import android.app.ActivityManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.RectF
import android.view.View
import app.editor.EditState
import app.graphics.PaintFactory
import app.util.DensityUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlin.math.ceil
import kotlin.math.min

class MemeImageView(context: Context) : View(context) {
	/**
	 * Setting the bitmap rebuilds bitmapCanvas on it and requests layout and a redraw, so the
	 * scale and matrices are recomputed; assigning null throws at value!!.
	 */
	var bitmap: Bitmap? = null
		set(value) {
			field = value
			bitmapCanvas = Canvas(value!!)
			requestLayout()
			invalidate()
		}

	/**
	 * Bottom border in bitmap pixels; for an 800x600 bitmap and a fraction of 0.1 it is 60. Like
	 * the other border getters it needs a non-null bitmap.
	 */
	private val bottomBorder: Int
		get() = (mindFromWidthOrHeight * memeBackground.bottomBorder).toInt()
	@JvmField var bitmapCanvas: Canvas? = null
	/**
	 * Reused by onDraw so no radii array is allocated each frame; holds x/y radius pairs for
	 * top-left, top-right, bottom-right and bottom-left.
	 */
	private val cornerRadii = FloatArray(8)
	private val clipPath = Path()

	private val leftBorder: Int
		get() = (mindFromWidthOrHeight * memeBackground.leftBorder).toInt()

	private val mindFromWidthOrHeight: Int
		get() = min(bitmap!!.width, bitmap!!.height)
	private val rightBorder: Int
		get() = (mindFromWidthOrHeight * memeBackground.rightBorder).toInt()
	/**
	 * Fit scale from bitmap pixels to view pixels, set in onLayout and read by
	 * createRenderedBitmap for sticker placement; it stays 0 until the first layout with a bitmap.
	 */
	private var scale = 0.0f

	private val topBorder: Int
		get() = (mindFromWidthOrHeight * memeBackground.topBorder).toInt()

	/**
	 * Only the four quarter-turn angles are accepted; any other value throws and leaves the angle
	 * unchanged.
	 */
	var rotateAngle = 0.0f
		set(value) {
			when (value) {
				0.0f, 90.0f, 180.0f, 270.0f -> field = value
				else -> throw RuntimeException("Wrong rotation angle!")
			}
		}

	private val contentMatrix = Matrix()
	/**
	 * Inverse of contentMatrix, mapping view coordinates back to bitmap coordinates.
	 */
	val imageInverseMatrix = Matrix()
	/**
	 * Bitmap bounds after contentMatrix, in view coordinates.
	 */
	val bitmapViewRect = RectF()
	private val bitmapRect = RectF()
	val viewRect = RectF()
	private val bordersEnabled = true
	val memeBackground = EditState().apply { backgroundColor = -256 }
	private val textPaint = PaintFactory.createPaint()
	private val clipPaint = PaintFactory.createPaint()

	init {
		setLayerType(2, null)
		textPaint.color = Color.GREEN
		textPaint.textSize = DensityUtils.dpToPx(12).toFloat()
		textPaint.style = Paint.Style.FILL
	}

	/**
	 * Each corner radius is a fraction from memeBackground times the bitmap width, written as
	 * equal x and y radii in the order Path.addRoundRect expects.
	 */
	private fun setCornerRadius(radii: FloatArray) {
		val width = bitmap!!.width.toFloat()
		val topLeft = this.memeBackground.topLeftRadius * width
		val topRight = this.memeBackground.topRightRadius * width
		val bottomLeft = this.memeBackground.bottomLeftRadius * width
		val bottomRight = this.memeBackground.bottomRightRadius * width
		radii[0] = topLeft
		radii[1] = topLeft
		radii[2] = topRight
		radii[3] = topRight
		radii[4] = bottomRight
		radii[5] = bottomRight
		radii[6] = bottomLeft
		radii[7] = bottomLeft
	}

	/**
	 * Height of the composition in bitmap pixels; at 90 or 270 degrees the bitmap width stands
	 * vertically. For an 800x600 bitmap with 60-pixel top and bottom borders it returns 720 at 0
	 * degrees and 920 at 90 degrees.
	 */
	fun getDrawHeight(bordersEnabled: Boolean): Int {
		var topBorder = this.topBorder
		var bottomBorder = this.bottomBorder
		val borders = if (bordersEnabled) topBorder + bottomBorder else 0
		topBorder = rotateAngle.compareTo(90.0f)
		if (topBorder != 0) {
			topBorder = rotateAngle.compareTo(270.0f)
			if (topBorder != 0) {
				bottomBorder = bitmap!!.height
				return borders + bottomBorder
			}
		}
		bottomBorder = bitmap!!.width
		return borders + bottomBorder
	}

	/**
	 * Mirror of getDrawHeight: the bitmap height counts as width at 90 and 270 degrees, plus the
	 * left and right borders when enabled.
	 */
	fun getDrawWidth(bordersEnabled: Boolean): Int {
		var leftBorder = this.leftBorder
		var rightBorder = this.rightBorder
		val borders = if (bordersEnabled) leftBorder + rightBorder else 0
		leftBorder = rotateAngle.compareTo(90.0f)
		if (leftBorder != 0) {
			leftBorder = rotateAngle.compareTo(270.0f)
			if (leftBorder != 0) {
				rightBorder = bitmap!!.width
				return borders + rightBorder
			}
		}
		rightBorder = bitmap!!.height
		return borders + rightBorder
	}

	/**
	 * Estimates whether an ARGB_8888 render fits in the heap: memoryClass megabytes, counted as
	 * 1,000,000 bytes each, minus the heap already in use, must exceed four bytes per output
	 * pixel. A 1000x1000 composition at scaleFactor 2 needs 16,000,000 bytes.
	 */
	fun hasEnoughMemory(scaleFactor: Int): Boolean {
		val drawWidth = getDrawWidth(bordersEnabled) * scaleFactor
		val drawHeight = getDrawHeight(bordersEnabled) * scaleFactor
		var memoryClass =
			(context.getSystemService(
				Context.ACTIVITY_SERVICE
			) as ActivityManager).memoryClass
		if (memoryClass <= 0) {
			FirebaseCrashlytics.getInstance().recordException(Exception("memoryClass is 0 or less!"))
			// Fall back to a conservative memory class
			memoryClass = 24
		}
		val availableMemory = memoryClass * 1000000L
		val runtime = Runtime.getRuntime()
		return availableMemory - (runtime.totalMemory() - runtime.freeMemory()) > drawWidth * drawHeight * 4
	}

	/**
	 * Output size is scaleFactor times the bordered bitmap size, independent of the view size.
	 */
	fun createRenderedBitmap(
		scaleFactor: Int,
		initialStickers: List<StickerItem>,
	): Bitmap {
		val bitmap = bitmap!!
		val renderedBitmap = Bitmap.createBitmap(
			getDrawWidth(bordersEnabled) * scaleFactor,
			getDrawHeight(bordersEnabled) * scaleFactor,
			Bitmap.Config.ARGB_8888
		)
		val canvas = Canvas(renderedBitmap)
		val drawWidth: Float
		val drawHeight: Float
		canvas.save()
		val rotateAngle = rotateAngle
		// Centre the bitmap together with its borders for the current rotation
		if (rotateAngle != 0f) {
			if (rotateAngle.compareTo(90f) != 0) {
				if (rotateAngle.compareTo(180f) != 0) {
					if (rotateAngle.compareTo(270f) != 0) {
						drawHeight = 0.0f
						drawWidth = 0.0f
					} else {
						// drawHeight is used as the x offset and drawWidth as the y offset; each
						// is half the space left after the bitmap, with the signs of the border
						// terms chosen per angle.
						drawHeight =
							((scaleFactor * bitmap.width) + topBorder * scaleFactor - bottomBorder * scaleFactor).let {
								renderedBitmap.width - it
							} / 2.0f
						drawWidth =
							((scaleFactor * bitmap.height) - leftBorder * scaleFactor + rightBorder * scaleFactor).let {
								renderedBitmap.height - it
							} / 2.0f
					}
				} else {
					drawHeight =
						((scaleFactor * bitmap.width) + leftBorder * scaleFactor - rightBorder * scaleFactor).let {
							renderedBitmap.width - it
						} / 2.0f
					drawWidth =
						((scaleFactor * bitmap.height) + topBorder * scaleFactor - bottomBorder * scaleFactor).let {
							renderedBitmap.height - it
						} / 2.0f
				}
			} else {
				drawHeight =
					((scaleFactor * bitmap.width) - topBorder * scaleFactor + bottomBorder * scaleFactor).let {
						renderedBitmap.width - it
					} / 2.0f
				drawWidth =
					((scaleFactor * bitmap.height) + leftBorder * scaleFactor - rightBorder * scaleFactor).let {
						renderedBitmap.height - it
					} / 2.0f
			}
		} else {
			// With output width W = w + left + right, (W - (w - left + right)) / 2 equals left, so
			// the bitmap starts right after the left border; for an 800-pixel bitmap with 60-pixel
			// side borders it is 60.
			drawHeight =
				((scaleFactor * bitmap.width) - leftBorder * scaleFactor + rightBorder * scaleFactor).let {
					renderedBitmap.width - it
				} / 2.0f
			drawWidth =
				((scaleFactor * bitmap.height) - topBorder * scaleFactor + bottomBorder * scaleFactor).let {
					renderedBitmap.height - it
				} / 2.0f
		}
		// Points are translated by the offsets first, then scaled around the offset point, then
		// rotated around the output centre.
		Matrix().let { matrix ->
			matrix.preRotate(
				this.rotateAngle,
				renderedBitmap.width / 2.0f,
				renderedBitmap.height / 2.0f
			)
			val factor = scaleFactor.toFloat()
			matrix.preScale(
				factor,
				factor,
				drawHeight,
				drawWidth
			)
			matrix.preTranslate(drawHeight, drawWidth)
			canvas.concat(matrix)
			val paint = PaintFactory.createPaint()
			val radii = floatArrayOf(0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f)
			setCornerRadius(radii)
			val path = Path()
			path.addRoundRect(
				RectF(
					0.0f,
					0.0f,
					bitmap.width.toFloat(),
					bitmap.height.toFloat()
				), radii, Path.Direction.CW
			)
			// The rounded path is drawn first and the bitmap is then drawn over it with
			// PaintFactory's xfermode, so the bitmap is composited against the rounded shape.
			canvas.drawPath(path, paint)
			paint.xfermode = PaintFactory.xfermode
			canvas.drawBitmap(bitmap, 0.0f, 0.0f, paint)
		}
		canvas.restore()
		// DST_OVER paints the background colour only behind what is already drawn, filling the
		// borders and clipped corners.
		canvas.drawColor(this.memeBackground.backgroundColor, PorterDuff.Mode.DST_OVER)
		canvas.save()
		// Stickers are positioned in view coordinates; undo the on-screen scale
		val matrix2 = Matrix()
		// Example: view scale 0.5 and scaleFactor 2 give 0.25, whose inverse scales by 4, so a
		// sticker at view x 100 lands at 400, matching bitmap pixel 200 doubled. If scale is still
		// 0, invert returns false and the stickers are drawn unscaled.
		val stickerScale = this.scale / scaleFactor.toFloat()
		matrix2.preScale(stickerScale, stickerScale)
		val matrix3 = Matrix()
		matrix2.invert(matrix3)
		canvas.concat(matrix3)
		val size = initialStickers.size
		var index = 0
		while (index < size) {
			initialStickers[index].draw(canvas)
			index++
		}
		canvas.restore()
		return renderedBitmap!!
	}

	/**
	 * Draws in bitmap coordinates through contentMatrix, which onLayout sets.
	 */
	override fun onDraw(canvas: Canvas) {
		super.onDraw(canvas)
		if (bitmap != null) {
			if (background != null) {
				throw RuntimeException("Background must me null otherwise PorterDuff.Mode.SRC_IN would not work!")
			}
			canvas.save()

			canvas.concat(contentMatrix)
			val radii = cornerRadii
			setCornerRadius(radii)
			clipPath.reset()
			clipPath.addRoundRect(bitmapRect, radii, Path.Direction.CW)
			clipPaint.xfermode = null
			canvas.drawPath(clipPath, clipPaint)
			clipPaint.xfermode = PaintFactory.xfermode
			canvas.drawBitmap(bitmap!!, 0.0f, 0.0f, clipPaint)
			canvas.restore()
			// Drawn after restore, so the colour covers the whole view and not just the bitmap
			// area.
			canvas.drawColor(this.memeBackground.backgroundColor, PorterDuff.Mode.DST_OVER)
		}
	}

	override fun onLayout(
		changed: Boolean,
		left: Int,
		top: Int,
		right: Int,
		bottom: Int,
	) {
		super.onLayout(changed, left, top, right, bottom)
		if (bitmap != null) {
			this.contentMatrix.reset()
			this.imageInverseMatrix.reset()
			val viewWidth = right - left.toFloat()
			val min = kotlin.math.min(
				viewWidth / getDrawWidth(bordersEnabled),
				((bottom - top).toFloat() / getDrawHeight(bordersEnabled))
			)
			// The scale fits the bordered composition inside the view; a 920x720 composition in a
			// 460x1000 view gives min(0.5, 1.39) = 0.5.
			this.scale = min
			val rotateAngle = this.rotateAngle
			val drawWidth: Float
			val drawHeight: Float
			if (rotateAngle != 0f) {
				if (rotateAngle.compareTo(90f) != 0) {
					if (rotateAngle.compareTo(180f) != 0) {
						if (rotateAngle.compareTo(270f) != 0) {
							drawHeight = 0.0f
							drawWidth = 0.0f
						} else {
							drawHeight =
								(viewWidth - this.scale * ((this.bitmap!!.width + this.topBorder) - this.bottomBorder)) / 2.0f
							drawWidth =
								((bottom - top.toFloat()) - this.scale * ((this.bitmap!!.height - this.leftBorder) + this.rightBorder)) / 2.0f
						}
					} else {
						drawHeight =
							(viewWidth - this.scale * ((this.bitmap!!.width + this.leftBorder) - this.rightBorder)) / 2.0f
						drawWidth =
							((bottom - top.toFloat()) - this.scale * ((this.bitmap!!.height + this.topBorder) - this.bottomBorder)) / 2.0f
					}
				} else {
					drawHeight =
						(viewWidth - this.scale * ((this.bitmap!!.width - this.topBorder) + this.bottomBorder)) / 2.0f
					drawWidth =
						((bottom - top.toFloat()) - this.scale * ((this.bitmap!!.height + this.leftBorder) - this.rightBorder)) / 2.0f
				}
			} else {
				// Same centring as in createRenderedBitmap, but in view pixels: half the free
				// space plus the scaled border difference.
				drawHeight =
					(viewWidth - this.scale * ((this.bitmap!!.width - this.leftBorder) + this.rightBorder)) / 2.0f
				drawWidth =
					((bottom - top.toFloat()) - this.scale * ((this.bitmap!!.height - this.topBorder) + this.bottomBorder)) / 2.0f
			}
			// Through pre-concatenation, a bitmap point is scaled first, then translated by the
			// offsets, then rotated around the view centre.
			contentMatrix.preRotate(
				this.rotateAngle, (viewWidth / 2.0f),
				((bottom - top) / 2.0f)
			)
			contentMatrix.preTranslate(drawHeight, drawWidth)
			contentMatrix.preScale(this.scale, this.scale)
			contentMatrix.invert(imageInverseMatrix)
			bitmapRect.set(
				0.0f, 0.0f, bitmap!!.width.toFloat(),
				bitmap!!.height.toFloat()
			)
			contentMatrix.mapRect(bitmapViewRect, bitmapRect)
			viewRect.set(0.0f, 0.0f, width.toFloat(), height.toFloat())
		}
	}

	/**
	 * Only the sizes of the specs are used, not their modes. With a bitmap, the view shrinks to
	 * the composition's aspect ratio; for example, 920x720 within 460x1000 measures 460x360.
	 */
	override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
		val widthSize = MeasureSpec.getSize(widthMeasureSpec)
		val heightSize = MeasureSpec.getSize(heightMeasureSpec)
		val bitmap = this.bitmap
		if (bitmap != null) {
			val min = kotlin.math.min(
				widthSize.toFloat() / getDrawWidth(bordersEnabled),
				(heightSize.toFloat() / getDrawHeight(bordersEnabled)).toFloat()
			)
			setMeasuredDimension(
				ceil((getDrawWidth(bordersEnabled).toFloat() * min)).toInt(),
				ceil((getDrawHeight(bordersEnabled).toFloat() * min)).toInt()
			)
			return
		}
		setMeasuredDimension(widthSize, heightSize)
	}
}

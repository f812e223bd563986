package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.exifinterface.media.ExifInterface;

import java.io.InputStream;
import java.io.OutputStream;

import app.ui.support.MemeDialogHolder;
import crop.CropShape;
import crop.OnCropImageCompleteListener;

/**
 * Stand-in for the Android Image Cropper's CropImageView (no registry serves it): shows a bitmap
 * scaled to fit, with a movable and resizable rectangle or oval crop window, rotation in steps of
 * 90 degrees and a horizontal flip, and hands back the part of the (rotated, flipped) bitmap under
 * the window. Short names the callers use: S = the crop-complete listener, i(uri, format, quality)
 * = saveCroppedImageAsync, e(degrees) = rotateImage, G = flipped horizontally, a(width, height,
 * center, animate) = apply the image matrix again, N = whether the crop window is shown.
 */
public class CropImageView extends View {
    /** Told when an image set with setImageUriAsync has loaded (error null) or failed. */
    public interface OnSetImageUriCompleteListener {
        void onSetImageUriComplete(Uri uri, Exception error);
    }

    private static final int MAX_DECODE_SIZE = 2048;
    private static final int NONE = 0;
    private static final int MOVE = 1;
    private static final int LEFT = 2;
    private static final int TOP = 4;
    private static final int RIGHT = 8;
    private static final int BOTTOM = 16;

    public OnCropImageCompleteListener S;
    public boolean G;
    public boolean N = true;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint dimPaint = new Paint();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix imageMatrix = new Matrix();
    /** The crop window in view coordinates, kept inside imageRect. */
    private final RectF cropRect = new RectF();
    /** Where the shown bitmap lies on the view. */
    private final RectF imageRect = new RectF();
    private final float density;
    private Bitmap bitmap;
    private int degrees;
    private CropShape cropShape = CropShape.RECTANGLE;
    private OnSetImageUriCompleteListener uriCompleteListener;
    private int dragMode = NONE;
    private float lastX;
    private float lastY;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        dimPaint.setColor(0xAA000000);
        borderPaint.setColor(0xFFFFFFFF);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2 * density);
    }

    /** This cropper shows no progress bar; the callers turn it off. */
    public void setShowProgressBar(boolean show) {
    }

    /** This cropper never zooms; the callers turn zooming off. */
    public void setAutoZoomEnabled(boolean enabled) {
    }

    public void setOnSetImageUriCompleteListener(OnSetImageUriCompleteListener listener) {
        uriCompleteListener = listener;
    }

    public void setOnCropImageCompleteListener(OnCropImageCompleteListener listener) {
        S = listener;
    }

    public CropShape getCropShape() {
        return cropShape;
    }

    public void setCropShape(CropShape shape) {
        cropShape = shape;
        invalidate();
    }

    public void setShowCropOverlay(boolean show) {
        N = show;
        invalidate();
    }

    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        degrees = 0;
        G = false;
        cropRect.setEmpty();
        a(getWidth(), getHeight(), true, false);
    }

    /** Decodes the image off the main thread (scaled down, turned upright by its EXIF data). */
    public void setImageUriAsync(final Uri uri) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap decoded = null;
                Exception error = null;
                try {
                    decoded = decode(uri);
                } catch (Exception e) {
                    error = e;
                }
                final Bitmap result = decoded;
                final Exception failure = error;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (result != null) {
                            setImageBitmap(result);
                        }
                        if (uriCompleteListener != null) {
                            uriCompleteListener.onSetImageUriComplete(uri, failure);
                        }
                    }
                });
            }
        }).start();
    }

    private Bitmap decode(Uri uri) throws Exception {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (bounds.outWidth / (options.inSampleSize * 2) >= MAX_DECODE_SIZE
                || bounds.outHeight / (options.inSampleSize * 2) >= MAX_DECODE_SIZE
                || Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > MAX_DECODE_SIZE * 2) {
            options.inSampleSize *= 2;
        }
        Bitmap decoded;
        try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
            decoded = BitmapFactory.decodeStream(in, null, options);
        }
        if (decoded == null) {
            throw new IllegalArgumentException("Failed to load sampled bitmap: " + uri);
        }
        int rotation = 0;
        try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
            rotation = new ExifInterface(in).getRotationDegrees();
        } catch (Exception ignored) {
            // no EXIF data: the image is shown as decoded
        }
        if (rotation != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(rotation);
            decoded = Bitmap.createBitmap(decoded, 0, 0, decoded.getWidth(), decoded.getHeight(), matrix, true);
        }
        return decoded;
    }

    /** Rotates the image by the given degrees (a multiple of 90); the crop window starts over. */
    public void e(int degrees) {
        if (bitmap == null) {
            return;
        }
        this.degrees = ((this.degrees + degrees) % 360 + 360) % 360;
        // The library's rotateImage instead turns the crop window along with the image, keeping it
        // over the same pixels.
        cropRect.setEmpty();
        a(getWidth(), getHeight(), true, false);
    }

    /**
     * Lays the bitmap out again for the current rotation and flip (G), fitted and centred in the
     * given size. The crop window keeps its place relative to the image.
     */
    public void a(int width, int height, boolean center, boolean animate) {
        // center and animate are ignored: the image is always fitted and centred at once, where
        // the library can animate the change.
        RectF relative = null;
        if (!cropRect.isEmpty() && imageRect.width() > 0 && imageRect.height() > 0) {
            relative = new RectF((cropRect.left - imageRect.left) / imageRect.width(),
                    (cropRect.top - imageRect.top) / imageRect.height(),
                    (cropRect.right - imageRect.left) / imageRect.width(),
                    (cropRect.bottom - imageRect.top) / imageRect.height());
        }
        imageMatrix.reset();
        imageRect.setEmpty();
        if (bitmap != null && width > 0 && height > 0) {
            Matrix transform = transform();
            RectF bounds = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
            transform.mapRect(bounds);
            float scale = Math.min((width - getPaddingLeft() - getPaddingRight()) / bounds.width(),
                    (height - getPaddingTop() - getPaddingBottom()) / bounds.height());
            float dx = getPaddingLeft() + (width - getPaddingLeft() - getPaddingRight() - bounds.width() * scale) / 2f;
            float dy = getPaddingTop() + (height - getPaddingTop() - getPaddingBottom() - bounds.height() * scale) / 2f;
            imageMatrix.set(transform);
            imageMatrix.postTranslate(-bounds.left, -bounds.top);
            imageMatrix.postScale(scale, scale);
            imageMatrix.postTranslate(dx, dy);
            imageRect.set(dx, dy, dx + bounds.width() * scale, dy + bounds.height() * scale);
            if (relative == null) {
                cropRect.set(imageRect);
                cropRect.inset(imageRect.width() * 0.1f, imageRect.height() * 0.1f);
            } else {
                cropRect.set(imageRect.left + relative.left * imageRect.width(),
                        imageRect.top + relative.top * imageRect.height(),
                        imageRect.left + relative.right * imageRect.width(),
                        imageRect.top + relative.bottom * imageRect.height());
            }
        }
        invalidate();
    }

    /** The bitmap's rotation and flip, in bitmap pixels. */
    private Matrix transform() {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees, bitmap.getWidth() / 2f, bitmap.getHeight() / 2f);
        if (G) {
            matrix.postScale(-1, 1, bitmap.getWidth() / 2f, bitmap.getHeight() / 2f);
        }
        return matrix;
    }

    /** The part of the rotated and flipped bitmap under the crop window. */
    public Bitmap getCroppedImage() {
        if (bitmap == null || imageRect.isEmpty()) {
            return null;
        }
        Matrix transform = transform();
        RectF bounds = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        transform.mapRect(bounds);
        transform.postTranslate(-bounds.left, -bounds.top);
        // Cropped from the decoded bitmap, which decode may have sampled down; the library
        // re-reads an image loaded from a Uri at full size for the crop.
        Bitmap turned = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), transform, true);
        float scale = turned.getWidth() / imageRect.width();
        int left = Math.max(0, Math.round((cropRect.left - imageRect.left) * scale));
        int top = Math.max(0, Math.round((cropRect.top - imageRect.top) * scale));
        int right = Math.min(turned.getWidth(), Math.round((cropRect.right - imageRect.left) * scale));
        int bottom = Math.min(turned.getHeight(), Math.round((cropRect.bottom - imageRect.top) * scale));
        if (right - left <= 0 || bottom - top <= 0) {
            return null;
        }
        return Bitmap.createBitmap(turned, left, top, right - left, bottom - top);
    }

    /** Crops off the main thread; the listener gets the bitmap in first. */
    public void getCroppedImageAsync() {
        cropAsync(null, null, 0);
    }

    /** Crops off the main thread and writes the result to uri; the listener gets uri in payload. */
    public void i(Uri uri, Bitmap.CompressFormat format, int quality) {
        cropAsync(uri, format, quality);
    }

    private void cropAsync(final Uri saveUri, final Bitmap.CompressFormat format, final int quality) {
        final Bitmap cropped = getCroppedImage();
        new Thread(new Runnable() {
            @Override
            public void run() {
                Uri savedUri = null;
                if (saveUri != null && cropped != null) {
                    try (OutputStream out = getContext().getContentResolver().openOutputStream(saveUri)) {
                        if (cropped.compress(format, quality, out)) {
                            savedUri = saveUri;
                        }
                    } catch (Exception ignored) {
                        // reported as a result without a Uri
                    }
                }
                // A failed save leaves only a null Uri here; the library's crop result also
                // carries the exception.
                final MemeDialogHolder result = new MemeDialogHolder(savedUri, saveUri == null ? cropped : null, null);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (S != null) {
                            S.onCropImageComplete(result);
                        }
                    }
                });
            }
        }).start();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        a(w, h, true, false);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null) {
            return;
        }
        canvas.drawBitmap(bitmap, imageMatrix, bitmapPaint);
        if (!N || cropRect.isEmpty()) {
            return;
        }
        Path window = new Path();
        if (cropShape == CropShape.OVAL) {
            window.addOval(cropRect, Path.Direction.CW);
        } else {
            window.addRect(cropRect, Path.Direction.CW);
        }
        Path outside = new Path();
        outside.addRect(imageRect, Path.Direction.CW);
        outside.op(window, Path.Op.DIFFERENCE);
        canvas.drawPath(outside, dimPaint);
        canvas.drawPath(window, borderPaint);
        if (cropShape == CropShape.OVAL) {
            canvas.drawRect(cropRect, borderPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!N || !isEnabled() || cropRect.isEmpty()) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragMode = hit(x, y);
                lastX = x;
                lastY = y;
                if (dragMode != NONE && getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return dragMode != NONE;
            case MotionEvent.ACTION_MOVE:
                drag(x - lastX, y - lastY);
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragMode = NONE;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** Which edges (or the whole window) a touch at x, y takes hold of. */
    private int hit(float x, float y) {
        float slop = 24 * density;
        int mode = NONE;
        boolean withinY = y > cropRect.top - slop && y < cropRect.bottom + slop;
        boolean withinX = x > cropRect.left - slop && x < cropRect.right + slop;
        if (withinY && Math.abs(x - cropRect.left) < slop) {
            mode |= LEFT;
        } else if (withinY && Math.abs(x - cropRect.right) < slop) {
            mode |= RIGHT;
        }
        if (withinX && Math.abs(y - cropRect.top) < slop) {
            mode |= TOP;
        } else if (withinX && Math.abs(y - cropRect.bottom) < slop) {
            mode |= BOTTOM;
        }
        if (mode == NONE && cropRect.contains(x, y)) {
            mode = MOVE;
        }
        return mode;
    }

    private void drag(float dx, float dy) {
        float minSize = 40 * density;
        if (dragMode == MOVE) {
            dx = Math.max(imageRect.left - cropRect.left, Math.min(imageRect.right - cropRect.right, dx));
            dy = Math.max(imageRect.top - cropRect.top, Math.min(imageRect.bottom - cropRect.bottom, dy));
            cropRect.offset(dx, dy);
            return;
        }
        if ((dragMode & LEFT) != 0) {
            cropRect.left = Math.max(imageRect.left, Math.min(cropRect.right - minSize, cropRect.left + dx));
        }
        if ((dragMode & RIGHT) != 0) {
            cropRect.right = Math.min(imageRect.right, Math.max(cropRect.left + minSize, cropRect.right + dx));
        }
        if ((dragMode & TOP) != 0) {
            cropRect.top = Math.max(imageRect.top, Math.min(cropRect.bottom - minSize, cropRect.top + dy));
        }
        if ((dragMode & BOTTOM) != 0) {
            cropRect.bottom = Math.min(imageRect.bottom, Math.max(cropRect.top + minSize, cropRect.bottom + dy));
        }
    }
}

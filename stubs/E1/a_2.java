package E1;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

/**
 * Stand-in for com.bumptech.glide.request.BaseRequestOptions as the adapters call it; the real
 * request builder (com.bumptech.glide.i) answers every call.
 */
public interface a_2 {

    a_2 x(DownsampleStrategy strategy, Transformation<Bitmap> transformation);

    a_2 p(DownsampleStrategy strategy, Transformation<Bitmap> transformation, boolean transformationRequired);

    a_2 m(int width, int height);

    a_2 r(Option option, Object value);
}

package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

/**
 * Stand-in for com.bumptech.glide.RequestBuilder: it is the real builder. F loads a model, x applies
 * a downsample strategy with an optional transformation, p the same with a scale-only one, m is
 * override, r sets an option and E loads into an ImageView.
 */
public class i extends RequestBuilder implements E1.a_2 {

    public i(Glide glide, k_2 requestManager, Class transcodeClass, Context context) {
        super(glide, requestManager.real, transcodeClass, context);
    }

    public i F(Object model) {
        return (i) load(model);
    }

    @Override
    public E1.a_2 x(DownsampleStrategy strategy, Transformation<Bitmap> transformation) {
        return (i) ((i) downsample(strategy)).optionalTransform(transformation);
    }

    @Override
    public E1.a_2 p(DownsampleStrategy strategy, Transformation<Bitmap> transformation, boolean transformationRequired) {
        i withStrategy = (i) downsample(strategy);
        // Unlike Glide's scaleOnlyTransform, the result is not flagged as scale-only.
        return (i) (transformationRequired ? withStrategy.transform(transformation) : withStrategy.optionalTransform(transformation));
    }

    @Override
    public E1.a_2 m(int width, int height) {
        return (i) override(width, height);
    }

    @Override
    public E1.a_2 r(Option option, Object value) {
        return (i) set(option, value);
    }

    public void E(ImageView view) {
        into(view);
    }
}

package app.runner;

import android.animation.ValueAnimator;

/**
 * Stand-in for a fast scroller's hide animation state as its posted runnable reads it. No job runs
 * through it.
 */
public class AnimatorHolder {
    public int animationState;
    public ValueAnimator animator;
}

package scroll;

/** Stand-in for androidx AutoScrollHelper.ClampedScroller as the auto-scroll runnable reads it; no job runs through it. */
public abstract class ScrollAnimation {
    public long startTime;
    public long stopTime;
    public long deltaTime;
    public float stopValue;
    public int rampDownDuration;
    public float targetVelocityY;

    public abstract float getValueAt(long currentTime);
}

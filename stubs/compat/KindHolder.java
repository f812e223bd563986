package compat;

/** Stand-in for a small library holder chosen by kind, with a flag and a value; no job runs through it. */
public final class KindHolder {
    public Object value;

    public KindHolder(int kind, boolean flag) {
    }
}

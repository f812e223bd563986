package compat;

/** Stand-in for a small library holder chosen by kind, with a flag and a value; no job runs through it. */
public final class KindHolder {
    public final int kind;
    public final boolean flag;
    public Object value;

    public KindHolder(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}

package o;

/** Stand-in for a small appcompat holder whose field v is the object it was made for; no job runs through it. */
public final class a0_2 {
    public Object v;
}

package R2;

/** Stand-in for the sign-in options default that A2.f_2's client-settings role (kind 0) keeps; no job runs through it. */
public final class a_2 {
    public static final a_2 b = new a_2();
}

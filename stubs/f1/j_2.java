package f1;

/**
 * Stand-in for a consent-library provider of a component option set; no job runs through it.
 */
public final class j_2 implements M2.I_2 {
    @Override
    public final J2.e_2 a_4() {
        return null;
    }
}

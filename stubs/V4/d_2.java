package V4;

/** Stand-in for a WorkManager database helper built from the database and a kind. No job runs through it. */
public class d_2 {
    public d_2(Object database, int kind) {
    }
}

package W0;

/**
 * Stand-in for androidx.work.Data as WorkManager's copied progress record holds it; compile-level
 * only, no job runs through it.
 */
public final class i {
}

package coroutines;

/** Adapter for kotlinx.coroutines.SupervisorKt: supervisorJob = SupervisorJob() with no parent. */
public final class JobFactory {
    private JobFactory() {
    }

    public static ParentJob supervisorJob() {
        return new ParentJob(null);
    }
}

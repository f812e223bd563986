package measurement;

/**
 * Stand-in for the measurement eligibility check; no app is eligible. No job runs through it.
 */
public final class EligibilityChecker extends Worker {
    public final int getEligibility() {
        return 0;
    }
}

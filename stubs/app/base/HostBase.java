package app.base;

/** Stand-in for the androidx fragment container base that the copied fragment host extends; no job runs through it. */
public abstract class HostBase {
}

package helpers;

/**
 * Stand-in for the crash-report holder of its controller; no job runs through it.
 */
public final class ControllerHolder {
    public Object controller;
}

package inject;

/**
 * Stand-in for a component factory (Firebase ComponentFactory / dagger Factory): create builds
 * the instance. Compile-level only.
 */
public interface InstanceSource {
    Object create();
}

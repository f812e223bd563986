package app.generated;

/**
 * Stand-in for dagger.hilt.internal.GeneratedComponent: marks a generated component.
 */
public interface GeneratedComponent {
}

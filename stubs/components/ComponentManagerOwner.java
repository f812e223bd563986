package components;

/**
 * Stand-in for Hilt's GeneratedComponentManager as some owners name it: generatedComponent.
 */
public interface ComponentManagerOwner extends C5.b_2 {
    Object generatedComponent();

    @Override
    default Object b() {
        return generatedComponent();
    }
}

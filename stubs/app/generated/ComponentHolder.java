package app.generated;

import component.ComponentSource;
import components.ComponentManagerOwner;

/**
 * Stand-in for Hilt's GeneratedComponentManagerHolder on the application: component gives the
 * application component, under each name the activities check for.
 */
public interface ComponentHolder extends ComponentSource, ComponentManagerOwner {

    @Override
    default Object b() {
        return component();
    }

    @Override
    default Object generatedComponent() {
        return component();
    }
}

/*
 * Offers two public, mutable SwitchingProvider slots, which stay null until something outside this
 * class assigns them.
 */
package app.di;

import app.generated.GeneratedComponent;
import app.scope.ViewModelScope;

public final class ProviderHolder implements ViewModelScope, GeneratedComponent {
    public SwitchingProvider firstSwitchingProvider;
    public SwitchingProvider secondSwitchingProvider;
}

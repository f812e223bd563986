/*
 * Holds the two view-model providers of the generated graph in public fields, which stay null
 * until assigned.
 */
package di;

import app.generated.GeneratedComponent;
import app.scope.ViewModelScope;

import hiltsupport.ViewModelBindings;

/**
 * The view-model component of the generated graph: one provider per view model.
 */
public final class ViewModelComponent implements ViewModelBindings, ViewModelScope, GeneratedComponent {
    public IndexedProvider firstProvider;
    public IndexedProvider secondProvider;
}

package updates;

import functions.Transform;

/**
 * Stand-in for the data store's update wrapper that Dispatcher's store role hands on (it applies
 * the wrapped transform); no job runs through it.
 */
public final class UpdateRequest implements Transform {
    public final Transform transform;

    public UpdateRequest(Transform transform, Object continuation) {
        this.transform = transform;
    }

    @Override
    public Object invoke(Object data, Object cont) {
        return transform.invoke(data, cont);
    }
}

package extras;

/** Stand-in for androidx CreationExtras under the name fragments read their default extras as. */
public final class ViewModelExtras extends CreationExtras {
    public ViewModelExtras(androidx.lifecycle.viewmodel.CreationExtras source) {
        super(source);
    }
}

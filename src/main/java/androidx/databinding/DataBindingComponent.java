package androidx.databinding;

/**
 * The component handed to the bindings. No layout of the app uses instance binding adapters, so it has no
 * members, as data binding's compiler would write it.
 */
public interface DataBindingComponent {
}

package androidx.databinding.library.baseAdapters;

/** The base adapters library's binding ids, as data binding's compiler writes them for the app. */
public class BR {
  public static final int _all = 0;
}

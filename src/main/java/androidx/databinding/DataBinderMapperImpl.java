package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name. Data binding's compiler normally writes it; here it merges
 * this app's hand-written mapper, which brings in the library's base adapters mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.dormevel.fuerzaintegral.DataBinderMapperImpl());
  }
}

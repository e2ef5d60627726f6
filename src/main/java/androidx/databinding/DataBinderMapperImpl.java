package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil loads by this name; it adds the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Registers the app module's generated mapper so the app's layouts can be bound.
    addMapper(new develop.example.beta1139.vimmaster.DataBinderMapperImpl());
  }
}

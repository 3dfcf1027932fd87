package androidx.databinding;

/**
 * The app's merged data-binding mapper, which DataBindingUtil creates by this name: it holds the
 * module mappers that are in the build (each adds the ones it depends on).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * Package-private: only androidx.databinding, where DataBindingUtil lives, constructs it.
   */
  DataBinderMapperImpl() {
    addMapper(new com.jalrevio.ui.DataBinderMapperImpl());
    addMapper(new com.jalrevio.commons.DataBinderMapperImpl());
  }
}

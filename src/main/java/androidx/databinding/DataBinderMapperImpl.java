package androidx.databinding;

/**
 * The app-level mapper DataBindingUtil loads by this name. It merges the app module's mapper; the
 * library mappers that one names in collectDependencies() are added by MergedDataBinderMapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.calrelio.fast.app.DataBinderMapperImpl());
  }
}

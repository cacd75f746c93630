package androidx.databinding;

/**
 * App-level mapper that DataBindingUtil loads by name. It registers the app module's mapper; the
 * library and feature module mappers come in through that mapper's collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.ixvedex.yyb.DataBinderMapperImpl());
  }
}

package androidx.databinding;

/**
 * The mapper that DataBindingUtil looks up, as an app's build provides it: it hands on to the
 * app's own mapper, com.norsazo.DataBinderMapperImpl, and the mappers that one depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  public DataBinderMapperImpl() {
    addMapper(new com.norsazo.DataBinderMapperImpl());
  }
}

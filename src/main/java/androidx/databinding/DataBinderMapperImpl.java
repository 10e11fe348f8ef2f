package androidx.databinding;

/**
 * What the data binding generator writes into the app: the root mapper that DataBindingUtil
 * creates. It adds the app's mapper; MergedDataBinderMapper then adds the mappers that one
 * names in collectDependencies (com.pritator.lib_business, com.gs.keyboard and the library's own).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new pritator.jx.yt.phone.DataBinderMapperImpl());
  }
}

package androidx.databinding;

/**
 * The app-wide mapper that DataBindingUtil creates (the data-binding compiler writes this class
 * in the app). It merges the app's mapper, which brings its dependencies (the module mappers) with
 * it, and the module mappers added before the app's was built.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.priletia.app.DataBinderMapperImpl());
    addMapper(new com.priletia.customalertdialog.DataBinderMapperImpl());
    addMapper(new com.priletia.shared.ui.DataBinderMapperImpl());
    addMapper(new com.priletia.shared.sdm.DataBinderMapperImpl());
    addMapper(new com.priletia.feature.banner.DataBinderMapperImpl());
    addMapper(new com.priletia.shared.investments.DataBinderMapperImpl());
    addMapper(new com.priletia.feature.results.DataBinderMapperImpl());
    addMapper(new com.priletia.feature.taltedex.DataBinderMapperImpl());
    addMapper(new com.priletia.feature.income.DataBinderMapperImpl());
    addMapper(new com.priletia.feature.transactions.DataBinderMapperImpl());
    addMapper(new com.priletia.feature.galbevex.DataBinderMapperImpl());
    addMapper(new com.priletia.feature.sustainability.DataBinderMapperImpl());
  }
}

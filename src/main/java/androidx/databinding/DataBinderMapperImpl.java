/*
 * Merges the generated binding mappers of the base library and of six feature modules into one
 * mapper, so a single lookup can resolve a layout from any of them.
 */
package androidx.databinding;

/**
 * What the binding compiler would generate for the app: DataBindingUtil looks this class up and
 * asks each module's mapper for the binding of an inflated layout.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * Package-private, so only code in androidx.databinding can create it; each addMapper call
   * registers one module's mapper.
   */
  DataBinderMapperImpl() {
    addMapper(new com.calnolor.app.library.base.DataBinderMapperImpl());
    addMapper(new com.calnolor.app.feature.auth.DataBinderMapperImpl());
    addMapper(new com.calnolor.app.feature.intro.DataBinderMapperImpl());
    addMapper(new com.calnolor.app.feature.homepage.DataBinderMapperImpl());
    addMapper(new com.calnolor.app.feature.complexes.DataBinderMapperImpl());
    addMapper(new com.calnolor.app.feature.checkout.DataBinderMapperImpl());
    addMapper(new com.calnolor.app.feature.profile.DataBinderMapperImpl());
  }
}

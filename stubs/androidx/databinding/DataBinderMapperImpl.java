// Stand-in for the data-binding runtime (androidx.databinding:databinding-runtime is not served): the app's root mapper.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.mc.cpyr.appinclude");
        addMapper("com.tz.gg.zz.nfs");
    }
}

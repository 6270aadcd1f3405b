// Stand-in for the androidx data-binding runtime, written from the app's calls: the merged mapper of the
// build, holding the app's mapper (which brings in its dependencies).
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.example.fangxinya.DataBinderMapperImpl());
    }
}

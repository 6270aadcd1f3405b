// Stand-in for the androidx data-binding runtime, written from the app's calls: the mapper type that
// the app's generated com.example.fangxinya.DataBinderMapperImpl extends.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId);

    public abstract int getLayoutId(String tag);

    public abstract String convertBrIdToString(int id);

    /** Mappers of the libraries this one depends on; they are added to the merged mapper too. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}

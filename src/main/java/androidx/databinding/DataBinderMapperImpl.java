// Stand-in for androidx.databinding (DataBinderMapperImpl): main code, because a real build
// generates this per app: the merged mapper DataBindingUtil asks, holding the app module's mapper
// (which brings in its dependencies through collectDependencies()).
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // The module's mapper has this class's simple name, hence the fully qualified name; it is
        // registered once, when this merged mapper is constructed.
        addMapper(new com.brivotra.mods.mermaid.DataBinderMapperImpl());
    }
}

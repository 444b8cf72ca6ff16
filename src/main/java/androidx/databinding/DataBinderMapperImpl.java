/*
 * Registers the app package's mapper in the merged mapper when constructed, so layout lookups made
 * through this class reach the app's own bindings.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name: the join the data binding build tool would
 * generate, handing on the app's own mapper (which lists the base adapters mapper).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.lanrorex.unicornsknis.DataBinderMapperImpl());
    }
}

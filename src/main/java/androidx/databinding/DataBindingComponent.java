package androidx.databinding;

/**
 * The binding component type that the data binding build tool would generate. The app declares no
 * binding adapters that need an instance, so it has no members.
 */
public interface DataBindingComponent {
}

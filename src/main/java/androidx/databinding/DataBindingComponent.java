package androidx.databinding;

/**
 * The component interface the data binding compiler makes for the app. All of the app's binding
 * adapters are static, so it asks for no instances.
 */
public interface DataBindingComponent {
}

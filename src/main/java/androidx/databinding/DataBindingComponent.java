package androidx.databinding;

/**
 * The app's only binding adapter (Bindings.setText) is static, so no adapter instance is needed
 * and the component declares no getters.
 */
public interface DataBindingComponent {
}

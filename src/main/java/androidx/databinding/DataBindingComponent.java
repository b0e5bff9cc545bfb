package androidx.databinding;

/**
 * The app's binding component. The data-binding compiler writes this interface, with one getter for each
 * binding adapter that needs an instance; the app's adapters are all static, so it declares none.
 */
public interface DataBindingComponent {
}

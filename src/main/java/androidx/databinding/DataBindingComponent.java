package androidx.databinding;

/**
 * The binding component that the data-binding compiler generates for the app: one getter per class
 * with instance binding adapters. The app's adapters are all static, so it has none.
 */
public interface DataBindingComponent {
}

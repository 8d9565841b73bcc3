package androidx.databinding;

/**
 * The app's binding component: data binding generates it; the app's bindings call only static
 * binding adapters, so it declares no members.
 */
public interface DataBindingComponent {
}

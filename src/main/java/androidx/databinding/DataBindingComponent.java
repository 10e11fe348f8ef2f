package androidx.databinding;

/**
 * What the data binding generator writes into the app: the component interface that would list
 * the getters of instance binding adapters. The app has none, so it is empty.
 */
public interface DataBindingComponent {
}

package androidx.databinding;

/**
 * Hand-written in place of the interface the data binding compiler generates in every app (one
 * getter per class holding instance binding adapters; the app has none).
 */
public interface DataBindingComponent {
}

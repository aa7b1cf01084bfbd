package androidx.databinding;

/**
 * The component interface the data-binding compiler writes into each app, with one getter per
 * class that declares instance binding adapters. The app's layouts use only static adapters, so it
 * declares none.
 */
public interface DataBindingComponent {
}

/*
 * Stand-in for the DataBindingComponent interface that the data-binding compiler writes into each
 * app (no compiler runs here). It would carry the app's instance binding adapters; this app's
 * layouts use only static adapters, so it declares no members. Bindings pass it along unchanged.
 */
package androidx.databinding;

public interface DataBindingComponent {
}

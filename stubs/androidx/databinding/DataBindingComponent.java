/*
 * Stand-in for the interface that the data-binding compiler (not run in this build) generates into
 * every app using data binding; DataBinderMapper's methods name it. With no binding adapters in
 * the app it has no methods.
 */
package androidx.databinding;

public interface DataBindingComponent {
}

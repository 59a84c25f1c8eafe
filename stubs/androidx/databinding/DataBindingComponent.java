/*
 * Stand-in for androidx.databinding's DataBindingComponent (databinding-runtime, an AAR on Google's Maven
 * only): the component bindings are handed. The app declares no binding adapters, so it has no members.
 */
package androidx.databinding;

public interface DataBindingComponent {
}

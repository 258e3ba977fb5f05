// Stand-in for the unserved androidx data-binding runtime. The app declares no binding adapters
// that need instance methods, so the component carries nothing.
package androidx.databinding;

/** Holder for instance binding adapters; empty here, and passed around as null. */
public interface DataBindingComponent {
}

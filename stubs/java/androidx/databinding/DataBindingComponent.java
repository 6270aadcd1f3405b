// Stand-in for the androidx data-binding runtime, written from the app's calls: normally a generated
// interface; empty because the app declares no instance binding adapters.
package androidx.databinding;

public interface DataBindingComponent {
}

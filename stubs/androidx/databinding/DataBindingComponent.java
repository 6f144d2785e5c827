// Stand-in for the data-binding runtime (androidx.databinding:databinding-runtime is not served): the app's binding component.
package androidx.databinding;

public interface DataBindingComponent {
}

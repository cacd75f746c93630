/*
 * Stand-in for androidx.databinding:databinding-runtime's DataBindingComponent, which the registry
 * here does not serve. The project declares no binding component of its own; the generated code
 * only passes this type (always null here) through to mapBindings and the mappers.
 */
package androidx.databinding;

/**
 * Marker for a component that supplies instance binding adapters to generated bindings.
 */
public interface DataBindingComponent {
}

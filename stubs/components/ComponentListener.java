// Stand-in for the OneKit listener of a component type.
package components;

public interface ComponentListener<T> {
}

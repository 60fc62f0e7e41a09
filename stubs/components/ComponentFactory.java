// Stand-in for the OneKit component factory type: whether its component waits for privacy consent.
package components;

public interface ComponentFactory {
    boolean isPrivacy();
}

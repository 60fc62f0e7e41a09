// Stand-in for the OneKit component registry's component entry: accepts an instance and its type, keeps nothing.
package com.volcengine.onekit.component;

public final class Component<T> {

    private Component() {
    }

    public static <T> Component<T> of(T instance, Class<T> type) {
        return new Component<>();
    }
}

/*
 * Class-retained annotation for types that lists Glide module class names and extension names as
 * strings, both empty by default.
 */
package app.glide;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Glide Module信息
 */

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.CLASS)
public @interface GlideModuleInfo {
    String[] modules() default {};

    String[] extensions() default {};
}

package meta;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks a parameter that names the drama source. */
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.PARAMETER})
public @interface SourceAnnotation {
}

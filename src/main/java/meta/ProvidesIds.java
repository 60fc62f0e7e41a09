/*
 * Marks a type with the set of ids it corresponds to; with CLASS retention the ids are kept in
 * class files but not readable through runtime reflection.
 */
package meta;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标识一个类对应的id集合
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface ProvidesIds {

    String[] ids();

}

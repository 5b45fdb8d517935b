/*
 * Marker annotation for types or methods; it is kept at runtime, so reflection can read it.
 */
package net.zenrilin.chameleon.core;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 可缓存配置标记，ignore 为 true 时忽略
 */
@Target({ElementType.TYPE, ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface CacheableConfig {

    // Defaults to false, so using the annotation bare does not ignore the target.
    boolean ignore() default false;
}

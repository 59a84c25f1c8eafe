/*
 * Ties a method to the invoker class and method id that call it. With no @Retention it is not
 * readable by reflection at run time.
 */
package com.ksad.annotation.invoker;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Marks a static method that the named method of invokerClass runs.
 */
@Target(ElementType.METHOD)
public @interface InvokeBy {
    Class<?> invokerClass();

    String methodId();
}

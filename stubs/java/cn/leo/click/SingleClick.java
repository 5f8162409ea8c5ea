/*
 * Stand-in for the SingleClick library (cn.leo.click), which no registry here serves: a small
 * replacement written from this app's callers. Marks a click handler that takes one click per
 * interval; SingleClickAspect does the work where the click is woven through it.
 */
package cn.leo.click;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface SingleClick {
}

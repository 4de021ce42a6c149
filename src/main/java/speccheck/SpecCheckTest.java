package speccheck;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a graded test: SpecCheck runs these in the order of order() (ties by method name), and a
 * passing test earns its nPoints. A failing test is reported with its msg, where one is set.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface SpecCheckTest {
	int order();

	int nPoints() default 0;

	String msg() default "";
}

package speccheck;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a test of a spec checker with its place in the run and the message
 * that the report shows when it fails.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface SpecCheckTest {
	
	/**
	 * @return the test's place in the run; lower values run first
	 */
	int order();
	
	/**
	 * @return the message shown in the report when the test fails
	 */
	String msg();
}

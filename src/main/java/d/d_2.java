package d;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marker left on classes that were written in Kotlin; it carries no behaviour.
 */
@Retention(RetentionPolicy.CLASS)
public @interface d_2 {
}

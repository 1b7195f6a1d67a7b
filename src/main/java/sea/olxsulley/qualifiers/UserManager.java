/*
 * Defines a runtime-retained javax.inject qualifier that tells apart bindings sharing a type.
 */
package sea.olxsulley.qualifiers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface UserManager{
}

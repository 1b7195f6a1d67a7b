/*
 * Declares a javax.inject scope annotation for child fragments, retained at runtime.
 */
package olx.presentation.dependency;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope @Retention(RetentionPolicy.RUNTIME) public @interface ChildFragmentScope {}

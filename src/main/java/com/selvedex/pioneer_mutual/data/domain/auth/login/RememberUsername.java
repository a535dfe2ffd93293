/*
 * Qualifier annotation, retained at runtime, that separates an injected value from others of its
 * type.
 */
package com.selvedex.pioneer_mutual.data.domain.auth.login;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier @Retention(RetentionPolicy.RUNTIME)
public @interface RememberUsername {
}

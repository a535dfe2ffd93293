/*
 * Runtime-retained injection qualifier that tells apart bindings marked with it.
 */
package com.selvedex.pioneer_mutual.utils.http;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface Progress {
}

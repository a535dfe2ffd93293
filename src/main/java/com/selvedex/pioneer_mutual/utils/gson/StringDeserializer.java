/*
 * Runtime-retained, documented injection qualifier that tells apart bindings marked with it.
 */
package com.selvedex.pioneer_mutual.utils.gson;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface StringDeserializer {
}

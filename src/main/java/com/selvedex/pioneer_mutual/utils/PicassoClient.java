/*
 * Runtime-retained injection qualifier marking a binding apart from others of its type.
 */
package com.selvedex.pioneer_mutual.utils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface PicassoClient {
}

/*
 * Stand-in for Google's build-time annotation com.google.errorprone.annotations.ResultIgnorabilityUnspecified
 * (it marks methods whose result callers may or may not ignore), which none of the served
 * error_prone_annotations or play-services artifacts hold. It carries no behaviour.
 */
package com.google.errorprone.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR, ElementType.TYPE, ElementType.PACKAGE})
public @interface ResultIgnorabilityUnspecified {}

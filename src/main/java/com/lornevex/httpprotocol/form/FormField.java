/*
 * Gives the form key FormBodyConverter uses for the annotated field in place of its Java field
 * name.
 */
package com.lornevex.httpprotocol.form;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface FormField {
    String value();
}

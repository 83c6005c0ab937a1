/*
 * Runtime-retained method annotation marking bus subscriber methods; threadMode chooses the
 * delivery thread and defaults to MAIN_THREAD.
 */
package com.galvivia.common.event;

import com.galvivia.common.event.inner.ThreadMode;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Subscribe {

    ThreadMode threadMode() default ThreadMode.MAIN_THREAD;
}

package com.velvalia.proxy;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Runtime retention lets RecorderListenerProxy read it by reflection; unannotated methods and the
 * POSTING default run on the caller's thread.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface BindThread {
    public ThreadMode thread() default ThreadMode.POSTING;
}

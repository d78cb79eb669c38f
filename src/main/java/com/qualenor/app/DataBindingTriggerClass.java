/*
 * Empty public class with no fields or methods, annotated only to silence unused warnings.
 */
package com.qualenor.app;

@SuppressWarnings("unused")
public class DataBindingTriggerClass {
}

/*
 * Runtime-visible type annotation, inherited by subclasses, that carries a list of field names and
 * a flag for also taking fields from the superclass.
 */
package com.selbelio.lwc.core.domain.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(value = RetentionPolicy.RUNTIME)
@Target(value = ElementType.TYPE)
@Inherited
public @interface DBUpdateCheck
{
	public String [] fields();

	public boolean  inheritSuperclassFields();
}

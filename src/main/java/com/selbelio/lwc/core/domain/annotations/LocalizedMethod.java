/*
 * Element-less method marker; it has no @Retention, so runtime reflection cannot see it.
 */
package com.selbelio.lwc.core.domain.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(value={ElementType.METHOD})
public @interface LocalizedMethod
{	
}

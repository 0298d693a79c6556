package com.lorvonor.d3showcase.data;

import java.lang.reflect.Field;

/**
 * Looks a resource number up by name among the int fields of one of AppResources' classes.
 */
public class BaseResources {

	protected static int getResourceId(Class<?> resourceClass, String name, int defaultValue) {
		try {
			Field field = resourceClass.getField(name);
			return field.getInt(null);
		} catch (Exception e) {
			return defaultValue;
		}
	}
}

/*
 * Common Serializable base for the model classes; it adds no fields or behaviour of its own.
 */
package com.lorvonor.d3showcase.model;

import java.io.Serializable;

public class Diablo3Web implements Serializable  {

	private static final long serialVersionUID = 4091242710865074019L;
	
}

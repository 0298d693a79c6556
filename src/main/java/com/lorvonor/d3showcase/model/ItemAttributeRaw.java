/*
 * A named raw attribute with a min and a max; getValue reports the minimum.
 */
package com.lorvonor.d3showcase.model;

public class ItemAttributeRaw extends Diablo3Web
{
	private static final long serialVersionUID = 7204007338084227787L;
	String varName;
	float varMin;
	float varMax;

	public String getName()
	{
		return varName;
	}

	public float getValue()
	{
		return varMin;
	}
}

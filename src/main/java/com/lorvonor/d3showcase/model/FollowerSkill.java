/*
 * Subclass of Skill that adds no fields or methods.
 */
package com.lorvonor.d3showcase.model;

public class FollowerSkill extends Skill{

	private static final long serialVersionUID = 7926073520472220361L;

}

/*
 * Plain profile of a partner user, with empty strings by default.
 */
package com.telteza.sns;

public class SnsUser {
	public String id = "";
	public String name = "";
	/** 1 male, 0 otherwise. */
	public int gender;
}

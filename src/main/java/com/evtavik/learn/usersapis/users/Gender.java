/*
 * The Gender values a User can carry; Undisclosed covers neither stated.
 */
package com.evtavik.learn.usersapis.users;

public enum Gender {
	Male,
	Female,
	Undisclosed,
}

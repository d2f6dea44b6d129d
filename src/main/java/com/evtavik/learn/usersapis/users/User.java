/*
 * Maps one row of the users table through JPA, with an id generated by the persistence provider.
 * Because @Id sits on a field, JPA uses field access, so the entity needs no setters.
 */
package com.evtavik.learn.usersapis.users;

import java.time.LocalDate;

import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

@Entity
@Table(name = "users")
public class User {

	@Id
	@GeneratedValue
	private Integer id;
	private String firstName;
	private String lastName;
	private LocalDate dateOfBirth;
	private Gender gender;

	/**
	 * JPA needs this no-argument constructor to create instances when loading rows.
	 */
	public User() {
	}

	public User(Integer id, String firstName, String lastName, LocalDate dateOfBirth, Gender gender) {
		this.id = id;
		this.firstName = firstName;
		this.lastName = lastName;
		this.dateOfBirth = dateOfBirth;
		this.gender = gender;
	}

	public Integer getId() {
		return id;
	}

	public String getFirstName() {
		return firstName;
	}

	public String getLastName() {
		return lastName;
	}

	public LocalDate getDateOfBirth() {
		return dateOfBirth;
	}

	public Gender getGender() {
		return gender;
	}
}

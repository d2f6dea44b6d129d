/*
 * Spring Data JPA supplies CRUD queries for User keyed by Integer id.
 */
package com.evtavik.learn.usersapis.users;

import org.springframework.data.jpa.repository.JpaRepository;

public interface UserRepository extends JpaRepository<User, Integer> {
}

/*
 * Exposes REST endpoints under /v1/users that list, fetch, create and delete users. Each handler
 * passes the request straight to the injected UserRepository. Every handler accepts an optional
 * Trace-Id header, which defaults to an empty string when it is absent. Looking up an id that does
 * not exist produces a 404 through ResponseStatusException.
 */
package com.evtavik.learn.usersapis.users;

import java.util.List;
import java.util.UUID;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.server.ResponseStatusException;

@RestController
@RequestMapping(path = "/v1/users")
public class UserController {

	@Autowired
	private UserRepository userRepository;

	@GetMapping(path = "")
	public ResponseEntity<?> getUsers(@RequestHeader(value = "Trace-Id", defaultValue = "") String traceId) {
		if (!doesStringValueExist(traceId)) {
			traceId = UUID.randomUUID().toString();
		}
		// An empty repository still returns 200 with an empty JSON list.
		return new ResponseEntity<List<User>>(getUsers(), HttpStatus.OK);
	}

	@GetMapping(path = "/{userId}")
	public ResponseEntity<?> getUser(@PathVariable Integer userId,
			@RequestHeader(value = "Trace-Id", defaultValue = "") String traceId) {
		if (!doesStringValueExist(traceId)) {
			traceId = UUID.randomUUID().toString();
		}
		// When the id is missing, getUser throws before the response is built, so the client gets
		// a 404 instead of a 200.
		return new ResponseEntity<User>(getUser(userId), HttpStatus.OK);
	}
	
	@PostMapping
	public ResponseEntity<?> addUser(@RequestBody User user, @RequestHeader(value = "Trace-Id", defaultValue = "") String traceId) {
		// The id in the message comes from the entity that save returns, so it is the stored id; a
		// user stored as 11 yields "User Created. User id: 11" with status 201.
		return new ResponseEntity<String>("User Created. User id: ".concat(userRepository.save(user).getId().toString()), HttpStatus.CREATED);
	}
	
	@DeleteMapping(path = "/{userId}")
	public ResponseEntity<?> deleteUser(@PathVariable Integer userId, @RequestHeader(value = "Trace-Id", defaultValue = "") String traceId) {
		if (!doesStringValueExist(traceId)) {
			traceId = UUID.randomUUID().toString();
		}
		userRepository.deleteById(userId);
		// Responds with 202 and echoes the requested id, for example "Deleted User with id: 4".
		return new ResponseEntity<String>("Deleted User with id: ".concat(userId.toString()), HttpStatus.ACCEPTED);
	}
	
	private User getUser(Integer userId) {
		// findById returns an Optional, and an empty result is turned into a 404 with no body.
		return userRepository.findById(userId).orElseThrow(() -> new ResponseStatusException(HttpStatus.NOT_FOUND));
	}

	private List<User> getUsers() {
		return userRepository.findAll();
	}

	private static boolean doesStringValueExist(String value) {
		// Null and whitespace-only values both count as absent; for example, "   " trims to length
		// 0, so the method returns false.
		if (value != null && value.trim().length() > 0) {
			return true;
		}
		return false;
	}
}

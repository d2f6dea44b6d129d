package com.evtavik.learn.usersapis.users;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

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

@RestController
@RequestMapping(path = "/v1/users")
public class UserController {

	@GetMapping(path = "")
	public ResponseEntity<?> getUser(@RequestHeader(value = "Trace-Id", defaultValue = "") String traceId) {
		if (!doesStringValueExist(traceId)) {
			traceId = UUID.randomUUID().toString();
		}
		return new ResponseEntity<List<User>>(getUsers(), HttpStatus.OK);
	}

	@GetMapping(path = "/{userId}")
	public ResponseEntity<?> getUser(@PathVariable Integer userId,
			@RequestHeader(value = "Trace-Id", defaultValue = "") String traceId) {
		if (!doesStringValueExist(traceId)) {
			traceId = UUID.randomUUID().toString();
		}
		return new ResponseEntity<User>(getUser(userId), HttpStatus.OK);
	}
	
	@PostMapping
	public ResponseEntity<?> addUser(@RequestBody User user, @RequestHeader(value = "Trace-Id", defaultValue = "") String traceId) {
		//TODO- Add user to the Data base.
		return new ResponseEntity<String>("User Created. User id: 99", HttpStatus.CREATED);
	}
	
	@DeleteMapping(path = "/{userId}")
	public ResponseEntity<?> deleteUser(@PathVariable Integer userId, @RequestHeader(value = "Trace-Id", defaultValue = "") String traceId) {
		if (!doesStringValueExist(traceId)) {
			traceId = UUID.randomUUID().toString();
		}
		//TODO - Delete user by userId from the DB.
		return new ResponseEntity<String>("Deleted User with id: ".concat(userId.toString()), HttpStatus.ACCEPTED);
	}
	
	private User getUser(Integer userId) {
		// TODO Get User from the DataBase.
		return new User(userId, "Onefn", "Oneln", LocalDate.now().minusYears(21l), Gender.Female);
	}

	private List<User> getUsers() {
		// TODO Get users from the DataBase.
		LocalDate now = LocalDate.now();
		return Arrays.asList(
				new User(1, "Onefn", "Oneln", now.minusYears(21l), Gender.Female),
				new User(2, "Twofn", "Twofn", now.minusYears(22l), Gender.Male),
				new User(3, "Threefn", "Threefn", now.minusYears(23l), Gender.Female),
				new User(4, "Fourfn", "Fourfn", now.minusYears(24l), Gender.Male),
				new User(5, "Fivefn", "Fivefn", now.minusYears(25l), Gender.Male),
				new User(6, "Sixfn", "Sixfn", now.minusYears(26l), Gender.Male),
				new User(7, "Sevenfn", "Sevenfn", now.minusYears(257l), Gender.Female),
				new User(8, "Eightfn", "Eightfn", now.minusYears(28l), Gender.Female),
				new User(9, "Ninefn", "Ninefn", now.minusYears(29l), Gender.Female),
				new User(10, "Tenfn", "Tenfn", now.minusYears(30l), Gender.Male));
	}

	private static boolean doesStringValueExist(String value) {
		if (value != null && value.trim().length() > 0) {
			return true;
		}
		return false;
	}
}

/*
 * Starts the Spring Boot application, which can also run as a servlet WAR through
 * SpringBootServletInitializer. At startup it registers a CommandLineRunner bean that saves ten
 * sample users through UserRepository, so the user endpoints have data to serve. Birth dates are
 * computed from the current date, so the sample ages stay fixed at 21 through 30.
 */
package com.evtavik.learn.usersapis;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;

import org.springframework.boot.CommandLineRunner;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.web.servlet.support.SpringBootServletInitializer;
import org.springframework.context.annotation.Bean;

import com.evtavik.learn.usersapis.users.Gender;
import com.evtavik.learn.usersapis.users.User;
import com.evtavik.learn.usersapis.users.UserRepository;

@SpringBootApplication
public class UsersApisApplication extends SpringBootServletInitializer {

	public static void main(String[] args) {
		SpringApplication.run(UsersApisApplication.class, args);
	}

	@Bean
	public CommandLineRunner saveSampleUsers(UserRepository userRepository) {
		// Runs once after the application context has started, saving the whole list in one
		// saveAll call with explicit ids 1 to 10.
		return args -> userRepository.saveAll(getSampleUsers());
	}

	private List<User> getSampleUsers() {
		// Read once so every birth date shares one reference day; for example, user 1 is born
		// exactly 21 years before it.
		LocalDate now = LocalDate.now();
		return Arrays.asList(
				new User(1, "Onefn", "Oneln", now.minusYears(21l), Gender.Female),
				new User(2, "Twofn", "Twofn", now.minusYears(22l), Gender.Male),
				new User(3, "Threefn", "Threefn", now.minusYears(23l), Gender.Female),
				new User(4, "Fourfn", "Fourfn", now.minusYears(24l), Gender.Male),
				new User(5, "Fivefn", "Fivefn", now.minusYears(25l), Gender.Male),
				new User(6, "Sixfn", "Sixfn", now.minusYears(26l), Gender.Male),
				new User(7, "Sevenfn", "Sevenfn", now.minusYears(27l), Gender.Female),
				new User(8, "Eightfn", "Eightfn", now.minusYears(28l), Gender.Female),
				new User(9, "Ninefn", "Ninefn", now.minusYears(29l), Gender.Female),
				new User(10, "Tenfn", "Tenfn", now.minusYears(30l), Gender.Male));
	}

}

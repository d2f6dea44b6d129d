/*
 * Starts the whole application with a mock servlet layer and calls the /v1/users endpoints through
 * MockMvc, checking status codes and JSON fields. All tests share one context and data store, so
 * they depend on preloaded sample users and on addUser returning the id it created.
 */
package com.evtavik.learn.usersapis.users;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import java.time.LocalDate;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;

@SpringBootTest
@AutoConfigureMockMvc
class UserControllerTest {

	@Autowired
	private MockMvc mockMvc;

	@Test
	void listsTheSampleUsers() throws Exception {
		// The filter picks the user with id 7 and expects a birth date exactly 27 years before
		// today, so the sample data must be computed from the current date.
		mockMvc.perform(get("/v1/users")).andExpect(status().isOk())
				.andExpect(jsonPath("$[?(@.id == 7)].dateOfBirth").value(LocalDate.now().minusYears(27).toString()));
	}

	@Test
	void readsAStoredUserAndNotAnUnknownOne() throws Exception {
		mockMvc.perform(get("/v1/users/3")).andExpect(jsonPath("$.firstName").value("Threefn"));
		// This assumes that no user with id 999 is ever stored.
		mockMvc.perform(get("/v1/users/999")).andExpect(status().isNotFound());
	}

	@Test
	void addsAUserUnderANewId() throws Exception {
		mockMvc.perform(get("/v1/users/" + addUser())).andExpect(jsonPath("$.lastName").value("Lee"));
	}

	@Test
	void deletesAUser() throws Exception {
		String userId = addUser();
		mockMvc.perform(delete("/v1/users/" + userId)).andExpect(status().isAccepted());
		mockMvc.perform(get("/v1/users/" + userId)).andExpect(status().isNotFound());
	}

	/**
	 * Posts one user, requires 201 Created and strips the fixed message prefix from the body, so
	 * the reply "User Created. User id: 12" yields "12".
	 */
	private String addUser() throws Exception {
		return mockMvc.perform(post("/v1/users").contentType(MediaType.APPLICATION_JSON)
				.content("{\"firstName\":\"Ann\",\"lastName\":\"Lee\",\"dateOfBirth\":\"2000-01-31\",\"gender\":\"Female\"}"))
				.andExpect(status().isCreated()).andReturn().getResponse().getContentAsString()
				.replace("User Created. User id: ", "");
	}
}
